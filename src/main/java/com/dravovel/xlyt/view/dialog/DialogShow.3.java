package com.dravovel.xlyt.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.YTextWatcher;
import com.dravovel.xlyt.Api.live.mode.WelfareResultBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.mine.interactive.MyInteractiveActivity;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.module.wallet.VirtualCoinRechargeActivity;
import com.dravovel.xlyt.util.ImageUtil;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;

public class DialogShow {

    /**
     * Shown code passes true when the welfare dialog is closed, confirmed or the rob button is
     * tapped, and false only when the welfare cover with a link is tapped.
     */
    public interface IBackCallBack {
        public void OnChoose(boolean isOpen);
    }
    /**
     * onOkClick fires only after a purchase is confirmed with enough balance, and onCancel only
     * from the cancel button. The recharge path calls neither.
     */
    public interface ICallBack {
        public void onOkClick();
        public void onCancel();
    }

    /**
     * Only one purchase dialog exists at a time. Each call dismisses the previous one and builds a
     * new one, and the click handlers dismiss whatever instance this field holds when they run.
     */
    public static AlertDialog virtualBuyDialog;

    /**
     * @param activity 上下文对象
     * @param buyType  购买类型
     *                 1、音频购买
     *                 2、问答提问
     *                 3、礼物打赏
     *                 4、包月授权 - 礼物打赏
     * @param price    本次产生的虚拟币花费
     * @param name     购买名称 - 单个音频、问题、或者一个月
     * @param url      封面图片
     * @param giftAmout 礼物数量
     * @param endDate  包月截止日
     * @param discountPriceType 会员购买价格体系  1-会员尊享价   0-普通价格
     * @param vipStatus 该乐库会员状态 1-非会员 2-会员 3-过期会员
     */
    public static void virtualCoinBuyDialog(final Context activity, int buyType, final String price, String
            name, String url, String giftAmout, String endDate, int discountPriceType, int vipStatus, ICallBack callBack) {
        if (virtualBuyDialog == null) {
            virtualBuyDialog = new AlertDialog.Builder(activity, R.style.dialog3).create();
        } else {
            virtualBuyDialog.dismiss();
            virtualBuyDialog = null;
            virtualBuyDialog = new AlertDialog.Builder(activity, R.style.dialog3).create();
        }
        // show() must come before setContentView on the window, because AlertDialog installs its
        // own layout during show(), which would replace content set earlier.
        virtualBuyDialog.show();
        virtualBuyDialog.setCanceledOnTouchOutside(false);
        Window window1 = virtualBuyDialog.getWindow();
        WindowManager.LayoutParams lp1 = window1.getAttributes();
        lp1.width = Util.dip2px(activity, 330);
        lp1.gravity = Gravity.CENTER;
        window1.setAttributes(lp1);
        window1.setContentView(R.layout.dialog_virtual_buy);

        LinearLayout ll_dialog_virtual_album = (LinearLayout) window1.findViewById(R.id.ll_dialog_virtual_album);
        ImageView iv_dialog_virtual_album = (ImageView) window1.findViewById(R.id.iv_dialog_virtual_album);
        TextView tv_dialog_virtual_album_name = (TextView) window1.findViewById(R.id.tv_dialog_virtual_album_name);

        TextView ll_dialog_virtual_qa = (TextView) window1.findViewById(R.id.ll_dialog_virtual_qa);

        LinearLayout ll_dialog_virtual_gift = (LinearLayout) window1.findViewById(R.id.ll_dialog_virtual_gift);
        TextView tv_dialog_virtual_gift_title = (TextView) window1.findViewById(R.id.tv_dialog_virtual_gift_title);
        ImageView iv_dialog_virtual_gift = (ImageView) window1.findViewById(R.id.iv_dialog_virtual_gift);
        TextView tv_dialog_virtual_gift_num = (TextView) window1.findViewById(R.id.tv_dialog_virtual_gift_num);


        TextView tv_dialog_virtual_num = (TextView) window1.findViewById(R.id.tv_dialog_virtual_num);
        TextView tv_dialog_virtual_name = (TextView) window1.findViewById(R.id.tv_dialog_virtual_name);
        TextView tv_dialog_virtual_album_date = (TextView) window1.findViewById(R.id.tv_dialog_virtual_album_date);

        TextView tv_dialog_virtual_balance = (TextView) window1.findViewById(R.id.tv_dialog_virtual_balance);

        TextView tv_dialog_virtual_cancel = (TextView) window1.findViewById(R.id.tv_dialog_virtual_cancel);
        TextView tv_dialog_virtual_buy = (TextView) window1.findViewById(R.id.tv_dialog_virtual_buy);
        TextView tvVipStatus = (TextView) window1.findViewById(R.id.tvVipStatus);
        // An unknown buyType shows none of the album, question or gift sections, but price,
        // balance and buttons still appear.
        switch (buyType) {
            case 1:
            case 4: // 包月授权/礼物包月授权
                ll_dialog_virtual_album.setVisibility(View.VISIBLE);

                tv_dialog_virtual_album_date.setVisibility(View.VISIBLE);
                // endDate is shown as a month count, e.g. "3" gives "有效期：3个月".
                tv_dialog_virtual_album_date.setText("有效期：" + endDate + "个月");
                YPic.with(activity).into(iv_dialog_virtual_album).resize(58, 58).shape(YPic.Shape.SQUARE)
                        .placeHolder(R.drawable.default_play_square).load(url);
                PlayerUtil.showOneCornerVIP(tvVipStatus, vipStatus);
                tv_dialog_virtual_album_name.setText(name);
                break;
            case 2:
                ll_dialog_virtual_qa.setVisibility(View.VISIBLE);
                ll_dialog_virtual_qa.setText(name);
                break;
            case 3:
                ll_dialog_virtual_gift.setVisibility(View.VISIBLE);
                tv_dialog_virtual_gift_title.setText("打赏礼物");
                tv_dialog_virtual_gift_num.setText("X" + giftAmout);
                YPic.with(activity).into(iv_dialog_virtual_gift).resize(48, 48)
                        .placeHolder(R.drawable.default_play).load(url);
                break;
            default:
                break;
        }
        tv_dialog_virtual_name.setText(Constants.xnbName);
        tv_dialog_virtual_num.setText(String.valueOf(price));

        // With the member price this overwrites the plain price set above with a prefixed one at a
        // larger size.
        if (discountPriceType == 1) {
            ViewUtil.setTextViewSize(tv_dialog_virtual_num, 23);
            tv_dialog_virtual_num.setText("会员尊享价：" + price);
        }
        // 设置当前可支配虚拟币总量
        tv_dialog_virtual_balance.setText("余额：" + UserInfo.getMoney() + Constants.xnbName + "");
        // 判断用户是否有足够资金，没有则引导充值
        if (UserInfo.getMoney() < Double.parseDouble(price)) {
            tv_dialog_virtual_balance.setTextColor(activity.getResources().getColor(R.color.recharge_red));
            tv_dialog_virtual_buy.setText("充值");
            tv_dialog_virtual_buy.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    virtualBuyDialog.dismiss();
                    // Recharge still needs a signed-in user; otherwise go to login instead.
                    if (UserInfo.isLogin()) {//跳转到充值界面
                        Intent intent = new Intent(activity, VirtualCoinRechargeActivity.class);
                        activity.startActivity(intent);
                    }else {
                        JumpUtil.jumpLogin(activity);
                    }
                }
            });
        } else {
            tv_dialog_virtual_balance.setTextColor(activity.getResources().getColor(R.color.gray_97));
            tv_dialog_virtual_buy.setText("购买");
            tv_dialog_virtual_buy.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    virtualBuyDialog.dismiss();
                    if (callBack != null) {
                        callBack.onOkClick();
                    }
                }
            });
        }

        tv_dialog_virtual_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                virtualBuyDialog.dismiss();
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
    }

    /**
     * @param activity
     * @param buyType  购买类型
     *                 1、音频购买
     *                 2、问答提问
     *                 3、礼物打赏
     *                 4、包月授权
     * @param price    本次产生的虚拟币花费
     * @param name     购买名称 - 单个音频、问题、或者一个月
     * @param url      封面图片
     * @param giftAmout 礼物数量
     * @param endDate  包月截止日
     */
    public static void virtualCoinBuyDialog(Context activity, int buyType, String price, String
            name, String url, String giftAmout, String endDate, ICallBack callBack) {
        // Defaults to normal price (discountPriceType 0) and vipStatus 0.
        virtualCoinBuyDialog(activity, buyType, price, name, url, giftAmout, endDate, 0,0, callBack);
    }
    /**
     * Unlike virtualBuyDialog, this instance is created once and reused. Later calls re-show it
     * and replace its content view.
     */
    public static AlertDialog welfareResultDialog;
    /**
     *
     * @param activity
     * @param status 类型 0、弹标签式福利  1、弹箭头式福利
     * @param welfareResultBean
     * @param callBack
     */
    public static void getRobWelfareDialog(final Activity activity, final int status, final WelfareResultBean welfareResultBean, final IBackCallBack callBack){
        // Showing a dialog on a finishing or unregistered activity is skipped. Nothing is shown
        // and the callback is never called.
        if(activity.isFinishing() || !ActivityStackManager.getInstance().hasActivity(activity)){
            return;
        }
        if (welfareResultDialog == null) {
            welfareResultDialog = new AlertDialog.Builder(activity).create();
        }
        welfareResultDialog.show();
        welfareResultDialog.setCancelable(true);
        welfareResultDialog.setCanceledOnTouchOutside(true);
        Window window = welfareResultDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        TextView tvSuccess = null;
        TextView tvEmpty = null;
        // Avatar size in px-independent units passed to YPic: 36 for the label style, 48 for the
        // arrow style.
        int headSize = 36;
        // status must be 0 or 1. Any other value sets no layout, so the view lookups below find
        // nothing from this dialog.
        if(status == 0){
            window.setContentView(R.layout.dialog_welfare_xl);
            window.setBackgroundDrawableResource(R.color.transparent);
            lp.width = Util.dip2px(activity, 344);
            // tv_success and tv_empty exist only in the label layout, so they stay null for status
            // 1 and are only touched under status 0.
            tvSuccess = window.findViewById(R.id.tv_success);
            tvEmpty = window.findViewById(R.id.tv_empty);
        }else if(status == 1){
            headSize = 48;
            window.setContentView(R.layout.dialog_welfare);
            lp.width = Util.dip2px(activity, 310);
        }
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        ImageView imgHead = (ImageView) window.findViewById(R.id.img_head);
        TextView tvName = (TextView) window.findViewById(R.id.tv_name);
        ImageView imgCover = (ImageView) window.findViewById(R.id.img_cover);
        TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
        ImageView imgClose = (ImageView) window.findViewById(R.id.img_close);
        TextView tvOk = (TextView) window.findViewById(R.id.tv_ok);
        RelativeLayout relativeLayout = (RelativeLayout) window.findViewById(R.id.background);
        if(status == 1){
            relativeLayout.setBackgroundResource(R.drawable.redpacket_bg_unopen);
            tvOk.setBackgroundResource(R.drawable.shape_corner_round_gold);
            tvOk.setTextColor(ContextCompat.getColor(activity, R.color.font_brown));
        }
        // Without a bean or welfare info, the texts stay as the layout has them and only close and
        // OK are wired.
        if(welfareResultBean != null && welfareResultBean.getWelfareInfo() != null){
            // Result status 0 means nothing was won, 1 means won, and 2 means already received.
            if(welfareResultBean.getStatus() == 0){
                tvContent.setText("很遗憾您没有抢到主播福利，下次再来");
                if(status == 0){
                    tvContent.setVisibility(View.GONE);
                    imgCover.setVisibility(View.GONE);
                    tvOk.setText("确定");
                    tvSuccess.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                    relativeLayout.setBackgroundResource(R.drawable.dialog_welfare_bg_empty_xl);
                }
            }else if(welfareResultBean.getStatus() == 1){
                if(status == 0){
                    tvContent.setText(welfareResultBean.getWelfareInfo().getWelfareName());
                }else{
                    tvContent.setText("恭喜您获得"+welfareResultBean.getWelfareInfo().getWelfareName() + "，前往个人中心兑换。");
                }
            }else if(welfareResultBean.getStatus() == 2){
                if(status == 0){
                    tvContent.setText(welfareResultBean.getWelfareInfo().getWelfareName());
                }else{
                    tvContent.setText("您已领取主播福利，下次再来");
                }
            }
            YPic.with(activity).into(imgHead).resize(headSize, headSize)
                    .shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle)
                    .load(welfareResultBean.getWelfareInfo().getAnchorpersonIcon());
            YPic.with(activity).into(imgCover).resize(236, 97)
                    .placeHolder(R.drawable.default_play)
                    .load(welfareResultBean.getWelfareInfo().getWelfareIcon());
            if(status == 0){
                tvName.setText(welfareResultBean.getWelfareInfo().getAnchorpersonName());
            }else{
                tvName.setText(welfareResultBean.getWelfareInfo().getAnchorpersonName()+"的福利");
            }
            // The cover is tappable only when a link exists. It reports false so the caller can
            // tell a cover tap from closing.
            if(!TextUtils.isEmpty(welfareResultBean.getWelfareInfo().getLinkUrl())){
                imgCover.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        welfareResultDialog.dismiss();
                        if(callBack != null){
                            callBack.OnChoose(false);
                        }
                    }
                });
            }

        }
        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                welfareResultDialog.dismiss();
                if(callBack != null){
                    callBack.OnChoose(true);
                }
            }
        });
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                welfareResultDialog.dismiss();
                // Only the label style with a won or already received result opens the interactive
                // page on its first tab. The callback fires either way.
                if(status == 0 && welfareResultBean != null && (welfareResultBean.getStatus() == 1 || welfareResultBean.getStatus() == 2 )){
                    Intent intent = new Intent(activity, MyInteractiveActivity.class);
                    intent.putExtra("selectTab",0);
                    activity.startActivity(intent);
                }
                if(callBack != null){
                    callBack.OnChoose(true);
                }
            }
        });
    }

    /**
     *  弹标签式福利
     * @param activity
     * @param welfareResultBean
     * @param callBack
     */
    public static void getRobWelfareDialog(final Activity activity, WelfareResultBean welfareResultBean, final IBackCallBack callBack){
        getRobWelfareDialog(activity, 0,welfareResultBean, callBack);
    }

    /**
     * 弹出抢福利窗口
     *
     * @param activity
     * @param type         窗口类型：1：抢代币券 0：不抢
     * @param miniViewUrl  迷你窗口主图
     * @param linkUrl      迷你窗口关联链接
     * @param callBack
     * @return
     */
    public static Dialog showRobWelfareDialog(final Activity activity, int type, final String miniViewUrl, final String linkUrl, final IBackCallBack callBack) {
        // Returns null when the activity can't host a dialog, so callers must check before using
        // the result.
        if (activity.isFinishing() || !ActivityStackManager.getInstance().hasActivity(activity)) {
            return null;
        }
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View view;
        if (type == 1) { //抢福利带输入框弹窗
            view = View.inflate(activity, R.layout.dialog_rob_welfare_xl_token, null);
            Button btnRob = view.findViewById(R.id.btn_rob);
            ImageView ivClear = view.findViewById(R.id.iv_clear);
            LinearLayout layout = view.findViewById(R.id.ll_token);
            LinearLayout layout1 = view.findViewById(R.id.ll_rob);
            EditText edtToken = view.findViewById(R.id.edt_token);
            ImageView adImage = view.findViewById(R.id.img_ad);
            View space1 = view.findViewById(R.id.view_space1);
            View space2 = view.findViewById(R.id.view_space2);
            // The rob button starts disabled until a token is typed.
            btnRob.setBackgroundResource(R.drawable.shape_corner_round_gray);
            btnRob.setEnabled(false);
            layout1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodUtils.hideDialogKeyboard(activity, dialog);
                }
            });
            layout.setVisibility(View.VISIBLE);
            edtToken.addTextChangedListener(new YTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if(TextUtils.isEmpty(s.toString())){
                        btnRob.setEnabled(false);
                        btnRob.setTextColor(activity.getResources().getColor(R.color.font_gray_dark));
                        btnRob.setBackgroundResource(R.drawable.shape_corner_half_round_gray);
                        ivClear.setVisibility(View.GONE);
                    }else{
                        btnRob.setEnabled(true);
                        btnRob.setTextColor(activity.getResources().getColor(R.color.font_red));
                        btnRob.setBackgroundResource(R.drawable.bg_btn_welfare_yellow);
                        ivClear.setVisibility(View.VISIBLE);
                        // curToken is set only for non-empty text. Clearing the field leaves the
                        // last typed token in curToken.
                        Constants.curToken = s.toString();
                    }
                }
            });
            ivClear.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    edtToken.setText("");
                }
            });
            // The dialog is not dismissed here. The caller holds the returned dialog and closes
            // it.
            view.findViewById(R.id.btn_rob).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.OnChoose(true);
                    }
                }
            });
            view.findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //结束输入法
                    InputMethodUtils.hideDialogKeyboard(activity, dialog);
                    dialog.dismiss();
                }
            });
            // The ad image shows only with a picture URL. It swaps which spacer is visible and
            // becomes a link only when linkUrl is also set.
            if (!TextUtils.isEmpty(miniViewUrl)) {
                adImage.setVisibility(View.VISIBLE);
                space1.setVisibility(View.VISIBLE);
                space2.setVisibility(View.GONE);
                YPic.with(activity).into(adImage).resize(200, 84).load(miniViewUrl);
                if (!TextUtils.isEmpty(linkUrl)) {
                    adImage.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, MusicHtmlActivity.class);
                            intent.putExtra("htmlurl", linkUrl);
                            intent.putExtra("htmltitle", "");
                            intent.putExtra("type", "25");
                            activity.startActivity(intent);
                        }
                    });
                }
            }
        } else {
            view = View.inflate(activity, R.layout.dialog_rob_welfare_xl, null);
            view.findViewById(R.id.iv_rob).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callBack != null) {
                        callBack.OnChoose(true);
                    }
                }
            });
        }
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * 抢红包/代币券
     * @param type       1：抢代币券 0：不抢
     * @param welfareType      1：抢代币券 0：抢红包
     * @param miniViewUrl  迷你窗口主图
     * @param linkUrl      迷你窗口关联链接
     * @param callBack
     */

    public static Dialog showRobWelfareDialog(final Activity activity, int type,int welfareType, final String miniViewUrl, final String linkUrl, final IBackCallBack callBack) {
        // The token is reset before the activity check, so a stale token is cleared even when no
        // dialog is shown.
        Constants.curToken = "";
        if (activity.isFinishing() || !ActivityStackManager.getInstance().hasActivity(activity)) {
            return null;
        }
        final Dialog dialog = new AlertDialog.Builder(activity, R.style.Translucent_NoTitle).create();
        View view = View.inflate(activity, R.layout.dialog_rob_welfare_style_redpackage, null);
        // welfareType 1 adds the token input, and any other value shows the plain red-packet
        // style.
        if(welfareType == 1){
            EditText edtToken = view.findViewById(R.id.edt_token);
            ImageView ivRob = view.findViewById(R.id.img_rob);
            ImageView ivClear = view.findViewById(R.id.iv_clear);
            LinearLayout layout = view.findViewById(R.id.ll_token);
            LinearLayout layout1 = view.findViewById(R.id.ll_welfare);
            // The rob image starts in the gray, non-clickable state until a token is typed.
            ivRob.setImageResource(R.drawable.shape_corner_round_gray);
            ivRob.setClickable(false);
            layout1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodUtils.hideDialogKeyboard(activity, dialog);
                }
            });
            layout.setVisibility(View.VISIBLE);
            edtToken.addTextChangedListener(new YTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if(TextUtils.isEmpty(s.toString())){
                        ivRob.setImageResource(R.drawable.shape_corner_round_gray);
                        ivRob.setClickable(false);
                        ivClear.setVisibility(View.GONE);
                    }else{
                        ivRob.setImageResource(R.drawable.shape_corner_round_gold);
                        ivRob.setClickable(true);
                        ivClear.setVisibility(View.VISIBLE);
                        // As above, an emptied field leaves the last non-empty token in curToken.
                        Constants.curToken = s.toString();
                    }
                }
            });
            ivClear.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    edtToken.setText("");
                }
            });
        }
        ImageView imgCover = view.findViewById(R.id.img_welfare_cover);
        // Without a picture URL, the fallback image depends on welfareType.
        if (!TextUtils.isEmpty(miniViewUrl)) {
            ImageUtil.setImageView(miniViewUrl, imgCover);
        } else {
            if(welfareType == 1){
                imgCover.setImageResource(R.drawable.icon_welfare_redpackage_token);
            }else{
                imgCover.setImageResource(R.drawable.icon_welfare_redpackage);
            }
        }
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // 让弹窗内的输入框可获取焦点并弹出键盘
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Fixed 300 x 390 dp window, converted to pixels for the device.
            lp.width = Util.dip2px(activity, 300);
            lp.height = Util.dip2px(activity, 390);
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
        // Cancelling, whether by back, outside touch or the cancel() calls below, hides the
        // keyboard here.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog1) {
                InputMethodUtils.hideDialogKeyboard(activity, dialog);
            }
        });
        imgCover.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a link, the page opens and the dialog stays up. Without one, red packets
                // close and report, and token mode only hides the keyboard.
                if(!TextUtils.isEmpty(linkUrl)){
                    Intent intent = new Intent(activity, MusicHtmlActivity.class);
                    intent.putExtra("htmlurl", linkUrl);
                    intent.putExtra("htmltitle", "");
                    intent.putExtra("type", "25");
                    activity.startActivity(intent);
                }else{
                    if(welfareType == 0){
                        dialog.cancel();
                        if (callBack != null) {
                            callBack.OnChoose(true);
                        }
                    }else if(welfareType == 1){
                        //结束输入法
                        InputMethodUtils.hideDialogKeyboard(activity, dialog);
                    }
                }
            }
        });
        view.findViewById(R.id.img_rob).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Red packets close here. In token mode the dialog stays open and the caller
                // decides when to close it.
                if(welfareType == 0){
                    dialog.cancel();
                }
                if (callBack != null) {
                    callBack.OnChoose(true);
                }
            }
        });
        return dialog;
    }

    /**
     * 抢福利
     * @param activity
     * @param type  1带输入框弹窗   0：带领取按钮弹窗
     * @param welfareType 1：抢代币券 0：抢红包
     * @param callBack
     * @return
     */
    public static InputDialog showRobRedpaperDialog(final Activity activity,int type, int welfareType, final IBackCallBack callBack) {
        // The type argument is not forwarded; 1 is always passed, with empty picture and link
        // URLs.
        return showRobRedpaperDialog(activity,1,welfareType,"","",callBack);
    }
}
