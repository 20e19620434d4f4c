package com.dravovel.xlyt.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.YTextWatcher;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.subscribe.SubscribeApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.subscribe.SubscribeEvent;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.lorlenia.report.util.MD5Util;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.PayPwdEditText;

import org.greenrobot.eventbus.EventBus;

public class DialogShow {
    /**********************************
     ***挂件红包弹窗*******************
     **********************************/
    public static InputDialog showRobRedpaperDialog(Activity context, int from, int taskType, String name, String headpic, final IBackCallBack callBack) {
        InputDialog dialog;
        View mView;
        ImageView imgRob;
        if (from == 1) {
            dialog = new InputDialog(context, R.style.Translucent_NoTitle);
            mView = View.inflate(context, R.layout.dialog_rob_redpaper_style_new, null);
            imgRob = mView.findViewById(R.id.img_rob);
        } else {
            dialog = new InputDialog(context, R.style.Translucent_NoTitle);
            mView = View.inflate(context, R.layout.dialog_rob_redpaper, null);
            imgRob = mView.findViewById(R.id.img_rob_long);
        }
        if (!context.isFinishing() && ActivityStackManager.getInstance().hasActivity(context)) {
            dialog.show();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                // 弹出软键盘
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }

        EditText edtToken = mView.findViewById(R.id.edt_token); // 口令
        ImageView ivClear = mView.findViewById(R.id.iv_clear); // 清除
        LinearLayout llToken = mView.findViewById(R.id.ll_token); // 口令layout
        FrameLayout flRob = mView.findViewById(R.id.fl_rob); // 口令红包
        // 默认抢按钮置灰
        imgRob.setImageResource(R.drawable.shape_corner_round_gray);
        // 如果是口令红包，需要置灰，输入口令后，再显示
        if (taskType == 1) {
            // 显示口令
            llToken.setVisibility(View.VISIBLE);
            if (from == 0) {
                flRob.setVisibility(View.VISIBLE);
            }
            // 输入情况
            edtToken.addTextChangedListener(new YTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString())) {
                        imgRob.setImageResource(R.drawable.shape_corner_round_gray);
                        imgRob.setClickable(false);
                        ivClear.setVisibility(View.GONE);
                    } else {
                        imgRob.setImageResource(R.drawable.shape_corner_round_gold);
                        imgRob.setClickable(true);
                        ivClear.setVisibility(View.VISIBLE);
                        Constants.curRedToken = s.toString();
                    }
                }
            });
            // 清除
            ivClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edtToken.setText("");
                }
            });

            if (from == 1) {
                LinearLayout ll_bg = mView.findViewById(R.id.ll_bg);
                ll_bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InputMethodUtils.hideDialogKeyboard(context, dialog);
                    }
                });
            } else if (from == 0) {
                RelativeLayout ll_bg = mView.findViewById(R.id.ll_bg);
                ll_bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InputMethodUtils.hideDialogKeyboard(context, dialog);
                    }
                });
            }
        } else {
            imgRob.setImageResource(R.drawable.shape_corner_round_gold);
            imgRob.setClickable(true);
        }
        // 如果是第二种样式添加主播信息
        if (from == 0) {
            TextView tvName = mView.findViewById(R.id.tv_anchor_name);
            if (TextUtils.isEmpty(name)) {
                tvName.setVisibility(View.GONE);
            } else {
                tvName.setVisibility(View.VISIBLE);
            }
            tvName.setText(name);
            ImageView ivAnchor = mView.findViewById(R.id.iv_anchor);
            LinearLayout llInfo = mView.findViewById(R.id.ll_info); // 信息
            llInfo.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(headpic)) {
                ivAnchor.setVisibility(View.VISIBLE);
                YPic.with(context).into(ivAnchor).resize(36, 36).placeHolder(R.drawable.icon_default_head_circle).load(headpic);
            } else {
                ivAnchor.setVisibility(View.GONE);
            }
        }

        imgRob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskType == 0) {
                    dialog.dismiss();
                }
                if (callBack != null) {
                    callBack.OnChoose(true);
                }
            }
        });
        if (from == 0) {
            ImageView imageView = mView.findViewById(R.id.img_rob);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (taskType == 0) {
                        dialog.dismiss();
                    } else if (taskType == 1 && TextUtils.isEmpty(edtToken.getText().toString())) {
                        return;
                    }
                    if (callBack != null) {
                        callBack.OnChoose(true);
                    }
                }
            });
        }
        if (taskType == 1) {
            imgRob.setClickable(false);
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (from == 0) {
            layoutParams.width = Util.dip2px(context, 336);
            layoutParams.height = Util.dip2px(context, 454);
        } else if (from == 1) {
            layoutParams.width = Util.dip2px(context, 288);
            layoutParams.height = Util.dip2px(context, 374);
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.setContentView(mView);
        return dialog;
    }

    public interface IBackCallBack {
        void OnChoose(boolean isResult);
    }

    /*************************************************
     ***删除交互（留言、提问、弹幕、等）**********
     **************************************************/
    public static Dialog showInteractDeleteDialog(Context mContext, final InteractDeleteCallBack callBack) {
        final Dialog dialog = new Dialog(mContext, R.style.Translucent_NoTitle);
        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }
        final View contentView = View.inflate(mContext, R.layout.topic_dialog_interact_delete, null);

        RadioButton current_rad = (RadioButton) contentView.findViewById(R.id.current_rad);
        RadioButton all_rad = (RadioButton) contentView.findViewById(R.id.all_rad);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tv_ok = (TextView) contentView.findViewById(R.id.tv_ok);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    if (current_rad.isChecked()) {
                        callBack.onChoose(true);
                    } else if (all_rad.isChecked()) {
                        callBack.onChoose(false);
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);
        return dialog;
    }

    /**
     * 删除交互回调
     */
    public interface InteractDeleteCallBack {
        void onChoose(boolean isDeleteMine);
    }

    /*************************************
     **************视频直播间弹窗*******
     ***********************************/
    public static void showLiveStartDialog(Activity context, String content, final ICallBack iCallBack) {
        if (!context.isFinishing() && ActivityStackManager.getInstance().hasActivity(context)) {
            AlertDialog dialog;
            dialog = new AlertDialog.Builder(context).create();
            dialog.show();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            View view = View.inflate(context, R.layout.dialog_live_start, null);
            dialog.setContentView(view);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvNegative = view.findViewById(R.id.tv_negative);
            TextView tvPositive = view.findViewById(R.id.tv_positive);
            tvTitle.setText(content);
            tvNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (iCallBack == null) {
                        return;
                    }
                    iCallBack.onCancel();
                }
            });
            tvPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (iCallBack == null) {
                        return;
                    }
                    iCallBack.onOkClick();
                }
            });

            Window window = dialog.getWindow();

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = Util.dip2px(context, 296);
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.transparent);
        }

    }

    /**
     * 直播结束弹窗
     */
    public static AlertDialog showLiveEndDialog(Activity context, String columnId, String content, final LiveCallBack iCallBack) {
        if (!context.isFinishing() && ActivityStackManager.getInstance().hasActivity(context)) {
            AlertDialog dialog;
            dialog = new AlertDialog.Builder(context).create();
            dialog.show();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            View view = View.inflate(context, R.layout.dialog_live_end, null);
            dialog.setContentView(view);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvNegative = view.findViewById(R.id.tv_negative);
            TextView tvPositive = view.findViewById(R.id.tv_positive);
            ImageView ivClose = view.findViewById(R.id.iv_close);
            ImageView ivSubscribe = view.findViewById(R.id.iv_subscribe);
            checkSubscribeStatus(context, columnId, ivSubscribe, 1, iCallBack);
            tvTitle.setText(content);
            tvNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (iCallBack != null) {
                        iCallBack.onListenBack();
                    }
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (iCallBack != null) {
                        iCallBack.onCancel();
                    }
                }
            });
            tvPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iCallBack != null) {
                        iCallBack.onListenNext();
                    }
                }
            });

            Window window = dialog.getWindow();

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = Util.dip2px(context, 296);
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.transparent);
            return dialog;
        }
        return null;
    }

    /**
     * 判断当前专栏是否已订阅
     *
     * @param context
     * @param columnId
     */
    private static void checkSubscribeStatus(Activity context, String columnId, ImageView ivSubscribe,
                                             int type, final LiveCallBack iCallBack) {

        new SubscribeApi().columnIsSubscribed(context, columnId, "8", new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean object) {
                super.onResultOk(object);
                ivSubscribe.setTag("1");
                if (type == 0) {
                    ivSubscribe.setImageResource(R.drawable.icon_subscribe_green);
                } else {
                    ivSubscribe.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onResultError(AppBaseBean appBeanError) {
                super.onResultError(appBeanError);
                ivSubscribe.setTag("0");
                if (type == 0) {
                    ivSubscribe.setImageResource(R.drawable.icon_subscribe_gray);

                } else {
                    ivSubscribe.setVisibility(View.VISIBLE);
                    ivSubscribe.setImageResource(R.drawable.icon_subscribe_no);
                }
            }
        });

        ivSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfo.isLogin()) {
                    JumpUtil.jumpLogin(context);
                    return;
                }
                // 已订阅，取消，否则添加订阅
                if ("1".equals(ivSubscribe.getTag())) {
                    new SubscribeApi().removeSubscribe(context, columnId, "8", new AppCallBack<AppBaseBean>(context) {
                        @Override
                        public void onResultOk(AppBaseBean object) {
                            super.onResultOk(object);
                            if (object != null) {
                                ivSubscribe.setTag("0");
                                if (type == 0) {
                                    ivSubscribe.setImageResource(R.drawable.icon_subscribe_gray);
                                } else {
                                    ivSubscribe.setVisibility(View.VISIBLE);
                                    ivSubscribe.setImageResource(R.drawable.icon_subscribe_no);
                                }
                                YToast.shortToast(context, "取消订阅成功！");
                                UserInfo.setSubscribeNums(false, 0);
                                SubscribeEvent event = new SubscribeEvent();
                                event.setRemoveColumn(true);
                                EventBus.getDefault().post(event);
                                if (iCallBack != null) {
                                    iCallBack.onSubscribe(false);
                                }
                            }
                        }

                        @Override
                        public void onResultError(AppBaseBean appBeanError) {
                            super.onResultError(appBeanError);
                            YToast.shortToast(context, appBeanError.getDes());
                        }
                    });

                } else {
                    new SubscribeApi().addSubscribe(context, columnId, "8", new AppCallBack<AppBaseBean>(context) {
                        @Override
                        public void onResultOk(AppBaseBean object) {
                            super.onResultOk(object);
                            if (object != null) {
                                ivSubscribe.setTag("1");
                                if (type == 0) {
                                    ivSubscribe.setImageResource(R.drawable.icon_subscribe_green);
                                } else {
                                    ivSubscribe.setImageResource(R.drawable.icon_subscribe_yes);
                                    ivSubscribe.setClickable(false);
                                }
                                YToast.shortToast(context, "订阅成功！");
                                UserInfo.setSubscribeNums(true, 1);
                                // 发送订阅通知
                                SubscribeEvent event = new SubscribeEvent();
                                event.setAddColumn(true);
                                EventBus.getDefault().post(event);
                                if (iCallBack != null) {
                                    iCallBack.onSubscribe(true);
                                }
                            }
                        }

                        @Override
                        public void onResultError(AppBaseBean appBeanError) {
                            super.onResultError(appBeanError);
                            YToast.shortToast(context, appBeanError.getDes());
                        }
                    });
                }
            }
        });
    }

    /**
     * 直播结束弹窗
     */
    public static AlertDialog showLiveEndXlDialog(Activity activity, String columnId, String content, final LiveCallBack iCallBack) {
        if (!activity.isFinishing() && ActivityStackManager.getInstance().hasActivity(activity)) {
            AlertDialog dialog;
            dialog = new AlertDialog.Builder(activity).create();
            dialog.show();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            View view = View.inflate(activity, R.layout.dialog_live_end_xl, null);
            dialog.setContentView(view);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            ImageView ivClose = view.findViewById(R.id.iv_close); // 关闭
            Button btnNext = view.findViewById(R.id.btn_next); // 继续收听
            Button btnOk = view.findViewById(R.id.btn_ok); // 返回
            ImageView ivSubscribe = view.findViewById(R.id.iv_subscribe); // 订阅图标

            tvTitle.setText(content);
            checkSubscribeStatus(activity, columnId, ivSubscribe, 0, iCallBack);

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (iCallBack != null) {
                        iCallBack.onCancel();
                    }
                }
            });
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iCallBack != null) {
                        iCallBack.onListenNext();
                    }
                }
            });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (iCallBack != null) {
                        iCallBack.onListenBack();
                    }
                }
            });

            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = Util.dip2px(activity, 308);
            layoutParams.height = Util.dip2px(activity, 363);
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.transparent);
            return dialog;
        }
        return null;
    }

    public interface LiveCallBack {
        // 确定
        void onListenNext();

        // 取消
        void onListenBack();

        // 关闭
        void onCancel();

        // 订阅/取消订阅
        void onSubscribe(boolean isAdd);
    }

    public interface ICallBack {
        void onCancel();

        void onOkClick();
    }

    /*******************************************************
     ** *************当前无wifi，继续操作将消耗手机流量******
     *******************************************************/
    public static void showFlowRemindDialog(final Context context, final ICallBack callBack) {
        dialogShow(context, "当前无WI-FI", "继续将消耗手机流量", "", "", new ICallBack() {

            @Override
            public void onOkClick() {
                if (callBack != null) {
                    callBack.onOkClick();
                }
                SharePreferenceDataUtil.setSharedBooleanData(context, "mobile_play", true);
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
     * 下载
     *
     * @param context
     * @param callBack
     */
    public static void showDownloadDialog(final Context context, final ICallBack callBack) {
        dialogShow(context, "提示", "当前为非WiFi网络，是否确认下载？",
                "确定", "取消", new ICallBack() {

                    @Override
                    public void onOkClick() {
                        if (callBack != null) {
                            callBack.onOkClick();
                        }
                        SharePreferenceDataUtil.setSharedBooleanData(context, "mobile_download", true);
                    }

                    @Override
                    public void onCancel() {
                        if (callBack != null) {
                            callBack.onCancel();
                        }
                    }
                });
    }

    /*******************************************************
     ** *************提现验证******
     *******************************************************/
    public static void showVerifyWithDrawDialog(final Context context, int type, String amount, final ICallBack callBack) {
        final Dialog alertDialog = new Dialog(context);
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();

        Window window1 = alertDialog.getWindow();
        window1.setContentView(R.layout.dialog_verify_withdraw);
        WindowManager.LayoutParams layoutParams = window1.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = (int) (Screen.density * 360.0F);
        layoutParams.height = (int) (Screen.density * 290.0F);
        window1.setAttributes(layoutParams);
        TextView moneyTxt = (TextView) window1.findViewById(R.id.money_txt);
        TextView tagTxt = (TextView) window1.findViewById(R.id.tag_txt);
        if (type == 0) {
            tagTxt.setText("提现");
        } else if (type == 1) {
            tagTxt.setText("支付");
        }
        try {
            amount = FormatUtil.getFormatMoney(Double.parseDouble(amount));
        } catch (Exception e) {
            e.printStackTrace();
        }
        moneyTxt.setText("¥" + amount);
        ImageView imgClose = (ImageView) window1.findViewById(R.id.close_img);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        PayPwdEditText pwdEdt = (PayPwdEditText) window1.findViewById(R.id.pwd_edt);
        pwdEdt.initStyle(R.drawable.shape_square_primary_empty, 6, 1, R
                .color.font_gray, R.color.font_brown, 30);
        pwdEdt.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                String withDrawPwd = MD5Util.encodeByMD5(str);
                if (withDrawPwd.equals(UserInfo.getPayInfo().getWithdrawalPass())) {
                    if (callBack != null) {
                        InputMethodUtils.hide(context);
                        callBack.onOkClick();
                        alertDialog.dismiss();
                    }
                } else {
                    if (callBack != null) {
                        pwdEdt.clearText();
                        callBack.onCancel();
                    }
                }
            }
        });
    }
}
