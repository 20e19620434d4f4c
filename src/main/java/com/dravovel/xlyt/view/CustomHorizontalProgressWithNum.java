/*
 * Draws a horizontal ProgressBar as a rounded grey track, with a rounded filled bar sized by
 * getProgress()/getMax() on top of it. A "current/max" label is drawn near the right end of the
 * bar. Colours, heights, text size, offset and corner radius come from the
 * CustomHorizontalProgressStyle attributes, with the constants below as fallbacks. Measuring adds
 * defaults for wrap-content sizing.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.dravovel.xlyt.R;

public class CustomHorizontalProgressWithNum extends ProgressBar {

    /**
     * Fallback colours are ARGB ints: black text, light-grey track, green fill.
     */
    private static final int DEFAULT_PROGRESS_TEXT_COLOR = 0XFF000000;
    // 没有到达的进度的颜色
    private static final int DEFAULT_PROGRESS_UN_REACH_COLOR = 0xFFDDDDDD;
    // 到达的进度的颜色
    private static final int DEFAULT_PROGRESS_REACH_COLOR = 0xFF00FF00;
    // 到达的进度的高度
    private static final int DEFAULT_PROGRESS_REACH_HEIGHT = 15;

    /**
     * Heights are in dp and text size in sp, converted by dp2px/sp2px; the offset and radius
     * defaults are used as raw pixels.
     */
    private static final int DEFAULT_PROGRESS_UN_REACH_HEIGHT = 15;

    private static final int DEFAULT_PROGRESS_TEXT_SIZE = 12;

    private static final int DEFAULT_PROGRESS_TEXT_OFFSET = 20;

    private static final int DEFAULT_PROGRESS_RADIUS = 25;

    private static final int DEFAULT_PROGRESS_VIEW_WIDTH = 200;

    private Paint mPaint;

    private int textColor;
    private int textSize;
    private int textOffset;

    private int reachColor;
    private int reachHeight;
    private int unReachColor;
    private int unReachHeight;

    private int radius;
    /**
     * These feed only the label text; the bar's length comes from ProgressBar's own progress and
     * max.
     */
    private int maxNum;
    private int currentNum;
    private boolean isShowText = true;


    public CustomHorizontalProgressWithNum(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgressWithNum(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHorizontalProgressWithNum(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        getStyledAttr(attrs);

        mPaint.setTextSize(textSize);
        mPaint.setColor(textColor);
    }

    /**
     * The new value appears at the next onDraw; this setter does not request a redraw.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void isShowText(boolean isShow) {
        this.isShowText = isShow;
    }

    /**
     * Called from the constructor, before mPaint gets its text size and colour, so these fields
     * must be set first.
     */
    protected void getStyledAttr(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomHorizontalProgressStyle);

        unReachColor = typedArray.getColor(R.styleable.CustomHorizontalProgressStyle_progress_un_reach_color, DEFAULT_PROGRESS_UN_REACH_COLOR);
        reachColor = typedArray.getColor(R.styleable.CustomHorizontalProgressStyle_progress_reach_color, DEFAULT_PROGRESS_REACH_COLOR);
        reachHeight = (int) typedArray.getDimension(R.styleable.CustomHorizontalProgressStyle_progress_reach_height,
                dp2px(getContext(), DEFAULT_PROGRESS_REACH_HEIGHT));
        unReachHeight = (int) typedArray.getDimension(R.styleable.CustomHorizontalProgressStyle_progress_un_reach_height,
                dp2px(getContext(), DEFAULT_PROGRESS_UN_REACH_HEIGHT));

        textColor = typedArray.getColor(R.styleable.CustomHorizontalProgressStyle_progress_text_color, DEFAULT_PROGRESS_TEXT_COLOR);
        textSize = (int) typedArray.getDimension(R.styleable.CustomHorizontalProgressStyle_progress_text_size,
                sp2px(getContext(), DEFAULT_PROGRESS_TEXT_SIZE));
        textOffset = (int) typedArray.getDimension(R.styleable.CustomHorizontalProgressStyle_progress_text_offset, DEFAULT_PROGRESS_TEXT_OFFSET);

        radius = (int) typedArray.getDimension(R.styleable.CustomHorizontalProgressStyle_progress_radius,
                DEFAULT_PROGRESS_RADIUS);

        // A TypedArray must be recycled after use.
        typedArray.recycle();
    }

    @SuppressWarnings("all")
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first, then its result is replaced with the sizes computed
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    @SuppressWarnings("all")
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        // Moves the origin to the vertical centre, so with zero top padding each bar spans from
        // -height/2 to height/2.
        canvas.translate(0, getHeight() / 2);

        // E.g. progress 30 of max 100 gives 0.3; with width 500 and no padding, reachWidth is 150.
        float ratio = getProgress() * 1.0f / getMax();
        String text = currentNum + "/" + maxNum;
        int width = (int) mPaint.measureText(text);
        float reachWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) * ratio;

        // The track is skipped once the fill covers the whole width.
        if (reachWidth < getWidth() - getPaddingLeft() - getPaddingRight()) {
            mPaint.setColor(unReachColor);
            mPaint.setStrokeWidth(unReachHeight);
            canvas.drawRoundRect(
                    new RectF(getPaddingLeft(), getPaddingTop() - unReachHeight/2,
                            getWidth() - getPaddingRight(), unReachHeight /2)
                    , radius, radius, mPaint);
        }

        mPaint.setColor(reachColor);
        mPaint.setStrokeWidth(reachHeight);
        // The fill is drawn after the track, so it covers the track's left part.
        canvas.drawRoundRect(
                new RectF(getPaddingLeft(), getPaddingTop() - reachHeight /2, getPaddingLeft() + (int) reachWidth, reachHeight /2)
                , radius, radius, mPaint);

        if (isShowText) {
            mPaint.setColor(textColor);
            mPaint.setTextSize(textSize);
            // Centres the text on the origin line; e.g. ascent -11 and descent 3 give y = 4.
            int y = (int) -((mPaint.descent() + mPaint.ascent()) / 2);
            // The right edge of the text sits textOffset plus both paddings in from the view's
            // right edge; e.g. width 500, text 60, offset 20 and no padding put x at 420.
            canvas.drawText(currentNum + "/" + maxNum, getWidth() - width - textOffset - getPaddingLeft() - getPaddingRight() , getPaddingTop() + y, mPaint);
        }
        canvas.restore();
    }

    public static int dp2px(Context context, float dp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, float sp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    protected int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // EXACTLY keeps the given size; AT_MOST caps 200dp at the limit (400px at density 2
        // against a 300 limit gives 300); UNSPECIFIED uses 200dp.
        if (mode != MeasureSpec.EXACTLY) {
            int defaultSize = dp2px(getContext(), DEFAULT_PROGRESS_VIEW_WIDTH);
            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(defaultSize, size);
            } else {
                size = defaultSize;
            }
        }

        return size;
    }

    protected int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            // The natural height is the taller of the text line and the thicker bar, plus top and
            // bottom padding, limited in the same way as the width.
            int defaultSize = Math.max((int) (mPaint.descent() - mPaint.ascent()), Math.max(reachHeight, unReachHeight))
                    + getPaddingTop() + getPaddingBottom();
            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(defaultSize, size);
            } else {
                size = defaultSize;
            }
        }

        return size;
    }
}
