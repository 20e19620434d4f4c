// Stand-in for the Youzan shop SDK's YouzanSDK (com.youzan.sdk): set-up and shop-user registration. The shop service cannot be reached, so
// registering a user always fails.
package com.youzan.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.youzan.sdk.http.engine.OnRegister;
import com.youzan.sdk.http.engine.QueryError;

public class YouzanSDK {
    private static String userAgent;

    public static void init(Context context, String ua) {
        userAgent = ua;
    }

    public static void asyncRegisterUser(YouzanUser user, final OnRegister callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(new QueryError(-1, "有赞服务不可用"));
            }
        });
    }
}
