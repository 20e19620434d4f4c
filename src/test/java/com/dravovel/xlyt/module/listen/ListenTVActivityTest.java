package com.dravovel.xlyt.module.listen;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the TV listening page's on-demand tab a programme opens, lists its episodes and becomes the current item to
 * play; 听广播 lists the stations of the radio lists, a station opens its page and a list's 更多 its stations.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenTVActivityTest {

    @Test
    public void onDemandProgrammeOpensAndIsQueued() {
        AppDriver.app();
        Intent intent = new Intent(AppDriver.app(), ListenTVActivity.class).putExtra("title", "听电视");
        ListenTVActivity listen = Robolectric.buildActivity(ListenTVActivity.class, intent).setup().get();
        AppDriver.settle(1000);
        listen.findViewById(R.id.tv_demand_radio).performClick();
        AppDriver.settle(1000);
        GridView grid = listen.findViewById(R.id.tv_gridview);
        assertTrue(grid.getAdapter().getCount() > 0);

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Activity demand = AppDriver.followStarted(listen);
        assertEquals(TVDemandActivity.class, demand.getClass());
        AppDriver.settle(1500);
        ListView episodes = demand.findViewById(R.id.list_view);
        assertTrue(episodes.getAdapter().getCount() > 0);
        assertEquals("-6", Constants.curColumnId);
        assertEquals(Constants.tvDemandList.get(0).getName(), Constants.curSong.getName());
        assertEquals("美食地图 第一期 老街小吃", Constants.curSong.getName()); // show 9101's first episode
    }

    @Test
    public void radioListsTheStationsAndOpensOne() {
        AppDriver.app();
        Intent intent = new Intent(AppDriver.app(), ListenRadioActivity.class).putExtra("title", "听广播");
        ListenRadioActivity radio = Robolectric.buildActivity(ListenRadioActivity.class, intent).setup().get();
        AppDriver.settle(1000);
        List<String> texts = AppDriver.visibleTexts(radio.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("新闻") && texts.contains("涉县综合广播")); // the news list's first station

        RecyclerView sections = radio.findViewById(R.id.recycler_view);
        ((RecyclerView) sections.getChildAt(0).findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        assertEquals("6101", AppDriver.followStarted(radio).getIntent().getStringExtra("broadcastId"));

        sections.getChildAt(0).findViewById(R.id.choice_more).performClick(); // 更多 of the news list: its own stations
        Activity more = AppDriver.followStarted(radio);
        AppDriver.settle(1000);
        texts = AppDriver.visibleTexts(more.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("邯郸新闻广播") && !texts.contains("邯郸音乐广播"));
    }

    /** While a song loads, 听广播 shows its play button loading, also after the user leaves the screen and comes back. */
    @Test
    public void playButtonStaysLoadingWhileASongLoads() {
        AppDriver.app();
        XlPlayerService player = Robolectric.buildService(XlPlayerService.class).create().get();
        Intent intent = new Intent(AppDriver.app(), ListenRadioActivity.class).putExtra("title", "听广播");
        ActivityController<ListenRadioActivity> radio = Robolectric.buildActivity(ListenRadioActivity.class, intent).setup();
        player.stateChange(3, 0); // the player starts loading a song
        radio.pause().stop().restart().start().resume(); // the user looks at another app and comes back
        ImageView play = radio.get().findViewById(R.id.iv_play);
        assertEquals(R.drawable.play_loading, shadowOf(play.getDrawable()).getCreatedFromResId());
    }
}
