package com.dravovel.xlyt.module.newClassify;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;

import com.dravovel.xlyt.module.homepage.fuctioncircle.main.ScrollFunCircleFragmentTest;
import com.dravovel.xlyt.module.homepage.style.RecommendFragmentTest;

import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "电台分类" tile opens the category screen (and no pop-up): category tabs from /classification/channelType/, the first one's content, whose items open what they are. */
@RunWith(RobolectricTestRunner.class)
public class NewClassifyActivityTest {

    /** Robolectric makes an Application per test, but the float bar and EventBus are static: let the next one register it. */

    @Test
    public void categoriesAndTheirContentShow() {
        Activity classify = ScrollFunCircleFragmentTest.openTile("电台分类");
        assertEquals(NewClassifyActivity.class, classify.getClass());
        List<String> shown = RecommendFragmentTest.shown(classify.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("新闻资讯", "音乐", "相声评书")));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("热门节目", "早间新闻", "晚间财经")));
        assertNull("a tile tap pops up no splash ad", ScrollFunCircleFragmentTest.popUp);

        // A category's item opens what it is: the album of that id.
        assertTrue(ScrollFunCircleFragmentTest.tap(classify.getWindow().getDecorView(), "晚间财经"));
        assertEquals("6112", shadowOf(classify).getNextStartedActivity().getStringExtra("zjId"));
        // 热门节目's 更多 lists its albums, each with its count.
        assertTrue(ScrollFunCircleFragmentTest.tap(classify.getWindow().getDecorView(), "更多"));
        Activity more = AppDriver.followStarted(classify);
        AppDriver.settle(2000);
        assertNotNull("the list lies off the screen", AppDriver.shownOnScreen(more.getWindow().getDecorView(), "rv_content"));
        List<String> moreTexts = AppDriver.visibleTexts(more.getWindow().getDecorView());
        assertTrue(moreTexts.toString(), moreTexts.containsAll(java.util.Arrays.asList("早间新闻", "城市故事 第二季", "1集")));
    }

    /** After a swipe to another category, a tap on the first one (still marked) shows its page again. */
    @Test
    public void tappingTheFirstCategoryAfterASwipeShowsItsPage() {
        Activity classify = ScrollFunCircleFragmentTest.openTile("电台分类");
        ViewPager pager = classify.findViewById(R.id.viewPager);
        pager.setCurrentItem(1); // the user swipes on to 音乐
        AppDriver.settle(300);
        assertTrue(ScrollFunCircleFragmentTest.tap(classify.getWindow().getDecorView(), "新闻资讯"));
        assertEquals(0, pager.getCurrentItem());
    }
}
