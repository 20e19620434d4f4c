/*
 * Draws a step dot sized to half the smaller side of the view. Normally it is a solid disc; while
 * rippling it is a smaller disc inside a ring, both in the current colour. Each setter triggers a
 * redraw, and the ring is drawn still, not animated.
 */
package com.dravovel.xlyt.module.facedetect.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dot of one motion step: a filled circle, ringed while its motion is the current one.
 */
public class WaterRippleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleColor = Color.LTGRAY;
    private boolean rippling;

    public WaterRippleView(Context context) {
        this(context, null);
    }

    public WaterRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircleColor(int color) {
        circleColor = color;
        invalidate();
    }

    public void startRipple() {
        rippling = true;
        invalidate();
    }

    public void stopRipple() {
        rippling = false;
        invalidate();
    }

    public boolean isRippling() {
        return rippling;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // For example, in a 48x48 view r is 24. The ring is drawn at radius 22 with a 4-pixel
        // stroke, so it covers 20 to 24, and the inner disc has radius 12.
        float r = Math.min(cx, cy);
        paint.setColor(circleColor);
        if (rippling) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(r / 6f);
            canvas.drawCircle(cx, cy, r - r / 12f, paint);
        }
        // The style is set back to fill on every draw, because the same Paint was switched to
        // stroke for the ring.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, rippling ? r / 2f : r, paint);
    }
}
