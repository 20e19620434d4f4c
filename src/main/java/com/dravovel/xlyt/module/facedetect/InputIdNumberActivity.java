/*
 * Collects a name and an 18-character ID number and forwards them to MotionLivenessActivity. A
 * real-name dialog is shown first, and cancelling it closes the screen. The Next button becomes
 * clickable only while both trimmed fields are non-empty. On click the input is validated,
 * permission request 4097 is made, and the next activity receives the name, the upper-cased ID and
 * the title, type and linkUrl extras copied from this activity's intent. When launched with
 * jsRequestFace, finishing either posts a successful FaceDetectEvent or hands the info web screens
 * to the activity stack manager, depending on the stored certification type.
 */
package com.dravovel.xlyt.module.facedetect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.YTextWatcher;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.ZLBInfoWebActivity;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.webinfo.InfoWebActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.view.dialog.DialogShow;

import org.greenrobot.eventbus.EventBus;

public class InputIdNumberActivity extends AppActivity {

    private Context context;
    private EditText etName, etIdNumber;
    private Button btnNext;


    public InputIdNumberActivity() {
        // Keeps the activity itself as the context so the anonymous listeners and callbacks below
        // can use it.
        context = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_idnumber);
        // onOkClick does nothing, so confirming only dismisses the dialog and keeps this screen
        // open, while cancelling calls finish.
        DialogShow.showRealNameCertification(context, new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {

            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        initView();
    }

    private void initView() {
        initHeader("输入身份证信息");
        etName = findViewById(R.id.etName);
        etIdNumber = findViewById(R.id.etIdNumber);
        btnNext = findViewById(R.id.btnNext);
        btnNext.setClickable(false);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each check toasts its message and returns before any permission request, so only
                // the first failing check is shown.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    YToast.shortToast(context, "请输入姓名");
                    return;
                }
                // The trimmed ID must be exactly 18 digits or letters.
                if (!etIdNumber.getText().toString().trim().matches("[0-9A-Za-z]{18}")) {
                    YToast.shortToast(context, "身份证必须是18位数字或字母组合");
                    return;
                }
                applyPermission(4097, new ApplyPermissionListener() {
                    @Override
                    public void onPermissionAllowed() {
                        // Runs only once permission is granted, and reads both fields again at
                        // that moment.
                        Intent intent = new Intent(context, MotionLivenessActivity.class);
                        intent.putExtra("name", etName.getText().toString().trim());
                        // Upper-casing means a trailing lowercase x is sent as X. The name is sent
                        // trimmed, with its case kept.
                        intent.putExtra("idnumber", etIdNumber.getText().toString().trim().toUpperCase());
                        // These three extras are copied unchanged from the launching intent and
                        // are null if it lacked them.
                        intent.putExtra("title", getIntent().getStringExtra("title"));
                        intent.putExtra("type", getIntent().getStringExtra("type"));
                        intent.putExtra("linkUrl", getIntent().getStringExtra("linkUrl"));
                        startActivity(intent);
                    }
                });
            }
        });
        etName.addTextChangedListener(new YTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Each watcher checks its own new text together with the other field, so typing in
                // either field updates the button's background and clickability.
                if (!TextUtils.isEmpty(s.toString().trim()) && !TextUtils.isEmpty(etIdNumber.getText().toString().trim())) {
                    btnNext.setBackgroundResource(R.drawable.shape_corner_round_primary);
                    btnNext.setClickable(true);
                } else {
                    btnNext.setBackgroundResource(R.drawable.shape_corner_round_gray_middle);
                    btnNext.setClickable(false);
                }
            }
        });
        etIdNumber.addTextChangedListener(new YTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(s.toString().trim()) && !TextUtils.isEmpty(etName.getText().toString().trim())) {
                    btnNext.setBackgroundResource(R.drawable.shape_corner_round_primary);
                    btnNext.setClickable(true);
                } else {
                    btnNext.setBackgroundResource(R.drawable.shape_corner_round_gray_middle);
                    btnNext.setClickable(false);
                }
            }
        });

    }

    @Override
    public void finish() {
        // Overriding finish means the dialog's cancel and any other finish call all run the hide
        // call and the jsRequestFace handling below.
        super.finish();
        InputMethodUtils.hide(this);
        // A missing extra defaults to false, so ordinary launches skip the event and activity
        // stack handling.
        if (getIntent().getBooleanExtra("jsRequestFace", false)) {
            // With certification type 1, an event with success true is posted. Any other type
            // passes InfoWebActivity and ZLBInfoWebActivity to popSingleActivity instead.
            if (UserInfo.getBase().getCertificationType() == 1) {
                FaceDetectEvent event = new FaceDetectEvent();
                event.setSuccess(true);
                EventBus.getDefault().post(event);
            } else {
                ActivityStackManager.getInstance().popSingleActivity(InfoWebActivity.class);
                ActivityStackManager.getInstance().popSingleActivity(ZLBInfoWebActivity.class);
            }
        }
    }
}
