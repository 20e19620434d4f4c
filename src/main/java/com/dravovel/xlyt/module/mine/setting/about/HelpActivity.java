/*
 * Loads the given url into the WebView, or shows the load-fail view when there is no url or the
 * main page fails to load. The back key walks back through the page history before it leaves the
 * screen.
 */
package com.dravovel.xlyt.module.mine.setting.about;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.databinding.HelpActivityBinding;

/**
 * Shows a web page (help, agreements, privacy, a link of a comment) under the title given with it:
 * extras "title" and "url". A page that fails to load shows the load-fail view.
 */
public class HelpActivity extends AppBaseActivity<HelpActivityBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // A missing title extra gives an empty header instead of null.
        initHeader(title == null ? "" : title);
        vb.helpHtml.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only errors of the main page show the fail view; a failed image or script inside
                // the page leaves the page visible.
                if (request == null || request.isForMainFrame()) {
                    showLoadFail();
                }
            }
        });
        // An empty or missing url shows the fail view at once, and nothing is loaded.
        if (TextUtils.isEmpty(url)) {
            showLoadFail();
        } else {
            vb.loadFailLly.setVisibility(View.GONE);
            vb.helpHtml.loadUrl(url);
        }
    }

    private void showLoadFail() {
        vb.helpHtml.setVisibility(View.GONE);
        vb.loadFailLly.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back first goes back through the pages opened inside the WebView, and closes the screen
        // only when there is none left.
        if (vb.helpHtml.canGoBack()) {
            vb.helpHtml.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
