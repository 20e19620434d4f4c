/*
 * Launches the app with the SWITCH_BASE_MODE_APP preference set and checks that StartActivity
 * hands over to BaseModeAppActivity and finishes. One test waits up to five seconds for the first
 * station's name to appear. The other sets static player fields in Constants, calls the activity's
 * event handler directly and restores two of those fields in finally.
 */
package com.dravovel.xlyt.module.homepage.basemode;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.events.PlayUpdateEvent;
import com.dravovel.xlyt.module.homepage.StartActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.solvitor.sdk.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** With the basic mode switched on, the launcher opens the basic radio at once; it tunes the first station. */
@RunWith(RobolectricTestRunner.class)
public class BaseModeAppActivityTest {

    @Test
    public void basicModeOpensTheRadioOnly() {
        android.content.Context app = AppDriver.app();
        // Written before the launch, so StartActivity can read it during setup() and go straight
        // to the basic radio.
        SPUtils.getInstance(app).putBoolean("SWITCH_BASE_MODE_APP", true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        Activity basic = AppDriver.followStarted(start);
        assertTrue(basic.getClass().getName(), basic instanceof BaseModeAppActivity);
        assertTrue(start.isFinishing());

        TextView station = basic.findViewById(R.id.radioNameTv);
        long end = System.currentTimeMillis() + 5000;
        // Empty text means the station has not loaded yet; the loop polls every 100 ms until the
        // name appears or the deadline passes.
        while (station.getText().length() == 0 && System.currentTimeMillis() < end) {
            AppDriver.settle(100);
        }
        assertEquals("涉县综合广播", station.getText().toString());
    }

    /** A play update while the radio column plays but the module holds no station (fewer than five): shown as paused, no crash. */
    @Test
    public void aPlayUpdateWithoutAStationShowsPaused() {
        android.content.Context app = AppDriver.app();
        SPUtils.getInstance(app).putBoolean("SWITCH_BASE_MODE_APP", true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        BaseModeAppActivity basic = (BaseModeAppActivity) AppDriver.followStarted(Robolectric.buildActivity(StartActivity.class, launch).setup().get());
        Robolectric.buildService(XlPlayerService.class).create();
        ProgramListModel.ProgramItem.ProgamlistEntity entity = new ProgramListModel.ProgramItem.ProgamlistEntity();
        entity.setChannelId("101");
        // These statics are shared by the whole app; only curEntity and curColumnId are reset in
        // finally, the others stay as set here.
        Constants.curEntity = entity;
        Constants.curColumnId = "-8";
        Constants.radioType = 0;
        Constants.radioDetailBean = null;
        try {
            // Called directly rather than posted through EventBus, so any exception reaches the
            // test and fails it.
            basic.onEvent(new PlayUpdateEvent());
            assertEquals(View.VISIBLE, basic.findViewById(R.id.ivRadioPause).getVisibility());
        } finally {
            Constants.curEntity = null;
            Constants.curColumnId = "";
        }
    }
}
