/*
 * Keeps the screen metrics in static fields and rescales an activity's display metrics so that the
 * physical screen width spans equipWidth density-independent units. init copies the current
 * metrics. setDensity records the application's original density once, tracks font-scale changes,
 * then overwrites the activity's density, scaledDensity and densityDpi.
 */
package com.solvitor.sdk.constant;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class Screen {
    public static int width = 360;
    public static int height = 640;
    public static int densityDpi = 160;
    /**
     * Stays zero until init or setDensity sets it.
     */
    public static float density;
    public static float scaledDensity = 1;

    private static DisplayMetrics metrics;
    private static boolean fontListenerRegistered;
    /**
     * Target width in density-independent units that the full pixel width is mapped to.
     */
    public static int equipWidth = 360;

    public static void init(Context ctx) {
        metrics = ctx.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        densityDpi = metrics.densityDpi;
        density = metrics.density;
        scaledDensity = metrics.scaledDensity;
    }

    public static void setDensity(final Application application, Activity activity) {
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        if (!fontListenerRegistered) {
            fontListenerRegistered = true;
            Screen.density = appDisplayMetrics.density;
            Screen.scaledDensity = appDisplayMetrics.scaledDensity;
            // 添加字体变化监听
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // Re-reading scaledDensity keeps the user's font-scale ratio current for later
                    // setDensity calls.
                    if (newConfig != null && newConfig.fontScale > 0) {
                        Screen.scaledDensity = application.getResources().
                                getDisplayMetrics().scaledDensity;
                    }
                }
                @Override
                public void onLowMemory() {
                }
            });
        }

        // Example: a 1080-pixel-wide screen with equipWidth 360 gives density 3.0 and densityDpi
        // 480; with stored scaledDensity 3.3 and density 3.0, the ratio 1.1 gives
        // targetScaledDensity 3.3.
        final float targetDensity = (float) appDisplayMetrics.widthPixels / Screen.equipWidth;
        final float targetScaledDensity = targetDensity * (Screen.scaledDensity / Screen.density);
        final int targetDensityDpi = (int) (160 * targetDensity);

        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }

}
