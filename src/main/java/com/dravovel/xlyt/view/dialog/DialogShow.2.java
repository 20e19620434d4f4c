package com.dravovel.xlyt.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.view.YDialog;
import com.dravovel.xlyt.Api.audit.AuditGroupListBean;
import com.dravovel.xlyt.Api.service.UpdateItem;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.service.XlPlayerService.ITimerChange;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

// Builds and shows selection dialogs (speed, audit, close-player timer, photo source)
// and a few notice dialogs.
public class DialogShow {
    public static AlertDialog updateDialog;

    public static void updateDialog(final Context context, final boolean isShowCancle, final boolean isForce, UpdateItem updateItem, final ICheckedCallBack callBack) {
        updateDialog.isShowing();
    }

    public static void giftNoScoreDialog(Context context, String giftName) {
        // Empty cancel text and no-op callbacks make this a single-button notice.
        dialogShow(context, giftName + "不足", "当前" + giftName + "不足,完成每日签到和评论任务可以获得" + giftName + "呦", "", "好的，知道了", new ICallBack() {
            @Override
            public void onOkClick() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 审核组的弹窗
     */
    public static void showAuditDialog(Context context, String posion, final List<AuditGroupListBean.ReviewProcess> list, final ISelectAuditCallback callBack) {
        // Stored in a static, so the selection survives only until the next call. posion is
        // compared with equals below and must not be null.
        audId = posion;
        // context must be an Activity. Nothing is shown if it is finishing or not tracked by
        // ActivityStackManager.
        Activity act = (Activity) context;
        if (act.isFinishing() || !ActivityStackManager.getInstance().hasActivity(act)) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.dialog); // 一个自定义的dialog
        View layout = View.inflate(context, R.layout.dialog_select_audit, null);
        dialog.setContentView(layout);
        dialog.show();

        ListView listView = (ListView) layout.findViewById(R.id.list_view);
        final AuditAdapter adapter = new AuditAdapter(context, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row only moves the highlight, and only when a callback was given. The
                // result is delivered by the confirm view.
                if (callBack != null) {
                    audId = list.get(position).getReviewProcessId();
                    adapter.setSelect(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        ((View) layout.findViewById(R.id.tv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                // Reports the last highlighted id, or the passed-in id if no row was tapped.
                callBack.onSelect(audId);
            }
        });

        // Highlights the row whose id matches the initial value. If none matches, nothing is
        // highlighted.
        for (int i = 0; i < list.size(); i++) {
            if (audId.equals(list.get(i).getReviewProcessId())) {
                adapter.setSelect(i);
            }
        }

        // Size and position are applied after show(). The sheet spans the full width, is 299 dp
        // tall and sits at the bottom.
        Window window = dialog.getWindow();
        LayoutParams wmlp = window.getAttributes();
        wmlp.width = LayoutParams.MATCH_PARENT;
        wmlp.height = Util.dip2px(context, 299);
        wmlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wmlp);
    }

    /**
     * Current audit selection shared by all audit dialogs.
     */
    private static String audId;
    /**
     * True only between opening the timer dialog and its first onCheckedChanged. It marks that
     * check as restoring the saved state rather than a user choice.
     */
    private static boolean isInit = true;

    public static interface ISelectAuditCallback {
        public void onSelect(String positon);
    }

    /**
     * 倍速的弹窗
     */
    public static void showSpeedDialog(Context context, String speed, final ISelectSpeedCallback callBack) {
        final Dialog dialog = new Dialog(context, R.style.dialog); // 一个自定义的dialog
        View layout = View.inflate(context, R.layout.dialog_select_speed, null);
        dialog.setContentView(layout);
        dialog.show();

        ListView listView = (ListView) layout.findViewById(R.id.list_view);
        // Rate and label are paired. Each label is the float's string plus "X", e.g. 0.75f gives
        // "0.75X" and 1.0f gives "1.0X".
        final List<Float> list = new ArrayList<Float>();
        list.add(0.5f);
        list.add(0.75f);
        list.add(1.0f);
        list.add(1.25f);
        list.add(1.5f);
        list.add(1.75f);
        list.add(2.0f);
        final SpeedAdapter adapter = new SpeedAdapter(context, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The callback is optional. The dialog closes on any row tap.
                if (callBack != null) {
                    callBack.onSelect(list.get(position), list.get(position) + "X");
                }
                dialog.dismiss();
            }
        });
        ((View) layout.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        for (int i = 0; i < list.size(); i++) {
            // The speed parameter must use the same form, e.g. "1.0X"; "1X" matches no row and
            // leaves nothing highlighted.
            if ((list.get(i) + "X").equals(speed)) {
                adapter.setSelect(i);
            }
        }
        Window window = dialog.getWindow();
        LayoutParams wmlp = window.getAttributes();
        wmlp.width = LayoutParams.MATCH_PARENT;
        wmlp.height = Util.dip2px(context, 299);
        wmlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wmlp);
    }

    public static interface ISelectSpeedCallback {
        public void onSelect(float num, String name);
    }

    public interface ICheckedCallBack {
        void OnCheckedCallBackDispath(boolean checked, boolean checked2);
    }

    public interface ICallBack {
        void onCancel();

        void onOkClick();
    }

    public static void logOutNoticeDialog(Context context, String downDetail) {
        String title = "下线通知";
        String content = "您的账号注销申请已处理，账号数据将被清空！";
        // Besides the branch below, any other value keeps the account-deletion text. "1" changes
        // only the title.
        if (StringUtils.isEmpty(downDetail)) {
            content = "您的账号已在另一台" + downDetail + "设备上登录，请确定账号信息安全";
        } else if ("1".equals(downDetail)) {
            title = "通知";
        }
        dialogShow(context, title, content, "", "确定", new ICallBack() {
            @Override
            public void onOkClick() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public static Dialog showClosePlayerTimeDialog(Context context, IClosePlayerCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        View layout = View.inflate(context, R.layout.dialog_select_close_player_timer, null);
        dialog.setContentView(layout);
        dialog.show();
        // Reset before the current option is pre-checked below. That first setChecked fires
        // onCheckedChanged while isInit is true, so the remaining countdown is kept instead of
        // restarting at the full preset. Every later tap runs with isInit false and restarts the
        // preset time.
        isInit = true;
        RadioGroup radioGroup = (RadioGroup) layout.findViewById(R.id.radio_group);
        RadioButton off = (RadioButton) layout.findViewById(R.id.radio_button1);

        RadioButton tenMins = (RadioButton) layout.findViewById(R.id.radio_button2);
        RadioButton twentyMins = (RadioButton) layout.findViewById(R.id.radio_button3);
        RadioButton thirtyMins = (RadioButton) layout.findViewById(R.id.radio_button4);
        RadioButton oneHour = (RadioButton) layout.findViewById(R.id.radio_button5);

        RadioButton diyBtn = (RadioButton) layout.findViewById(R.id.radio_button6);

        TextView tv10 = (TextView) layout.findViewById(R.id.tv_time10);
        TextView tv20 = (TextView) layout.findViewById(R.id.tv_time20);
        TextView tv30 = (TextView) layout.findViewById(R.id.tv_time30);
        TextView tv60 = (TextView) layout.findViewById(R.id.tv_time60);
        TextView tvDiy = (TextView) layout.findViewById(R.id.tv_time_diy);

        TextView tvCancel = (TextView) layout.findViewById(R.id.tv_cancel);

        if (XlPlayerService.instance != null) {
            XlPlayerService.instance.setTimerChange(new ITimerChange() {
                @Override
                public void onChange() {
                    // Each tick refreshes only the label of the active type. When the time left is
                    // zero or less, the dialog closes and the type falls back to 0, which is off.
                    if (callback != null) {
                        callback.onTimerChange();
                    }
                    if (Constants.closePlayerLeftTime > 0) {
                        if (Constants.closePlayerType == 1) {
                            tv10.setText("倒计时" + TimerUtils.secToTime(Constants.closePlayerLeftTime));
                        } else if (Constants.closePlayerType == 2) {
                            tv20.setText("倒计时" + TimerUtils.secToTime(Constants.closePlayerLeftTime));
                        } else if (Constants.closePlayerType == 3) {
                            tv30.setText("倒计时" + TimerUtils.secToTime(Constants.closePlayerLeftTime));
                        } else if (Constants.closePlayerType == 4) {
                            tv60.setText("倒计时" + TimerUtils.secToTime(Constants.closePlayerLeftTime));
                        } else if (Constants.closePlayerType == 5) {
                            tvDiy.setText("倒计时" + TimerUtils.secToTime(Constants.closePlayerLeftTime));
                        }
                    } else {
                        dialog.dismiss();
                        Constants.closePlayerType = 0;
                    }
                }
            });
        }

        OptionsPickerView pvOptions = initOptionPicker(context, dialog);

        // The picker is built before this dialog is dismissed. Its selection writes
        // closePlayerLeftTime and closePlayerType directly.
        diyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvOptions.show();
                dialog.dismiss();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int newCheckId) {
                tv10.setVisibility(View.INVISIBLE);
                tv20.setVisibility(View.INVISIBLE);
                tv30.setVisibility(View.INVISIBLE);
                tv60.setVisibility(View.INVISIBLE);
                tvDiy.setVisibility(View.INVISIBLE);

                if (newCheckId == R.id.radio_button1) {
                    Constants.closePlayerLeftTime = 0;
                    Constants.closePlayerType = 0;
                    if (callback != null) {
                        callback.onTimerChange();
                    }
                } else if (newCheckId == R.id.radio_button2) {
                    if (!isInit) {
                        Constants.closePlayerLeftTime = 10 * 60; //10分钟
                    }
                    Constants.closePlayerType = 1;
                    tv10.setVisibility(View.VISIBLE);
                } else if (newCheckId == R.id.radio_button3) {
                    if (!isInit) {
                        Constants.closePlayerLeftTime = 20 * 60; //20分钟
                    }
                    Constants.closePlayerType = 2;
                    tv20.setVisibility(View.VISIBLE);
                } else if (newCheckId == R.id.radio_button4) {
                    if (!isInit) {
                        Constants.closePlayerLeftTime = 30 * 60; //30分钟
                    }
                    Constants.closePlayerType = 3;
                    tv30.setVisibility(View.VISIBLE);
                } else if (newCheckId == R.id.radio_button5) {
                    if (!isInit) {
                        Constants.closePlayerLeftTime = 60 * 60; //1小时
                    }
                    Constants.closePlayerType = 4;
                    tv60.setVisibility(View.VISIBLE);
                } else if (newCheckId == R.id.radio_button6) {
                    if (isInit && Constants.closePlayerLeftTime > 0) { //如果是第一次初始化的要区判断并且有值
                        tvDiy.setVisibility(View.VISIBLE);
                    }
                }

                // Cleared after every branch, so only the programmatic pre-check counts as
                // initialisation.
                isInit = false;
                // Runs on the initial pre-check as well. Reopening the dialog with a timer active
                // calls startClosePlayerTimer again with the kept remaining time.
                if (newCheckId != R.id.radio_button1 && XlPlayerService.instance != null) {
                    XlPlayerService.instance.startClosePlayerTimer();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //当前选项
        if (Constants.closePlayerType == 0) {
            off.setChecked(true);
        } else if (Constants.closePlayerType == 1) {
            tenMins.setChecked(true);
        } else if (Constants.closePlayerType == 2) {
            twentyMins.setChecked(true);
        } else if (Constants.closePlayerType == 3) {
            thirtyMins.setChecked(true);
        } else if (Constants.closePlayerType == 4) {
            oneHour.setChecked(true);
        } else if (Constants.closePlayerType == 5) {
            diyBtn.setChecked(true);

        }


        Window window = dialog.getWindow();
        LayoutParams wmlp = window.getAttributes();
        wmlp.width = LayoutParams.MATCH_PARENT;
        // The timer sheet is 356 dp tall with a bottom slide animation and a rounded-top
        // background.
        wmlp.height = Util.dip2px(context, 356);
        wmlp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setAttributes(wmlp);
        window.setBackgroundDrawableResource(R.drawable.shape_corner_top_right);
        return dialog;
    }

    private static OptionsPickerView initOptionPicker(Context context, Dialog dialog) {
        //选项1
        List<String> options1Items = new ArrayList<>();
        // Hour wheel 0 to 23. The number is recovered by stripping the suffix, so the label text
        // and the replace() calls must change together.
        for (int i = 0; i < 24; i++) {//循环添加0-23数据
            options1Items.add(i + "小时");
        }
        //选项2
        List<String> options2Items = new ArrayList<>();
        // Minute wheel in 5-minute steps: 0, 5, ..., 55, twelve entries. Its index times 5 is the
        // minute value.
        for (int i = 0; i < 12; i++) {
            options2Items.add(i * 5 + "分钟");
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                int hour = Integer.parseInt(options1Items.get(options1).replace("小时", ""));
                int mins = Integer.parseInt(options2Items.get(option2).replace("分钟", ""));
                // Seconds from the two wheels. Hour index 2 and minute index 3 give 2 h 15 min =
                // 2*3600 + 15*60 = 8100.
                Constants.closePlayerLeftTime = (hour * 60 * 60) + (mins * 60);
                // Picking 0 hours 0 minutes means off, type 0 with 0 seconds left, not a custom
                // timer.
                if (hour == 0 && mins == 0) {
                    Constants.closePlayerType = 0;
                } else {
                    Constants.closePlayerType = 5;
                }
                dialog.dismiss();
                dialog.cancel();
            }
        })
                .setTitleText("")
                .setCyclic(true, true, true)
                .setItemVisibleCount(3)
                .isDialog(true)
                .setSelectOptions(0, 1)
                .setDividerColor(ContextCompat.getColor(context, R.color.transparent))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))
                .setSubmitColor(SkinCompatResources.getColor(context, R.color.colorPrimary))
                .setCancelColor(Color.GRAY)
                .setLineSpacingMultiplier(3.2f)
                .setSubCalSize(14)
                .build();


        // Two wheels only. The third list is null.
        pvOptions.setNPicker(options1Items, options2Items, null);
        Window dialogWindow = pvOptions.getDialog().getWindow();
        if (pvOptions.getDialog() != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

        // Closing the picker in any way also dismisses the host timer dialog.
        pvOptions.setOnDismissListener(new com.bigkoo.pickerview.listener.OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                dialog.dismiss();
            }
        });
        return pvOptions;
    }

