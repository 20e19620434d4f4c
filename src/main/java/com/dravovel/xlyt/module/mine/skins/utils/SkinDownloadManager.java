/*
 * Downloads skin package files into the skin-support skin directory, reports each skin's state to
 * the list screen, and applies a skin through SkinCompatManager. A skin's status comes from the
 * current-skin name stored in shared preferences under CUR_SKIN_FLAG, plus whether its file exists
 * inside the skins directory. Downloads run on one OkHttpClient created on first use, and every
 * download callback is posted to the main thread through one Handler. Any file name is resolved to
 * its canonical path, and that path must lie inside the skins directory before the file is
 * reported present, deleted or written.
 */
package com.dravovel.xlyt.module.mine.skins.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import skin.support.SkinCompatManager;
import skin.support.utils.SkinFileUtils;

/**
 * 皮肤下载管理器
 */
public class SkinDownloadManager {

    public static final String DEFAULT_SKIN_FILE_NAME = "";
    /**
     * Shared-preferences key whose value is the file name of the skin in use. The skins screen
     * writes it after a successful apply.
     */
    public static final String CUR_SKIN_FLAG = "CUR_SKIN_FLAG";

    /**
     * 皮肤文件存放路径
     */
    private static String skinsDir;
    /**
     * Created once by getOK and reused for every download.
     */
    private static OkHttpClient okHttpClient;

    /**
     * Bound to the main looper, so download callbacks that OkHttp delivers on its own threads
     * reach listeners on the UI thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /**
     * Creates the skins directory whenever it is missing (清除缓存 removes it) and keeps its path with a
     * trailing separator, so callers can append a file name directly.
     */
    private static String getSkinsDir() {
        File dir = new File(SkinFileUtils.getSkinDir(CntCenteApp.getInstance()));
        if(!dir.exists()) {
            dir.mkdirs();
        }
        skinsDir = dir.getAbsolutePath() + File.separator;
        return skinsDir;
    }

