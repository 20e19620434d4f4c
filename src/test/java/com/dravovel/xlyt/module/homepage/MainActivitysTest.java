package com.dravovel.xlyt.module.homepage;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.home.HomeFragment;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** J03: the main screen draws the bottom tabs of the system menu and opens on the home tab with its sub-tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivitysTest {

    @Test
    public void opensOnHomeWithMenuTabsAndSubTabs() {
        AppDriver.app();
        MainActivitys main = Robolectric.buildActivity(MainActivitys.class).setup().visible().get();
        AppDriver.settle(3000);
        View decor = main.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        List<String> texts = AppDriver.visibleTexts(decor);
        // The home header (search, history, download) shows above the home sub-tabs' pager.
        int[] pagerAt = new int[2];
        main.findViewById(R.id.view_pager).getLocationInWindow(pagerAt);
        for (String header : new String[]{"tv_search", "iv_history", "iv_download"}) {
            View v = AppDriver.shownOnScreen(decor, header);
            org.junit.Assert.assertNotNull(header + " not shown", v);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            assertTrue(header + " above the pager", at[1] + v.getHeight() <= pagerAt[1]);
        }
        for (String tab : new String[]{"首页", "电台", "分类", "我的"}) {
            assertTrue("bottom tab " + tab + " in " + texts, texts.contains(tab));
        }
        ViewPager pager = main.findViewById(R.id.vPager);
        Object page = pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        assertTrue("home tab first", page instanceof HomeFragment);
        assertTrue("home sub-tab from getSecondMenu in " + texts, texts.contains("推荐"));
    }
}
