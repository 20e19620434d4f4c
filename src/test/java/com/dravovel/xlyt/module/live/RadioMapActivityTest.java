/*
 * Drives the radio map from a plain host activity. JumpUtil opens the map with the title 电台地图 and
 * id "1". One county with no stations must start nothing and only show a toast, while another must
 * open a RadioStationActivity titled with its station.
 */
package com.dravovel.xlyt.module.live;

import android.app.Activity;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.radio.RadioStationActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** On the radio map a county opens its first station; a county without stations only says so. */
@RunWith(RobolectricTestRunner.class)
public class RadioMapActivityTest {

    @Test
    public void aCountyOnTheMapOpensItsStation() {
        AppDriver.app();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpMap(from, "电台地图", "1");
        Activity map = AppDriver.followStarted(from);
        // Lets pending work run before the map's title is read.
        AppDriver.settle(1500);
        assertEquals("电台地图", ((TextView) map.findViewById(R.id.title_txt)).getText().toString());

        map.findViewById(R.id.tvCiXian).performClick();
        // A null next-started activity proves the click opened no screen, so the toast is its only
        // outcome.
        assertNull(shadowOf(map).getNextStartedActivity());
        assertEquals("该频道下暂无频道专区", ShadowToast.getTextOfLatestToast());

        map.findViewById(R.id.tvSheXian).performClick();
        // Followed from the map, since the map, not the first host, starts the station screen.
        Activity station = AppDriver.followStarted(map);
        assertEquals(RadioStationActivity.class, station.getClass());
        assertEquals("涉县综合广播", ((TextView) station.findViewById(R.id.title_txt)).getText().toString());
    }
}
