/*
 * Shows the membership service agreement in a web view. onCreate sets the layout and header, picks
 * a URL by flavor, shows the progress bar, then initializes the web view and loads the page.
 * progressChanged makes the view visible once progress passes 90, and finish also hides the soft
 * keyboard.
 */
package com.dravovel.xlyt.components.webinfo;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.util.InputMethodUtils;

import java.net.URLEncoder;

/**
 * @description： 会员服务协议界面
 */

public class VipProtocolActivity extends FilePickWebActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_protocol);
        initHeader("会员服务协议");
        String url = "";
        // With AppFlavor.SZ at its declared value "sz" this comparison is false, so the URL with
        // the encoded appName is used; it is true only if SZ has been set to "xl".
        if (AppFlavor.SZ.equals("xl")) {
            url = "https://cdn.radio-app.example/szvip/membershipAgreement.htm";
        } else {
            url = "https://cdn.radio-app.example/privacy/vipProtocol.htm?appName=" + URLEncoder.encode("喜欢听") + "&providerCode=3010";
        }
        mProgressBar.setVisibility(View.VISIBLE);
        initWebView();
        webView.setVerticalScrollBarEnabled(false);
        webView.loadUrl(url);
        YLog.i("会员服务协议URL:" + url);
    }


    @Override
    int getWebViewId() {
        return R.id.html;
    }

    @Override
    protected void progressChanged(WebView view, int newProgress) {
        super.progressChanged(view, newProgress);
        YLog.i("newProgress = " + newProgress);
        // The test is strictly above 90, so a value of 90 leaves the view as it is and 91 to 100
        // show it; later calls set the same visibility again.
        if (newProgress > 90) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        InputMethodUtils.hide(this);
    }
}
