/*
 * Receives the outcome of one YRequest call, always on the main thread: onResult gets the raw
 * reply text first, then exactly one of onResultOk (rt == 1), onResultError (any other rt),
 * onNull (empty or unparsable reply) or onNetError (no connection, timeout or an HTTP error
 * status). Subclasses override what they need and call super.
 * Unless built with hideToast = true (callers that show their own message), an error reply shows
 * the server's des and a network failure shows a short notice.
 */
package com.solvitor.sdk.net;

import android.content.Context;
import android.text.TextUtils;

import com.solvitor.sdk.util.YToast;

import okhttp3.Response;

public class CallBack<T> {
    // The fields carry an m prefix: in anonymous subclasses, plain names such as context or url
    // must keep meaning the caller's own variables.
    private Context mContext;
    private boolean mHideToast;
    private String mUrl;

    public CallBack(Context context) {
        this(context, false);
    }

    public CallBack(Context context, boolean hideToast) {
        this.mContext = context;
        this.mHideToast = hideToast;
    }

    public Context getContext() {
        return mContext;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    /**
     * The raw reply text, before it is routed by its result code.
     */
    public void onResult(String response) {
    }

    public void onResultOk(T result) {
    }

    public void onResultError(T result) {
        if (!mHideToast && result instanceof BaseBean) {
            String des = ((BaseBean) result).getDes();
            if (!TextUtils.isEmpty(des)) {
                YToast.shortToast(mContext, des);
            }
        }
    }

    public void onNull() {
    }

    /**
     * An HTTP error status (the response is already closed); onNetError follows.
     */
    public void onHttpError(int code, Response response) {
    }

    public void onNetError() {
        if (!mHideToast) {
            YToast.shortToast(mContext, "网络连接失败，请稍后重试");
        }
    }
}
