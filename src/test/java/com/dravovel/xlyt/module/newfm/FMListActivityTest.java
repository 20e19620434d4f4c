/*
 * Drives the radio screens in Robolectric through AppDriver helpers, each test building its own
 * screens and waiting on AppDriver.settle for server replies to land. The first test walks from
 * the main screen's radio tab to a category's list and on to a station page, checking each
 * screen's texts. The second and third build the station picker directly from an intent carrying
 * one category (31, 交通), then rebuild it or refresh it offline. The last opens a model-4 station
 * and pull-refreshes it; both refresh tests judge the refresh stopped when the loading text
 * "正在加载…" is gone.
 */
package com.dravovel.xlyt.module.newfm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.init.CategoryBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.fm.RadioFMListActivity;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.module.homepage.fuctioncircle.main.ScrollFunCircleFragmentTest;
import com.dravovel.xlyt.module.homepage.style.RecommendFragmentTest;
import com.dravovel.xlyt.module.radio.RadioMode4Fragment;
import com.dravovel.xlyt.module.radio.RadioStationActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The radio tab (FM) shows its categories; a category lists its own stations from the server; tapping one opens that station's page. */
@RunWith(RobolectricTestRunner.class)
public class FMListActivityTest {

    @Test
    public void aCategoryListsStationsAndOpensOne() {
        AppDriver.app();
        Constants.switchNewRadio = true; // as the start sets it from the server's CHINA_RADIO_STATION switch (StartActivityTest)
        // visible() attaches the window so the menu's RecyclerView lays out its rows; getChildAt
        // below only sees rows that are attached.
        FragmentActivity main = Robolectric.buildActivity(MainActivitys.class).setup().visible().get();
        AppDriver.settle(3000);
        RecyclerView menu = main.findViewById(R.id.recyclerView);
        menu.getChildAt(1).findViewById(R.id.rlTab).performClick(); // 电台
        AppDriver.settle(1500);
        FMFragment fm = null;
        // Keeps the last FMFragment the manager holds; if none is there fm stays null and the next
        // assertion fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FMFragment) fm = (FMFragment) f;
        }
        assertNotNull(fm);
        List<String> tiles = RecommendFragmentTest.shown(fm.getView());
        assertTrue(tiles.toString(), tiles.containsAll(java.util.Arrays.asList("新闻", "交通", "故事"))); // its categories and tags
        assertTrue(ScrollFunCircleFragmentTest.tap(fm.getView(), "新闻"));
        Activity list = AppDriver.followStarted(main);
        assertTrue(list instanceof FMListActivity);
        AppDriver.settle(1500);

        ListView stations = list.findViewById(R.id.listView);
        assertEquals(2, stations.getAdapter().getCount()); // category 21's own stations
        // Builds a fresh row from the adapter for position 0 instead of reading a laid-out child,
        // so the check does not depend on the list having been measured.
        View first = stations.getAdapter().getView(0, null, stations);
        assertEquals("涉县综合广播", ((TextView) first.findViewById(R.id.name)).getText().toString());
        // Position 0 and id 0 match the row built above; the click goes through the list's item
        // listener, which starts the station screen.
        stations.performItemClick(first, 0, 0);
        Activity station = AppDriver.followStarted(list);
        assertEquals(RadioStationActivity.class, station.getClass());
        AppDriver.settle(1500);
        assertEquals("涉县综合广播", ((TextView) station.findViewById(R.id.title_txt)).getText().toString());
        assertTrue(AppDriver.visibleTexts(station.getWindow().getDecorView()).contains("涉县综合广播 · 本台专辑")); // the station's own page
    }

    /** The station picker's page of a category lists that category's stations again when the system rebuilds the picker. */
    @Test
    public void pickerPageKeepsItsCategoryWhenRebuilt() {
        CategoryBean.ConBean traffic = new CategoryBean.ConBean();
        traffic.setCategoryId("31");
        traffic.setCategoryName("交通");
        // The picker reads its categories from the "tags" extra; one ConBean gives it one page.
        Intent open = new Intent(AppDriver.app(), RadioFMListActivity.class).putExtra("tags", new ArrayList<>(Collections.singletonList(traffic)));
        ActivityController<RadioFMListActivity> picker = Robolectric.buildActivity(RadioFMListActivity.class, open).setup();
        // recreate() destroys and rebuilds the activity through its saved state, so the pages
        // checked below are the ones the fragment manager restores.
        picker.recreate();
        AppDriver.settle(1500);
        for (Fragment page : picker.get().getSupportFragmentManager().getFragments()) {
            // Every restored page must show category 31's single station; a page that lost its
            // category would list something else or nothing.
            assertEquals(1, ((ListView) page.getView().findViewById(R.id.listView)).getAdapter().getCount()); // category 31 has one station
        }
    }

    /** A pull-down on the station picker's page whose request failed (network down) stops. */
    @Test
    public void pickerRefreshStopsWhenTheNetworkIsDown() {
        CategoryBean.ConBean traffic = new CategoryBean.ConBean();
        traffic.setCategoryId("31");
        traffic.setCategoryName("交通");
        Intent open = new Intent(AppDriver.app(), RadioFMListActivity.class).putExtra("tags", new ArrayList<>(Collections.singletonList(traffic)));
        RadioFMListActivity picker = Robolectric.buildActivity(RadioFMListActivity.class, open).setup().get();
        AppDriver.settle(1500);
        View page = picker.getSupportFragmentManager().getFragments().get(0).getView();
        // The refresh and its wait both run inside the block, so the page's request fails while
        // the network is down.
        AppDriver.offline(() -> {
            ((RefreshLayout) page.findViewById(R.id.refresh_layout)).startRefresh(); // the pull-down
            AppDriver.settle(1500);
        });
        assertFalse(AppDriver.visibleTexts(page).contains("正在加载…"));
    }

    /** A station laid out as its day's programmes stops a pull-down refresh when the server has no programme list for it. */
    @Test
    public void refreshStopsWhenTheStationHasNoProgrammes() {
        AppDriver.app();
        // Constants.modelType is static; it is read before the jump and written back after it, so
        // whatever the station screen stores there does not reach later tests.
        String modelType = Constants.modelType;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The first argument "4" picks the day-programme layout, which is why the search below
        // looks for a RadioMode4Fragment.
        JumpUtil.jumpRadioStation(from, "4", "6101", "涉县综合广播", "", "6201", ""); // model 4; station 6101 has no programme list
        FragmentActivity station = (FragmentActivity) AppDriver.followStarted(from);
        AppDriver.settle(1500);
        Constants.modelType = modelType;
        View day = null;
        for (Fragment f : station.getSupportFragmentManager().getFragments()) {
            // Looks one level down, into each top fragment's child fragments; if no
            // RadioMode4Fragment is found, day stays null and the refresh call below throws.
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof RadioMode4Fragment) day = child.getView();
            }
        }
        ((RefreshLayout) day.findViewById(R.id.refresh_layout)).startRefresh(); // the pull-down
        AppDriver.settle(1500);
        assertFalse(AppDriver.visibleTexts(day).contains("正在加载…"));
    }
}
