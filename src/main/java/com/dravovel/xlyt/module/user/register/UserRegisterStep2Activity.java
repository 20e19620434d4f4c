/*
 * Collects a phone number, an SMS verification code and an optional invite code, then opens
 * UserRegisterStep4Activity with all three as extras. Tapping the code button first asks UserApi
 * whether the number may register, then sends the SMS and starts a countdown. A Timer thread
 * decrements count and posts messages to handler, which updates the button on the handler's
 * thread. The focusable flag of checkBtn doubles as the countdown switch shared by onClick,
 * startCount and handler. Next verifies the SMS code with the server, then the invite code only
 * when one was typed, before moving on.
 */
package com.dravovel.xlyt.module.user.register;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.bean.RegisterStatusBean;
import com.dravovel.xlyt.Api.sms.SMSApi;
import com.dravovel.xlyt.Api.sms.SMSType;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.setting.about.HelpActivity;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.Util;

import java.util.Timer;
import java.util.TimerTask;

import skin.support.content.res.SkinCompatResources;

public class UserRegisterStep2Activity extends AppActivity implements View.OnClickListener {
    @Override
    protected void initAppView() {

    }

    private EditText phoneEdt = null;
    private EditText checkNumEdt = null;
    private TextView checkBtn = null;
    private TextView nextBtn = null;
    /**
     * Only one Timer is kept; startCount cancels any earlier one before creating a new one.
     */
    private Timer timer;
    /**
     * Seconds left in the resend countdown; written by the Timer thread in ButTa1sk and read by
     * handler when it builds the button text.
     */
    private int count;
    private TextView agreeTxt;
    private CheckBox checkBox;
    private EditText codeEdt;//邀请码
    private RelativeLayout codeLayout;

