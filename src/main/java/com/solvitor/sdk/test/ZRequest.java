/*
 * Singleton request subclass that attaches caller-supplied headers to each okhttp request and
 * sends parsed results to the callback. Headers live in one static map: getInstance empties it,
 * addHeader fills it, and addHeaders copies it onto the outgoing request. Headers must therefore
 * be added after getInstance and before the request is built.
 */
package com.solvitor.sdk.test;

import android.util.Log;

import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.YLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Request;

public class ZRequest extends YRequest {

    private static ZRequest mInstance;
    private static HashMap<String, String> headerMap = new HashMap<>();

    private ZRequest() {
    }

    public static ZRequest getInstance() {
        if (mInstance == null) {
            mInstance = new ZRequest();
        }
        // Clearing on every getInstance means headers never carry over from one call chain to the
        // next.
        headerMap.clear();
        return mInstance;
    }

    @Override
    protected void handleResult(String response, Object result, CallBack callBack) {
        // A null result is reported through onNull and logged at error level. Any other result
        // goes to onResultOk.
        if (result != null) {
            callBack.onResultOk(result);
            YLog.i("YRequest", "response=" + callBack.getUrl() + " " + response);
        } else {
            callBack.onNull();
            YLog.e("YRequest", "response=" + callBack.getUrl() + " " + response);
        }
    }

    /**
     * 头信息入参
     */
    public ZRequest addHeader(String key, String value) {
        headerMap.put(key, value);
        return mInstance;
    }

    /**
     * okhttp添加header
     */
    @Override
    protected Request addHeaders(Request request) {
        Iterator<Map.Entry<String, String>> it = headerMap.entrySet().iterator();
        // An okhttp Request cannot be changed, so headers are added to a builder copy. addHeader
        // appends, so a name already on the request ends up there twice.
        okhttp3.Request.Builder br = request.newBuilder();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            // Entries with null values are skipped and never sent.
            if (entry.getValue() != null) {
                br.addHeader(entry.getKey().toString(), String.valueOf(entry.getValue())).build();
                Log.i("BaseRequest", "header = " + entry.getKey().toString() + " : " + entry.getValue());
            }
        }
        return br.build();
    }
}
