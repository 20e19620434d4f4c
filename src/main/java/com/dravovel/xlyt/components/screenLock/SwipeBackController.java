/*
 * Tracks one gesture at a time, from down to up or cancel, in shared fields: the start point, the
 * dragging flag and a velocity tracker. The whole window decor view is moved, so the title bar and
 * content slide together. The return value reports which events were used.
 */
package com.dravovel.xlyt.components.screenLock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Swipe right to leave: the screen's content follows a finger that moves right, and when it is let go past a third
 * of the width (or flung right) the content slides out and the activity finishes; otherwise it slides back.
 */
public class SwipeBackController {
    private static final long ANIM_DURATION = 200;

    private final Activity activity;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX, downY;
    private boolean dragging;

    public SwipeBackController(Activity activity) {
        this.activity = activity;
        ViewConfiguration config = ViewConfiguration.get(activity);
        touchSlop = config.getScaledTouchSlop();
        // Eight times the platform minimum, so only a fast flick counts as leaving; a minimum of
        // 50 px/s, for example, gives 400 px/s.
        minFlingVelocity = config.getScaledMinimumFlingVelocity() * 8;
    }

    private View content() {
        return activity.getWindow().getDecorView();
    }

    /** Returns true when the event was part of a swipe and used here. */
    public boolean processEvent(MotionEvent event) {
        // Obtained lazily and recycled at up or cancel, so each gesture gets a fresh tracker.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        View content = content();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // A drag starts only once the finger has moved right past the touch slop and more
                // sideways than vertically; dx 30 with dy 40 stays unclaimed. Once started, it
                // lasts to the end of the gesture.
                if (!dragging && dx > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                }
                if (dragging) {
                    // Clamped at 0, so moving back left past the start point never shifts the
                    // content left.
                    content.setTranslationX(Math.max(0, dx));
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                // Units of 1000 give pixels per second, the same units as minFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Taps and vertical scrolls are left to the caller.
                if (!wasDragging) {
                    return false;
                }
                int width = content.getWidth();
                // A cancel always slides back. On up, a width of 1080 needs more than 360 px of
                // translation, or a rightward fling, to leave.
                boolean leave = event.getActionMasked() == MotionEvent.ACTION_UP
                        && (content.getTranslationX() > width / 3f || velocity > minFlingVelocity);
                if (leave) {
                    content.animate().translationX(width).setDuration(ANIM_DURATION)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    activity.finish();
                                    // Zero transitions, because the content has already slid out.
                                    activity.overridePendingTransition(0, 0);
                                }
                            }).start();
                } else {
                    // Clearing the listener stops a listener left from an earlier leave animation
                    // from finishing the activity.
                    content.animate().translationX(0).setDuration(ANIM_DURATION).setListener(null).start();
                }
                return true;
            default:
                return false;
        }
    }
}
