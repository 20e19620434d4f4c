// Stand-in for the Youzan shop SDK's IBridgeEnv (com.youzan.sdk.web.bridge): the page an event comes from.
package com.youzan.sdk.web.bridge;

import android.webkit.WebView;

public interface IBridgeEnv {
    WebView getWebView();
}
