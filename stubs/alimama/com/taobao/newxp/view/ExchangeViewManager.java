// Stand-in for the Alimama ad SDK's ExchangeViewManager (com.taobao.newxp.view): shows the welcome ad. There is never an ad: the listener hears onError.
package com.taobao.newxp.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.taobao.newxp.controller.XpListenersCenter;

public class ExchangeViewManager {
    public ExchangeViewManager(Context context) {
    }

    public void addWelcomeAds(String slotId, final XpListenersCenter.WelcomeAdsListener listener, int minShowTime,
                              int maxWaitTime) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError("no ad");
            }
        });
    }
}
