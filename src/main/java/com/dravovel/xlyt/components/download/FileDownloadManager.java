/*
 * Static helpers that pick a download folder in the app cache and download a URL into it with
 * OkHttp. A download writes to "<name><ext>.temp" on OkHttp's background thread. When the body is
 * done, it renames that file to the final name on the main thread. Listener callbacks are posted
 * through the shared main-thread mHandler, except a possible listener exception raised on the
 * background thread. The OkHttpClient is built on the first download and reused after that.
 */
package com.dravovel.xlyt.components.download;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.module.homepage.CntCenteApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloadManager {

    public static final int FILE_NO_EXIST = 0;
    public static final int FILE_EXIST = 1;

    private static OkHttpClient okHttpClient;

    /**
     * This is bound to the main looper, so every posted listener call runs on the UI thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 读外存
     */
    public static String getFilesDir() {
        // The returned path ends with a separator, so callers can append a file name directly, as
        // getFileStatus does.
        File fileRoot = new File(getCacheDir(CntCenteApp.getInstance()), "files");
        if (!fileRoot.exists()) {
            fileRoot.mkdirs();
        }
        return fileRoot.getAbsolutePath() + File.separator;
    }

    /**
     * 读外存
     */
    public static String getFilesDirs(String books) {
        // This works like getFilesDir, but the caller names the subfolder under the cache
        // directory.
        File fileRoot = new File(getCacheDir(CntCenteApp.getInstance()), books);
        if (!fileRoot.exists()) {
            fileRoot.mkdirs();
        }
        return fileRoot.getAbsolutePath() + File.separator;
    }

    private static String getCacheDir(Context context) {
        // External cache is used only when storage is mounted and the folder exists or can be
        // created. Otherwise the internal cache is used.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = context.getExternalCacheDir();
            if (file != null && (file.exists() || file.mkdirs())) {
                return file.getAbsolutePath();
            }
        }
        return context.getCacheDir().getAbsolutePath();
    }


    /**
     * @return int 0 为文件不存在，1 为文件已存在
     */
    public static int getFileStatus(String fileSavePath, String fileName) {
        // The path is plain string joining, so fileSavePath needs a trailing separator. fileName
        // must include the extension that downloads add to match a finished file.
        File files = new File(fileSavePath + fileName);
        if (files.exists())
            return FILE_EXIST;
        else
            return FILE_NO_EXIST;
    }

    public static void downloadFile(String fileName, String fileSavePath, String url, OnDownloadListener listener) {
        downloadFile2SDCard(url, fileName, fileSavePath, listener);
    }


    private static OkHttpClient getOkHttpClient() {

        // The client is created on first use and shared by all later downloads.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .build();
        }

        return okHttpClient;
    }

    private static void downloadFile2SDCard(String Url, final String fileName,
                                            final String fileSavePath, final OnDownloadListener listener) {
        // A null or empty URL is only logged, and the listener is never called.
        if (TextUtils.isEmpty(Url)) {
            YLog.e("下载地址为空");
            return;
        }
        // Everything from the URL's last "." is appended as the extension. For example, "book1"
        // with ".../b.epub" saves as "book1.epub".
        final String newFileName = fileName
                + Url.substring(Url.lastIndexOf("."));
        // A leftover temp file from an earlier attempt is removed before the request starts.
        File fileTemp = new File(fileSavePath, newFileName + ".temp");
        if (fileTemp.exists()) {
            fileTemp.delete();
        }

        Request request = new Request.Builder()
                                        .url(Url)
                                        .build();
        getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onDownloadFailed();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                long total = 0;    //总计读多少
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // A non-success status is thrown into the catch, so the listener gets
                    // onDownloadFailed. The body stream opened just above is still closed in
                    // finally.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long sum = response.body().contentLength();
                    File fileTemp = new File(fileSavePath, newFileName + ".temp");

                    fos = new FileOutputStream(fileTemp);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        total += len;
                        // contentLength is -1 when the server gives no length, so no progress is
                        // reported then.
                        if (sum <= 0) {
                            continue;
                        }
                        // Progress is a percentage of bytes read. For example, 250 of 1000 bytes
                        // gives 25.
                        final int process = (int) ((total * 1.0f / sum) * 100);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloading(process);
                            }
                        });

                    }
                    fos.flush();

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            File file = new File(fileSavePath, newFileName);
                            // Success is reported only if the temp file is renamed to the final
                            // name. A failed rename reports failure.
                            boolean ok = fileTemp.renameTo(file);
                            if (ok) {
                                listener.onDownloadSuccess();
                            } else {
                                listener.onDownloadFailed();
                            }
                        }
                    });

                } catch (Exception e) {
                    // Any exception in reading or writing, including the status check, ends in
                    // onDownloadFailed on the main thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadFailed();
                        }
                    });
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Callbacks come from the main-thread handler. onDownloading receives 0 to 100 and is called
     * only when the size is known.
     */
    public interface OnDownloadListener {

        public abstract void onDownloadSuccess();

        void onDownloading(int progress);

        public abstract void onDownloadFailed();
    }
}
