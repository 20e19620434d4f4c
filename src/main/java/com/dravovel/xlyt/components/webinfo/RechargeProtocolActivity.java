/*
 * Shows the recharge agreement page: it sets its layout and header, builds the web view, turns off
 * the vertical scrollbar and loads a fixed agreement address.
 */
package com.dravovel.xlyt.components.webinfo;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.util.InputMethodUtils;

public class RechargeProtocolActivity extends FilePickWebActivity {

    /**
     * Fixed address made of the configured base plus a contract path with provider and platform
     * query parameters.
     */
    private String url = HttpClentLinkNet.RECHARGE_PROTOCOL_IP + "contract/charge?providerCode=3010&platform=android";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_protocol);
        initHeader("充值协议");
        initWebView();

        webView.setVerticalScrollBarEnabled(false);
        webView.loadUrl(url);
        YLog.d("充值协议URL:" + url);
    }

    @Override
    protected void progressChanged(WebView view, int newProgress) {
        super.progressChanged(view, newProgress);
        YLog.i("newProgress = " + newProgress);
        // Reveals the web view once progress exceeds 90, so 91 or 100 shows it while 90 does not.
        if (newProgress > 90) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finish() {
        // Hides the soft keyboard as the screen closes.
        super.finish();
        InputMethodUtils.hide(this);
    }

    @Override
    int getWebViewId() {
        return R.id.html;
    }
}
