/*
 * Opens the intent's "duibaUrl" in a WebView titled from the intent, with scroll bars hidden and
 * the cache bypassed. When the activity is destroyed, it asks RefreshTokenService to fetch the
 * user account again.
 */
package com.dravovel.xlyt.components.webinfo;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.RefreshTokenService;

public class DuibaActivity extends FilePickWebActivity {

    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privilege_rule);

        url = getIntent().getStringExtra("duibaUrl");
        String title = getIntent().getStringExtra("title");
        initWebView();
        initHeader(title);
        initView();

    }


    private void initView() {
        webView.setVerticalScrollBarEnabled(false);
        // LOAD_NO_CACHE makes every load come from the network instead of cached copies.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(url);
        YLog.i("兑吧url = " + webView.getUrl());
    }

    @Override
    int getWebViewId() {
        return R.id.html;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
       // Fetches the account once the page closes, so changes made there show up in the app.
       RefreshTokenService.getInstence().getUserAccount(this);
    }
}
