/*
 * A small button-like view: a rounded rectangle, filled or only outlined, with one line of text
 * centred in it. Callers set the text, the rectangle's colour, the text colour and whether the
 * rectangle is filled, then call invalidate(); they keep their own state in the view's tag.
 */
package com.dravovel.xlyt.module.play.reply;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class MyRectangleView extends View {
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private String textStr = "";
    private int rectangleColor = Color.GRAY;
    private int textColor = Color.BLACK;
    private boolean bFill = false;

    public MyRectangleView(Context context) {
        this(context, null);
    }

    public MyRectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(sp(14));
        textPaint.setTextAlign(Paint.Align.CENTER);
        rectPaint.setStrokeWidth(dp(1));
        setClickable(true);
    }

    public void settextStr(String textStr) {
        this.textStr = textStr == null ? "" : textStr;
        requestLayout();
        invalidate();
    }

    public void setRectangleColor(int rectangleColor) {
        this.rectangleColor = rectangleColor;
        invalidate();
    }

    public void settextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setbFill(boolean bFill) {
        this.bFill = bFill;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int wantedWidth = (int) (textPaint.measureText(textStr) + dp(32)) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) (fm.descent - fm.ascent + dp(16)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = rectPaint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float radius = Math.min(rect.height() / 2, dp(6));
        rectPaint.setColor(rectangleColor);
        rectPaint.setStyle(bFill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        canvas.drawRoundRect(rect, radius, radius, rectPaint);

        textPaint.setColor(textColor);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        canvas.drawText(textStr, getWidth() / 2f, baseline, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
