/*
 * Extends WebViewClient so that page start, page finish, URL override and resource load are each
 * passed on to an optional listener. Links with an http or https scheme load in the web view
 * itself. Any other scheme is handed to the system as an ACTION_VIEW intent.
 */
package com.dravovel.xlyt.components.webinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class YWebViewClient extends WebViewClient {

    private Context mContext;
    private String mUrl = "";
    /**
     * Optional, and each callback checks it for null before forwarding.
     */
    private WebViewClientListener mListener;

    private YWebViewClient() {

    }

    public YWebViewClient(Context context) {
        this.mContext = context;
    }

    public YWebViewClient(Context context, WebViewClientListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    //开始加载
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Records the URL before the default handling and the listener run.
        this.mUrl = url;
        super.onPageStarted(view, url, favicon);
        if (mListener != null)
            mListener.onPageStart(view, url, favicon);
    }

    //加载完毕
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mListener != null)
            mListener.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The listener is only notified and returns nothing, so it cannot change whether the URL
        // is overridden.
        if (mListener != null)
            mListener.shouldOverrideUrlLoading(view, url);
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }

        // A URL such as "tel:123" is sent to another app; if that fails, the exception is printed
        // and true is still returned, so the web view does not load the URL.
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mContext.startActivity(browserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        if (mListener != null)
            mListener.onLoadResource(view, url);
    }


    public interface WebViewClientListener {
        void onPageStart(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void shouldOverrideUrlLoading(WebView view, String url);

        void onLoadResource(WebView view, String url);

    }
}
