/*
 * Plays the Jzvd's current url through an IjkMediaPlayer that is built and driven on its own
 * HandlerThread. Player callbacks are posted back to the main thread before they reach the Jzvd.
 * Preparation starts from the texture view: the first available SurfaceTexture is kept in the
 * shared SAVED_SURFACE and starts prepare, and later views reuse it. release queues the player's
 * teardown and the thread's quit on that same thread, so they run after any work already queued
 * there.
 */
package com.dravovel.xlyt.module.video.jzplayer;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * JiaoZi media interface backed by IjkMediaPlayer: the player works on its own handler thread and reports
 * back to the Jzvd on the main thread. Handed to players with Jzvd.setMediaInterface(JZMediaIjk.class).
 */
public class JZMediaIjk extends JZMediaInterface implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnSeekCompleteListener {

    private IjkMediaPlayer ijkMediaPlayer;

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        handler = new Handler(Looper.getMainLooper());
        mMediaHandler.post(() -> {
            ijkMediaPlayer = new IjkMediaPlayer();
            // Turns on hardware decoding. With start-on-prepared off, playback waits for the Jzvd
            // to call start after onPrepared.
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
            ijkMediaPlayer.setOnPreparedListener(JZMediaIjk.this);
            ijkMediaPlayer.setOnCompletionListener(JZMediaIjk.this);
            ijkMediaPlayer.setOnErrorListener(JZMediaIjk.this);
            ijkMediaPlayer.setOnInfoListener(JZMediaIjk.this);
            ijkMediaPlayer.setOnSeekCompleteListener(JZMediaIjk.this);
            ijkMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                ijkMediaPlayer.setDataSource(jzvd.jzDataSource.getCurrentUrl().toString());
                ijkMediaPlayer.prepareAsync();
                // When prepare is reached from onSurfaceTextureAvailable, the texture is already
                // saved, so the first frames are drawn on it.
                if (SAVED_SURFACE != null) {
                    ijkMediaPlayer.setSurface(new Surface(SAVED_SURFACE));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failure to set the source or to start preparing reaches the Jzvd as an error,
                // posted to the main thread like the listener callbacks.
                handler.post(() -> jzvd.onError(1000, 1000));
            }
        });
    }

    @Override
    public void start() {
        // Before prepare there is no media thread, so the call is dropped. Once queued, it runs
        // after the prepare task and finds the player built.
        if (mMediaHandler == null) return;
        mMediaHandler.post(() -> {
            if (ijkMediaPlayer != null) ijkMediaPlayer.start();
        });
    }

    @Override
    public void pause() {
        if (mMediaHandler == null) return;
        mMediaHandler.post(() -> {
            if (ijkMediaPlayer != null) ijkMediaPlayer.pause();
        });
    }

    @Override
    public boolean isPlaying() {
        // Read directly on the calling thread, not posted. It stays false until the player thread
        // has built the player.
        return ijkMediaPlayer != null && ijkMediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (mMediaHandler == null) return;
        mMediaHandler.post(() -> {
            if (ijkMediaPlayer != null) ijkMediaPlayer.seekTo(time);
        });
    }

    @Override
    public void release() {
        if (mMediaHandler != null && mMediaHandlerThread != null) {
            final HandlerThread thread = mMediaHandlerThread;
            final IjkMediaPlayer existing = ijkMediaPlayer;
            // Clearing the shared texture makes the next available texture start a fresh prepare
            // instead of reusing this one.
            SAVED_SURFACE = null;
            mMediaHandler.post(() -> {
                // If release came before the queued prepare ran, existing is null. The prepare
                // task runs first on this thread, so by now the field holds the player it built.
                final IjkMediaPlayer player = existing != null ? existing : ijkMediaPlayer;
                if (player != null) {
                    if (ijkMediaPlayer == player) ijkMediaPlayer = null;
                    player.setSurface(null);
                    player.release();
                }
                thread.quit();
            });
            ijkMediaPlayer = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        // Gives 0 before the player exists or after release.
        return ijkMediaPlayer != null ? ijkMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return ijkMediaPlayer != null ? ijkMediaPlayer.getDuration() : 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mMediaHandler == null) return;
        mMediaHandler.post(() -> {
            if (ijkMediaPlayer != null) ijkMediaPlayer.setVolume(leftVolume, rightVolume);
        });
    }

    @Override
    public void setSpeed(float speed) {
        // the MediaPlayer-backed stand-in plays at normal speed only
    }

    @Override
    public void setSurface(Surface surface) {
        if (ijkMediaPlayer != null) ijkMediaPlayer.setSurface(surface);
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // The size is read on the player thread and passed on only when both sides are known, e.g.
        // 1280 by 720, never 0 by 0.
        final int width = mp.getVideoWidth();
        final int height = mp.getVideoHeight();
        handler.post(() -> {
            jzvd.onPrepared();
            if (width > 0 && height > 0) jzvd.onVideoSizeChanged(width, height);
        });
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        handler.post(() -> jzvd.onCompletion());
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        handler.post(() -> jzvd.onError(what, extra));
        // Returning true tells the player the error is handled, so it does not also report
        // completion.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        handler.post(() -> jzvd.onInfo(what, extra));
        return false;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        handler.post(() -> jzvd.onSeekComplete());
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first texture is kept and starts preparation. A later TextureView is handed the kept
        // texture, so the picture continues without a new prepare.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // False stops the TextureView from releasing the texture, so SAVED_SURFACE stays usable
        // for the next view.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
