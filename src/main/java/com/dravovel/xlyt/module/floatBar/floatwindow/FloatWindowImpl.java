/*
 * Puts one builder-configured view into its own overlay window and handles showing, hiding,
 * dragging and sliding it sideways. FloatWindow creates it in build, calls onActivityResumed on
 * every resume to apply the activity filter and settle a pending permission request, and calls
 * dismiss when the tag is destroyed. showing records what the caller asked for, filtered records
 * what the current activity allows, and added records whether the view is really in the
 * WindowManager. Every position change goes through updatePosition, and every slide goes through
 * moveTo, which cancels any earlier animator first.
 */
package com.dravovel.xlyt.module.floatBar.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * One float window: its view in a window of the WindowManager, dragged with the finger, slid to the screen edge
 * (packUp, leaving a handle as wide as the window is high) and out again (popUp).
 */
public class FloatWindowImpl {
    private static final String TAG = "FloatWindow";

    private final Context context;
    private final WindowManager windowManager;
    /**
     * The window's layout. After construction, params.x and params.y are changed only by
     * updatePosition, and getX and getY read them.
     */
    private final WindowManager.LayoutParams params;
    private final FloatWindow.B b;
    private final View view;
    private boolean added;
    private boolean showing;
    private boolean filtered;
    private boolean packed;
    private boolean permissionPending;
    private ValueAnimator animator;

    FloatWindowImpl(FloatWindow.B b) {
        this.b = b;
        this.context = b.context;
        this.view = b.view;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        // Uses TYPE_APPLICATION_OVERLAY from Android O on and the phone type before it; both need
        // the overlay permission.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE leaves key input to the app below. FLAG_LAYOUT_NO_LIMITS lets the
        // window sit partly off screen, which packUp needs for its negative x on the left side.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = b.width;
        params.height = b.height;
        params.x = b.x;
        params.y = b.y;
        view.setOnTouchListener(new DragListener());
    }

    public void show() {
        // The request is kept even when the current activity filters the window out, so a later
        // onActivityResumed attaches it.
        showing = true;
        if (!filtered) {
            attach();
        }
        if (b.viewStateListener != null) {
            b.viewStateListener.onShow();
        }
    }

    public void hide() {
        showing = false;
        detach();
        if (b.viewStateListener != null) {
            b.viewStateListener.onHide();
        }
    }

    public boolean isShowing() {
        return showing && added;
    }

    public View getView() {
        return view;
    }

    public int getX() {
        return params.x;
    }

    public int getY() {
        return params.y;
    }

    /**
     * Asks for the overlay permission: reports success at once when it is there, else opens the system screen and
     * reports the answer when the user comes back to the app. The flag is kept for the caller's pop-up choice.
     */
    public void initPermission(boolean showAfterGranted) {
        // Below Android M, hasPermission returns true, so this branch reports success at once
        // there.
        if (PermissionUtil.hasPermission(context)) {
            if (b.permissionListener != null) {
                b.permissionListener.onSuccess();
            }
            return;
        }
        try {
            PermissionUtil.requestPermission(context);
            // Set only after the settings screen has started, so a start that throws goes straight
            // to onFail instead of waiting for a resume.
            permissionPending = true;
        } catch (RuntimeException e) {
            Log.e(TAG, "no overlay permission screen: " + e.getMessage());
            if (b.permissionListener != null) {
                b.permissionListener.onFail();
            }
        }
    }

    /** Slides the window to the nearer side, leaving only a handle on screen. */
    public void packUp() {
        slide(true);
    }

    /** Slides a packed-up window back out to its full width. */
    public void popUp() {
        slide(false);
    }

    public boolean isPackUp() {
        return packed;
    }

    void dismiss() {
        if (animator != null) {
            animator.cancel();
        }
        showing = false;
        detach();
        if (b.viewStateListener != null) {
            b.viewStateListener.onDismiss();
        }
    }

    void onActivityResumed(Activity activity) {
        if (permissionPending) {
            permissionPending = false;
            if (b.permissionListener != null) {
                if (PermissionUtil.hasPermission(context)) {
                    b.permissionListener.onSuccess();
                } else {
                    b.permissionListener.onFail();
                }
            }
        }
        boolean listed = false;
        for (Class<?> c : b.filterActivities) {
            if (c.isInstance(activity)) {
                listed = true;
            }
        }
        // With filterShow, the window belongs only over listed activities, so an unlisted activity
        // filters it; without filterShow, a listed one does. An empty list with filterShow true
        // therefore filters every activity.
        filtered = b.filterShow ? !listed : listed;
        if (showing) {
            if (filtered) {
                detach();
            } else {
                attach();
            }
        }
    }

    void onBackToDesktop() {
        if (b.viewStateListener != null) {
            b.viewStateListener.onBackToDesktop();
        }
    }

    private void attach() {
        if (added) {
            return;
        }
        try {
            windowManager.addView(view, params);
            // added becomes true only when addView succeeds, so after a failed add a later attach
            // tries again.
            added = true;
        } catch (RuntimeException e) {
            Log.e(TAG, "float window not added: " + e.getMessage());
        }
    }

