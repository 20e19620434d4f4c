/*
 * Decides whether to offer an app update by comparing dotted version strings, then either offers
 * to install an APK already in the cache folder or prompts for a download. compareToVersion is the
 * entry point. A null item or a version that is not newer ends with an optional toast. A newer
 * version with its APK file present goes to showInstallDialog; otherwise compareVersion applies
 * the ignored-version and remind-counter rules before prompting. Accepting a download goes through
 * checkPermission, which starts UpdateService. User choices persist between calls in shared
 * preferences under "ignoreVersion", "curRemindTime" and "ignoreFilePath".
 */
package com.dravovel.xlyt.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import com.dravovel.xlyt.Api.service.UpdateItem;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.service.UpdateService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.io.File;

/**
 * 更新的工具类
 */

public class UpdateUtil {

    /**
     * Constants.switchForceUpdate overrides everything here: it forces isForce, bypasses the
     * ignored-version check and bypasses the isUpdate comparison.
     */
    private static void compareVersion(Context context, String version, boolean isForce, UpdateItem updateItem) {
        if (Constants.switchForceUpdate) {
            isForce = true;
        }
        // Returns silently when the user earlier chose to ignore exactly this version number,
        // unless the global force switch is on.
        if (SharePreferenceDataUtil.getSharedStringData(context, "ignoreVersion")
                .equals(updateItem.getVersionNo()) && !Constants.switchForceUpdate) return;
        //判断是否需要提醒更新
        if (UpdateUtil.isUpdate(version, updateItem.getVersionNo()) || Constants.switchForceUpdate) {
            //下载提醒次数 第一次提醒，之后按次数循环提醒
            int curRemindTime = SharePreferenceDataUtil.getSharedIntData(context,
                    "curRemindTime");
            // Counter trace: 0 shows the dialog. Dismissing without ignoring writes 1. Later calls
            // see 1, 2 and 3 and only increment, and the call that sees 4 shows the dialog again
            // (4 > 3 and 4 % 3 == 1). So after a dismissal the prompt returns on every fourth
            // check.
            if (isForce || curRemindTime == 0 || (curRemindTime > 3 && (curRemindTime % 3) == 1)) {
                DialogShow.updateDialog(context, true, true, updateItem,
                        (isUpdate, isIgnoreUpdate) -> {
                            if (isUpdate) {
                                // Casts to Activity here and to AppActivity in checkPermission, so
                                // the context passed in must be an AppActivity.
                                checkPermission(((Activity) context), updateItem);
                            } else {
                                if (isIgnoreUpdate) {
                                    SharePreferenceDataUtil.setSharedStringData(context,
                                            "ignoreVersion", updateItem.getVersionNo());
                                } else {
                                    SharePreferenceDataUtil.setSharedIntData(context,
                                            "curRemindTime", 1);
                                }

                            }
                        });
            } else {
                //下载的提醒次数加一次
                SharePreferenceDataUtil.setSharedIntData(context, "curRemindTime",
                        curRemindTime + 1);
            }
        }

    }

    /**
     * Asks for permission through the host AppActivity with request code 4132. The download starts
     * only from the granted callback, so a denial does nothing further.
     */
    public static void checkPermission(Activity context, UpdateItem updateItem) {
        ((AppActivity) context).applyPermission(
                4132,
                new ApplyPermissionListener() {
                    @Override
                    public void onPermissionAllowed() {
                        UpdateService updateService = UpdateService.getInstance();
                        // Must build exactly the same path as compareToVersion, or a finished
                        // download would not be found and the install prompt would never appear.
                        String filePath = Environment.getExternalStoragePublicDirectory("/Android/data/com"
                                        + ".dravovel.xlyt/cache/apk/")
                                .getAbsolutePath()
                                + "//喜欢听"
                                + updateItem.getVersionNo() + ".apk";
                        File destFile = new File(filePath);
                        // Skips the download when the file for this version already exists, so
                        // repeated accepts do not start a second download.
                        if (!destFile.exists()) {//不存在文件开始下载
                            updateService.startDownload(context, updateItem);
                        }
                    }
                });
    }

