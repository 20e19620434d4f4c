/*
 * Second screen of the flow. It sends an SMS verification code to the phone number received from
 * the previous step and verifies the code the user types. PwdType chooses both the SMS type sent
 * to the server and the next screen: "TYPE_NEW_PWD" and "TYPE_FORGET_RESET" go to
 * WalletPwdDoubleActivity, and anything else goes to FindPasswordStep3Activity. A TextViewCounter
 * keyed by this class's simple name drives a 60-second lockout on the resend button. It is stopped
 * in onStop and restarted from its remaining time in onResume. The window is flagged so it cannot
 * be captured in screenshots.
 */
package com.dravovel.xlyt.module.user.findpassword;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.TextViewCounter;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.sms.SMSApi;
import com.dravovel.xlyt.Api.sms.SMSType;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.wallet.WalletPwdDoubleActivity;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

import skin.support.content.res.SkinCompatResources;

public class FindPasswordStep2Activity extends AppActivity implements View.OnClickListener{
    //传进来的手机号码
    private String phone;
    private EditText fp2_check_num;
    private Button fp2_check;
    private TextView fp2_hint;
    private TextView fp2_step2_but;
    /**
     * This is the default SMS type, which loadFram replaces for the two wallet PwdType values.
     * sendSMS and sendCheckNum both pass this same value, so the code is checked under the type it
     * was sent with.
     */
    private String  smsType =  SMSType.getSMSType("1002");
    private TextViewCounter counter;
    private String type;
    /**
     * True for both "TYPE_NEW_PWD" and "TYPE_FORGET_RESET"; toStep3 uses it to pick the next
     * screen.
     */
    private boolean isPayPwd;


