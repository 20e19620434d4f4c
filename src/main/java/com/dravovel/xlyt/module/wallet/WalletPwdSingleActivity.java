/*
 * Asks for the payment password once and, depending on the "PwdType" extra, checks it against the
 * stored withdrawal password before moving on. When the password field reports completion, the
 * text is MD5-hashed and handleFinish compares it with UserInfo's pay info. On a match it opens
 * either the Alipay account screen or the second password screen and closes itself. Screenshots
 * are blocked, the keyboard opens after a delay, and both the back key and the header back image
 * go through a confirm-to-leave dialog.
 */
package com.dravovel.xlyt.module.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.WalletPwdSingleBinding;
import com.lorlenia.report.util.MD5Util;
import com.dravovel.xlyt.view.PayPwdEditText;
import com.dravovel.xlyt.view.dialog.DialogShow;

public class WalletPwdSingleActivity extends AppBaseActivity<WalletPwdSingleBinding> implements View.OnClickListener {
    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);//防截屏
        initView();
    }

    private void initView() {
        // The type is read once here and used later by handleFinish, so it must be set before the
        // field can report a finished entry.
        type = getIntent().getStringExtra("PwdType");
        initHeaderView(type);
        vb.pwdEdt.initStyle(R.drawable.shape_square_primary_empty, 6, 1, R.color.font_gray, R.color.font_brown, 30);
        vb.pwdEdt.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                // The comparison is on the hash, so it matches only if the stored withdrawal
                // password is kept in the same MD5 form.
                String pwd = MD5Util.encodeByMD5(str);
                handleFinish(pwd);
            }
        });
        // runnable is a field initializer and is already set at construction, before onCreate, so
        // it is non-null here; the keyboard opens 500 ms after setup.
        vb.pwdEdt.postDelayed(runnable, 500);
    }

    /**
     * If type is neither known value, or the extra was absent, a finished entry does nothing and
     * the screen stays open.
     */
    private void handleFinish(String str) {
        if ("TYPE_NEW_ACCOUNT".equals(type))//添加新账户 校验
        {
            // On a mismatch only a toast is shown; the activity stays open for another try.
            if (!str.equals(UserInfo.getPayInfo().getWithdrawalPass())) {
                YToast.shortToast(WalletPwdSingleActivity.this, "密码校验失败，请重新输入");
            } else {
                YToast.shortToast(WalletPwdSingleActivity.this, "密码校验成功");
                startActivity(new Intent(WalletPwdSingleActivity.this, WalletAddAlipayActivity.class).putExtra("type", 0));
                finish();
            }
        } else if ("TYPE_MODIFY_OLD".equals(type)) {//修改密码 校验
            if (!str.equals(UserInfo.getPayInfo().getWithdrawalPass())) {
                YToast.shortToast(WalletPwdSingleActivity.this, "密码校验失败，请重新输入");
            } else {
                YToast.shortToast(WalletPwdSingleActivity.this, "密码校验成功");
                // The stored value is handed on as "oldPwd" to the screen that takes the new
                // password in "TYPE_MODIFY_NEW" mode.
                startActivity(new Intent(WalletPwdSingleActivity.this, WalletPwdDoubleActivity.class).putExtra("PwdType", "TYPE_MODIFY_NEW").putExtra("oldPwd", UserInfo.getPayInfo().getWithdrawalPass()));
                finish();
            }
        }
    }

    /**
     * The header text is set only for the two known types, but the back image listener is always
     * attached.
     */
    private void initHeaderView(String type) {
        if ("TYPE_NEW_ACCOUNT".equals(type)) {
            initHeader("更改账户");
        } else if ("TYPE_MODIFY_OLD".equals(type)) {
            initHeader("修改密码");
            vb.infoTxt.setText("请输入旧密码");
        }
        backImg.setOnClickListener(this);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            vb.pwdEdt.showInputKeyboard();
        }
    };

    /**
     * The back key never closes the screen directly; only the dialog's "放弃" button calls finish,
     * and its cancel path does nothing.
     */
    @Override
    public void onBackPressed() {
        openExitDialog();
    }

    private void openExitDialog() {
        DialogShow.dialogShow(WalletPwdSingleActivity.this, "是否放弃输入？", "", "放弃", "再想想", new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {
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