    /**
     * 检查版本号以决定是否需要显示更新界面
     *
     * @param context    上下文
     * @param version    当前的版本号
     * @param isShowTip  已是最新版本时是否提示
     * @param isForce    是否强制提醒更新
     */
    public static void compareToVersion(Context context, String version, boolean isShowTip,
                                        boolean isForce, UpdateItem updateItem) {

        // A null item is treated as "no update available".
        if (updateItem == null) {
            if (isShowTip) {
                Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        } else if (UpdateUtil.isUpdate(version, updateItem.getVersionNo())) {
            // The file name ends in the version number, so each version gets its own file; for
            // "6.6.0" the name ends with "6.6.0.apk".
            String filePath = Environment.getExternalStoragePublicDirectory("/Android/data/com.dravovel.xlyt/cache/apk/")
                    .getAbsolutePath()
                    + "//喜欢听"
                    + updateItem.getVersionNo() + ".apk";
            File destFile = new File(filePath);
            // Only the file's existence is checked, not its size or contents.
            if (destFile.exists()) {//已经下载了文件
                showInstallDialog(context, destFile, updateItem);
            } else {
                compareVersion(context, version, isForce, updateItem);
            }
        } else if (isShowTip) {
            DialogUtils.dismissDialog();
            Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shows the install prompt unless the user ignored this exact absolute path. A newer version
     * has a different path, so it prompts again.
     */
    public static void showInstallDialog(Context context, File destFile, UpdateItem updateItem) {
        String lastIgnoreFile = SharePreferenceDataUtil.getSharedStringData(context,
                "ignoreFilePath");

        //这个文件名称已经忽略过了
        if (destFile.getAbsolutePath().equals(lastIgnoreFile)) {
            return;
        }
        DialogShow.updateDialog(context, false, true, updateItem,
                new DialogShow.ICheckedCallBack() {
                    @Override
                    public void OnCheckedCallBackDispath(boolean isUpdate,
                                                         boolean isIgnoreUpdate) {
                        if (isUpdate) {
                            // Clears any stored ignore so a later dismissal of a different file
                            // starts fresh.
                            SharePreferenceDataUtil.setSharedStringData(context,
                                    "ignoreFilePath", "");
                            // NEW_TASK is set because the context is only typed as Context.
                            // FileProviderUtils supplies the file URI and the APK MIME type.
                            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            FileProviderUtils.setIntentDataAndType(context, intent,
                                    "application/vnd.android.package-archive", destFile, true);
                            context.startActivity(intent);
                        } else {
                            if (isIgnoreUpdate) {
                                SharePreferenceDataUtil.setSharedStringData(context,
                                        "ignoreFilePath", destFile.getAbsolutePath());
                            } else {
                                SharePreferenceDataUtil.setSharedIntData(context,
                                        "curInstallTime", 1);
                            }

                        }
                    }
                });
    }

    /**
     * 比较版本号，version2 比 version1 新时返回 true
     * 版本号中含有非数字的段时返回 false
     */
    public static boolean isUpdate(String version1, String version2) {
        // Compares numeric segments left to right, and the first difference decides. For example,
        // "1.2.3" vs "1.2.4" gives true at the third segment, and "1.10" vs "1.9" gives false.
        // When all shared segments are equal, a longer version2 wins: "1.2" vs "1.2.0" gives true,
        // but "1.2.0" vs "1.2" gives false. A non-numeric segment or a null argument throws inside
        // the try and yields false.
        boolean ret = false;
        try {
            String[] tempLeft = version1.trim().split("\\.");
            String[] tempRight = version2.trim().split("\\.");
            int length = Math.min(tempLeft.length, tempRight.length);
            for (int i = 0; i < length; i++) {
                int verLeft = Integer.parseInt(tempLeft[i]);
                int verRight = Integer.parseInt(tempRight[i]);
                if (verRight > verLeft) {//1.2.3   1.2.4
                    return true;
                } else if (verRight < verLeft) {
                    return false;
                }
            }

            if (tempRight.length > tempLeft.length) {
                ret = true;
            }
        } catch (Exception e) {
            ret = false;
        }
        return ret;
    }

}