    @Override
    protected void loadFram() {
        setContentView(R.layout.register_layout2);

        //获取输入框对象
        checkNumEdt = (EditText) findViewById(R.id.reg2_check_num);
        checkBtn = (TextView) findViewById(R.id.reg2_check);
        checkBtn.setOnClickListener(this);
        checkBtn.setFocusable(true);
        nextBtn = (TextView) findViewById(R.id.reg_step2_but);
        nextBtn.setOnClickListener(this);

        agreeTxt = (TextView) findViewById(R.id.agree_txt);
        agreeTxt.setOnClickListener(this);
        phoneEdt = (EditText) findViewById(R.id.re_phones);
        codeEdt = findViewById(R.id.code_edt);
        codeLayout = findViewById(R.id.code_layout);
        // When Util.hasCommunity() is true the invite row is hidden, the field stays empty,
        // checkSMS skips invite validation and an empty code extra is passed on.
        if (Util.hasCommunity()) {
            codeLayout.setVisibility(View.GONE);
        } else {
            codeLayout.setVisibility(View.VISIBLE);
        }
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        // The agreement checkbox gates the next button: unchecking makes it unclickable and gray,
        // checking restores clickability and the primary shape.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    nextBtn.setClickable(true);
                    nextBtn.setBackgroundResource(R.drawable.shape_corner_round_primary);
                } else {
                    nextBtn.setClickable(false);
                    nextBtn.setBackgroundResource(R.drawable.shape_corner_round_gray_middle);
                }
            }
        });
        initHeader("注册");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //验证码点击事件
            case R.id.reg2_check:
                // checkBtn is unfocusable while the countdown runs, so this is the guard against
                // requesting a second code before it ends.
                if (checkBtn.isFocusable()) {
                    String phone = phoneEdt.getText().toString();
                    if (StringUtils.isEmpty(phone)) {
                        Toast.makeText(UserRegisterStep2Activity.this, "请输入手机号！", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (phone.length() != 11) {
                        Toast.makeText(this, "手机号码必须为11位数字", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The registration check runs before any SMS is sent, so a number the server
                    // reports as taken never gets a code.
                    checkRegisterStatus(SMSType.getSMSType("1001"), phone);
                } else {
                    Toast.makeText(this, "倒计时还未结束", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.reg_step2_but://点击下一步按钮
                String checkNum = checkNumEdt.getText().toString();

                String phone = phoneEdt.getText().toString();
                if (StringUtils.isNotEmpty(phone)) {
                    if (phone.length() != 11) {
                        Toast.makeText(this, "手机号码必须为11位数字", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (StringUtils.isEmpty(checkNum)) {
                        Toast.makeText(UserRegisterStep2Activity.this, "请输入验证码！", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The phone is read again from the field, so the server verifies the value
                    // present at tap time.
                    checkSMS(SMSType.getSMSType("1001"), phoneEdt.getText().toString(), checkNum);
                } else {
                    Toast.makeText(this, "请输入手机号！", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.agree_txt:
                //隐私政策

                startActivity(new Intent(this, HelpActivity.class).putExtra("title", "隐私政策").putExtra("url", Constants.detailPrivacyUrl));
                break;
        }
    }

    //验证手机号是否注册
    private void checkRegisterStatus(String text, String phone) {
        //正在发送验证码
        DialogUtils.showWaitDialog(this, "发送中");
        // onNull and an object value of 1 both continue to sendSMS with the wait dialog still
        // open; any other value closes the dialog and shows the server's description.
        new UserApi().getRegisterStatus(this, phone, new AppCallBack<RegisterStatusBean>(this) {
            @Override
            public void onNull() {
                super.onNull();
                sendSMS(text, phone);
            }

            @Override
            public void onResultOk(RegisterStatusBean bean) {
                super.onResultOk(bean);
                if (1 == bean.getObject()) {
                    //手机号未被注册，获取验证码
                    sendSMS(text, phone);

                } else {
                    DialogUtils.dismissDialog();
                    YToast.shortToast(UserRegisterStep2Activity.this, bean.getDes());

                }
            }
        });
    }

    //发送验证码
    private void sendSMS(String smsType, String phone) {
        // The request is asynchronous; startCount runs right after it is issued, so the countdown
        // begins before the result is known.
        new SMSApi().sendSMS(UserRegisterStep2Activity.this, smsType, phone, new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onNetError() {
                super.onNetError();
                Toast.makeText(UserRegisterStep2Activity.this, "验证码获取失败，请重试...", Toast.LENGTH_LONG).show();

            }

            @Override
            public void onResultError(AppBaseBean bean) {
                super.onResultError(bean);
                Toast.makeText(UserRegisterStep2Activity.this, bean.getDes(), Toast.LENGTH_LONG).show();

            }

            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
            }

            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                DialogUtils.dismissDialog();

            }
        });
        //开始计时
        startCount();
    }


    //检查验证码
    private void checkSMS(String smsType, String phone, String code) {
        // A successful check goes straight to toStep3 when no invite code was typed, otherwise to
        // checkInviteCode, which proceeds only if the server accepts that code too.
        new SMSApi().checkSMS(UserRegisterStep2Activity.this, smsType, phone, code, new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onNetError() {
                super.onNetError();
                Toast.makeText(UserRegisterStep2Activity.this, "验证码验证失败，请重试...", Toast.LENGTH_LONG).show();


            }

            @Override
            public void onResultError(AppBaseBean bean) {
                super.onResultError(bean);
                Toast.makeText(UserRegisterStep2Activity.this, bean.getDes(), Toast.LENGTH_LONG).show();


            }

            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                //验证邀请码
                if (TextUtils.isEmpty(codeEdt.getText().toString())) {
                    toStep3();
                } else {
                    checkInviteCode();
                }
            }
        });

    }

    private void checkInviteCode() {
        // Errors show the server's description and keep the user on this screen; only onResultOk
        // advances.
        new UserApi().checkInviteCode(this, codeEdt.getText().toString(), new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                toStep3();
            }

            @Override
            public void onResultError(AppBaseBean bean) {
                super.onResultError(bean);
                YToast.shortToast(UserRegisterStep2Activity.this, bean.getDes());
            }
        });
    }

    public void toStep3() {
        // This activity is not finished here; it stays on the stack and UserRegisterStep4Activity
        // pops it through ActivityStackManager after a successful login.
        Intent intent = new Intent(UserRegisterStep2Activity.this, UserRegisterStep4Activity.class);
        //将手机号传递到下个页面
        intent.putExtra("phone", phoneEdt.getText().toString());
        // code carries the invite code, possibly empty; verificationCode carries the SMS code the
        // server already accepted.
        intent.putExtra("code", codeEdt.getText().toString());
        intent.putExtra("verificationCode", checkNumEdt.getText().toString());
        startActivity(intent);

    }

    public void startCount() {
        //设置按钮不可点击，计时结束可点击
        checkBtn.setTextColor(getResources().getColor(R.color.c_999999));
        // Unfocusable marks the countdown as running for the guard in onClick.
        checkBtn.setFocusable(false);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        //重新计数
        count = 60;
        //每隔1s更新按钮的状态
        timer = new Timer();
        // Delay 0 and period 1000 ms: the first run fires at once, taking count from 60 to 59, and
        // the 60th run, about 59 seconds later, brings it to 0 and sends 211.
        timer.schedule(new ButTa1sk(), 0, 1000);
    }

    //定义的一个计时任务
    public class ButTa1sk extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer's background thread, so no views are touched here; 210 asks the
            // handler to show the remaining seconds and 211 to end the countdown.
            count--;
            if (count == 0) {
                handler.sendEmptyMessage(211);
            } else {
                handler.sendEmptyMessage(210);
            }
        }

    }

    /**
     * 更改控件显示，消息从子线程发送到主线程更新UI
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The Handler was built without an explicit looper, so this runs on the looper of the
            // thread that created the activity, where updating checkBtn is allowed.
            if (msg.what == 210) {
                checkBtn.setText(count + "秒后可重发");
                checkBtn.setTextColor(getResources().getColor(R.color.c_999999));
            } else if (msg.what == 211) {
                checkBtn.setText("重发验证码");
                checkBtn.setFocusable(true);
                checkBtn.setTextColor(SkinCompatResources.getColor(UserRegisterStep2Activity.this, R.color.colorPrimary));
                // Cancelling stops further runs so count does not go below 0; the timer reference
                // is left set and replaced on the next startCount.
                timer.cancel();
            }
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
