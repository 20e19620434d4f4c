/*
 * The audio trim bar: a track for a recording of setDuration ms with a start and an end thumb that
 * the finger drags to choose the range, and a play cursor inside it. Dragging a thumb reports the
 * range (onScrollThumb); dragging the cursor reports its time (onScrollCursor). updateCursor moves
 * the cursor with playback and, once it reaches the end thumb, reports the range with the cursor
 * standing on the end.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AudioEditView extends View {

    public interface OnScrollListener {
        void onScrollThumb(ScrollInfo scrollInfo);

        void onScrollCursor(ScrollInfo scrollInfo);
    }

    /** Where the thumbs and the cursor stand, in px on the view and in ms in the recording. */
    public static class ScrollInfo {
        private final float startPx, endPx, indexPx;
        private final int startTime, endTime, indexTime;

        ScrollInfo(float startPx, float endPx, float indexPx, int startTime, int endTime, int indexTime) {
            this.startPx = startPx;
            this.endPx = endPx;
            this.indexPx = indexPx;
            this.startTime = startTime;
            this.endTime = endTime;
            this.indexTime = indexTime;
        }

        public float getStartPx() {
            return startPx;
        }

        public float getEndPx() {
            return endPx;
        }

        public float getIndexPx() {
            return indexPx;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getIndexTime() {
            return indexTime;
        }
    }

    /**
     * The drag mode is chosen on ACTION_DOWN and kept until ACTION_UP or ACTION_CANCEL.
     */
    private static final int DRAG_NONE = 0, DRAG_START = 1, DRAG_END = 2, DRAG_CURSOR = 3;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The track is inset by the thumb radius on each side so the thumbs are not clipped at the
     * edges. touchRange is how far, in px, a touch may land from a thumb's centre and still grab
     * it.
     */
    private final float thumbRadius;
    private final float touchRange;
    private OnScrollListener onScrollListener;
    private int duration;
    /**
     * A value of -1 means the positions are not computed yet. ensurePositions and onSizeChanged
     * fill them in.
     */
    private float startPx = -1, endPx = -1, indexPx = -1;
    private int dragging = DRAG_NONE;

    public AudioEditView(Context context) {
        this(context, null);
    }

    public AudioEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 8 * density;
        touchRange = 20 * density;
        trackPaint.setColor(0xffdddddd);
        rangePaint.setColor(0x66e0483f);
        thumbPaint.setColor(0xffe0483f);
        cursorPaint.setColor(0xff333333);
        cursorPaint.setStrokeWidth(2 * density);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    /** The recording's length in ms; the range becomes all of it and the cursor goes to its start. */
    public void setDuration(int duration) {
        // Before layout the width is 0, so right() equals left() and all three positions sit on
        // the left edge. The listener is skipped in that case, and the first onSizeChanged (oldw
        // 0) resets the range to the full track.
        this.duration = duration;
        startPx = left();
        endPx = right();
        indexPx = startPx;
        invalidate();
        if (onScrollListener != null && getWidth() > 0) {
            onScrollListener.onScrollThumb(info());
        }
    }

    /** Puts the cursor at this play time (ms), never past the end thumb. */
    public void updateCursor(int time) {
        ensurePositions();
        float px = timeToPx(time);
        // The cursor is clamped to [startPx, endPx]. Example: duration 10000, track from 20 to 220
        // px, time 5000 gives 120 px. If the end thumb stands at 100 px, the cursor stops at 100,
        // and onScrollThumb fires on every call that lands there.
        indexPx = Math.max(startPx, Math.min(px, endPx));
        invalidate();
        if (indexPx >= endPx && onScrollListener != null) {
            onScrollListener.onScrollThumb(info());
        }
    }

    public void moveCursorToStart() {
        ensurePositions();
        indexPx = startPx;
        invalidate();
    }

    /**
     * This acts only the first time; afterwards startPx is no longer negative.
     */
    private void ensurePositions() {
        if (startPx < 0) {
            startPx = left();
            endPx = right();
            indexPx = startPx;
        }
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        // The max with left() keeps the track width from going negative in a view narrower than
        // its padding plus both thumbs.
        return Math.max(left(), getWidth() - getPaddingRight() - thumbRadius);
    }

    /**
     * Times above the duration are capped at the right end. A duration of 0 or less maps every
     * time to the left end.
     */
    private float timeToPx(int time) {
        if (duration <= 0) {
            return left();
        }
        return left() + (right() - left()) * Math.min(1f, time / (float) duration);
    }

    /**
     * This is the inverse of timeToPx, rounded to whole ms. Example: px 120, left 20, width 200
     * and duration 10000 give 0.5 × 10000 = 5000. A zero-width track gives 0.
     */
    private int pxToTime(float px) {
        float width = right() - left();
        if (width <= 0) {
            return 0;
        }
        return Math.round((px - left()) / width * duration);
    }

    private ScrollInfo info() {
        return new ScrollInfo(startPx, endPx, indexPx, pxToTime(startPx), pxToTime(endPx), pxToTime(indexPx));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keep the chosen times when the width changes.
        if (startPx >= 0 && oldw > 0) {
            // scale is the new track width over the old one. The old width is rebuilt from oldw
            // minus the padding and one thumb diameter, floored at 1 to avoid dividing by zero.
            // Example: the track grows from 200 to 400 px, so a thumb at 120 px (100 px in) moves
            // to 220 px and still means 5000 ms.
            float scale = (right() - left()) / Math.max(1f, oldw - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
            startPx = left() + (startPx - left()) * scale;
            endPx = left() + (endPx - left()) * scale;
            indexPx = left() + (indexPx - left()) * scale;
        } else {
            // On the first real size, or while positions are unset, the range becomes the whole
            // track.
            startPx = left();
            endPx = right();
            indexPx = startPx;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ensurePositions();
        // The track and the range are bands half the view's height, centred. The cursor spans the
        // full height. The thumbs are drawn last so they sit on top.
        float cy = getHeight() / 2f;
        float half = getHeight() / 4f;
        canvas.drawRect(left(), cy - half, right(), cy + half, trackPaint);
        canvas.drawRect(startPx, cy - half, endPx, cy + half, rangePaint);
        canvas.drawLine(indexPx, 0, indexPx, getHeight(), cursorPaint);
        canvas.drawCircle(startPx, cy, thumbRadius, thumbPaint);
        canvas.drawCircle(endPx, cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ensurePositions();
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The start thumb is tested first, so when both thumbs are within touchRange, the
                // touch grabs the start thumb. Returning false for DRAG_NONE leaves the gesture to
                // the parent, and this view then gets no further events from it.
                if (Math.abs(x - startPx) <= touchRange) {
                    dragging = DRAG_START;
                } else if (Math.abs(x - endPx) <= touchRange) {
                    dragging = DRAG_END;
                } else if (x > startPx && x < endPx) {
                    dragging = DRAG_CURSOR;
                    moveTo(x);
                } else {
                    dragging = DRAG_NONE;
                }
                return dragging != DRAG_NONE;
            case MotionEvent.ACTION_MOVE:
                // With DRAG_NONE, moveTo returns without any change.
                moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = DRAG_NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        // The thumbs always stay at least one thumb diameter apart. When a thumb passes the
        // cursor, it pushes the cursor along so the cursor stays inside the range.
        float minGap = 2 * thumbRadius;
        switch (dragging) {
            case DRAG_START:
                startPx = Math.max(left(), Math.min(x, endPx - minGap));
                indexPx = Math.max(indexPx, startPx);
                break;
            case DRAG_END:
                endPx = Math.min(right(), Math.max(x, startPx + minGap));
                indexPx = Math.min(indexPx, endPx);
                break;
            case DRAG_CURSOR:
                indexPx = Math.max(startPx, Math.min(x, endPx));
                break;
            default:
                return;
        }
        invalidate();
        if (onScrollListener == null) {
            return;
        }
        // The listener runs after invalidate, and only when a position actually moved under a
        // drag.
        if (dragging == DRAG_CURSOR) {
            onScrollListener.onScrollCursor(info());
        } else {
            onScrollListener.onScrollThumb(info());
        }
    }
}
