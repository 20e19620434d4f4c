/*
 * Renders a cover-less JzvdStd player clipped to rounded corners, built straight on the library's
 * JzvdStd. Radii come from the JzvdStdRound attributes or the setters and are read on each
 * dispatchDraw. startVideo and showWifiDialog both gate playback on NetWorkUtil and show the
 * in-layout wifiLayout, whose OK button stores "mobile_play" and starts the video while Cancel
 * releases all players. State callbacks report numeric codes to an optional PlayStatusListener,
 * and EventBus handlers, registered from construction until detach, react to finish, interrupt and
 * audio-service events.
 */
package com.dravovel.xlyt.module.video.jzplayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.events.PlayUpdateEvent;
import com.dravovel.xlyt.module.homepage.event.StopBannerVideoEvent;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.video.FinishSelfEvent;
import com.dravovel.xlyt.module.video.VideoInterruptEvent;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 无封面图
 */
public class CustomJzvdStd_NoCover extends JzvdStd {

    /**
     * Uniform radius in pixels; any value above 0 overrides the four corner fields.
     */
    private int radius;

    /**
     * Per-corner pixel radii, read only when radius is 0 or less.
     */
    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;
    /**
     * These fields have no initializers, which matters: the Jzvd base constructor calls init
     * before this class's field initializers run, and an initializer here would overwrite the
     * views found in init.
     */
    private LinearLayout wifiLayout;
    private TextView tvCancel, tvOk;

