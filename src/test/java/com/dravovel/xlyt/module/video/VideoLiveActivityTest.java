package com.dravovel.xlyt.module.video;

import android.app.Activity;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.ijk.widget.IjkVideoView;

import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A video live opens in the landscape live page, which loads the video and shows its tabs (opening it doesn't like
 * it); a replay opens the landscape player, plays with its title, switches its tabs, and takes a signed-in user's comment.
 */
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
    public void replayPlaysWithItsTitleAndTakesAComment() {
        AppDriver.login();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95000, 0)); // the device's decoder
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpVideo(host, "11", "5003", "0"); // a replay (source 11), not a vertical one
        AppDriver.settle(1000);
        Activity replay = AppDriver.followStarted(host);
        assertTrue(replay instanceof VideoActivity);
        AppDriver.settle(1500);
        List<String> texts = AppDriver.visibleTexts(replay.getWindow().getDecorView());
        assertTrue(texts.contains("互动评论 (0条)")); // its comment list has loaded (none yet)
        assertEquals("新年音乐会回放", ((TextView) replay.findViewById(R.id.title_txt)).getText().toString()); // replay 5003's own title
        assertTrue(((IjkVideoView) replay.findViewById(R.id.videoview)).isPlaying());

        assertNotNull(AppDriver.shownOnScreen(replay.getWindow().getDecorView(), "more_txt"));
        replay.findViewById(R.id.more_txt).performClick();
        AppDriver.settle(300);
        assertTrue(AppDriver.visibleTexts(replay.getWindow().getDecorView()).contains("节目（2）"));
        assertEquals(2, ((android.widget.ListView) AppDriver.shownOnScreen(replay.getWindow().getDecorView(), "listView")).getChildCount()); // both rows, not one
        replay.findViewById(R.id.comment_txt).performClick();
        AppDriver.settle(300);
        assertFalse(AppDriver.visibleTexts(replay.getWindow().getDecorView()).contains("节目（2）"));

        ((TextView) replay.findViewById(R.id.et_input)).setText("画面很清楚");
        assertNotNull(AppDriver.shownOnScreen(replay.getWindow().getDecorView(), "input_edittext_send"));
        replay.findViewById(R.id.input_edittext_send).performClick();
        AppDriver.settle(1500);
        assertNull(shadowOf(replay).getNextStartedActivity()); // not sent to login
        assertTrue(AppDriver.visibleTexts(replay.getWindow().getDecorView()).contains("画面很清楚"));
    }
}
