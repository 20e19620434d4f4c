package com.dravovel.xlyt.module.homepage;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.home.HomeFragment;
import com.dravovel.xlyt.module.home.HomeMenuBean;
import com.dravovel.xlyt.module.home.menu.MenuUpdateEvent;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.view.tablayout.TabLayout;
import com.solvitor.sdk.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The main screen draws the bottom tabs of the system menu and opens on the home tab with its sub-tabs; each tab opens its page; the menu editor takes a sub-tab out. */
@RunWith(RobolectricTestRunner.class)
public class MainActivitysTest {

    /** Measures and lays the screen out on a phone's 1080x1920, as a frame does. */
    private static void frame(View decor) {
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    @Test
    public void opensOnHomeWithMenuTabsAndSubTabs() {
        AppDriver.app();
        Constants.switchNewRadio = true; // as the start sets it from the server's CHINA_RADIO_STATION switch (StartActivityTest)
        MainActivitys main = Robolectric.buildActivity(MainActivitys.class).setup().visible().get();
        AppDriver.settle(3000);
        View decor = main.getWindow().getDecorView();
        frame(decor);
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

        // Each tab of the two menus (each type the screens map) opens its own page.
        HomeFragment home = (HomeFragment) page;
        TabLayout subTabs = home.getView().findViewById(R.id.tab_layout);
        ViewPager subPager = home.getView().findViewById(R.id.view_pager);
        String[] subPages = {"RecommendFragment", "NewClassifyFragment", "HeadLineMainFragment", "LiveInteractiveFragment",
                "CNRLiveInteractiveFragment", "QAMainFragment", "VideoHomeFragment", "SmallVideoFragment", "TvMainFragment", "FMFragment",
                "RadioListMapHandFragment", "InfoWebFragment"};
        assertEquals(subPages.length, subTabs.getTabCount());
        for (int i = 0; i < subPages.length; i++) { // the home pager makes all its pages at once
            assertEquals(subPages[i], subPager.getAdapter().instantiateItem(subPager, i).getClass().getSimpleName());
        }
        // The header's menu icon opens the menu editor with these sub-tabs; one moved out, 完成 drops it from the tabs.
        AppDriver.shownOnScreen(decor, "iv_more_classify_menu").performClick();
        Activity editor = AppDriver.followStarted(main);
        GridView userMenu = (GridView) AppDriver.shownOnScreen(editor.getWindow().getDecorView(), "user_grid_view");
        assertEquals(subPages.length, userMenu.getAdapter().getCount());
        AppDriver.shownOnScreen(editor.getWindow().getDecorView(), "right_txt").performClick(); // 编辑
        userMenu.performItemClick(userMenu.getChildAt(3), 3, 3); // 互动
        AppDriver.shownOnScreen(editor.getWindow().getDecorView(), "right_txt").performClick(); // 完成
        AppDriver.settle(300);
        assertEquals(subPages.length - 1, subTabs.getTabCount());
        assertEquals("头条", subTabs.getTabAt(2).getText().toString());
        assertEquals("直播", subTabs.getTabAt(3).getText().toString());
        frame(decor);
        assertTrue(!AppDriver.visibleTexts(home.getView()).contains("互动"));

        RecyclerView menu = main.findViewById(R.id.recyclerView);
        String[] tabPages = {"HomeFragment", "FMFragment", "NewClassifyFragment", "VillageSituationFragment", "MallFragment",
                "LabelsVideoFragment", "ServiceTabFragment", "NewQAMainFragment", "SquareFragment", "FirstMineFragment"};
        assertEquals(tabPages.length, menu.getChildCount());
        for (int i = 0; i < tabPages.length; i++) {
            menu.getChildAt(i).findViewById(R.id.rlTab).performClick();
            frame(decor);
            AppDriver.settle(300);
            assertEquals(tabPages[i], pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()).getClass().getSimpleName());
        }
    }

    @Test
    public void menuEntryWithNoPageTakesNoTab() {
        AppDriver.app();
        MainActivitys main = Robolectric.buildActivity(MainActivitys.class).setup().visible().get();
        AppDriver.settle(3000);
        ViewPager pager = main.findViewById(R.id.vPager);
        HomeFragment home = (HomeFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        TabLayout subTabs = home.getView().findViewById(R.id.tab_layout);
        int tabs = subTabs.getTabCount();
        // The saved menu gains a first entry of a type 17 index type the home tab has no page for.
        HomeMenuBean menu = SPUtils.getInstance(main).getObj("HomeUserMenu", HomeMenuBean.class);
        HomeMenuBean.HomeMenuItem other = new HomeMenuBean.HomeMenuItem();
        other.setType(17);
        other.setIndexType(2);
        other.setAppMenuName("其他");
        menu.getCon().add(0, other);
        SPUtils.getInstance(main).putObj("HomeUserMenu", menu);
        EventBus.getDefault().post(new MenuUpdateEvent());
        AppDriver.settle(300);
        assertEquals(tabs, subTabs.getTabCount());
        assertEquals("推荐", subTabs.getTabAt(0).getText().toString());
        // A menu of that entry alone gives no tabs at all.
        menu.getCon().subList(1, menu.getCon().size()).clear();
        SPUtils.getInstance(main).putObj("HomeUserMenu", menu);
        home.onEvent(new MenuUpdateEvent()); // as EventBus calls it, less its catch
        AppDriver.settle(300);
        assertEquals(0, subTabs.getTabCount());
    }

    @Test
    public void labelsTabsNameTheirPages() {
        AppDriver.app();
        MainActivitys main = Robolectric.buildActivity(MainActivitys.class).setup().visible().get();
        AppDriver.settle(3000);
        frame(main.getWindow().getDecorView());
        RecyclerView menu = main.findViewById(R.id.recyclerView);
        menu.getChildAt(5).findViewById(R.id.rlTab).performClick(); // 标签: its menu holds 视频 and 小视频 among entries it has no page for
        AppDriver.settle(3000);
        ViewPager pager = main.findViewById(R.id.vPager);
        Fragment labels = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        TabLayout tabs = labels.getView().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("视频", tabs.getTabAt(0).getText().toString());
        assertEquals("小视频", tabs.getTabAt(1).getText().toString());
    }
}
