/*
 * Accepts an app update only after a permission request succeeds. A click asks the hosting
 * AppActivity for permission under request code 4132. When onPermissionAllowed runs, it optionally
 * relabels the update text as "正在下载...", reports acceptance and the no-remind choice to the
 * callback, and records an APP_UPDATE action with action_status "1". This listener never dismisses
 * the update dialog itself.
 */
package com.dravovel.xlyt.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.dravovel.xlyt.Api.service.UpdateItem;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;

import java.util.HashMap;
import java.util.Map;

/**
 * desc:  更新权限申请确认
 */
class UpdatePermissionListener implements View.OnClickListener {
    /**
     * Cast to AppActivity at click time, so it must be an AppActivity instance.
     */
    final Context context;
    /**
     * When true, a granted permission turns forceUpdateText into the downloading label and stops
     * it taking clicks.
     */
    final boolean bDownload;
    final TextView forceUpdateText;
    final DialogShow.ICheckedCallBack callBack;
    final LinearLayout layoutNoRemind;
    final UpdateItem updateItem;

    UpdatePermissionListener(final Context context, final boolean bDownload,
                             final TextView forceUpdateText,
                             final DialogShow.ICheckedCallBack callBack,
                             final LinearLayout layoutNoRemind,
                             final UpdateItem updateItem
    ) {
        this.context = context;
        this.bDownload = bDownload;
        this.forceUpdateText = forceUpdateText;
        this.callBack = callBack;
        this.layoutNoRemind = layoutNoRemind;
        this.updateItem = updateItem;
    }

    /**
     * This listener overrides only onPermissionAllowed, so the callback and the report run only
     * after the permission is granted.
     */
    @Override
    public void onClick(final View v) {
        ((AppActivity)context).applyPermission(
                4132,
                new ApplyPermissionListener(){

                    @Override
                    public void onPermissionAllowed() {
                        if (bDownload) {
                            forceUpdateText.setText("正在下载...");
                            // Making the text unclickable stops later taps from starting another
                            // permission request while the download is shown as running.
                            forceUpdateText.setClickable(false);
                        }
                        if (null != callBack) {
                            // The second argument is true only when layoutNoRemind's tag is the
                            // string "1".
                            callBack.OnCheckedCallBackDispath(true, "1".equals(layoutNoRemind.getTag()));
                        }

                        // 上报
                        ReportActionEntity reportActionEntity = new ReportActionEntity();
                        reportActionEntity.setAction_type(ReportActionType.APP_UPDATE.getValue());
                        reportActionEntity.setItem_type(51);

                        Map<String, Object> extra = new HashMap<>();
                        extra.put("app_new_version", updateItem.getVersionNo()); // 最新版本号
                        extra.put("action_status", "1"); // 更新
                        reportActionEntity.setExtra(extra);
                        // 上报用户行为
                        NewBlueRecord.action(reportActionEntity);
                    }
                });
    }
}
