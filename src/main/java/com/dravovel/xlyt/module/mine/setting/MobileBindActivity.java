/*
 * Shows the number from the "phone" extra and leads on to unbinding it or resetting the password.
 * loadFram stores the extra and wires both buttons to onClick, which forwards the same number to
 * the chosen screen and then finishes this one.
 */
package com.dravovel.xlyt.module.mine.setting;

import android.content.Intent;
import android.view.View;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.databinding.MobileBindBinding;

/**
 * 手机号绑定
 */
public class MobileBindActivity extends AppBaseActivity<MobileBindBinding> implements View.OnClickListener {

    String phone;

    @Override
    protected void loadFram() {
        phone = getIntent().getStringExtra("phone");
        vb.mobileBindMobile.setText("已绑定手机号" + phone);
        vb.mobileBindPassword.setOnClickListener(this);
        vb.mobileBindUnbind.setOnClickListener(this);

        initHeader("手机号绑定");
    }


    @Override
    protected void initAppView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mobile_bind_unbind:
                Intent inNext = new Intent(this, UnbindPhoneActivity.class);
                inNext.putExtra("phone", phone);
                startActivity(inNext);
                // Both branches finish after starting the next screen, so backing out of that
                // screen skips this one.
                finish();
                break;
            case R.id.mobile_bind_password:
                Intent inPassword = new Intent(this, ResetPasswordActivity.class);
                inPassword.putExtra("phone", phone);
                startActivity(inPassword);
                finish();
                break;
        }
    }
}
