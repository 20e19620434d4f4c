/*
 * Reacts to connectivity broadcasts by adjusting the running DownloadService and announcing the
 * new network on the EventBus as a NetworkEvent. The event type is 1 for Wi-Fi, 2 for mobile data
 * and 0 when there is no active network. Nothing happens until DownloadService.mInstance is set,
 * so broadcasts that arrive before the download service exists are dropped, not queued.
 */
package com.dravovel.xlyt.components.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.events.NetworkEvent;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络状态广播监听类；
 * mobile_download状态true表示流量下允许下载，false表示不允许下载
 */
public class NetWorkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // This early return also covers every later mInstance dereference, including the one in
        // the disconnected branch.
        if (DownloadService.mInstance == null) {
            return;
        }

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // A null active network means no connection at all. A network that is present but not
        // available, or whose type is neither Wi-Fi nor mobile, posts no event.
        if (networkInfo != null) {
            if (networkInfo.isAvailable()) {
                String name = networkInfo.getTypeName();
                if (ConnectivityManager.TYPE_WIFI == networkInfo.getType()) {
                    // On Wi-Fi, any processing task is resumed and auto-download is restarted
                    // before the event is posted.
                    if (DownloadService.mInstance.hasProcessingTask(true)) {
                        DownloadService.mInstance.resumeCurrent();
                        DownloadService.mInstance.restartAutoDownload();
                    }

                    YLog.i("切换到wifi环境");
                    NetworkEvent event = new NetworkEvent();
                    event.setType(1);
                    EventBus.getDefault().post(event);
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    if (DownloadService.mInstance.hasProcessingTask(true)) {
                        // The mobile_download preference decides whether auto loading continues on
                        // mobile data. When it is false, the user only sees the stop toast.
                        if (SharePreferenceDataUtil.getSharedBooleanData(context, "mobile_download")) {
                            DownloadService.mInstance.resumeCurrent();
                            DownloadService.mInstance.autoLoad();
                        } else {
                            DownloadService.mInstance.resumeCurrent();
                            YLog.i("当前无WiFi，已为您停止下载2");
                            Toast.makeText(context, "当前无WiFi，已为您停止下载", Toast.LENGTH_SHORT).show();
                        }
                    }
                    NetworkEvent event = new NetworkEvent();
                    event.setType(2);
                    EventBus.getDefault().post(event);
                    YLog.i("切换到流量环境");
                }
            }
        } else {
            // The event is posted before the download check, so subscribers learn of the
            // disconnect even when no task is running.
            NetworkEvent event = new NetworkEvent();
            event.setType(0);
            EventBus.getDefault().post(event);
            if (DownloadService.mInstance.hasProcessingTask(false)) {
                DownloadService.mInstance.resumeCurrent();
                YLog.i("当前无WiFi，已为您停止下载1");
                Toast.makeText(context, "当前无WiFi，已为您停止下载", Toast.LENGTH_SHORT).show();
            }
            YLog.i("网络断开了");
        }
    }
}
