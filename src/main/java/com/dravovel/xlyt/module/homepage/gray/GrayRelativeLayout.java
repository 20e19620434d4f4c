/*
 * Renders a RelativeLayout and everything inside it in grayscale. Each constructor gives the
 * shared paint a color filter built from a zero-saturation color matrix. Both drawing hooks open
 * an offscreen layer with that paint before handing off to the normal drawing, so what is drawn
 * into the layer passes through the filter when it is composited.
 */
package com.dravovel.xlyt.module.homepage.gray;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class GrayRelativeLayout extends RelativeLayout {
    /**
     * Used only as the layer paint in onDraw and dispatchDraw, never to draw anything directly; it
     * carries the filter set in every constructor.
     */
    private Paint mPaint = new Paint();

    public GrayRelativeLayout(Context context) {
        super(context);
        applyGrayFilter();
    }

    public GrayRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 去饱和，整体绘制为灰色
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        mPaint.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    public GrayRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyGrayFilter();
    }

    public GrayRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyGrayFilter();
    }

    /**
     * setSaturation(0) turns the matrix into a grayscale transform, so every color keeps its
     * brightness but loses its hue.
     */
    private void applyGrayFilter() {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        mPaint.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // dispatchDraw paints the child views, so opening the gray layer here is what turns the
        // children gray, not just the layout's own content.
        canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
    }
}
