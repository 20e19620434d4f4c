/*
 * A ScrollView that leaves sideways swipes to its children (banners, pagers) and only takes
 * gestures that are more vertical than horizontal.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Sums the absolute x and y travel since the last down. On each move it refuses to intercept while
 * the sideways total is larger, which leaves the event to the child. Otherwise ScrollView's own
 * intercept rule decides.
 */
public class ScrollViewExtend extends ScrollView {

    private float xDistance, yDistance, xLast, yLast;

    public ScrollViewExtend(Context context) {
        super(context);
    }

    public ScrollViewExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();
                // The totals cover the whole gesture, so a brief zigzag does not flip the
                // decision. For example, moves of (10,3) then (2,8) give 12 against 11, which
                // still counts as sideways.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                if (xDistance > yDistance) {
                    return false;
                }
                break;
            default:
                break;
        }
        // Once ScrollView has intercepted, later moves go to its onTouchEvent rather than here, so
        // a gesture taken as vertical stays vertical.
        return super.onInterceptTouchEvent(ev);
    }
}
