package com.dravovel.xlyt.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.fandom.FandomAnchorBean;
import com.dravovel.xlyt.Api.fandom.FandomApi;
import com.dravovel.xlyt.Api.fandom.FandomEntryBean;
import com.dravovel.xlyt.Api.gift.GiftApi;
import com.dravovel.xlyt.Api.gift.GiftBean;
import com.dravovel.xlyt.Api.gift.GiftResultBean;
import com.dravovel.xlyt.Api.gift.ReqGiftAnchorBean;
import com.dravovel.xlyt.Api.gift.ReqGiftBean;
import com.dravovel.xlyt.Api.gift.ReqGiftSend;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.fandom.chat.FandomChatMessageActivity;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.nim.custom.CustomMsgUtil;
import com.dravovel.xlyt.module.nim.custom.MsgOptionInfo;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.util.Util;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import java.util.List;

/**
 * Static helpers that build and show dialogs. The anchor list and the selected position are kept
 * in static fields, so only the most recent enter-fandom dialog has consistent state.
 */
public class DialogShow {
    private static List<FandomAnchorBean> anchorList;
    public static int anchorSelectPos;

    public interface ICallBack {
        void onOkClick();

        void onCancel();
    }

    //加入粉丝圈-选择主播弹框
    public static void enterFandomDialog(final Context context,final List<FandomAnchorBean> anchorList, ReqGiftBean rgb, int anchorSelectPos) {
        DialogShow.anchorList = anchorList;
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // show() comes before setContentView() so the custom view replaces the AlertDialog's
        // default content. The window attributes at the end are also applied after show().
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View dialogView = View.inflate(context,R.layout.fandom_dialog_xl,null);
        dialog.setContentView(dialogView);

        final LinearLayout chooseAnchorLl = (LinearLayout) dialogView.findViewById(R.id.ll_choose_anchor);
        final HorizontalScrollView topScrollView = (HorizontalScrollView) dialogView.findViewById(R.id.hsv_top_scroll_view);
        final LinearLayout anchorLl = (LinearLayout) dialogView.findViewById(R.id.ll_anchor);
        final ImageView anchorIv = (ImageView) dialogView.findViewById(R.id.iv_anchor_head);
        final TextView anchorNameTv = (TextView) dialogView.findViewById(R.id.tv_anchor_name);
        // The click listeners read and update this static field to find the previously selected
        // item. When more than one anchor is shown, it must be a valid index into anchorList,
        // because it is used below without a range check.
        DialogShow.anchorSelectPos = anchorSelectPos;
        //主播数量
        int anchorSize = anchorList.size();
        //清除原视图
        anchorLl.removeAllViews();
        // With an empty list neither branch runs. No anchor info is requested, but the dialog is
        // still shown and sized.
        if (anchorSize > 1) {
            //大于1个主播添加主播
            chooseAnchorLl.setVisibility(View.VISIBLE);
            for (int i = 0; i < anchorSize; i++) {
                View view = View.inflate(context,R.layout.fandom_dialog_anchor_item,null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );//控制宽度显示数量，同时可以用weight属性控制占比
                // Item width comes from a 210dp strip. At density 2 that is 420px, so 4 or fewer
                // anchors get 420/4 = 105px each. With 5 or more, each gets (int)(420/4.5) = 93px,
                // so four and a half items show and the last one hints at scrolling.
                if (anchorSize <= 4) {
                    params.width = Util.dip2px(context, 210) / 4;
                    view.setLayoutParams(params);
                } else {
                    //超过4个主播，一个占比4.5/1
                    params.width = (int) (Util.dip2px(context, 210) / 4.5);
                    view.setLayoutParams(params);
                }
                anchorLl.addView(view);
            }

            //添加主播信息
            for (int i = 0; i < anchorSize; i++) {
                final int pos = i;
                // Each item layout must hold a RelativeLayout at child 0, with the selection ring
                // ImageView at index 0 and the avatar ImageView at index 1. All the getChildAt
                // casts here and in the listener depend on that order.
                LinearLayout ll = ((LinearLayout)anchorLl.getChildAt(i));
                RelativeLayout headRl = (RelativeLayout)ll.getChildAt(0);
                final ImageView one = (ImageView)headRl.getChildAt(0);
                final ImageView two = (ImageView)headRl.getChildAt(1);
                one.setVisibility(View.GONE);
                YPic.with(context)
                        .into(two)
                        .resize(30, 30)
                        .shape(YPic.Shape.CIRCLE)
                        .placeHolder(R.drawable.icon_default_head_circle)
                        .load(anchorList.get(i).getAnchorIcon());
                //添加点击事件，切换显示的主播内容
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The fandom info request is asynchronous, so the enter or buy panel is
                        // filled in only when its response arrives, after the highlight below has
                        // already changed.
                        getEnterFandomInfo(context,anchorList.get(pos).getAnchorId(),anchorList.get(pos).getAnchorName(),dialog,dialogView,rgb);
                        //原先选中的去掉背景
                        if (DialogShow.anchorSelectPos >= 0) {
                            RelativeLayout rl = (RelativeLayout)((LinearLayout)anchorLl.getChildAt(DialogShow.anchorSelectPos)).getChildAt(0);
                            ImageView lastOne = (ImageView)rl.getChildAt(0);
                            ImageView lastTwo = (ImageView)rl.getChildAt(1);
                            lastOne.setVisibility(View.GONE);
                            YPic.with(context)
                                    .into(lastTwo)
                                    .resize(30, 30)
                                    .shape(YPic.Shape.CIRCLE)
                                    .placeHolder(R.drawable.icon_default_head_circle)
                                    .load(anchorList.get(DialogShow.anchorSelectPos).getAnchorIcon());
                            anchorNameTv.setText(anchorList.get(DialogShow.anchorSelectPos).getAnchorName());
                            YPic.with(context)
                                    .into(anchorIv)
                                    .resize(72, 72)
                                    .shape(YPic.Shape.CIRCLE)
                                    .placeHolder(R.drawable.icon_default_head_circle)
                                    .load(anchorList.get(DialogShow.anchorSelectPos).getAnchorIcon());
                        }
                        //选中后添加背景颜色
                        one.setVisibility(View.VISIBLE);
                        one.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_guard_circle_yellow));
                        YPic.with(context)
                                .into(two)
                                .resize(30, 30)
                                .shape(YPic.Shape.CIRCLE)
                                .placeHolder(R.drawable.icon_default_head_circle)
                                .load(anchorList.get(pos).getAnchorIcon());
                        anchorNameTv.setText(anchorList.get(pos).getAnchorName());
                        YPic.with(context)
                                .into(anchorIv)
                                .resize(72, 72)
                                .shape(YPic.Shape.CIRCLE)
                                .placeHolder(R.drawable.icon_default_head_circle)
                                .load(anchorList.get(pos).getAnchorIcon());
                        // Stored last, so the next tap can still find and clear this item.
                        DialogShow.anchorSelectPos = pos;
                    }
                });

            }

            //设置选中的主播作为默认数据
            LinearLayout llSelect = ((LinearLayout)anchorLl.getChildAt(DialogShow.anchorSelectPos));
            RelativeLayout relativeLayout = (RelativeLayout)llSelect.getChildAt(0);
            ImageView lastImageView = (ImageView)relativeLayout.getChildAt(0);
            ImageView firstImageView = (ImageView)relativeLayout.getChildAt(1);
            // Giving the preselected item focus lets the HorizontalScrollView scroll it into view
            // when it sits beyond the visible width.
            llSelect.setFocusable(true);
            llSelect.setFocusableInTouchMode(true);
            llSelect.requestFocus();
            getEnterFandomInfo(context,anchorList.get(anchorSelectPos).getAnchorId(),anchorList.get(anchorSelectPos).getAnchorName(),dialog,dialogView,rgb);
            lastImageView.setVisibility(View.VISIBLE);
            lastImageView.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_guard_circle_yellow));
            anchorNameTv.setText(anchorList.get(anchorSelectPos).getAnchorName());
            YPic.with(context)
                    .into(firstImageView)
                    .resize(30, 30)
                    .shape(YPic.Shape.CIRCLE)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .load(anchorList.get(anchorSelectPos).getAnchorIcon());
            YPic.with(context)
                    .into(anchorIv)
                    .resize(72, 72)
                    .shape(YPic.Shape.CIRCLE)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .load(anchorList.get(anchorSelectPos).getAnchorIcon());
        } else if (anchorSize == 1) {
            //只有一个主播不展示主播切换
            chooseAnchorLl.setVisibility(View.INVISIBLE);
            anchorNameTv.setText(anchorList.get(0).getAnchorName());
            YPic.with(context)
                    .into(anchorIv)
                    .resize(72, 72)
                    .shape(YPic.Shape.CIRCLE)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .load(anchorList.get(0).getAnchorIcon());
            //初始化一个主播详情，展示默认主播信息
            getEnterFandomInfo(context,anchorList.get(0).getAnchorId(),anchorList.get(0).getAnchorName(),dialog,dialogView,rgb);
        }

        // Window size is fixed at 330x390dp and centred, whatever the content.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = Util.dip2px(context,330);
        wl.height = Util.dip2px(context,390);
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        window.setBackgroundDrawableResource(R.drawable.shape_round_white_bg);
    }

    /**
     * 加入粉丝圈主播信息
     */
    public static void getEnterFandomInfo(final Context context,String anchorId,final String anchorName,final AlertDialog dialog, View dialogView, final ReqGiftBean rgb) {
        FandomApi fandomApi = new FandomApi();
        fandomApi.enterFandom(context,anchorId,new AppCallBack<FandomEntryBean>(context){

            @Override
            public void onResultOk(final FandomEntryBean result) {
                super.onResultOk(result);
                if (result.getAnchorFandom() != null) {
                    final RelativeLayout enterFandomRl = (RelativeLayout) dialogView.findViewById(R.id.rl_enter_fandom);
                    final Button enterFandomBtn = (Button) dialogView.findViewById(R.id.btn_enter_fandom);
                    final RelativeLayout buyFandomRl = (RelativeLayout) dialogView.findViewById(R.id.rl_buy_fandom);
                    final ImageView giftIv = (ImageView) dialogView.findViewById(R.id.iv_gift);
                    final TextView giftName = (TextView) dialogView.findViewById(R.id.tv_gift_name);
                    final TextView buyTv = (TextView) dialogView.findViewById(R.id.tv_buy);
                    final TextView cancelTv = (TextView) dialogView.findViewById(R.id.tv_cancel);
                    buyFandomRl.setVisibility(View.GONE);
                    enterFandomRl.setVisibility(View.VISIBLE);
                    final String teamId = result.getAnchorFandom().getFandomId();
                    int status = result.getAnchorFandom().getStatus();
                    // A one-element array is used as a mutable flag that the anonymous callbacks
                    // below can capture and update.
                    final int[] isInTeam = {0};
                    enterFandomBtn.setText("立即加入");
                    //登录检查完成前禁用加入按钮
                    enterFandomBtn.setClickable(false);

                    IMHelper.checkNimLoginStatus(new IMHelper.LoginCallBack() {
                        @Override
                        public void onSuccess(LoginInfo loginInfo) {
                            enterFandomBtn.setClickable(true);
                            //在群里，显示进入粉丝圈
                            NIMClient.getService(TeamService.class).queryTeamMember(teamId,DemoCache.getAccount())
                                    .setCallback(new RequestCallbackWrapper<TeamMember>() {
                                        @Override
                                        public void onResult(int code, TeamMember result, Throwable exception) {
                                            if (result != null && result.isInTeam()){
                                                isInTeam[0] = 1;
                                                enterFandomBtn.setText("进入粉丝圈");
                                            }
                                        }
                                    });

                            //群拥有人，则显示进入粉丝圈
                            NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
                                @Override
                                public void onResult(int code, Team team, Throwable exception) {
                                    // The code check comes first so that team is not read when the
                                    // query fails.
                                    if (code == 200 && team.getCreator().equals(DemoCache.getAccount())) {
                                        isInTeam[0] = 1;
                                        enterFandomBtn.setText("进入粉丝圈");
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });

                    enterFandomBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // There are three paths: members open the chat, status 1 joins without
                            // a gift, and anything else must buy the fandom gift first.
                            if (isInTeam[0] == 1) {
                                IMHelper.updateMyMemberExtension(teamId);
                                context.startActivity(new Intent(context, FandomChatMessageActivity.class).putExtra("teamId", teamId));
                                dialog.dismiss();
                            } else if (status == 1) {
                                //status为1时无需购买礼物，直接走加圈流程
                                getVerifyType(context,teamId,dialog);
                            } else {
                                // Without gift info the buy panel cannot be filled, so the user
                                // only gets a toast and stays on the enter panel.
                                if (result.getAnchorFandom().getGiftInfo() == null) {
                                    YToast.shortToast(context,"粉丝礼物飞走了，下次再来吧 >_<");
                                    return;
                                }
                                enterFandomRl.setVisibility(View.GONE);
                                buyFandomRl.setVisibility(View.VISIBLE);

                                final GiftBean giftInfoBean = result.getAnchorFandom().getGiftInfo();
                                // Quantity is fixed at one, matching the " *1" label and the "1"
                                // passed to the recharge dialog.
                                giftInfoBean.setNum("1");
                                giftName.setText(giftInfoBean.getPresentName() + " *1");
                                YPic.with(context)
                                        .into(giftIv)
                                        .resize(30, 30)
                                        .shape(YPic.Shape.SQUARE)
                                        .placeHolder(R.drawable.default_play_square)
                                        .load(giftInfoBean.getPresentIcon());

                                buyTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //购买礼物入圈
                                        long price = Long.valueOf(giftInfoBean.getPresentCost());
                                        // This compares against the locally cached balance only.
                                        // send() still handles a balance rejection from the
                                        // server.
                                        if (UserInfo.getMoney() < price) {
                                            //余额不足，弹出充值窗口
                                            DialogShow.virtualCoinBuyDialog(context,3,giftInfoBean.getPresentCost(),"打赏礼物",giftInfoBean.getPresentIcon(),"1","", new DialogShow.ICallBack() {
                                                @Override
                                                public void onOkClick() {

                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                            // The enter dialog is closed once the recharge dialog
                                            // is opened, so the user has to reopen it after
                                            // topping up.
                                            dialog.dismiss();

                                            return;
                                        }

                                        ReqGiftAnchorBean anchorBean = new ReqGiftAnchorBean();
                                        anchorBean.setAnchorId(anchorId);
                                        anchorBean.setAnchorName(anchorName);
                                        ReqGiftSend sendGift = new ReqGiftSend();
                                        sendGift.setGiftInfo(giftInfoBean);
                                        sendGift.setReqGiftBean(rgb);
                                        sendGift.setAnchorBean(anchorBean);

                                        // send() refreshes the cached balance only for an "XNB"
                                        // present combined with pay type "5".
                                        DialogShow.send(context, teamId, "5", sendGift, "", dialog);
                                    }
                                });

                                cancelTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        buyFandomRl.setVisibility(View.GONE);
                                        enterFandomRl.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 送礼物入圈
     */
    public static void send(final Context context, final String teamId, String payType, final ReqGiftSend giftBean, final String message, final AlertDialog dialog){
        GiftApi giftApi = new GiftApi();
        giftApi.sendGift(context, payType, giftBean, message, new AppCallBack<GiftResultBean>(context) {
            @Override
            public void onResultError(GiftResultBean result) {
                super.onResultError(result);
                YToast.shortToast(context,result.getDes());
                // On a balance rejection the server's total is copied into the cached balance, so
                // the next local check uses the real amount. getTotalIntegral must then be
                // numeric.
                if ("XNB".equals(giftBean.getGiftInfo().getPresentType()) && "5".equals(payType)) {
                    if (Constants.CODE_ERROR_BALANCE_NOT_ENOUGH == result.getRt()){
                        UserInfo.setMoney(Long.parseLong(result.getTotalIntegral()));
                    }
                }
            }

            @Override
            public void onResultOk(GiftResultBean result) {
                super.onResultOk(result);
                dialog.dismiss();
                YToast.shortToast(context,result.getDes());
                UserInfo.setLevelInfo(result.getUserLevelInfo());
                if ("XNB".equals(giftBean.getGiftInfo().getPresentType()) && "5".equals(payType)) {
                    UserInfo.setMoney(Long.parseLong(result.getTotalIntegral()));
                }
                // The dialog has already been dismissed here. getVerifyType only passes it on to
                // joinFandom.
                getVerifyType(context,teamId,dialog);
            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }

    /**
     * 获取入群审核类型
     */
    public static void getVerifyType(final Context context, final String teamId, final AlertDialog dialog) {
        NIMClient.getService(TeamService.class).searchTeam(teamId).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                // Verify type value 1 maps to "1" and 0 maps to "0". Any other value becomes "",
                // which joinFandom treats like "1" and sends no join message.
                String verifyType = team.getVerifyType().getValue() == 1 ? "1" : team.getVerifyType().getValue() == 0 ? "0" : "";
                joinFandom(context,teamId,verifyType,dialog);
            }

            @Override
            public void onFailed(int code) {
                // Code 803 is reported to the user as a nonexistent team id. Every other code gets
                // a generic failure toast.
                if (code == 803) {
                    YToast.shortToast(context,code + "：查询的群id不存在");
                } else {
                    YToast.shortToast(context,"获取入圈审核类型失败");
                }
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }
    /**
     * 加入粉丝圈
     * @param context
     * @param teamId
     */
    public static void joinFandom(final Context context, final String teamId, final String examine, final AlertDialog dialog) {
        //IM加入粉丝圈
        NIMClient.getService(TeamService.class).applyJoinTeam(teamId,null).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                FandomApi fandomApi = new FandomApi();
                fandomApi.joinFandom(context,teamId,examine,new AppCallBack<AppBaseBean>(context){
                    @Override
                    public void onResultOk(AppBaseBean result) {
                        super.onResultOk(result);
                        IMHelper.updateMyMemberExtension(teamId);
                        YToast.shortToast(context,"加圈申请提交成功");
                        // Only when examine is "0" is a JOIN option message posted to the team,
                        // announcing the new member.
                        if ("0".equals(examine)) {
                            MsgOptionInfo msgOptionInfo = new MsgOptionInfo();
                            msgOptionInfo.setUserAccid(DemoCache.getAccount());
                            msgOptionInfo.setNickName(UserInfo.getBase().getNickName());
                            msgOptionInfo.setType(MsgOptionInfo.OptionType.JOIN.toString());
                            CustomMsgUtil.getInstance().sendOptionCustomMessage(teamId, msgOptionInfo);
                        }
                    }

                    @Override
                    public void onResultError(AppBaseBean result) {
                        super.onResultError(result);
                        YToast.shortToast(context,result.getDes());
                    }
                });
            }

            @Override
            public void onFailed(int code) {
                // Code 808 is treated as an application that was already submitted. The server
                // join is still recorded, and the user is told to wait.
                if (code == 808){
                    FandomApi fandomApi = new FandomApi();
                    fandomApi.joinFandom(context,teamId,examine,new AppCallBack<AppBaseBean>(context){
                        @Override
                        public void onResultOk(AppBaseBean result) {
                            super.onResultOk(result);
                            IMHelper.updateMyMemberExtension(teamId);
                            YToast.shortToast(context,"您已提交过加圈申请，请耐心等待~");
                            if ("0".equals(examine)) {
                                MsgOptionInfo msgOptionInfo = new MsgOptionInfo();
                                msgOptionInfo.setUserAccid(DemoCache.getAccount());
                                msgOptionInfo.setNickName(UserInfo.getBase().getNickName());
                                msgOptionInfo.setType(MsgOptionInfo.OptionType.JOIN.toString());
                                CustomMsgUtil.getInstance().sendOptionCustomMessage(teamId, msgOptionInfo);
                            }
                        }

                        @Override
                        public void onResultError(AppBaseBean result) {
                            super.onResultError(result);
                            YToast.shortToast(context,result.getDes());
                        }
                    });
                } else if (code == 809){
                    // Code 809 means the user is already in the team, so no server call is made.
                    YToast.shortToast(context,"您已经在群里");
                } else {
                    YToast.shortToast(context,code + "：加圈申请提交失败");
                }
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
        // The dialog is closed right away, before any of the callbacks above run. Their toasts use
        // the context, not the dialog.
        dialog.dismiss();
    }

    /**
     * Forwards to dialogShow with a wrapper, so a null callBack is allowed.
     */
    public static void openFunctionConfirm(Context context, String title, String content, String ok_text, String cancel_text, final ICallBack callBack){
        DialogShow.dialogShow(context, title, content, ok_text, cancel_text, new ICallBack() {
            @Override
            public void onOkClick() {
                if (callBack != null) {
                    callBack.onOkClick();
                }
            }

            @Override
            public void onCancel() {
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
    }

    /**
     * mContext must be an Activity because of the cast. The dialog is skipped while the activity
     * is finishing, so no window is added to a closing activity.
     */
    public static void showMainAdDialog(Context mContext, Bitmap bitmap, ICallBack callBack) {
        if (((Activity)mContext).isFinishing()) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(mContext, R.layout.dialog_main_ad, null);
        dialog.setContentView(view);
        // A transparent background lets the ad image and close button define the visible shape.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        ImageView imageView = view.findViewById(R.id.iv_ad);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        imageView.setImageBitmap(bitmap);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onOkClick();
                }
                dialog.dismiss();
            }
        });
        // onDismiss fires for every dismissal, including the image tap. A tap therefore calls
        // onOkClick and then onCancel, and the close button or cancelling calls only onCancel.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
        dialog.getWindow().setWindowAnimations(R.style.AdvertDialogAnimation);
    }

}
