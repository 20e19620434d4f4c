/*
 * Keeps two states: currentState, which the player has reached, and targetState, which the caller
 * asked for. start, pause and seekTo record a request while the video is still preparing, and
 * preparedListener applies it once preparation ends. openVideo creates a fresh IjkMediaPlayer for
 * each path and points the player's callbacks at internal listeners. These update the state and
 * then pass events on to the listeners the caller set. The TextureView gives its Surface to the
 * player whenever both exist, whichever arrives first. RenderTextureView measures itself from the
 * video size and aspectRatio.
 */
package com.dravovel.xlyt.module.ijk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * A video view over an IjkMediaPlayer: it opens a path, shows the picture on a TextureView sized by the aspect
 * ratio, passes the player's events on to the listeners that were set, and works as the MediaPlayerControl of an
 * IMediaController overlay (a tap toggles the overlay unless touch is turned off).
 */
public class IjkVideoView extends FrameLayout implements MediaController.MediaPlayerControl {
    /**
     * Log tag for the open, stop and error messages.
     */
    private static final String TAG = "IjkVideoView";

    /** Aspect ratios of setAspectRatio. */
    public static final int AR_ASPECT_FIT_PARENT = 0;
    public static final int AR_ASPECT_FILL_PARENT = 1;
    public static final int AR_ASPECT_WRAP_CONTENT = 2;
    public static final int AR_MATCH_PARENT = 3;
    public static final int AR_16_9_FIT_PARENT = 4;
    public static final int AR_4_3_FIT_PARENT = 5;

    /** Renders of setRender. */
    public static final int RENDER_NONE = 0;
    public static final int RENDER_SURFACE_VIEW = 1;
    public static final int RENDER_TEXTURE_VIEW = 2;

    /**
     * Player states for currentState and targetState; only PREPARED, PLAYING, PAUSED and
     * PLAYBACK_COMPLETED count as playback states in isInPlaybackState.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    private String path;
    private IjkMediaPlayer mediaPlayer;
    /**
     * What the player has actually reached; changed only by the calls and callbacks in this class.
     */
    private int currentState = STATE_IDLE;
    /**
     * What the caller last asked for; preparedListener starts playback when this is PLAYING, so a
     * start() called before the video is ready is not lost.
     */
    private int targetState = STATE_IDLE;
    /**
     * A seek asked for before the video was ready, in ms; 0 means none, and preparedListener
     * applies it once.
     */
    private long seekWhenPrepared;
    /**
     * Kept across videos: openVideo applies it to every new player.
     */
    private boolean muted;
    /**
     * When false, taps neither toggle the controller nor get consumed here.
     */
    private boolean enableTouch = true;
    private int aspectRatio = AR_ASPECT_FIT_PARENT;
    private int render = RENDER_TEXTURE_VIEW;
    /**
     * Taken from the player in onPrepared; 0 until then, and RenderTextureView then fills the
     * space it is given unless a fixed ratio is set.
     */
    private int videoWidth, videoHeight;

    private RenderTextureView textureView;
    /**
     * Built from the TextureView's SurfaceTexture when it becomes available; null while there is
     * no texture, and a player opened then draws nothing until the texture arrives.
     */
    private Surface surface;
    private IMediaController mediaController;

    /**
     * Caller listeners; the internal listeners below update the state first and then call these.
     */
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private IMediaPlayer.OnInfoListener onInfoListener;
    private IMediaPlayer.OnSeekCompleteListener onSeekCompleteListener;

    public IjkVideoView(Context context) {
        super(context);
        init();
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Creates the default TextureView so the picture has a surface before any video is opened.
        setRender(RENDER_TEXTURE_VIEW);
    }

    /** RENDER_NONE removes the picture (sound only); both other values draw on a TextureView. */
    public void setRender(int render) {
        // Any existing TextureView is removed first, so calling this again never leaves two views;
        // with RENDER_NONE the player keeps no surface after the texture is destroyed.
        this.render = render;
        if (textureView != null) {
            removeView(textureView);
            textureView = null;
        }
        if (render == RENDER_NONE) {
            return;
        }
        textureView = new RenderTextureView(getContext());
        textureView.setSurfaceTextureListener(surfaceListener);
        // Index 0 keeps the picture below any other child views, such as overlays added later.
        addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        if (textureView != null) {
            // Only a new layout pass is needed, since onMeasure reads aspectRatio each time.
            textureView.requestLayout();
        }
    }

