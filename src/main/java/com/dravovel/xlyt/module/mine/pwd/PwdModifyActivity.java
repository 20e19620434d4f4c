/*
 * Changes the signed-in user's password. The old password, the new one and its confirmation are
 * checked in a fixed order, then resetPassword is called with the phone from UserInfo. Only the
 * first failed check shows a toast, so the user sees one message at a time. On success the screen
 * shows a fixed success message and finishes. On an error response it shows the server's message
 * instead.
 */
package com.dravovel.xlyt.module.mine.pwd;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ActivityMinePwdModifyBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.ViewUtil;

/**
 * 修改密码界面
 */
public class PwdModifyActivity extends AppBaseActivity<ActivityMinePwdModifyBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The secure flag keeps all three password fields out of screenshots and off non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        initHeader("");
        showWhiteHeader(true);
        initView();
    }

    private void initView() {
        vb.tvSubmit.setOnClickListener(this);
        // rightTxt comes from AppBaseActivity; this screen only turns on its visibility.
        rightTxt.setVisibility(View.VISIBLE);
        // Each input is paired with its own clear icon, so clearing one field leaves the other two
        // untouched.
        ViewUtil.setClearVisible(vb.etPwd1, vb.ivClear);
        ViewUtil.setClearVisible(vb.etPwd2, vb.ivClear2);
        ViewUtil.setClearVisible(vb.etPwd3, vb.ivClear3);
    }

    /**
     * 检测输入密码格式
     */
    private void checkInput() {
        String pwd1 = vb.etPwd1.getText().toString();
        String pwd2 = vb.etPwd2.getText().toString();
        String pwd3 = vb.etPwd3.getText().toString();
        // The checks run in this order: empty fields, old length, match, new length. For example,
        // old "12345" fails at the old-length check even if the new entries differ. Old "123456"
        // with new "abc" and "abd" fails on the mismatch before any length check.
        if (StringUtils.isEmpty(pwd1)) {
            YToast.shortToast(this, "请输入旧密码");
        } else if (StringUtils.isEmpty(pwd2)) {
            YToast.shortToast(this, "请输入新密码");
        } else if (StringUtils.isEmpty(pwd3)) {
            YToast.shortToast(this, "请输入二次确认新密码");
        } else if (pwd1.length() < 6) {
            YToast.shortToast(this, "旧密码输入不正确");
        } else if (!pwd2.equals(pwd3)) {
            YToast.shortToast(this, "新密码和确认输入不一致");
        } else if (pwd2.length() < 6 || pwd3.length() < 6) {
            // Only the lower bound of 6 is checked in code. The message text states the full
            // allowed range.
            YToast.shortToast(this, "密码由6-20个字母、数字和符号组成");
        } else {
            setPwd(pwd1, pwd2);
        }
    }

    private void setPwd(String pwd1, String pwd2) {
        DialogUtils.showWaitDialog(this, getString(R.string.loading));
        UserApi api = new UserApi();
        // Sends the phone from UserInfo, the new password pwd2, the old password pwd1, an empty
        // code and "0".
        api.resetPassword(this, UserInfo.getPhone(), pwd2, pwd1, "", "0", new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                Toast.makeText(PwdModifyActivity.this, "密码设置成功.", Toast.LENGTH_LONG).show();
                DialogUtils.dismissDialog();
                finish();
            }

            @Override
            public void onResultError(AppBaseBean bean) {
                super.onResultError(bean);
                Toast.makeText(PwdModifyActivity.this, bean.getDes(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == vb.tvSubmit) {
            checkInput();
        }
    }
}
