package com.dravovel.xlyt.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import com.dravovel.xlyt.module.mine.interactive.MyInteractiveActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.CustomHorizontalProgressWithNum;
import com.dravovel.xlyt.view.lottery.LotteryInteractInfoAdapter;
import com.dravovel.xlyt.view.lottery.LotteryUserListAdapter;

/**
 * Static helpers that build and immediately show dialogs. Each one inflates its own layout and
 * sizes the window itself.
 */
public class DialogShow {
    /**
     * Builds and shows the lottery result dialog. The layout depends on status (0, 1, 2, 3) and,
     * for status 2, on lottery type; any other status shows only the name and close button.
     */
    public static AlertDialog showLotteryResult(final Activity activity, RelativeLayout layoutBuy, final String columnId, final String anchorId, String anchorName, final boolean isFollow, final boolean isSubscribe, boolean isGuard, boolean hadBadge, LotteryResultBean lotteryResultBean){
        if(layoutBuy != null) {
            layoutBuy.setEnabled(true);
        }
        // Returns null when there is no result or the activity is finishing or not in the stack;
        // callers must handle null. The buy layout above is re-enabled even on this early return.
        if (lotteryResultBean == null || lotteryResultBean.getObject() == null || activity.isFinishing() || !ActivityStackManager.getInstance().hasActivity(activity)) {
            return null;
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        // The dialog is shown before setContentView because show() builds the AlertDialog's own
        // layout; setting the custom view afterwards replaces it instead of being overwritten.
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        View view = View.inflate(activity, R.layout.dialog_lottery_result, null);
        dialog.setContentView(view);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView lotteryName = (TextView) view.findViewById(R.id.tv_lottery_name);
        TextView tvLotteryFailed = (TextView) view.findViewById(R.id.tv_lottery_failed);
        LinearLayout layoutLotterySuccess = (LinearLayout) view.findViewById(R.id.layout_lottery_success);
        TextView tvLotterySuccessGiftName = (TextView) view.findViewById(R.id.tv_lottery_success_gift_name);
        TextView tvLotterySuccessLook = (TextView) view.findViewById(R.id.tv_lottery_success_look);
        LinearLayout layoutLotteryCountdown = (LinearLayout) view.findViewById(R.id.layout_lottery_countdown);
        TextView tvLotteryCountdownTimeLeft = (TextView) view.findViewById(R.id.tv_lottery_countdown_time_left);
        TextView tvLotteryCountdownGiftName = (TextView) view.findViewById(R.id.tv_lottery_countdown_gift_name);
        LinearLayout layoutLotteryRushProgressing = (LinearLayout) view.findViewById(R.id.layout_lottery_rush_progressing);
        TextView tvLotteryRushGiftName = (TextView) view.findViewById(R.id.tv_lottery_rush_gift_name);
        CustomHorizontalProgressWithNum progressLotteryRush = (CustomHorizontalProgressWithNum) view.findViewById(R.id.progress_lottery_rush);
        TextView tvLotteryRushFailed = (TextView) view.findViewById(R.id.tv_lottery_rush_failed);
        ListView listViewLuckList = (ListView) view.findViewById(R.id.list_view);
        final LinearLayout layoutSubscribe = (LinearLayout) view.findViewById(R.id.layout_subscribe);
        final TextView tvSubscribeDes = (TextView) view.findViewById(R.id.tv_subscribe_des);
        final TextView tvSubscribe = (TextView) view.findViewById(R.id.tv_subscribe);
        final LinearLayout layoutFollow = (LinearLayout) view.findViewById(R.id.layout_follow);
        final TextView tvFollowDes = (TextView) view.findViewById(R.id.tv_follow_des);
        final TextView tvFollow = (TextView) view.findViewById(R.id.tv_follow);
        final LinearLayout layoutHint = (LinearLayout) view.findViewById(R.id.layout_hint);
        LinearLayout layoutCondition = (LinearLayout) view.findViewById(R.id.layout_condition);
        final TextView tvFansGuardDes = (TextView) view.findViewById(R.id.tv_fans_guard_des);
        final CustomHorizontalProgressWithNum progressLotteryRushFailed = (CustomHorizontalProgressWithNum) view.findViewById(R.id.progress_lottery_rush_failed);

        // Names longer than 4 characters are cut, e.g. "ABCDEFG" becomes "ABCD...". Null or empty
        // names pass through unchanged.
        if (StringUtils.isNotEmpty(anchorName) && anchorName.length() > 4) {
            anchorName = anchorName.substring(0, 4) + "...";
        }
        // Final copy of the possibly shortened name, so the anonymous listeners below can use it.
        final String name = anchorName;

        lotteryName.setText(lotteryResultBean.getObject().getLotteryName());
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        View header = View.inflate(activity, R.layout.lottery_title_header, null);
        TextView tvTitle = (TextView) header.findViewById(R.id.tv_title);

        if (lotteryResultBean.getObject().getStatus() == 0) {        // 未中奖
            tvLotteryFailed.setVisibility(View.VISIBLE);
            listViewLuckList.setVisibility(View.VISIBLE);
            layoutHint.setVisibility(View.VISIBLE);
            tvTitle.setText("中奖名单：");
            // The header is added before setAdapter, which older ListView versions require. It is
            // added once per branch, so each dialog gets only one title row.
            listViewLuckList.addHeaderView(header);
            LotteryUserListAdapter adapter = new LotteryUserListAdapter(activity, lotteryResultBean.getObject().getLotteryList());
            listViewLuckList.setAdapter(adapter);
        } else if (lotteryResultBean.getObject().getStatus() == 1) {  // 中奖
            listViewLuckList.setVisibility(View.VISIBLE);
            layoutHint.setVisibility(View.VISIBLE);
            layoutLotterySuccess.setVisibility(View.VISIBLE);
            tvLotterySuccessGiftName.setText(lotteryResultBean.getObject().getLotteryAward());
            tvTitle.setText("中奖名单：");
            listViewLuckList.addHeaderView(header);
            LotteryUserListAdapter adapter = new LotteryUserListAdapter(activity, lotteryResultBean.getObject().getLotteryList());
            listViewLuckList.setAdapter(adapter);
            tvLotterySuccessLook.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, MyInteractiveActivity.class);
                    intent.putExtra("selectTab", 1);
                    activity.startActivity(intent);
                }
            });
        } else if (lotteryResultBean.getObject().getStatus() == 2) { // 未抽奖
            // The host viewing their own lottery sees no entry conditions, only the hint.
            if (UserInfo.getAnchorId().equals(anchorId)) {  //主持人
                layoutCondition.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);
            } else {
                layoutCondition.setVisibility(View.VISIBLE);
            }
            listViewLuckList.setVisibility(View.VISIBLE);
            tvTitle.setText("抽奖条件：");
            listViewLuckList.addHeaderView(header);
            LotteryInteractInfoAdapter adapter = new LotteryInteractInfoAdapter(activity, lotteryResultBean.getObject().getInteractionList());
            listViewLuckList.setAdapter(adapter);
            if (lotteryResultBean.getObject().getLotteryType() == 0) {      // 倒计时
                layoutLotteryCountdown.setVisibility(View.VISIBLE);
                tvLotteryCountdownGiftName.setText(lotteryResultBean.getObject().getLotteryAward());
                // 时间
                CountDownTimer timer = new CountDownTimer(lotteryResultBean.getObject().getTimeLeft() * 1000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Whole seconds left, rounded down, e.g. 89999 ms shows as 89.
                        tvLotteryCountdownTimeLeft.setText("距离结束还剩 " + TimerUtils.intToTime((int) (millisUntilFinished / 1000)));
                    }

                    @Override
                    public void onFinish() {
                        YToast.longToast(activity, "开奖啦，请重新打开查看结果");
                        dialog.dismiss();
                    }
                };
                timer.start();

                // Cancels the timer when the dialog closes, so onTick stops writing to a dismissed
                // view and onFinish cannot toast or dismiss later. This is the only dismiss
                // listener set, and only in the countdown branch.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        timer.cancel();
                    }
                });

                String fansGuardBadadeDesStr = "未成为<font color=\"#F9C109\">" + name + "</font>守护者和佩戴粉丝徽章，无法抽奖~";
                String fansGuardDesStr = "未成为<font color=\"#F9C109\">" + name + "</font>守护者，无法抽奖~";
                String fansBadgeDesStr = "未佩戴<font color=\"#F9C109\">" + name + "</font>的粉丝徽章，无法抽奖~";
                String followDesStr = "未关注<font color=\"#F9C109\">" + name + "</font>，无法抽奖~";

                boolean isGuardShow = false;
                boolean isBadgeShow = false;

                // A null entry stops the scan, so any conditions after the first null are ignored.
                for (int i = 0; i < lotteryResultBean.getObject().getConditionList().size(); i++) {
                    if (lotteryResultBean.getObject().getConditionList().get(i) == null) {
                        break;
                    }

                    // The condition list is read without a type, so each entry is cast. Only the
                    // code decides which row shows: 208 follow, 217 subscribe, 218 guard, 219
                    // badge.
                    int code = ((LotteryItemBean) lotteryResultBean.getObject().getConditionList().get(i)).getCode();
                    // The follow row appears only when the user does not already follow and the
                    // lottery lists code 208.
                    if (!isFollow && 208 == code) {
                        tvFollow.setTag("0");
                        tvFollowDes.setText(Html.fromHtml(followDesStr));
                        layoutFollow.setVisibility(View.VISIBLE);
                        tvFollow.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UserInfo.isLogin()) {
                                    // The click only sends a follow request while the tag is still
                                    // "0"; anything else written to the tag makes later clicks do
                                    // nothing.
                                    if ("0".equals(tvFollow.getTag())) {
                                        DialogShow.followAnchor(activity, "1", anchorId, tvFollow, tvFollowDes, name);
                                    }
                                } else {
                                    toLogin(activity);
                                }
                            }
                        });
                    }
                    if (!isSubscribe && 217 == code) {
                        tvSubscribe.setTag("0");
                        layoutSubscribe.setVisibility(View.VISIBLE);
                        tvSubscribe.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UserInfo.isLogin()) {
                                    // Same rule as follow: the subscribe request is sent only
                                    // while the tag reads "0".
                                    if ("0".equals(tvSubscribe.getTag())) {
                                        DialogShow.addSubscribe(activity, columnId, tvSubscribe, tvSubscribeDes);
                                    }
                                } else {
                                    toLogin(activity);
                                }
                            }
                        });
                    }

                    if (218 == code) {
                        isGuardShow = true;
                    }

                    if (219 == code) {
                        isBadgeShow = true;
                    }
                }

                // When both guard and badge are required, the text names whichever is missing. It
                // is hidden when the user already has both.
                if (isGuardShow && isBadgeShow) {
                    tvFansGuardDes.setVisibility(View.VISIBLE);
                    if (!isGuard && !hadBadge) {
                        tvFansGuardDes.setText(Html.fromHtml(fansGuardBadadeDesStr));
                    } else if (!isGuard) {
                        tvFansGuardDes.setText(Html.fromHtml(fansGuardDesStr));
                    } else if (!hadBadge) {
                        tvFansGuardDes.setText(Html.fromHtml(fansBadgeDesStr));
                    } else {
                        tvFansGuardDes.setVisibility(View.GONE);
                    }
                } else if (isGuardShow && !isGuard) {
                    tvFansGuardDes.setVisibility(View.VISIBLE);
                    tvFansGuardDes.setText(Html.fromHtml(fansGuardDesStr));
                } else if (isBadgeShow && !hadBadge) {
                    tvFansGuardDes.setVisibility(View.VISIBLE);
                    tvFansGuardDes.setText(Html.fromHtml(fansBadgeDesStr));
                }
                
                // This relies on the follow, subscribe and guard views starting out GONE in the
                // layout. When none of them was made visible, the condition area is replaced by
                // the hint.
                if (layoutFollow.getVisibility() == View.GONE && layoutSubscribe.getVisibility() == View.GONE && tvFansGuardDes.getVisibility() == View.GONE) {
                    layoutCondition.setVisibility(View.GONE);
                    layoutHint.setVisibility(View.VISIBLE);
                }
            } else {                                                        // 抢奖
                // A rush lottery shows progress instead of entry conditions.
                layoutCondition.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);
                layoutLotteryRushProgressing.setVisibility(View.VISIBLE);
                tvLotteryRushGiftName.setText(lotteryResultBean.getObject().getLotteryAward());
                progressLotteryRush.setCurrentNum(lotteryResultBean.getObject().getCurrentCount());
                progressLotteryRush.setMaxNum(lotteryResultBean.getObject().getInteractCount());
                if (lotteryResultBean.getObject().getInteractCount() == 0) {
                    progressLotteryRush.setProgress(0);
                } else {
                    // Integer percentage that rounds down, e.g. 3 of 8 gives 3*100/8 = 37. The
                    // zero check above avoids division by zero when interactCount is 0.
                    progressLotteryRush.setProgress(lotteryResultBean.getObject().getCurrentCount() * 100 / lotteryResultBean.getObject().getInteractCount());
                }
            }
        } else if (lotteryResultBean.getObject().getStatus() == 3) { // 抢完
            if (lotteryResultBean.getObject().getLotteryType() == 1) {  // 抢
                // INVISIBLE rather than GONE keeps the list's space, so the layout does not shift.
                listViewLuckList.setVisibility(View.INVISIBLE);
                tvLotteryRushFailed.setVisibility(View.VISIBLE);
                progressLotteryRushFailed.setVisibility(View.VISIBLE);
                progressLotteryRushFailed.setCurrentNum(lotteryResultBean.getObject().getCurrentCount());
                progressLotteryRushFailed.setMaxNum(lotteryResultBean.getObject().getInteractCount());
                if (lotteryResultBean.getObject().getInteractCount() == 0) {
                    progressLotteryRushFailed.setProgress(0);
                } else {
                    progressLotteryRushFailed.setProgress(lotteryResultBean.getObject().getCurrentCount() * 100 / lotteryResultBean.getObject().getInteractCount());
                }
            }

        }
        // The size is set after show() and setContentView so the window exists and keeps this
        // size: 320x460 dp, centred.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = Util.dip2px(activity, 320);
        lp.height = Util.dip2px(activity, 460);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        return dialog;
    }

    /**
     * 跳转到登录界面
     */
    public static void toLogin(Context mContext) {
        JumpUtil.jumpLogin(mContext);
    }

    /**
     * Bottom sheet at full width and 300 dp high that shows a title and remark. It has no buttons,
     * so it closes only by back or an outside touch.
     */
    public static void sellerRemarkDialog(final Context context, String title, String remark) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.dialog_seller_remark, null);
        dialog.setContentView(view);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);

        tvTitle.setText(title);
        tvContent.setText(remark);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LayoutParams.FILL_PARENT;
        lp.height = Util.dip2px(context, 300);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        // Transparent window background, so only the inflated layout's own background is drawn.
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
    }

    /**
     * Button callbacks for cancelShutupDialog. Each runs before the dialog is dismissed.
     */
    public interface ICallBack {
        void onCancel();
        void onOkClick();
    }

    /**
     * Confirmation bottom sheet, 126 dp high. callBack may be null, and either button still
     * dismisses the dialog.
     */
    public static void cancelShutupDialog(final Context context, final ICallBack callBack) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.fandom_cancel_shutup_dialog, null);
        dialog.setContentView(view);

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnRemoveBanned = (Button) view.findViewById(R.id.btn_remove_banned);

        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling by back or an outside touch does not reach here, so onCancel runs
                // only for the cancel button.
                if (callBack != null) {
                    callBack.onCancel();
                }
                dialog.dismiss();
            }
        });

        btnRemoveBanned.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onOkClick();
                }
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LayoutParams.FILL_PARENT;
        lp.height = Util.dip2px(context, 126);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
    }

}