    public void setVideoPath(String path) {
        this.path = path;
        // A new path clears any seek kept for the previous video.
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    private void openVideo() {
        if (path == null) {
            return;
        }
        // release(false) drops the old player but keeps targetState, so a start() asked for before
        // or during the switch still happens when the new video is prepared.
        release(false);
        try {
            mediaPlayer = new IjkMediaPlayer();
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnInfoListener(infoListener);
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
            // When the texture is already available the surface is set now; otherwise
            // onSurfaceTextureAvailable sets it later.
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.setVolume(muted ? 0f : 1f, muted ? 0f : 1f);
            mediaPlayer.setDataSource(path);
            // Preparation runs in the background; preparedListener moves the state on from
            // PREPARING.
            mediaPlayer.prepareAsync();
            currentState = STATE_PREPARING;
            attachMediaController();
        } catch (Exception e) {
            Log.w(TAG, "Unable to open content: " + path, e);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            // A failure to open is reported to the caller's error listener the same way as a
            // playback error, with what = 1.
            errorListener.onError(mediaPlayer, 1, 0);
        }
    }

    public void setMediaController(IMediaController controller) {
        // Hides the old controller so two overlays never show at once.
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        attachMediaController();
    }

    private void attachMediaController() {
        // Needs both a player and a controller, so it is called from both setMediaController and
        // openVideo, whichever comes last.
        if (mediaPlayer != null && mediaController != null) {
            mediaController.setMediaPlayer(this);
            // The controller anchors to the parent view when there is one, else to this view.
            View anchor = getParent() instanceof View ? (View) getParent() : this;
            mediaController.setAnchorView(anchor);
            // Disabled while preparing; preparedListener enables it.
            mediaController.setEnabled(isInPlaybackState());
        }
    }

    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only a finger-down toggles the controller, and only once a video is ready.
        if (enableTouch && ev.getAction() == MotionEvent.ACTION_DOWN && isInPlaybackState() && mediaController != null) {
            if (mediaController.isShowing()) {
                mediaController.hide();
            } else {
                mediaController.show();
            }
        }
        // With touch enabled every event is consumed here; with touch off the FrameLayout's own
        // handling decides.
        return enableTouch || super.onTouchEvent(ev);
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener l) {
        onSeekCompleteListener = l;
    }

