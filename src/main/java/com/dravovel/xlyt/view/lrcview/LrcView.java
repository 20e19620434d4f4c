/*
 * Scrolling lyrics: the line playing now is centred and highlighted as updateTime moves on. When
 * draggable, a drag scrolls the lines and lifting the finger hands the time of the centred line to
 * the OnPlayClickListener (to seek there); a tap without a drag goes to the OnTapListener.
 */
package com.dravovel.xlyt.view.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Scrolling is done by hand, not by a scroll container. offset is how far the lines are shifted up
 * in pixels, and line i is drawn at centre + i × lineHeight − offset, so offset = i × lineHeight
 * puts line i in the middle.
 */
public class LrcView extends View {

    public interface OnPlayClickListener {
        /** @return true when the seek was taken, which ends the drag */
        boolean onPlayClick(LrcView view, long time);
    }

    public interface OnTapListener {
        void onTap(LrcView view, float x, float y);
    }

    private final List<LrcEntry> entries = new ArrayList<>();
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 36 dp per line, whatever the text size.
     */
    private final float lineHeight;
    /**
     * Movement within the platform's touch slop counts as a tap, not a drag.
     */
    private final int touchSlop;
    private int currentLine;
    private float offset;
    private boolean draggable;
    private boolean dragging;
    private float downY;
    /**
     * The offset when the finger went down. A drag moves from it by the finger's distance.
     */
    private float downOffset;
    private OnPlayClickListener onPlayClickListener;
    private OnTapListener onTapListener;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LrcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        normalPaint.setTextSize(15 * sp);
        normalPaint.setColor(0xff999999);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setTextSize(16 * sp);
        currentPaint.setColor(0xffe0483f);
        currentPaint.setTextAlign(Paint.Align.CENTER);
        lineHeight = 36 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void loadData(List<LrcEntry> data) {
        entries.clear();
        if (data != null) {
            entries.addAll(data);
            // Sorted by time because findLine stops at the first entry later than the given time.
            Collections.sort(entries);
        }
        currentLine = 0;
        offset = 0;
        invalidate();
    }

    public void reset() {
        entries.clear();
        currentLine = 0;
        offset = 0;
        invalidate();
    }

    public boolean hasLrc() {
        return !entries.isEmpty();
    }

    /** Moves the highlight to the line playing at this time (ms). */
    public void updateTime(long time) {
        if (entries.isEmpty()) {
            return;
        }
        int line = findLine(time);
        // Redraws when the playing line changes, or, outside a drag, when the view has not yet
        // reached it, as after a drag released without a seek. During a drag only the highlight
        // moves, and the user's scroll is left alone.
        if (line != currentLine || (!dragging && offset != line * lineHeight)) {
            currentLine = line;
            if (!dragging) {
                offset = line * lineHeight;
            }
            invalidate();
        }
    }

    public void setDraggable(boolean draggable, OnPlayClickListener listener) {
        this.draggable = draggable;
        this.onPlayClickListener = listener;
    }

    public void setOnTapListener(OnTapListener listener) {
        this.onTapListener = listener;
    }

    /**
     * Finds the last entry starting at or before time. With entries at 0, 5000 and 9000 ms, time
     * 7000 gives 1; a time before the first entry gives 0.
     */
    private int findLine(long time) {
        int line = 0;
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getTime() <= time) {
                line = i;
            } else {
                break;
            }
        }
        return line;
    }

    private int centreLine() {
        // The line nearest the centre, clamped to the list. With lineHeight 72, offset 100 gives
        // round(1.39) = 1.
        int line = Math.round(offset / lineHeight);
        return Math.max(0, Math.min(line, entries.size() - 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centreY = getHeight() / 2f;
        float x = getWidth() / 2f;
        if (entries.isEmpty()) {
            canvas.drawText("暂无歌词", x, centreY, normalPaint);
            return;
        }
        for (int i = 0; i < entries.size(); i++) {
            float y = centreY + i * lineHeight - offset;
            // Lines more than a line height outside the view are skipped.
            if (y < -lineHeight || y > getHeight() + lineHeight) {
                continue;
            }
            canvas.drawText(entries.get(i).getText(), x, y, i == currentLine ? currentPaint : normalPaint);
        }
        if (dragging) {
            // While dragging, a line across the middle marks the line a release will seek to.
            canvas.drawLine(0, centreY, getWidth(), centreY, normalPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downOffset = offset;
                dragging = false;
                // Accepting DOWN is what delivers the rest of the gesture here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // A drag starts only past the slop, and only when draggable and lyrics exist. Once
                // started it continues even if the finger comes back within the slop. Moving the
                // finger up by dy raises the offset by dy, bringing later lines into view.
                if (draggable && !entries.isEmpty() && (dragging || Math.abs(dy) > touchSlop)) {
                    dragging = true;
                    float max = (entries.size() - 1) * lineHeight;
                    offset = Math.max(0, Math.min(max, downOffset - dy));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    int line = centreLine();
                    // The highlight moves to the centred line only if the listener takes the seek.
                    // The view snaps to the highlighted line either way, so a refused seek scrolls
                    // back.
                    if (onPlayClickListener != null && !entries.isEmpty() && onPlayClickListener.onPlayClick(this, entries.get(line).getTime())) {
                        currentLine = line;
                    }
                    offset = currentLine * lineHeight;
                    invalidate();
                } else if (onTapListener != null) {
                    onTapListener.onTap(this, event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never seeks; it only scrolls back to the playing line.
                dragging = false;
                offset = currentLine * lineHeight;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
