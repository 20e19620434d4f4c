/*
 * Collects nickname, password, gender and an optional contact for a phone already verified in the
 * previous step, registers the account, then logs in with the same phone and password. phone and
 * verificationCode are read from the launching intent in loadFram, while the invite code extra is
 * read directly when registering. onClick validates input and calls goToRegister, whose success
 * callback calls login. login stores the new tokens, loads user info and only then opens
 * MainActivitys, finishing this screen and popping UserRegisterStep2Activity.
 */
package com.dravovel.xlyt.module.user.register;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.constant.YConfig;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.bean.LoginBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.ViewUtil;

public class UserRegisterStep4Activity extends AppActivity implements View.OnClickListener {
    @Override
    protected void initAppView() {

    }

    private EditText nickName = null;
    private EditText passWord = null;
    private TextView tvRegister = null;
    private EditText contactEdt;//联系方式
    /**
     * -1 means no gender chosen; onClick sets 0 from the man icon and 1 from the woman icon, and
     * the value is sent as is to register.
     */
    private String sex = "-1";
    private ImageView man, woman, passSeeImg;
    private String phone;
    private String verificationCode;
    /**
     * Starts false, so the setPassOpen call in loadFram shows the password masked.
     */
    private boolean isPassVisible = false;//密码是否可见

    @Override
    protected void loadFram() {
        setContentView(R.layout.register_layout4);
        phone = getIntent().getStringExtra("phone");
        verificationCode = getIntent().getStringExtra("verificationCode");
        nickName = findViewById(R.id.reg4_name);
        passWord = findViewById(R.id.reg4_password);
        tvRegister = findViewById(R.id.reg_step4_but);
        tvRegister.setOnClickListener(this);
        man = findViewById(R.id.man);
        man.setOnClickListener(this);
        woman = findViewById(R.id.woman);
        woman.setOnClickListener(this);
        passSeeImg = findViewById(R.id.pass_see);
        passSeeImg.setOnClickListener(this);

        contactEdt = findViewById(R.id.reg4_contact);
        initHeader("填写资料");
        // The header back image is routed to onClick so it goes through the overridden finish.
        backImg.setOnClickListener(this);
        setPassOpen();

        //限制昵称长度
        StringUtils.limitEditLength(this, nickName, 32, getString(R.string.name_length_out_of_range));
    }

    //设置性别
    private void setSex() {
        // Only 0 and 1 change the icons; the initial -1 leaves the icons the layout shows.
        if ("0".equals(sex)) {//男
            man.setImageResource(R.drawable.man_yes);
            woman.setImageResource(R.drawable.woman_no);
        } else if ("1".equals(sex)) {//女
            man.setImageResource(R.drawable.man_no);
            woman.setImageResource(R.drawable.woman_yes);
        }
    }

    private void setPassOpen() {
        // Applies isPassVisible to both the field's transformation and the eye icon; called once
        // at start and after every toggle.
        if (isPassVisible) {
            //输入可见
            passWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passSeeImg.setImageResource(R.drawable.bind_mingwen);
        } else {
            //密文
            passWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passSeeImg.setImageDrawable(ViewUtil.tintGray(getResources().getDrawable(R.drawable.bind_miwen)));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reg_step4_but://点击注册按钮
                // The nickname is checked after trimming, so an all-space name is rejected.
                if (TextUtils.isEmpty(nickName.getText().toString().trim())) {
                    YToast.shortToast(this, "昵称不能为空");
                    return;
                }
                // Length is measured on the untrimmed text: 6 to 20 characters pass, so 5 or 21
                // are rejected.
                int passLength = passWord.getText().toString().length();
                if (passLength < 6 || passLength > 20) {
                    YToast.shortToast(this, "密码长度为6-20位字母、数字和符号");

                    return;
                }
                // The contact limit uses StringUtils.getCharCount rather than length(); anything
                // over 32 by that count is rejected, and an empty contact passes.
                int contactLength = StringUtils.getCharCount(contactEdt.getText().toString());
                if (contactLength > 32) {
                    YToast.shortToast(this, "联系方式最多32个字符");
                    return;
                }


                goToRegister();
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.woman:
                sex = "1";
                setSex();
                break;
            case R.id.man:
                sex = "0";
                setSex();
                break;
            case R.id.pass_see:
                isPassVisible = !isPassVisible;
                setPassOpen();
                break;
        }
    }

    public void goToRegister() {

        // The wait dialog is closed on every outcome; the error and network callbacks also show
        // a toast.
        DialogUtils.showWaitDialog(this, "加载中...");
        //注册
        new UserApi().register(this, verificationCode, phone, passWord.getText().toString().trim(),
                nickName.getText().toString().trim(), sex, contactEdt.getText().toString(), getIntent().getStringExtra("code"),
                new AppCallBack<LoginBean>(this) {
                    @Override
                    public void onResultOk(LoginBean bean) {
                        super.onResultOk(bean);
                        DialogUtils.dismissDialog();
                        // Registration alone does not sign the user in here; login is called with
                        // the same phone and trimmed password to obtain tokens.
                        login();
                    }

                    @Override
                    public void onResultError(LoginBean bean) {
                        super.onResultError(bean);
                        DialogUtils.dismissDialog();
                        YToast.shortToast(UserRegisterStep4Activity.this, bean.getDes());
                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();
                        DialogUtils.dismissDialog();
                        YToast.shortToast(UserRegisterStep4Activity.this, "注册失败，请重试!");
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        DialogUtils.dismissDialog();
                    }
                });

    }

    private void login() {
        new UserApi().login(this, phone, passWord.getText().toString().trim(), new AppCallBack<LoginBean>(this, true) {
            @Override
            public void onResultOk(LoginBean bean) {
                super.onResultOk(bean);
                // The access token is kept in three places: Constants, SPUtils under
                // key_access_token, and YConfig.headerMap as the accessToken header.
                Constants.accessToken = bean.getAccessToken();
                Constants.loginUserId = bean.getId();
                UserInfo.setRefreshToken(getContext(), bean.getRefreshToken());
                SPUtils.getInstance(getContext()).putString("key_access_token", Constants.accessToken);
                YConfig.headerMap.put("accessToken", Constants.accessToken);
                // UserInfo.getPhone() is read before the getUserInfo call below has run.
                SharePreferenceDataUtil.setSharedStringData(UserRegisterStep4Activity.this, "loginphone", UserInfo.getPhone());
                InputMethodUtils.hide(UserRegisterStep4Activity.this);


                // Navigation waits for the user info callback; it then starts MainActivitys with
                // TAG 0, finishes this screen and pops the step 2 screen that toStep3 left on the
                // stack.
                UserInfo.getUserInfo(UserRegisterStep4Activity.this, bean.getId(), () -> {
                    Intent intent = new Intent(UserRegisterStep4Activity.this, MainActivitys.class);
                    intent.putExtra("TAG", "0");
                    UserRegisterStep4Activity.this.startActivity(intent);
                    UserRegisterStep4Activity.this.finish();
                    ActivityStackManager.getInstance().popSingleActivity(UserRegisterStep2Activity.class);

                });


            }

            @Override
            public void onResultError(LoginBean bean) {
                super.onResultError(bean);
                // Registration has already succeeded at this point, so a failed login only shows a
                // toast and leaves the user on this screen.
                YToast.shortToast(UserRegisterStep4Activity.this, "自动登录失败，请重试!");


            }

            @Override
            public void onNetError() {
                super.onNetError();
                YToast.shortToast(UserRegisterStep4Activity.this, "自动登录失败，请重试!");
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        InputMethodUtils.hide(this);
    }
}
