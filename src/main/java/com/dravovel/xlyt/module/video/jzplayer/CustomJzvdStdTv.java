/*
 * Extends the superclass player with rounded clipping, an inline mobile-data prompt, a volume
 * toggle, a menu button and live or playback labels. Playback is gated by
 * NetWorkUtil.needShowNotWifiTips: while it returns true, startVideo and showWifiDialog show
 * wifi_layout and report status 6 instead of starting. The view registers with EventBus in its
 * constructors, registers again on attach only if needed, and reacts to finish, interrupt and
 * play-update events. Starting or entering the playing state pauses an active XlPlayerService
 * playback through MyPlayer, and entering fullscreen drops the corner radius until normal screen
 * restores it.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jzvd.Jzvd;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.events.PlayUpdateEvent;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.tv.main.TvMenuClickEvent;
import com.dravovel.xlyt.module.tv.main.TvVideoStartEvent;
import com.dravovel.xlyt.module.video.FinishSelfEvent;
import com.dravovel.xlyt.module.video.VideoInterruptEvent;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomJzvdStdTv extends JzvdStd_copy {


    private TextView tvCancel, tvOk;
    private LinearLayout wifiLayout;
    /**
     * When false, setScreenNormal hides the back button; when true, it shows the button and moves
     * it down by half of the top margin.
     */
    private boolean showBackInNormal;

    public boolean isShowBackInNormal() {
        return showBackInNormal;
    }

    public void setShowBackInNormal(boolean showBackInNormal) {
        this.showBackInNormal = showBackInNormal;
    }

    public CustomJzvdStdTv(Context context) {
        super(context);
        // Registering here, before attachment, means events arrive as soon as the view exists;
        // onAttachedToWindow checks isRegistered so it does not register a second time.
        EventBus.getDefault().register(this);
    }

    public CustomJzvdStdTv(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        EventBus.getDefault().register(this);

    }

    private ImageView ivVolume;
    private TextView tvPlayCount, tvPlayback;
    /**
     * Static, so the mute state is shared by every instance; a volume click on any player flips it
     * for all of them.
     */
    public static boolean volumeOpen;
    public ConstraintLayout layoutLive;
    public ImageView ivMenu;

    @Override
    public void init(Context context) {
        // The lookups below assume the layout from getLayoutId contains these ids; findViewById
        // returns null for a missing id, and the setOnClickListener calls would then throw.
        super.init(context);
        ivVolume = findViewById(R.id.volume);
        ivVolume.setOnClickListener(this);
        ivMenu = findViewById(R.id.menu);
        ivMenu.setOnClickListener(this);
        layoutLive = findViewById(R.id.layoutLive);
        tvPlayCount = findViewById(R.id.tvPlayCount);
        tvPlayback = findViewById(R.id.tvPlayback);
        wifiLayout = findViewById(R.id.wifi_layout);
        tvOk = findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is written before startVideo, which repeats the
                // needShowNotWifiTips check and returns early if it still holds.
                SharePreferenceDataUtil.setSharedBooleanData(context, "mobile_play", true);
                startVideo();
                // The prompt is hidden after startVideo, so it ends up GONE even if startVideo's
                // own check made it visible again.
                wifiLayout.setVisibility(GONE);
            }
        });
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel releases every player and the float screen, not just this one.
                Jzvd.releaseAllVideos();
                clearFloatScreen();
                wifiLayout.setVisibility(GONE);
            }
        });
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Both control bars are hidden once the media is prepared.
        bottomContainer.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
    }

    void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JzvdStdRound);
        // The reads are the same as in the other player, but here the uniform radius defaults to
        // 16 pixels, so the player is rounded even without attributes.
        radius = a.getDimensionPixelSize(2, 16);
        leftTopRadius = a.getDimensionPixelSize(1, 0);
        rightTopRadius = a.getDimensionPixelSize(4, 0);
        rightBottomRadius = a.getDimensionPixelSize(3, 0);
        leftBottomRadius = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    private int radius, leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius;
    /**
     * Holds radius while the player is in fullscreen, so gotoNormalScreen can put it back.
     */
    private int normalRadius;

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

    // Clips the player to a rounded outline, either uniform or per corner.
    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        // A positive radius wins; otherwise the four corner values apply, which is the branch used
        // in fullscreen after setRadius(0).
        if (radius > 0) {
            RectF rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
            path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
        } else {
            RectF rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
            // The pairs run top-left, top-right, bottom-right, bottom-left, each with equal x and
            // y values for circular corners.
            float[] radiusArray = new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                    rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
            path.addRoundRect(rectF, radiusArray, Path.Direction.CW);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        }
        // The clip is applied before the children draw so the video surface is cut to the outline
        // too.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        if (!showBackInNormal) {
            backButton.setVisibility(GONE);
        } else {
            backButton.setVisibility(VISIBLE);
        }
        fullscreenButton.setImageResource(R.drawable.icon_normal_screen);
        fullscreenButton.setVisibility(View.VISIBLE);
        bottomContainer.setVisibility(VISIBLE);
        fullscreenButton.setImageResource(R.drawable.icon_normal_screen);
        // The existing params object is edited in place, and requestLayout is what makes the new
        // margins take effect.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutLive.getLayoutParams();
        int dip2px = Util.dip2px(getContext(), 6);
        // Only the top margin goes through dip2px; the left value 6 is used as raw pixels.
        layoutParams.setMargins(6, dip2px, 0, 0);
        layoutLive.requestLayout();
        if (showBackInNormal) {
            // Integer halving: if dip2px returns 9, the back button's top margin becomes 4.
            ViewUtil.setMargins(backButton, 0, dip2px / 2, 0, 0);
        }
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        fullscreenButton.setImageResource(R.drawable.icon_full_screen);
        fullscreenButton.setImageResource(R.drawable.icon_full_screen);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutLive.getLayoutParams();
        int dip2px = Util.dip2px(getContext(), 14);
        // Unlike normal mode, both left and top use the converted value here.
        layoutParams.setMargins(dip2px, dip2px, 0, 0);
        layoutLive.requestLayout();
        // The back button gets 0.8 of the margin, truncated: 28 becomes 22.4 and then 22.
        ViewUtil.setMargins(backButton, 0, (int) (dip2px * 0.8f), 0, 0);
    }

    @Override
    public void showWifiDialog() {
        WIFI_TIP_DIALOG_SHOWED = false;
        // Instead of a dialog, the inline wifi_layout is shown and status 6 goes to the listener.
        if (NetWorkUtil.needShowNotWifiTips(getApplicationContext())) {
            Log.d("JZVD", "CustomJzvdStd_Live showWifiDialog: 提示流量");
            wifiLayout.setVisibility(View.VISIBLE);
            if (playListener != null) {
                playListener.status(6);
            }
        } else {
            //Play Start
            if (state == 6) {
                // In state 6 the start button's click path is used; any other state calls
                // startVideo directly, which repeats the network check.
                startButton.performClick();
            } else {
                startVideo();
            }

        }
    }


    @Override
    public void startVideo() {
        // This is the same gate as in showWifiDialog; while it holds, super.startVideo is skipped
        // entirely and only the prompt and status 6 result.
        if (NetWorkUtil.needShowNotWifiTips(getApplicationContext())) {
            Log.d("JZVD", "CustomJzvdStd_Live showWifiDialog: 提示流量");
            wifiLayout.setVisibility(View.VISIBLE);
            if (playListener != null) {
                playListener.status(6);
            }
            return;
        }

        super.startVideo();
        // Runs after super.startVideo and pauses an active XlPlayerService playback, so MyPlayer
        // does not keep playing alongside the video.
        if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
            MyPlayer.getInstance(getApplicationContext()).mPause();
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
        // Meant to pair with gotoNormalScreen: a radius of 16 is saved and set to 0, which gives
        // square corners while the per-corner radii are 0. A second call before returning would
        // save 0 instead.
        normalRadius = radius;
        setRadius(0);
    }

    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
        Log.i("JZVD", "quit Fullscreen");
        // Restores the saved value, for example 16, and setRadius triggers the redraw with the
        // rounded clip.
        setRadius(normalRadius);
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
    public void onClick(View v) {
        // super.onClick runs first for every view; the switch only adds handling for the volume
        // and menu ids, and any exception from it is printed and dropped.
        super.onClick(v);
        try {
            switch (v.getId()) {
                case R.id.volume:
                    // Flips the shared static flag, then applies it to this player's media and
                    // icon.
                    volumeOpen = !volumeOpen;
                    setVolumeOpen(volumeOpen);
                    Log.d("JZVD", "onClick: 静音" + volumeOpen);
                    break;

                case R.id.menu:
                    Log.d("JZVD", "onClick: 菜单");
                    // The menu action is left to whichever subscribers handle TvMenuClickEvent.
                    EventBus.getDefault().post(new TvMenuClickEvent());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("JZVD", "onClick() called with: v = [" + v.getId() + "]");
    }

    /**
     * Reports nothing to the listener, unlike the other state hooks.
     */
    @Override
    public void onStateNormal() {
        super.onStateNormal();


    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();

        // The codes match the other player: preparing 1, playing 2, pause 3, auto-complete 4,
        // error -1.
        if (playListener != null) {
            playListener.status(1);
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (playListener != null) {
            playListener.status(2);
        }
        // This repeats on every entry to playing, so resuming after a pause also pauses an active
        // XlPlayerService playback.
        if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
            MyPlayer.getInstance(getApplicationContext()).mPause();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (playListener != null) {
            playListener.status(3);
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (playListener != null) {
            playListener.status(-1);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (playListener != null) {
            playListener.status(4);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_jiaozi_video_tv_top;
    }

    PlayStatusListener playListener;

    public PlayStatusListener getPlayListener() {
        return playListener;
    }

    public void setPlayListener(PlayStatusListener playListener) {
        this.playListener = playListener;
    }

    public interface PlayStatusListener {
        void status(int status);
    }

    // Closes and resets the current player when it plays the video named by the event.
    @Subscribe
    public void onEvent(FinishSelfEvent finishSelfEvent) {
        // This player is closed only if its data source contains the event's URL.
        if (jzDataSource.containsTheUrl(finishSelfEvent.getVideoUrl())) {
            YLog.e("CONTAINER_LIST SIZE = " + CONTAINER_LIST.size());
            // backPress runs before the static CURRENT_JZVD is reset and cleared.
            backPress();
            if (CURRENT_JZVD != null) {
                CURRENT_JZVD.reset();
                CURRENT_JZVD = null;
            }
        }
    }

    @Subscribe
    public void onEvent(VideoInterruptEvent event) {
        // Acts only when state is 5 and otherwise ignores the event; with EventBus's default
        // posting mode, it runs on the poster's thread.
        if (state == 5) {
            YLog.d("JZVD", "pauseVideo CustomJzvdStd_Live[" + this.hashCode() + "] ");
            try {
                // If pause throws, the exception is printed and onStatePause still runs, so the
                // listener still receives status 3.
                mediaInterface.pause();
            } catch (Exception e) {
                e.printStackTrace();
            }
            onStatePause();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayUpdateEvent playUpdateEvent) {
        // Runs on the main thread; when the service reports PLAY_STATUS_ON, the listener gets
        // status 3, though the video itself is not paused here.
        if (playUpdateEvent.getType() == PlayerConstant.PLAY_STATUS_ON) {
            if (playListener != null) {
                playListener.status(3);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TvVideoStartEvent event) {
        // Only logs the position; no playback action follows.
        Log.d("JZVD", "onEvent自动播放: " + event.getPosition());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructors have already registered, so this check avoids a second registration
        // that EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detach the view gets no events until it is attached again.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Sets both channels to 1 or 0 and swaps the icon. volumeOpen is updated first, so if
     * setVolume throws (for example while mediaInterface is null), the flag changes but the icon
     * does not.
     */
    public void setVolumeOpen(boolean open) {
        try {
            volumeOpen = open;
            Log.d("JZVD", "音量 setVolumeOpen: " + volumeOpen);
            mediaInterface.setVolume(volumeOpen ? 1f : 0f, volumeOpen ? 1f : 0f);
            ivVolume.setImageResource(volumeOpen ? R.drawable.ic_volume_open : R.drawable.ic_volume_close);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 0 shows the live badge with playCount and hides the playback label with INVISIBLE,
     * which keeps its space; 1 does the reverse and leaves tvPlayCount unchanged. Any other value
     * changes nothing, and a null type throws NullPointerException on unboxing.
     */
    public void setLiveOrPlayback(Integer type, String playCount) {
        switch (type) {
            case 0:
                layoutLive.setVisibility(VISIBLE);
                tvPlayCount.setText(playCount);
                tvPlayback.setVisibility(INVISIBLE);
                break;
            case 1:
                layoutLive.setVisibility(INVISIBLE);
                tvPlayback.setVisibility(VISIBLE);
                break;
        }
    }


}
