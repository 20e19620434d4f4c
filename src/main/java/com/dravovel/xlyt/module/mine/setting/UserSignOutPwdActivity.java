/*
 * Asks for the account password before deletion and checks it with the server. A clear icon
 * follows the password field, shown only while the field has text and, on focus change, only while
 * it is focused. An eye icon switches the field between hidden and plain text, and it tracks its
 * state with a "0" or "1" view tag. Submit checks the length locally first, then calls
 * verifyPassword. On success it opens UserSignOutActivity and finishes, so this screen always
 * comes before the deletion confirmation.
 */
package com.dravovel.xlyt.module.mine.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ActivityMineSignoutPwdBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

public class UserSignOutPwdActivity extends AppBaseActivity<ActivityMineSignoutPwdBinding> implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        initHeader("");
        vb.ivClearPwd.setOnClickListener(this);
        // The tag must be set before the first eye click because setPassOpen compares getTag()
        // with "0". "0" means the password is hidden.
        vb.ivEye.setTag("0");
        vb.ivEye.setOnClickListener(this);
        vb.tvSubmit.setOnClickListener(this);
        vb.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon follows the text after each edit, so typing into an empty field
                // shows it and deleting the last character hides it.
                if (TextUtils.isEmpty(vb.etPwd.getText().toString())) {
                    vb.ivClearPwd.setVisibility(View.GONE);
                } else {
                    vb.ivClearPwd.setVisibility(View.VISIBLE);
                }
            }
        });
        // On focus change the icon stays visible only if the field is focused and not empty.
        // Leaving the field always hides it.
        vb.etPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !TextUtils.isEmpty(vb.etPwd.getText().toString())) {
                vb.ivClearPwd.setVisibility(View.VISIBLE);
            } else {
                vb.ivClearPwd.setVisibility(View.GONE);
            }
        });
    }

    private void setPassOpen() {
        // A tag of "0" switches to plain text and stores "1". A tag of "1" switches back to masked
        // text and stores "0", and the icon changes to match.
        if (vb.ivEye.getTag().equals("0")) {
            vb.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            vb.ivEye.setImageResource(R.drawable.ic_eye_opening);
            vb.ivEye.setTag("1");
        } else {
            vb.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            vb.ivEye.setImageResource(R.drawable.ic_eye_closed);
            vb.ivEye.setTag("0");
        }
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the text.
        vb.etPwd.setSelection(vb.etPwd.getText().length());
    }

    /**
     * 提交密码
     */
    private void submitPwd() {
        // The password is sent as typed, together with the current user's id. An error shows the
        // server's message and leaves the screen open for another try.
        new UserApi().verifyPassword(this, UserInfo.getBase().getAppUserId(), vb.etPwd.getText().toString(), new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultError(AppBaseBean data) {
                super.onResultError(data);
                YToast.shortToast(UserSignOutPwdActivity.this,data.getDes());
            }

            @Override
            public void onResultOk(AppBaseBean appBaseBean) {
                super.onResultOk(appBaseBean);
                // The confirmation screen opens only after the password is verified, and this
                // screen is finished so that Back does not return to it.
                startActivity(UserSignOutActivity.class);
                finish();
            }
        });

    }


    @Override
    public void onClick(View view) {
        if(view == vb.ivClearPwd){
            vb.etPwd.setText("");
        }else if(view == vb.ivEye){
            setPassOpen();
        }else if(view == vb.tvSubmit){
            String pwd = vb.etPwd.getText().toString();
            // The length check counts characters. For example, "abc12" (5) and any input longer
            // than 20 are rejected with a toast and never sent, while "abc123" (6) goes to the
            // server.
            if (StringUtils.isEmpty(pwd)) {
                Toast.makeText(UserSignOutPwdActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
            } else if (pwd.length() < 6 || pwd.length() > 20) {
                Toast.makeText(UserSignOutPwdActivity.this, "密码为6-20位字母、数字和字符", Toast.LENGTH_LONG).show();
            } else {
                submitPwd();
            }
        }
    }
}
