/*
 * Collects a new payment password twice through two PayPwdEditText fields. When both entries
 * match, it sends the password's MD5 hash to WalletApi.setWithDrawPwd together with a verification
 * code, old password and phone, each taken from the intent or the cached UserInfo according to the
 * "PwdType" extra. On success it updates the cached pay info, removes the find-password step
 * activities from the stack, hides the keyboard and finishes. Both the system back key and the
 * header back image go through a dialog that asks whether to give up.
 */
package com.dravovel.xlyt.module.wallet;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.wallet.WalletApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.WalletPwdDoubleBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.user.findpassword.FindPasswordStep1Activity;
import com.dravovel.xlyt.module.user.findpassword.FindPasswordStep2Activity;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.lorlenia.report.util.MD5Util;
import com.dravovel.xlyt.view.PayPwdEditText;
import com.dravovel.xlyt.view.dialog.DialogShow;

/**
 * 支付密码Activity
 */
public class WalletPwdDoubleActivity extends AppBaseActivity<WalletPwdDoubleBinding> implements View.OnClickListener {
    //校验码
    private String verCode = "", pwd1, pwd2, oldPwd = "", phone = "";
    //3个入口：修改新密码TYPE_MODIFY_NEW、忘记支付密码TYPE_FORGET_RESET、首次设置支付密码TYPE_NEW_PWD
    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays while the
        // password is typed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        initView();
    }

    private void initView() {
        // The type picks the header title here and, later, which extras handleFinish reads; an
        // unknown or missing type sets no title and leaves the fields at their initial values.
        type = getIntent().getStringExtra("PwdType");
        initHeaderView(type);

        vb.pwdEdt.initStyle(R.drawable.shape_square_primary_empty, 6, 1, R.color.font_gray, R.color.font_brown, 30);
        vb.pwdEdt.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                // Keeps the first entry and moves focus to the second field; nothing is sent yet.
                pwd1 = str;
                YToast.shortToast(WalletPwdDoubleActivity.this, "请再次输入密码");
                vb.pwd2Edt.requestFocus();
            }
        });
        vb.pwd2Edt.initStyle(R.drawable.shape_square_primary_empty, 6, 1, R.color.font_gray, R.color.font_brown, 30);
        vb.pwd2Edt.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                pwd2 = str;
                // A mismatch only shows a toast; pwd1 is null if the second field finishes before
                // the first, which also counts as a mismatch.
                if (pwd1 != null && pwd1.equals(pwd2))
                    handleFinish(str);
                else
                    YToast.shortToast(WalletPwdDoubleActivity.this, "两次密码输入不一致");
            }
        });
        // The keyboard opens on the first field half a second after setup.
        vb.pwdEdt.postDelayed(new Runnable() {
            @Override
            public void run() {
                vb.pwdEdt.showInputKeyboard();
            }
        }, 500);
    }

    private void handleFinish(String str) {
        // Modifying takes the old password from the intent and the phone from the cached pay info;
        // the forget-reset and new-password types both take the verification code and phone from
        // the intent.
        if ("TYPE_MODIFY_NEW".equals(type)) {
            oldPwd = getIntent().getStringExtra("oldPwd");
            phone = UserInfo.getPayInfo().getWithdrawalPhone();
        } else if ("TYPE_FORGET_RESET".equals(type)) {
            verCode = getIntent().getStringExtra("verCode");
            phone = getIntent().getStringExtra("phone");
        } else if ("TYPE_NEW_PWD".equals(type)) {
            verCode = getIntent().getStringExtra("verCode");
            phone = getIntent().getStringExtra("phone");
        }
        setWithDrawPwd(str);
    }

    private void initHeaderView(String type) {
        if ("TYPE_MODIFY_NEW".equals(type)) {
            initHeader("修改密码");
        } else if ("TYPE_FORGET_RESET".equals(type)) {
            initHeader("忘记密码");
        } else if ("TYPE_NEW_PWD".equals(type)) {
            initHeader("新增密码");
        }

        backImg.setOnClickListener(this);
    }

    /**
     * 设置、修改  提现密码
     */

    private void setWithDrawPwd(String pwd) {
        // The server receives the MD5 of the password, not the typed digits; AppCallBack sends the
        // response to onResultOk or onResultError.
        new WalletApi().setWithDrawPwd(this, UserInfo.getBase().getAppUserId(), verCode, oldPwd, MD5Util.encodeByMD5(pwd), phone, new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean result) {
                super.onResultOk(result);
                YToast.shortToast(WalletPwdDoubleActivity.this, "密码设置成功");
                UserInfo.getPayInfo().setWithdrawalPass(pwd);
                UserInfo.getPayInfo().setWithdrawalPhone(phone);
                // Removing both find-password steps means that finishing this screen returns to
                // the page that started the flow, not to those steps.
                ActivityStackManager.getInstance().popSingleActivity(FindPasswordStep1Activity.class);
                ActivityStackManager.getInstance().popSingleActivity(FindPasswordStep2Activity.class);
                InputMethodUtils.hide(WalletPwdDoubleActivity.this);//隐藏键盘
                WalletPwdDoubleActivity.this.finish();
            }

            @Override
            public void onResultError(AppBaseBean result) {
                super.onResultError(result);
                // On error the server's description is shown and the screen stays open for another
                // try.
                YToast.shortToast(WalletPwdDoubleActivity.this, result.getDes());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never finishes at once; the user must confirm in openExitDialog.
        openExitDialog();
    }

    private void openExitDialog() {
        DialogShow.dialogShow(this, "是否放弃输入？", "", "放弃", "再想想", new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {
                InputMethodUtils.hide(WalletPwdDoubleActivity.this);//隐藏键盘
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == backImg) {
            openExitDialog();
        }
    }
}
