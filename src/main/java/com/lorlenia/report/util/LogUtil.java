/*
 * Logs info messages under a fixed tag once any constructor call sets the shared static flag true.
 */
package com.lorlenia.report.util;

import android.util.Log;

public class LogUtil {
    private static boolean isLog;


    public LogUtil(boolean isLog) {
        LogUtil.isLog = isLog;
    }

    public static void i(String logStr) {

        if (isLog) {
            Log.i("reportManager", logStr);
        }

    }
}
