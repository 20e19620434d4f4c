/*
 * Static logging helper over android.util.Log. The one-argument forms log under the default tag,
 * the two-argument forms under the given tag. p() logs player messages (at info priority) under
 * their own tag, so the playback trail can be filtered apart from the rest. setLevel takes an
 * android.util.Log priority; messages below it are dropped (all are logged until it is called).
 */
package com.solvitor.sdk.util;

import android.util.Log;

public class YLog {
    public static final String TAG = "YLog";
    public static final String TAG_PLAYER = "YLog-player";
    private static int level = Log.VERBOSE;

    public static void setLevel(int logLevel) {
        level = logLevel;
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (level <= Log.VERBOSE) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (level <= Log.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (level <= Log.INFO) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (level <= Log.ERROR) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void p(String msg) {
        if (level <= Log.INFO) {
            Log.i(TAG_PLAYER, String.valueOf(msg));
        }
    }
}
