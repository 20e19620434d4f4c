/*
 * Drives XlPlayerService through MyPlayer, with ShadowMediaPlayer's media info provider giving
 * each source a fixed duration and preparation delay. The service is created first and that same
 * instance is queried for its state after each step. The first test plays a song, sends the
 * notification's pause and play broadcasts, then turns the lock-screen preference on and
 * broadcasts screen-off to check that the lock-screen activity starts and shows the song name. The
 * second makes one URL fail to open and expects state 0. The asserted states are 1 after play and
 * resume, 2 after pause, and 0 after a failed open.
 */
package com.dravovel.xlyt.components.service;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.components.screenLock.ScreenLockActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.NoticeConstant;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The player engine plays a song; the notification's buttons pause and resume it; with the lock-screen
 * setting on, turning the screen off while it plays opens the lock-screen player showing the song.
 */
@RunWith(RobolectricTestRunner.class)
public class XlPlayerServiceTest {

    @Test
    public void songPlaysPausesFromTheNotificationAndShowsOnTheLockScreen() {
        Application app = (Application) AppDriver.app();
        // MediaInfo(180000, 50) gives every source a 180000 ms (3 minute) duration and a 50 ms
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 50)); // the device's decoder
        XlPlayerService service = Robolectric.buildService(XlPlayerService.class).create().get();

        String url = AppDriver.server() + "/media/engine-song.mp3";
        SongInfo song = new SongInfo();
        song.setId("501");
        song.setName("Morning River");
        song.setColumnName("Songs of the Valley");
        song.setPlayUrl(url);
        Constants.curColumnId = "-2"; // a song outside an album, as the song screen sets it
        MyPlayer.getInstance(app).mPlay(app, song, false);
        // Waiting 500 ms covers the 50 ms preparation delay, so the state is read after the player
        // has prepared.
        AppDriver.settle(500);
        assertEquals(1, service.getState());
        assertEquals(url, service.getCurPlayUrl());

        // Pause and play go out as the same broadcast action and differ only in the TAG_ACTION_ID
        // extra.
        app.sendBroadcast(new Intent(NoticeConstant.INTENT_ACTION).putExtra(NoticeConstant.TAG_ACTION_ID, NoticeConstant.ACTION_PAUSE_ID));
        AppDriver.settle(300);
        assertEquals(2, service.getState());
        app.sendBroadcast(new Intent(NoticeConstant.INTENT_ACTION).putExtra(NoticeConstant.TAG_ACTION_ID, NoticeConstant.ACTION_PLAY_ID));
        AppDriver.settle(300);
        assertEquals(1, service.getState());

        // The preference is set only once playback is running, so the screen-off broadcast finds a
        // song playing with the setting on.
        SharePreferenceDataUtil.setSharedBooleanData(app, "screen_lock", true); // the settings switch
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        AppDriver.settle(300);
        // The lock screen is started from the application context, so the next started activity is
        // read from the application's shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no lock screen", next);
        assertEquals(ScreenLockActivity.class.getName(), next.getComponent().getClassName());
        // Building the activity from the started intent gives it the same extras, from which it
        // shows the song.
        Activity lock = Robolectric.buildActivity(ScreenLockActivity.class, next).setup().get();
        assertTrue(AppDriver.visibleTexts(lock.getWindow().getDecorView()).contains("Morning River"));
    }

    @Test
    public void songThatCannotBeOpenedEndsIdle() {
        Application app = (Application) AppDriver.app();
        XlPlayerService service = Robolectric.buildService(XlPlayerService.class).create().get();
        String url = AppDriver.server() + "/media/unreachable-song.mp3";
        // addException makes opening exactly this URL throw the IOException, so the failure is
        // limited to this test's song.
        ShadowMediaPlayer.addException(DataSource.toDataSource(url), new IOException("unreachable"));
        SongInfo song = new SongInfo();
        song.setId("502");
        song.setName("Lost Signal");
        song.setPlayUrl(url);
        Constants.curColumnId = "-2";
        MyPlayer.getInstance(app).mPlay(app, song, false);
        AppDriver.settle(500);
        assertEquals(0, service.getState()); // not left buffering
    }
}
