/*
 * Verifies a phone number by SMS code for the account passed in the accountNumber extra. The user
 * enters an 11-character phone number and requests a code, which starts a 60-second countdown,
 * then submits the code. The code is first checked by SMSApi.checkSMS, and only after it passes is
 * UserApi.verifyPhone called, which sets verifySuccess and finishes. A Timer thread decrements
 * count each second and posts to a main-thread Handler that updates the resend label, and that
 * label's focusability is the flag for whether a resend is allowed. finish() logs the user out
 * when Constants.switchVerify is on and verification did not succeed.
 */
package com.dravovel.xlyt.module.user.login;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.sms.SMSApi;
import com.dravovel.xlyt.Api.sms.SMSType;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.Timer;
import java.util.TimerTask;

import skin.support.content.res.SkinCompatResources;

/**
 * 验证
 */
public class VerifyActivity extends AppActivity implements View.OnClickListener {


    private EditText reg2_check_num;
    private TextView reg2_check, reg_step2_but, agreeTxt;
    private EditText re_phones;
    private CheckBox checkBox;
    /**
     * Seconds left before a resend. startCount sets it to 60, CountdownTask decrements it on the
     * Timer thread, and the handler displays it.
     */
    private int count;
    private String accountNumber;
    private Timer timer;
    /**
     * Created during activity construction, so it handles messages on the main thread, where views
     * may be touched. Message 210 shows the remaining seconds. Message 211 restores the resend
     * label, makes it focusable again and stops the timer.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 210:
                    reg2_check.setText(String.valueOf(count) + "秒后可重发");
                    reg2_check.setTextColor(SkinCompatResources.getColor(VerifyActivity.this, R.color.colorPrimary));
                    break;
                case 211:
                    reg2_check.setText("重发验证码");
                    // Focusability is what onClick checks before sending, so this line is what
                    // allows a resend again.
                    reg2_check.setFocusable(true);
                    reg2_check.setTextColor(SkinCompatResources.getColor(VerifyActivity.this, R.color.colorPrimary));
                    timer.cancel();
                    break;
            }
            return false;
        }
    });

    @Override
    protected void loadFram() {

        setContentView(R.layout.activity_verify);

        // Sent with verifyPhone in submit; it is null when the extra is missing.
        accountNumber = getIntent().getStringExtra("accountNumber");
        reg2_check_num = (EditText) findViewById(R.id.reg2_check_num);
        reg2_check = (TextView) findViewById(R.id.reg2_check);
        reg2_check.setOnClickListener(this);
        // The label starts focusable so that the first request is allowed.
        reg2_check.setFocusable(true);

        reg_step2_but = (TextView) findViewById(R.id.reg_step2_but);
        reg_step2_but.setOnClickListener(this);

        agreeTxt = (TextView) findViewById(R.id.agree_txt);
        agreeTxt.setOnClickListener(this);

        re_phones = (EditText) findViewById(R.id.re_phones);
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        // Only changes to the checkbox update the submit button's clickability and background. Its
        // initial state comes from the layout.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    reg_step2_but.setClickable(true);
                    reg_step2_but.setBackgroundResource(R.drawable.shape_corner_round_primary);
                } else {
                    reg_step2_but.setClickable(false);
                    reg_step2_but.setBackgroundResource(R.drawable.shape_corner_round_gray_middle);
                }
            }
        });

        initHeader("安全验证");

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.reg2_check) {
            // A label that is not focusable means a countdown is still running, so the request is
            // refused with a toast.
            if (reg2_check.isFocusable()) {
                String phone = re_phones.getText().toString();
                if (StringUtils.isNotEmpty(phone)) {
                    int length = phone.length();
                    // The check is on length alone: exactly 11 characters passes. Empty input is
                    // caught earlier with its own message.
                    if (length != 11) {
                        Toast.makeText(this, "手机号码必须为11位数字", Toast.LENGTH_SHORT).show();
                    } else {
                        // Sending and checking both use the SMS type resolved from 1016, so the
                        // server matches the code against the same type.
                        String type = SMSType.getSMSType("1016");
                        sendSMS(type, phone);
                    }
                } else {
                    Toast.makeText(this, "请输入手机号！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "倒计时还未结束", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.reg_step2_but) {
            String authCode = reg2_check_num.getText().toString();
            String phone = re_phones.getText().toString();
            if (StringUtils.isNotEmpty(phone)) {
                int length = phone.length();
                if (length != 11) {
                    Toast.makeText(this, "手机号码必须为11位数字", Toast.LENGTH_SHORT).show();
                } else {
                    if (StringUtils.isEmpty(authCode)) {
                        Toast.makeText(this, "请输入验证码！", Toast.LENGTH_SHORT).show();
                    } else {
                        String type = SMSType.getSMSType("1016");
                        // The phone is read again from the field; it holds the same value checked
                        // above.
                        checkSMS(type, re_phones.getText().toString(), authCode);
                    }
                }
            } else {
                Toast.makeText(this, "请输入手机号！", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.agree_txt) {
            JumpUtil.jumpPrivacy(this, 1);
        }
    }

    /**
     * 发送短信
     */
    private void sendSMS(String type, String phone) {
        SMSApi smsApi = new SMSApi();
        smsApi.sendSMS(this, type, phone, new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                DialogUtils.dismissDialog();
            }

            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                Toast.makeText(VerifyActivity.this, "验证码获取失败，请重试...", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResultError(AppBaseBean bean) {
                super.onResultError(bean);
                Toast.makeText(VerifyActivity.this, bean.getDes(), Toast.LENGTH_LONG).show();
            }
        });
        // The countdown starts as soon as the request is issued, not when the response arrives, so
        // it runs even if sending fails.
        startCount();
    }

    /**
     * 验证短信
     */

    private void checkSMS(String type, final String mobileNumber, final String randomcode) {
        SMSApi smsApi = new SMSApi();
        smsApi.checkSMS(this, type, mobileNumber, randomcode, new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                // The phone is verified against the account only after the server accepts the
                // code. Network or result errors show a toast and leave the screen open.
                submit(mobileNumber, randomcode);
            }


            @Override
            public void onNetError() {
                super.onNetError();
                Toast.makeText(VerifyActivity.this, "验证码验证失败，请重试...", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResultError(AppBaseBean bean) {
                super.onResultError(bean);
                Toast.makeText(VerifyActivity.this, bean.getDes(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void submit(String phone, String authCode) {
        UserApi userApi = new UserApi();
        userApi.verifyPhone(this, accountNumber, phone, authCode, new AppCallBack<AppBaseBean>(this) {

            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                // This is set before finish() so that the overridden finish skips the logout.
                verifySuccess = true;
                finish();
            }

            @Override
            public void onResultError(AppBaseBean bean) {
                super.onResultError(bean);
                YToast.shortToast(VerifyActivity.this, bean.getDes());

            }
        });

    }


    public void startCount() {
        reg2_check.setTextColor(getResources().getColor(R.color.c_999999));
        // The label stops being focusable, which blocks resends until message 211 arrives.
        reg2_check.setFocusable(false);

        // Cancelling any earlier timer keeps two tasks from decrementing count at once after a
        // repeated send.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        count = 60;
        timer = new Timer();
        // With no initial delay, the first tick runs at once. count goes from 60 to 59, so the
        // label first shows 59; after 59 more ticks it reaches 0 and message 211 is sent.
        timer.schedule(new CountdownTask(), 0, 1000);
    }


    /**
     * Stays false unless verifyPhone succeeds, so back navigation or any other exit counts as
     * unverified.
     */
    private boolean verifySuccess = false;
    @Override
    public void finish() {
        super.finish();
        // When switchVerify is on, leaving without a successful verification logs the user out. In
        // every case the soft keyboard is hidden.
        if (Constants.switchVerify) {
            if(!verifySuccess)
            UserInfo.logout(this);
        }
        InputMethodUtils.hide(this);

    }

    @Override
    protected void onDestroy() {
        // The timer is stopped and queued messages are cleared, so no pending 210 or 211 reaches
        // the views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Runs on the Timer's background thread. It changes only count and sends messages, leaving
     * every view update to the handler.
     */
    public class CountdownTask extends TimerTask {
        @Override
        public void run() {

            count--;
            // Only the tick that reaches exactly 0 sends 211; the handler then cancels the timer,
            // so count does not go negative.
            if (count == 0) {
                handler.sendEmptyMessage(211);
            } else {
                handler.sendEmptyMessage(210);
            }
        }
    }
}
