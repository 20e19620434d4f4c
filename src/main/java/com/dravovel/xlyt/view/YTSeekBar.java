/*
 * The play page's seek bar: a SeekBar that draws a time text (from its SongTimeCallBack) above the
 * thumb, and reports to one listener the usual seek events plus the thumb's place (onProgress).
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Wraps one OnSeekBarAndtextChangeListener inside a plain listener, so each progress change also
 * reports the thumb's x as computed by thumbX. On every frame, onDraw asks the SongTimeCallBack
 * for its text in two steps: getSongTime with the current progress, then getDrawText. It draws
 * that text centred over the same x and kept inside the view. Both features stay off until their
 * setter is called.
 */
public class YTSeekBar extends AppCompatSeekBar {

    /**
     * Extends the standard listener, so one object gets the three usual callbacks plus onProgress.
     */
    public interface OnSeekBarAndtextChangeListener extends SeekBar.OnSeekBarChangeListener {
        /** @param pressValue the thumb's x in px */
        void onProgress(SeekBar seekBar, int progress, float pressValue);
    }

    public interface SongTimeCallBack {
        /** Told the progress to show; the text to draw is then read from getDrawText. */
        String getSongTime(int songTime);

        String getDrawText();
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private SongTimeCallBack songTimeCallBack;

    public YTSeekBar(Context context) {
        super(context);
        init();
    }

    public YTSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YTSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 10 sp converted to px.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(0xff999999);
    }

    public void setSongTimeCallBack(SongTimeCallBack callBack) {
        songTimeCallBack = callBack;
        invalidate();
    }

    /**
     * listener must not be null, because the wrapper calls it without a check. Calling the
     * inherited overload with a plain listener replaces this wrapper.
     */
    public void setOnSeekBarChangeListener(final OnSeekBarAndtextChangeListener listener) {
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(seekBar, progress, fromUser);
                // Runs right after onProgressChanged, with the same progress, whether the change
                // came from the user or from code.
                listener.onProgress(seekBar, progress, thumbX());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(seekBar);
            }
        });
    }

    private float thumbX() {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // A max of 0 maps to the left padding. Example: width 500, paddings of 20 each, and
        // progress 30 of 100 give 20 + 460 × 0.3 = 158.
        float scale = getMax() > 0 ? getProgress() / (float) getMax() : 0f;
        return getPaddingLeft() + available * scale;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (songTimeCallBack == null) {
            return;
        }
        // The return value is not used; only getDrawText's result is drawn, so the two calls stay
        // in this order.
        songTimeCallBack.getSongTime(getProgress());
        String text = songTimeCallBack.getDrawText();
        if (text == null || text.length() == 0) {
            return;
        }
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float x = thumbX() - textBounds.width() / 2f;
        // Keeps the text from starting left of 0 or running past the right edge. For example, text
        // 60 px wide at thumb x 10 would start at -20, so it starts at 0 instead.
        x = Math.max(0, Math.min(x, getWidth() - textBounds.width()));
        // The baseline sits the text's own height below the top, so the text hangs from the top
        // edge.
        canvas.drawText(text, x, textBounds.height(), textPaint);
    }
}
