// Stand-in for the AdHub ad SDK's NativeAd (com.hubcloud.adhubsdk): a native ad request. There is never an ad: loadAd() reports onAdFailed.
package com.hubcloud.adhubsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd {
    private final NativeAdListener listener;

    public NativeAd(Context context, String adUnitId, NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(AdHub.ERROR_CODE_NO_FILL);
            }
        });
    }
}
