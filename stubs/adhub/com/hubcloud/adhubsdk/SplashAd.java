// Stand-in for the AdHub ad SDK's SplashAd (com.hubcloud.adhubsdk): a splash ad. There is never an ad: the listener hears onAdFailedToLoad.
package com.hubcloud.adhubsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {
    public SplashAd(Context context, ViewGroup container, final AdListener listener, String adUnitId) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(AdHub.ERROR_CODE_NO_FILL);
            }
        });
    }
}
