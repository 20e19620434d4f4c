package com.dravovel.xlyt.module.floatBar.floatwindow;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Float windows over the app (the play bar and the small video window), kept by tag. A window is made with
 * {@code FloatWindow.with(context)...build()}, then reached with {@link #get()} or {@link #get(String)}.
 * {@link #initLifecycle(Application)} follows the app's activities: it tells the windows when the app goes to the
 * desktop, applies their activity filters and finishes a pending permission request when the user comes back.
 */
public class FloatWindow {

    static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, FloatWindowImpl> windows = new HashMap<>();
    private static Application lifecycleApplication;
    private static int startedActivities = 0;

    private FloatWindow() {
    }

    public static FloatWindowImpl get() {
        return get(DEFAULT_TAG);
    }

    public static FloatWindowImpl get(String tag) {
        return windows.get(tag);
    }

    public static B with(Context context) {
        return new B(context);
    }

    public static void destroy() {
        destroy(DEFAULT_TAG);
    }

    public static void destroy(String tag) {
        FloatWindowImpl window = windows.remove(tag);
        if (window != null) {
            window.dismiss();
        }
    }

    public static void initLifecycle(Application application) {
        if (lifecycleApplication == application) {
            return;
        }
        lifecycleApplication = application;
        startedActivities = 0;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                for (FloatWindowImpl window : windows.values().toArray(new FloatWindowImpl[0])) {
                    window.onActivityResumed(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                if (startedActivities <= 0) {
                    startedActivities = 0;
                    if (activity.isChangingConfigurations()) {
                        return;
                    }
                    for (FloatWindowImpl window : windows.values().toArray(new FloatWindowImpl[0])) {
                        window.onBackToDesktop();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Builder of a float window; build() registers it under its tag (a window already under the tag stays). */
    public static class B {
        final Context context;
        View view;
        int width = -2;
        int height = -2;
        int x;
        int y;
        int moveType = MoveType.ACTIVE;
        int slideLeftMargin;
        int slideRightMargin;
        long duration = 300;
        TimeInterpolator interpolator;
        ViewStateListener viewStateListener;
        PermissionListener permissionListener;
        boolean filterShow = false;
        Class<?>[] filterActivities = new Class<?>[0];
        String tag = DEFAULT_TAG;

        B(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setWidth(int width) {
            this.width = width;
            return this;
        }

        public B setHeight(int height) {
            this.height = height;
            return this;
        }

        public B setX(int x) {
            this.x = x;
            return this;
        }

        public B setY(int y) {
            this.y = y;
            return this;
        }

        /** How the window moves when dragged ({@link MoveType}); the margins keep it off the left and right edges. */
        public B setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.duration = duration;
            this.interpolator = interpolator;
            return this;
        }

        public B setViewStateListener(ViewStateListener listener) {
            this.viewStateListener = listener;
            return this;
        }

        public B setPermissionListener(PermissionListener listener) {
            this.permissionListener = listener;
            return this;
        }

        /**
         * show = true: the window shows only over the given activities; show = false: it hides over them.
         */
        public B setFilter(boolean show, Class<?>... activities) {
            this.filterShow = show;
            this.filterActivities = activities == null ? new Class<?>[0] : activities;
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public void build() {
            if (windows.containsKey(tag)) {
                throw new IllegalArgumentException("FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow");
            }
            if (view == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            windows.put(tag, new FloatWindowImpl(this));
        }
    }

    /** Values of setMoveType. */
    public static final class MoveType {
        /** Never moves. */
        public static final int FIXED = 0;
        /** Follows the finger and stays where it is let go. */
        public static final int INACTIVE = 1;
        /** Follows the finger, then slides to the nearer side. */
        public static final int ACTIVE = 2;
        /** Like ACTIVE. */
        public static final int SLIDE = 3;
        /** Follows the finger, then slides back to where it was. */
        public static final int BACK = 4;

        private MoveType() {
        }
    }
}
