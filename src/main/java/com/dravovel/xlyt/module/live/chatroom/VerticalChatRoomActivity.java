/*
 * Runs the vertical column room, type 3, on the shared room base class. Creation requests anchor
 * info and sets Constants.initColumnHistory, and finish clears that flag again along with the
 * shared date range and selected date. When the live ends, a dialog offers the next program, a
 * subscription or listen-back; listen-back reroutes the room through onNewIntent with status "3".
 * Playback callbacks update the seek bar and replay info only while the activity is active, and a
 * successful login rechecks the subscription shown in the end dialog.
 */
package com.dravovel.xlyt.module.live.chatroom;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dravovel.xlyt.Api.live.mode.ColumnResourceBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.gift.GiftFragment;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.guard.RenewGuardDialog;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

public class VerticalChatRoomActivity extends BaseChatRoomActivity implements View.OnClickListener, GiftFragment.OnGiftSendListener {

    private AlertDialog liveEndDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAnchorInfo(true);
        Constants.initColumnHistory = true;
    }

    @Override
    protected void initView() {
        super.initView();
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

    public void buyGuardDialog(String anchorId,String nickname,String days) {
        // In the XL flavor, guard buying goes through chatInfoView; otherwise a renewal dialog
        // opens for ChatConstant.programId.
        if (AppFlavor.XL.equals("xl")){
            chatInfoView.buyGuardDialog(anchorId,nickname);
        }else {
            RenewGuardDialog dialog = new RenewGuardDialog();
            dialog.intentRenewAnchor(context,ChatConstant.programId,"1",anchorId,nickname,days,"1");
            dialog.show(getSupportFragmentManager(),"RenewGuardDialog");
        }
    }

    @Override
    protected void onLiveEnd() {
        super.onLiveEnd();
        // The dialog is kept in liveEndDialog so that its callbacks and the login handler can pass
        // it on; the callbacks read the field, not a local variable.
        liveEndDialog = DialogShow.showLiveEndDialog(this, ChatConstant.columnId, columnName, new DialogShow.LiveCallBack() {
            @Override
            public void onListenNext() {
                //查询可订阅的数据
                getProgramList(ChatConstant.broadcastId,0, 1,liveEndDialog);
            }

            @Override
            public void onSubscribe(boolean subscription) {
                // Mirrors the dialog's result into ChatConstant.isSubscribed and the subscribe
                // button, whose tag is "1" when subscribed and "0" when not.
                if (subscription) {
                    ChatConstant.isSubscribed = true;
                    tvSubscribe.setTag("1");
                    tvSubscribe.setText("已订阅");
                    tvSubscribe.setBackgroundResource(R.drawable.shape_corner_round_trans40);
                } else {
                    ChatConstant.isSubscribed = false;
                    tvSubscribe.setTag("0");
                    tvSubscribe.setText("订阅");
                    tvSubscribe.setBackgroundResource(R.drawable.shape_round_btn_red);
                }
            }

            @Override
            public void onListenBack() {
                //收听回看
                Intent intent = new Intent();
                // Feeding the current ChatConstant ids with status "3" through onNewIntent
                // switches this room to listen-back without a new activity. The program query that
                // follows passes 0 where listen-next passes 1.
                intent.putExtra("status", "3");
                intent.putExtra("programId", ChatConstant.programId);
                intent.putExtra("broadcastId", ChatConstant.broadcastId);
                intent.putExtra("columnId", ChatConstant.columnId);
                intent.putExtra("roomId", ChatConstant.roomId);
                onNewIntent(intent);
                //查询可收听回看的数据
                getProgramList(ChatConstant.broadcastId,0, 0,liveEndDialog);
            }

            @Override
            public void onCancel() {
                // Cancelling the end dialog closes the room.
                finish();
            }
        });
    }

    @Override
    public void onPosChange(int pos, int duration) {
        // Events that arrive while the activity is not active are dropped.
        if (!isActive) {
            return;
        }
        // The seek bar max changes only for a positive duration that differs from it, so a zero
        // duration keeps the old max. Times are in milliseconds, so pos 65000 is shown as
        // intToTime(65).
        if (duration > 0 && seekBar.getMax() != duration) {
            seekBar.setMax(duration);
        }
        seekBar.setProgress(pos);
        tvCurrentTime.setText(TimerUtils.intToTime(pos / 1000));
        tvTotalTime.setText(TimerUtils.intToTime(duration / 1000));
    }

    @Override
    public void onSongChange() {
        if (!isActive) {
            return;
        }
        setListenBackInfo();
    }

    @Override
    public void onStateChange(int state) {
        if (!isActive) {
            return;
        }
        super.onStateChange(state);
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish, so the shared date window, selected date and history flag
        // are reset for whichever screen uses them next.
        Constants.startDate = TimerUtils.getRecentlyDays(TimerUtils.getDateAfterTomorrow(), -59);
        Constants.endDate = TimerUtils.getStringDayAfterTomorrow();
        Constants.initColumnHistory = false;
        Constants.selectDate = new Date();
    }

    @Override
    @Subscribe
    public void onEvent(LoginEvent event) {
        super.onEvent(event);
        if (event.isLoginSuccess()) {
            //直播结束对话框订阅处理
            if (liveEndDialog != null){
                checkSubscribeStatus(liveEndDialog,1);
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.vertical_chat_room_activity;
    }

    @Override
    protected int getRoomType() {
       return 3;
    }

}
