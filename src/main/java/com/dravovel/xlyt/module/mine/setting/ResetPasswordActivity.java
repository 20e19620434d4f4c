/*
 * Lets the user set a new password for the number from the "phone" extra after proving ownership
 * with an SMS code. The get-code button starts a TextViewCounter and requests a code, and the
 * listener rewrites the button's text and tag on each tick. onResume and onStop resume and stop
 * that countdown under the class-name key. Submitting checks the password format and code length
 * locally, then chains checkSMS into resetPassword, which finishes the screen only on success.
 */
package com.dravovel.xlyt.module.mine.setting;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.TextViewCounter;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.bean.LoginBean;
import com.dravovel.xlyt.Api.sms.SMSApi;
import com.dravovel.xlyt.Api.sms.SMSType;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.databinding.ResetPasswordBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.ViewUtil;

/**
 * 重新设置密码.
 */
public class ResetPasswordActivity extends AppBaseActivity<ResetPasswordBinding> implements View.OnClickListener {

    String phone;
    TextViewCounter counter;

    /**
     * The button's tag doubles as a lock: "0" while counting blocks onClick from requesting
     * another code, and "1" after onFinish allows it again.
     */
    TextViewCounter.CounterListener listener = new TextViewCounter.CounterListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onCount(long m) {
            // The count is shown in whole seconds by integer division, so m = 59400 displays as
            // "59s".
            vb.resetPasswordGetCode.setText(String.valueOf(m / 1000) + "s");
            vb.resetPasswordGetCode.setTag("0");
        }

        @Override
        public void onFinish() {
            vb.resetPasswordGetCode.setText("获取验证码");
            vb.resetPasswordGetCode.setTag("1");
        }
    };

    @Override
    protected void loadFram() {
        phone = getIntent().getStringExtra("phone");
        // Starting at "1" means the first tap on the get-code button is accepted.
        vb.resetPasswordGetCode.setTag("1");
        vb.resetPasswordGetCode.setOnClickListener(this);

        // Tag "0" matches the masked branch of the toggle, so the first tap makes the password
        // visible.
        vb.resetPasswordMiwen.setTag("0");
        vb.resetPasswordMiwen.setOnClickListener(this);
        vb.resetPasswordCommit.setOnClickListener(this);

        initHeader("设置密码");
        // The class name serves as the counter's key and is passed again to onCountStop in onStop,
        // so both calls name the same countdown.
        counter = new TextViewCounter(this, getClass().getName(), 60000L, listener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset_password_commit:
                // The checks run in order: password format first, then an exact code length of 6.
                // A network request is made only when both pass.
                if (!StringUtils.bPassword(vb.resetPasswordPassword.getText().toString())) {
                    Toast.makeText(this, "密码为6-20位字母，数字或字符", Toast.LENGTH_SHORT).show();
                } else if (vb.resetPasswordCode.getText().length() != 6) {
                    Toast.makeText(this, "验证码长度有误", Toast.LENGTH_SHORT).show();
                } else {
                    // The same type code is given to sendSMS, so sending and checking carry
                    // matching types.
                    checkSMS(SMSType.getSMSType("1002"), phone, vb.resetPasswordCode.getText().toString());
                }
                break;
            case R.id.reset_password_getCode:
                if (vb.resetPasswordGetCode.getTag().equals("1")) {
                    // The countdown starts before the request is sent and is not cancelled on
                    // failure, so after a failed send the button stays locked until the countdown
                    // ends.
                    counter.startNewCounter();
                    sendSMS(SMSType.getSMSType("1002"), phone);
                }
                break;
            case R.id.reset_password_miwen:
                // Tag "0" means the password is masked. Each tap swaps the transformation, the
                // icon and the tag together so they stay in step.
                if (vb.resetPasswordMiwen.getTag().equals("0")) {
                    vb.resetPasswordPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    vb.resetPasswordMiwen.setImageResource(R.drawable.bind_mingwen);
                    vb.resetPasswordMiwen.setTag("1");
                } else {
                    vb.resetPasswordPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    vb.resetPasswordMiwen.setImageDrawable(ViewUtil.tintGray(getResources().getDrawable(R.drawable.bind_miwen)));
                    vb.resetPasswordMiwen.setTag("0");
                }
                // Places the cursor after the last character once the transformation is swapped.
                vb.resetPasswordPassword.setSelection(vb.resetPasswordPassword.getText().length());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, paired with onCountStop in onStop under the same
        // key.
        counter.startCounterWithTimeLeft();
    }

    @Override
    protected void onStop() {
        super.onStop();

        counter.onCountStop(getClass().getName());
    }


    private void sendSMS(String type, String cellPhone) {
        new SMSApi().sendSMS(this, type, cellPhone, new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onNetError() {
                super.onNetError();
                Toast.makeText(ResetPasswordActivity.this, "验证码获取失败，" + "请重试...", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResultError(AppBaseBean result) {
                super.onResultError(result);
                Toast.makeText(ResetPasswordActivity.this, result.getDes(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResultOk(AppBaseBean result) {
                super.onResultOk(result);
            }
        });
    }

    /**
     * 校验短信验证码
     *
     * @param smsType  类型码
     * @param cellPhone 需要接收验证码的手机号码
     */
    private void checkSMS(String smsType, String cellPhone, final String randomCode) {
        // Only a successful check leads on to resetPassword; network and result errors end the
        // flow with a toast.
        new SMSApi().checkSMS(this, smsType, cellPhone, randomCode, new AppCallBack<AppBaseBean>(this) {

            @Override
            public void onNetError() {
                super.onNetError();
                Toast.makeText(ResetPasswordActivity.this, "验证码验证失败，" + "请重试...", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResultError(AppBaseBean result) {
                super.onResultError(result);
                Toast.makeText(ResetPasswordActivity.this, result.getDes(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResultOk(AppBaseBean result) {
                super.onResultOk(result);
                // The password is read from the field at this moment rather than passed along from
                // the validated click.
                resetPassword(vb.resetPasswordPassword.getText().toString(), randomCode);
            }
        });
    }


    /**
     * 密码重置
     *
     * @param password
     * @param smsCode
     */
    private void resetPassword(String password, String smsCode) {

        // On success the screen finishes; on either kind of error it stays open with a toast so
        // the user can retry.
        new UserApi().resetPassword(this, phone, password, "", smsCode, "0", new AppCallBack<LoginBean>(this) {
            @Override
            public void onResultError(LoginBean result) {
                super.onResultError(result);
                Toast.makeText(ResetPasswordActivity.this, result.getDes(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                Toast.makeText(ResetPasswordActivity.this, "设置密码失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResultOk(LoginBean result) {
                super.onResultOk(result);
                Toast.makeText(ResetPasswordActivity.this, "设置密码成功.", Toast.LENGTH_LONG).show();
                ResetPasswordActivity.this.finish();
            }
        });
    }

}
