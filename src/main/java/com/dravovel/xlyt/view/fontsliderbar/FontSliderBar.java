/*
 * The font size slider: a bar with tickCount + 1 ticks (index 0 to tickCount) and a round thumb
 * that snaps to the nearest tick when the finger lets go or taps. A small "A" marks the first
 * tick, a large one the last, and "标准" (standard) the tick at index 1. Setters chain; apply()
 * draws with them. The listener hears each index the user picks.
 */
package com.dravovel.xlyt.view.fontsliderbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Positions are worked out from the view's size at draw and touch time. The bar runs from one
 * thumb radius inside the left padding to one inside the right, near the bottom, leaving room for
 * the labels above it.
 */
public class FontSliderBar extends View {

    public interface OnSliderBarChangeListener {
        void onIndexChanged(FontSliderBar fontSliderBar, int index);
    }

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The number of gaps, not ticks: 5 gives indices 0 to 5 and six tick marks.
     */
    private int tickCount = 5;
    private float tickHeight = 24;
    private int barColor = Color.GRAY;
    private int textColor = Color.GRAY;
    private float textPadding = 20;
    private float textSize = 28;
    private float thumbRadius = 20;
    private int thumbIndex;
    /**
     * The thumb's pixel x, or -1 for "not placed yet". onDraw then puts the thumb on thumbIndex's
     * tick, which needs the width known only after layout.
     */
    private float thumbX = -1;
    private boolean animation;
    private OnSliderBarChangeListener listener;
    /**
     * Kept so a new touch or a new snap can cancel a glide that is still running.
     */
    private ValueAnimator animator;

    public FontSliderBar(Context context) {
        this(context, null);
    }

    public FontSliderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(4, 0, 2, 0x40000000);
        // A software layer, so the shadow set on thumbPaint is drawn around the circle.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public FontSliderBar setTickCount(int tickCount) {
        // Clamped to at least 1, so tickX and the touch maths never divide by zero.
        this.tickCount = Math.max(1, tickCount);
        return this;
    }

    public FontSliderBar setTickHeight(float tickHeight) {
        this.tickHeight = tickHeight;
        return this;
    }

    public FontSliderBar setBarColor(int barColor) {
        this.barColor = barColor;
        return this;
    }

    public FontSliderBar setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public FontSliderBar setTextPadding(float textPadding) {
        this.textPadding = textPadding;
        return this;
    }

    public FontSliderBar setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public FontSliderBar setThumbRadius(float thumbRadius) {
        this.thumbRadius = thumbRadius;
        return this;
    }

    public FontSliderBar setOnSliderBarChangeListener(OnSliderBarChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public FontSliderBar setThumbIndex(int thumbIndex) {
        // Clamped against the current tickCount, so setTickCount must come earlier in a chain:
        // with tickCount 5, setThumbIndex(9) gives 5. Resetting thumbX moves the thumb to the new
        // tick on the next draw.
        this.thumbIndex = Math.max(0, Math.min(thumbIndex, tickCount));
        thumbX = -1;
        return this;
    }

    public FontSliderBar withAnimation(boolean animation) {
        this.animation = animation;
        return this;
    }

    /**
     * The setters do not redraw. apply copies colours and sizes into the paints and asks for a new
     * measure, since the height depends on them. The stroke is an eighth of tickHeight but at
     * least 2 px, so 24 gives 3.
     */
    public void apply() {
        barPaint.setColor(barColor);
        barPaint.setStrokeWidth(Math.max(2, tickHeight / 8));
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        requestLayout();
        invalidate();
    }

    private float barLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float tickX(int index) {
        // Ticks are spread evenly: with barLeft 20, barRight 520 and tickCount 5, index 2 sits at
        // 20 + 500 × 2 / 5 = 220.
        return barLeft() + (barRight() - barLeft()) * index / tickCount;
    }

    private float barY() {
        // The bar line is raised above the bottom padding by the larger of the thumb radius and
        // half a tick, so both fit below it.
        return getHeight() - getPaddingBottom() - Math.max(thumbRadius, tickHeight / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height wanted is the label row (1.6 × textSize), the gap, and the taller of thumb and
        // tick, plus padding. The defaults give 44.8 + 20 + 40, truncated to 104 px. resolveSize
        // fits it to the parent's spec, and it is passed on as exact.
        int wanted = (int) (textSize * 1.6f + textPadding + Math.max(thumbRadius * 2, tickHeight)) + getPaddingTop() + getPaddingBottom();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(resolveSize(wanted, heightMeasureSpec), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = barY();
        canvas.drawLine(barLeft(), y, barRight(), y, barPaint);
        for (int i = 0; i <= tickCount; i++) {
            float x = tickX(i);
            canvas.drawLine(x, y - tickHeight / 2, x, y + tickHeight / 2, barPaint);
        }
        // All labels share one baseline, textPadding above the tops of the ticks.
        float textY = y - tickHeight / 2 - textPadding;
        float size = textPaint.getTextSize();
        // Label sizes are scaled from the paint's size and reset at the end, so the paint keeps
        // textSize between frames. A size of 28 gives 22.4 for the small A and 39.2 for the large
        // one.
        textPaint.setTextSize(size * 0.8f);
        canvas.drawText("A", tickX(0), textY, textPaint);
        if (tickCount >= 1) {
            textPaint.setTextSize(size);
            canvas.drawText("标准", tickX(1), textY, textPaint);
        }
        textPaint.setTextSize(size * 1.4f);
        canvas.drawText("A", tickX(tickCount), textY, textPaint);
        textPaint.setTextSize(size);
        if (thumbX < 0) {
            thumbX = tickX(thumbIndex);
        }
        canvas.drawCircle(thumbX, y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The finger's x is clamped to the bar, so the thumb never leaves it and the index below
        // stays between 0 and tickCount.
        float x = Math.max(barLeft(), Math.min(event.getX(), barRight()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Keeps a scrolling parent from stealing the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (animator != null) {
                    animator.cancel();
                }
                thumbX = x;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Picks the nearest tick to the release point. With the bar from 20 to 520, x 300
                // gives 280 / 500 × 5 = 2.8, rounded to 3.
                int index = Math.round((x - barLeft()) / (barRight() - barLeft()) * tickCount);
                snapTo(index);
                // The thumb always snaps, but thumbIndex and the listener change only when the
                // index differs. A tap or cancel on the current tick therefore calls nothing.
                if (index != thumbIndex || event.getActionMasked() == MotionEvent.ACTION_UP) {
                    boolean changed = index != thumbIndex;
                    thumbIndex = index;
                    if (changed && listener != null) {
                        listener.onIndexChanged(this, index);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void snapTo(int index) {
        float target = tickX(index);
        if (!animation) {
            thumbX = target;
            invalidate();
            return;
        }
        // A glide still running is stopped, and the new one starts from wherever the thumb is
        // drawn now, reaching the tick in 150 ms.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(thumbX, target);
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                thumbX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }
}
