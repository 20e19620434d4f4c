// Stand-in for the Gridsum trackers' MobileAppTracker (com.gridsum.mobiledissector): app-use analytics. No analytics service is reached: nothing is recorded or sent.
package com.gridsum.mobiledissector;

import android.app.Activity;
import android.content.Context;

public class MobileAppTracker {
    public static void initialize(Context context) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
