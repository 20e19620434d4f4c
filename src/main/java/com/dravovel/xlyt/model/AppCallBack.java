/*
 * The app's request callback, the type every Api class takes. YRequest parses the reply into the
 * bean class of the call and reports it through the CallBack hooks: onResult with the raw text,
 * then onResultOk for rt 1, onResultError for any other rt, onNull when nothing could be parsed,
 * onNetError when the request failed. Screens override the hooks they need and call super first;
 * callers that show their own error messages pass hideToast = true.
 */
package com.dravovel.xlyt.model;

import android.content.Context;

import com.solvitor.sdk.net.CallBack;

public class AppCallBack<T> extends CallBack<T> {

    public AppCallBack(Context context) {
        super(context);
    }

    public AppCallBack(Context context, boolean hideToast) {
        super(context, hideToast);
    }
}
