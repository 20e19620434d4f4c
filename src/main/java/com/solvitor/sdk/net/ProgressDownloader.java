/*
 * Downloads one URL into one file with resume support. download(startPoint) asks the server for
 * the bytes from startPoint on (a Range header) and writes them into the file at that offset, so
 * an interrupted transfer continues where it stopped; progress is reported through
 * ProgressResponseBody on the network thread. pause() cancels the running call; the bytes already
 * written stay in the file.
 */
package com.solvitor.sdk.net;

import com.solvitor.sdk.util.YLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ProgressDownloader {
    private static final String TAG = "ProgressDownloader";

    private final String url;
    private final File destination;
    private final ProgressResponseBody.ProgressResponseListener progressListener;
    private final OkHttpClient client;
    private Call call;

    public ProgressDownloader(String url, File destination, ProgressResponseBody.ProgressResponseListener progressListener) {
        this.url = url;
        this.destination = destination;
        this.progressListener = progressListener;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addNetworkInterceptor(chain -> {
                    Response original = chain.proceed(chain.request());
                    return original.newBuilder()
                            .body(new ProgressResponseBody(original.body(), this.progressListener))
                            .build();
                })
                .build();
    }

    /**
     * Starts (or resumes) the transfer from byte startPoint of the remote file.
     */
    public void download(final long startPoint) {
        Request request = new Request.Builder()
                .url(url)
                .header("RANGE", "bytes=" + startPoint + "-")
                .build();
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                YLog.e(TAG, "download failed " + url + " : " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    save(response, startPoint);
                } catch (IOException e) {
                    YLog.e(TAG, "save failed " + destination + " : " + e.getMessage());
                } finally {
                    response.close();
                }
            }
        });
    }

    public void pause() {
        if (call != null) {
            call.cancel();
        }
    }

    private void save(Response response, long startPoint) throws IOException {
        ResponseBody body = response.body();
        if (body == null || !response.isSuccessful()) {
            return;
        }
        File parent = destination.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // A server that ignores the Range header answers 200 with the whole file, which is then
        // written from the start rather than appended at startPoint.
        long offset = response.code() == 206 ? startPoint : 0;
        InputStream in = body.byteStream();
        RandomAccessFile out = new RandomAccessFile(destination, "rw");
        try {
            out.seek(offset);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            out.close();
            in.close();
        }
    }
}
