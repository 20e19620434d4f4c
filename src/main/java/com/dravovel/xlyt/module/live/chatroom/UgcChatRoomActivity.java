/*
 * Runs a UGC chat room of type 11, which ChatConstant treats as both UGC and XL, on top of the
 * shared room base class. On creation it shows a one-time guide overlay and requests anchor info.
 * A new intent reloads column resources with isFirst false. Each column resource result is
 * forwarded to chatInfoView and drives the ad banner, and guard dialogs are delegated to
 * chatInfoView.
 */
package com.dravovel.xlyt.module.live.chatroom;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.Api.live.mode.ColumnResourceBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.gift.GiftFragment;

import java.util.List;

public class UgcChatRoomActivity extends BaseChatRoomActivity implements View.OnClickListener, GiftFragment.OnGiftSendListener {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_ugc_chat_room_xl;
    }

    @Override
    protected int getRoomType() {
        return 11;
    }

    private SharedPreferences sharedPreferences;
    private RelativeLayout guideRl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        // firstEnter dereferences guideRl, which is only assigned in initView, so initView must
        // already have run by this point.
        firstEnter();
        getAnchorInfo(true);
    }


    @Override
    protected void initView() {
        super.initView();
        initXlView();
        initUgcView();
        guideRl = findViewById(R.id.rl_ugc_guide);
        guideRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideRl.setVisibility(View.GONE);
            }
        });


    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getColumnResource(false);
    }


    /**
     * Shows the guide only when the stored flag is still true and ugcLiveType is "0". The flag is
     * cleared only in that case, so a first visit with another live type leaves the guide pending
     * for a later visit. commit writes synchronously.
     */
    private void firstEnter(){
        //首次打开ugc直播间给予道具提示
        sharedPreferences = getSharedPreferences("FirstEnterUgcXL", Context.MODE_PRIVATE);
        Boolean isFirst = sharedPreferences.getBoolean("FirstEnterUgcXL",true);
        if (isFirst && "0".equals(ugcLiveType)){
            sharedPreferences.edit().putBoolean("FirstEnterUgcXL",false).commit();
            guideRl.setVisibility(View.VISIBLE);
        }else{
            guideRl.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onGetColumnResource(boolean isFirst, ColumnResourceBean data) {
        super.onGetColumnResource(isFirst,data);
        chatInfoView.onColumnResourceXL(isFirst,data);
        //广告
        if (data.getAdvertInfo() != null && data.getAdvertInfo().size() > 0) {
            adLayout.setVisibility(View.VISIBLE);
            adBeanList.clear();
            adBeanList.addAll(data.getAdvertInfo());
            setAdData();
        } else {
            adLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onShowWelfare(boolean isAfterSend) {
        super.onShowWelfare(isAfterSend);
    }

    @Override
    protected void onLiveEnd() {
        super.onLiveEnd();
    }

    public void showGuardDialog(String programId,String anchorId,String columnId, List<ColumnAnchorInfo.ColumnAnchorBean.RewardRankingListBean> data) {
        chatInfoView.showGuardDialog(programId,anchorId,columnId,data);
    }

    public void buyGuardDialog(String anchorId,String nickname){
        chatInfoView.buyGuardDialog(anchorId,nickname);
    }

}
