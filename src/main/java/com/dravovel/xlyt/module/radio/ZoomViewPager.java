/*
 * ViewPager that keeps a parent from stealing its drag gestures and measures the horizontal fling
 * speed of each touch, from press to release, for other code to read.
 */
package com.dravovel.xlyt.module.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ZoomViewPager extends ViewPager {
    private long downTime;
    private float LastX;
    private float mSpeed;

    public ZoomViewPager(Context context) {
        super(context);
    }

    public ZoomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                // The press time and x position are the baseline for the speed worked out on
                // release.
                LastX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                // Every move asks the parent not to intercept, so a scrolling container around the
                // pager cannot take over the swipe.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                // Pixels per second. For example, 300 px over 150 ms gives 2000, and a negative
                // value means a leftward swipe. If release comes in the same millisecond as the
                // press, the float division yields infinity or NaN.
                mSpeed = ((x - LastX) * 1000) / (System.currentTimeMillis() - downTime);
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }

        // Touches are still passed on unchanged, so normal paging is unaffected.
        return super.dispatchTouchEvent(event);
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeed(float speed) {
        this.mSpeed = speed;
    }
}
