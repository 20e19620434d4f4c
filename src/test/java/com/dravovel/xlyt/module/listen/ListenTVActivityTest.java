package com.dravovel.xlyt.module.listen;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J19: from the TV listening page's on-demand tab a programme opens, lists its episodes and becomes the current item to play. */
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
}
