/*
 * A ring that fills clockwise with the progress (setValue out of setMax), with the percentage in
 * its middle.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Holds max and value, which the synchronized setters keep in range and onDraw reads. onDraw first
 * draws a faint full ring, then an arc over it from 12 o'clock sweeping value/max of 360 degrees,
 * then the whole-number percentage in the middle. The setters use postInvalidate, so they can be
 * called off the UI thread.
 */
public class RoundProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int value;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(0x33ffffff);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xffe0483f);
        textPaint.setColor(0xffffffff);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public synchronized void setMax(int max) {
        // max is at least 1, so onDraw never divides by zero. value is pulled down if it now
        // exceeds max.
        this.max = Math.max(1, max);
        this.value = Math.min(this.value, this.max);
        postInvalidate();
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized void setValue(int value) {
        // The value is clamped to 0..max. For example, with max 100, setValue(150) stores 100.
        this.value = Math.max(0, Math.min(value, max));
        postInvalidate();
    }

    public synchronized int getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        // The circle is inset by one stroke width in total, half per side, because the stroke is
        // centred on the oval's edge. Example: a 200×160 view with a 12 px stroke gives a 148 px
        // circle at left 26, top 6.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // -90 degrees starts the arc at the top. A value of 25 out of 100 sweeps 90 degrees
        // clockwise.
        canvas.drawArc(oval, -90, 360f * value / max, false, progressPaint);
        // ascent is negative, so this offset puts the text's vertical centre at the view's centre.
        float textY = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        // Long arithmetic keeps value·100 from overflowing. Integer division rounds down, so 2 of
        // 3 shows 66%.
        canvas.drawText(value * 100L / max + "%", getWidth() / 2f, textY, textPaint);
    }
}
