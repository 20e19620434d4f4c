/*
 * Renders a live video player, built on JzvdStd_copy, whose drawing is clipped to a rounded
 * rectangle and whose playback waits behind an in-layout mobile-data prompt. Corner radii come
 * from the JzvdStdRound attributes or the setters, and dispatchDraw reads them on every draw. Both
 * startVideo and showWifiDialog check NetWorkUtil first and show wifiLayout instead of playing;
 * the OK button stores "mobile_play" and starts playback. State callbacks send numeric codes to an
 * optional PlayStatusListener and pause MyPlayer when XlPlayerService reports it playing. The view
 * subscribes to EventBus from construction until detach to react to finish, interrupt and
 * play-update events.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.Jzvd;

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
 * 圆角直播视频
 *
 */
public class CustomJzvdStd_Live extends  JzvdStd_copy{

    /**
     * Uniform corner radius in pixels; any value above 0 makes dispatchDraw ignore the four
     * per-corner fields.
     */
    private int radius;

    /**
     * Per-corner radii in pixels, used only while radius is 0 or less.
     */
    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;

    private ImageView imgStartButton;
    private LinearLayout wifiLayout ;
    private TextView tvLive, tvOk , tvCancel ;

    /**
     * Does not call initAttrs, so radius and all four corners stay 0 until a setter changes them,
     * which gives a clip with square corners.
     */
    public CustomJzvdStd_Live(Context context) {
        super(context);
        EventBus.getDefault().register(this);
    }

    /**
     * Registration happens in the constructors, is undone in onDetachedFromWindow() and is done
     * again in onAttachedToWindow() when the view is attached after detaching.
     */
    public CustomJzvdStd_Live(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        EventBus.getDefault().register(this);

    }

