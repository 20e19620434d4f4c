// Stand-in for afinal's FinalHttp (net.tsz.afinal): GET and form/multipart POST over OkHttp 3; the body text goes to
// AjaxCallBack.onSuccess, a failure (I/O or a non-2xx status, whose code is errorNo) to onFailure, both on the main thread.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FinalHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void get(String url, AjaxCallBack<? extends Object> callBack) {
        send(new Request.Builder().url(url).get().build(), callBack);
    }

    public void post(String url, AjaxParams params, AjaxCallBack<? extends Object> callBack) {
        send(new Request.Builder().url(url).post(body(params)).build(), callBack);
    }

    private static RequestBody body(AjaxParams params) {
        return params != null ? params.getEntity() : new FormBody.Builder().build();
    }

    @SuppressWarnings("unchecked")
    private void send(Request request, AjaxCallBack<? extends Object> callBack) {
        final AjaxCallBack<Object> cb = (AjaxCallBack<Object>) callBack;
        if (cb != null) {
            main.post(cb::onStart);
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (cb != null) {
                    main.post(() -> cb.onFailure(e, 0, e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final String text;
                try {
                    text = response.body() != null ? response.body().string() : "";
                } catch (final IOException e) {
                    if (cb != null) {
                        main.post(() -> cb.onFailure(e, code, e.getMessage()));
                    }
                    return;
                } finally {
                    response.close();
                }
                if (cb == null) {
                    return;
                }
                if (!response.isSuccessful()) {
                    final String message = response.message();
                    main.post(() -> cb.onFailure(new IOException("HTTP " + code + " " + message), code, message));
                    return;
                }
                // onLoading is called once, after the whole body has been read, with the body's
                // character count as both total and current. afinal instead reports progress while
                // the download runs.
                main.post(() -> {
                    long length = text.length();
                    cb.onLoading(length, length);
                    cb.onSuccess(text);
                });
            }
        });
    }
}
