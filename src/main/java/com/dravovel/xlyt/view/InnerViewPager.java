/*
 * A ViewPager nested in another scrolling parent: while a finger is on it the parent does not
 * take the gesture, and the OnViewpagerTouchListener hears where the finger went down and up.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Hooks dispatchTouchEvent rather than onTouchEvent, so it sees each event before the pager or any
 * page child handles it. It then always passes the event on to ViewPager unchanged. The listener
 * is optional and can be replaced at any time.
 */
public class InnerViewPager extends ViewPager {

    public interface OnViewpagerTouchListener {
        void onDown(int x, int y);

        void onUp(int x, int y);
    }

    private OnViewpagerTouchListener touchListener;

    public InnerViewPager(Context context) {
        super(context);
    }

    public InnerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnViewpagerTouchListener(OnViewpagerTouchListener listener) {
        touchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // This runs on the down, before the parent has seen a move. The request lasts
                    // for the rest of the gesture, so the parent cannot take over a swipe that
                    // starts here.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (touchListener != null) {
                    touchListener.onDown((int) ev.getX(), (int) ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL is handled like UP, so the parent is released and onUp fires even when the
            // gesture is taken away. Coordinates are cast to int, which drops any fraction.
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (touchListener != null) {
                    touchListener.onUp((int) ev.getX(), (int) ev.getY());
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
