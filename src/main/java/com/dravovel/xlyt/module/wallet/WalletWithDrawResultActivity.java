/*
 * Every value is read once in onCreate and never refreshed, and the complete button only finishes
 * this page.
 */
package com.dravovel.xlyt.module.wallet;

import android.os.Bundle;
import android.view.View;

import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.WalletWithdrawResultBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shown after a withdrawal was submitted: the account it goes to, the amount ("money" extra) and when.
 */
public class WalletWithDrawResultActivity extends AppBaseActivity<WalletWithdrawResultBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader("提现");
        vb.acountTxt.setText(UserInfo.getAlipay().getAlipayAccount());
        // The amount is shown exactly as the caller passed it, with no number formatting.
        vb.moneyTxt.setText("\u00a5" + getIntent().getStringExtra("money"));
        // The time is the moment this page opens on the device, not a time from the server, to the
        // minute.
        vb.timeTxt.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        vb.completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
