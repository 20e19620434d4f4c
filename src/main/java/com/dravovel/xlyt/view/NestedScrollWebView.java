/*
 * A WebView that takes part in nested scrolling, so a page inside a CoordinatorLayout or
 * NestedScrollView scrolls together with the bars around it.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * Turns raw touch events into nested-scroll calls through a NestedScrollingChildHelper. A down
 * starts a vertical touch scroll. Each move first offers its distance to the parent, lets WebView
 * scroll what is left, then reports to the parent what WebView did and did not consume. Up or
 * cancel ends the scroll. lastY and the two int[2] buffers carry state from one event of a gesture
 * to the next.
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild2 {

    private final NestedScrollingChildHelper childHelper = new NestedScrollingChildHelper(this);
    /**
     * Reused output buffers for every move. Slot 1 of scrollConsumed holds what the parent took
     * vertically, and slot 1 of scrollOffset holds how far this view moved in the window.
     */
    private final int[] scrollConsumed = new int[2];
    private final int[] scrollOffset = new int[2];
    /**
     * The previous event's y, corrected by this view's own movement in the window, so dy measures
     * finger travel against the content.
     */
    private int lastY;

    public NestedScrollWebView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive dy means the finger moved up, so the content should scroll down.
                // Example: lastY 500 and y 470 give dy 30.
                int dy = lastY - y;
                // If the parent takes part, say 20 of those 30, dy drops to 10. The event is
                // shifted by 20, to y 490, so WebView only sees the 10 that remain.
                if (dispatchNestedPreScroll(0, dy, scrollConsumed, scrollOffset, ViewCompat.TYPE_TOUCH)) {
                    dy -= scrollConsumed[1];
                    event.offsetLocation(0, scrollConsumed[1]);
                }
                // Subtracting the view's window shift stops the next dy from counting the parent's
                // movement of this view as finger motion.
                lastY = y - scrollOffset[1];
                // WebView does not report how far it scrolled, so this is measured as the change
                // in scrollY around super.onTouchEvent.
                int before = getScrollY();
                boolean handled = super.onTouchEvent(event);
                int consumed = getScrollY() - before;
                // What WebView could not scroll goes to the parent as unconsumed, for example at
                // the top or bottom of the page. With dy 10 and 4 consumed, 6 is unconsumed.
                // Returning here keeps a move from reaching super twice.
                dispatchNestedScroll(0, consumed, 0, dy - consumed, scrollOffset, ViewCompat.TYPE_TOUCH);
                return handled;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll(ViewCompat.TYPE_TOUCH);
                break;
            default:
                break;
        }
        // Down, up and cancel also reach WebView here, after the nested-scroll calls above.
        return super.onTouchEvent(event);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // If this override runs from a superclass constructor, it runs before the field
        // initializer, and childHelper is still null at that point. The check skips it then, and
        // each constructor above calls it again once the field is set.
        if (childHelper != null) {
            childHelper.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return childHelper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll(int type) {
        childHelper.stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return childHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }
}
