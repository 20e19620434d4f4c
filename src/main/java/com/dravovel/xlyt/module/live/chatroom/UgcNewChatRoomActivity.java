/*
 * Runs a UGC chat room of type 21, which ChatConstant treats as UGC but not XL, on the shared room
 * base class. On creation it shows a one-time guide overlay and requests anchor info. initData
 * also asks chatInfoView for the column resource list, and each result drives the ad banner.
 * Buying guard opens a renewal dialog for the current program.
 */
package com.dravovel.xlyt.module.live.chatroom;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.dravovel.xlyt.Api.live.mode.ColumnResourceBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.gift.GiftFragment;
import com.dravovel.xlyt.module.guard.RenewGuardDialog;

public class UgcNewChatRoomActivity extends BaseChatRoomActivity implements View.OnClickListener,GiftFragment.OnGiftSendListener{
    @Override
    protected int getContentViewId() {
        return R.layout.activity_ugc_new_chat_room;
    }

    @Override
    protected int getRoomType() {
        return 21;
    }

    private RelativeLayout guideRl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate, because firstEnter uses guideRl and only initView
        // assigns it.
        firstEnter();
        getAnchorInfo(true);
    }


    @Override
    protected void initView() {
        super.initView();
        initNewView();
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
        chatInfoView.getColumnResourceList();
    }

    /**
     * Unlike the type 11 room, this uses its own key and no live-type check, so the guide shows on
     * the first entry of any kind; commit writes synchronously.
     */
    private void firstEnter(){
        //首次打开ugc直播间给予道具提示
        SharedPreferences sharedPreferences = getSharedPreferences("FirstEnterUgc", Context.MODE_PRIVATE);
        Boolean isFirst = sharedPreferences.getBoolean("FirstEnterUgc",true);
        if (isFirst){
            sharedPreferences.edit().putBoolean("FirstEnterUgc",false).commit();
            guideRl.setVisibility(View.VISIBLE);
        }else{
            guideRl.setVisibility(View.GONE);
        }
    }

    /**
     * Reads ChatConstant.programId at call time, so the room must have set it before the dialog
     * opens.
     */
    public void buyGuardDialog(String directId,String anchorId,String price) {
        RenewGuardDialog dialog = new RenewGuardDialog();
        dialog.intentRenewAnchor(context,ChatConstant.programId,"1",directId,anchorId,price,"1");
        dialog.show(getSupportFragmentManager(),"RenewGuardDialog");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onGetColumnResource(boolean isFirst, ColumnResourceBean data) {
        super.onGetColumnResource(isFirst,data);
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


}
