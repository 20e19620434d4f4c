/*
 * Opens an event sign-up page in a web view. Its URL is built from HttpClentLinkNet.signup_address
 * plus the user id, the intent's eventId, the phone number and a fixed provider code. The web view
 * becomes visible once loading passes 90 percent. When the page navigates to one fixed address,
 * MyWebViewClient counts this as a successful sign-up: it updates the RedPointEvent singleton,
 * posts it on EventBus and closes the screen, and finish also hides the soft keyboard.
 */
package com.dravovel.xlyt.components.webinfo;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.mine.RedPointEvent;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.view.CommonWebViewClient;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册、报名活动
 */

public class SignupActivity extends FilePickWebActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup_activity);
        initHeader(getWebSignUpString());
        initWebView();
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebViewClient(new MyWebViewClient());
        // Caching is off, so each open fetches the form fresh instead of a stored copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        String eventId = getIntent().getStringExtra("eventId");
        String phoneNum = UserInfo.getPhone();//手机号
        // eventId may be absent from the intent, and string concatenation then puts
        // activityId=null in the query; providerCode is always 3010.
        String loadUrl = HttpClentLinkNet.signup_address + "?userId=" + UserInfo.getBase().getAppUserId()
                + "&activityId=" + eventId + "&mobileId=" + phoneNum + "&providerCode=3010";

        webView.loadUrl(loadUrl);
        YLog.i("webview url = " + webView.getUrl());
    }


    @Override
    protected void progressChanged(WebView view, int newProgress) {
        super.progressChanged(view, newProgress);
        YLog.i("newProgress = " + newProgress);
        // Progress runs from 0 to 100, so the page shows from 91 on; later callbacks just set
        // VISIBLE again.
        if (newProgress > 90) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Hides the soft keyboard after the finish request; this covers both the back path and the
        // success path in MyWebViewClient.
        InputMethodUtils.hide(this);
    }

    @Override
    int getWebViewId() {
        return R.id.html;
    }

    private class MyWebViewClient extends CommonWebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // This is an exact string match, so the same address without the trailing slash loads
            // as a normal page.
            if ("https://www.baidu.com/".equals(url)) {
                // The count is incremented and the success flag set on the singleton before it is
                // posted, so subscribers read the updated values.
                RedPointEvent.getInstance().setEventNum(RedPointEvent.getInstance().getEventNum() + 1);
                RedPointEvent.getInstance().setSignUpSuccess(true);    // 报名成功后进行通知
                EventBus.getDefault().post(RedPointEvent.getInstance());

                finish();
                // Returning true keeps the web view from loading the success address; any other
                // URL returns false and loads in place.
                return true;
            }
            return false;
        }
    }
}
