/*
 * First screen of a password-recovery flow. It takes an 11-character phone number and hands it to
 * FindPasswordStep2Activity. The "PwdType" extra picks the path. For "TYPE_NEW_PWD" the number
 * goes straight on. Otherwise the server is first asked for the number's registration status, and
 * only a registered number advances. nextStep forwards both the number and the incoming PwdType,
 * so the later screens make the same branch decision.
 */
package com.dravovel.xlyt.module.user.findpassword;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.bean.RegisterStatusBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.view.dialog.DialogShow;

public class FindPasswordStep1Activity extends AppActivity implements View.OnClickListener{
    private EditText fp1_phone;
    private TextView fp1_step1_but;
    /**
     * Set once in loadFram and true only when PwdType is "TYPE_NEW_PWD"; onClick uses it to skip
     * the registration lookup.
     */
    private boolean isPayPwd = false;

    @Override
    protected void loadFram() {
        setContentView(R.layout.findpassword_layout1);
        String type = getIntent().getStringExtra("PwdType");
        if("TYPE_NEW_PWD".equals(type)){
            isPayPwd = true;
            initHeader("新增密码");
        } else{
            initHeader("忘记密码1/3");
        }
        fp1_phone = (EditText) findViewById(R.id.fp1_phone);
        fp1_step1_but = (TextView) findViewById(R.id.fp1_step1_but);
        fp1_step1_but.setOnClickListener(this);
    }

    @Override
    protected void initAppView() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fp1_step1_but) {
            if(fp1_phone.getText()==null){
                DialogShow.showMessage(FindPasswordStep1Activity.this, "请输入手机号！");
            }else{
                String phoneStr = fp1_phone.getText().toString();
                // Only the length is checked, not that every character is a digit, so an
                // 11-character value such as "1380013800a" passes on.
                if (StringUtils.isEmpty(phoneStr) || phoneStr.length() != 11) {
                    Toast.makeText(this, "手机号码必须为11位数字", Toast.LENGTH_LONG).show();
                } else {
                    if(isPayPwd){
                        nextStep(phoneStr);
                    } else{
                        checkPhone();
                    }
                }
            }
        }
    }

    public void checkPhone() {
        UserApi userApi = new UserApi();
        final String phone = fp1_phone.getText().toString();
        // An empty response (onNull) and a result object equal to 0 both advance. Any other value
        // shows a toast and leaves the user on this screen.
        userApi.getRegisterStatus(this, phone, new AppCallBack<RegisterStatusBean>(this) {
            @Override
            public void onNull() {
                super.onNull();
                nextStep(phone);
            }

            @Override
            public void onResultOk(RegisterStatusBean appBaseBean) {
                super.onResultOk(appBaseBean);
                //已经注册
                if (appBaseBean.getObject() == 0) {
                    nextStep(phone);
                } else {
                    YToast.shortToast(FindPasswordStep1Activity.this, "手机号码未注册");
                }
            }

        });
    }

    public void nextStep(String phone) {
        Intent intent = new Intent(FindPasswordStep1Activity.this, FindPasswordStep2Activity.class);
        // The number sent is the one that was checked.
        intent.putExtra("phone", phone);
        intent.putExtra("PwdType",getIntent().getStringExtra("PwdType"));
        startActivity(intent);
    }
}
