/*
 * Stores the application context in a static field and initializes the screen metrics through
 * Screen.init; getInstance lazily creates an instance kept in a static field.
 */
package com.solvitor.sdk;

import android.content.Context;

import com.solvitor.sdk.constant.Screen;

public class YunTingSdk {
    private static Context mCtx;
    private static YunTingSdk yunTingSdk;

    private YunTingSdk() {

    }

    public static void init(Context ctx) {
        mCtx = ctx;
        Screen.init(ctx);
    }

    public static YunTingSdk getInstance() {
        if (yunTingSdk == null) {
            yunTingSdk = new YunTingSdk();
        }
        return yunTingSdk;
    }
}
