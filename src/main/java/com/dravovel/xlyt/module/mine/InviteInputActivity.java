/*
 * A screen for typing an invite code and submitting it for the current user. onCreate sets up the
 * header, and initView reads the "showSkip" extra to show or hide the skip text, wires the click
 * handlers and opens the keyboard. A submit click checks that the code is not empty and then sends
 * it with the user's app id. On success it shows a dialog, hides the keyboard and clears the
 * invited flag. On error it shows the server's message in a toast.
 */
package com.dravovel.xlyt.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ActivityMineInviteInputBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.view.dialog.DialogShow;

public class InviteInputActivity extends AppBaseActivity<ActivityMineInviteInputBinding> implements View.OnClickListener {


    /**
     * Set from the "showSkip" intent extra; it stays false when the caller passes no extra.
     */
    private boolean showSkip = false;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader("");
        showWhiteHeader(true);
        initView();
    }

    private void initView() {

        showSkip = getIntent().getBooleanExtra("showSkip",false);
        if(showSkip) {
            rightTxt.setVisibility(View.VISIBLE);
        }else {
            rightTxt.setVisibility(View.GONE);
        }
        // The label and listener are set whatever the visibility, but a GONE view receives no
        // clicks, so skip only works when the caller asked for it.
        rightTxt.setText("跳过");
        rightTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
        rightTxt.setOnClickListener(this);
        vb.tvSubmit.setOnClickListener(this);
        // The keyboard request is queued on the view's handler with a 100 ms delay, so it runs
        // after onCreate returns rather than during setup.
        vb.etCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodUtils.show(InviteInputActivity.this, vb.etCode);
            }
        }, 100);

    }

    private void showInviteDialog() {
        DialogShow.dialogShow(this, "", "恭喜你已完成邀请码填写！ 你也可以分享自己的邀请码，邀请好友哦~", "马上去邀请", "先不用", new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {
                // finish() does not end this method, so startActivity still runs, and
                // MineInviteActivity takes the place of this screen in the back stack.
                InviteInputActivity.this.finish();
                startActivity(new Intent(InviteInputActivity.this, MineInviteActivity.class));
            }

            @Override
            public void onCancel() {
                InviteInputActivity.this.finish();
            }
        });

    }

    private void submitInvite() {
        UserApi userApi = new UserApi();
        userApi.submitInviteCode(InviteInputActivity.this, UserInfo.getBase().getAppUserId(), vb.etCode.getText().toString(), new AppCallBack<AppBaseBean>(InviteInputActivity.this) {
            @Override
            public void onResultOk(AppBaseBean data) {
                super.onResultOk(data);
                showInviteDialog();
                InputMethodUtils.hide(InviteInputActivity.this);
                // Setting 0 makes MineConstant.filterList drop the INVITE_CODE_INPUT item, because
                // that item is kept only while getIsInvited() is nonzero.
                UserInfo.getBase().setIsInvited(0);
            }

            @Override
            public void onResultError(AppBaseBean data) {
                super.onResultError(data);
                // The toast text is the description carried in the error response.
                YToast.shortToast(InviteInputActivity.this,data.getDes());
            }
        });

    }


    @Override
    public void onClick(View v) {
        if(v == rightTxt) {
            finish();
        }else if(v == vb.tvSubmit) {
            // An empty code stops here with a toast and sends no request.
            if (StringUtils.isEmpty(vb.etCode.getText().toString())) {
                YToast.shortToast(this,"邀请码不能为空");
                return;
            }
            submitInvite();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground, including after the dialog
        // finishes it.
        InputMethodUtils.hide(InviteInputActivity.this);
    }
}
