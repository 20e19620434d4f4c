/*
 * Unbinds the phone number given in the "phone" extra after the user proves ownership with an SMS
 * code. The get-code button starts a TextViewCounter whose listener turns the button's tag into a
 * lock, and onResume and onStop resume and stop it under the class-name key. Submitting checks
 * only the code length, then chains checkSMS into AccountUnbind. On success AccountUnbind clears
 * the stored login phone, fetches the user info again and finishes.
 */
package com.dravovel.xlyt.module.mine.setting;

import android.view.View;
import android.widget.Toast;

import com.solvitor.sdk.util.TextViewCounter;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.bean.LoginBean;
import com.dravovel.xlyt.Api.sms.SMSApi;
import com.dravovel.xlyt.Api.sms.SMSType;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.UnbindPhoneBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;

/**
 * 解除绑定.
 */
public class UnbindPhoneActivity extends AppBaseActivity<UnbindPhoneBinding> implements View.OnClickListener {

    String phone;
    TextViewCounter counter;
    TextViewCounter.CounterListener listener = new TextViewCounter.CounterListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onCount(long m) {
            vb.unbindPhoneGetCode.setText(String.valueOf(m / 1000) + "s");
            // Tag "0" blocks further code requests in onClick until onFinish sets it back to "1".
            // The text shows whole seconds, so m = 12800 reads "12s".
            vb.unbindPhoneGetCode.setTag("0");
        }

        @Override
        public void onFinish() {
            vb.unbindPhoneGetCode.setText("获取验证码");
            vb.unbindPhoneGetCode.setTag("1");
        }
    };

    @Override
    protected void loadFram() {
        phone = getIntent().getStringExtra("phone");
        // Starting at "1" lets the first tap request a code.
        vb.unbindPhoneGetCode.setTag("1");
        vb.unbindPhoneGetCode.setOnClickListener(this);

        initHeader("解除绑定");
        vb.unbindPhoneCommit.setOnClickListener(this);
        // The class name is the key that is passed again to onCountStop, tying both calls to the
        // same countdown.
        counter = new TextViewCounter(this, getClass().getName(), 60000L, listener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.unbind_phone_commit:
                // Only the length is checked locally, exactly 6 characters; anything else is left
                // to the server check.
                if (vb.unbindPhoneCode.getText().length() != 6) {
                    Toast.makeText(this, "验证码长度有误", Toast.LENGTH_SHORT).show();
                } else {
                    // The same type code goes to sendSMS, so both requests carry matching types.
                    checkSMS(SMSType.getSMSType("1008"), phone, vb.unbindPhoneCode.getText().toString());
                }
                break;
            case R.id.unbind_phone_getCode:
                if (vb.unbindPhoneGetCode.getTag().equals("1")) {
                    // The lock is set before sending and is not released on failure, so a failed
                    // send keeps the button disabled until the countdown ends.
                    counter.startNewCounter();
                    sendSMS(SMSType.getSMSType("1008"), phone);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
                Toast.makeText(UnbindPhoneActivity.this, "验证码获取失败，" + "请重试...", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResultError(AppBaseBean result) {
                super.onResultError(result);
                Toast.makeText(UnbindPhoneActivity.this, result.getDes(), Toast.LENGTH_LONG).show();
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
        // Only a successful check moves on to AccountUnbind; errors stop the flow with a toast.
        new SMSApi().checkSMS(this, smsType, cellPhone, randomCode, new AppCallBack<AppBaseBean>(this) {

            @Override
            public void onNetError() {
                super.onNetError();
                Toast.makeText(UnbindPhoneActivity.this, "验证码验证失败，" + "请重试...", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResultError(AppBaseBean result) {
                super.onResultError(result);
                Toast.makeText(UnbindPhoneActivity.this, result.getDes(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResultOk(AppBaseBean result) {
                super.onResultOk(result);
                AccountUnbind();
            }
        });
    }


    /**
     * 解除绑定
     */
    private void AccountUnbind() {
        // Unlike the SMS calls, a network failure here shows no message of its own, and only
        // result errors get a toast.
        new UserApi().userUnbind(this, phone, 0, UserInfo.getBase().getAppUserId(), new AppCallBack<LoginBean>(this, true) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultError(LoginBean result) {
                super.onResultError(result);
                Toast.makeText(UnbindPhoneActivity.this, result.getDes(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNetError() {
                super.onNetError();
            }

            @Override
            public void onResultOk(LoginBean result) {
                super.onResultOk(result);

                Toast.makeText(UnbindPhoneActivity.this, "解除绑定成功", Toast.LENGTH_LONG).show();
                // After the unbind succeeds, the "loginphone" preference is overwritten with an
                // empty string. User info is then fetched again with no callback before the screen
                // closes.
                SharePreferenceDataUtil.setSharedStringData(UnbindPhoneActivity.this, "loginphone", "");
                UserInfo.getUserInfo(UnbindPhoneActivity.this, UserInfo.getBase().getAppUserId(), null);
                UnbindPhoneActivity.this.finish();
            }
        });
    }

    @Override
    protected void initAppView() {

    }
}
