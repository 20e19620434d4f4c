/*
 * Hosts a WebView inside a fragment and connects the page's file inputs to the system content
 * picker. onCreateView inflates the subclass layout, registers with EventBus, wires the web view
 * through initWebView and then calls the initView hook, so subclasses can rely on webView being
 * set there. The chrome client stores each picker request's callback in one of two fields, each
 * tied to its own request code. onActivityResult then hands the chosen Uri to the matching
 * callback and clears it. Progress and fullscreen-video callbacks are forwarded to empty protected
 * hooks for subclasses to override.
 */
package com.dravovel.xlyt.components.webinfo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.view.NestedScrollWebView;

import org.greenrobot.eventbus.EventBus;

public abstract class FilePickWebFragment extends AppFragment {

    public final static int FILECHOOSER_RESULTCODE = 1;
    protected final static int REQ_CAMERA = 2;
    protected final static int REQ_CHOOSE = 3;
    protected final static int REQ_CHOOSES = 4;

    /**
     * Pending callback for the single-Uri picker path; it is set when a picker opens and nulled
     * once a result is delivered.
     */
    ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Request code for the array-based picker path; it must differ from FILECHOOSER_RESULTCODE so
     * onActivityResult can tell the two paths apart.
     */
    private int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5;

    protected TextView titleTxt;
    protected ImageView rightImg, backImg, ivClose, rightSecondImg;

    protected abstract int getWebViewId();

    NestedScrollWebView webView;

    protected abstract int getLayout();

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = View.inflate(getActivity(), getLayout(), null);
        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBus.getDefault().register(this);
        initWebView(view);
        initView();
        return view;
    }

    View getInflateView() {
        return view;
    }

    /**
     * Lets a caller attach a different web view; it gets the same two clients that initWebView
     * installs, so file picking keeps working.
     */
    public void setWebView(NestedScrollWebView webView) {
        this.webView = webView;
        webView.setWebChromeClient(new FileChoseWebChromeClient());
        webView.setWebViewClient(new YWebViewClient(getActivity()));
    }

    protected void initView() {

    }

    protected void initWebView(View view) {
        webView = (NestedScrollWebView) view.findViewById(getWebViewId());
        webView.setWebChromeClient(new FileChoseWebChromeClient());
        webView.setWebViewClient(new YWebViewClient(getActivity()));

    }

    class FileChoseWebChromeClient extends WebChromeClient {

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
            // Returning true tells the WebView that this client will answer filePathCallback
            // itself.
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
        }
    }

    protected void progressChanged(WebView view, int newProgress) {

    }

    protected void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {

    }

    protected void hideCustomView() {

    }

    @SuppressWarnings("all")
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage == null) return;
            // A cancelled pick or a result without data yields null: pressing back gives
            // RESULT_CANCELED, so the page receives null, which ends the request as cancelled.
            // Nulling the field afterwards keeps a later result from reaching a stale callback.
            Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (mUploadMessageForAndroid5 == null) return;
            Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
            // The array path wraps one Uri as a single-element array, or passes null when nothing
            // was chosen.
            mUploadMessageForAndroid5.onReceiveValue(result != null ? new Uri[]{result} : null);
            mUploadMessageForAndroid5 = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
