package com.dravovel.xlyt.module.homepage.fuctioncircle.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCAlbumSongListActivity;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCNewsListActivity;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCRecommendRadioListActivity;
import com.dravovel.xlyt.module.live.RadioListMapXlActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.module.homepage.style.RecommendFragmentTest;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The home feed's function circle shows the tiles of /interactive/index's turnList, a tile opens its screen with its own list; the service tab shows its grid. */
@RunWith(RobolectricTestRunner.class)
public class ScrollFunCircleFragmentTest {

    /** Robolectric makes an Application per test, but the float bar and EventBus are static: let the next one register it. */

    /** Opens the main screen and returns its recommendation feed's view, loaded. */
    public static View homeFeed(FragmentActivity[] main) {
        AppDriver.app();
        main[0] = Robolectric.buildActivity(MainActivitys.class).setup().visible().get();
        AppDriver.settle(3000);
        return RecommendFragmentTest.feedOn(main[0]).getView();
    }

    /** Taps the clickable view that holds the visible text, as a user does; false if none. */
    public static boolean tap(View root, String text) {
        View v = withText(root, text);
        while (v == null && scrollRows(root)) { // a tile further along the row: the user swipes the row on
            RecommendFragmentTest.shown(root);
            v = withText(root, text);
        }
        while (v != null && !v.hasOnClickListeners() && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v != null && v.performClick();
    }

    private static boolean scrollRows(View v) {
        boolean scrolled = false;
        if (v instanceof RecyclerView && v.canScrollHorizontally(1)) {
            v.scrollBy(Math.max(1, v.getWidth() / 2), 0); // half a row on, so no tile is skipped
            scrolled = true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrolled |= scrollRows(((ViewGroup) v).getChildAt(i));
        }
        return scrolled;
    }

    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The pop-up ad that the last tile opened by openTile asked for (the tile's own position's ad), else null. */
    public static Intent popUp;

    /** Opens the main screen, taps the function-circle tile with that title and returns the screen it opens, loaded. */
    public static Activity openTile(String title) {
        FragmentActivity[] main = new FragmentActivity[1];
        View feed = homeFeed(main);
        List<String> texts = RecommendFragmentTest.shown(feed);
        assertTrue("no tile " + title + " in " + texts, tap(feed, title));
        Activity next = AppDriver.followStarted(main[0]);
        AppDriver.settle(2000);
        popUp = shadowOf(main[0]).getNextStartedActivity(); // left unopened
        return next;
    }

    @Test
    public void tilesShowAndOpenTheNewsList() {
        FragmentActivity[] main = new FragmentActivity[1];
        View feed = homeFeed(main);
        List<String> texts = RecommendFragmentTest.shown(feed);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("游戏", "活动", "发现", "电台分类", "新闻")));

