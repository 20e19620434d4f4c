/*
 * Re-checks downloads against the network type: on Wi-Fi the queue is restarted, and on a mobile
 * network an active download is restarted only when the "mobile_download" preference is on,
 * otherwise it is stopped with a toast. Nothing happens if the service has no instance or no task
 * is downloading or waiting.
 */
package com.dravovel.xlyt.components.download;

import android.content.Context;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;

public class DownloadUtil {

    public static void checkDownload(Context context) {
        if (DownloadService.mInstance == null)
            return;
        if (DownloadService.mInstance.hasProcessingTask(true)) {
            if (NetWorkUtil.isWifi(context)) {//wifi环境时
                // resumeCurrent demotes the active task to waiting, so restartAutoDownload finds
                // no state-1 task and autoLoad starts the first waiting task in list order.
                DownloadService.mInstance.resumeCurrent();
                DownloadService.mInstance.restartAutoDownload();
            } else {//非wifi环境
                if (DownloadService.mInstance.hasProcessingTask(false)) {//有正在进行的下载任务
                    if(SharePreferenceDataUtil.getSharedBooleanData(context, "mobile_download")){
                        //开启流量下载功能
                        DownloadService.mInstance.resumeCurrent();
                        DownloadService.mInstance.restartAutoDownload();
                    }else {
                        // The active task becomes waiting with its progress kept, so a later check
                        // on Wi-Fi can resume it.
                        DownloadService.mInstance.resumeCurrent();
                        YToast.shortToast(context, "当前无WiFi，已为您停止下载");
                    }
                }
            }
        }
    }

}
