/*
 * Shows the user's level page in a WebView and links it to two native screens: the header question
 * icon opens the score rules, and page script can open the score record list through a bridge
 * object exposed as "control".
 */
package com.dravovel.xlyt.module.wallet;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.WalletScoreMainBinding;

public class WalletScoreActivity extends AppBaseActivity<WalletScoreMainBinding> implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        initHeader("我的等级");
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setImageResource(R.drawable.icon_question);
        rightImg.setOnClickListener(this);

        vb.webView.addJavascriptInterface(new JsInteration(), "control");
        // The URL is the base address plus a fixed providerCode and the current user's id, so
        // UserInfo's base info must be loaded before this screen opens.
        String url = HttpClentLinkNet.BaseAddr + "/appUser/integral?providerCode=3010&userId=" + UserInfo.getBase().getAppUserId();
        vb.webView.loadUrl(url);
        YLog.i("url===" + vb.webView.getUrl());
    }

    private class JsInteration {
        @JavascriptInterface
        public void gotoIntegral() {
            startActivity(WalletScoreRecordActivity.class);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == rightImg) {
            startActivity(WalletScoreRuleActivity.class);
        }
    }
}
