package com.dravovel.xlyt.module.drive;

import android.app.Activity;

import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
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

/** J21: drive mode loads its song list, and after the spoken welcome shows and plays the first song. */
@RunWith(RobolectricTestRunner.class)
public class DriveActivityTest {

    @Test
    public void driveModeShowsItsFirstSong() {
        AppDriver.app();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120000, 50)); // the device's decoder
        XlPlayerService service = Robolectric.buildService(XlPlayerService.class).create().get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpDrive(host);
        Activity page = AppDriver.followStarted(host);
        assertTrue(page instanceof DriveActivity);
        AppDriver.settle(2500);

        List<String> texts = AppDriver.visibleTexts(page.getWindow().getDecorView());
        assertEquals("-9", Constants.curColumnId);
        assertTrue(texts.toString(), texts.contains(Constants.curSong.getName()));
        assertEquals("第一集 老街", Constants.curSong.getName()); // the first free album's first song
        assertEquals(Constants.curSong.getPlayUrl(), service.getCurPlayUrl());
        assertEquals(1, service.getState());
    }
}
