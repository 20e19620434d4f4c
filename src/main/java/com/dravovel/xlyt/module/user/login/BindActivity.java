/*
 * Binds a phone number and password to the current app user through a chain of asynchronous calls.
 * Pressing the code button runs checkRegisterStatus, then sendSMS, which starts a 60-second
 * TextViewCounter. Pressing commit validates the fields, then runs checkSMS, then checkInviteCode
 * if an invite code was typed, then accountBind. The counter listener and the code button's tag
 * together gate repeat SMS requests. finish() logs the user out when Constants.switchBind is set
 * and the bind did not succeed.
 */
package com.dravovel.xlyt.module.user.login;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.TextViewCounter;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.bean.LoginBean;
import com.dravovel.xlyt.Api.User.bean.RegisterStatusBean;
import com.dravovel.xlyt.Api.sms.SMSApi;
import com.dravovel.xlyt.Api.sms.SMSType;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.BindActivityBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.ViewUtil;

public class BindActivity extends AppBaseActivity<BindActivityBinding> implements View.OnClickListener {
    private TextViewCounter counter;
    /**
     * Set only in accountBind's success callback; finish() reads it to decide on logout.
     */
    private boolean bindSuccess;

    /**
     * Drives the code button. While counting, the tag is "0" and the text shows whole seconds left
     * (45500 ms shows "45s"). On finish the tag returns to "1", which re-enables the request
     * branch in onClick.
     */
    TextViewCounter.CounterListener listener = new TextViewCounter.CounterListener() {

        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {
            vb.bindGetCode.setText("获取验证码");
            vb.bindGetCode.setTag("1");
        }

        @Override
        public void onCount(long millisUntilFinished) {
            vb.bindGetCode.setText((String.valueOf(millisUntilFinished / 1000) + "s"));
            vb.bindGetCode.setTag("0");
        }
    };

    @Override
    protected void initAppView() {
        boolean showSkip = getIntent().getBooleanExtra("showskip", false);
        initHeader("绑定手机");
        rightTxt.setText("跳过");
        // The skip button finishes the activity. With Constants.switchBind set, that leads to
        // logout in finish().
        if (showSkip) {
            rightTxt.setOnClickListener(this);
            rightTxt.setVisibility(View.VISIBLE);
        } else {
            rightTxt.setVisibility(View.GONE);
        }
        //xl 版本隐藏邀请码
        if(AppFlavor.LY.equals("xl")){
            vb.codeLayout.setVisibility(View.GONE);
        }else{
            vb.codeLayout.setVisibility(View.VISIBLE);
        }
        // Tag "1" means a code may be requested. bindMiwen's tag "0" means the password is
        // currently masked.
        vb.bindGetCode.setTag("1");
        vb.bindGetCode.setOnClickListener(this);
        vb.bindMiwen.setTag("0");
        vb.bindMiwen.setOnClickListener(this);
        vb.bindCommit.setOnClickListener(this);
        // The counter is keyed by this class's name, which onStop also passes in, so a countdown
        // can be stopped and resumed across pauses.
        counter = new TextViewCounter(this, getClass().getName(), 60 * 1000L, listener);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_txt:
                finish();
                break;
            case R.id.bind_miwen:
                // Toggles between plain and masked password text, then moves the cursor to the end
                // so it does not jump when the transformation changes.
                if ("0".equals(vb.bindMiwen.getTag())) {
                    vb.bindPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    vb.bindMiwen.setImageResource(R.drawable.bind_mingwen);
                    vb.bindMiwen.setTag("1");
                } else {
                    vb.bindPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    vb.bindMiwen.setImageDrawable(ViewUtil.tintGray(getResources().getDrawable(R.drawable.bind_miwen)));
                    vb.bindMiwen.setTag("0");
                }
                vb.bindPasswordEdit.setSelection(vb.bindPasswordEdit.getText().length());
                break;
            case R.id.bind_getCode:
                // Ignored while the countdown runs (tag "0"). A phone number must be exactly 11
                // characters before any request is sent.
                if ("1".equals(vb.bindGetCode.getTag())) {//获取验证码
                    String phone = vb.bindNumEdit.getText().toString();
                    if (StringUtils.isEmpty(phone) || phone.length() != 11) {
                        Toast.makeText(this, "手机号码长度有误", 1).show();
                        return;
                    }
                    String smsType = SMSType.getSMSType("1006");
                    checkRegisterStatus(smsType, phone);
                }
                break;
            case R.id.bind_commit:
                String phone = vb.bindNumEdit.getText().toString();
                String password = vb.bindPasswordEdit.getText().toString();
                // Checks run in order: an 11-character phone, a password accepted by
                // StringUtils.bPassword, and a 6-character code. The first failure shows a toast
                // and stops.
                if (StringUtils.isEmpty(phone) || phone.length() != 11) {
                    Toast.makeText(this, "手机号码长度有误", 1).show();
                    return;
                }
                if (!StringUtils.bPassword(password)) {
                    Toast.makeText(this, "密码为6-20位字母，数字或字符", 0).show();
                    return;
                }
                if (vb.bindCodeEdit.getText().length() != 6) {
                    Toast.makeText(this, "验证码长度有误", 0).show();
                    return;
                }
                String smsType = SMSType.getSMSType("1006");
                checkSMS(smsType,phone,vb.bindCodeEdit.getText().toString());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes any countdown still running when the screen returns, so the button keeps showing
        // the remaining time.
        counter.startCounterWithTimeLeft();
    }

