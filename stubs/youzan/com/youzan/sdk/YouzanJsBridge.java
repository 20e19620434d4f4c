// Stand-in for the Youzan shop SDK's YouzanJsBridge (com.youzan.sdk): the object the app adds to its WebView; the page's calls reach the handler on
// the main thread.
package com.youzan.sdk;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class YouzanJsBridge {
    private final YouzanJsHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());

    public YouzanJsBridge(YouzanJsHandler handler) {
        this.handler = handler;
    }

    @JavascriptInterface
    public void onCheckUserInfo() {
        main.post(handler::onCheckUserInfo);
    }

    @JavascriptInterface
    public void onWebReady() {
        main.post(handler::onWebReady);
    }

    /** Share data as JSON: title, desc, link, img_url. */
    @JavascriptInterface
    public void onShareData(String json) {
        final YouzanShareData data;
        try {
            JSONObject o = new JSONObject(json);
            data = new YouzanShareData(o.optString("title"), o.optString("desc"), o.optString("link"),
                    o.optString("img_url"));
        } catch (JSONException e) {
            return;
        }
        main.post(() -> handler.onGetShareData(data));
    }
}
