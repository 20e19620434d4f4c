/*
 * Runs the chat room for room type 1 on top of BaseChatRoomActivity. On creation it asks for
 * anchor info and sets a shared history flag. Column resources go to chatInfoView and drive the
 * advert strip. When the live ends, a dialog's callbacks update the subscribe button, load the
 * program list, or re-enter the room in place. Player callbacks are dropped while the screen is
 * inactive. finish resets the shared Constants date window.
 */
package com.dravovel.xlyt.module.live.chatroom;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.Api.live.mode.ColumnResourceBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.gift.GiftFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 聊吧界面
 */
public class XlChatRoomActivity extends BaseChatRoomActivity implements View.OnClickListener,
        GiftFragment.OnGiftSendListener {

    /**
     * Holds the live-end dialog so its callbacks and the login handler can pass it on to
     * getProgramList and checkSubscribeStatus; stays null until onLiveEnd runs.
     */
    private AlertDialog liveEndXlDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAnchorInfo(true);
        // Stays true while this room is open; finish sets it back to false.
        Constants.initColumnHistory = true;
    }

    @Override
    protected int getRoomType() {
        return 1;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.live_chat_room_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        initXlView();
        initColumnView();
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

    @Override
    protected void onGetColumnResource(boolean needRefresh, ColumnResourceBean model) {
        super.onGetColumnResource(needRefresh, model);
        chatInfoView.onColumnResourceXL(needRefresh, model);
        // Adverts show only when the list is non-null and non-empty; clearing first makes a new
        // response replace the old ads rather than append to them.
        if(model.getAdvertInfo()!=null && model.getAdvertInfo().size()>0){
            adLayout.setVisibility(View.VISIBLE);
            adBeanList.clear();
            adBeanList.addAll(model.getAdvertInfo());
            setAdData();
        }
        else{
            adLayout.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onShowWelfare(boolean needRefreshDialog) {
        super.onShowWelfare(needRefreshDialog);
    }


    public void showGuardDialog(String strequityProperty, String anchorId,
                                String anchorImage, List<ColumnAnchorInfo.ColumnAnchorBean.RewardRankingListBean> rankingList) {
        chatInfoView.showGuardDialog(strequityProperty, anchorId, anchorImage, rankingList);
    }

    public void buyGuardDialog(String guardId,String strequityProperty) {
        chatInfoView.buyGuardDialog(guardId,strequityProperty);
    }
    @Override
    protected void onLiveEnd() {
        super.onLiveEnd();
        liveEndXlDialog = DialogShow.showLiveEndXlDialog(XlChatRoomActivity.this, ChatConstant.columnId, columnName, new DialogShow.LiveCallBack() {
            @Override
            public void onSubscribe(boolean isSubscribe) {
                // Keeps the shared subscribed flag, the button tag ("1" or "0") and its label in
                // step.
                if (isSubscribe) {
                    ChatConstant.isSubscribed = true;
                    tvSubscribe.setTag("1");
                    tvSubscribe.setText("已订阅");
                } else {
                    ChatConstant.isSubscribed = false;
                    tvSubscribe.setTag("0");
                    tvSubscribe.setText("订阅");
                }
            }

            @Override
            public void onListenNext() {
                getProgramList(ChatConstant.broadcastId, 0, 1, liveEndXlDialog);
            }

            @Override
            public void onListenBack() {
                // Builds an intent with status "3" and the current ChatConstant ids and calls
                // onNewIntent directly, so the column resource is fetched again in place before
                // the program list is requested.
                Intent intent = new Intent();
                intent.putExtra("status", "3");
                intent.putExtra("programId", ChatConstant.programId);
                intent.putExtra("broadcastId", ChatConstant.broadcastId);
                intent.putExtra("columnId", ChatConstant.columnId);
                intent.putExtra("roomId", ChatConstant.roomId);
                onNewIntent(intent);
                getProgramList(ChatConstant.broadcastId, 0, 0, liveEndXlDialog);
            }

            @Override
            public void onCancel() {
                // Cancelling closes the room, which also runs the resets in finish.
                finish();
            }
        });
    }

    @Override
    public void onPosChange(int pos, int total) {
        // Player updates are ignored while the screen is inactive.
        if (!isActive) return;
        // The max changes only for a positive, different total, so a zero total never shrinks the
        // bar; times are in milliseconds, e.g. pos 65000 shows intToTime(65).
        if (total > 0 && seekBar.getMax() != total) seekBar.setMax(total);
        seekBar.setProgress(pos);
        tvCurrentTime.setText(TimerUtils.intToTime(pos / 1000));
        tvTotalTime.setText(TimerUtils.intToTime(total / 1000));
    }

    @Override
    public void onSongChange() {
        if (!isActive) return;
        setListenBackInfo();
    }

    @Override
    public void onStateChange(int status) {
        if (!isActive) return;
        super.onStateChange(status);
    }

    @Override
    public void finish() {
        super.finish();
        // After finishing, rebuilds the shared date window: the start comes from the day after
        // tomorrow with an offset of -59, the end is the day after tomorrow, and the selected date
        // is now.
        Constants.startDate=TimerUtils.getRecentlyDays(TimerUtils.getDateAfterTomorrow(),-59);
        Constants.endDate=TimerUtils.getStringDayAfterTomorrow();
        Constants.initColumnHistory = false;
        Constants.selectDate = new Date();
    }
    @Override
    @Subscribe
    public void onEvent(LoginEvent event) {
        super.onEvent(event);
        // Only after a successful login, and only if the end dialog exists, is the subscription
        // checked again so the dialog reflects the logged-in user.
        if (event.isLoginSuccess()) {
            if (liveEndXlDialog != null) {
                checkSubscribeStatus(liveEndXlDialog, 0);
            }
        }
    }
}
