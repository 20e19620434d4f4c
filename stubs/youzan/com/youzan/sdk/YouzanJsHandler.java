// Stand-in for the Youzan shop SDK's YouzanJsHandler (com.youzan.sdk): what the page's bridge reports to the app.
package com.youzan.sdk;

public interface YouzanJsHandler {
    void onCheckUserInfo();

    void onWebReady();

    void onGetShareData(YouzanShareData shareData);
}
