package com.dravovel.xlyt.module.facedetect.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Covers the camera preview with a mask that leaves a round window for the face; the mask colour
 * tells whether the face is aligned.
 */
public abstract class AbstractOverlayView extends View {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();

    public AbstractOverlayView(Context context) {
        this(context, null);
    }

    public AbstractOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.WHITE);
        maskPaint.setStyle(Paint.Style.FILL);
    }

    public void setMaskPathColor(int color) {
        maskPaint.setColor(color);
        invalidate();
    }

    /**
     * Radius of the face window, as a share of the view width.
     */
    protected float getWindowRadiusRatio() {
        return 0.35f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, w, h, Path.Direction.CW);
        maskPath.addCircle(w / 2f, h / 2f, w * getWindowRadiusRatio(), Path.Direction.CW);
        canvas.drawPath(maskPath, maskPaint);
    }
}
