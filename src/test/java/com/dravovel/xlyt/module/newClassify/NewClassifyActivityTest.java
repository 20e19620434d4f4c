package com.dravovel.xlyt.module.newClassify;

import android.app.Activity;

import com.dravovel.xlyt.module.homepage.fuctioncircle.main.ScrollFunCircleFragmentTest;
import com.dravovel.xlyt.module.homepage.style.RecommendFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J06: the "电台分类" tile opens the category screen: category tabs from /classification/channelType/, the first one's content. */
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
    }
}
