/*
 * Shows an expert's profile, received through the launching Intent extras, and lets the user edit
 * the intro and detail texts. Tapping the save text sends them through QAApi.updateExpertInfo.
 * onCreate finds the views, then initData copies the extras into fields and attaches the
 * remaining-length counter, then initView fills the views from those fields. The name and avatar
 * are only displayed; only the two edited texts and expertId are sent.
 */
package com.dravovel.xlyt.module.qa.expert;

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

/**
 * 专家信息编辑
 */
public class QAExpertEditActivity extends AppActivity implements View.OnClickListener {

    TextView nameTxt;
    EditText introEdt;
    EditText infoEdt;
    TextView numTxt;
    TextView saveTxt;
    ImageView headImg;
    private String name;
    private String icon;
    private String intro;
    private String detail;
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
        // initData must run after the views are found, because it hands infoEdt and numTxt to
        // StringUtils.showRemainsLength. It must also run before initView, which reads the fields
        // that initData fills.
        initData();
        initView();
    }

    private void initView() {
        initHeader("个人资料");
        nameTxt.setText(name);
        introEdt.setText(intro);
        infoEdt.setText(detail);
        // The avatar is loaded as a 38 by 38 circle, with a gray rounded placeholder shown while
        // it loads.
        YPic.with(QAExpertEditActivity.this).into(headImg).resize(38, 38).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.shape_corner_round_gray).load(icon);
        saveTxt.setOnClickListener(this);
    }

    private void initData() {
        name = getIntent().getStringExtra("tvAnchorName");
        icon = getIntent().getStringExtra("icon");
        intro = getIntent().getStringExtra("intro");
        detail = getIntent().getStringExtra("detail");
        expertId = getIntent().getStringExtra("expertId");
        StringUtils.showRemainsLength(infoEdt, numTxt, 200, 0);
    }

    /**
     * 专家信息更新
     */
    private void updateExpertInfo() {
        // Sends the current contents of the edit boxes, not the values read from the Intent.
        // Success only shows the server's message, and the screen stays open.
        new QAApi().updateExpertInfo(this, infoEdt.getText().toString(), expertId, introEdt.getText().toString(), new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultOk(AppBaseBean data) {
                super.onResultOk(data);
                YToast.shortToast(QAExpertEditActivity.this, data.getDes());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only saveTxt registers this listener, so no other view reaches this method.
        if (v == saveTxt) {
            updateExpertInfo();
        }
    }
}
