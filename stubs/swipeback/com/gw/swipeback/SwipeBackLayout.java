// Stand-in for SwipeBackLayout (com.gw.swipeback): its first child can be dragged down (when nothing under the finger can
// scroll up any further); the listener hears the fraction dragged, and on release whether the child was swiped all the way
// out (past half its height, or flung) or settled back.
package com.gw.swipeback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

public class SwipeBackLayout extends FrameLayout {
    /**
     * The library's SwipeBackLayout lets this factor be set through setSwipeBackFactor or its
     * layout attribute; this stub fixes it at half the height.
     */
    private static final float SWIPE_FACTOR = 0.5f;

    public interface OnSwipeBackListener {
        void onViewPositionChanged(View mView, float swipeBackFraction, float swipeBackFactor);

        void onViewSwipeFinished(View mView, boolean isEnd);
    }

    private final ViewDragHelper dragHelper;
    private OnSwipeBackListener listener;
    private boolean settlingOut;
    private float downX;
    private float downY;
    private boolean innerCanScroll;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return getChildCount() > 0 && child == getChildAt(0) && !innerCanScroll;
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return getHeight();
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                // This stub drags only downward, from top 0 to the full height. The library also
                // swipes from the left, right or top, chosen with setDirectionMode.
                return Math.max(0, Math.min(top, getHeight()));
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return 0;
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                if (listener != null && getHeight() > 0) {
                    listener.onViewPositionChanged(changedView, top / (float) getHeight(), SWIPE_FACTOR);
                }
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                boolean out = releasedChild.getTop() > getHeight() * SWIPE_FACTOR
                        || yvel > dragHelper.getMinVelocity() * 4;
                settlingOut = out;
                dragHelper.settleCapturedViewAt(0, out ? getHeight() : 0);
                invalidate();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_IDLE && getChildCount() > 0 && listener != null) {
                    View child = getChildAt(0);
                    boolean end = settlingOut && child.getTop() >= getHeight();
                    settlingOut = false;
                    listener.onViewSwipeFinished(child, end);
                }
            }
        });
    }

    public void setSwipeBackListener(OnSwipeBackListener listener) {
        this.listener = listener;
    }

    /** Whether a view under the point can still scroll up (its content is not at its top). */
    private static boolean canScrollUp(View v, float x, float y) {
        if (v.canScrollVertically(-1)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                if (c.getVisibility() == VISIBLE && x >= c.getLeft() && x < c.getRight() && y >= c.getTop()
                        && y < c.getBottom()
                        && canScrollUp(c, x - c.getLeft() + c.getScrollX(), y - c.getTop() + c.getScrollY())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            innerCanScroll = getChildCount() > 0 && canScrollUp(getChildAt(0),
                    downX - getChildAt(0).getLeft(), downY - getChildAt(0).getTop());
        }
        if (innerCanScroll) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && (ev.getY() < downY || Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY))) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        dragHelper.processTouchEvent(ev);
        super.onTouchEvent(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }
}
