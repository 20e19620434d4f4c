/*
 * Live chat room screen on top of BaseChatRoomActivity that adds a column ad strip, a
 * guard-purchase dialog, a live-end dialog, and seek bar updates from the player. onCreate
 * requests anchor info and sets Constants.initColumnHistory, and finish clears it and resets the
 * shared date constants. Player callbacks are ignored while isActive is false. After a successful
 * login, the subscription state is checked again for an open live-end dialog.
 */
package com.dravovel.xlyt.module.live.chatroom;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dravovel.xlyt.Api.live.mode.ColumnResourceBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.gift.GiftFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.guard.RenewGuardDialog;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

/**
 * 新聊天室
 *
 */

public class NewChatRoomActivity extends BaseChatRoomActivity implements View.OnClickListener, GiftFragment.OnGiftSendListener {
    /**
     * Kept so that the dialog callbacks and the login handler can pass it on to getProgramList and
     * checkSubscribeStatus.
     */
    private AlertDialog liveEndDialog;  //直播结束弹窗

    @Override
    public  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAnchorInfo(true);
        Constants.initColumnHistory = true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.new_chat_room_activity;
    }


    @Override
    protected int getRoomType() {
        return 2;
    }

    @Override
    protected void initView() {
        super.initView();
        initNewView();
        initColumnView();
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        chatInfoView.getColumnResourceList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onGetColumnResource(boolean isColumn, ColumnResourceBean columnHistoryAdBean) {
        super.onGetColumnResource(isColumn,columnHistoryAdBean);
        // The ad list is replaced, not appended to. A null or empty advert list hides the ad
        // layout and leaves adBeanList as it was.
        if (columnHistoryAdBean.getAdvertInfo() != null && columnHistoryAdBean.getAdvertInfo().size()>0){
            adLayout.setVisibility(View.VISIBLE);
            adBeanList.clear();
            adBeanList.addAll(columnHistoryAdBean.getAdvertInfo());
            setAdData();
        }
        else {
            adLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onShowWelfare(boolean isWelfare) {
        super.onShowWelfare(isWelfare);
    }

    public void buyGuardDialog(String columnId,String columnPrice,String columnName){
        RenewGuardDialog dialog = new RenewGuardDialog();
        // The program id comes from the shared ChatConstant; the column fields come from the
        // caller.
        dialog.intentRenewAnchor(context,ChatConstant.programId,"1",columnId,columnPrice,
                columnName,"1");
        dialog.show(getSupportFragmentManager(), "RenewGuardDialog");
    }

    @Override
    protected void onLiveEnd() {
        super.onLiveEnd();
        liveEndDialog = DialogShow.showLiveEndDialog(this, ChatConstant.columnId, columnName, new DialogShow.LiveCallBack() {
            @Override
            public void onListenNext() {
                // Next-program and listen-back both call getProgramList with the dialog but pass
                // different third arguments (1 and 0).
                getProgramList(ChatConstant.broadcastId,0,1,liveEndDialog);
            }

            @Override
            public void onSubscribe(boolean isSuc) {
                // The subscribe result is mirrored into ChatConstant.isSubscribed and into the
                // button's tag ("1" or "0"), text and background.
                if (isSuc){
                    ChatConstant.isSubscribed = true;
                    tvSubscribe.setTag("1");
                    tvSubscribe.setText("已订阅");
                    tvSubscribe.setBackgroundResource(R.drawable.shape_corner_round_gray_dark);
                }
                else {
                    ChatConstant.isSubscribed = false;
                    tvSubscribe.setTag("0");
                    tvSubscribe.setText("订阅");
                    tvSubscribe.setBackgroundResource(R.drawable.shape_round_btn_red);
                }
            }

            @Override
            public void onListenBack() {
                // Builds an intent with status "3" and the current ids from ChatConstant and hands
                // it to onNewIntent, which only defers to the base class, as if the screen had
                // been relaunched with these extras.
                Intent intent = new Intent();
                intent.putExtra("status", "3");
                intent.putExtra("programId", ChatConstant.programId);
                intent.putExtra("broadcastId", ChatConstant.broadcastId);
                intent.putExtra("columnId", ChatConstant.columnId);
                intent.putExtra("roomId", ChatConstant.roomId);
                onNewIntent(intent);
                getProgramList(ChatConstant.broadcastId,0,0,liveEndDialog);
            }

            @Override
            public void onCancel() {
                // Dismissing the live-end dialog closes the screen.
                finish();
            }
        });
    }

    @Override
    public void onPosChange(int position, int duration) {
        if (!isActive)
            return;

        // Position and duration are in milliseconds. The max changes only for a positive duration
        // that differs, and the labels show seconds, so 125000 ms is shown as intToTime(125).
        if (duration > 0 && seekBar.getMax() != duration) {
            seekBar.setMax(duration);
        }
        seekBar.setProgress(position);
        tvCurrentTime.setText(TimerUtils.intToTime(position / 1000));
        tvTotalTime.setText(TimerUtils.intToTime(duration / 1000));
    }

    @Override
    public void onSongChange() {
        if (!isActive)
            return;

        setListenBackInfo();
    }

    @Override
    public void onStateChange(int state) {
        if (!isActive)
            return;
        super.onStateChange(state);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish and resets the shared range to start 59 days before the day
        // after tomorrow and end on the day after tomorrow, with today selected.
        Constants.startDate = TimerUtils.getRecentlyDays(TimerUtils.getDateAfterTomorrow(),-59);
        Constants.endDate = TimerUtils.getStringDayAfterTomorrow();
        Constants.initColumnHistory = false;
        Constants.selectDate = new Date();
    }

    @Subscribe
    @Override
    public void onEvent(LoginEvent event) {
        super.onEvent(event);
        // Only a successful login with the live-end dialog already created triggers the re-check,
        // passing 1.
        if (event.isLoginSuccess()){
            if (liveEndDialog != null){
                checkSubscribeStatus(liveEndDialog, 1);
            }
        }
    }
}
