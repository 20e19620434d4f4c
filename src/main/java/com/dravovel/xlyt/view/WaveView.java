/*
 * A voice activity animation: rings that keep spreading out from the centre and fading, while started.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws only while started. Each onDraw draws max(rings, 1) filled circles at evenly spaced phases
 * of a 1500 ms cycle taken from the wall clock. Radius grows and alpha falls as the phase
 * advances. It then schedules the next frame 50 ms later while the view is visible. addWave only
 * raises the count, and nothing is drawn without start.
 */
public class WaveView extends View {

    private static final long PERIOD = 1500;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rings;
    private boolean wave;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xffe0483f);
    }

    /** Adds one more ring to the animation. */
    public void addWave() {
        rings++;
        invalidate();
    }

    public void start() {
        wave = true;
        invalidate();
    }

    public void stop() {
        wave = false;
        invalidate();
    }

    public boolean isWave() {
        return wave;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!wave) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long now = System.currentTimeMillis();
        int count = Math.max(rings, 1);
        for (int i = 0; i < count; i++) {
            // Ring i is offset by i/count of the period. With 3 rings at a moment when now % 1500
            // is 0, the phases are 0, 1/3 and 2/3, giving radii of 0, one third and two thirds of
            // maxRadius.
            float phase = ((now + i * PERIOD / count) % PERIOD) / (float) PERIOD;
            // Alpha runs from 153, which is 60% of 255, at phase 0 down to 0 at the edge.
            paint.setAlpha((int) (255 * (1 - phase) * 0.6f));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * phase, paint);
        }
        // The loop ends after stop, through the early return, or when the view is not VISIBLE. Any
        // later invalidate, such as start(), restarts it.
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(50);
        }
    }
}
