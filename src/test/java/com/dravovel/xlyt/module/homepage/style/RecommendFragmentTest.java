package com.dravovel.xlyt.module.homepage.style;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.module.homepage.fuctioncircle.main.ScrollFunCircleFragmentTest;
import com.dravovel.xlyt.module.single.AlbumMainActivity;
import com.dravovel.xlyt.module.single.AlbumMainActivityTest;
import com.dravovel.xlyt.tools.AppDriver;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's recommendation feed loads /interactive/index and shows its sections; a section's "more" lists the rest; banners and items open what they are. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {

    /** Robolectric makes an Application per test, but the float bar and EventBus are static: let the next one register it. */

    /** The recommendation feed that the main screen shows (HomeFragment's type-2 tab), or null. */
    public static RecommendFragment feedOn(FragmentActivity main) {
        return find(main.getSupportFragmentManager().getFragments());
    }

    private static RecommendFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof RecommendFragment && f.getView() != null) return (RecommendFragment) f;
            RecommendFragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Lays a view out on a phone-sized screen and returns its visible texts. */
    public static List<String> shown(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return AppDriver.visibleTexts(root);
    }

    @Test
    public void homeFeedShowsSectionsAndMore() {
        AppDriver.app();
        FragmentActivity main = Robolectric.buildActivity(MainActivitys.class).setup().visible().get();
        AppDriver.settle(3000);
        RecommendFragment feed = feedOn(main);
        assertNotNull("no recommendation feed on the main screen", feed);
        List<String> texts = shown(feed.getView());
        assertTrue(texts.toString(), texts.contains("精选专辑"));
        assertTrue(texts.toString(), texts.contains("城市故事"));

        // A banner, a feed item and a "more" item each open what they are (here albums, by their own ids).
        Banner<?, ?> banner = feed.getView().findViewById(R.id.banner);
        banner.stop();
        banner.setCurrentItem(1, false); // the first banner (the pager loops, so it sits at 1)
        shown(feed.getView());
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("4033", shadowOf(main).getNextStartedActivity().getStringExtra("zjId"));
        assertTrue(ScrollFunCircleFragmentTest.tap(feed.getView(), "城市故事"));
        Intent album = shadowOf(main).getNextStartedActivity();
        assertEquals("4011", album.getStringExtra("zjId"));
        Activity page = AlbumMainActivityTest.laidOut(AlbumMainActivity.class, album);
        AppDriver.settle(1500);
        assertEquals("城市故事", ((TextView) page.findViewById(R.id.tv_album_name)).getText().toString());

        // 换一批 of 热门电台 brings its other stations, tappable as the first ones.
        View change = AppDriver.shownOnScreen(feed.getView(), "tv_change");
        assertNotNull(change);
        change.performClick();
        AppDriver.settle(1500);
        assertTrue(shown(feed.getView()).toString(), shown(feed.getView()).contains("涉县综合广播"));
        assertTrue(ScrollFunCircleFragmentTest.tap(feed.getView(), "涉县综合广播"));
        assertNotNull(shadowOf(main).getNextStartedActivity());

        // The first section's "more" opens its full list, loaded from /interactive/clickIndexMore.
        feed.getView().findViewById(R.id.choice_more).performClick();
        Activity more = AppDriver.followStarted(main);
        AppDriver.settle(2000);
        assertNotNull("the list lies off the screen", AppDriver.shownOnScreen(more.getWindow().getDecorView(), "rv_content"));
        List<String> moreTexts = AppDriver.visibleTexts(more.getWindow().getDecorView()); // as laid out on the screen
        assertTrue(more.getClass().getSimpleName() + moreTexts, moreTexts.contains("城市故事 第二季") && moreTexts.contains("1集"));
        assertTrue(ScrollFunCircleFragmentTest.tap(more.getWindow().getDecorView(), "城市故事 第二季"));
        assertEquals("4101", shadowOf(more).getNextStartedActivity().getStringExtra("zjId"));
    }

    /** A section with category tabs (uniqueType 3) opens the guess-more screen with those tabs instead of the plain list. */
    @Test
    public void categorySectionMoreOpensItsTabs() {
        AppDriver.app();
        FragmentActivity main = Robolectric.buildActivity(MainActivitys.class).setup().visible().get();
        AppDriver.settle(3000);
        View feed = feedOn(main).getView();
        shown(feed);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        feed.findViewsWithText(found, "猜你喜欢", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.size() > 0);
        ((View) found.get(0).getParent()).findViewById(R.id.choice_more).performClick();
        Activity more = AppDriver.followStarted(main);
        AppDriver.settle(2000);
        assertEquals(com.dravovel.xlyt.module.homepage.choiceness.ChoicenessGuessMoreActivity.class, more.getClass());
        List<String> texts = shown(more.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("有声书", "相声评书")));
    }
}
