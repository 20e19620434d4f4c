/*
 * Plays one APE audio file through two players: the platform MediaPlayer reading a bundled asset,
 * and IjkMediaPlayer reading a file at the root of external storage. Each player is kept in a
 * static field, created on the first call, and reset before every new source. Each player prepares
 * asynchronously and starts itself from its prepared callback.
 */
package com.dravovel.xlyt.components.service;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;

import com.solvitor.sdk.util.YLog;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class PlayerTest {
    /**
     * Shared across calls and created once; the reset() below returns it to idle so that a second
     * call can set a new data source.
     */
    private static MediaPlayer mediaPlayer;

    public static void playByMediaPlayer(Context context) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        AssetFileDescriptor fileDescriptor = null;
        try {
            YLog.i("==========playByMediaPlayer=============");
            fileDescriptor = context.getAssets().openFd("sqape.ape");
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            mediaPlayer.reset();
            // An asset is a slice of the APK, so the start offset and length are needed; the bare
            // descriptor alone would point at the wrong bytes.
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // This returns before preparation ends, and playback begins only when onPrepared
            // fires.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static IjkMediaPlayer ijkMediaPlayer;
    public static void playByIjkPlayer(Context context) {
        if (ijkMediaPlayer == null) {
            ijkMediaPlayer = new IjkMediaPlayer();
        }
        try {
            ijkMediaPlayer.reset();
            // Builds the source path from the external storage root plus a fixed file name, so it
            // depends on that file being present there.
            String path = Environment.getExternalStorageDirectory().getPath() + "/1.ape";

            ijkMediaPlayer.setDataSource(path);
            ijkMediaPlayer.prepareAsync();

            YLog.i("==========playByIjkPlayer============= " + path);

            ijkMediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    mp.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
