/*
 * Sends one form-encoded POST per thread and reports the outcome to an SDKCallback on the main
 * thread. run merges the stored body with any extras queued through DataCollectSDK.addParameters
 * and posts it to baseURL plus apiURL with 10-second connect and read timeouts. On HTTP 200 it
 * reads the whole reply as UTF-8. Every outcome, including non-200 codes and exceptions, is posted
 * to DataCollectSDK.mainHandler, so callbacks never run on this thread.
 */
package com.dravovel.xlyt.components.useraction;

import android.text.TextUtils;

import com.solvitor.sdk.util.YLog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.SSLContext;

class PostThread extends Thread {

    final String parameters;
    final String baseURL;
    final String apiURL;
    final DataCollectSDK.SDKCallback callback;

    PostThread(String parameters, String baseURL, String apiURL, DataCollectSDK.SDKCallback callback) {
        this.parameters = parameters;
        this.baseURL = baseURL;
        this.apiURL = apiURL;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {

            // Consumes the shared extras, so they attach to whichever request reaches this line
            // first.
            String requestBody = DataCollectSDK.buildParameters(parameters);

            URL url = new URL(baseURL + apiURL);

            SSLContext sslcontext = SSLContext.getInstance("SSL");
            sslcontext.init(null, null, null);

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // writeBytes below emits one byte per char, so the character count equals the number
            // of bytes sent.
            conn.setRequestProperty("Content-Length", String.valueOf(requestBody.length()));
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setDoOutput(true);
            conn.setDoInput(true);

            DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
            wr.writeBytes(requestBody);
            wr.flush();
            wr.close();

            final int code = conn.getResponseCode();
            // Any code other than 200, including other 2xx codes, is reported to onFailure with
            // the code.
            if (code == 200) {
                BufferedInputStream in = new BufferedInputStream(conn.getInputStream());
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, length);
                    byteArrayOutputStream.flush();
                }
                byteArrayOutputStream.close();
                in.close();
                conn.disconnect();
                final String result = byteArrayOutputStream.toString("utf-8");

                //返回接口返回值
                DataCollectSDK.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // An SDKCallbackExt receives the raw text first, then onFailure or
                        // onSuccess.
                        if (callback instanceof DataCollectSDK.SDKCallbackExt) {
                            (((DataCollectSDK.SDKCallbackExt) callback)).onResult(result);
                        }
                        // An empty 200 body counts as a failure.
                        if (TextUtils.isEmpty(result)) {
                            callback.onFailure("The return result is '' or null ");
                            YLog.e(DataCollectSDK.TAG, apiURL + " onFailure: The return result is '' or null ");
                        } else {
                            callback.onSuccess(new DataCollectSDK.BaseResultBean(result));
                            YLog.i(DataCollectSDK.TAG, apiURL + " onSuccess: " + result);
                        }
                    }
                });
            } else {
                //返回码非200
                DataCollectSDK.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure("request failure: request code " + code);
                        YLog.e(DataCollectSDK.TAG, apiURL + "onFailure: request failure: request code " + code);
                    }
                });
            }
        } catch (final Exception e) {
            e.printStackTrace();
            //请求异常
            DataCollectSDK.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // callback must be non-null, because it is dereferenced here on the main
                    // thread.
                    callback.onFailure("request exception: " + e.getMessage());
                    YLog.e(DataCollectSDK.TAG, apiURL + " onFailure: request exception: " + e.getMessage());
                }
            });
        }
    }
}
