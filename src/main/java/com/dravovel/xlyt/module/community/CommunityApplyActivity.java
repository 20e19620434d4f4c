/*
 * Collects an ID number and a name, then submits them with the signed-in user's phone. If the
 * reply carries a resident record, that record is stored on UserInfo and the community web page
 * opens with the forwarded title and link. The screen closes after any successful reply.
 */
package com.dravovel.xlyt.module.community;

import android.content.Intent;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.community.CommunityApi;
import com.dravovel.xlyt.Api.community.CommunityApplyBean;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.components.webinfo.CommunityWebActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.CommunityApplyActivityMainBinding;
import com.dravovel.xlyt.model.AppCallBack;

public class CommunityApplyActivity extends AppBaseActivity<CommunityApplyActivityMainBinding> {
    private String linkUrl,title;
    @Override
    protected void initAppView() {
        super.initAppView();
        initHeader("个人信息");
        initView();
    }

    private void initView() {
        // linkUrl and title are not used here. They are only passed on to the web page after a
        // successful apply.
        linkUrl=getIntent().getStringExtra("linkUrl");
        title=getIntent().getStringExtra("title");
        vb.tvSubmit.setOnClickListener(view -> {
            // Both fields must be non-empty after trimming. Otherwise a toast asks for complete
            // information and nothing is sent.
            if(!StringUtils.isEmpty(vb.etID.getText().toString().trim())&&!StringUtils.isEmpty( vb.etName.getText().toString().trim())){
               apply();
            }else {
                YToast.shortToast(this,"请填写完整信息");
            }
        });

    }
    //申请
    private void apply() {
        String phone = UserInfo.getPhone();
        CommunityApi api=new CommunityApi();
        // The field text is sent as typed, without the trim used in the check above.
        api.submitApply(this,vb.etID.getText().toString(),vb.etName.getText().toString(),phone, new AppCallBack<CommunityApplyBean>(this){
            @Override
            public void onResultOk(CommunityApplyBean responseBean) {
                super.onResultOk(responseBean);
                // Only a non-null record updates the user info and opens the web page.
                if(responseBean.getObject()!=null){
                    UserInfo.getInfo().setResidentInfo(responseBean.getObject());
                    startActivity(new Intent(CommunityApplyActivity.this, CommunityWebActivity.class).putExtra("type", "1").putExtra("title",title).putExtra("linkUrl",linkUrl));
                }

                // finish runs on every successful reply, even one with no record, so the form
                // closes either way.
                finish();
            }
        });
    }
}
