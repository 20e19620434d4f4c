/*
 * Base request class declaring context-based post, JSON post, file post and get methods, plus
 * overloads that take an okhttp3 Callback. The context-based post and postJson replace a null
 * callback with a CallBack built from the context.
 */
package com.solvitor.sdk.net;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

public class BaseRequest {
    public static final String TAG = "BaseRequest";
    /**
     * Instance constant equal to 1, distinct from the error codes in YConstant.
     */
    public final int CODE_SUCCESS = 1;


    protected void post(Context ctx, String url, Class<?> cls, HashMap<String, String> paramsMap, CallBack callback) {

        // Reassigns only the local parameter; the caller's reference is left unchanged.
        if (callback == null) {
            callback = new CallBack(ctx);
        }
    }

    protected void postJson(Context ctx, String url, String json, Class<?> cls, CallBack callback) {
        if (callback == null) {
            callback = new CallBack(ctx);
        }
    }

    protected void postFile(Context ctx, String url, Class<?> cls, HashMap<String, String> paramsMap, List<YFile> files, final CallBack callback) {
        if (callback == null) {
            new CallBack(ctx);
        }
    }

    protected void get(Context ctx, String url, Class<?> cls, HashMap<String, String> paramsMap, CallBack callback) {
        if (callback == null) {
            new CallBack(ctx);
        }
    }

    protected void post(String url, HashMap<String, String> paramsMap) {

    }

    protected void post(String url, HashMap<String, String> paramsMap, okhttp3.Callback callback) {
    }

    protected void get(String url, HashMap<String, String> paramsMap) {
    }

    protected void get(String url, HashMap<String, String> paramsMap, okhttp3.Callback callback) {
    }
}
