/*
 * Screen that takes a phone number and checks it locally. It then asks UserApi for the number's
 * registration status. When the result object is 1, it opens VerifyCodeActivity with the number, a
 * type value and the showInvite flag from this screen's own launch intent. Leaving through finish
 * logs the user out when the Constants flags show a switch-bind that has not succeeded, and it
 * always hides the soft keyboard.
 */
package com.dravovel.xlyt.module.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.bean.RegisterStatusBean;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ActivityMineBindPhoneBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.ViewUtil;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends AppBaseActivity<ActivityMineBindPhoneBinding> implements View.OnClickListener {

    /**
     * Copied from the launching intent's "showInvite" extra in initView and passed unchanged to
     * VerifyCodeActivity. It is false when the extra is absent.
     */
    private boolean showInvite = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader("");
        showWhiteHeader(true);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Links the clear icon's visibility to the phone field through ViewUtil.
        ViewUtil.setClearVisible(vb.etPhone, vb.ivClear);
        vb.tvSubmit.setOnClickListener(this);
        showInvite = getIntent().getBooleanExtra("showInvite", false);
    }

    /**
     * 获取注册状态
     */
    private void checkRegister() {
        UserApi userApi = new UserApi();
        final String phone = vb.etPhone.getText().toString();
        userApi.getRegisterStatus(this, phone, new AppCallBack<RegisterStatusBean>(this) {
            @Override
            public void onResultError(RegisterStatusBean registerStatusBean) {
                super.onResultError(registerStatusBean);
                // Shows the description text carried by the error result.
                YToast.shortToast(BindPhoneActivity.this, registerStatusBean.getDes());
            }

            @Override
            public void onResultOk(RegisterStatusBean registerStatusBean) {
                super.onResultOk(registerStatusBean);
                // Only an object value of 1 moves on to code verification. Any other value is
                // shown to the user as already registered or bound, and the screen stays open.
                if (registerStatusBean.getObject() == 1) {
                    Intent intent = new Intent(BindPhoneActivity.this, VerifyCodeActivity.class);
                    intent.putExtra("phone", phone);
                    // The phone number is the one sent with the registration-status request.
                    intent.putExtra("type", "1006");
                    intent.putExtra("showInvite", showInvite);
                    startActivity(intent);
                } else {
                    YToast.shortToast(BindPhoneActivity.this, "手机号码已注册或绑定");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == vb.tvSubmit) {
            String phone = vb.etPhone.getText().toString();
            // The check counts characters only. An empty field, or for example a 10- or
            // 12-character entry, shows the toast and returns before any network request is made.
            if (StringUtils.isEmpty(phone) || phone.length() != 11) {
                Toast.makeText(this, "手机号码必须为11位数字", Toast.LENGTH_LONG).show();
                return;
            }
            checkRegister();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // super.finish has already run, so the logout happens while the activity is finishing. It
        // fires only when Constants.switchBind is true and Constants.bindPhoneSuccess is false.
        if (Constants.switchBind && !Constants.bindPhoneSuccess) {
            UserInfo.logout(this);
        }
        InputMethodUtils.hide(this);
    }
}
