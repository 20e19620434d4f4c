/*
 * Handles accepting an app update. It reports acceptance and the no-remind choice to the callback,
 * dismisses the shared DialogShow.updateDialog unless Constants.switchForceUpdate is on, and
 * records an APP_UPDATE action carrying the new version number and action_status "1".
 */
package com.dravovel.xlyt.view.dialog;

import android.view.View;
import android.widget.LinearLayout;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.dravovel.xlyt.Api.service.UpdateItem;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * desc:  更新确认响应
 */
 class UpdateConfirmListener implements View.OnClickListener{
    final DialogShow.ICheckedCallBack callBack;
    final LinearLayout layoutNoRemind;
     final UpdateItem updateItem;

     UpdateConfirmListener(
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
            // The first argument is true for acceptance. The second is true only when
            // layoutNoRemind's tag is the string "1"; any other tag, including null, gives false.
            callBack.OnCheckedCallBackDispath(true, "1".equals(layoutNoRemind.getTag()));
        }
        // When a forced update is switched on, the dialog stays open after the tap, so the user
        // cannot leave the update prompt.
        if (!Constants.switchForceUpdate){
            DialogShow.updateDialog.dismiss();
        }
        // 上报
        ReportActionEntity reportActionEntity = new ReportActionEntity();
        reportActionEntity.setAction_type(ReportActionType.APP_UPDATE.getValue());
        reportActionEntity.setItem_type(51);

        Map<String, Object> extra = new HashMap<>();
        // The report records the new version from updateItem and action_status "1" for an accepted
        // update.
        extra.put("app_new_version", updateItem.getVersionNo()); // 最新版本号
        extra.put("action_status", "1"); // 更新
        reportActionEntity.setExtra(extra);
        // 上报用户行为
        NewBlueRecord.action(reportActionEntity);
    }
}
