// Stand-in for ScrollLayout (com.yinglan.scrolllayout): a panel whose content slides between OPENED (at the top), CLOSED
// (moved down by half the panel's height, where it starts) and EXIT (moved out at the bottom). Dragging moves it (the list
// inside keeps the drag while it can still scroll up); on release it settles at the nearest state. The listener hears the
// progress (0 at OPENED, 1 at CLOSED, above 1 towards EXIT), the content's top, and the state it settled at. A touch on
// the blank above the content goes to the views behind the panel.
package com.yinglan.scrolllayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

public class ScrollLayout extends FrameLayout {

    public enum Status {
        EXIT, OPENED, CLOSED
    }

    public interface OnScrollChangedListener {
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }

    private OnScrollChangedListener listener;
    private Status status = Status.CLOSED;
    private int offset = -1; // how far the content is moved down
    private final int touchSlop;
    private float downY;
    private int downOffset;
    private boolean dragging;
    private ValueAnimator animator;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public Status getCurrentStatus() {
        return status;
    }

    /** Opens the panel when it is closed, and closes it otherwise. */
    public void showOrHide() {
        settle(status == Status.OPENED ? Status.CLOSED : Status.OPENED);
    }

    private int closedOffset() {
        return getHeight() / 2;
    }

    private int offsetOf(Status s) {
        switch (s) {
            case OPENED:
                return 0;
            case EXIT:
                return getHeight();
            default:
                return closedOffset();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (offset < 0 || changed) {
            moveTo(offsetOf(status));
        }
    }

    private void moveTo(int newOffset) {
        offset = newOffset;
        scrollTo(0, -newOffset);
        if (listener != null) {
            int closed = closedOffset();
            listener.onScrollProgressChanged(closed > 0 ? newOffset / (float) closed : 0f);
            listener.onChildScroll(newOffset);
        }
    }

    private void settle(final Status target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(Math.max(offset, 0), offsetOf(target));
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    status = target;
                    if (listener != null) {
                        listener.onScrollFinished(target);
                    }
                }
            }
        });
        animator.start();
    }

    /** Whether a list in the content can still scroll up. */
    private static boolean listCanScrollUp(View v) {
        if (v instanceof AbsListView || v.canScrollVertically(-1)) {
            return v.canScrollVertically(-1);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (listCanScrollUp(g.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downOffset = Math.max(offset, 0);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    boolean opened = offset <= 0;
                    // Fully open, the content scrolls itself upward, and downward while its list is not at the top.
                    if (!opened || (dy > 0 && !listCanScrollUp(this))) {
                        dragging = true;
                        downY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (ev.getY() < getPaddingTop() + Math.max(offset, 0)) {
                    return false; // the blank above the content: the views behind the panel take the touch
                }
                downY = ev.getY();
                downOffset = Math.max(offset, 0);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                int next = (int) (downOffset + ev.getY() - downY);
                moveTo(Math.max(0, Math.min(getHeight(), next)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int closed = closedOffset();
                    Status target;
                    if (offset < closed / 2) {
                        target = Status.OPENED;
                    } else if (offset < closed + (getHeight() - closed) / 2) {
                        target = Status.CLOSED;
                    } else {
                        target = Status.EXIT;
                    }
                    settle(target);
                }
                return true;
            default:
                return true;
        }
    }
}