    /**
     * Compares canonical paths, so '..' segments and symbolic links are resolved first. For
     * example, a name of ../x resolves to the parent of the skins directory and fails the prefix
     * check. The separator appended to the base stops a sibling directory whose name starts with
     * the same text from matching. An IOException counts as outside.
     */
    private static boolean isInSkinsDir(File file) {
        try {
            String base = new File(getSkinsDir()).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 皮肤状态
     */
    public static final int SKIN_PLUGIN_NO_EXIST = 0;
    public static final int SKIN_PLUGIN_EXIST = 1;
    public static final int SKIN_PLUGIN_USED = 2;

    /**
     * Makes the same decision as the two-argument overload, except that a downloaded file shorter
     * than fileSize bytes is taken as incomplete: it is deleted and reported as not downloaded.
     * For example, a 700-byte file with fileSize 1000 is removed and yields SKIN_PLUGIN_NO_EXIST,
     * while a file of 1000 bytes or more yields SKIN_PLUGIN_EXIST.
     */
    public static int getSkinStatus(Context context, String skinFileName, long fileSize) {
        String currentFileName = SPUtils.getInstance(context).getString(SkinDownloadManager.CUR_SKIN_FLAG, SkinDownloadManager.DEFAULT_SKIN_FILE_NAME);

        YLog.i("xxx getSkinStatus: 指定(" + skinFileName + ")，当前(" +currentFileName +")");
        // The default skin needs no file, so it is only ever used or available, never not
        // downloaded.
        if(isDefaultSkin(skinFileName)) {
            if(currentFileName.equals(skinFileName)) {
                return SKIN_PLUGIN_USED;
            }
            return SKIN_PLUGIN_EXIST;
        }
        // A non-default skin counts as used from the stored name alone, before its file is
        // checked.
        if(!TextUtils.isEmpty(currentFileName) && currentFileName.equals(skinFileName)) {
            return SKIN_PLUGIN_USED;
        }
        File file = new File(getSkinsDir() + skinFileName);
        // A name that resolves outside the skins directory is reported as not downloaded, so the
        // existence check and delete below never reach such a path.
        if(!isInSkinsDir(file)) {
            return SKIN_PLUGIN_NO_EXIST;
        }
        if(file.exists()) {
            // 容错，文件可能下不完整，必须要大于这个空间
            if(file.length() < fileSize) {
                file.delete();
                return SKIN_PLUGIN_NO_EXIST;
            }
            return SKIN_PLUGIN_EXIST;
        }
        return SKIN_PLUGIN_NO_EXIST;
    }

    /**
     * The adapter calls this on every bind. It checks only that the file exists, with no size
     * check.
     */
    public static int getSkinStatus(Context context, String skinFileName) {
        String currentFileName = SPUtils.getInstance(context).getString(SkinDownloadManager.CUR_SKIN_FLAG, SkinDownloadManager.DEFAULT_SKIN_FILE_NAME);

        YLog.i("xxx getSkinStatus: 指定(" + skinFileName + ")，当前(" +currentFileName +")");
        if(isDefaultSkin(skinFileName)) {
            if(currentFileName.equals(skinFileName)) {
                return SKIN_PLUGIN_USED;
            }
            return SKIN_PLUGIN_EXIST;
        }
        if(!TextUtils.isEmpty(currentFileName) && currentFileName.equals(skinFileName)) {
            return SKIN_PLUGIN_USED;
        }
        File file = new File(getSkinsDir() + skinFileName);
        if(isInSkinsDir(file) && file.exists()) {
            return SKIN_PLUGIN_EXIST;
        } else {
            return SKIN_PLUGIN_NO_EXIST;
        }
    }

    /**
     * Null does not match, so a bean with no file name is treated as a downloadable skin.
     */
    public static boolean isDefaultSkin(String skinFileName) {
        if(DEFAULT_SKIN_FILE_NAME.equals(skinFileName)) {
            return true;
        }
        return false;
    }

    /**
     * Only reorders the parameters. The download is asynchronous, so this returns at once.
     */
    public static void downloadSkin(String skinFileName, String filePath, OnDownloadListener listener) {
        downloadSkin2SDCard(filePath, skinFileName, listener);
    }

    /**
     * For the default skin, the library theme is restored and listener.onSuccess runs
     * synchronously, before this method posts its own SkinSuccessEvent. For a skin package,
     * loadSkin reports through the listener and no event is posted here.
     */
    public static void applySkin(Context context, String skinFileName, SkinCompatManager.SkinLoaderListener listener) {
        if(SkinDownloadManager.isDefaultSkin(skinFileName)) {
            //默认皮肤
            SkinCompatManager.getInstance().restoreDefaultTheme();
            if(listener != null) {
                listener.onSuccess();
            }
            SkinSuccessEvent skinSuccessEvent = new SkinSuccessEvent();
            EventBus.getDefault().post(skinSuccessEvent);
        } else {
            //皮肤包
            SkinCompatManager.getInstance()
                    .loadSkin(skinFileName, listener, CustomSDCardLoader.SKIN_LOADER_STRATEGY_SDCARD); // 手动选择加载资源方式，由CustomSDCardLoader解析
        }
    }

    private static OkHttpClient getOK() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .build();
        }
        return okHttpClient;
    }

    private static void downloadSkin2SDCard(String filePath, final String skinFileName, final OnDownloadListener listener) {
        // filePath is used as the URL. Request.Builder.url throws IllegalArgumentException for a
        // string that is not an http or https URL, before any callback is set up.
        Request request = new Request.Builder().url(filePath).build();
        getOK().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers failures to get a response at all; replies with error codes are handled
                // in onResponse.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(listener != null) {
                            listener.onDownloadFailed();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String savePath = SkinDownloadManager.getSkinsDir();
                try {
                    // A reply without a success code goes to the failure path below before any
                    // file is opened.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    File file = new File(savePath, skinFileName);
                    if (!isInSkinsDir(file)) {
                        throw new IOException("Invalid skin file name: " + skinFileName);
                    }

                    // FileOutputStream truncates an existing file of that name, so a new download
                    // replaces a partial one.
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of bytes received. For example, 1024 of 4096 bytes gives 1024
                        // * 1.0 / 4096 * 100 = 25.
                        final int progress = (int) (sum * 1.0f / total * 100);

                        // One main-thread post is made per chunk read, each chunk up to 2048
                        // bytes.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloading(progress);
                            }
                        });
                    }
                    fos.flush();
                    // 下载完成
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess();
                        }
                    });
                } catch (Exception e) {
                    // fos is non-null only once the file was opened, so the partly written file is
                    // removed here. A failure before that point leaves no file to delete.
                    if (fos != null) {
                        new File(savePath, skinFileName).delete();
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadFailed();
                        }
                    });
                } finally {
                    // Streams are closed here on both the success and failure paths, after the
                    // matching callback has been posted.
                    if (is != null)
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    if (fos != null)
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                }
            }
        });
    }

}