    @Override
    public void init(final Context context) {
        super.init(context);

        // The no-cover layout must hold wifi_layout, tv_ok and tv_cancel; a missing id makes
        // setOnClickListener throw during construction.
        wifiLayout = findViewById(R.id.wifi_layout);
        tvOk = findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The consent is saved, then the video is started, then the prompt is hidden;
                // because the hide comes last, it wins over a prompt that startVideo shows again.
                SharePreferenceDataUtil.setSharedBooleanData(context, "mobile_play", true);
                CustomJzvdStd_NoCover.this.startVideo();
                wifiLayout.setVisibility(GONE);
            }
        });

        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops every JZVD player in the process and clears the floating window before the
                // prompt is hidden.
                Jzvd.releaseAllVideos();
                CustomJzvdStd_NoCover.this.clearFloatScreen();
                wifiLayout.setVisibility(GONE);
            }
        });
    }

    /**
     * Skips initAttrs, so radius is 0 and dispatchDraw takes the per-corner branch with all four
     * corners at 0, which draws square edges.
     */
    public CustomJzvdStd_NoCover(Context context) {
        super(context);
        EventBus.getDefault().register(this);
    }

    /**
     * Unregistered only in onDetachedFromWindow(); a view attached again after detaching is
     * registered again in onAttachedToWindow().
     */
    public CustomJzvdStd_NoCover(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        EventBus.getDefault().register(this);

    }

    void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.JzvdStdRound);
        // The 5 default is in pixels, so a view with no rv_Radius attribute rounds all corners by
        // 5 px, and its corner attributes have no effect until setRadius(0).
        radius = typedArray.getDimensionPixelSize(R.styleable.JzvdStdRound_rv_Radius, 5);

        leftTopRadius = typedArray.getDimensionPixelSize(R.styleable.JzvdStdRound_rv_LeftTopRadius, 0);
        rightTopRadius = typedArray.getDimensionPixelSize(R.styleable.JzvdStdRound_rv_RightTopRadius, 0);
        rightBottomRadius = typedArray.getDimensionPixelSize(R.styleable.JzvdStdRound_rv_RightBottomRadius, 0);
        leftBottomRadius = typedArray.getDimensionPixelSize(R.styleable.JzvdStdRound_rv_LeftBottomRadius, 0);
        typedArray.recycle();
    }

    /**
     * The setters store pixels and invalidate, so the clip is rebuilt on the next draw; values are
     * not checked, and a negative radius falls through to the per-corner branch.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
        invalidate();
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
        invalidate();
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
        invalidate();
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        // Built each frame from the measured size; radius 8 on a 320x180 view gives an 8 px arc at
        // each corner.
        if (radius > 0) {
            path.addRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), radius, radius, Path.Direction.CW);
        } else {
            //如果设置了单边圆角就走这里
            path.addRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), new float[]{leftTopRadius, leftTopRadius,
                    rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius},
                    Path.Direction.CW);
            // Eight values, one x,y pair per corner clockwise from top-left, so setting only
            // rightBottomRadius to 16 rounds just the bottom-right corner; the smoothing draw
            // filter is applied only in this branch.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        }
        // super.dispatchDraw draws the children after the clip, so the controls and the video are
        // cut to the rounded outline.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        // Only swaps the fullscreen button icon for the current screen mode.
        fullscreenButton.setImageResource(R.drawable.icon_normal_screen);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        fullscreenButton.setImageResource(R.drawable.icon_full_screen);
    }

    @Override
    public void showWifiDialog() {
        // Does not call super.showWifiDialog, so only the in-layout wifiLayout prompt is used.
        Log.d("JZVD", "CustomJzvdStd_NoCover showWifiDialog: 流量");
        // The shared static flag is cleared on each call, before the network check.
        WIFI_TIP_DIALOG_SHOWED = false;
        if (NetWorkUtil.needShowNotWifiTips(getApplicationContext())) {
            Log.d("JZVD", "CustomJzvdStd_NoCover showWifiDialog: 提示流量弹窗");
            wifiLayout.setVisibility(VISIBLE);
            return;
        }
        // Paused playback resumes through the start button's click path; in any other state,
        // startVideo starts over and repeats the network check.
        if (state == STATE_PAUSE) {
            // 继续播放
            startButton.performClick();
        } else {
            startVideo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_jiaozi_video_no_cover;
    }

    @Override
    public void startVideo() {
        // Runs before super.startVideo(); when the prompt is shown, playback, the banner event
        // and the MyPlayer check are skipped.
        if (NetWorkUtil.needShowNotWifiTips(getApplicationContext())) { //提示流量弹窗
            Log.d("JZVD", "CustomJzvdStd_NoCover showWifiDialog: 提示流量");
            wifiLayout.setVisibility(VISIBLE);
            return;
        }
        // Here the banner stop event and the MyPlayer pause come after super.startVideo, so they
        // are skipped if that call throws.
        super.startVideo();
        StopBannerVideoEvent event = new StopBannerVideoEvent();
        EventBus.getDefault().post(event);
        if (XlPlayerService.instance != null) {
            if (XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                MyPlayer.getInstance(getApplicationContext()).mPause();
            }
        }
        Log.i("JZVD", "startVideo");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        Log.i("JZVD", "Seek position ");
    }

    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
        Log.i("JZVD", "goto Fullscreen");
    }

    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
        Log.i("JZVD", "quit Fullscreen");
    }

    @Override
    public void autoFullscreen(float x) {
        super.autoFullscreen(x);
        Log.i("JZVD", "auto Fullscreen");
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i("JZVD", "click blank");
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        // Codes: 1 preparing, 2 playing, 3 paused, 4 auto complete, -1 error; onStateNormal sends
        // none.
        if (playListener != null)
            playListener.status(1);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (playListener != null)
            playListener.status(2);
        // Entering the playing state pauses MyPlayer whenever XlPlayerService reports it playing,
        // which also covers starts that bypass startVideo.
        if (XlPlayerService.instance != null) {
            if (XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                MyPlayer.getInstance(getApplicationContext()).mPause();
            }
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (playListener != null)
            playListener.status(3);
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (playListener != null)
            playListener.status(-1);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (playListener != null)
            playListener.status(4);
    }

    public interface PlayStatusListener {
        void status(int state);
    }

    /**
     * Package-visible and optional; when it is null, no codes are delivered.
     */
    PlayStatusListener playListener;


    public PlayStatusListener getPlayListener() {
        return playListener;
    }


    public void setPlayListener(PlayStatusListener playListener) {
        this.playListener = playListener;
    }

    /**
     * Posting-thread handler that matches the event URL against this view's data source, so a
     * finish event for another video is ignored; backPress runs first, then the static current
     * player is reset and cleared.
     */
    @Subscribe
    public void onEvent(FinishSelfEvent event) {
        if (jzDataSource.containsTheUrl(event.getVideoUrl())) {
            YLog.e("CONTAINER_LIST SIZE = " + CONTAINER_LIST.size());
            backPress();
            if (CURRENT_JZVD != null) {
                CURRENT_JZVD.reset();
                CURRENT_JZVD = null;
            }
        }
    }


    /**
     * Main-thread handler that reports 3 to the listener when the audio service starts playing,
     * without pausing this view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayUpdateEvent playUpdateEvent) {
        if (playUpdateEvent.getType() == PlayerConstant.PLAY_STATUS_ON) {
            if (playListener != null) {
                playListener.status(3);
            }
        }

    }

    @Subscribe
    public void onEvent(VideoInterruptEvent event) {
        // Reacts only while playing: it pauses the media directly and calls onStatePause so the
        // listener gets 3; an exception is printed, and the state may stay playing.
        if (state == STATE_PLAYING) {
            YLog.d(TAG, "pauseVideo CustomJzvdStd_Live[" + hashCode() + "] ");
            try {
                mediaInterface.pause();
                onStatePause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws on a second register, and construction has already registered, so this
        // only registers again after a detach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // From here until the next attach, the view receives none of its events.
        EventBus.getDefault().unregister(this);
    }

}
