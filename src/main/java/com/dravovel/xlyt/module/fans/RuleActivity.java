/*
 * Shows a rule page in a web view. The "ruleType" extra picks the header title and is also
 * appended as a query parameter to a detail URL under HttpClentLinkNet.BaseAddr. Types "" and "0"
 * share a title built from Constants.scoreName, and "1" and "2" have fixed titles. Any other value
 * sets no header but still loads the page.
 */
package com.dravovel.xlyt.module.fans;

import android.os.Bundle;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.view.CommonWebView;

/**
 * 规则页面
 */
public class RuleActivity extends AppActivity {
    private String ruleType = "";
    private CommonWebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privilege_rule);
        ruleType = getIntent().getStringExtra("ruleType");
        webView = (CommonWebView) findViewById(R.id.html);

        if (ruleType.equals("") || ruleType.equals("0")) {
            initHeader("如何获取" + Constants.scoreName);
        } else if (ruleType.equals("1")) {
            initHeader("成长值规则");
        } else if (ruleType.equals("2")) {
            initHeader("亲密度规则");
        }
        webView.setVerticalScrollBarEnabled(false);
        // For type "2", the URL becomes BaseAddr followed by "/appUser/detail?ruleType=2".
        String url = HttpClentLinkNet.BaseAddr + "/appUser/detail?ruleType=" +ruleType;
        webView.loadUrl(url);
        // Logs the URL the web view reports right after loadUrl is called.
        YLog.i("url===" + webView.getUrl());
    }
}
