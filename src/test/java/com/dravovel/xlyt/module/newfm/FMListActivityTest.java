package com.dravovel.xlyt.module.newfm;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.radio.RadioStationActivity;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J17: an FM category lists its stations from the server; tapping one opens that station's page. */
@RunWith(RobolectricTestRunner.class)
public class FMListActivityTest {

    @Test
    public void aCategoryListsStationsAndOpensOne() {
        AppDriver.app();
        Intent intent = new Intent(AppDriver.app(), FMListActivity.class).putExtra("title", "音乐").putExtra("classifyId", "12");
        FMListActivity list = Robolectric.buildActivity(FMListActivity.class, intent).setup().get();
        AppDriver.settle(1500);

        ListView stations = list.findViewById(R.id.listView);
        assertTrue(stations.getAdapter().getCount() > 0);
        String name = ((TextView) stations.getChildAt(0).findViewById(R.id.name)).getText().toString();
        assertTrue(name.length() > 0);

        stations.performItemClick(stations.getChildAt(0), 0, 0);
        Activity station = AppDriver.followStarted(list);
        assertEquals(RadioStationActivity.class, station.getClass());
        AppDriver.settle(1500);
        assertEquals(name, ((TextView) station.findViewById(R.id.title_txt)).getText().toString());
    }
}
