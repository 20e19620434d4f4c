/*
 * A started service that plays short voice clips on one shared MediaPlayer, separate from the main
 * player in XlPlayerService: comment audio from a URL and bundled reminder sounds. Requests arrive
 * as EventBus events while the service is registered, between onCreate and onDestroy, and other
 * code reaches it through the static instance. voiceMediaState tracks the URL clip, so a repeated
 * request for the same URL can be ignored, paused or restarted. Completion and errors are reported
 * back as a VoiceEvent with playCommented set.
 */
package com.dravovel.xlyt.components.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.text.TextUtils;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.qa.event.PayRemindVoiceEvent;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlayerService extends Service {
    private final String TAG = "PlayerService";
    private static PlayerService instance;

    //播放评论
    private MediaPlayer voicePlayer;
    private String currentVoiceUrl;
    /** 当前的播放器实例状态 0未播放  1正在准备中  2播放  3暂停 */
    private int voiceMediaState = 0;

    public static PlayerService getInstance() {
        return instance;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static instance is set here and again in every onStartCommand.
        instance = this;
        YLog.e(TAG, " onCreate : " + instance);
        EventBus.getDefault().register(this);
        Constants.isPlayerServiceDestroyed = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        YLog.e(TAG, " onStartCommand : " + (instance == null));
        instance = this;
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    /**
     * Records which kind of clip was last requested: 0 for a URL voice and 1 for a reminder.
     * stopVoice(int) pauses only when its argument matches.
     */
    private int type = 0;

    @Subscribe
    public void onEvent(VoiceEvent event) {
        YLog.i(TAG, "voiceUrl=" + event.getUrl());
        type = 0;
        playVoice(event.getUrl(), event.getType());
    }

    @Subscribe
    public void onEvent(PayRemindVoiceEvent event) {
        YLog.i(TAG, "120秒试听结束...");
        type = 1;
        playRemindVoice(event.getType());
    }

    /**
     * type 0 plays the pay-remind asset, and any other value plays the end-remind asset. The clip
     * reuses voicePlayer, so reset() cuts off a comment voice mid-play, and voiceMediaState is
     * left unchanged.
     */
    public void playRemindVoice(int type) {
        AssetFileDescriptor afd = null;
        try {
            if (type == 0) {
                afd = getAssets().openFd("listen_pay_remind.mp3");
            } else {
                afd = getAssets().openFd("listen_end_remind.mp3");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (voicePlayer == null) {
            voicePlayer = new MediaPlayer();
        }
        try {
            voicePlayer.reset();
            voicePlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd
                    .getLength());
            afd.close();
            voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            voicePlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playVoice(String voiceUrl, int type) {
        if (TextUtils.isEmpty(voiceUrl)) {
            return;
        }

        // A second request for a URL that is still preparing is dropped. currentVoiceUrl is
        // assigned before the state can become 1 or 2, so these equals calls never see null.
        if (voiceMediaState == 1 && currentVoiceUrl.equals(voiceUrl)) {
            return;
        }

        if (voicePlayer == null) {
            voicePlayer = new MediaPlayer();
        }

        // If the same URL is already playing, type 1 leaves it playing, and any other type pauses
        // it and posts a VoiceEvent. A paused (3) or finished (0) URL falls through and restarts,
        // so tapping a paused clip plays it again from zero.
        if (voiceMediaState == 2 && currentVoiceUrl.equals(voiceUrl)) {
            if (type != 1) {
                voicePlayer.pause();
                voiceMediaState = 3;
                VoiceEvent event = new VoiceEvent();
                event.setPlayCommented(true);
                EventBus.getDefault().post(event);
            }
            return;
        }

        try {
            currentVoiceUrl = voiceUrl;
            voicePlayer.reset();
            voicePlayer.setDataSource(voiceUrl);
            voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            voicePlayer.prepareAsync();
            voiceMediaState = 1;
            voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    voiceMediaState = 2;
                    if (XlPlayerService.instance != null) {
                        // Once the voice starts, the main player is paused so the two do not sound
                        // together.
                        XlPlayerService.instance.mPause();
                    }
                }
            });
            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    voiceMediaState = 0;
                    VoiceEvent event = new VoiceEvent();
                    event.setPlayCommented(true);
                    EventBus.getDefault().post(event);
                }
            });
            voicePlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    voiceMediaState = 0;
                    VoiceEvent event = new VoiceEvent();
                    event.setPlayCommented(true);
                    EventBus.getDefault().post(event);
                    // Returning false makes MediaPlayer also call the completion listener, which
                    // resets the state and posts the event again.
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 主动停止音频
     */
    public void stopVoice() {
        // Pauses without resetting. Because the state becomes 3, a later playVoice for the same
        // URL restarts the clip rather than resuming it.
        if (voicePlayer != null && voicePlayer.isPlaying()) {
            voicePlayer.pause();
            voiceMediaState = 3;
            YLog.i(TAG,"中断语音播放...");
        }
    }

    public void stopVoice(int type) {
        MediaPlayer playerService = this.voicePlayer;
        if (playerService != null && playerService.isPlaying() && this.type == type) {
            playerService.pause();
            this.voiceMediaState = 3;
            YLog.i(TAG, "中断语音类型播放...");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YLog.e(TAG, " onDestroy : " + (instance == null));
        EventBus.getDefault().unregister(this);
        Constants.isPlayerServiceDestroyed = true;
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
            voiceMediaState = 0;
        }
    }
}