    /** Turns the sound off or on; kept for the next video too. */
    public void mute(boolean mute) {
        muted = mute;
        if (mediaPlayer != null) {
            // Both channels are set to 0 or 1; there is no level in between.
            mediaPlayer.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            // stop can throw in some player states; the exception is logged so the release below
            // still runs.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                Log.w(TAG, "stop: " + e.getMessage());
            }
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            targetState = STATE_IDLE;
        }
    }

    /** Releases the player; clearTargetState also forgets a start asked for before the video was ready. */
    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            // reset comes before release; afterwards currentState is IDLE, so every playback
            // method acts as not ready.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            if (clearTargetState) {
                targetState = STATE_IDLE;
            }
        }
    }

    /** There is no background play here; this only ends what is left of the current one. */
    public void stopBackgroundPlay() {
        release(true);
    }

    @Override
    public void start() {
        // Before the video is ready only targetState changes; preparedListener then calls start
        // again.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
        }
        targetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        // Pausing while not playing (for example after completion) changes no player state but
        // still records PAUSED as the target, so a pending auto-start is cancelled.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = STATE_PAUSED;
        }
        targetState = STATE_PAUSED;
    }

    @Override
    public int getDuration() {
        // -1 means the length is not yet known.
        return isInPlaybackState() ? (int) mediaPlayer.getDuration() : -1;
    }

    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int msec) {
        // Example: seekTo(30000) while preparing stores 30000; onPrepared calls seekTo(30000)
        // again, which now reaches the player and clears the stored value.
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // Reports 100 whenever a player exists and 0 otherwise; it does not read the player's
        // buffer.
        return mediaPlayer != null ? 100 : 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    /** The picture now on screen, or null when nothing is drawn. */
    public Bitmap getCapture() {
        // Null before the texture is available or when RENDER_NONE removed the view.
        return textureView != null && textureView.isAvailable() ? textureView.getBitmap() : null;
    }

    /** Same as getCapture. */
    public Bitmap getShortcut() {
        return getCapture();
    }

    private boolean isInPlaybackState() {
        // Also false when there is no player, so every method guarded by it is safe to call before
        // setVideoPath or after release.
        return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE
                && currentState != STATE_PREPARING;
    }

    private final IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            // PREPARED here makes isInPlaybackState true, so the seekTo and start calls below
            // reach the player.
            currentState = STATE_PREPARED;
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            // A new video size needs a new measure pass for the aspect ratio.
            if (textureView != null) {
                textureView.requestLayout();
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mp);
            }
            if (mediaController != null) {
                mediaController.setEnabled(true);
            }
            // The stored seek is applied before start, so playback begins at the requested point.
            if (seekWhenPrepared != 0) {
                seekTo((int) seekWhenPrepared);
            }
            if (targetState == STATE_PLAYING) {
                start();
                if (mediaController != null) {
                    mediaController.show();
                }
            }
        }
    };

    private final IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            // Both states become COMPLETED, so a later prepare does not auto-start.
            currentState = STATE_PLAYBACK_COMPLETED;
            targetState = STATE_PLAYBACK_COMPLETED;
            if (mediaController != null) {
                mediaController.hide();
            }
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
        }
    };

    private final IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            Log.d(TAG, "Error: " + what + "," + extra);
            // Both states become ERROR, so a pending start is dropped.
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            if (mediaController != null) {
                mediaController.hide();
            }
            // Returns true only when the caller's listener handled the error.
            return onErrorListener != null && onErrorListener.onError(mp, what, extra);
        }
    };

    private final IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            // With no caller listener the info event counts as not handled.
            return onInfoListener != null && onInfoListener.onInfo(mp, what, extra);
        }
    };

    private final IMediaPlayer.OnSeekCompleteListener seekCompleteListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer mp) {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete(mp);
            }
        }
    };

    private final TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            // The texture can arrive before or after the player exists; here it covers the after
            // case, openVideo the before case.
            surface = new Surface(texture);
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(surface);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            // The player lets go of the surface before it is released, so it never draws into a
            // released surface.
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(null);
            }
            if (surface != null) {
                surface.release();
                surface = null;
            }
            // Returning true lets the TextureView release its SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    };

    /** A TextureView that measures itself to the video's size under the chosen aspect ratio. */
    private class RenderTextureView extends TextureView {
        RenderTextureView(Context context) {
            super(context);
        }

        /**
         * Example with 1080x1920 given and a 1920x1080 video: ratio 1.78, and 1080/1920 = 0.56 is
         * not wider. FIT_PARENT then gives height 1080/1.78 = 607, so 1080x607. FILL_PARENT gives
         * width 1920x1.78 = 3413, so 3413x1920. WRAP_CONTENT first clamps to 1080x1080 and then
         * also gets 1080x607.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // MATCH_PARENT and a zero side take the given size as it is; the zero check also keeps
            // the division below safe.
            if (aspectRatio == AR_MATCH_PARENT || width == 0 || height == 0) {
                setMeasuredDimension(width, height);
                return;
            }
            float ratio;
            // The 16:9 and 4:3 modes use a fixed ratio, so they size correctly even before the
            // video size is known.
            if (aspectRatio == AR_16_9_FIT_PARENT) {
                ratio = 16f / 9f;
            } else if (aspectRatio == AR_4_3_FIT_PARENT) {
                ratio = 4f / 3f;
            } else if (videoWidth > 0 && videoHeight > 0) {
                ratio = (float) videoWidth / videoHeight;
            } else {
                setMeasuredDimension(width, height);
                return;
            }
            if (aspectRatio == AR_ASPECT_WRAP_CONTENT) {
                // Wrap content never grows past the video's own pixel size or the space given.
                width = Math.min(width, videoWidth > 0 ? videoWidth : width);
                height = Math.min(height, videoHeight > 0 ? videoHeight : height);
            }
            boolean wider = (float) width / height > ratio;
            // Fill makes the view cover the space, cropping the overflow; every other mode fits
            // inside it. The int cast drops fractions, e.g. 607.5 becomes 607.
            if (aspectRatio == AR_ASPECT_FILL_PARENT ? !wider : wider) {
                width = (int) (height * ratio);
            } else {
                height = (int) (width / ratio);
            }
            setMeasuredDimension(width, height);
        }
    }
}
