/*
 * A ViewPager that the finger cannot swipe unless setScrollble(true); pages still change through
 * setCurrentItem.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Starts locked. While scrollble is false, both touch hooks return false, so the pager never
 * intercepts or consumes a touch. When it is true, both simply defer to ViewPager.
 */
public class NoScrollViewPager extends ViewPager {

    private boolean scrollble = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so while the pager is locked ViewPager never sees the event at
        // all and its drag state is not updated.
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollble && super.onTouchEvent(ev);
    }
}
