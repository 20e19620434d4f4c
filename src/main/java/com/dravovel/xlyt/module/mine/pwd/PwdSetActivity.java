/*
 * Sets a password for the signed-in user from a new password and its confirmation. The password is
 * sent with resetPassword, using the phone from UserInfo, an empty old password, an empty code and
 * "1". On success the screen marks the cached base user info as having a password through
 * setIsPwd(1), closes the wait dialog and finishes. An error response shows the server's message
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
import com.dravovel.xlyt.databinding.ActivityMinePwdSetBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.ViewUtil;

/**
 * 设置密码界面
 */
public class PwdSetActivity extends AppBaseActivity<ActivityMinePwdSetBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The secure flag keeps both password fields out of screenshots and off non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        initHeader("");
        showWhiteHeader(true);
        initView();
    }

    private void initView() {
        vb.tvSubmit.setOnClickListener(this);
        ViewUtil.setClearVisible(vb.etPwd, vb.ivClear);
        ViewUtil.setClearVisible(vb.etPwd2, vb.ivClear2);
    }

    /**
     * 检测密码输入格式
     */
    private void checkInput() {
        String pwd1 = vb.etPwd.getText().toString();
        String pwd2 = vb.etPwd2.getText().toString();
        // Empty checks come first, then the match check, then length. For example, "abc" and "abd"
        // fail as a mismatch, while "abc" typed twice fails on length.
        if (StringUtils.isEmpty(pwd1)) {
            YToast.shortToast(this, "请输入新密码");
        } else if (StringUtils.isEmpty(pwd2)) {
            YToast.shortToast(this, "请输入二次确认密码");
        } else if (!pwd1.equals(pwd2)) {
            YToast.shortToast(this, "两次输入密码不一致");
        } else if (pwd1.length() < 6 || pwd2.length() < 6) {
            // Because the two entries already matched, both have the same length here. For
            // example, "abc12" typed twice stops here, while "abc123" typed twice goes on to
            // setPwd.
            YToast.shortToast(this, "密码由6-20个字母、数字和符号组成");
        } else {
            setPwd(pwd1);
        }
    }

    private void setPwd(String pwd1) {
        DialogUtils.showWaitDialog(this, getString(R.string.loading));
        UserApi api = new UserApi();
        api.resetPassword(this, UserInfo.getPhone(), pwd1, "", "", "1", new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                Toast.makeText(PwdSetActivity.this, "密码设置成功.", Toast.LENGTH_LONG).show();
                // The cached flag is set to 1 only after the server accepts the password, so a
                // failed request leaves it unchanged.
                UserInfo.getBase().setIsPwd(1);//设置过密码
                DialogUtils.dismissDialog();
                finish();

            }

            @Override
            public void onResultError(AppBaseBean bean) {
                super.onResultError(bean);
                Toast.makeText(PwdSetActivity.this, bean.getDes(), Toast.LENGTH_LONG).show();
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
