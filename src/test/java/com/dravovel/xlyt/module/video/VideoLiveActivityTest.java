package com.dravovel.xlyt.module.video;

import android.app.Activity;
import android.widget.TextView;

import com.dravovel.xlyt.R;

import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J24: a video live opens in the landscape live page, which loads the video and shows its tabs (opening it doesn't like it); a replay opens the landscape player. */
@RunWith(RobolectricTestRunner.class)
public class VideoLiveActivityTest {

    @Test
    public void liveVideoOpensWithItsTabs() {
        AppDriver.app();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpVideo(host, 11, "5001");
        Activity live = AppDriver.followStarted(host);
        assertTrue(live instanceof VideoLiveActivity);
        AppDriver.settle(2000);
        List<String> texts = AppDriver.visibleTexts(live.getWindow().getDecorView());
        assertTrue(texts.contains("互动"));
        assertTrue(texts.contains("简介"));
        // Opening the page asks whether it is liked; that doesn't like it.
        assertEquals("0", ((TextView) live.findViewById(R.id.tv_praise_num)).getText().toString());
    }

    @Test
    public void replayOpensTheLandscapePlayer() {
        AppDriver.app();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpVideo(host, "11", "5003", "0"); // a replay (source 11), not a vertical one
        AppDriver.settle(1000);
        Activity replay = AppDriver.followStarted(host);
        assertTrue(replay instanceof VideoActivity);
        AppDriver.settle(1500);
        List<String> texts = AppDriver.visibleTexts(replay.getWindow().getDecorView());
        assertTrue(texts.contains("互动评论 (0条)")); // its comment list has loaded (none yet)
    }
}
