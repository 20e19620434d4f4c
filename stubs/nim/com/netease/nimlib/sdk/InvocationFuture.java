// Stand-in for NetEase NIM's InvocationFuture (com.netease.nimlib.sdk): the pending result of a request; the callback runs on the main thread.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
