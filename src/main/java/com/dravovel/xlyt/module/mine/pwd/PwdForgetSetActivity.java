/*
 * Final step of the forgot-password flow: it takes the phone number and code from the starting
 * intent, checks the new password's length and sends it with resetPassword. On success it shows
 * the server's message and closes the wait dialog. It then pops VerifyCodeActivity,
 * PwdForgetPhoneActivity and PwdModifyActivity from the activity stack and finishes itself. On an
 * error response it shows the server's message.
 */
package com.dravovel.xlyt.module.mine.pwd;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.databinding.ActivityMinePwdForgetSetBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.user.login.VerifyCodeActivity;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.ViewUtil;

/**
 * 忘记密码的设置密码界面
 */
public class PwdForgetSetActivity extends AppBaseActivity<ActivityMinePwdForgetSetBinding> implements View.OnClickListener {
    /**
     * The code and phone fields are read once in initView from the starting intent and passed
     * unchanged to resetPassword. Each is null if its extra is absent.
     */
    private String code;
    private String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        initHeader("");
        showWhiteHeader(true);
        initView();
    }

    private void initView() {
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
        vb.tvSubmit.setOnClickListener(this);
        ViewUtil.setClearVisible(vb.etPwd, vb.ivClear);
    }

    private void setPwd(String pwd) {
        DialogUtils.showWaitDialog(this, getString(R.string.loading));
        UserApi api = new UserApi();
        // The arguments in order are the phone, the new password, an empty old password, the code
        // and "1". PwdModifyActivity instead sends the old password, an empty code and "0".
        api.resetPassword(this, phone, pwd, "", code, "1", new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                Toast.makeText(PwdForgetSetActivity.this, bean.getDes(), Toast.LENGTH_LONG).show();
                DialogUtils.dismissDialog();
                // Each pop removes the named screen from ActivityStackManager's stack before
                // finish closes this one. As a result, none of those three screens stays open
                // behind this one after a successful reset.
                ActivityStackManager.getInstance().popSingleActivity(VerifyCodeActivity.class);
                ActivityStackManager.getInstance().popSingleActivity(PwdForgetPhoneActivity.class);
                ActivityStackManager.getInstance().popSingleActivity(PwdModifyActivity.class);
                finish();
            }

            @Override
            public void onResultError(AppBaseBean bean) {
                super.onResultError(bean);
                Toast.makeText(PwdForgetSetActivity.this, bean.getDes(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * 检测新密码输入格式
     */
    private void checkInput() {
        String pwd = vb.etPwd.getText().toString();
        // Empty input and input under 6 characters get different resource messages. No upper limit
        // is checked: 5 characters stop here, while 6 or more go to setPwd.
        if (StringUtils.isEmpty(pwd)) {
            YToast.shortToast(this, getString(R.string.rule_pwd_new));
        } else if (pwd.length() < 6) {
            YToast.shortToast(this, getString(R.string.rule_pwd));
        } else {
            setPwd(vb.etPwd.getText().toString());
        }
    }

    @Override
    public void onClick(View view) {
        if (view == vb.tvSubmit) {
            checkInput();
        }
    }
}
