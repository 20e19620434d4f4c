package com.dravovel.xlyt.module.play;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11: a song opened by its id loads from the server, shows its name, plays its address and shows in the notification. */
@RunWith(RobolectricTestRunner.class)
public class SongActivityTest {

    @Test
    public void songLoadsShowsItsNameAndPlays() {
        Context app = AppDriver.app();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 50)); // the device's decoder
        XlPlayerService service = Robolectric.buildService(XlPlayerService.class).create().get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpSong(host, "7301");
        Activity song = AppDriver.followStarted(host);
        assertTrue(song instanceof SongActivity);
        AppDriver.settle(1500);

        assertNotNull(Constants.curSong);
        String name = ((TextView) song.findViewById(R.id.play_song_name)).getText().toString();
        assertEquals("第一集 老街", name);
        assertEquals(AppDriver.server() + "/media/song-7301.mp3", service.getCurPlayUrl());
        assertEquals(1, service.getState());

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull("no play notification", shadowOf(nm).getNotification(3010));
    }

    /** Favouriting and liking the song play their animations (the Lottie assets load). */
    @Test
    public void favouriteAndLikePlayTheirAnimations() {
        AppDriver.login();
        Robolectric.buildService(XlPlayerService.class).create();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpSong(host, "7301");
        Activity song = AppDriver.followStarted(host);
        AppDriver.settle(1500);

        song.findViewById(R.id.play_song_favourite).performClick();
        song.findViewById(R.id.play_song_parselayout).performClick();
        AppDriver.settle(800);
        assertEquals("1", song.findViewById(R.id.play_song_favourite).getTag());
        assertNotNull(((LottieAnimationView) song.findViewById(R.id.ltFav)).getComposition());
        assertNotNull(((LottieAnimationView) song.findViewById(R.id.ltPraise)).getComposition());
    }

    @Test
    public void unknownSongShowsNothingToPlay() {
        AppDriver.app();
        Robolectric.buildService(XlPlayerService.class).create();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpSong(host, "7999");
        Activity song = AppDriver.followStarted(host);
        AppDriver.settle(1500);

        assertEquals("", ((TextView) song.findViewById(R.id.play_song_name)).getText().toString());
        assertEquals("暂无", ((TextView) song.findViewById(R.id.play_song_anchor)).getText().toString());
        assertFalse(song.findViewById(R.id.play_img).isEnabled());
    }
}
