/*
 * Downloads an update APK through the system DownloadManager and opens the package installer once
 * the download finishes. startDownload stores the activity and update item, replaces any earlier
 * completion receiver with a fresh one on the application context, then runs run() on a new
 * thread. run() clears an old temp file for that version, enqueues the download and keeps its id
 * in curdwnId. The receiver acts only on the broadcast for that id: it unregisters itself, renames
 * the .temp file to .apk and starts the install. All this state lives in the single shared
 * instance between calls.
 */
package com.dravovel.xlyt.components.service;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import com.dravovel.xlyt.Api.service.UpdateItem;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.util.FileProviderUtils;
import com.dravovel.xlyt.util.UpdateUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.io.File;

public class UpdateService implements Runnable{

    private static UpdateService instance;

    /**
     * Id returned by DownloadManager.enqueue in run(), which the receiver compares against each
     * completion broadcast.
     */
    private long curdwnId = 0;
    private Activity activity;
    private DownloadComplete onComplete;
    private File tempFile;
    private UpdateItem updateItem;

    private UpdateService(){}

    /**
     * 获取实例
     */
    public static UpdateService getInstance(){
        if (instance == null){
            instance = new UpdateService();
        }
        return instance;
    }

    public void startDownload(Activity activity, UpdateItem updateItem){
        this.activity = activity;
        this.updateItem = updateItem;
        // A receiver that is still registered from an earlier download is removed first, so only
        // one receiver listens at a time.
        if (onComplete != null) {
            activity.getApplicationContext().unregisterReceiver(onComplete);
        }
        onComplete = new DownloadComplete();
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        //动态注册广播接收者
        activity.getApplicationContext().registerReceiver(onComplete, intentFilter);
        // The receiver is registered before this thread starts, so it is already listening by the
        // time the download is enqueued.
        Thread thread = new Thread(this);
        thread.start();
    }

    /**
     * Path relative to the external public storage root; run() and the receiver rebuild the same
     * names from it plus the version, e.g. version 3 gives 喜欢听3.temp and 喜欢听3.apk.
     */
    private String downLoadPath = "/Android/data/com.dravovel.xlyt/cache/apk/";
    @Override
    public void run() {
        File pathFile = Environment.getExternalStoragePublicDirectory(downLoadPath);
        if (!pathFile.exists()) {
            pathFile.mkdirs();
        }
        File tempfile = new File(Environment.getExternalStoragePublicDirectory(downLoadPath).getAbsolutePath() + "//喜欢听"+updateItem.getVersionNo()+".temp");
        // Removes a leftover file of the same name so the download can be written to that
        // destination.
        if (tempfile.exists()) {
            tempfile.delete();
        }
        Uri resource = Uri.parse(updateItem.getDownUrl());
        DownloadManager.Request request = new DownloadManager.Request(resource);
        request.setAllowedOverRoaming(false)
                .setTitle("喜欢听"+updateItem.getVersionNo()+".apk")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        .setDestinationInExternalPublicDir(downLoadPath,"喜欢听"+updateItem.getVersionNo()+".temp");
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        curdwnId = manager.enqueue(request);
    }

    private class DownloadComplete extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Completion broadcasts for other downloads carry a different id and are ignored.
            long refrence = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            if (refrence == curdwnId) {
                // Clearing onComplete tells a later startDownload that there is no receiver left
                // to unregister.
                context.getApplicationContext().unregisterReceiver(this);
                onComplete = null;
                //安装和修改文件名
                tempFile = new File(Environment.getExternalStoragePublicDirectory(downLoadPath).getAbsolutePath() + "//喜欢听"+updateItem.getVersionNo()+".temp");
                File apkfile = new File(Environment.getExternalStoragePublicDirectory(downLoadPath).getAbsolutePath() + "//喜欢听"+updateItem.getVersionNo()+".apk");
                // The file is downloaded under a .temp name and only installed once the rename to
                // .apk succeeds; if the rename fails, nothing further happens.
                if (tempFile.renameTo(apkfile)) {
                    Intent installIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    FileProviderUtils.setIntentDataAndType(context,installIntent,"application/vnd.android.package-archive", apkfile, true);
                    context.startActivity(installIntent);
                    // In forced-update mode, the shared update dialog is dismissed and cleared,
                    // then an install dialog is shown on the stored activity.
                    if (Constants.switchForceUpdate){
                        DialogShow.updateDialog.dismiss();
                        DialogShow.updateDialog = null;
                        UpdateUtil.showInstallDialog(activity,apkfile,updateItem);
                    }
                }
            }
        }
    }
}
