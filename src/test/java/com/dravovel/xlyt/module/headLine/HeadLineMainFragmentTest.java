package com.dravovel.xlyt.module.headLine;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravovel.xlyt.components.webinfo.ImgTextWebActivity;
import com.dravovel.xlyt.module.homepage.fuctioncircle.main.ScrollFunCircleFragmentTest;
import com.dravovel.xlyt.module.homepage.style.RecommendFragmentTest;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's "头条" tab shows the headline categories and the news of the first one, which opens what it is. */
@RunWith(RobolectricTestRunner.class)
public class HeadLineMainFragmentTest {

    /** Robolectric makes an Application per test, but the float bar and EventBus are static: let the next one register it. */

    private static HeadLineMainFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof HeadLineMainFragment && f.getView() != null) return (HeadLineMainFragment) f;
            HeadLineMainFragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void headlinesShow() {
        FragmentActivity[] main = new FragmentActivity[1];
        ScrollFunCircleFragmentTest.homeFeed(main);
        View screen = main[0].getWindow().getDecorView();
        List<String> before = RecommendFragmentTest.shown(screen);
        assertTrue("no tab 头条 in " + before, ScrollFunCircleFragmentTest.tap(screen, "头条"));
        AppDriver.settle(2500);
        HeadLineMainFragment headlines = find(main[0].getSupportFragmentManager().getFragments());
        assertNotNull(headlines);
        List<String> shown = RecommendFragmentTest.shown(headlines.getView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("市区新开通三条公交线路", "周末气温回升"))); // /headlines/indexResources

        // A headline opens what it is: this one an image-text news page at its own address.
        assertTrue(ScrollFunCircleFragmentTest.tap(headlines.getView(), "周末气温回升"));
        Intent news = shadowOf(main[0]).getNextStartedActivity();
        assertEquals(ImgTextWebActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(AppDriver.server() + "/page/news-weather.html", news.getStringExtra("linkUrl"));
        // The 听书 category's audiobook shows its episode count.
        assertTrue(ScrollFunCircleFragmentTest.tap(headlines.getView(), "听书"));
        AppDriver.settle(2000);
        List<String> books = RecommendFragmentTest.shown(headlines.getView());
        assertTrue(books.toString(), books.contains("三国演义") && books.contains("1集"));
    }
}
