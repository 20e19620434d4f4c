/*
 * Shows one anchor lottery fetched by id and lets the anchor who created it revoke it. The screen
 * switches between a live view and a revoked view. onCreate binds the views and reads the intent
 * extras. initData then fetches the lottery into objectBean and calls showLotteryInfo or
 * showRevokeInfo. objectBean is shared state that the edit button later forwards. A timed lottery
 * starts a CountDownTimer that opens LotterySendActivity and closes this screen when it ends. A
 * successful revoke cancels that timer and refetches in revoked mode, and onDestroy also cancels
 * the timer.
 */
package com.dravovel.xlyt.module.lottery.anchor;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.lottery.AnchorLotteryInfoBean;
import com.dravovel.xlyt.Api.lottery.LotteryApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.CustomHorizontalProgressWithNum;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.List;

public class LotteryRevokeActivity extends AppActivity implements View.OnClickListener {

    private RelativeLayout lotteryInfoRl;//抽奖相关
    private TextView lotteryNameTv; //抽奖活动名
    private LinearLayout timingLotteryLl;//计时抽奖
    private TextView timeLeftTv; //计时抽奖剩余时间
    private LinearLayout rushLotteryLl;//冲顶抽奖
    private TextView giftNumTv; //礼物数量
    private CustomHorizontalProgressWithNum rushLotteryProgress; //冲顶抽奖进度条
    private TextView giftCountTv; //互动内容及数量/结果数量
    private LinearLayout revokeLotteryLl;//撤回抽奖
    private TextView prizeTv; //奖品
    private TextView createTimeRevokeTv;// 创建时间

    private Button revokeBtn; //撤回抽奖按钮
    private LinearLayout revokeSuccessLl;//撤回成功相关
    private TextView lotteryConditionTv; //抽奖条件
    private ListView interactionListView; //互动内容列表
    private Button editBtn; //编辑按钮
    private Button backBtn; //返回按钮
    /**
     * Assigned only when a timed lottery is shown and stays null otherwise, so revokeLottery and
     * onDestroy null-check it before cancelling.
     */
    private CountDownTimer timer;

