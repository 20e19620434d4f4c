/*
 * Three tests of the album screen and its episode list. A @Before step logs in and builds a plain
 * host activity, which JumpUtil routes from. open() starts the routed intent through laidOut, so
 * the first layout pass happens before any server answer, then lets the page settle.
 * UserInfo.getMoney is read before and after a purchase to measure the charge. The last test
 * builds the episode-list fragment directly with 21 episodes. It posts that the whole album is
 * loaded and checks where the chooser's last cell scrolls.
 */
package com.dravovel.xlyt.module.single;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.wallet.VirtualCoinRechargeActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Open an album through the router, subscribe to it and buy it with coins; a price above the balance is not bought. */
@RunWith(RobolectricTestRunner.class)
public class AlbumMainActivityTest {
    /**
     * Rebuilt before each test by signIn.
     */
    private Activity from;

    @Before
    public void signIn() {
        AppDriver.login();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private AlbumMainActivity open(String albumId) {
        JumpUtil.jumpAlbum(from, albumId, "3010", false);
        // getNextStartedActivity consumes the intent that jumpAlbum queued. That is why open can
        // run twice in one test.
        AlbumMainActivity album = laidOut(AlbumMainActivity.class, shadowOf(from).getNextStartedActivity());
        AppDriver.settle(1500);
        return album;
    }

    /**
     * Starts a screen and lays it out before any server answer is handled, as a device's first frame comes before
     * them (under Robolectric the answer could land first, before the pager has made its tabs).
     */
    public static <T extends Activity> T laidOut(Class<T> screen, Intent intent) {
        // The lifecycle is driven by hand up to resume, stopping before visible(), so that the
        // first frame can be forced next.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).create().start().postCreate(null).resume();
        View decor = c.get().getWindow().getDecorView();
        // makeVisible attaches the activity's private mDecor field. That field is set first so the
        // decor gets attached to the window.
        ReflectionHelpers.setField(c.get(), "mDecor", decor);
        ReflectionHelpers.callInstanceMethod(Activity.class, c.get(), "makeVisible");
        // After attaching, the decor's parent runs doTraversal, one synchronous measure, layout
        // and draw.
        ReflectionHelpers.callInstanceMethod(decor.getParent(), "doTraversal"); // the first frame
        // The controller then finishes the usual visible and top-resumed steps.
        return c.visible().topActivityResumed(true).get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void subscribeAndBuyAnAlbum() {
        AlbumMainActivity album = open("7001");
        assertEquals("山河故事", text(album, R.id.tv_album_name));
        // The album's price, 30, is the amount expected to be charged at 432.
        assertEquals("30", text(album, R.id.tv_xnb2));
        assertEquals("讲述山川河流背后的故事。", text(album, R.id.tv_des)); // the header's summary
        assertTrue(AppDriver.visibleTexts(album.getWindow().getDecorView()).contains("第一集 黄河入海")); // album 7001's own song

        album.findViewById(R.id.tv_subscribe).performClick();
        AppDriver.settle(1000);
        assertEquals("已订阅", text(album, R.id.tv_subscribe));

        long before = UserInfo.getMoney();
        album.findViewById(R.id.tv_buy2).performClick();
        // The buy button opens a dialog. Its confirm view makes the purchase.
        AppDriver.shownOnScreen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_dialog_virtual_buy").performClick();
        AppDriver.settle(2000);
        assertEquals(before - 30, UserInfo.getMoney());
        assertEquals(View.GONE, album.findViewById(R.id.layout_pay2).getVisibility());
        // The expiry reads today plus 12 months in LocalDate's ISO form.
        assertEquals("有效期至：" + LocalDate.now().plusMonths(12), text(album, R.id.time_txt)); // bought for its 12 months

        // Opening the album again reloads it from the server, so both the subscription and the
        // purchase must have been stored there.
        AlbumMainActivity again = open("7001"); // the server kept both
        assertEquals("已订阅", text(again, R.id.tv_subscribe));
        assertEquals(View.GONE, again.findViewById(R.id.layout_pay2).getVisibility());
    }

    @Test
    public void anAlbumDearerThanTheBalanceLeadsToRechargeNotPurchase() {
        AlbumMainActivity album = open("7002");
        long before = UserInfo.getMoney();
        album.findViewById(R.id.tv_buy2).performClick();
        // clickInDialog reports whether the confirm view was found and clicked.
        assertTrue(AppDriver.clickInDialog("tv_dialog_virtual_buy"));
        AppDriver.settle(1000);
        // Instead of a purchase, the recharge screen is started. The balance and the pay block
        // both stay as they were.
        assertEquals(VirtualCoinRechargeActivity.class.getName(),
                shadowOf(album).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before, UserInfo.getMoney());
        assertEquals(View.VISIBLE, album.findViewById(R.id.layout_pay2).getVisibility());
    }

    /**
     * An album of 21 episodes, fully loaded and sorted newest first: the page chooser's last cell (1—1) brings
     * episode 1, the list's last row, into view.
     */
    @Test
    public void theChoosersLastOneEpisodePageShowsThatEpisode() {
        // The sort value is written under the album id before the fragment is created.
        com.solvitor.sdk.util.SPUtils.getInstance(from, "albumSort").putInt("9921", 2);
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.dravovel.xlyt.module.single.test.AlbumSongListMainFragment list =
                com.dravovel.xlyt.module.single.test.AlbumSongListMainFragment.newInstance("9921");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        com.dravovel.xlyt.Api.album.AlbumInfoBean album = new com.dravovel.xlyt.Api.album.AlbumInfoBean();
        album.setColumnId("9921");
        album.setCount(21);
        java.util.List<com.dravovel.xlyt.Api.song.SongInfo> songs = new java.util.ArrayList<>();
        // Episodes are added from 21 down to 1. So row 0 is episode 21 and row 20 is episode 1,
        // and ids such as 992101 and 9921021 stay distinct.
        for (int n = 21; n >= 1; n--) {
            com.dravovel.xlyt.Api.song.SongInfo song = new com.dravovel.xlyt.Api.song.SongInfo();
            song.setId("99210" + n);
            song.setName("第" + n + "集");
            song.setSortNum(n);
            songs.add(song);
        }
        album.setCon(songs);
        list.initData(album);
        AlbumSyncEvent all = new AlbumSyncEvent(); // the whole album is loaded (as the player's song list posts it)
        all.setAlbumId("9921");
        all.setMaxPageIndex(-1);
        all.setMinPageIndex(-1);
        // The event goes out on EventBus's default instance.
        org.greenrobot.eventbus.EventBus.getDefault().post(all);
        AppDriver.settle(300);

        // Page 1, position 1 is the last cell of the chooser.
        AlbumChildEvent last = new AlbumChildEvent(); // the cell 1—1, as AlbumChildAdapter posts it
        last.setPage(1);
        last.setPosition(1);
        list.scrollFromAlbumChild(last);
        AppDriver.settle(300);
        androidx.recyclerview.widget.RecyclerView rows = list.getView().findViewById(R.id.mRecyclerView);
        // Row 20, the list's last index out of 21 rows, holds episode 1 and must be the last one
        // visible.
        assertEquals(20, ((androidx.recyclerview.widget.LinearLayoutManager) rows.getLayoutManager()).findLastVisibleItemPosition());
    }

}
