/*
 * Withdraws balance to the saved Alipay account. The amount field is cut to two decimal places as
 * the user types. The withdraw button checks the amount against the cached balance and an optional
 * "min" intent extra, then shows a verification dialog, and only its ok callback submits the
 * request. On success the account is refreshed, the result screen opens with the amount, and the
 * field is cleared. onResume re-reads balance and account from UserInfo, so they are current after
 * returning from other screens.
 */
package com.dravovel.xlyt.module.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.wallet.WalletApi;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.components.service.RefreshTokenService;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.WalletWithdrawMainBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.view.dialog.DialogShow;

public class WalletWithDrawActivity extends AppBaseActivity<WalletWithdrawMainBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }

    private void initView() {
        initHeader("余额提现");
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setText("支付密码");
        rightTxt.setOnClickListener(this);
        vb.withdrawAllBtn.setOnClickListener(this);
        vb.modifyAccountTxt.setOnClickListener(this);
        vb.withdrawBtn.setOnClickListener(this);
        vb.addAccountTxt.setOnClickListener(this);
        // This only selects the keyboard type and does not filter the text, so the withdraw button
        // still validates it.
        vb.moneyEdt.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        vb.moneyEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    String s = editable.toString();
                    if (s.contains(".")) {
                        if (s.substring(s.indexOf(".") + 1).length() > 2) {
                            // For "12.345", the dot is at index 2 and "345" is longer than 2, so
                            // delete(5, 6) removes the "5" and leaves "12.34". Changing the
                            // Editable calls afterTextChanged again, so a pasted longer tail is
                            // trimmed one character per pass.
                            editable.delete(s.indexOf(".") + 3, s.indexOf(".") + 4);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        vb.balanceTxt.setText("可提现余额" + "\u00a5" + FormatUtil.getFormatMoney(UserInfo.getBalance()));
        vb.accountTxt.setText("提现到：" + UserInfo.getPayInfo().getAlipayAccount());
    }

    private void showVerifyDialog() {
        // The keyboard is hidden before the dialog opens, so it does not stay over the dialog.
        InputMethodUtils.hide(this);
        DialogShow.showVerifyWithDrawDialog(WalletWithDrawActivity.this, 0, vb.moneyEdt.getText().toString(), new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {
                submitWithDrawRequest();
            }

            // The dialog's cancel path is reported to the user as a failed password check.
            @Override
            public void onCancel() {
                YToast.shortToast(WalletWithDrawActivity.this, "密码校验失败，请重新输入");
            }
        });
    }

    private void submitWithDrawRequest() {
        // The amount is sent as the raw field text, for example "12.3", together with the cached
        // Alipay account and user id.
        new WalletApi().submitWithDraw(this, UserInfo.getPayInfo().getAlipayAccount(), UserInfo.getBase().getAppUserId(), vb.moneyEdt.getText().toString(), new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultError(AppBaseBean bean) {
                super.onResultError(bean);
                YToast.shortToast(WalletWithDrawActivity.this, bean.getDes());

            }

            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                // Refreshes the account data so the next onResume shows the reduced balance.
                RefreshTokenService.getInstence().getUserAccount(WalletWithDrawActivity.this);
                // The amount is read before the next line clears the field; swapping these two
                // lines would pass an empty amount.
                startActivity(new Intent(WalletWithDrawActivity.this, WalletWithDrawResultActivity.class).putExtra("money", vb.moneyEdt.getText().toString()));
                vb.moneyEdt.setText("");
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == rightTxt) {
            startActivity(WalletPwdMainActivity.class);
        } else if (v == vb.modifyAccountTxt)//更改账户
        {
            // Opens the single password check in "TYPE_NEW_ACCOUNT" mode; on success that screen
            // goes on to the Alipay account screen.
            startActivity(new Intent(WalletWithDrawActivity.this, WalletPwdSingleActivity.class).putExtra("PwdType", "TYPE_NEW_ACCOUNT"));
        } else if (v == vb.withdrawAllBtn) {
            // A formatted balance longer than six characters is refused instead of being filled in
            // as the full amount.
            if (FormatUtil.getFormatMoney(UserInfo.getBalance()).length() > 6) {
                YToast.shortToast(WalletWithDrawActivity.this, "提现金额过大，暂不支持");
            } else {
                vb.moneyEdt.setText(FormatUtil.getFormatMoney(UserInfo.getBalance()));//全额
            }
        } else if (v == vb.withdrawBtn) {
            // The amount must be non-empty, must not start with ".", must pass
            // StringUtils.isDouble and must be above zero; any failure shows the generic "enter a
            // correct amount" toast.
            if (!TextUtils.isEmpty(vb.moneyEdt.getText().toString()) && !vb.moneyEdt.getText().toString().startsWith(".") && StringUtils.isDouble(vb.moneyEdt.getText().toString()) && !(Double.parseDouble(vb.moneyEdt.getText().toString()) <= 0)) {
                if (Double.parseDouble(vb.moneyEdt.getText().toString()) > UserInfo.getBalance())//余额不足
                {
                    YToast.shortToast(WalletWithDrawActivity.this, "余额不足，提现失败");
                } else if (Double.parseDouble(vb.moneyEdt.getText().toString()) < getIntent().getDoubleExtra("min", 0))//低于最小提现金额
                {
                    YToast.shortToast(WalletWithDrawActivity.this, "小于最小提现金额" + getIntent().getDoubleExtra("min", 0) + "元");
                } else {
                    showVerifyDialog();
                }
            } else {
                YToast.shortToast(WalletWithDrawActivity.this, "请输入正确的提现金额");
            }
        } else if (v == vb.addAccountTxt)//添加账户
        {
            startActivity(WalletAddAlipayActivity.class);
        }
    }
}
