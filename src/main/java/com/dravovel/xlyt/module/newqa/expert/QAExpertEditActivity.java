/*
 * Shows an expert's profile for editing and sends the changes to the server. Name, icon, intro and
 * detail arrive as Intent extras and fill the header, the name label, a circular 38x38 avatar and
 * two edit fields. Tapping the save text posts the current intro and detail with the expert id
 * through QAApi.updateExpertInfo, and the server's description is shown as a toast on success.
 * Name and icon are shown only and never sent back.
 */
package com.dravovel.xlyt.module.newqa.expert;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

public class QAExpertEditActivity extends AppActivity implements View.OnClickListener {

    TextView saveTxt;
    EditText introEdt;
    EditText infoEdt;
    TextView numTxt;
    TextView nameTxt;
    ImageView headImg;

    private String name;
    private String intro;
    private String detail;
    private String icon;
    private String expertId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qa_expert_edit);
        nameTxt = (TextView) findViewById(R.id.name_txt);
        introEdt = (EditText) findViewById(R.id.intro_edt);
        infoEdt = (EditText) findViewById(R.id.info_edt);
        numTxt = (TextView) findViewById(R.id.num_txt);
        saveTxt = (TextView) findViewById(R.id.save_txt);
        headImg = (ImageView) findViewById(R.id.head_img);

        // initData must run before initView, because initView copies the values read from the
        // Intent into the views. It also has to run after the lookups above, since it wires the
        // length counter onto infoEdt.
        initData();
        initView();


    }

    private void initView() {
        initHeader("个人资料");
        nameTxt.setText(name);
        introEdt.setText(intro);
        infoEdt.setText(detail);
        YPic.with(QAExpertEditActivity.this).into(headImg).resize(38, 38).shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.shape_corner_round_gray).load(icon);
        saveTxt.setOnClickListener(this);
    }

    private void initData() {
        // The name is read under the key "tvAnchorName", unlike the other extras, so callers must
        // use that key.
        name = getIntent().getStringExtra("tvAnchorName");
        icon = getIntent().getStringExtra("icon");
        intro = getIntent().getStringExtra("intro");
        detail = getIntent().getStringExtra("detail");
        expertId = getIntent().getStringExtra("expertId");
        // Links numTxt to infoEdt with a limit of 200 characters before initView puts the saved
        // detail into the field.
        StringUtils.showRemainsLength(infoEdt, numTxt, 200, 0);
    }

    /**
     * 更新专家信息
     */
    private void updateExpertInfo() {
        QAApi qaApi = new QAApi();
        // Only the two edit fields are read at tap time, so whatever the user typed is sent; the
        // name and icon are not part of the request.
        qaApi.updateExpertInfo(this, infoEdt.getText().toString(), expertId, introEdt.getText().toString(), new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultOk(AppBaseBean result) {
                super.onResultOk(result);
                YToast.shortToast(QAExpertEditActivity.this, result.getDes());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Save is the only view registered with this listener; other views reaching here do
        // nothing.
        if (v == saveTxt){
            updateExpertInfo();
        }
    }
}