    private String lotteryId; // 抽奖Id
    private String anchorId; // 主持人Id
    private String columnId; //栏目Id
    private String broadcastId;//当前直播Id
    private String programId;//当前节目Id
    private boolean switchStatus;//开关状态
    private String columnType;//当前栏目类型
    private boolean isRevoked; //抽奖是否撤回
    private String entrance; //入口标识，1：抽奖结果跳过来的
    private TextView conditionTitleTv;//抽奖条件标题
    private LinearLayout revokeEditLl;//撤回后编辑布局
    private List<AnchorLotteryInfoBean.ObjectBean.InteractionListBean> interactionList = new ArrayList<>();//互动内容
    /**
     * Starts as an empty bean so the edit button has something to forward even before the fetch
     * returns; a successful fetch replaces it with the server object.
     */
    private AnchorLotteryInfoBean.ObjectBean objectBean = new AnchorLotteryInfoBean.ObjectBean();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lottery_revoke);
        initView();
    }

    private void initView() {
        lotteryInfoRl = findViewById(R.id.rl_lottery_info);
        lotteryNameTv = findViewById(R.id.tv_lottery_name);
        timingLotteryLl = findViewById(R.id.ll_timing_lottery);
        timeLeftTv = findViewById(R.id.tv_time_left);
        rushLotteryLl = findViewById(R.id.ll_rush_lottery);
        giftNumTv = findViewById(R.id.tv_gift_num);
        rushLotteryProgress = findViewById(R.id.progress_lottery_rush);
        giftCountTv = findViewById(R.id.tv_gift_count);
        revokeLotteryLl = findViewById(R.id.ll_revoke_lottery);
        prizeTv = findViewById(R.id.tv_prize);
        createTimeRevokeTv = findViewById(R.id.tv_create_time_revoke);
        revokeBtn = findViewById(R.id.btn_revoke);
        revokeSuccessLl = findViewById(R.id.ll_revoke_success);
        lotteryConditionTv = findViewById(R.id.tv_lottery_condition);
        interactionListView = findViewById(R.id.list_interaction);
        editBtn = findViewById(R.id.btn_edit);
        backBtn = findViewById(R.id.btn_back);
        conditionTitleTv = findViewById(R.id.tv_lottery_condition_title);
        revokeEditLl = findViewById(R.id.ll_revoke_edit);

        // The header's right text opens lottery history in the live view; showRevokeInfo hides it
        // again.
        initHeader("抽奖");
        rightTxt.setText("历史抽奖");
        rightTxt.setOnClickListener(this);

        lotteryId = getIntent().getStringExtra("lotteryId");
        anchorId = getIntent().getStringExtra("anchorId");
        columnId = getIntent().getStringExtra("columnId");
        broadcastId = getIntent().getStringExtra("broadcastId");
        programId = getIntent().getStringExtra("programId");
        // Missing boolean extras default to false, so without an isRevoked extra the live view is
        // shown.
        switchStatus = getIntent().getBooleanExtra("switchStatus", false);
        columnType = getIntent().getStringExtra("columnType");
        isRevoked = getIntent().getBooleanExtra("isRevoked", false);
        entrance = getIntent().getStringExtra("entrance");
        lotteryInfoRl.setVisibility(View.VISIBLE);

        editBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        revokeBtn.setOnClickListener(this);

        initData(isRevoked);
    }

    /**
     * Fetches the lottery by lotteryId and anchorId, keeps the result in objectBean and renders
     * one of the two views. A null bean or null object leaves the screen as it was. The view
     * choice is a parameter rather than the isRevoked field, so revokeLottery can force the
     * revoked view after a successful revoke.
     */
    private void initData(boolean isRevoke) {
        new LotteryApi().getAnchorLotteryInfo(this, lotteryId, anchorId, new AppCallBack<AnchorLotteryInfoBean>(this) {
            @Override
            public void onResultOk(AnchorLotteryInfoBean bean) {
                super.onResultOk(bean);
                if (bean != null && bean.getObject() != null) {
                    objectBean = bean.getObject();
                    if (isRevoke) {
                        showRevokeInfo();
                    } else {
                        showLotteryInfo();
                    }
                }
            }
        });
    }

    /**
     * Renders the active lottery. Type 0 shows the countdown block and type 1 shows the rush
     * progress block. Any other type shows neither block but still shows the name and the revoke
     * button.
     */
    private void showLotteryInfo() {
        rightTxt.setVisibility(View.VISIBLE);
        lotteryNameTv.setVisibility(View.VISIBLE);
        revokeBtn.setVisibility(View.VISIBLE);
        lotteryNameTv.setText(objectBean.getLotteryName());
        if (objectBean.getLotteryType() == 0) {//计时抽奖
            rushLotteryLl.setVisibility(View.GONE);
            revokeLotteryLl.setVisibility(View.GONE);
            revokeSuccessLl.setVisibility(View.GONE);
            timingLotteryLl.setVisibility(View.VISIBLE);
            setTimeLeft(objectBean.getTimeLeft());
        } else if (objectBean.getLotteryType() == 1) {//冲顶抽奖
            timingLotteryLl.setVisibility(View.GONE);
            revokeLotteryLl.setVisibility(View.GONE);
            revokeSuccessLl.setVisibility(View.GONE);
            rushLotteryLl.setVisibility(View.VISIBLE);
            // Falls back to an empty name when there are no interactions, so the text then reads
            // like ":3/10".
            String interactionName = "";
            if (objectBean.getInteractionList() != null && objectBean.getInteractionList().size() > 0) {
                interactionName = objectBean.getInteractionList().get(0).getDesc();
            }
            int currentNum = objectBean.getCurrentCount();
            int totalNum = objectBean.getInteractCount();
            giftNumTv.setText(currentNum + "/" + totalNum);
            giftCountTv.setText(interactionName + ":" + currentNum + "/" + totalNum);
            rushLotteryProgress.isShowText(false);
            rushLotteryProgress.setCurrentNum(currentNum);
            rushLotteryProgress.setMaxNum(totalNum);
            // The percentage uses integer division after scaling by 100; for example, 3 of 8 gives
            // 300/8 = 37. A total of 0 yields 0 instead of dividing by zero.
            rushLotteryProgress.setProgress(totalNum > 0 ? currentNum*100/totalNum : 0);

        }
    }

    /**
     * Renders the revoked view. It uses the lottery name as the header title and hides the
     * countdown, rush block, name, revoke button and history entry. For rush lotteries it also
     * hides the condition title and text.
     */
    private void showRevokeInfo() {
        initHeader(objectBean.getLotteryName());
        timingLotteryLl.setVisibility(View.GONE);
        rushLotteryLl.setVisibility(View.GONE);
        lotteryNameTv.setVisibility(View.GONE);
        revokeBtn.setVisibility(View.GONE);
        rightTxt.setVisibility(View.GONE);
        if (objectBean.getLotteryType() == 1){   //冲顶抽奖
            conditionTitleTv.setVisibility(View.GONE);
            lotteryConditionTv.setVisibility(View.GONE);
        }
        revokeLotteryLl.setVisibility(View.VISIBLE);
        revokeSuccessLl.setVisibility(View.VISIBLE);
        // Only an entrance of "1" hides the edit layout; null or any other value leaves it as laid
        // out.
        if ("1".equals(entrance)) {
            revokeEditLl.setVisibility(View.GONE);//抽奖结果跳过来时，隐藏编辑布局
        }

        if (objectBean != null) {
            prizeTv.setText(objectBean.getLotteryAward());
            createTimeRevokeTv.setText(objectBean.getCreateTime());
            String conditionName = "";
            // Joins condition names with "/"; names A, B, C give "A/B/C". A null or empty list
            // leaves the text empty.
            if (objectBean.getConditionList() != null && objectBean.getConditionList().size() > 0) {
                for (int i = 0; i < objectBean.getConditionList().size(); i++) {
                    if (i == 0) {
                        conditionName = objectBean.getConditionList().get(i).getName();
                    } else {
                        conditionName += "/" + objectBean.getConditionList().get(i).getName();
                    }
                }
            }
            lotteryConditionTv.setText(conditionName);

            // The adapter is attached only when interactions exist, otherwise the list keeps
            // whatever adapter it already had.
            if (objectBean.getInteractionList() != null && objectBean.getInteractionList().size() > 0) {
                interactionList = objectBean.getInteractionList();
                LotteryRevokeInteractionAdapter interactionAdapter = new LotteryRevokeInteractionAdapter(this, interactionList);
                interactionListView.setAdapter(interactionAdapter);
            }
        }
    }

    /**
     * timeLeft is in seconds and is converted to milliseconds, with a tick every second.
     */
    private void setTimeLeft(long timeLeft) {
        timer = new CountDownTimer(timeLeft * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Converts the remaining milliseconds to whole seconds before formatting; for
                // example, 65400 ms becomes 65.
                timeLeftTv.setText(TimerUtils.intToTime((int) (l / 1000)));
            }

            @Override
            public void onFinish() {
                // CountDownTimer does not tick at zero, so the final text is set here. The screen
                // then moves to the send screen with the logged-in anchor and the stored column,
                // broadcast and program context, and finishes so back does not return to an ended
                // lottery.
                timeLeftTv.setText("0:00");
                Intent intent = new Intent(LotteryRevokeActivity.this, LotterySendActivity.class);
                intent.putExtra("anchorId", UserInfo.getAnchorId());
                intent.putExtra("columnId", columnId);
                intent.putExtra("broadcastId", broadcastId);
                intent.putExtra("programId", programId);
                intent.putExtra("switchStatus", switchStatus);
                intent.putExtra("columnType", columnType);
                startActivity(intent);
                finish();
            }
        }.start();
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view identity, covering history, revoke, edit and back.
        if (view == rightTxt) {//历史抽奖
            Intent intent = new Intent(LotteryRevokeActivity.this, LotteryHistoryActivity.class);
            intent.putExtra("anchorId", UserInfo.getAnchorId());
            intent.putExtra("columnId", columnId);
            startActivity(intent);
        } else if (view == revokeBtn) {//撤回
            // The revoke confirmation appears only when the logged-in anchor id equals the
            // lottery's anchorId; any other anchor just gets a toast.
            if (UserInfo.getAnchorId().equals(anchorId)) {
                DialogShow.dialogShow(LotteryRevokeActivity.this, "确认撤回本次抽奖活动", "", "", "", new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        revokeLottery();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else {
                YToast.shortToast(LotteryRevokeActivity.this, "非本人发起的抽奖不可撤回哦~");
            }
        } else if (view == editBtn) {//编辑
            Intent intent = new Intent(LotteryRevokeActivity.this, LotterySendActivity.class);
            // LotterySendActivity reads this bean back with getSerializableExtra and opens its
            // rush tab when the type is 1.
            intent.putExtra("objectBean", objectBean);
            intent.putExtra("broadcastId", broadcastId);
            intent.putExtra("columnId", columnId);
            intent.putExtra("anchorId", UserInfo.getAnchorId());
            intent.putExtra("programId", programId);
            intent.putExtra("switchStatus", switchStatus);
            intent.putExtra("columnType", columnType);
            startActivity(intent);
            finish();
        } else if (view == backBtn) {//返回原页面
            // Back goes to the send screen with the same context instead of just closing, and this
            // screen is finished.
            Intent intent = new Intent(LotteryRevokeActivity.this, LotterySendActivity.class);
            intent.putExtra("anchorId", UserInfo.getAnchorId());
            intent.putExtra("columnId", columnId);
            intent.putExtra("broadcastId", broadcastId);
            intent.putExtra("programId", programId);
            intent.putExtra("switchStatus", switchStatus);
            intent.putExtra("columnType", columnType);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Asks the server to revoke the lottery. On success it cancels any running countdown so
     * onFinish cannot navigate away, then refetches with the revoked view forced. A server error
     * shows the server's description, and an empty response shows a generic retry toast.
     */
    private void revokeLottery() {
        new LotteryApi().revokeLottery(this, lotteryId, anchorId, new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                if (timer != null) {
                    timer.cancel();
                }
                initData(true);
            }

            @Override
            public void onResultError(AppBaseBean bean) {
                super.onResultError(bean);
                YToast.shortToast(LotteryRevokeActivity.this, bean.getDes());
            }

            @Override
            public void onNull() {
                super.onNull();
                YToast.shortToast(LotteryRevokeActivity.this, "撤回失败，请重试");
            }
        });
    }

    /**
     * Cancels the countdown so onFinish cannot start another activity after this one is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
