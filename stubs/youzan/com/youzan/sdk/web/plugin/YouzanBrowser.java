// Stand-in for the Youzan shop SDK's YouzanBrowser (com.youzan.sdk.web.plugin): a WebView for shop pages. sharePage() reads the page's title, description,
// address and first picture and hands them to the subscribed ShareDataEvent.
package com.youzan.sdk.web.plugin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.youzan.sdk.model.goods.GoodsShareModel;
import com.youzan.sdk.web.bridge.IBridgeEnv;
import com.youzan.sdk.web.event.ShareDataEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JavaScript-enabled WebView whose sharePage() makes the page send its title, description,
 * address and first image as JSON to a bridge, which passes them to the subscribed event.
 */
public class YouzanBrowser extends WebView implements IBridgeEnv {
    private static final String SHARE_DATA_JS = "JSON.stringify({title:document.title,"
            + "desc:(document.querySelector('meta[name=description]')||{}).content||'',"
            + "link:location.href,img_url:(document.querySelector('img')||{}).src||''})";

    private ShareDataEvent shareDataEvent;

    public YouzanBrowser(Context context) {
        super(context);
        setUp();
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public YouzanBrowser(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void setUp() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new ShareReceiver(), "YouzanBrowserShare");
    }

    @Override
    public WebView getWebView() {
        return this;
    }

    public void subscribe(ShareDataEvent event) {
        shareDataEvent = event;
    }

    public void sharePage() {
        evaluateJavascript("YouzanBrowserShare.onShareData(" + SHARE_DATA_JS + ");", null);
    }

    private final class ShareReceiver {
        @JavascriptInterface
        public void onShareData(String json) {
            final GoodsShareModel data;
            try {
                JSONObject o = new JSONObject(json);
                data = new GoodsShareModel(o.optString("title"), o.optString("desc"), o.optString("link"),
                        o.optString("img_url"));
            } catch (JSONException e) {
                return;
            }
            // Bridge calls come in on a WebView background thread, so the event is called from the
            // UI thread instead.
            post(() -> {
                if (shareDataEvent != null) {
                    shareDataEvent.call(YouzanBrowser.this, data);
                }
            });
        }
    }
}
