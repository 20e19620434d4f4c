package com.dravovel.xlyt.module.video.cache;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * 短视频预加载: downloads the videos around the one on screen into the app's cache folder, so
 * that swiping to them plays from the local file. getPlayUrl answers the cached file once its
 * download has finished, else the original url.
 */
public class PreloadManager {

    private static volatile PreloadManager sInstance;

    private final File cacheDir;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    /** url -> running download */
    private final ConcurrentHashMap<String, Future<?>> tasks = new ConcurrentHashMap<>();

    private PreloadManager(Context context) {
        cacheDir = new File(context.getApplicationContext().getCacheDir(), "video-cache");
    }

    public static PreloadManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PreloadManager.class) {
                if (sInstance == null) {
                    sInstance = new PreloadManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 当前视频如果没被缓存，添加预加载任务
     *
     * @param position the row of the video in the list
     */
    public void addPreloadTask(final String rawUrl, int position) {
        if (TextUtils.isEmpty(rawUrl) || !rawUrl.startsWith("http") || cacheFile(rawUrl).exists()) {
            return;
        }
        final FutureTask<?>[] self = new FutureTask<?>[1];
        self[0] = new FutureTask<>(() -> {
            try {
                download(rawUrl);
            } finally {
                tasks.remove(rawUrl, self[0]);
            }
        }, null);
        if (tasks.putIfAbsent(rawUrl, self[0]) == null) {
            executor.execute(self[0]);
        }
    }

    /** Cancels the download of this url; a half-loaded file is dropped. */
    public void removePreloadTask(String rawUrl) {
        if (rawUrl == null) return;
        Future<?> task = tasks.remove(rawUrl);
        if (task != null) {
            task.cancel(true);
        }
    }

    /** The local file when this url is cached, else the url itself. */
    public String getPlayUrl(String rawUrl) {
        if (TextUtils.isEmpty(rawUrl)) return rawUrl;
        File file = cacheFile(rawUrl);
        return file.exists() ? file.getAbsolutePath() : rawUrl;
    }

    private void download(String rawUrl) {
        File target = cacheFile(rawUrl);
        File part = null;
        HttpURLConnection conn = null;
        try {
            if (!cacheDir.exists() && !cacheDir.mkdirs()) return;
            part = File.createTempFile(target.getName(), ".part", cacheDir);
            conn = (HttpURLConnection) new URL(rawUrl).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (Thread.currentThread().isInterrupted()) return;
                    out.write(buf, 0, n);
                }
            }
            if (!Thread.currentThread().isInterrupted()) {
                part.renameTo(target);
            }
        } catch (Exception ignored) {
            // a failed preload leaves the url to be played from the network
        } finally {
            if (conn != null) conn.disconnect();
            if (part != null && part.exists()) part.delete();
        }
    }

    private File cacheFile(String rawUrl) {
        String name;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            name = String.format("%032x", new BigInteger(1, md.digest(rawUrl.getBytes("UTF-8"))));
        } catch (Exception e) {
            name = String.valueOf(rawUrl.hashCode());
        }
        return new File(cacheDir, name);
    }
}
