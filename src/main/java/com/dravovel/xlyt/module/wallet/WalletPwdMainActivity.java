/*
 * Payment password menu with two routes. Modify opens WalletPwdSingleActivity with type
 * TYPE_MODIFY_OLD. Forget opens FindPasswordStep2Activity with type TYPE_FORGET_RESET and the
 * cached withdrawal phone, so the user starts at the verification step for that phone.
 */
package com.dravovel.xlyt.module.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.WalletPwdMainBinding;
import com.dravovel.xlyt.module.user.findpassword.FindPasswordStep2Activity;

/**
 * 支付密码Activity
 */
public class WalletPwdMainActivity extends AppBaseActivity<WalletPwdMainBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        initHeader("支付密码");
        vb.modifyTxt.setOnClickListener(this);
        vb.forgetTxt.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v == vb.modifyTxt) {
            startActivity(new Intent(WalletPwdMainActivity.this, WalletPwdSingleActivity.class).putExtra("PwdType", "TYPE_MODIFY_OLD"));
        } else if (v == vb.forgetTxt) {
            // The phone comes from the cached pay info, so the reset flow targets the number
            // already linked to the password.
            startActivity(new Intent(WalletPwdMainActivity.this, FindPasswordStep2Activity.class)
                    .putExtra("PwdType", "TYPE_FORGET_RESET")
                    .putExtra("phone", UserInfo.getPayInfo().getWithdrawalPhone()));
        }
    }
}
