package com.dravovel.xlyt.module.nim.cache;

import android.content.Context;

/**
 * Process-wide IM state: the application context set at start and the NIM account of the user
 * logged in to IM ("" when nobody is: callers compare it with equals).
 */
public class DemoCache {
    private static Context context;
    private static String account = "";

    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }
}
