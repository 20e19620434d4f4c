/*
 * Shows the user's level page as web content in a CommonWebView. The header uses a brown
 * background and a question icon, which opens RuleActivity with ruleType "1". The page URL is
 * built from HttpClentLinkNet.BaseAddr, the AES-encrypted app user id and the current growth
 * value.
 */
package com.dravovel.xlyt.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solvitor.sdk.util.CryptUtil;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.fans.RuleActivity;
import com.dravovel.xlyt.view.CommonWebView;

public class UserLevelActivity extends AppActivity implements View.OnClickListener {

    CommonWebView webView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_score_main);
        webView = findViewById(R.id.webView);
        initView();
    }

    private void initView() {
        initHeader("我的等级", true);
        headerLayout.setBackgroundColor(getResources().getColor(R.color.font_brown));
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setImageResource(R.drawable.icon_question);
        rightImg.setOnClickListener(this);
        // Only the user id goes through CryptUtil. The growth value and the fixed query values are
        // appended as plain text, with no URL encoding.
        String url = HttpClentLinkNet.BaseAddr+"/appUser/growthValue?providerCode=3010"+
                "&userId="+ CryptUtil.aesEncryptParameter(UserInfo.getBase().getAppUserId())+
                "&growthValue="+UserInfo.getUserLevelInfo().getGrowthValue()+
                "&version=6.5.0";
        // Passing false clears the WebView's cache without deleting its disk files, before the new
        // URL loads.
        webView.clearCache(false);
        webView.loadUrl(url);
        YLog.i("url===" + webView.getUrl());
    }

    @Override
    public void onClick(View v) {
        if(v == rightImg) {
            // The "1" rule type is passed as a string extra.
            startActivity(new Intent(this, RuleActivity.class).putExtra("ruleType", "1"));
        }
    }

}
