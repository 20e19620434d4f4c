/*
 * Drives the village selector the way a user would. It opens the selector from a blank activity,
 * taps the only village row, and then taps the first entry in the dialog that follows; binding
 * finishes the selector and stores the village in UserInfo. The same pick a second time is
 * refused, and the main screen's village tab then shows the bound village's content and paged
 * notices. A second test signs up a fresh user and checks that fetching that user's villages
 * leaves the shared list empty.
 */
package com.dravovel.xlyt.module.village;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.module.homepage.fuctioncircle.main.ScrollFunCircleFragmentTest;
import com.dravovel.xlyt.module.homepage.style.RecommendFragmentTest;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A user binds a village from the block list; it becomes the village home's place (the village tab opens on it), and binding it again is refused. */
@RunWith(RobolectricTestRunner.class)
public class NewVillageSelectActivityTest {

    /** Taps the name in row `position` of a list, as the row's own holder binds it. */
    @SuppressWarnings("unchecked")
    private static void tapRow(RecyclerView list, int position) {
        // The adapter is typed with a wildcard, so it is cast to let a fresh holder be created and
        // bound by hand.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // A holder is created and bound here rather than taken from the list, so the row's click
        // listener exists even if the list has never been laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.tvName).performClick();
    }

    /**
     * Each call starts the selector anew from a blank activity and follows the intent that
     * JumpUtil fires. The 800 ms settle lets the village list arrive over HTTP before anyone reads
     * it.
     */
    private static Activity openSelect() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpVillageSelect(from, 1, 1);
        Activity select = AppDriver.followStarted(from);
        assertTrue(select instanceof NewVillageSelectActivity);
        AppDriver.settle(800);
        return select;
    }

    /**
     * The server is expected to offer exactly one village. Tapping it opens a dialog headed 清河镇,
     * and the dialog's first row is the one that gets bound.
     */
    private static void pickFirstVillage(Activity select) {
        RecyclerView villages = select.findViewById(R.id.recyclerView);
        assertEquals(1, villages.getAdapter().getItemCount());
        tapRow(villages, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("清河镇", ((android.widget.TextView) dialog.findViewById(R.id.tvName)).getText().toString());
        // The row is found in the dialog's own list, not the activity's, because the dialog has a
        // separate RecyclerView.
        tapRow(dialog.findViewById(R.id.recyclerView), 0);
        AppDriver.settle(800);
    }

    @Test
    public void bindVillageThenRefuseTwice() {
        AppDriver.login();
        // UserInfo keeps the community list in static state, which outlives a single test, so it
        // is cleared to start with nothing bound.
        UserInfo.getCommunityList().clear();
        Activity select = openSelect();
        pickFirstVillage(select);
        // A successful bind closes the selector.
        assertTrue(select.isFinishing());
        AppDriver.settle(500);
        assertEquals("东湾村", UserInfo.getCommunityName(select));
        assertEquals(1, UserInfo.getCommunityList().size());

        // The second pick of the same village must be refused by toast, and the selector must stay
        // open.
        Activity again = openSelect();
        pickFirstVillage(again);
        assertEquals("不能重复绑定", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());

        // The main screen's village tab (村情通) opens on the bound village: its banners and tiles.
        MainActivitys main = Robolectric.buildActivity(MainActivitys.class).setup().visible().get();
        AppDriver.settle(2000);
        // Index 3 among the main list's current children is taken to be the row that holds the
        // village tab.
        View tab = ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(3).findViewById(R.id.rlTab);
        AppDriver.shownOnScreen(main.getWindow().getDecorView(), "rlTab"); // lays the screen out at 1080x1920
        // The tab only gets a width and height after the layout pass that shownOnScreen forces.
        assertTrue(tab.isShown() && tab.getWidth() > 0 && tab.getHeight() > 0);
        tab.performClick();
        AppDriver.settle(2000);
        // If more than one VillageSituationFragment is attached, the last one in the manager's
        // list is kept.
        VillageSituationFragment village = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof VillageSituationFragment) village = (VillageSituationFragment) f;
        }
        List<String> shown = RecommendFragmentTest.shown(village.getView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("东湾村", "村务公开", "便民服务")));
        assertTrue(ScrollFunCircleFragmentTest.tap(village.getView(), "通知")); // its notices: a row with a picture
        AppDriver.settle(1500);
        assertNotNull(AppDriver.shownOnScreen(main.getWindow().getDecorView(), "img_cover"));

        // Pulling up for more while the network is down, then again once it is back: the next page's notice shows.
        java.util.ArrayList<View> rows = new java.util.ArrayList<>();
        // The walk starts at a visible notice title and climbs parents to the RefreshLayout that
        // pages the notices.
        main.getWindow().getDecorView().findViewsWithText(rows, "冬季防火安全提示", View.FIND_VIEWS_WITH_TEXT);
        View notice = rows.get(0);
        while (!(notice instanceof RefreshLayout)) notice = (View) notice.getParent();
        RefreshLayout more = (RefreshLayout) notice;
        // The first load-more runs while the server cannot be reached. The second, after it is
        // back, must still load the next page, so the failed page must not stop paging.
        AppDriver.offline(() -> {
            more.startLoadMore();
            AppDriver.settle(1000);
        });
        more.startLoadMore();
        AppDriver.settle(1000);
        assertTrue(AppDriver.visibleTexts(more).contains("村道施工绕行通知"));
    }

    @Test
    public void userWithoutVillageKeepsAnEmptyList() {
        // The account is new, so no village has been bound to it.
        AppDriver.signUp("13900000531", "demo123"); // a new user: no village bound yet
        UserInfo.getCommunityList().clear();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The fetch runs for this user's id; after it lands, the shared list must still be empty.
        UserInfo.getUserCommunity(from, UserInfo.getBase().getAppUserId(), 1);
        AppDriver.settle(800);
        assertTrue(UserInfo.getCommunityList().isEmpty());
    }
}
