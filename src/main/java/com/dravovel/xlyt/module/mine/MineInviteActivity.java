/*
 * Shows the user's invite code and the invite rules text, and shares an invite link. The rules
 * come from selectDescription with type "1" and are filled in when the call returns. The button
 * builds a ShareBean around a URL that carries the invite code and opens ShareDialog with it.
 */
package com.dravovel.xlyt.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dravovel.xlyt.Api.User.DescriptionBean;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ActivityMineInviteBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.util.Util;

public class MineInviteActivity extends AppBaseActivity<ActivityMineInviteBinding> {
    /**
     * These views are looked up by id in onCreate rather than read from the binding.
     */
    TextView codeTxt;
    Button button;
    TextView ruleTxt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeTxt = (TextView) findViewById(R.id.code_txt);
        button = (Button) findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonOnClick();
            }
        });
        ruleTxt = (TextView) findViewById(R.id.rule_txt);
        initHeader("邀请好友");
        // The code is read once at creation; a later change to UserInfo is not shown until the
        // screen is recreated.
        codeTxt.setText(UserInfo.getInviteCode());
        initData();
    }

    private void initData() {
        // 获取规则相关
        new UserApi().selectDescription(this, "1", new AppCallBack<DescriptionBean>(this) {
            @Override
            public void onResultOk(DescriptionBean obj) {
                super.onResultOk(obj);
                // If the response or its object is null, the rules text keeps whatever the layout
                // sets.
                if (obj != null && obj.getObject() != null) {
                    ruleTxt.setText(obj.getObject().getDescription());
                }
            }
        });
    }

    public void buttonOnClick() {
        // The query string has fixed providerCode, version and appCode values, and the invite code
        // is appended last without encoding.
        String friendShareUrl = HttpClentLinkNet.UMENG_SHARE_IP + "/inviteCode?providerCode=3010&version=6.5.0&appCode=3010&inviteCode="+ UserInfo.getInviteCode();
        String title ;
        String content ;
        // Title and content differ by Util.hasCommunity(), the same check filterList uses for the
        // HELP entry.
        if (Util.hasCommunity()){
            title ="喜欢听邀你一起，感受有礼衢州";
            content ="喜欢听，喜欢你！";
        }else {
            title ="邀请你加入我们，一起听听精彩";
            content ="喜欢听，喜欢听，喜欢你！";
        }
        ShareBean friendShareBean = new ShareBean();
        friendShareBean.setShareUrl(friendShareUrl);
        friendShareBean.setImgUrl("");
        friendShareBean.setTitle(title);
        friendShareBean.setContent(content);
        friendShareBean.setChannel(0);
        friendShareBean.setCorrelateId("");
        friendShareBean.setType(0);
        friendShareBean.setObjType(null);
        friendShareBean.setVoidType(2);
        friendShareBean.setShowCollect(0);
        friendShareBean.setShowRefresh(0);
        friendShareBean.setShowBackHome(0);
        // The two trailing arguments are passed as null.
        ShareDialog.showDialog(this, friendShareBean, null, null);
    }
}