    @Override
    protected void onStop() {
        super.onStop();
        counter.onCountStop(getClass().getName());
    }

    /**
     * Runs only after the SMS code has been verified and an invite code was entered. Binding
     * proceeds only if the server accepts the code; otherwise its description is shown.
     */
    private void checkInviteCode() {
        //1、邀请码校验
        UserApi api = new UserApi();
        api.checkInviteCode(this, vb.codeEdt.getText().toString(), new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean appBaseBean) {
                super.onResultOk(appBaseBean);
                //2、绑定平台账号
                accountBind(vb.bindCodeEdit.getText().toString(),
                        vb.bindNumEdit.getText().toString(),
                        vb.bindPasswordEdit.getText().toString());
            }

            @Override
            public void onResultError(AppBaseBean base) {
                super.onResultError(base);
                YToast.shortToast(BindActivity.this, base.getDes());
            }
        });
    }

    /**
     * 查询手机号注册状态，无返回内容或 object 为 1 时发送验证码。
     *
     * @param smsType  验证码类型
     * @param phone    手机号码
     */
    private void checkRegisterStatus(String smsType, String phone) {
        UserApi api = new UserApi();
        api.getRegisterStatus(this, phone, new AppCallBack<RegisterStatusBean>(this) {
            @Override
            public void onNull() {
                super.onNull();
                sendSMS(smsType, phone);
            }

            @Override
            public void onResultOk(RegisterStatusBean bean) {
                super.onResultOk(bean);
                if (1 == bean.getObject()) {
                    sendSMS(smsType, phone);
                } else {
                    YToast.shortToast(BindActivity.this, bean.getDes());
                }
            }
        });
    }

    /**
     * @param smsType  验证码类型
     * @param phoneNum 手机号码
     */
    private void sendSMS(String smsType, final String phoneNum) {
        // The countdown starts right after the request is issued, not in onResultOk, so it runs
        // even when sending fails and the failure toast appears.
        final SMSApi api = new SMSApi();
        api.sendSMS(this, smsType, phoneNum, new AppCallBack<AppBaseBean>(this) {

            @Override
            public void onNetError() {
                super.onNetError();
                Toast.makeText(BindActivity.this, "验证码获取失败，请重试...", 1).show();
            }

            @Override
            public void onResultError(AppBaseBean bean) {
                super.onResultError(bean);
                Toast.makeText(BindActivity.this, "验证码获取失败，请重试...", 1).show();
            }

            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
            }
        });
        counter.startNewCounter();
    }

    /**
     * @param smsType  验证码类型
     * @param phoneNum 手机号码
     * @param code     验证码
     */
    private void checkSMS(String smsType, String phoneNum, String code) {
        // On an error result, rt 0 means the code was wrong and rt 2 means it expired. Other rt
        // values show no toast.
        final SMSApi api = new SMSApi();
        api.checkSMS(this, smsType, phoneNum, code, new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onNetError() {
                super.onNetError();
                Toast.makeText(BindActivity.this, "验证码验证失败，请重试...", 1).show();
            }

            @Override
            public void onResultError(AppBaseBean bean) {
                super.onResultError(bean);
                if (bean.getRt() == 0) {//验证码校验错误
                    Toast.makeText(BindActivity.this, "验证码错误，请重试...", 1).show();
                } else if (bean.getRt() == 2) {//验证码过期
                    Toast.makeText(BindActivity.this, "验证码失效，请重试...", 1).show();
                }
            }

            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                // An empty invite field, for example on the "xl" flavor where the field is hidden,
                // skips the invite check and binds directly.
                if (TextUtils.isEmpty(vb.codeEdt.getText().toString())) {
                    accountBind(vb.bindCodeEdit.getText().toString(),
                            vb.bindNumEdit.getText().toString(),
                            vb.bindPasswordEdit.getText().toString());
                } else {//填写了邀请码，先校验邀请码
                    checkInviteCode();
                }
            }
        });
    }

    /**
     * 绑定账号
     *
     * @param code     验证码
     * @param phoneNum 手机号码
     * @param password 密码
     */
    private void accountBind(final String code, final String phoneNum, final String password) {
        // The account is bound to UserInfo.getBase().getAppUserId(), and the invite code field is
        // sent along even when it is empty.
        UserApi api = new UserApi();
        api.userBind(this, code, phoneNum, "", "", password, 0, UserInfo.getBase().getAppUserId(),
                vb.codeEdt.getText().toString(), new AppCallBack<LoginBean>(this, true) {
                    @Override
                    public void onNull() {
                        super.onNull();
                    }

                    @Override
                    public void onResultError(LoginBean bean) {
                        super.onResultError(bean);
                        Toast.makeText(BindActivity.this, bean.getDes(), 1).show();
                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();
                    }

                    @Override
                    public void onResultOk(LoginBean bean) {
                        super.onResultOk(bean);
                        Toast.makeText(BindActivity.this, "绑定手机号成功", 1).show();
                        // Requests fresh user info for the same user id, then marks success before
                        // finish() so that finish() does not log the user out.
                        UserInfo.getUserInfo(BindActivity.this, UserInfo.getBase().getAppUserId(), null);
                        bindSuccess = true;
                        finish();
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        if (Constants.switchBind) {
            if (!bindSuccess) {
                UserInfo.logout(this);
            }
        }
        InputMethodUtils.hide(BindActivity.this);
    }
}