    private void detach() {
        if (!added) {
            return;
        }
        try {
            windowManager.removeViewImmediate(view);
        } catch (RuntimeException e) {
            Log.e(TAG, "float window not removed: " + e.getMessage());
        }
        // Cleared even when removal threw, so the view counts as gone and the next attach calls
        // addView again.
        added = false;
    }

    private int screenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private int width() {
        // Before the first layout the view reports 0, so the requested size is used instead;
        // WRAP_CONTENT (-2) and MATCH_PARENT (-1) count as 0.
        return view.getWidth() > 0 ? view.getWidth() : Math.max(params.width, 0);
    }

    private int height() {
        return view.getHeight() > 0 ? view.getHeight() : Math.max(params.height, 0);
    }

    private boolean onLeftSide() {
        // Compares the window's centre with the screen's. On a 1080 px screen, a 200 px window at
        // x = 440 has its centre at 540 and counts as left.
        return params.x + width() / 2 <= screenWidth() / 2;
    }

    private int edgeX(boolean pack) {
        boolean left = onLeftSide();
        if (pack) {
            // The handle left on screen is the smaller side. With width 400 and height 120, the
            // left side gives x = 120 - 400 = -280 and the right side gives screenWidth - 120.
            int handle = Math.min(height(), width());
            return left ? handle - width() : screenWidth() - handle;
        }
        return left ? b.slideLeftMargin : screenWidth() - width() - b.slideRightMargin;
    }

    private void slide(final boolean pack) {
        moveTo(edgeX(pack), new Runnable() {
            @Override
            public void run() {
                // packed changes only when a slide finishes; a cancelled slide leaves it
                // unchanged.
                packed = pack;
                if (b.viewStateListener != null) {
                    b.viewStateListener.onMoveAnimEnd(!pack);
                    if (pack) {
                        b.viewStateListener.onPackUp();
                    } else {
                        b.viewStateListener.onPopUp();
                    }
                }
            }
        });
    }

    /** Moves to x (y unchanged) over the move style's duration, then runs end. */
    private void moveTo(int toX, final Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        if (b.viewStateListener != null) {
            b.viewStateListener.onMoveAnimStart();
        }
        animator = ValueAnimator.ofInt(params.x, toX);
        animator.setDuration(b.duration);
        if (b.interpolator != null) {
            animator.setInterpolator(b.interpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updatePosition((Integer) animation.getAnimatedValue(), params.y);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // A cancelled ValueAnimator still calls onAnimationEnd, so this flag keeps a cancelled
            // move from running its end action.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    end.run();
                }
            }
        });
        animator.start();
    }

    private void updatePosition(int x, int y) {
        int oldX = params.x;
        int oldY = params.y;
        params.x = x;
        params.y = y;
        if (added) {
            try {
                windowManager.updateViewLayout(view, params);
            } catch (RuntimeException e) {
                Log.e(TAG, "float window not moved: " + e.getMessage());
            }
        }
        if (b.viewStateListener != null) {
            b.viewStateListener.onPositionUpdate(oldX, oldY, x, y);
        }
    }

    private class DragListener implements View.OnTouchListener {
        private float downX, downY;
        private int startX, startY;
        private boolean dragged;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int slop = ViewConfiguration.get(context).getScaledTouchSlop();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    dragged = false;
                    if (animator != null) {
                        // A new touch stops any slide in progress, so the drag starts from where
                        // the window is now.
                        animator.cancel();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // Moves inside the touch slop are ignored until the first real drag, so a tap
                    // does not shift the window; once dragged, small moves count too.
                    if (!dragged && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                        return true;
                    }
                    // A FIXED window never sets dragged, so its release is handled as a tap.
                    if (b.moveType == FloatWindow.MoveType.FIXED) {
                        return true;
                    }
                    dragged = true;
                    updatePosition(startX + (int) dx, startY + (int) dy);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!dragged) {
                        // Only an UP counts as a click; a cancel without a drag does nothing. A
                        // tap on a packed window pops it up and does not report a click.
                        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                            if (packed) {
                                popUp();
                            } else if (b.viewStateListener != null) {
                                b.viewStateListener.onFloatClick();
                            }
                        }
                        return true;
                    }
                    if (b.viewStateListener != null) {
                        b.viewStateListener.onMoveFinish();
                    }
                    if (b.moveType == FloatWindow.MoveType.ACTIVE || b.moveType == FloatWindow.MoveType.SLIDE) {
                        // Snaps to the nearer side and keeps the packed state: a packed window
                        // returns to its handle position, and an open one returns to the margin.
                        slide(packed);
                    } else if (b.moveType == FloatWindow.MoveType.BACK) {
                        // BACK restores y at once and animates only x back to where the drag
                        // began; INACTIVE takes neither branch and stays where it was dropped.
                        updatePosition(params.x, startY);
                        moveTo(startX, new Runnable() {
                            @Override
                            public void run() {
                                if (b.viewStateListener != null) {
                                    b.viewStateListener.onMoveAnimEnd(!packed);
                                }
                            }
                        });
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}
