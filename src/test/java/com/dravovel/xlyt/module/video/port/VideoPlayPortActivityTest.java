package com.dravovel.xlyt.module.video.port;

import android.app.Activity;

import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** J25: a vertical video opens full screen and shows the video's title, likes and comments. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayPortActivityTest {

    @Test
    public void verticalVideoShowsItsTitle() {
        AppDriver.app();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpVideoPort(host, 12, "5002");
        Activity port = AppDriver.followStarted(host);
        assertTrue(port instanceof VideoPlayPortActivity);
        AppDriver.settle(2000);
        List<String> texts = AppDriver.visibleTexts(port.getWindow().getDecorView());
        assertTrue(texts.contains("Video videoTitle 1")); // the first video the stand-in serves for the list
    }
}
