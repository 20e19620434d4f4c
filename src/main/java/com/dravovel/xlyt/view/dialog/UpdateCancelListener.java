/*
 * Handles declining an app update. It reports the decline and the no-remind choice to the
 * callback, dismisses the shared DialogShow.updateDialog, and records an APP_UPDATE action
 * carrying the new version number and action_status "0".
 */
package com.dravovel.xlyt.view.dialog;

import android.view.View;
import android.widget.LinearLayout;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.dravovel.xlyt.Api.service.UpdateItem;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;

import java.util.HashMap;
import java.util.Map;

/**
 * desc: 更新取消响应
 */
class UpdateCancelListener implements View.OnClickListener{
  final DialogShow.ICheckedCallBack callBack;
   final LinearLayout layoutNoRemind;
    final UpdateItem updateItem;

    UpdateCancelListener(
             final DialogShow.ICheckedCallBack callBack,
            final LinearLayout layoutNoRemind,
            final UpdateItem updateItem
    ) {

        this.callBack = callBack;
        this.layoutNoRemind = layoutNoRemind;
        this.updateItem = updateItem;
    }

    @Override
    public void onClick(View v) {
        if (null != callBack) {
            // The second argument is true only when layoutNoRemind's tag is the string "1"; a tag
            // of "0" or null gives false.
            callBack.OnCheckedCallBackDispath(false, "1".equals(layoutNoRemind.getTag()));
        }
        // The dialog is dismissed whether or not a callback was given.
        DialogShow.updateDialog.dismiss();

        // 上报
        ReportActionEntity reportActionEntity = new ReportActionEntity();
        reportActionEntity.setAction_type(ReportActionType.APP_UPDATE.getValue());
        reportActionEntity.setItem_type(51);

        Map<String, Object> extra = new HashMap<>();
        // The report sends the new version from updateItem under app_new_version, and
        // action_status "0" marks the user's choice not to update.
        extra.put("app_new_version", updateItem.getVersionNo()); // 最新版本号
        extra.put("action_status", "0"); // 不更新
        reportActionEntity.setExtra(extra);

        // 上报用户行为
        NewBlueRecord.action(reportActionEntity);
    }
}
