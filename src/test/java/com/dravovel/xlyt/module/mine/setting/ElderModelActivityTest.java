/*
 * Opens elder mode from the settings screen and turns it on. It checks the stored preferences
 * (key_font_elder 1, key_font_index 3), the shared Constants.currentFontIndex, and that the main
 * activity, built first, uses the font scale for index 3 once the elder screen finishes. The main
 * activity is created before the setting changes so that it is already running when the user comes
 * back to it.
 */
package com.dravovel.xlyt.module.mine.setting;

import android.app.Activity;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.tools.AppDriver;
import com.solvitor.sdk.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the settings the user opens elder mode and turns it on; the large font is kept and the main screen takes it on return. */
@RunWith(RobolectricTestRunner.class)
public class ElderModelActivityTest {

    @Test
    public void turningElderModeOnKeepsTheLargeFont() {
        AppDriver.app();
        // Created first so that the font change reaches an activity that already exists; its
        // configuration is read at the end.
        MainActivitys main = Robolectric.buildActivity(MainActivitys.class).setup().get();
        Activity settings = Robolectric.buildActivity(AppSetActivity.class).setup().get();
        settings.findViewById(R.id.layout_elderModel).performClick();
        Activity elder = AppDriver.followStarted(settings);
        assertTrue(elder instanceof ElderModelActivity);

        org.junit.Assert.assertNotNull(AppDriver.shownOnScreen(elder.getWindow().getDecorView(), "tv_openElderModel"));
        elder.findViewById(R.id.tv_openElderModel).performClick();
        assertEquals("长辈模式已开启", ((TextView) elder.findViewById(R.id.tv_content)).getText().toString());
        // SPUtils reads with a default of 0, so a missing key fails these checks as well.
        assertEquals(1, SPUtils.getInstance(elder).getInt("key_font_elder", 0));
        assertEquals(3, SPUtils.getInstance(elder).getInt("key_font_index", 0));
        assertEquals(3, Constants.currentFontIndex);

        elder.finish(); // back to the main screen
        AppDriver.settle(500);
        // Compares against the app's own scale for index 3, with a 0.001 tolerance because font
        // scales are floats.
        assertEquals(CntCenteApp.getInstance().getFontScaleByIndex(3), main.getResources().getConfiguration().fontScale, 0.001f);
    }
}