        assertTrue(tap(feed, "新闻"));
        Activity news = AppDriver.followStarted(main[0]);
        AppDriver.settle(2000);
        assertEquals(FCNewsListActivity.class, news.getClass());
        List<String> shown = RecommendFragmentTest.shown(news.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("新闻")); // its title
        assertTrue(shown.toString(), shown.contains("市区新开通三条公交线路")); // the tile's news (/interactive/getTurnNewsList by turnId)
    }

    /** The home row's tiles further along: swiped to, a finger on 专辑 opens the songs its menu picked (/interactive/getTurnResourceList). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFingerOnATileFurtherAlongOpensItsList() {
        FragmentActivity[] main = new FragmentActivity[1];
        homeFeed(main);
        View decor = main[0].getWindow().getDecorView();
        View tile = AppDriver.shownWithText(decor, "专辑");
        while (tile == null && scrollRows(decor)) { // the user swipes the row on
            RecommendFragmentTest.shown(decor);
            tile = AppDriver.shownWithText(decor, "专辑");
        }
        AppDriver.fingerTap(tile);
        Activity songs = AppDriver.followStarted(main[0]);
        AppDriver.settle(1500);
        assertEquals(FCAlbumSongListActivity.class, songs.getClass());
        List<String> shown = AppDriver.visibleTexts(songs.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("专辑里的好声音", "听单推荐(共3首)", "第一集 老城门", "林小雨")));
    }

    /** A tile's fields pick its list: 电台 (resType 3) albums with their plays; 推荐台 its stations, 浙江电台 (mapMode 1) its province's map. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTilesFieldsPickItsList() {
        Activity albums = openTile("电台");
        List<String> shown = RecommendFragmentTest.shown(albums.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("听单推荐(共3张)", "城市故事", "1200")));

        Activity stations = openTile("推荐台");
        assertEquals(FCRecommendRadioListActivity.class, stations.getClass());
        assertEquals(java.util.Arrays.asList("邯郸新闻广播", "邯郸故事广播", "涉县综合广播"), texts(stations, R.id.name)); // turn 515's

        Activity map = openTile("浙江电台");
        assertEquals(RadioListMapXlActivity.class, map.getClass());
        assertEquals(View.VISIBLE, map.findViewById(R.id.tvHangzhou).getVisibility()); // the cities of province 330000
        assertEquals(View.INVISIBLE, map.findViewById(R.id.tvHuzhou).getVisibility());
        map.findViewById(R.id.tvNingbo).performClick();
        RecommendFragmentTest.shown(map.getWindow().getDecorView());
        assertEquals(java.util.Arrays.asList("宁波新闻广播", "宁波音乐广播"), texts(map, R.id.tv));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120000, 50)); // the device's decoder
        XlPlayerService player = Robolectric.buildService(XlPlayerService.class).create().get();
        AppDriver.fingerTap(AppDriver.shownWithText(map.getWindow().getDecorView(), "宁波新闻广播")); // its programme on air, in its room
        AppDriver.settle(1500);
        assertEquals(XlChatRoomActivity.class, AppDriver.followStarted(map).getClass());
        assertTrue(player.getCurPlayUrl(), player.getCurPlayUrl().endsWith("/media/fm-6302.mp3"));
        map.findViewById(R.id.tvWenzhou).performClick(); // a city without stations lists none
        RecommendFragmentTest.shown(map.getWindow().getDecorView());
        assertEquals(new java.util.ArrayList<String>(), texts(map, R.id.tv));
    }

    private static List<String> texts(Activity a, int id) {
        List<String> l = new java.util.ArrayList<>();
        collectTexts(a.getWindow().getDecorView(), id, l);
        return l;
    }

    private static void collectTexts(View v, int id, List<String> into) {
        if (v.getId() == id && v instanceof TextView) into.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), id, into);
    }

    /** The service grid: the main screen's "服务" tab shows the services of /service/getServerList, each opening what it is. */
    @Test
    public void serviceTabShowsItsGrid() {
        FragmentActivity[] main = new FragmentActivity[1];
        homeFeed(main);
        View screen = main[0].getWindow().getDecorView();
        List<String> before = RecommendFragmentTest.shown(screen);
        View label = withText(screen, "服务");
        assertNotNull("no tab 服务 in " + before, label);
        View menuTab = label;
        while (menuTab.getId() != com.dravovel.xlyt.R.id.rlTab) {
            menuTab = (View) menuTab.getParent(); // the bottom menu's tab holds its label
        }
        menuTab.performClick();
        AppDriver.settle(2500);
        com.dravovel.xlyt.module.serviceMenu.ServiceTabFragment tab = null;
        for (androidx.fragment.app.Fragment f : main[0].getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dravovel.xlyt.module.serviceMenu.ServiceTabFragment) tab = (com.dravovel.xlyt.module.serviceMenu.ServiceTabFragment) f;
        }
        assertNotNull(tab);
        List<String> shown = RecommendFragmentTest.shown(tab.getView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("社保查询", "公交出行"))); // /service/getServerList

        // A service opens what it is: a web service its page, a built-in one its screen.
        assertTrue(tap(tab.getView(), "社保查询"));
        Intent web = shadowOf(main[0]).getNextStartedActivity();
        assertTrue(web.toString(), String.valueOf(web.getExtras()).contains("/page/service-insurance.html"));
        assertTrue(tap(tab.getView(), "听分类"));
        assertEquals(com.dravovel.xlyt.module.newClassify.NewClassifyActivity.class.getName(), shadowOf(main[0]).getNextStartedActivity().getComponent().getClassName());

        assertTrue(tap(tab.getView(), "政务服务")); // the second sub-tab lists its own category's services
        AppDriver.settle(1500);
        assertTrue(RecommendFragmentTest.shown(tab.getView()).contains("办事指南"));
    }
}