    @Override
    public void init(final Context context) {
        super.init(context);

        // findViewById returns null for an id missing from the inflated layout, and the
        // setOnClickListener calls here would then throw, so tv_live, wifi_layout, tv_ok and
        // tv_cancel must all exist.
        tvLive = findViewById(R.id.tv_live);
        tvLive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        wifiLayout = findViewById(R.id.wifi_layout);
        tvOk = findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The consent is saved before startVideo runs, and the layout is hidden only after
                // it, so this click ends with the prompt gone even if startVideo shows it again.
                SharePreferenceDataUtil.setSharedBooleanData(context, "mobile_play", true);
                startVideo();
                wifiLayout.setVisibility(GONE);
            }
        });

        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases every JZVD player, not only this one, then drops any floating window
                // before hiding the prompt.
                Jzvd.releaseAllVideos();
                CustomJzvdStd_Live.this.clearFloatScreen();
                wifiLayout.setVisibility(GONE);
            }
        });
    }

    void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.JzvdStdRound);
        // The defaults are pixel values: with no rv_Radius set, radius becomes 5, so a layout that
        // sets only rv_LeftTopRadius still gets a uniform 5 px rounding and its corner value is
        // ignored.
        radius = typedArray.getDimensionPixelSize(R.styleable.JzvdStdRound_rv_Radius, 5);

        leftTopRadius = typedArray.getDimensionPixelSize(R.styleable.JzvdStdRound_rv_LeftTopRadius, 0);
        rightTopRadius = typedArray.getDimensionPixelSize(R.styleable.JzvdStdRound_rv_RightTopRadius, 0);
        rightBottomRadius = typedArray.getDimensionPixelSize(R.styleable.JzvdStdRound_rv_RightBottomRadius, 0);
        leftBottomRadius = typedArray.getDimensionPixelSize(R.styleable.JzvdStdRound_rv_LeftBottomRadius, 0);
        // Recycling returns the TypedArray to the framework, so it must not be read after this
        // line.
        typedArray.recycle();
    }

    /**
     * Each setter stores the pixel value and calls invalidate so the next dispatchDraw rebuilds
     * the clip; to use per-corner radii, setRadius(0) is also needed while radius is above 0.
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
        // The path is rebuilt each frame from the measured size, so the clip follows resizes; a
        // 300x200 view with radius 12 gets a 12 px arc on every corner.
        if (radius > 0) {
            path.addRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), radius, radius, Path.Direction.CW);
        } else {
            //如果设置了单边圆角就走这里
            path.addRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), new float[]{leftTopRadius, leftTopRadius,
                    rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius},
                    Path.Direction.CW);
            // The array holds an x,y pair per corner, clockwise from top-left, so leftTopRadius 10
            // with the rest 0 rounds only the top-left corner; this smoothing draw filter is set
            // only on this branch.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        }
        // The clip is applied before super.dispatchDraw, so every child it draws is cut to the
        // rounded outline.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        fullscreenButton.setImageResource(R.drawable.icon_normal_screen);
        // tv_live is made visible whenever the normal-screen mode is applied; the fullscreen
        // override leaves its visibility unchanged.
        tvLive.setVisibility(VISIBLE);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        fullscreenButton.setImageResource(R.drawable.icon_full_screen);
    }

    @Override
    public void showWifiDialog() {
        super.showWifiDialog();
        Log.d("JZVD", "CustomJzvdStd_Live showWifiDialog: 流量");
        // Clears the shared static Jzvd flag on every call, before the network check.
        WIFI_TIP_DIALOG_SHOWED = false;
        if (NetWorkUtil.needShowNotWifiTips(getApplicationContext())) {
            Log.d("JZVD", "CustomJzvdStd_Live showWifiDialog: 提示流量");
            // Returning here leaves playback stopped until the user taps OK or Cancel in
            // wifiLayout.
            wifiLayout.setVisibility(VISIBLE);
            return;
        }
        // A paused player is resumed through the start button's click handling rather than
        // restarted with startVideo.
        if (state == STATE_PAUSE) {
            // 继续播放
            startButton.performClick();
        } else {
            startVideo();
        }
    }

    /**
     * Codes sent: 1 preparing, 2 playing, 3 paused (also sent on a PlayUpdateEvent with
     * PLAY_STATUS_ON), 4 auto complete, -1 error; onStateNormal sends none.
     */
    public interface PlayStatusListener {
        void status(int state);
    }

    /**
     * Optional and package-visible; every callback checks it for null, so leaving it unset only
     * drops the status codes.
     */
    PlayStatusListener playListener;

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_jiaozi_video_live;
    }

    @Override
    public void startVideo() {
        // Same check as showWifiDialog, so callers that go straight to startVideo also get the
        // prompt.
        if (NetWorkUtil.needShowNotWifiTips(getApplicationContext())) { //提示流量弹窗
            Log.d("JZVD", "CustomJzvdStd_Live showWifiDialog: 提示流量");
            wifiLayout.setVisibility(VISIBLE);
            return;
        }
        // Posted ahead of super.startVideo, so subscribers called on the posting thread run before
        // playback is started.
        StopBannerVideoEvent event = new StopBannerVideoEvent();
        EventBus.getDefault().post(event);
        super.startVideo();
        // If the audio service is playing, its MyPlayer is paused so the two do not play together.
        if (XlPlayerService.instance != null) {
            if (XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                MyPlayer.getInstance(getApplicationContext()).mPause();
            }
        }
        Log.i("JZVD", "直播 startVideo");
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
        if (playListener != null)
            playListener.status(1);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (playListener != null)
            playListener.status(2);

        // Checked again on entering the playing state, which covers playing states reached without
        // this class's startVideo.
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

    public PlayStatusListener getPlayListener() {
        return playListener;
    }

    public void setPlayListener(PlayStatusListener playListener) {
        this.playListener = playListener;
    }

    /**
     * The default POSTING mode runs this on the poster's thread. Only a player whose data source
     * contains the URL reacts: it backs out, then resets and clears the static current player.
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
     * Runs on the main thread; when the audio service reports playing, the listener is told 3
     * (paused), though this view's own playback is not touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayUpdateEvent playUpdateEvent) {
        if (playUpdateEvent.getType() == PlayerConstant.PLAY_STATUS_ON) {
            if (playListener != null) {
                playListener.status(3);
            }
        }

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard is needed because EventBus throws on a second register of the same subscriber,
        // and the constructor has already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // From here until the next attach, no events reach this view.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(VideoInterruptEvent event) {
        // Only a playing view reacts: the media is paused directly and onStatePause is called so
        // the listener also receives 3; an exception is printed and swallowed, and if pause threw,
        // onStatePause does not run.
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

}
