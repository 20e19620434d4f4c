// Stand-in for the Alimama ad SDK's XpListenersCenter (com.taobao.newxp.controller): the listeners of the welcome ad.
package com.taobao.newxp.controller;

import android.view.View;

import com.taobao.newxp.Promoter;

public class XpListenersCenter {
    public interface WelcomeAdsListener {
        void onShow(View view);

        void onFinish();

        void onDataReviced(Promoter promoter);

        void onCountdown(int countTime);

        void onError(String errStr);
    }
}
