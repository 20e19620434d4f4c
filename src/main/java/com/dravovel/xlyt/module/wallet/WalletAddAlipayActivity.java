/*
 * In change mode, prefills the saved Alipay account and real name. On save, it checks both trimmed
 * fields and sends them with the user's app id through WalletApi. On success it updates the cached
 * account info, asks RefreshTokenService to reload the account and closes the screen.
 */
package com.dravovel.xlyt.module.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.account.UserBean;
import com.dravovel.xlyt.Api.wallet.WalletApi;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.components.service.RefreshTokenService;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.WalletAccountAddAlipayBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * Adds (or, opened with "type" 0 once the withdrawal password was checked, changes) the Alipay account
 * that cash is withdrawn to: account and real name are sent to the server, then kept in the user info.
 */
public class WalletAddAlipayActivity extends AppBaseActivity<WalletAccountAddAlipayBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other value, including the -1 default when the extra is missing, opens the screen in
        // add mode with empty fields.
        boolean modify = getIntent().getIntExtra("type", -1) == 0;
        initHeader(modify ? "更改账户" : "添加账户");
        if (modify) {
            UserBean.ConBean.AlipayInfo info = UserInfo.getAlipay();
            vb.accountEdt.setText(info.getAlipayAccount());
            vb.nameEdt.setText(info.getRealName());
        }
        vb.saveBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == vb.saveBtn) {
            final String account = vb.accountEdt.getText().toString().trim();
            final String name = vb.nameEdt.getText().toString().trim();
            // The account is checked before the name, so with both empty only the account prompt
            // shows and nothing is sent.
            if (TextUtils.isEmpty(account)) {
                YToast.shortToast(this, "请输入支付宝账号");
                return;
            }
            if (TextUtils.isEmpty(name)) {
                YToast.shortToast(this, "请输入真实姓名");
                return;
            }
            new WalletApi().updateAlipayAccount(this, account, UserInfo.getBase().getAppUserId(), name, new AppCallBack<AppBaseBean>(this) {
                @Override
                public void onResultOk(AppBaseBean bean) {
                    super.onResultOk(bean);
                    // The in-memory info is patched with the values just sent, so screens reading
                    // UserInfo see them before the account reload returns. With no info yet, only
                    // the reload fills it.
                    UserBean.ConBean.AlipayInfo info = UserInfo.getInfo().getAlipayInfo();
                    if (info != null) {
                        info.setAlipayAccount(account);
                        info.setRealName(name);
                    }
                    RefreshTokenService.getInstence().getUserAccount(WalletAddAlipayActivity.this);
                    YToast.shortToast(WalletAddAlipayActivity.this, "保存成功");
                    finish();
                }

                @Override
                public void onResultError(AppBaseBean bean) {
                    super.onResultError(bean);
                    // The server's description is shown, and the screen stays open with its input
                    // for another try.
                    YToast.shortToast(WalletAddAlipayActivity.this, bean.getDes());
                }
            });
        }
    }
}
