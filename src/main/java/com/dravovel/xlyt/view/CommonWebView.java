/*
 * Hosts web pages with JavaScript, storage and geolocation enabled, and links page script to
 * native code through a bridge object named "ytBridge". Bridge calls and finished image downloads
 * arrive on other threads, become Handler messages, and are handled on the thread that built the
 * view. There, requests go to the shared JSManager or to an installed JSListener, and the
 * manager's reply script is injected back into the page. A long press on an image offers to save
 * it to the gallery. Scroll changes are reported to an optional listener as deltas.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.DownPicUtil;
import com.dravovel.xlyt.util.js.JSManager;
import com.dravovel.xlyt.util.permission.PermissionVerifyUtil;
import com.dravovel.xlyt.view.dialog.CopyDialog;

import java.io.FileNotFoundException;
import java.util.HashMap;

public class CommonWebView extends WebView implements View.OnLongClickListener {

    /**
     * Static, so every instance shares it; each init overwrites it with the newest view's context,
     * which the handler, dialogs and toasts then use.
     */
    private static Context mCtx;

    private OnScrollListener listener;
    private JSManager jsManager;
    private static final String APP_UA_TAG = "CloudSound";
    /**
     * Message codes for the handler: JS_CALL carries a bridge request string, MSG_DOWNLOAD_PIC
     * carries a saved image path, and codes 0 and 1 show and dismiss the wait dialog.
     */
    private static final int JS_CALL = 1000;
    private static final int MSG_DOWNLOAD_PIC = 100;

    /**
     * Holds the last URL given to loadUrl, but after a script injection it is set back to
     * getUrl(), so it keeps the page address instead of the "javascript:" string.
     */
    private String mUrl;
    private JSListener jsListener;

    /**
     * Handler(Callback) with no Looper binds to the Looper of the thread that constructs the view,
     * so every message below runs on that thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case JS_CALL:
                    // An installed JSListener replaces the default handling entirely; without one,
                    // the request string goes to JSManager with an empty parameter map.
                    if (jsListener == null) {
                        HashMap params = new HashMap<>();
                        jsManager.handleRequest(msg.obj.toString(), params, script -> {
                            YLog.i("javascript:" + script);
                            loadUrl("javascript:" + script);
                            // The loadUrl override has just stored the "javascript:..." string in
                            // mUrl, so this puts the real page URL back.
                            mUrl = getUrl();
                        });
                    } else {
                        jsListener.onJsCall(jsManager, msg.obj.toString());
                    }
                    break;
                case MSG_DOWNLOAD_PIC:
                    //主线程接收图片路径，执行插入相册等操作
                    String finalPic = (String) msg.obj;
                    YLog.e("finalPic="+finalPic);
                    try {
                        // Copies the file at finalPic into the system image store, using the path
                        // as both title and description.
                        MediaStore.Images.Media.insertImage(mCtx.getApplicationContext().getContentResolver(), finalPic, finalPic, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        YToast.shortToast(mCtx, "图片保存失败");
                        // On failure, the break skips the scanner broadcast and the success toast.
                        break;
                    }
                    // 最后通知图库更新
                    mCtx.getApplicationContext().
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.parse("file://" + finalPic)));

                    YToast.shortToast(mCtx, "图片保存完成");
                    break;
                case 0:
                    DialogUtils.showWaitDialog(mCtx, "加载中...");
                    break;

                case 1:
                    DialogUtils.dismissDialog();
                    break;
            }
            // Returning false also lets the Handler run its own handleMessage, which is not
            // overridden here.
            return false;
        }
    });

    public void setPermissionVerifyUtil(PermissionVerifyUtil permissionVerifyUtil) {
        if (jsManager != null)
            jsManager.setPermissionVerifyUtil(permissionVerifyUtil);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonWebView(Context context) {
        super(context);
        init(context);
    }

    public CommonWebView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors end here; the settings must be in place before any page loads.
     */
    private void init(Context context) {
        mCtx = context;
        WebSettings webSetting = this.getSettings();
        webSetting.setDefaultTextEncodingName("utf-8");//设置编码
        webSetting.setJavaScriptEnabled(true);//支持JavaScript脚本
        webSetting.setSupportZoom(false);
        webSetting.setTextZoom(100);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setUseWideViewPort(true);

        webSetting.setAppCacheEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);

        String ua = this.getSettings().getUserAgentString();
        // Appends APP_UA_TAG and "/3010" to the default user agent, so pages can detect that they
        // run inside this view.
        getSettings().setUserAgentString(ua + " " + APP_UA_TAG + "/3010");
        // setMixedContentMode exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= 21) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        setOnLongClickListener(this);

        jsManager = JSManager.getInstance(mCtx);
        jsManager.setOriginId("YOUR_ORIGIN_ID");
        // Page script reaches JSBridge as window.ytBridge.
        addJavascriptInterface(new JSBridge(), "ytBridge");

    }

    @Override
    public boolean onLongClick(View v) {
        // Describes the element under the last touch; only image hits are acted on.
        final WebView.HitTestResult hitTestResult = getHitTestResult();

        if (hitTestResult == null) {
            return false;
        }

        int type = hitTestResult.getType();
        if (type == WebView.HitTestResult.IMAGE_TYPE ||
                type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

            final CopyDialog copyDialog = new CopyDialog(mCtx, () -> {
                String pic = hitTestResult.getExtra();

                // Inline PNG data URIs are decoded from base64 after the prefix is stripped; any
                // other value is treated as a URL and downloaded.
                if (pic.contains("data:image/png;base64,")) {
                    String strPic = pic.replaceAll("data:image/png;base64,", "");

                    DownPicUtil.decoderBase64File(mCtx, strPic, new DownPicUtil.DownFinishListener() {
                        @Override
                        public void getDownPath(String s) {
                            //通知主线程，更新UI
                            Message msg = Message.obtain();
                            msg.obj = s;
                            msg.what = MSG_DOWNLOAD_PIC;
                            handler.sendMessage(msg);
                        }
                    });

                } else {
                    DownPicUtil.downPic(mCtx, pic, new DownPicUtil.DownFinishListener() {
                        @Override
                        public void getDownPath(String s) {
                            //通知主线程，更新UI
                            Message msg = Message.obtain();
                            msg.obj = s;
                            msg.what = MSG_DOWNLOAD_PIC;
                            handler.sendMessage(msg);
                        }
                    });
                }
            });
            copyDialog.open();

            // Consuming the long press stops the default long-click handling; for non-images,
            // false lets it proceed.
            return true;
        } else {
            return false;
        }
    }

    protected String getWebUrl() {
        return mUrl;
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        // Recorded after the call so getWebUrl reflects the most recent request.
        mUrl = url;
    }

    public void releaseRecord() {
        if (jsManager != null)
            jsManager.releaseRecord();
    }

    final class JSBridge {

        @JavascriptInterface
        public void invoke(final String params) {
            YLog.i("javascript params = " + params);
            new Thread(() -> {
                Message msg = new Message();
                msg.what = JS_CALL;
                msg.obj = params;
                handler.sendMessage(msg);
            }).start();
        }

        @JavascriptInterface
        public void showSource(final String title) {
            YLog.i("title=" + title);
        }

        @JavascriptInterface
        public void showContent(final String content) {
            YLog.i("content=" + content);
        }

        @JavascriptInterface
        public void showImg(final String img) {
            YLog.i("img=" + img);
        }

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Reports movement since the previous position, e.g. t going from 100 to 130 gives dy =
        // 30.
        if (listener != null)
            listener.onScroll(l - oldl, t - oldt);
    }

    public interface OnScrollListener {
        void onScroll(int dx, int dy);
    }

    /**
     * When set, receives every bridge request in place of the default JSManager handling.
     */
    public interface JSListener {

        void onJsCall(JSManager jsManager, String params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public OnScrollListener getListener() {
        return listener;
    }

    public void setListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public void setJsListener(JSListener jsListener) {
        this.jsListener = jsListener;
    }

    public JSListener getJsListener() {
        return jsListener;
    }
}
