/*
 * Fragment counterpart of the web page screen, loading a URL taken from its arguments into the web
 * view the base fragment creates. The base onCreateView calls initView after wiring the web view;
 * initView reads the URL, applies storage, geolocation and bridge settings, then loads the page. A
 * successful login reloads the page and clears history, and becoming visible again reloads it.
 * Page script reaches the app through the injs bridge, whose messages are handled on the main
 * thread. Fullscreen video plays in flVideo in landscape, and no header is hidden here.
 */
package com.dravovel.xlyt.components.webinfo;

import android.app.Activity;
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
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.WechatMatrixUtil;

import org.greenrobot.eventbus.Subscribe;

public class InfoWebFragment extends FilePickWebFragment {

    /**
     * Set in onAttach, so it is null before attachment; initWebSetting and the JavaScript handling
     * depend on it.
     */
    private Context context;
    private String titleStr = "", retStr = "", url;

    private FrameLayout flVideo;

    private WebChromeClient.CustomViewCallback mCallBack;
    private View mCustomView;

    private int type;

    public static InfoWebFragment newInstance(String url){
        InfoWebFragment fragment = new InfoWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // A freshly constructed fragment is never added, so this always takes the setArguments
        // branch.
        if (fragment.isAdded()){
            fragment.getArguments().putAll(bundle);
        }else {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void initView() {
        super.initView();
        // Arguments must hold 'url', which newInstance puts there.
        url = getArguments().getString("url");
        YLog.i("InfoWebFragment: url = " + url);
        // flVideo must be found before a fullscreen video can start, and initWebSetting needs
        // webView, which the base class assigns before calling initView.
        flVideo = (FrameLayout) getInflateView().findViewById(R.id.fl_video);
        initWebSetting();
        loadUrlWithUserInfo();
    }

    /**
     * Hides the keyboard for every message. 'login' opens login, 'stop' pauses playback only while
     * the player service exists and is playing, and other values are ignored.
     */
    private void handleJavaScriptMessage() {
        InputMethodUtils.hide(context);
        if ("login".equals(retStr)) {
            JumpUtil.jumpLogin(context);
        }else if ("stop".equals(retStr)){
            if (XlPlayerService.instance != null) {
                if (XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                    MyPlayer.getInstance(context).mPause();
                }
            }
        }
    }

    private void loadUrlWithUserInfo() {
        // A null or empty URL loads nothing; otherwise the address is passed through
        // WechatMatrixUtil.getWeChatMatrix before loading.
        if (StringUtils.isNotEmpty(url)) {
            String matrixUrl = WechatMatrixUtil.getWeChatMatrix(url);
            webView.loadUrl(matrixUrl);
            YLog.i("url:" + matrixUrl);
        }
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        if (event.isLoginSuccess()) {
            loadUrlWithUserInfo();
            // Posted 200 ms later on the web view's queue, after loadUrl has been issued;
            // clearHistory then drops the earlier entries, so Back cannot return to the page shown
            // before login.
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.clearHistory();
                }
            }, 200);
        }
    }

    private void initWebSetting() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setDatabaseEnabled(true);
        String dir = context.getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath();

        webSetting.setGeolocationEnabled(true);
        webSetting.setGeolocationDatabasePath(dir);

        webSetting.setDomStorageEnabled(true);

        // API 19 is KITKAT; debugging is enabled only for debuggable builds.
        if (Build.VERSION.SDK_INT >= 19
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Replaces the base client; GeoChromeClient extends the file-chooser client, so file
        // picking is kept.
        webView.setWebChromeClient(new GeoChromeClient());

        webView.addJavascriptInterface(new InJavaScript(), "injs");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads on becoming visible, for example when a pager swipes to this page; the null
        // check covers calls made before onCreateView has built the view.
        if (isVisibleToUser) {
            YLog.d("InfoWebFragment 当前 可见");
            if (webView != null) {
                webView.reload();
            }
        } else {
            YLog.d("InfoWebFragment 当前 不可见");
        }
    }

    class GeoChromeClient extends FilePickWebFragment.FileChoseWebChromeClient {
        GeoChromeClient() {
            super();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin,
                                                       final GeolocationPermissions.Callback callback) {
            Activity activity = getActivity();
            // A detached fragment has no activity for a dialog, so the request is refused at once.
            // Otherwise cancelling counts as a refusal, and retain=false means the user is asked
            // on every request.
            if (activity == null) {
                callback.invoke(origin, false, false);
            } else {
                new AlertDialog.Builder(activity)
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
            }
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
            // Bridge calls arrive off the main thread, so the value goes as a what=3 Message to
            // jsHandler. That Handler is created with this fragment on the main thread, so
            // handleJavaScriptMessage runs there.
            new Thread(new Runnable() {

                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 3;
                    msg.obj = value;
                    jsHandler.sendMessage(msg);

                }
            }).start();
        }
    }

    /**
     * 在主线程处理js消息的Handler
     *
     */
    private JSHandler jsHandler = new JSHandler();

    private class JSHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 3) {
                retStr = (String) msg.obj;
                handleJavaScriptMessage();
            }
        }
    }

    @Override
    protected void showCustomView(View view, WebChromeClient.CustomViewCallback callBack) {
        super.showCustomView(view, callBack);
        // A second fullscreen request while one is shown is dismissed at once through its own
        // callback.
        if (mCustomView != null) {
            callBack.onCustomViewHidden();
            return;
        }
        mCustomView = view;
        mCustomView.setVisibility(View.VISIBLE);
        mCallBack = callBack;
        flVideo.addView(mCustomView);
        flVideo.setVisibility(View.VISIBLE);
        flVideo.bringToFront();
        mCustomView.setBackgroundColor(Color.parseColor("#000000"));
        // Needs an attached activity, since getActivity() is dereferenced here and in
        // hideCustomView.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void hideCustomView() {
        // Expects a prior showCustomView, as it uses mCustomView and mCallBack; the callback
        // informs the WebView, and portrait is restored.
        super.hideCustomView();
        mCustomView.setVisibility(View.GONE);
        flVideo.removeView(mCustomView);
        mCustomView = null;
        flVideo.setVisibility(View.GONE);
        mCallBack.onCustomViewHidden();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only portrait and landscape change the host window's fullscreen flags; other values
        // leave them as they are.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT://竖屏
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.html_fragment;
    }

    @Override
    protected int getWebViewId() {
        return R.id.webView;
    }
}
