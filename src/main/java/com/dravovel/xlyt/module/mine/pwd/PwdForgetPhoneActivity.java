/*
 * Collects the phone number for the forgot-password flow, checks its length, asks the server for
 * the number's register status and then opens VerifyCodeActivity in one of two ways. A status
 * object of 0 leads to nextStep, which sends the number with type "1002" and a step title. Any
 * other value leads to a dialog whose confirm button sends the number with type "1011" and no
 * title. Each path reads the number again from the phone input when it builds its request or
 * intent, rather than passing a saved copy along.
 */
package com.dravovel.xlyt.module.mine.pwd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.bean.RegisterStatusBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.databinding.ActivityMinePwdPhoneBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.user.login.VerifyCodeActivity;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

/**
 * 忘记密码输入手机号界面
 */
public class PwdForgetPhoneActivity extends AppBaseActivity<ActivityMinePwdPhoneBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        // It is set right after super.onCreate, before the header and views are built.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        initHeader("");
        showWhiteHeader(true);
        initView();
    }

    private void initView() {
        ViewUtil.setClearVisible(vb.etPhone, vb.ivClear);
        vb.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that ViewUtil reports as a fast repeat is dropped, so one quick double
                // tap cannot start two status requests.
                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }
                String strInput = vb.etPhone.getText().toString();
                // Empty input gets a dialog and a wrong length gets a toast. Only input of exactly
                // 11 characters reaches checkPhone.
                if (StringUtils.isEmpty(strInput)) {
                    DialogShow.showMessage(PwdForgetPhoneActivity.this, "请输入手机号！");
                } else {
                    // Only the character count is compared here. For example, a 10-character entry
                    // stops with the toast, while any 11 characters go on to the server.
                    if (strInput.length() != 11) {
                        Toast.makeText(PwdForgetPhoneActivity.this, "手机号码必须为11位数字", Toast.LENGTH_LONG).show();
                    } else {
                        checkPhone();
                    }

                }
            }
        });
    }

    /**
     * 检测手机号码是否可用
     */
    public void checkPhone() {
        // The wait dialog shown here is closed by onResultOk and onNull below before anything else
        // happens on this screen.
        DialogUtils.showWaitDialog(this, getString(R.string.loading));
        UserApi api = new UserApi();
        api.getRegisterStatus(this, vb.etPhone.getText().toString(),
                new AppCallBack<RegisterStatusBean>(this) {
                    @Override
                    public void onResultError(RegisterStatusBean bean) {
                        super.onResultError(bean);

                    }

                    @Override
                    public void onResultOk(RegisterStatusBean bean) {
                        super.onResultOk(bean);
                        DialogUtils.dismissDialog();
                        // A status object of 0 goes straight to code entry. Any other value, for
                        // example 1, shows the code-login prompt instead.
                        if (bean.getObject() == 0) {
                            nextStep();
                        } else {
                            //提示验证码免密登录
                            showVerifyDialog(40002);
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        DialogUtils.dismissDialog();
                    }
                });
    }

    //询问验证码登录弹窗
    private void showVerifyDialog(int code) {
        // Confirm opens VerifyCodeActivity with the number and type "1011". Cancel only lets the
        // dialog close and does nothing else.
        DialogShow.dialogShow(this, "", "账号或密码错误，试试验证码免密登录吧", "验证码登录", "下次再说", new DialogShow.ICallBack() {

            @Override
            public void onOkClick() {
                //验证码登录
                Intent intent = new Intent(PwdForgetPhoneActivity.this, VerifyCodeActivity.class);
                intent.putExtra("phone", vb.etPhone.getText().toString());
                intent.putExtra("type", "1011");
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 进入验证码输入界面
     */
    public void nextStep() {
        // The title extra labels this screen as step 2 of 3, which sets this path apart from the
        // dialog path.
        Intent intent = new Intent(PwdForgetPhoneActivity.this, VerifyCodeActivity.class);
        intent.putExtra("phone", vb.etPhone.getText().toString());
        intent.putExtra("type", "1002");
        intent.putExtra("title", "请输入验证码  2/3");
        startActivity(intent);
    }
}
