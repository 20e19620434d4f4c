package com.dravovel.xlyt.module.play;

import android.app.Activity;

import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J12: a radio column opens on its latest replay: the programme page shows the station and programme and plays it. */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    @Test
    public void columnOpensOnItsReplayAndPlaysIt() {
        AppDriver.app();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 50)); // the device's decoder
        XlPlayerService service = Robolectric.buildService(XlPlayerService.class).create().get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpColumnLive(host, "3001");
        AppDriver.settle(1000);
        Activity page = AppDriver.followStarted(host);
        assertTrue(page instanceof PlayActivity);
        AppDriver.settle(1000);

        List<String> texts = AppDriver.visibleTexts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("城市之声 FM98.6"));
        assertTrue(texts.toString(), texts.contains("早间新闻"));
        assertEquals(AppDriver.server() + "/media/fm986-morning-news-1215.mp3", service.getCurPlayUrl());
        assertEquals(1, service.getState());
    }
}
