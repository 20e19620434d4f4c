/*
 * Last step of the login-password recovery. It reads a new password, checks that its length is 6
 * to 20, and submits it with the phone number and verified code from the previous screen through
 * UserApi.resetPassword. On success it stores the phone under "loginphone", logs in again with the
 * new password through RefreshTokenService, and opens MainActivitys with CLEAR_TOP. It then asks
 * ActivityStackManager to pop every activity other than MainActivitys.
 */
package com.dravovel.xlyt.module.user.findpassword;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solvitor.sdk.util.ActivityStackManager;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.bean.LoginBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.service.RefreshTokenService;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

public class FindPasswordStep3Activity extends AppActivity implements View.OnClickListener{
    private EditText fp3_password;
    private TextView fp3_step3_but;
    private String phone;
    /**
     * The SMS code that step two already verified, passed on unchanged to resetPassword as proof
     * for the reset.
     */
    private String randomCode;
    @Override
    protected void loadFram() {
        setContentView(R.layout.findpassword_layout3);
        phone = getIntent().getStringExtra("phone");
        randomCode = getIntent().getStringExtra("randomCode");
        fp3_password = (EditText) findViewById(R.id.fp3_password);
        fp3_step3_but = (TextView) findViewById(R.id.fp3_step3_but);
        fp3_step3_but.setOnClickListener(this);
        initHeader("忘记密码3/3");
        // Unlike step two, back here hides the keyboard and finishes at once, with no confirmation
        // dialog.
        backImg.setOnClickListener(this);
    }

    @Override
    protected void initAppView() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                hideKeyboard();
                finish();
                break;
            case R.id.fp3_step3_but:
                // 0 means valid and is submitted; 1 is too short, 2 is too long, 3 is no text.
                // Only 0 reaches savePassword.
                int code = checkInput();
                switch (code) {
                    case 1:
                        DialogShow.showMessage(FindPasswordStep3Activity.this, "密码长度不够");
                        break;

                    case 2:
                        DialogShow.showMessage(FindPasswordStep3Activity.this, "密码长度太长");
                        break;
                    case 3:
                        DialogShow.showMessage(FindPasswordStep3Activity.this, "请输入密码");
                        break;
                    case 0:
                        savePassword(fp3_password.getText().toString());
                        break;
                }
                break;
        }
    }

    /**
     * The two length checks are independent, but no length is both under 6 and over 20, so at most
     * one sets the flag. For example, 5 characters give 1, 21 give 2, and 12 give 0. Empty text
     * has length 0 and yields 1, not 3.
     */
    public int checkInput() {
        int flag = 0;
        if((fp3_password.getText()==null)){
            flag = 3;
        }else{
            if (fp3_password.getText().toString().length() < 6) {
                flag = 1;
            }
            if (fp3_password.getText().toString().length() > 20) {
                flag = 2;
            }
        }
        return flag;
    }

    public void savePassword(final String password) {
        DialogUtils.showWaitDialog(this, "加载中...");
        UserApi userApi = new UserApi();
        // Both failure callbacks show a toast and dismiss the wait dialog, leaving the user on
        // this screen to retry with the same randomCode.
        userApi.resetPassword(this, phone, password, "", randomCode, "0", new AppCallBack<LoginBean>(this) {
            @Override
            public void onResultError(LoginBean appBaseBean) {
                super.onResultError(appBaseBean);
                Toast.makeText(FindPasswordStep3Activity.this, appBaseBean.getDes(), Toast.LENGTH_LONG).show();
                DialogUtils.dismissDialog();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                Toast.makeText(FindPasswordStep3Activity.this, "设置密码失败", Toast.LENGTH_LONG).show();
                DialogUtils.dismissDialog();
            }

            @Override
            public void onResultOk(LoginBean appBaseBean) {
                super.onResultOk(appBaseBean);

                // The phone is saved before autoLogin runs. The screen is finished and the back
                // stack reduced only after the new activity has been started, so MainActivitys is
                // what remains.
                SharePreferenceDataUtil.setSharedStringData(FindPasswordStep3Activity.this, "loginphone", phone);
                Toast.makeText(FindPasswordStep3Activity.this, "设置密码成功.", Toast.LENGTH_LONG).show();
                RefreshTokenService.getInstence().autoLogin(FindPasswordStep3Activity.this, password);
                hideKeyboard();
                Intent intent = new Intent(FindPasswordStep3Activity.this, MainActivitys.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                DialogUtils.dismissDialog();
                ActivityStackManager.getInstance().popOtherActivity(MainActivitys.class);

            }
        });
    }

    /**
     * Same guarded keyboard hiding as in step two: it acts only with an active input method and a
     * focused view that has a window token.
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
}
