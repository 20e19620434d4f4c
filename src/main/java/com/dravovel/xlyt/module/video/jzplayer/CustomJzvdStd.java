/*
 * Adds rounded-corner clipping, its own fullscreen icons and a play-state callback to the JzvdStd
 * player view. Corner radii come from the JzvdStdRound attributes or from the setters, and
 * dispatchDraw turns them into a clip path on every draw. Each state hook calls the superclass
 * first and then reports an integer code to the optional PlayStatusListener. While the view is
 * attached to a window it is subscribed to EventBus, so a FinishSelfEvent naming its URL closes
 * the player and clears the shared CURRENT_JZVD.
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
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.video.FinishSelfEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustomJzvdStd extends JzvdStd {

    public CustomJzvdStd(Context context) {
        super(context);
    }

    /**
     * Only this constructor reads XML attributes; a view built with the context-only constructor
     * keeps every radius at 0 and is clipped to a plain rectangle.
     */
    public CustomJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    /**
     * Values are read by positional index into the JzvdStdRound styleable array, so the indices
     * must match that styleable's attribute order. The uniform radius defaults to 5 pixels and
     * each corner to 0, and the TypedArray is recycled once read.
     */
    void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JzvdStdRound);
        radius = a.getDimensionPixelSize(2, 5);
        leftTopRadius = a.getDimensionPixelSize(1, 0);
        rightTopRadius = a.getDimensionPixelSize(4, 0);
        rightBottomRadius = a.getDimensionPixelSize(3, 0);
        leftBottomRadius = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }
    /**
     * A positive radius overrides all four corner values; the corner values take effect only while
     * radius is 0 or less.
     */
    private int radius,leftTopRadius,rightTopRadius,rightBottomRadius,leftBottomRadius;

    /**
     * invalidate schedules a redraw so dispatchDraw rebuilds the clip with the new value; setting
     * 0 switches the outline to the per-corner radii.
     */
    public void setRadius(int radius){
        this.radius = radius;
        invalidate();
    }

    public void setLeftTopRadius(int leftTopRadius){
        this.leftTopRadius = leftTopRadius;
        invalidate();
    }

    public void setRightTopRadius(int rightTopRadius){
        this.rightTopRadius = rightTopRadius;
        invalidate();
    }

    public void setRightBottomRadius(int rightBottomRadius){
        this.rightBottomRadius = rightBottomRadius;
        invalidate();
    }

    public void setLeftBottomRadius(int leftBottomRadius){
        this.leftBottomRadius = leftBottomRadius;
        invalidate();
    }

    // Clips the player to a rounded outline, either uniform or per corner.
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The path is rebuilt on each draw from the measured size, so it follows size changes
        // without extra bookkeeping.
        Path path = new Path();
        if (radius > 0) {
            RectF rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
            path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
        } else {
            RectF rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
            // addRoundRect takes x and y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left; each corner repeats its value to get a circular corner,
            // so leftTopRadius 8 gives the pair 8, 8.
            float[] radiusArray = new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                    rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
            path.addRoundRect(rectF, radiusArray, Path.Direction.CW);
            // The smoothing draw filter is set only in this branch; the uniform-radius branch
            // leaves the canvas filter as it is.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        }
        // The clip must be applied before super.dispatchDraw so every child, including the video
        // surface, is drawn inside the rounded outline.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        // Set after the superclass call, so this icon is the one left showing in normal mode.
        fullscreenButton.setImageResource(R.drawable.icon_normal_screen);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        fullscreenButton.setImageResource(R.drawable.icon_full_screen);
    }

    @Override
    public void startVideo() {
        super.startVideo();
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

    /**
     * Unlike the other state hooks, this one reports nothing to the listener.
     */
    @Override
    public void onStateNormal() {
        super.onStateNormal();

    }

    /**
     * Codes sent to the listener are preparing 1, playing 2, pause 3, auto-complete 4 and error
     * -1; with no listener set, each hook only runs the superclass behaviour.
     */
    @Override
    public void onStatePreparing() {
        super.onStatePreparing();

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
        return R.layout.layout_custom_jiaozi_video;
    }

    /**
     * Package-visible and optional; while it is null, state changes are not reported.
     */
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
        // This player is closed only when its current data source contains the event's URL.
        if (jzDataSource.containsTheUrl(finishSelfEvent.getVideoUrl())) {
            YLog.e("CONTAINER_LIST SIZE = " + CONTAINER_LIST.size());
            // backPress runs first; the static CURRENT_JZVD is then reset and set to null, so
            // later code sees no current player.
            backPress();
            if (CURRENT_JZVD != null) {
                CURRENT_JZVD.reset();
                CURRENT_JZVD = null;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // attach from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops a removed view from receiving events; attaching it again
        // registers it anew.
        EventBus.getDefault().unregister(this);
    }
}
