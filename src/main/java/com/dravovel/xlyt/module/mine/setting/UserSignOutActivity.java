/*
 * Handles the final confirmation of account deletion. A click on submit does nothing unless a user
 * is logged in. Otherwise it shows one confirmation dialog, or two when the account still holds
 * funds. After the last confirmation it sends the sign-out request with the user's id. On success
 * a toast says the request is pending and the screen closes. A failure is shown either as a dialog
 * or as a toast, depending on the result code.
 */
package com.dravovel.xlyt.module.mine.setting;

import android.os.Bundle;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ActivityMineSignoutReadmeBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.AppResultBean;
import com.dravovel.xlyt.view.dialog.DialogShow;

public class UserSignOutActivity extends AppBaseActivity<ActivityMineSignoutReadmeBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader("");
        initView();
    }

    private void initView() {
        vb.tvSubmit.setOnClickListener(view -> {
            if(UserInfo.isLogin()){
                // The account counts as empty only when money is at most 0 and balance is not
                // above 0. For example, money 0 with balance 0.5 is not empty, so an extra warning
                // dialog appears first.
                boolean isFree = UserInfo.getMoney() <= 0 && !(UserInfo.getBalance() > 0);
                if (!isFree) {
                    showDialog(0, "您的当前账户不为0，注销后账户数据将被清空，确认注销？", "注销", "再想一下");
                } else {
                    showDialog(1, "注销账户后，所有数据将无法恢复，确认注销?", "注销", "再想一下");
                }
            }
        });
    }

    private void showDialog(final int type, String content, String left, String right) {
        // The labels are passed as right then left, and the action runs from onCancel rather than
        // onOkClick, so the button wired to onCancel is the one that proceeds.
        DialogShow.dialogShow(this, content, "", right, left, new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {}
            @Override
            public void onCancel() {
                // Type 0 leads to the type 1 dialog, so an account with funds must confirm twice,
                // and only type 1 sends the request. The type 2 dialog, shown after a server
                // error, does nothing on either button.
                if(type == 0){
                    showDialog(1, "注销账户后，所有数据将无法恢复，确认注销？", "注销", "再想一下");
                }else if(type == 1){
                    submitSignOut();
                }
            }
        });
    }

    private void submitSignOut(){
        new UserApi().signOut(this, UserInfo.getBase().getAppUserId(), new AppCallBack<AppResultBean>(this) {
            @Override
            public void onResultError(AppResultBean data) {
                super.onResultError(data);
                // Result code 2 shows the server's message in a dialog, while any other error code
                // shows it as a short toast.
                if (data.getRt() == 2) {
                    showDialog(2, data.getDes(), "取消", "我知道了");
                } else {
                    YToast.shortToast(UserSignOutActivity.this, data.getDes());
                }
            }

            @Override
            public void onResultOk(AppResultBean appBaseBean) {
                super.onResultOk(appBaseBean);
                // The deletion is reported as scheduled rather than done, and the activity closes
                // right after the toast.
                YToast.shortToast(UserSignOutActivity.this, "管理员将在7个工作日内为您完成账号注销，请耐心等待！");
                finish();
            }
        });
    }

}
