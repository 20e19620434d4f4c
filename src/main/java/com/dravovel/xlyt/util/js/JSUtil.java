/*
 * Hands a file download to Android's system DownloadManager, which saves it into the public
 * Downloads directory and shows a notification during and after the download; the method only
 * enqueues the request and then shows a toast.
 */
package com.dravovel.xlyt.util.js;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;

class JSUtil {
    public static void downloadFileBySystemManager(Context context, String url, String name) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // A null or empty name falls back to a file name guessed from the URL alone, because no
        // content disposition or MIME type is passed.
        if (!StringUtils.isNotEmpty(name)) {
            name = URLUtil.guessFileName(url, null, null);
        }
        request.setTitle(name);
        //设置可用的网络类型
        request.setAllowedOverMetered(true);
        request.setVisibleInDownloadsUi(true);
        request.setAllowedOverRoaming(true);
        YLog.e("fileName:{}", name);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        DownloadManager downloadManager = (DownloadManager) context.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
        YToast.shortToast(context, "正在下载，请前往通知栏查看");
    }
}
