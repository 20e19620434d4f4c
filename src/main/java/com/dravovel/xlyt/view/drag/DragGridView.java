/*
 * A grid (as tall as all its rows) whose cells can be dragged: startDrag(position) lifts that
 * cell, it follows the finger, and on release the DragCallback hears the cell it was dropped on;
 * the caller moves its data and refreshes the adapter.
 */
package com.dravovel.xlyt.view.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

/**
 * The grid reorders nothing itself. It only shifts the lifted cell's view with translation and
 * reports positions, and the adapter data stay as they were until the callback changes them.
 */
public class DragGridView extends GridView {

    private DragCallback dragCallback;
    /**
     * INVALID_POSITION while no drag runs, and every touch then goes to the normal GridView
     * handling.
     */
    private int dragPosition = INVALID_POSITION;
    private View dragView;
    /**
     * Where the current gesture went down, in grid coordinates. The lifted cell is moved by the
     * finger's distance from this point.
     */
    private float downX, downY;

    public DragGridView(Context context) {
        super(context);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with a huge AT_MOST height so GridView lays out every row at once instead of a
        // scrolling window. Shifting MAX_VALUE right by two keeps the size within the bits a
        // measure spec leaves for it, since the top two bits hold the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    public void setDragCallback(DragCallback callback) {
        dragCallback = callback;
    }

    public void startDrag(int position) {
        dragPosition = position;
        // getChildAt takes an index among the views on screen, so the adapter position is shifted
        // by the first visible one: position 7 with first visible 4 is child 3. A cell off screen
        // gives null, and then nothing is lifted although the drag still runs.
        dragView = getChildAt(position - getFirstVisiblePosition());
        if (dragView != null) {
            dragView.setAlpha(0.6f);
            dragView.setScaleX(1.1f);
            dragView.setScaleY(1.1f);
        }
        if (getParent() != null) {
            // Keeps a scrolling parent from taking the gesture over while the cell follows the
            // finger.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (dragCallback != null) {
            dragCallback.startDrag(position);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Recorded for every gesture, before the drag check, because startDrag can be called after
        // the gesture has begun and still needs its down point.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        if (dragPosition == INVALID_POSITION) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragView != null) {
                    dragView.setTranslationX(ev.getX() - downX);
                    dragView.setTranslationY(ev.getY() - downY);
                }
                // Events are consumed while dragging, so the grid neither scrolls nor clicks.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The drop cell is the one under the finger. A drop outside every cell reports the
                // start cell, so the caller sees no move.
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (target == INVALID_POSITION) {
                    target = dragPosition;
                }
                if (dragView != null) {
                    dragView.setAlpha(1f);
                    dragView.setScaleX(1f);
                    dragView.setScaleY(1f);
                    dragView.setTranslationX(0);
                    dragView.setTranslationY(0);
                }
                // State is cleared before endDrag, so the callback can refresh the adapter or
                // start a new drag.
                dragView = null;
                dragPosition = INVALID_POSITION;
                if (dragCallback != null) {
                    dragCallback.endDrag(target);
                }
                return true;
            default:
                return true;
        }
    }
}
