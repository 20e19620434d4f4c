/*
 * Opens the intent's linkUrl in a WebView after adding community query parameters chosen by the
 * intent's type. The resident id from UserInfo and the country id from the stored community
 * binding are URL-encoded first. The stored URL follows each page start, a successful login
 * reloads the current page, and back steps through WebView history before leaving.
 */
package com.dravovel.xlyt.components.webinfo;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.init.CommunityBindBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.view.CommonWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.greenrobot.eventbus.Subscribe;

public class CommunityWebActivity extends FilePickWebActivity implements View.OnClickListener {

    private String title;
    private String mUrl;
    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web_sabi);
        initView();
    }

    @Override
    int getWebViewId() {
        return R.id.webView;
    }

    private void initView() {
        initWebView();
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("linkUrl");

        if (mUrl == null) {
            mUrl = "";
        }
        // Uses "&" when the URL already has a query and "?" otherwise. For example, "…/p?a=1" with
        // type "3" becomes "…/p?a=1&identity=<encoded id>".
        String partUrl = "?";
        if (mUrl.contains("?")) {
            partUrl = "&";
        }

        String paramUrl = "";
        String encodeId = "";
        String encodeCId = "";
        // Binding saved under "key_user_community"; when it is null, no parameters are added for
        // any type, and the URL ends with the bare separator.
        CommunityBindBean.Con conBean = SPUtils.getInstance(this).getObj("key_user_community", CommunityBindBean.Con.class);
        // Encoding as UTF-8 escapes reserved characters in the ids so they can't break the query
        // string.
        try {
            if (StringUtils.isNotEmpty(UserInfo.getResident().getResidentId())) {
                encodeId = URLEncoder.encode(UserInfo.getResident().getResidentId(), "UTF-8");
            }
            if (conBean != null && StringUtils.isNotEmpty(conBean.getCountryId())) {
                encodeCId = URLEncoder.encode(conBean.getCountryId(), "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 按类型拼接参数
        if ("1".equals(type)) {
            if (conBean != null) {
                String useId = "userid=" + encodeId;
                String countryId = "identity=" + encodeCId;
                paramUrl = useId + "&" + countryId;
            }
        } else if ("3".equals(type)) {
            if (conBean != null) {
                paramUrl = "identity=" + encodeCId;
            }
        } else if ("4".equals(type)) {

            if (conBean != null) {
                paramUrl = "identity=" + encodeCId;
            }
        }


        mUrl = mUrl + partUrl + paramUrl;
        // Allows remote WebView debugging only when the app is built debuggable; the call needs
        // API 19.
        if (Build.VERSION.SDK_INT >= 19) {
            CommonWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        initHeader(title);
        webView.loadUrl(mUrl);
        YLog.i("url=" + mUrl);


    }

    @Override
    protected void initWebView() {
        super.initWebView();
        // From API 21, third-party cookies are off by default, so they are allowed here for pages
        // that rely on them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
    }

    @Override
    protected void onWebPageStart(WebView webView, String url, Bitmap favicon) {
        super.onWebPageStart(webView, url, favicon);
        // Keeps mUrl at the page currently loading rather than the first URL.
        this.mUrl = url;
    }

    /**
     * 功能描述：刷新页面
     */
    @Subscribe
    public void onEvent(LoginEvent loginEvent) {
        if (loginEvent.isLoginSuccess()) {
            // Reloads the page now shown so it picks up the new login state.
            webView.loadUrl(webView.getUrl());
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();


    }
}
