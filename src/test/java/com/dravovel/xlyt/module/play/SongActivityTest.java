package com.dravovel.xlyt.module.play;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.wallet.VirtualCoinRechargeActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.lrcview.LrcView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A song opened by its id loads from the server, shows its name and kept comments' count, plays its address and shows in the notification, whose pause button pauses it, and shows its words; a paid one is bought. */
@RunWith(RobolectricTestRunner.class)
public class SongActivityTest {

    @Test
    public void songLoadsShowsItsNameAndPlays() {
        Context app = AppDriver.app();
        Constants.switchAI2Text = 1; // as the start sets it from the server's KEY_SPEECH_TO_TEXT switch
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
        int comments = Integer.parseInt(((TextView) song.findViewById(R.id.play_song_commentcount)).getText().toString()); // its kept comments


        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(nm).getNotification(3010);
        assertNotNull("no play notification", posted);
        // The notification's row, as the status bar shows it across the screen: its pause button pauses the song.
        FrameLayout shade = new FrameLayout(host);
        shade.addView(posted.contentView.apply(host, shade));
        host.setContentView(shade);
        AppDriver.shownOnScreen(host.getWindow().getDecorView(), "iv_play_pause").performClick();
        AppDriver.settle(300);
        assertEquals(2, service.getState());

        new CommentApi().sendComment(host, "", "", "", "好听", "7301", "", "", "", "", "", "", "1", "", "", "", "", "", new AppCallBack<>(host));
        AppDriver.settle(800);
        JumpUtil.jumpSong(host, "7301");
        Activity again = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        assertEquals(String.valueOf(comments + 1), ((TextView) again.findViewById(R.id.play_song_commentcount)).getText().toString());

        // AI转文字: this song's words, from its data; the next song has none
        again.findViewById(R.id.tv_ai_switch).performClick();
        AppDriver.settle(800);
        assertTrue(((LrcView) again.findViewById(R.id.lrc_view)).hasLrc());
        assertEquals(View.VISIBLE, again.findViewById(R.id.lrc_view).getVisibility());
        JumpUtil.jumpSong(host, "7302");
        Activity next = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        next.findViewById(R.id.tv_ai_switch).performClick();
        AppDriver.settle(800);
        assertEquals("暂无歌词", ShadowToast.getTextOfLatestToast());
    }

    /** A paid song is bought with coins from its buy dialog, and is then listed under the bought songs. */
    @Test
    public void paidSongBoughtWithCoinsIsListed() {
        AppDriver.login();
        long before = UserInfo.getMoney();
        Activity song = openPaidSong("7501"); // 30 coins
        assertEquals("购买", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy)).getText().toString());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(AppDriver.shownOnScreen(sheet, "tv_price")); // each choice shows its price under its name
        AppDriver.shownOnScreen(sheet, "tv_buy").performClick();
        AppDriver.settle(1000);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 30, UserInfo.getMoney());

        JumpUtil.jumpMine(song, 15, new HashMap<>()); // 已购音频
        Activity bought = AppDriver.followStarted(song);
        AppDriver.settle(1500);
        assertTrue(AppDriver.visibleTexts(bought.getWindow().getDecorView()).contains("第一集 钟楼"));
    }

    /** Too few coins: the dialog sends the user to top up; a balance the app holds from before is refused by the server. */
    @Test
    public void songDearerThanTheCoinsIsRefused() {
        AppDriver.login();
        Activity song = openPaidSong("7502"); // 600 coins, more than the user has
        TextView buy = ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy);
        assertEquals("余额不足，先去充值", buy.getText().toString());
        buy.performClick();
        assertEquals(VirtualCoinRechargeActivity.class.getName(), shadowOf(song).getNextStartedActivity().getComponent().getClassName());

        long coins = UserInfo.getMoney();
        UserInfo.setMoney(1000); // as if coins were spent elsewhere since the app last read them
        ShadowDialog.getLatestDialog().dismiss();
        openPaidSong("7502");
        assertTrue(AppDriver.clickInDialog("tv_buy"));
        AppDriver.settle(1000);
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        UserInfo.setMoney(coins);
    }

    /** The sleep timer (定时关闭): 30分钟 tapped by a finger counts half an hour down beside it; 不开启 turns it off. */
    @Test
    public void sleepTimerIsSetByAFinger() {
        AppDriver.app();
        Activity song = openSong("7301");
        AppDriver.fingerTap(AppDriver.shownOnScreen(song.getWindow().getDecorView(), "rl_timer"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.fingerTap(AppDriver.shownOnScreen(sheet, "radio_button4"));
        assertEquals(3, Constants.closePlayerType);
        assertTrue(Constants.closePlayerLeftTime > 29 * 60);
        AppDriver.settle(1500);
        assertTrue(((TextView) AppDriver.shownOnScreen(sheet, "tv_time30")).getText().toString().startsWith("倒计时"));
        AppDriver.fingerTap(AppDriver.shownOnScreen(sheet, "radio_button1"));
        assertEquals(0, Constants.closePlayerType);
    }

    /** A work (我的作品) dragged along its bar by a finger shows the time it is dragged to. */
    @Test
    public void workDraggedAlongItsBarShowsTheTimeReached() {
        AppDriver.app();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 50)); // the device's decoder
        Robolectric.buildService(XlPlayerService.class).create();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpSongUGC(host, "9901", "江南雨夜", "", AppDriver.server() + "/media/song-7301.mp3", 2);
        Activity work = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        SeekBar bar = (SeekBar) AppDriver.shownOnScreen(work.getWindow().getDecorView(), "play_song_seekbar");
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float y = at[1] + bar.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        View root = bar.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + bar.getWidth() * 0.1f, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, at[0] + bar.getWidth() * 0.25f, y, 0));
        assertTrue(bar.getProgress() > 0 && bar.getProgress() < 120000);
        assertEquals(TimerUtils.intToTime(bar.getProgress() / 1000), // e.g. 00:45 for 45000 ms
                ((TextView) work.findViewById(R.id.play_song_currenttime)).getText().toString());
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, at[0] + bar.getWidth() * 0.25f, y, 0));
    }

    /** Opens a song as the app does, with the player service running. */
    private static Activity openSong(String id) {
        Robolectric.buildService(XlPlayerService.class).create();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpSong(host, id);
        Activity song = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        return song;
    }

    /** Opens a paid song as the app does and taps play, which offers to buy it. */
    private static Activity openPaidSong(String id) {
        Activity song = openSong(id);
        song.findViewById(R.id.play_img).performClick();
        AppDriver.settle(1000);
        return song;
    }

    /** Favouriting and liking the song play their animations (the Lottie assets load). */
    @Test
    public void favouriteAndLikePlayTheirAnimations() {
        AppDriver.login();
        Activity song = openSong("7301");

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
