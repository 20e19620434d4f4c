package com.dravovel.xlyt.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.lottery.LotteryItemBean;
import com.dravovel.xlyt.Api.lottery.LotteryResultBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.lottery.LotteryInteractInfoAdapter;
import com.dravovel.xlyt.view.lottery.LotteryUserListAdapter;

public class DialogShow {

    /**
     * Builds and shows the lottery result dialog for one anchor's lottery. The four boolean flags
     * say whether the user already follows, subscribes, guards or wears the medal. Returns null,
     * without showing anything, when the bean or its object is null or the activity is finishing
     * or not on the stack, so callers must handle null.
     */
    public static AlertDialog showLotteryResultXL(final Activity activity, final RelativeLayout layoutRoot, final String columnId, final String anchorId, final String anchorName, boolean hasFollowedRequestResult,
                                                  boolean hasSubscribedRequestResult, boolean hasGuardRequestResult, boolean hasMedalRequestResult, LotteryResultBean bean) {
        // Re-enabled before any early return, so the root becomes clickable again even when no
        // dialog is shown.
        if (layoutRoot != null) {
            layoutRoot.setEnabled(true);
        }
        if (bean == null || bean.getObject() == null) {
            return null;
        }
        if (activity.isFinishing() || !ActivityStackManager.getInstance().hasActivity(activity)) {
            return null;
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        // The content view and window attributes are set after show(), because AlertDialog
        // installs its own layout when shown and would replace anything set earlier.
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View vc = View.inflate(activity, R.layout.dialog_lottery_result_xl, null);
        dialog.setContentView(vc);
        ImageView ivClose = (ImageView) vc.findViewById(R.id.iv_close);
        // The close icon is hidden, so the listener below never fires while this stays GONE. The
        // dialog is closed by back press or an outside touch instead.
        ivClose.setVisibility(View.GONE);
        TextView tvLotteryName = (TextView) vc.findViewById(R.id.tv_lottery_name);
        TextView tvLotteryFailed = (TextView) vc.findViewById(R.id.tv_lottery_failed);
        LinearLayout layoutCountdown = (LinearLayout) vc.findViewById(R.id.layout_lottery_countdown);
        final TextView tvCountdownTimeLeft = (TextView) vc.findViewById(R.id.tv_lottery_countdown_time_left);
        TextView tvCountdownGiftName = (TextView) vc.findViewById(R.id.tv_lottery_countdown_gift_name);
        LinearLayout layoutRushProgressing = (LinearLayout) vc.findViewById(R.id.layout_lottery_rush_progressing);
        TextView tvRushFailed = (TextView) vc.findViewById(R.id.tv_lottery_rush_failed);
        ListView listview = (ListView) vc.findViewById(R.id.list_view);
        LinearLayout layoutSubscribe = (LinearLayout) vc.findViewById(R.id.layout_subscribe);
        final TextView tvSubscribeDes = (TextView) vc.findViewById(R.id.tv_subscribe_des);
        final TextView tvSubscribe = (TextView) vc.findViewById(R.id.tv_subscribe);
        LinearLayout layoutFollow = (LinearLayout) vc.findViewById(R.id.layout_follow);
        final TextView tvFollowDes = (TextView) vc.findViewById(R.id.tv_follow_des);
        final TextView tvFollow = (TextView) vc.findViewById(R.id.tv_follow);
        LinearLayout layoutHint = (LinearLayout) vc.findViewById(R.id.layout_hint);
        LinearLayout layoutCondition = (LinearLayout) vc.findViewById(R.id.layout_condition);
        TextView tvFansGuardDes = (TextView) vc.findViewById(R.id.tv_fans_guard_des);
        ImageView ivNotWon = (ImageView) vc.findViewById(R.id.iv_not_won);
        TextView tvLotteryWinning = (TextView) vc.findViewById(R.id.tv_lottery_winning);
        ImageView ivRushProgress = (ImageView) vc.findViewById(R.id.iv_lottery_rush_progress);
        ImageView ivListTitle = (ImageView) vc.findViewById(R.id.iv_lottery_list_title);

        // Names longer than 4 characters are cut for the hint text, e.g. a 6-character name
        // becomes its first 4 characters plus "...". A null or empty name is passed through
        // unchanged.
        String anchorNameSubstring = anchorName;
        if (StringUtils.isNotEmpty(anchorName)) {
            if (anchorName.length() > 4) {
                anchorNameSubstring = anchorName.substring(0, 4) + "...";
            }
        }
        tvLotteryName.setText(bean.getObject().getLotteryName());
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Only statuses 0 to 3 change the layout. Any other value leaves the XML defaults with
        // just the lottery name set.
        int status = bean.getObject().getStatus();
        int type = bean.getObject().getLotteryType();
        if (status == 0) {//未中奖
            layoutCountdown.setVisibility(View.GONE);
            layoutRushProgressing.setVisibility(View.GONE);
            ivNotWon.setVisibility(View.VISIBLE);
            tvLotteryFailed.setVisibility(View.VISIBLE);
            listview.setVisibility(View.VISIBLE);
            layoutHint.setVisibility(View.VISIBLE);
            ivListTitle.setImageResource(R.drawable.icon_lottery_list_title);
            listview.setAdapter(new LotteryUserListAdapter(activity, bean.getObject().getLotteryList()));
        } else if (status == 1) {//中奖
            ivNotWon.setVisibility(View.GONE);
            layoutRushProgressing.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            layoutHint.setVisibility(View.VISIBLE);
            tvLotteryWinning.setVisibility(View.VISIBLE);
            layoutCountdown.setVisibility(View.VISIBLE);
            tvCountdownGiftName.setText(bean.getObject().getLotteryAward());
            ivListTitle.setImageResource(R.drawable.icon_lottery_list_title);
            listview.setAdapter(new LotteryUserListAdapter(activity, bean.getObject().getLotteryList()));
        } else if (status == 2) {//抽奖中
            // When the current user is this lottery's anchor, the entry conditions are hidden
            // because they do not apply.
            if (UserInfo.getAnchorId().equals(anchorId)) {
                layoutCondition.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);
            } else {
                layoutCondition.setVisibility(View.VISIBLE);
            }
            listview.setVisibility(View.VISIBLE);
            ivListTitle.setImageResource(R.drawable.icon_lottery_condition_title);
            listview.setAdapter(new LotteryInteractInfoAdapter(activity, bean.getObject().getInteractionList()));
            ivNotWon.setVisibility(View.GONE);
            layoutCountdown.setVisibility(View.VISIBLE);
            tvCountdownGiftName.setText(bean.getObject().getLotteryAward());
            // Type 0 is a timed draw with a countdown. Any other type shows count-based progress
            // instead.
            if (type == 0) {
                tvCountdownTimeLeft.setVisibility(View.VISIBLE);
                // getTimeLeft() is in seconds. Multiplying by 1000L keeps the product in long
                // range, e.g. 90 s gives 90000 ms ticking once per second. When it finishes, the
                // user is told to reopen and the dialog closes.
                final CountDownTimer timer = new CountDownTimer(bean.getObject().getTimeLeft() * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvCountdownTimeLeft.setText("\u8ddd\u79bb\u7ed3\u675f\u8fd8\u5269 " + TimerUtils.intToTime((int) (millisUntilFinished / 1000)));
                    }

                    @Override
                    public void onFinish() {
                        YToast.longToast(activity, "\u5f00\u5956\u5566\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u67e5\u770b\u7ed3\u679c");
                        dialog.dismiss();
                    }
                };
                timer.start();
                // Stops the timer on any dismissal, so ticks do not keep updating a view that is
                // no longer shown.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        timer.cancel();
                    }
                });
                //校验抽奖条件
                String finalAnchorName = anchorNameSubstring;
                String guardAndMedalStr = "\u672a\u6210\u4e3a<font color=\"#F9C109\">" + finalAnchorName + "</font>\u5b88\u62a4\u8005\u548c\u4f69\u6234\u7c89\u4e1d\u5fbd\u7ae0\uff0c\u65e0\u6cd5\u62bd\u5956~";
                String guardStr = "\u672a\u6210\u4e3a<font color=\"#F9C109\">" + finalAnchorName + "</font>\u5b88\u62a4\u8005\uff0c\u65e0\u6cd5\u62bd\u5956~";
                String medalStr = "\u672a\u4f69\u6234<font color=\"#F9C109\">" + finalAnchorName + "</font>\u7684\u7c89\u4e1d\u5fbd\u7ae0\uff0c\u65e0\u6cd5\u62bd\u5956~";
                String followStr = "\u672a\u5173\u6ce8<font color=\"#F9C109\">" + finalAnchorName + "</font>\uff0c\u65e0\u6cd5\u62bd\u5956~";
                boolean hasGuard = false;
                boolean hasMedal = false;
                // Condition codes by effect: 208 shows the follow row, 217 the subscribe row, 218
                // needs guard status and 219 needs the fan medal. Follow and subscribe rows appear
                // only when the user has not already done that.
                for (int i = 0; i < bean.getObject().getConditionList().size(); i++) {
                    int conditionCode = ((LotteryItemBean) bean.getObject().getConditionList().get(i)).getCode();
                    if (!hasFollowedRequestResult && 208 == conditionCode) {
                        // The click handler acts only while the tag is "0". Any change to the tag
                        // makes the button do nothing further.
                        tvFollow.setTag("0");
                        tvFollowDes.setText(Html.fromHtml(followStr));
                        layoutFollow.setVisibility(View.VISIBLE);
                        tvFollow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UserInfo.isLogin()) {
                                    if ("0".equals(tvFollow.getTag())) {
                                        followAnchor(activity, "1", anchorId, tvFollow, tvFollowDes, finalAnchorName);
                                    }
                                } else {
                                    toLogin(activity);
                                }
                            }
                        });
                    }
                    if (!hasSubscribedRequestResult && 217 == conditionCode) {
                        tvSubscribe.setTag("0");
                        layoutSubscribe.setVisibility(View.VISIBLE);
                        tvSubscribe.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UserInfo.isLogin()) {
                                    if ("0".equals(tvSubscribe.getTag())) {
                                        addSubscribe(activity, columnId, tvSubscribe, tvSubscribeDes);
                                    }
                                } else {
                                    toLogin(activity);
                                }
                            }
                        });
                    }
                    if (218 == conditionCode) {
                        hasGuard = true;
                    }
                    if (219 == conditionCode) {
                        hasMedal = true;
                    }
                }
                // When both guard and medal are required, the message names only the ones still
                // missing. If neither is missing, the line is hidden.
                if (hasGuard && hasMedal) {
                    tvFansGuardDes.setVisibility(View.VISIBLE);
                    if (!hasGuardRequestResult && !hasMedalRequestResult) {
                        tvFansGuardDes.setText(Html.fromHtml(guardAndMedalStr));
                    } else if (!hasGuardRequestResult) {
                        tvFansGuardDes.setText(Html.fromHtml(guardStr));
                    } else if (!hasMedalRequestResult) {
                        tvFansGuardDes.setText(Html.fromHtml(medalStr));
                    } else {
                        tvFansGuardDes.setVisibility(View.GONE);
                    }
                } else if (hasGuard && !hasGuardRequestResult) {
                    //只需成为守护者
                    tvFansGuardDes.setVisibility(View.VISIBLE);
                    tvFansGuardDes.setText(Html.fromHtml(guardStr));
                } else if (hasMedal && !hasMedalRequestResult) {
                    //只需佩戴粉丝徽章
                    tvFansGuardDes.setVisibility(View.VISIBLE);
                    tvFansGuardDes.setText(Html.fromHtml(medalStr));
                }
                // If no follow, subscribe or guard/medal row ended up visible, the whole condition
                // block collapses and the general hint shows instead.
                if (layoutFollow.getVisibility() == View.GONE && layoutSubscribe.getVisibility() == View.GONE && tvFansGuardDes.getVisibility() == View.GONE) {
                    layoutCondition.setVisibility(View.GONE);
                    layoutHint.setVisibility(View.VISIBLE);
                }
            } else {
                layoutCondition.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);
                layoutRushProgressing.setVisibility(View.VISIBLE);
                int currentCount = bean.getObject().getCurrentCount();
                int interactCount = bean.getObject().getInteractCount();
                // A zero total would make the width division below divide by zero, so the progress
                // bar is hidden instead.
                if (interactCount == 0) {
                    ivRushProgress.setVisibility(View.GONE);
                } else {
                    ivRushProgress.setVisibility(View.VISIBLE);
                    int totalWidth = ImmersiveUtil.getViewWidth(layoutRushProgressing);
                    ViewGroup.LayoutParams lp = ivRushProgress.getLayoutParams();
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Integer ratio of the container width, e.g. width 600 px, 3 of 10 done gives
                    // 180 px.
                    lp.width = totalWidth * currentCount / interactCount;
                    ivRushProgress.setLayoutParams(lp);
                }
            }
        } else if (status == 3) {//已结束
            // For an ended lottery only type 1 changes the layout. An ended type 0 keeps the XML
            // defaults.
            if (type == 1) {
                layoutCountdown.setVisibility(View.GONE);
                layoutRushProgressing.setVisibility(View.GONE);
                ivNotWon.setVisibility(View.VISIBLE);
                listview.setVisibility(View.VISIBLE);
                tvRushFailed.setVisibility(View.VISIBLE);
                layoutHint.setVisibility(View.VISIBLE);
                ivListTitle.setImageResource(R.drawable.icon_lottery_condition_title);
                listview.setVisibility(View.VISIBLE);
                listview.setAdapter(new LotteryInteractInfoAdapter(activity, bean.getObject().getInteractionList()));
            }
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Fixed 304×524 dp size, converted to pixels for the current density and centred on
        // screen.
        lp.width = Util.dip2px(activity, 304);
        lp.height = Util.dip2px(activity, 524);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        return dialog;
    }

}
