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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Drive mode loads its song list, and after the spoken welcome shows and plays the first song, marked as the user's favourite or not. */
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

    /** The first song's favourite mark is the kept one: a tap on it turns it over, and the next drive shows it so (a tap turns it back). */
    @Test
    public void favouriteMarkIsTheKeptOne() {
        AppDriver.login();
        Robolectric.buildService(XlPlayerService.class).create();
        String first = tapFavourite();
        String second = tapFavourite();
        assertTrue(first + " then " + second, first.equals("收藏成功") ? second.equals("已取消收藏") : first.equals("已取消收藏") && second.equals("收藏成功"));
    }

    private static String tapFavourite() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpDrive(host);
        Activity page = AppDriver.followStarted(host);
        AppDriver.settle(2500);
        AppDriver.shownOnScreen(page.getWindow().getDecorView(), "iv_collect").performClick();
        AppDriver.settle(1000);
        return ShadowToast.getTextOfLatestToast();
    }
}
