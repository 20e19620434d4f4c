/*
 * Abstract activity that shows a web page whose address, title and header color come from the
 * launching intent. onCreate sets the layout, builds the web view, and applies storage,
 * geolocation and JavaScript-bridge settings. It then reads the extras and asks the subclass to
 * load the page through loadUrlWithUserInfo, which runs again on successful login or
 * face-detection events. Page script talks back through the injs bridge, whose messages go to a
 * main-thread Handler and are acted on by handleJavaScriptMessage. Fullscreen video is shown in
 * flVideo in landscape and removed again in portrait, and Back walks the page history before
 * leaving.
 */
package com.dravovel.xlyt.components.webinfo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.module.facedetect.FaceDetectEvent;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.CommonWebView;

import org.greenrobot.eventbus.Subscribe;

public abstract class InfoWebActivity extends FilePickWebActivity {

    protected Context context = this;

    protected String titleStr = "", retStr = "";

    protected String headerColor, url;

    protected FrameLayout flVideo;

    protected WebChromeClient.CustomViewCallback mCallBack;
    protected View mCustomView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web_info);
        // Order matters: the layout must be set before views are looked up, and initWebSetting
        // reads webView, so initWebView has to run first.
        initWebView();
        initWebSetting();
        initView();
    }

    private void initView() {
        titleStr = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        headerColor = getIntent().getStringExtra("color");
        initHeader(titleStr);
        flVideo = (FrameLayout) findViewById(R.id.fl_video);
        rightImg.setVisibility(View.GONE);

        // Only a value starting with '#' is tried, but parseColor still throws on malformed input
        // such as '#12', and the catch then leaves the default header. Without such a value the
        // status bar follows the app theme instead.
        if (StringUtils.isNotEmpty(headerColor) && headerColor.startsWith("#")) {
            try {
                headerLayout.setBackgroundColor(Color.parseColor(headerColor));
                ImmersiveUtil.setStatusBarColor(this, Color.parseColor(headerColor));
                ImmersiveUtil.modifyStatusBarTextColor(this, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ImmersiveUtil.setStatusBarColor(this, ViewUtil.getThemeBgColor(context));
            ImmersiveUtil.modifyStatusBarTextColor(this, ViewUtil.isWhiteTheme());
        }

        loadUrlWithUserInfo();
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        if (event.isLoginSuccess()) {
            // Reloading rebuilds the address so the page sees the newly logged-in user.
            loadUrlWithUserInfo();
        }
    }

    @Subscribe
    public void onEvent(FaceDetectEvent event) {
        if (event.isSuccess()) {
            loadUrlWithUserInfo();
        }
    }

    /**
     * 给网页拼接用户信息
     *
     */
    protected abstract void loadUrlWithUserInfo();

    private void initWebSetting() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setDatabaseEnabled(true);
        String dir = getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath();

        webSetting.setGeolocationEnabled(true);
        webSetting.setGeolocationDatabasePath(dir);

        webSetting.setDomStorageEnabled(true);

        // Remote debugging is switched on only for debuggable builds on API 19 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            CommonWebView.setWebContentsDebuggingEnabled(true);
        }
        // Replaces the plain file-chooser client; GeoChromeClient extends it, so file picking
        // still works alongside the location prompt.
        webView.setWebChromeClient(new GeoChromeClient());

        // Page script calls injs.runOnAndroidJavaScript(value) to reach InJavaScript.
        webView.addJavascriptInterface(new InJavaScript(), "injs");
    }


    class GeoChromeClient extends FilePickWebActivity.FileChoseWebChromeClient {
        GeoChromeClient() {
            super();
        }

        /**
         * Asks the user on each request, and cancelling the dialog counts as a refusal. Every
         * answer passes retain=false, so the choice is not remembered and the next request prompts
         * again.
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin,
                                                       final GeolocationPermissions.Callback callback) {
            new AlertDialog.Builder(InfoWebActivity.this)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    /***
     * 处理js消息的处理类
     *
     */
    final class InJavaScript {

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void runOnAndroidJavaScript(final String value) {
            // Bridge methods are invoked off the main thread, so the value travels as a Message
            // with what=3 to jsHandler. That Handler was created with the activity on the main
            // thread, so handleMessage runs there.
            new Thread(new Runnable() {

                @Override
                public void run() {
                    Message msg = new Message();
                    msg.obj = value;
                    msg.what = 3;
                    jsHandler.sendMessage(msg);

                }
            }).start();
        }
    }


    /**
     * 在主线程处理js消息的Handler
     *
     */
    protected JSHandler jsHandler = new JSHandler();

    private class JSHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what=3 is handled, matching the code the bridge sends; the value is stored in
            // retStr before dispatch.
            if (msg.what == 3) {
                retStr = (String) msg.obj;
                handleJavaScriptMessage();
            }
        }
    }

    /**
     * The keyboard is hidden for every message. 'login' opens the login screen, 'stop' pauses
     * playback only when the player service exists and is currently playing, and any other value
     * does nothing further.
     */
    private void handleJavaScriptMessage() {
        InputMethodUtils.hide(this);
        if ("login".equals(retStr)) {
            JumpUtil.jumpLogin(this);
        } else if ("stop".equals(retStr)) {
            if (XlPlayerService.instance != null) {
                if (XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                    MyPlayer.getInstance(this).mPause();
                }
            }
        }
    }

    @Override
    protected void showCustomView(View view, WebChromeClient.CustomViewCallback callBack) {
        super.showCustomView(view, callBack);
        // Only one fullscreen view is allowed at a time: a second request is dismissed immediately
        // through its own callback.
        if (mCustomView != null) {
            callBack.onCustomViewHidden();
            return;
        }
        headerLayout.setVisibility(View.GONE);
        mCustomView = view;
        mCustomView.setVisibility(View.VISIBLE);
        mCallBack = callBack;
        flVideo.addView(mCustomView);
        flVideo.setVisibility(View.VISIBLE);
        flVideo.bringToFront();
        mCustomView.setBackgroundColor(Color.parseColor("#000000"));
        // When the activity handles the rotation itself, onConfigurationChanged then sets the
        // fullscreen window flag.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void hideCustomView() {
        // Expects a prior showCustomView, since it uses mCustomView and mCallBack; mCallBack tells
        // the WebView the view is gone, and portrait restores the normal layout.
        super.hideCustomView();
        headerLayout.setVisibility(View.VISIBLE);
        mCustomView.setVisibility(View.GONE);
        flVideo.removeView(mCustomView);
        mCustomView = null;
        flVideo.setVisibility(View.GONE);
        mCallBack.onCustomViewHidden();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Portrait and landscape swap the fullscreen flags; any other orientation value leaves the
        // window unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT://竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Back first steps through page history and closes the activity only when there is none.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    int getWebViewId() {
        return R.id.webView;
    }
}