    public interface IClosePlayerCallback {
        void onTimerChange();
    }

    public static void showCreateImageTextDialog(Context context, final ISelectPhotoCallback callBack) {
        new YDialog(context, R.layout.dialog_create_image_text_live) {
            @Override
            public void initSetting(Window window) {
                setCanceledOnTouchOutside(true);
                window.setBackgroundDrawableResource(R.color.transparent);
                window.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
                window.findViewById(R.id.iv_pic_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The callback is optional in both photo dialogs. The sheet closes after
                        // any choice.
                        if (null != callBack) {
                            callBack.clickCamera();
                        }
                        dismiss();
                    }
                });
                window.findViewById(R.id.iv_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != callBack) {
                            callBack.clickGallery();
                        }
                        dismiss();
                    }
                });
                LayoutParams wmlp = window.getAttributes();
                wmlp.width = LayoutParams.MATCH_PARENT;
                wmlp.gravity = Gravity.BOTTOM;
                window.setAttributes(wmlp);
            }
        }.open();
    }

    public static void showDynamicDialog(Context context, final ISelectPhotoCallback callBack) {
        new YDialog(context, R.layout.dialog_create_dynamic) {
            @Override
            public void initSetting(Window window) {
                setCanceledOnTouchOutside(true);
                window.setBackgroundDrawableResource(R.color.transparent);
                window.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
                window.findViewById(R.id.iv_link).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != callBack) {
                            callBack.clickGallery();
                        }
                        dismiss();
                    }
                });
                window.findViewById(R.id.iv_pic_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != callBack) {
                            callBack.clickCamera();
                        }
                        dismiss();
                    }
                });
                LayoutParams wmlp = window.getAttributes();
                wmlp.width = LayoutParams.MATCH_PARENT;
                wmlp.gravity = Gravity.BOTTOM;
                window.setAttributes(wmlp);
            }
        }.open();
    }

    public interface ISelectPhotoCallback {
        void clickCamera();

        void clickGallery();
    }
}
