package com.dravovel.xlyt.components.webinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.webinfo.js.JSSDKEvent;
import com.dravovel.xlyt.view.CommonWebView;

import org.greenrobot.eventbus.Subscribe;

/**
 * Base screen for pages in a CommonWebView (whose "ytBridge" carries the page's calls to
 * JSManager). It routes file-chooser requests from the page to the system content picker and
 * hands the answer back, lends the bridge this screen's permission helper, and passes page
 * events to hooks that subclasses override. Subclasses set the layout, then call initWebView.
 */
public abstract class FilePickWebActivity extends AppActivity {

    /**
     * Request codes of the two chooser paths (single Uri, Uri array).
     */
    public final static int FILECHOOSER_RESULTCODE = 1;
    private final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5;

    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;

    protected CommonWebView webView;
    protected ProgressBar mProgressBar;

    /**
     * With autoTitle the header shows the title of the page that is loaded.
     */
    private boolean autoTitle = false;

    abstract int getWebViewId();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The header layout of the web screens holds the page-load progress bar.
        mProgressBar = findViewById(R.id.progress_bar);
    }

    protected void initWebView() {
        setWebView((CommonWebView) findViewById(getWebViewId()));
    }

    /**
     * Takes a web view made in code the same way as the one of the layout.
     */
    public void setWebView(CommonWebView webView) {
        this.webView = webView;
        webView.setWebChromeClient(new FileChoseWebChromeClient());
        webView.setWebViewClient(new YWebViewClient(this, new YWebViewClient.WebViewClientListener() {
            @Override
            public void onPageStart(WebView view, String url, Bitmap favicon) {
                onWebPageStart(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                onWebPageFinished(view, url);
            }

            @Override
            public void shouldOverrideUrlLoading(WebView view, String url) {
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }
        }));
        // The bridge asks for the record permission through this screen.
        webView.setPermissionVerifyUtil(permissionVerifyUtil);
    }

    public void setAutoTitle(boolean autoTitle) {
        this.autoTitle = autoTitle;
    }

    protected String getWebSignedString() {
        return "已报名";
    }

    protected String getWebSignUpString() {
        return "立即报名";
    }

    class FileChoseWebChromeClient extends WebChromeClient {

        /**
         * These openFileChooser methods are not overrides; WebView before Android 5 finds them by
         * name and signature.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooserImpl(uploadMsg);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooserImpl(uploadMsg);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooserImpl(uploadMsg);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            openFileChooserImplForAndroid5(filePathCallback);
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progressChanged(view, newProgress);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            hideCustomView();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (autoTitle && titleTxt != null) {
                titleTxt.setText(title);
            }
        }
    }

    /**
     * Empty hooks that subclasses override; the clients call them after the framework default.
     */
    protected void progressChanged(WebView view, int newProgress) {

    }

    protected void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {

    }

    protected void hideCustomView() {

    }

    protected void onWebPageStart(WebView view, String url, Bitmap favicon) {

    }

    protected void onWebPageFinished(WebView view, String url) {

    }

    /**
     * The page's setTitle call through the bridge.
     */
    @Subscribe
    public void onEvent(JSSDKEvent event) {
        if ("setTitle".equals(event.getMethodName()) && titleTxt != null && !isFinishing()) {
            titleTxt.setText(event.getTitle());
        }
    }

    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "文件选择"), FILECHOOSER_RESULTCODE);
    }

    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("*/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "文件选择");
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancel or a missing intent answers null (or an empty array), so the page is not left
        // waiting.
        Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
        if (requestCode == FILECHOOSER_RESULTCODE && mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5 && mUploadMessageForAndroid5 != null) {
            mUploadMessageForAndroid5.onReceiveValue(result != null ? new Uri[]{result} : new Uri[]{});
            mUploadMessageForAndroid5 = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a recording or playback that the page started through the bridge.
        if (webView != null) {
            webView.releaseRecord();
        }
        super.onDestroy();
    }
}
