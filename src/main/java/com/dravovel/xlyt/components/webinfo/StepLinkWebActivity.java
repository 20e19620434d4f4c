/*
 * Shows the web page named by the "linkUrl" intent extra, with an app id and the encrypted user id
 * added to its query, above a back/forward menu bar. Each page start sets the bar's visibility and
 * icons from the web history, and scrolling also hides or shows the bar. For full-screen video,
 * the page's player view is moved into fl_video and landscape is requested; when the activity
 * receives that change, onConfigurationChanged makes the window full screen, and hiding the video
 * reverses both steps. A successful login event reloads the current page.
 */
package com.dravovel.xlyt.components.webinfo;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solvitor.sdk.util.CryptUtil;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.view.CommonWebView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 阶梯链接页.
 * <p>
 * 控制后退前进按钮和视频播放器
 */
public class StepLinkWebActivity extends FilePickWebActivity implements View.OnClickListener {
    private ImageView ivBack;
    private ImageView ivForward;
    private LinearLayout menuLayout;
    /**
     * Built in initView from the extra plus the added parameters, then overwritten with each URL
     * passed to onWebPageStart.
     */
    private String mUrl;


    // video web
    private FrameLayout flVideo;
    /**
     * Non-null only while a video view sits in fl_video; showCustomView uses it to turn away a
     * second view.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCallBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web_step);
        initView();
    }

    private void initView() {
        // Called first so the web view is prepared before loadUrl and setListener below use it.
        initWebView();
        mUrl = getIntent().getStringExtra("linkUrl");

        // Picks the query separator: "page" becomes "page?appId=3010&appUserId=...", while
        // "page?x=1" becomes "page?x=1&appId=3010&appUserId=...".
        String splitFlag = "?";
        if (mUrl.contains(splitFlag)) {
            splitFlag = "&";
        }
        mUrl = mUrl + splitFlag + "appId=3010&appUserId=" + CryptUtil.aesEncryptParameter(UserInfo.getBase().getAppUserId());
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivForward = (ImageView) findViewById(R.id.ivForward);
        menuLayout = (LinearLayout) findViewById(R.id.menuLayout);
        ivForward.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        flVideo = (FrameLayout) findViewById(R.id.fl_video);

        // Remote debugging of web contents is turned on only for debuggable builds on KitKat or
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            CommonWebView.setWebContentsDebuggingEnabled(true);
        }

        initHeader("");
        setAutoTitle(true);
        webView.loadUrl(mUrl);
        YLog.i("url=" + mUrl);
        webView.setListener(new CommonWebView.OnScrollListener() {
            @Override
            public void onScroll(int oldY, int deltaY) {
                // Scrolls of 4 or less in either direction leave the bar as it is, so small
                // jitters don't toggle it; a delta of 10 hides the bar and a delta of -10 shows
                // it.
                if (deltaY > 4) {
                    menuLayout.setVisibility(View.GONE);
                } else if (deltaY < -4) {
                    menuLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected void initWebView() {
        super.initWebView();
        // Third-party cookies are enabled per web view from Lollipop on, and earlier versions skip
        // this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
    }

    @Override
    protected void onWebPageStart(WebView view, String url, Bitmap favicon) {
        super.onWebPageStart(view, url, favicon);
        this.mUrl = url;
        // The bar shows only when there is history in at least one direction, and each icon is
        // black when its direction is usable and gray when it is not.
        if (view.canGoBack() ||  webView.canGoForward()) {
            menuLayout.setVisibility(View.VISIBLE);
        } else {
            menuLayout.setVisibility(View.GONE);
        }

        if (view.canGoBack()) {
            ivBack.setImageResource(R.drawable.icon_back_black);
        } else {
            ivBack.setImageResource(R.drawable.icon_back_gray);
        }
        if (view.canGoForward()) {
            ivForward.setImageResource(R.drawable.icon_right_black);
        } else {
            ivForward.setImageResource(R.drawable.icon_right_gray);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pairs with the orientation requests in showCustomView and hideCustomView: landscape gets
        // a full-screen window, and portrait brings the status bar back.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // System back steps back through the web history first and leaves the activity only when
        // there is none.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == ivBack) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            }
        } else if (v == ivForward) {
            if (webView.canGoForward()) {
                webView.goForward();
            }
        }
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        if (event.isLoginSuccess()) {
            // Reloads the URL shown now, not the one built at start.
            webView.loadUrl(webView.getUrl());
        }
    }

    @Override
    protected void hideCustomView() {
        super.hideCustomView();
        // Restores the header, detaches the video view, tells its callback that it is hidden and
        // returns to portrait; clearing mCustomView lets a later video show again.
        headerLayout.setVisibility(View.VISIBLE);
        mCustomView.setVisibility(View.GONE);
        flVideo.removeView(mCustomView);
        mCustomView = null;
        flVideo.setVisibility(View.GONE);
        mCallBack.onCustomViewHidden();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        super.showCustomView(view, callback);
        // While one video view is showing, a second one is refused at once through its own
        // callback, after the base call above has already run.
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        headerLayout.setVisibility(View.GONE);
        mCustomView = view;
        mCustomView.setVisibility(View.VISIBLE);
        mCallBack = callback;
        flVideo.addView(mCustomView);
        flVideo.setVisibility(View.VISIBLE);
        flVideo.bringToFront();
        view.setBackgroundColor(Color.parseColor("#000000"));
        // When the activity receives the resulting configuration change, onConfigurationChanged
        // switches the window to full screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    int getWebViewId() {
        return R.id.webView;
    }
}
