/*
 * Debug log of the older screens: a tag and a message to logcat.
 */
package com.dravovel.xlyt.util.customLog;

import android.util.Log;

public class MyLog {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