    @Override
    protected void loadFram() {
        // 禁止截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.findpassword_layout2);
        phone = getIntent().getStringExtra("phone");
        fp2_check = (Button) findViewById(R.id.fp2_check);
        fp2_check.setOnClickListener(this);
        fp2_hint = (TextView) findViewById(R.id.fp2_hint);
        fp2_hint.setText("验证码短信发送至" + phone);
        fp2_check_num = (EditText) findViewById(R.id.fp2_check_num);
        fp2_step2_but = (TextView) findViewById(R.id.fp2_step2_but);
        fp2_step2_but.setOnClickListener(this);
        type = getIntent().getStringExtra("PwdType");
        if ("TYPE_NEW_PWD".equals(type)) {
            initHeader("新增密码");
            isPayPwd = true;
            smsType = SMSType.getSMSType("1009");
        }else if ("TYPE_FORGET_RESET".equals(type)) {
            isPayPwd = true;
            initHeader("忘记密码");
            smsType = SMSType.getSMSType("1010");
        } else {
            initHeader("忘记密码2/3");
        }
        // Routing the header back button through onClick makes it ask for confirmation via
        // openExitDialog instead of closing at once.
        backImg.setOnClickListener(this);

        // onStart disables the resend button and greys it. onCount shows whole remaining seconds:
        // 42,500 ms left gives 42500 / 1000 = 42. onFinish makes the resend button and the submit
        // button clickable again.
        counter = new TextViewCounter(this, this.getClass().getSimpleName(), 60 * 1000, new TextViewCounter.CounterListener() {
            @Override
            public void onStart() {
                fp2_check.setClickable(false);
                fp2_check.setBackgroundResource(R.drawable.check_num_bg2);
                fp2_check.setTextColor(getResources().getColor(R.color.c_535353));
            }

            @Override
            public void onCount(long millisUntilFinished) {
                fp2_check.setText(millisUntilFinished / 1000 + "秒后可重发");
            }

            @Override
            public void onFinish() {
                fp2_step2_but.setClickable(true);
                fp2_check.setText("重发验证码");
                fp2_check.setBackgroundColor(getResources().getColor(R.color.transparent));
                fp2_check.setTextColor(SkinCompatResources.getColor(FindPasswordStep2Activity.this,R.color.colorPrimary));
                fp2_check.setClickable(true);
            }
        });
        // Continues any countdown still running under this class name before the delayed check
        // below decides whether to send.
        counter.startCounterWithTimeLeft();

        // After 100 ms, the button label shows whether a countdown is still running. If it holds
        // the countdown text, no SMS is sent, so reopening the screen within the 60 seconds does
        // not send a second code. Otherwise the first code is sent automatically.
        fp2_check.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fp2_check.getText().toString().contains("秒后可重发")) {
                    return;
                } else {
                    sendSMS(smsType, phone);
                    return;
                }
            }
        }, 100);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                openExitDialog();
                break;

            case R.id.fp2_check:
                // The network check applies only to a manual resend; the automatic send in
                // loadFram skips it.
                if (!NetWorkUtil.hasNet(this)) {
                    YToast.shortToast(this, "网络异常");
                    return;
                }
                sendSMS(smsType, phone);
                break;
            case R.id.fp2_step2_but:
                if(fp2_check_num.getText()==null){
                    DialogShow.showMessage(FindPasswordStep2Activity.this,"请输入验证码！");
                }else{
                    String code = fp2_check_num.getText().toString();
                    if (StringUtils.isEmpty(code)) {
                        DialogShow.showMessage(FindPasswordStep2Activity.this,"请输入验证码！");
                    } else {
                        // The button is disabled to prevent a double submission. It becomes
                        // clickable again on error, on an empty response, after navigating in
                        // toStep3, or when the counter finishes.
                        fp2_step2_but.setClickable(false);
                        sendCheckNum();
                    }
                }
                break;
        }
    }


    /**
     * A new 60-second countdown starts as soon as the request is issued, whatever its outcome. On
     * failure only the server's description is shown.
     */
    public void sendSMS(String s, String phones) {
        SMSApi smsApi = new SMSApi();
        smsApi.sendSMS(FindPasswordStep2Activity.this, s, phones, new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultError(AppBaseBean appBaseBean) {
                super.onResultError(appBaseBean);
                Toast.makeText(FindPasswordStep2Activity.this, appBaseBean.getDes(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResultOk(AppBaseBean appBaseBean) {
                super.onResultOk(appBaseBean);
            }
        });
        //启动计时器
        counter.startNewCounter();
    }

    /**
     * Verifies the trimmed input against the same smsType and phone used for sending. The wait
     * dialog stays up until one of the three callbacks below dismisses it.
     */
    public void sendCheckNum() {
        DialogUtils.showWaitDialog(this, "加载中...");
        SMSApi smsApi = new SMSApi();
        smsApi.checkSMS(this, smsType, phone, fp2_check_num.getText().toString().trim(), new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean appBaseBean) {
                super.onResultOk(appBaseBean);
                toStep3();
                DialogUtils.dismissDialog();
            }

            @Override
            public void onResultError(AppBaseBean appBaseBean) {
                super.onResultError(appBaseBean);
                DialogShow.showMessage(FindPasswordStep2Activity.this, appBaseBean.getDes());
                fp2_step2_but.setClickable(true);
                DialogUtils.dismissDialog();
            }

            @Override
            public void onNull() {
                super.onNull();
                fp2_step2_but.setClickable(true);
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * Hides the soft keyboard only when the input method is active and there is a focused view
     * with a window token, so nothing is dereferenced on a null focus.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // The counter is stopped under this class's key. onResume restarts it with
        // startCounterWithTimeLeft, so the lockout keeps counting across screen changes.
        if (counter != null) {
            counter.onCountStop(this.getClass().getSimpleName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (counter != null) {
            counter.startCounterWithTimeLeft();
        }
    }

    @Override
    public void onBackPressed() {
        openExitDialog();
    }


    /**
     * Only the confirm choice hides the keyboard and closes the screen. Cancelling leaves the
     * screen and any running countdown untouched.
     */
    private void openExitDialog(){
        DialogShow.dialogShow(FindPasswordStep2Activity.this, "是否放弃输入？", "", "放弃", "再想想", new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {
                hideKeyboard();
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * The wallet path sends the code as "verCode" together with PwdType. The other path sends it
     * as "randomCode" without PwdType. Either way the submit button is re-enabled, so coming back
     * to this screen allows another submission.
     */
    public void toStep3(){
        if(isPayPwd){
            Intent intent = new Intent(FindPasswordStep2Activity.this, WalletPwdDoubleActivity.class);
            intent.putExtra("PwdType",getIntent().getStringExtra("PwdType"));
            intent.putExtra("verCode",fp2_check_num.getText().toString());
            intent.putExtra("phone",phone);
            startActivity(intent);
            fp2_step2_but.setClickable(true);
        } else{
            Intent intent = new Intent(FindPasswordStep2Activity.this, FindPasswordStep3Activity.class);
            intent.putExtra("phone",phone);
            intent.putExtra("randomCode",fp2_check_num.getText().toString());
            startActivity(intent);
            fp2_step2_but.setClickable(true);
        }
    }
}
