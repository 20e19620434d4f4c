/*
 * Shows short or long toasts from a string or a resource id. Each call does nothing when the
 * context is null, and it always builds the toast from the application context rather than the
 * given one.
 */
package com.solvitor.sdk.util;

import android.content.Context;
import android.widget.Toast;

public class YToast {
    public static final String TAG = "YToast";

    public static void shortToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void shortToast(Context context, int resId) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
        }
    }

    public static void longToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    public static void longToast(Context context, int resId) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_LONG).show();
        }
    }
}
