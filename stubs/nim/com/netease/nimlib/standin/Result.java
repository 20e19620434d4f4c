// Part of the NetEase NIM stand-in (not a class of the SDK): a request's outcome, known at once and handed to the callback on
// the main thread once one is set.
package com.netease.nimlib.standin;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

public class Result<T> implements AbortableFuture<T> {
    private final int code;
    private final T value;
    private boolean aborted;

    private Result(int code, T value) {
        this.code = code;
        this.value = value;
    }

    public static <T> Result<T> success(T value) {
        return new Result<>(ResponseCode.RES_SUCCESS, value);
    }

    public static <T> Result<T> failed(int code) {
        return new Result<>(code, null);
    }

    @Override
    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (aborted) {
                    return;
                }
                if (code == ResponseCode.RES_SUCCESS) {
                    callback.onSuccess(value);
                } else {
                    callback.onFailed(code);
                }
            }
        });
    }

    @Override
    public boolean abort() {
        aborted = true;
        return true;
    }
}
