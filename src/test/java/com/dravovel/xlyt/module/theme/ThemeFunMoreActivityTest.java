package com.dravovel.xlyt.module.theme;

import android.app.Activity;
import android.view.View;

import com.dravovel.xlyt.module.homepage.fuctioncircle.main.ScrollFunCircleFragmentTest;
import com.dravovel.xlyt.module.homepage.style.RecommendFragmentTest;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The "主题" tile lists the themes of /theme/getTurnThemeList; a theme opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ThemeFunMoreActivityTest {

    /** Robolectric makes an Application per test, but the float bar and EventBus are static: let the next one register it. */

    @Test
    public void themesListAndOpen() {
        Activity themes = ScrollFunCircleFragmentTest.openTile("主题");
        assertEquals(ThemeFunMoreActivity.class, themes.getClass());
        android.widget.ListView list = themes.findViewById(com.dravovel.xlyt.R.id.list_view_anchor);
        assertEquals(2, list.getAdapter().getCount());
        View cover = AppDriver.shownOnScreen(themes.getWindow().getDecorView(), "img_cover");
        assertTrue("a row's view takes its tap (the list's item click needs a row with nothing focusable)", cover != null && !list.getChildAt(0).hasExplicitFocusable());
        list.performItemClick(list.getChildAt(0), 0, 0); // looks the theme up (/theme/getThemeInfo), then opens it by its style
        AppDriver.settle(1500);
        Activity detail = AppDriver.followStarted(themes);
        AppDriver.settle(2000);
        assertEquals(ThemeRecommendDetailActivity.class, detail.getClass());
        List<String> shown = RecommendFragmentTest.shown(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(detail.getIntent().getStringExtra("themeName"))); // the theme looked up
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("冬日暖心", "暖心故事", "城市故事"))); // and its own content (/theme/listThemeByContent)
    }

    /** A headline theme's next page that failed to load (network down) loads on the next pull-up. */
    @Test
    public void failedNextPageLoadsOnTheNextPullUp() {
        AppDriver.app();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpThemeDetailById(host, "9002"); // theme 9002 is laid out as headlines, two to a page
        AppDriver.settle(1500);
        Activity detail = AppDriver.followStarted(host);
        assertEquals(ThemeHeadLineDetailActivity.class, detail.getClass());
        AppDriver.settle(1500);
        RefreshLayout more = detail.findViewById(com.dravovel.xlyt.R.id.refresh_layout);
        AppDriver.offline(() -> {
            more.startLoadMore();
            AppDriver.settle(1000);
        });
        more.startLoadMore();
        AppDriver.settle(1000);
        List<String> shown = RecommendFragmentTest.shown(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("老城墙修缮完工")); // page 1's headline
    }
}
