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

public class CallBack<T> {
    private Context context;
    private boolean hideToast;
    private String url;

    public CallBack(Context context) {
        this(context, false);
    }

    public CallBack(Context context, boolean hideToast) {
        this.context = context;
        this.hideToast = hideToast;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The raw reply text, before it is routed by its result code.
     */
    public void onResult(String response) {
    }

    public void onResultOk(T result) {
    }

    public void onResultError(T result) {
        if (!hideToast && result instanceof BaseBean) {
            String des = ((BaseBean) result).getDes();
            if (!TextUtils.isEmpty(des)) {
                YToast.shortToast(context, des);
            }
        }
    }

    public void onNull() {
    }

    public void onNetError() {
        if (!hideToast) {
            YToast.shortToast(context, "网络连接失败，请稍后重试");
        }
    }
}
