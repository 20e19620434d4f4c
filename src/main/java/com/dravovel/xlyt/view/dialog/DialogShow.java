package com.dravovel.xlyt.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.solvitor.sdk.view.YDialog;
import com.dravovel.xlyt.Api.fandom.FandomAnchorBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.wallet.WalletMainActivityK;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.ImageUtil;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.RotateYAnimation;
import java.util.List;

/**
 * Static helpers for the app's dialogs. The red packet result dialog is kept in a static field so
 * a later call can reuse it, and the delete button can reach it.
 */
public class DialogShow {

    public static AlertDialog subscribeDialog;

    public static AlertDialog updateDialog;

    public static AlertDialog redBagResultDialog;
    public static AlertDialog welfareResultDialog;
    private static List<FandomAnchorBean> anchorList;
    private static String audId;

    public static int anchorSelectPos;
    private static boolean isInit = true;

    public static AlertDialog virtualBuyDialog;

    public static void showMessage(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 红包结果
     *
     * @param type            是否复用已有弹窗
     * @param name            活动名称
     * @param picUrl          宣传图
     * @param count           领取数量
     * @param openStatus      领取状态 0：已抢空  1、2：领取成功  3：未抢到
     */
    public static void getRedPaperDialogXl(final Activity activity, boolean type, final String anchorHeadPicUrl
             , String anchorName, final String linkUrl, final String picUrl, final String name, final int openStatus, final int count
             , final String useWhere, final int redgiftType, final IBackCallBack myCallBack) {
        // Showing a dialog on a finishing activity, or on one the stack manager no longer tracks,
        // fails because its window token is gone. In that case nothing is shown and no callback
        // runs.
        if (activity.isFinishing() || !ActivityStackManager.getInstance().hasActivity(activity)) {
            return;
        }

        // When type is true, an existing dialog is reused. When it is false, a new dialog always
        // replaces the static reference.
        if (type) {
            if (redBagResultDialog == null) {
                redBagResultDialog = new AlertDialog.Builder(activity, R.style.dialog).create();
            }
        } else {
            redBagResultDialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        }

        redBagResultDialog.setCancelable(true);
        redBagResultDialog.setCanceledOnTouchOutside(true);
        // The dialog must be shown before setContentView. Building an AlertDialog installs its own
        // content during show, which would overwrite a layout set earlier.
        redBagResultDialog.show();
        Window window = redBagResultDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.red_paper_xl);

            WindowManager.LayoutParams lp = window.getAttributes();
            // The fixed 336 x 454 dp box matches the full-size background loaded for status 2
            // below.
            lp.width = Util.dip2px(activity, 336);
            lp.height = Util.dip2px(activity, 454);
            lp.gravity = Gravity.CENTER;

            window.setAttributes(lp);

            final TextView tv_name = window.findViewById(R.id.tv_name);
            tv_name.setText(name);
            if (!TextUtils.isEmpty(linkUrl)) {
                tv_name.setText(name+">>");
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, MusicHtmlActivity.class);
                        intent.putExtra("htmlurl", linkUrl);
                        intent.putExtra("htmltitle", name);
                        intent.putExtra("type","30");
                        activity.startActivity(intent);
                    }
                });
            }
            TextView tv_anchor_name = (TextView) window.findViewById(R.id.tv_anchor_name);
            final ImageView iv_anchor = (ImageView) window.findViewById(R.id.iv_anchor);

            tv_anchor_name.setText(anchorName);
            YPic.with(activity)
                    .into(iv_anchor)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .resize(37,37)
                    .shape(YPic.Shape.CIRCLE)
                    .load(anchorHeadPicUrl);

            final TextView red_paper_status = (TextView) window.findViewById(R.id.tv_slogan);
            final TextView red_paper_count = (TextView) window.findViewById(R.id.tv_count);
            final TextView tvRedpackType = window.findViewById(R.id.tv_redpack_type);
            final RelativeLayout llCount = window.findViewById(R.id.ll_count);
            final TextView red_paper_info = (TextView) window.findViewById(R.id.tv_detail);
            final ImageView link_img = (ImageView) window.findViewById(R.id.iv_link);
            final SimpleDraweeView open_img = window.findViewById(R.id.open_img);
            final View place_holder_view = window.findViewById(R.id.place_holder_view);

            // Status 2 skips the opening animation, so its result appears after 200 ms. Other
            // statuses wait 2000 ms while the animation plays. The Handler posts to the calling
            // thread's looper, so this method must run on the main thread.
            int delayedTime;
            if (openStatus == 2) {
                delayedTime = 200;
            } else {
                delayedTime = 2000;
            }

            //延迟展示领取结果
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //红包图片
                    if (StringUtils.isEmpty(picUrl)) {
                        link_img.setVisibility(View.INVISIBLE);
                    } else {
                        link_img.setVisibility(View.VISIBLE);
                        Gson gson = new Gson();
                        // picUrl holds a JSON array of ImgListBean, not a plain URL. Only the
                        // first entry's url is displayed.
                        List<ImgListBean> imgInfo = gson.fromJson(picUrl, new TypeToken<List<ImgListBean>>() {
                        }.getType());
                        link_img.setVisibility(View.VISIBLE);
                            ImageUtil.setImageView(imgInfo.get(0).getUrl(), link_img);
                    }

                    // The placeholder keeps the card's height during the delay. It is swapped for
                    // the name and count row once the result is known.
                    place_holder_view.setVisibility(View.GONE);
                    //红包名称（活动主题）
                    tv_name.setVisibility(View.VISIBLE);
                    llCount.setVisibility(View.VISIBLE);
                    //领取状态
                    if (openStatus == 0) {//已抢空
                        // Statuses 0 and 3 clear the count text. Any status other than 0 to 3
                        // shows the name and count row with no result text.
                        red_paper_status.setText("很遗憾,红包已被抢空！");
                        red_paper_count.setText("");
                    } else if (openStatus == 3) {
                        red_paper_status.setText("呜呜~没抢到~换个姿势再抢吧！");
                        red_paper_count.setText("");
                    } else if (openStatus == 1 || openStatus == 2) {
                        //领取结果
                        red_paper_info.setVisibility(View.VISIBLE);// 显示查看详情
                        //领取数量
                        red_paper_count.setText(String.valueOf(count));

                        tvRedpackType.setVisibility(View.VISIBLE);
                        tvRedpackType.setText(useWhere);

                        // Type 1 is money, with count in hundredths: a count of 1234 shows as ￥
                        // followed by FormatUtil's rendering of 12.34. The use-where label is
                        // hidden for this type only.
                        if(redgiftType == 1){
                            tvRedpackType.setVisibility(View.GONE);
                            // The 100.0 literal forces floating division. Integer count/100 would
                            // drop the fraction, turning 1234 into 12.
                            red_paper_count.setText("￥" + FormatUtil.getFormatMoney(count/100.0));
                        }
                        //更多详情
                        red_paper_info.setText("已存入我的账户,查看详情>>");
                        red_paper_info.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (redgiftType == 0) {
                                    Intent intent = new Intent(activity, WalletMainActivityK.class);
                                    activity.startActivity(intent);
                                } else if (redgiftType == 1) {
                                    activity.startActivity(new Intent(activity, WalletMainActivityK.class));
                                } else if (redgiftType == 2) {
                                    activity.startActivity(new Intent(activity, WalletMainActivityK.class));
                                }
                            }
                        });
                    }
                }
            }, delayedTime);

            //动画播放
            if (openStatus != 2) {
                //成功还是空的的图片
                int tipsImgResId = 0;

                // Status 2 never reaches this branch, so only status 1 gets the success animation.
                // Statuses 0, 3 and any other value get the empty one.
                if (openStatus == 1 || openStatus == 2) {
                    tipsImgResId = R.drawable.gif_redpaper_success;
                } else {
                    tipsImgResId = R.drawable.gif_redpaper_empty;
                }

                YPic.with(activity)
                        .into(open_img)
                        .shape(YPic.Shape.SQUARE)
                        .listener(new YPic.Listener() {
                            @Override
                            public void onSuccess(Bitmap bitmap, Object o) {
                                GifDrawable resource = (GifDrawable) o;
                                // A loop count of 1 plays the GIF once, so it ends on its last
                                // frame instead of repeating under the result.
                                resource.setLoopCount(1);
                            }

                            @Override
                            public void onError() {
                            }
                        })
                        .loadRes(tipsImgResId);
            } else {
                // Status 2 shows the already-opened background at once, sized to the 336 x 454
                // dialog.
                YPic.with(activity)
                        .into(open_img)
                        .resize(336, 454)
                        .loadRes(R.drawable.bg_redpaper_closuccess_xl);
            }
        }
    }


    /**
     * 红包结果
     *
     * @param type           是否复用已有弹窗
     * @param name           活动名称
     * @param picUrl         宣传图
     * @param count          领取数量
     * @param openStatus     领取状态 0：已抢光  1、2：领取成功  3：未抢到
     * @param myCallBack     关闭弹窗时回调
     */
    public static void getRedPaperDialog(final Activity activity, boolean type, final String anchorHeadPicUrl
            , String anchorName, final String linkUrl, final String picUrl, final String name, final int openStatus, final int count
            , final String useWhere, final int redgiftType, final IBackCallBack myCallBack) {
        // Status 2 shows the result immediately. Other statuses keep the closed packet visible for
        // 2000 ms while the rotation plays.
        int delayedTime;
        if (openStatus == 2) {
            delayedTime = 0;
        } else {
            delayedTime = 2000;
        }
        if (activity.isFinishing() || !ActivityStackManager.getInstance().hasActivity(activity)) {
            return;
        }

        if (type) {
            if (redBagResultDialog == null) {
                redBagResultDialog = new AlertDialog.Builder(activity, R.style.dialog).create();
            }
        } else {
            redBagResultDialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        }

        // Back and outside taps are disabled, so the delete button is the only way to close this
        // dialog and the only path that calls myCallBack.
        redBagResultDialog.setCancelable(false);
        redBagResultDialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before its content view is replaced, for the same reason as in
        // getRedPaperDialogXl.
        redBagResultDialog.show();
        Window window = redBagResultDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.red_paper);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = Util.dip2px(activity, 262);
            lp.height = Util.dip2px(activity, 350);
            lp.gravity = Gravity.CENTER;

            window.setAttributes(lp);

            final RelativeLayout bg_layout = (RelativeLayout) window.findViewById(R.id.bg_layout);
            final TextView tv_name = window.findViewById(R.id.red_paper_name);
            tv_name.setText(name);
            if (!TextUtils.isEmpty(linkUrl)) {
                tv_name.setText(name+">>");
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, MusicHtmlActivity.class);
                        intent.putExtra("htmlurl", linkUrl);
                        intent.putExtra("htmltitle", "红包");
                        intent.putExtra("type","30");
                        activity.startActivity(intent);
                    }
                });
            }
            TextView tv_anchor_name = (TextView) window.findViewById(R.id.anchor_name_txt);
            final ImageView iv_anchor = (ImageView) window.findViewById(R.id.anchor_img);

            tv_anchor_name.setText(anchorName + "主播的红包");

            YPic.with(activity)
                    .into(iv_anchor)
                    .resize(48,48)
                    .shape(YPic.Shape.CIRCLE)
                    .load(anchorHeadPicUrl);

            final TextView red_paper_status = (TextView) window.findViewById(R.id.red_paper_status);
            final TextView red_paper_count = (TextView) window.findViewById(R.id.red_paper_count);
            final TextView red_paper_info = (TextView) window.findViewById(R.id.red_paper_info);
            final TextView redpaperHideNameTxt = (TextView) window.findViewById(R.id.red_paper_hide_name);
            redpaperHideNameTxt.setText(name);
            final ImageView link_img = (ImageView) window.findViewById(R.id.link_img);
            final ImageView open_img = (ImageView) window.findViewById(R.id.open_img);

            // Status 2 has no delay, so a rotation would be cut off at once by hiding open_img.
            if (openStatus != 2) {
                //动画播放
                RotateYAnimation rotate = new RotateYAnimation();
                rotate.setRepeatCount(0);
                open_img.startAnimation(rotate);
            }

            //领取状态
            if (openStatus == 0) {//已抢光
                red_paper_status.setText("很遗憾,红包已被抢光！");
                red_paper_count.setText("");
            } else if (openStatus == 3) {
                red_paper_status.setText("红包未抢到，换个姿势再抢一次");
                red_paper_count.setText("");
            } else if (openStatus == 1 || openStatus == 2) {
                //领取数量
                red_paper_count.setText(count + "  " + useWhere);
                // The texts are filled in now but stay hidden until the delayed step reveals them.
                // Type 1 treats count as hundredths, so 250 reads as 2.50 followed by 元.
                if (redgiftType == 1) {
                    //领取数量
                    red_paper_count.setText(FormatUtil.getFormatMoney(count/100.0) + "  元");
                }
                //更多详情
                red_paper_info.setText("已存入我的账户,查看详情>>");
                red_paper_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (redgiftType == 0) {
                            Intent intent = new Intent(activity, WalletMainActivityK.class);
                            activity.startActivity(intent);
                        } else if (redgiftType == 1) {
                            activity.startActivity(new Intent(activity, WalletMainActivityK.class));
                        } else if (redgiftType == 2) {
                            activity.startActivity(new Intent(activity, WalletMainActivityK.class));
                        }
                    }
                });
            }

            //延迟展示领取结果
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This swaps the closed-packet view for the opened one: the closed image and
                    // its duplicate name go away, and the name, anchor and details appear.
                    open_img.setVisibility(View.GONE);
                    redpaperHideNameTxt.setVisibility(View.GONE);
                    tv_name.setVisibility(View.VISIBLE);
                    // Only one of the status line and the count line is made visible. Statuses 0
                    // and 3 show the failure message, and every other value shows the count.
                    if (openStatus == 0 || openStatus == 3) {
                        red_paper_status.setVisibility(View.VISIBLE);
                    } else {
                        red_paper_count.setVisibility(View.VISIBLE);
                    }
                    bg_layout.setBackgroundResource(R.drawable.redpacket_bg_open);
                    // The height is converted from dp by hand to fit the taller opened background.
                    // For example, 445 at density 3 gives 1335 px.
                    bg_layout.getLayoutParams().height = (int) (445 * Screen.density);
                    iv_anchor.setVisibility(View.VISIBLE);
                    tv_anchor_name.setVisibility(View.VISIBLE);
                    red_paper_info.setVisibility(View.VISIBLE);// 显示查看详情
                    if (!TextUtils.isEmpty(picUrl)) {
                        // Malformed picUrl JSON is caught here so the rest of the opened view
                        // still appears. The link image then stays in its layout state.
                        try {
                            Gson gson = new Gson();
                            List<ImgListBean> imgInfo = gson.fromJson(picUrl, new TypeToken<List<ImgListBean>>() {
                            }.getType());
                            link_img.setVisibility(View.VISIBLE);
                            ImageUtil.setImageView(imgInfo.get(0).getUrl(), link_img);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (!TextUtils.isEmpty(linkUrl)) {
                        tv_name.setText(name+">>");
                        tv_name.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, MusicHtmlActivity.class);
                                intent.putExtra("htmlurl", linkUrl);
                                intent.putExtra("htmltitle", "红包");
                                intent.putExtra("type","30");
                                activity.startActivity(intent);
                            }
                        });
                        link_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, MusicHtmlActivity.class);
                                intent.putExtra("htmlurl", linkUrl);
                                intent.putExtra("htmltitle", "红包");
                                intent.putExtra("type","30");
                                activity.startActivity(intent);
                            }
                        });
                    }
                }
            }, delayedTime);

            //删除
            window.findViewById(R.id.red_paper_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is read through the static field at click time, so this dismisses
                    // whichever red packet dialog is referenced at that moment.
                    if (redBagResultDialog != null) {
                        redBagResultDialog.dismiss();
                    }
                    if (myCallBack != null) {
                        myCallBack.OnChoose(true);
                    }
                }
            });

        }
    }

    /**
     * Generic two-button dialog. An empty title or text hides that view. Empty button labels fall
     * back to 取消 and 确定.
     */
    public static void dialogShow(final Context context, final String title, final String text, final String okStr, final String cancelStr, final ICallBack callBack) {
        new YDialog(context, R.layout.dialog_common) {

            @SuppressLint("WrongConstant")
            @Override
            public void initSetting(Window win) {
                win.setBackgroundDrawableResource(R.color.transparent);
                // 设置宽度
                WindowManager.LayoutParams lp = win.getAttributes();
                // The width is 260/360 of the screen width, with the multiplication done first to
                // keep integer precision. For example, 1080 px gives 780 px.
                lp.width = Screen.width * 260 / 360;
                lp.gravity = Gravity.CENTER;

                win.setAttributes(lp);
                TextView tv_title = (TextView) win.findViewById(R.id.tv_title);
                TextView tv_content = (TextView) win.findViewById(R.id.tv_content);
                View viewHide = win.findViewById(R.id.viewHide);
                // Both text views start hidden and are shown only when given text. viewHide fills
                // the space when there is no body text.
                tv_content.setVisibility(View.GONE);
                tv_title.setVisibility(View.GONE);
                if (StringUtils.isNotEmpty(text)) {
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setText(text);
                    viewHide.setVisibility(View.GONE);
                } else {
                    viewHide.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isNotEmpty(title)) {
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText(title);
                }

                TextView tv_cancel = (TextView) win.findViewById(R.id.tv_cancel);
                TextView tv_ok = (TextView) win.findViewById(R.id.tv_ok);
                tv_cancel.setText(cancelStr);
                tv_ok.setText(okStr);
                if (StringUtils.isEmpty(cancelStr)) {
                    tv_cancel.setText("取消");
                }
                if (StringUtils.isEmpty(okStr)) {
                    tv_ok.setText("确定");
                }
                // The label 注销 switches the cancel button to a gray style. Any other label keeps
                // the layout's style.
                if ("注销".equals(cancelStr)) {
                    tv_cancel.setTextColor(ContextCompat.getColor(context, R.color.font_content));
                    tv_cancel.setBackgroundResource(R.drawable.shape_corner_round_gray_f2);
                }
                // The OK button is hidden only when a cancel label is given and the OK label is
                // empty. If both are empty, both buttons show their default labels.
                if (StringUtils.isNotEmpty(cancelStr) && StringUtils.isEmpty(okStr)) {
                    tv_ok.setVisibility(View.GONE);
                } else {
                    tv_ok.setVisibility(View.VISIBLE);
                }
                // Both buttons dismiss first, then call back, so a callback that opens a new
                // dialog is not covered by this one. A null callBack just closes the dialog.
                tv_cancel.setOnClickListener(v -> {
                    dismiss();
                    if (callBack != null) {
                        callBack.onCancel();
                    }
                });
                tv_ok.setOnClickListener(v -> {
                    dismiss();
                    if (callBack != null) {
                        callBack.onOkClick();
                    }
                });

            }

        }.open();
    }


    /**
     * Receives the button choice from dialogShow. Only one of the two methods is called per
     * dialog.
     */
    public interface ICallBack {
        void onOkClick();

        void onCancel();
    }

    /**
     * The non-Xl red packet dialog calls this with true when its delete button closes it.
     */
    public interface IBackCallBack {
        void OnChoose(boolean isClosed);
    }

    /**
     * Amount entry dialog. It cannot be cancelled by Back, so it closes only through its two
     * buttons.
     */
    public static void inputMoneydialogShow(final Context context, final IInputMoneyCallBack callBack) {

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        // AlertDialog marks its window as not needing the keyboard when its own content has no
        // text field. Because the layout is swapped in after show, these flags must be cleared or
        // the keyboard cannot appear for money_edt.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        window.setContentView(R.layout.dialog_qa_input_money);

        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView price_tag_txt = (TextView) window.findViewById(R.id.price_tag_txt);
        price_tag_txt.setText(Constants.xnbName);
        final EditText inputEdit = (EditText) window.findViewById(R.id.money_edt);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before dismiss, while the edit text still has a window
                // token.
                imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); //隐藏键盘
                if (null != callBack) {
                    callBack.onCancel(inputEdit.getText().toString());
                }
                dialog.dismiss();
            }
        });
        TextView tvSure = window.findViewById(R.id.tv_ok);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); //隐藏键盘
                try {
                    // 校验输入是否为数字
                    if (!TextUtils.isEmpty(inputEdit.getText().toString())) {
                        // This only validates that the input is a number; the parsed value is
                        // discarded. An empty input skips the check and is confirmed as an empty
                        // string.
                        Double.parseDouble(inputEdit.getText().toString());
                    }
                    dialog.dismiss();
                    if (callBack != null) {
                        callBack.onConfirm(inputEdit.getText().toString());
                    }
                } catch (Exception e) {
                    // On invalid input, only a toast is shown. The dialog stays open and onConfirm
                    // is not called.
                    YToast.shortToast(context, "请输入正确的打赏金额");
                }
            }
        });

        // Gaining focus opens the keyboard explicitly, in addition to the always-visible soft
        // input mode.
        inputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    InputMethodUtils.show(context, inputEdit);
                }

            }
        });

    }


    /**
     * Both methods receive the raw text of the field. onCancel also gets whatever was typed before
     * cancelling.
     */
    public interface IInputMoneyCallBack {
        void onConfirm(String money);

        void onCancel(String money);
    }

    /**
     * 选择图片
     *
     * @param context
     * @param imgTypeCallBack
     */
    public static void showSelectPhotoDialog(final Context context, final ISelectPhotoCallback imgTypeCallBack) {

        // Bottom sheet offering gallery or camera. Cancel, an outside tap, or either choice closes
        // it. Only the two choices call back, and a null callback just closes the sheet.
        new YDialog(context, R.layout.dialog_select_pic) {
            @SuppressLint("WrongConstant")
            @Override
            public void initSetting(Window win) {
                setCanceledOnTouchOutside(true);
                win.setBackgroundDrawableResource(R.color.transparent);
                win.findViewById(R.id.vote_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                win.findViewById(R.id.vote_gallery).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (imgTypeCallBack != null) {
                            imgTypeCallBack.clickGallery();
                        }
                    }
                });
                win.findViewById(R.id.vote_camera).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (imgTypeCallBack != null) {
                            imgTypeCallBack.clickCamera();
                        }
                    }
                });

                // 设置宽度
                WindowManager.LayoutParams lp = win.getAttributes();
                // Full width at the bottom edge, with a transparent background so the layout's own
                // shape shows.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                win.setAttributes(lp);
            }
        }.open();
    }

    /**
     * Same behavior as showSelectPhotoDialog, but the two option labels are supplied by the caller
     * and the sheet uses a rounded background.
     */
    public static void showSelectFileDialog(final Context context, final String galleryTxt, final String cameraTxt, final ISelectPhotoCallback imgTypeCallBack) {

        new YDialog(context, R.layout.dialog_select_file) {
            @SuppressLint("WrongConstant")
            @Override
            public void initSetting(Window win) {
                setCanceledOnTouchOutside(true);
                win.setBackgroundDrawableResource(R.drawable.shape_round_select_file);
                win.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                TextView tvGallery = win.findViewById(R.id.tv_gallery);
                tvGallery.setText(galleryTxt);
                tvGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (imgTypeCallBack != null) {
                            imgTypeCallBack.clickGallery();
                        }
                    }
                });
                TextView tvCamera = win.findViewById(R.id.tv_camera);
                tvCamera.setText(cameraTxt);
                tvCamera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (imgTypeCallBack != null) {
                            imgTypeCallBack.clickCamera();
                        }
                    }
                });

                // 设置宽度
                WindowManager.LayoutParams lp = win.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                win.setAttributes(lp);
            }
        }.open();
    }

    /**
     * The dialog is dismissed before either method is called.
     */
    public interface ISelectPhotoCallback {
        void clickGallery();
        void clickCamera();
    }

}
