/*
 * Draws a vertical strip of index labels (by default A to Z and '#'), each in an equal share of
 * the padded height, and turns touches into label picks. onMeasure sizes the strip from the text
 * paint. onDraw and onTouchEvent both divide the padded height by the label count, so a touch at a
 * given y maps to the label drawn there. selectedIndex, shared between them, colours the touched
 * label until the finger lifts or the touch is cancelled.
 */
package com.dravovel.xlyt.module.fandom.memberList;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The side index of a pinyin-sorted list: draws its letters top to bottom; touching or dragging
 * over a letter reports it through onCharIndexChanged (once per new letter) and onCharIndexSelected,
 * which gets null when the finger is lifted.
 */
public class CharIndexView extends View {

    private static final String[] DEFAULT_INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final List<String> indexText = new ArrayList<>(Arrays.asList(DEFAULT_INDEX));
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectedColor = Color.parseColor("#7B5CFA");
    private final int normalColor = Color.parseColor("#666666");
    private int selectedIndex = -1;
    private OnCharIndexChangedListener listener;

    public CharIndexView(Context context) {
        this(context, null);
    }

    public CharIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CharIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexText(ArrayList<String> indexText) {
        this.indexText.clear();
        if (indexText != null) {
            this.indexText.addAll(indexText);
        }
        // The old index may point past the new list or at a different label, so the highlight is
        // dropped. requestLayout is needed because the measured height depends on the label count.
        selectedIndex = -1;
        requestLayout();
        invalidate();
    }

    public void setOnCharIndexChangedListener(OnCharIndexChangedListener listener) {
        this.listener = listener;
    }

    private float lineHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Each row gets 1.4 times the text height; for example, ascent -11 and descent 3 give 14 *
        // 1.4 = 19.6 px per label.
        return (fm.descent - fm.ascent) * 1.4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is twice a 'W' plus padding, and height is one row per label: 27 default labels at
        // 19.6 px give 529 px plus padding. resolveSize lets the parent's spec cap or override
        // both.
        int width = (int) (paint.measureText("W") * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (lineHeight() * indexText.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexText.isEmpty()) {
            return;
        }
        // Rows are spaced by the height actually given, not by lineHeight, so labels spread out or
        // squeeze to fit the parent's choice.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexText.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < indexText.size(); i++) {
            paint.setColor(i == selectedIndex ? selectedColor : normalColor);
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2f;
            // Subtracting the mean of ascent and descent centres the glyphs on centerY instead of
            // putting the baseline there.
            canvas.drawText(indexText.get(i), x, centerY - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexText.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexText.size();
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                // A touch above the first row or below the last gives an index out of range, and
                // the clamp maps it to the first or last label. For example, 10 labels over 500 px
                // with y = 620 gives 12, which is clamped to 9.
                index = Math.max(0, Math.min(indexText.size() - 1, index));
                if (index != selectedIndex) {
                    selectedIndex = index;
                    String c = indexText.get(index);
                    if (listener != null) {
                        listener.onCharIndexChanged(c);
                        listener.onCharIndexSelected(c);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lift or cancel clears the highlight and calls only onCharIndexSelected, with
                // null; onCharIndexChanged is not called.
                selectedIndex = -1;
                if (listener != null) {
                    listener.onCharIndexSelected(null);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnCharIndexChangedListener {
        void onCharIndexChanged(String c);

        void onCharIndexSelected(String c);
    }
}
