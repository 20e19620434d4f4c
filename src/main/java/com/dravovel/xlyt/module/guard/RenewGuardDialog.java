/*
 * Shows a full-width bottom sheet where the user picks a guard package for an anchor, then either
 * pays for it or goes to recharge. The host calls intentRenewAnchor before showing the dialog.
 * onCreateView binds the views and calls initData, which shows the anchor and asynchronously loads
 * the balance and the package list. The response callbacks set packagePrice, virtualCoinNum and
 * isCanBuy, and they also set the button label and the balance colour. onClick reads that shared
 * state to choose between VirtualCoinRechargeActivity and buyGuard. A successful purchase stores
 * the new balance, passes the new expiry to a MineGuardActivity host, closes the dialog and posts
 * a BuyGuardEvent on EventBus.
 */
package com.dravovel.xlyt.module.guard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.guard.BuyGuardBean;
import com.dravovel.xlyt.Api.guard.GuardApi;
import com.dravovel.xlyt.Api.guard.GuardPackageBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.wallet.VirtualCoinRechargeActivity;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.InputMethodUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RenewGuardDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onAttach. It is used to build the dialog, own the API callbacks, create the adapter
     * and start the recharge screen.
     */
    private Activity activity;
    /**
     * Taken from intentRenewAnchor, or from the host activity when that call has not set it. It
     * supplies colours, toasts, the wait dialog and the MineGuardActivity check.
     */
    private Context context;

    private View view;
    private GridView gridViewGuardPackage;
    private RenewGuardGridAdapter adapter;
    /**
     * Filled only from a non-empty package response, and cleared first so a reload does not append
     * duplicates; pos indexes into it.
     */
    private List<GuardPackageBean.ConBean> packageList = new ArrayList<>();

    private Dialog dialog;    // 对话框
    private ImageView ivClose, ivAnchorIcon;
    private TextView tvTitle, tvAnchorName, tvVirtualCoinNum;
    private Button btnBuyGuard;

    private String correlateId, objectType;
    private String anchorId, anchorName, anchorIcon;
    private String type;     // "0"：续约标题，其他：购买标题
    /**
     * Index of the selected package. It starts at 0, so the first package is priced until the user
     * taps another. It is not saved in the instance state.
     */
    private int pos = 0;
    /**
     * Balance from the package response. It is compared with packagePrice both for the label and
     * in onClick.
     */
    private long virtualCoinNum = 0;
    private long packagePrice = 0;    // 金钱
    /**
     * Becomes true only after a non-empty package list arrives. Until then, a tap on the pay
     * button shows a toast instead of buying.
     */
    private boolean isCanBuy = false;     // 是否可以点击购买


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in a field because closeDialog dismisses this instance directly.
        dialog = new Dialog(activity, R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        InputMethodUtils.hide(activity);   // 隐藏输入键盘
        Window window = dialog.getWindow();
        // Zero decor padding combined with MATCH_PARENT width lets the sheet span the whole screen
        // width at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;    // 将对话框添加到最底部
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽度填充屏幕
        attributes.windowAnimations = R.style.BottomDialogAnimation;
        window.setAttributes(attributes);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_renew_guard, container);
        tvTitle = view.findViewById(R.id.tv_title);
        ivClose = view.findViewById(R.id.iv_close);
        ivAnchorIcon = view.findViewById(R.id.iv_anchor_icon);
        tvAnchorName = view.findViewById(R.id.tv_anchor_name);
        gridViewGuardPackage = view.findViewById(R.id.grid_view_guard_package);
        tvVirtualCoinNum = view.findViewById(R.id.tv_virtual_coin_num);
        btnBuyGuard = view.findViewById(R.id.btn_buy_guard);

        ivClose.setOnClickListener(this);
        btnBuyGuard.setOnClickListener(this);

        // Must run after every findViewById above, because initData and its callbacks write to the
        // title, name, icon, balance text and button.
        initData();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // Keeps a context supplied by intentRenewAnchor and otherwise falls back to the activity,
        // since context is not part of the saved state.
        if (this.context == null) {
            this.context = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the values written by onSaveInstanceState. The package list, pos and prices
        // start from their defaults and are filled again by initData's request.
        if (savedInstanceState != null) {
            correlateId = savedInstanceState.getString("correlateId");
            objectType = savedInstanceState.getString("objectType");
            anchorId = savedInstanceState.getString("anchorId");
            anchorName = savedInstanceState.getString("anchorName");
            anchorIcon = savedInstanceState.getString("anchorIcon");
            type = savedInstanceState.getString("type");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("correlateId", correlateId);
        outState.putString("objectType", objectType);
        outState.putString("anchorId", anchorId);
        outState.putString("anchorName", anchorName);
        outState.putString("anchorIcon", anchorIcon);
        outState.putString("type", type);
    }

    /**
     * 通过该方法替代构造器传值
     */
    public void intentRenewAnchor(Context context, String correlateId, String objectType, String anchorId,
                                  String anchorName, String anchorIcon, String type) {
        // These values live in fields (kept across recreation by onSaveInstanceState), so this must
        // run before the dialog is shown. initData reads type, anchorName and anchorIcon, and the
        // price callbacks use context for colours.
        this.context = context;
        this.correlateId = correlateId;
        this.objectType = objectType;
        this.anchorId = anchorId;
        this.anchorName = anchorName;
        this.anchorIcon = anchorIcon;
        this.type = type;
    }

    /**
     * 关闭当前对话框
     */
    private void closeDialog() {
        // The isShowing check makes a second call harmless, for example when close is tapped after
        // a purchase has already dismissed the dialog.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // Comparing from the literal side means a null type gives the purchase title instead of
        // throwing.
        if ("0".equals(type)) {
            tvTitle.setText("续约守护");
        } else {
            tvTitle.setText("购买守护");
        }

        GuardApi guardApi = new GuardApi();
        // The request is asynchronous, so the anchor name and icon below are set before any
        // package data arrives.
        guardApi.getGuardPackageList(activity, UserInfo.getBase().getAppUserId(), new AppCallBack<GuardPackageBean>(activity) {
            @Override
            public void onResultOk(GuardPackageBean packageBean) {
                super.onResultOk(packageBean);
                if(packageBean != null) {
                    // The balance is shown even when the package list is empty, but isCanBuy then
                    // stays false.
                    virtualCoinNum = packageBean.getBalance();
                    tvVirtualCoinNum.setText("余额：" + virtualCoinNum + Constants.xnbName);
                    if(packageBean.getCon() != null && !packageBean.getCon().isEmpty()) {
                        packageList.clear();
                        packageList.addAll(packageBean.getCon());

                        // Prices arrive as strings; a non-numeric price throws
                        // NumberFormatException here. For example, with price "300" and balance
                        // 200, 300 > 200 turns the balance red and labels the button "充值". With
                        // balance 500 the text is grey and the label becomes "确认支付 300" plus the
                        // coin name.
                        packagePrice = Long.parseLong(packageList.get(pos).getPrice());
                        if(packagePrice > virtualCoinNum) {
                            tvVirtualCoinNum.setTextColor(context.getResources().getColor(R.color.font_red_answer));
                            btnBuyGuard.setText("充值");
                        } else {
                            tvVirtualCoinNum.setTextColor(context.getResources().getColor(R.color.c_999999));
                            btnBuyGuard.setText("确认支付 " + packagePrice + Constants.xnbName);
                        }

                        // A new adapter is built for each successful response, and its item
                        // listener is attached only after the grid has it.
                        adapter = new RenewGuardGridAdapter(activity, packageList);
                        gridViewGuardPackage.setAdapter(adapter);

                        isCanBuy = true;
                        adapter.setOnItemClickListener(new RenewGuardGridAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Marks the tapped item, moves pos, and recomputes the price with
                                // the same rule as the first load, so onClick compares the tapped
                                // package's price.
                                adapter.check(position);
                                pos = position;
                                if(packageList.size() > 0) {
                                    packagePrice = Long.parseLong(packageList.get(pos).getPrice());

                                    if(packagePrice > virtualCoinNum) {
                                        tvVirtualCoinNum.setTextColor(context.getResources().getColor(R.color.font_red_answer));
                                        btnBuyGuard.setText("充值");
                                    } else {
                                        tvVirtualCoinNum.setTextColor(context.getResources().getColor(R.color.c_999999));
                                        btnBuyGuard.setText("确认支付 " + packagePrice + Constants.xnbName);
                                    }
                                } else {
                                    btnBuyGuard.setText("确认支付");
                                }

                            }
                        });
                    }
                }
            }

            @Override
            public void onResultError(GuardPackageBean packageBean) {
                super.onResultError(packageBean);
                // Shows the server's description of the failure.
                YToast.shortToast(context, packageBean.getDes());
            }
        });

        tvAnchorName.setText(anchorName);
        // Loads the anchor avatar as a 50x50 circle, showing the default head image until it
        // arrives.
        YPic.with(activity)
                .into(ivAnchorIcon)
                .resize(50, 50)
                .shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.icon_default_head_circle)
                .load(anchorIcon);
    }

    /**
     * 购买守护
     */
    private void buyGuard() {
        // The wait dialog is opened before the request and closed in every callback below.
        DialogUtils.showWaitDialog(context, getResources().getString(R.string.loading));

        GuardApi guardApi = new GuardApi();
        // Sends the id of the package at pos, the same entry whose price passed the balance check
        // in onClick.
        guardApi.buyAnchorGuard(activity, anchorId, UserInfo.getBase().getAppUserId(), correlateId, objectType,
                packageList.get(pos).getId(), new AppCallBack<BuyGuardBean>(activity, true) {
                    @Override
                    public void onResultOk(BuyGuardBean buyGuardBean) {
                        super.onResultOk(buyGuardBean);

                        DialogUtils.dismissDialog();
                        if(buyGuardBean != null) {
                            YToast.shortToast(activity, buyGuardBean.getDes());
                            // 用户余额
                            UserInfo.setMoney(buyGuardBean.getBalance());   // 设置本地虚拟币
                            // Only a MineGuardActivity host is told the expiry time of the bought
                            // package.
                            if(context != null && context instanceof MineGuardActivity) {
                                // 支付成功之后，设置改变后的本主播守护天数
                                ((MineGuardActivity)context).setNewGuardDays(packageList.get(pos).getExpireTime());
                            }

                            // The dialog is dismissed, then a BuyGuardEvent flagged as successful
                            // is posted. This happens only when the success body is non-null.
                            closeDialog();    // 购买守护成功之后关闭当前对话框
                            BuyGuardEvent mEvent = new BuyGuardEvent();
                            mEvent.setGuardSuccess(true);    // 设置是否购买成功
                            // 发送消息事件
                            EventBus.getDefault().post(mEvent);
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        // The wait dialog opened in buyGuard is closed here, in onResultOk and in onResultError.
                        DialogUtils.dismissDialog();
                    }

                    @Override
                    public void onResultError(BuyGuardBean buyGuardBean) {
                        super.onResultError(buyGuardBean);
                        DialogUtils.dismissDialog();
                        YToast.shortToast(context, buyGuardBean.getDes());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:     // 点击右上角X关闭
                closeDialog();
                break;
            case R.id.btn_buy_guard:    // 确认支付
                // A global switch is checked first; while it is off, the button does nothing, not
                // even a toast.
                if(!Constants.switchGuardOpen) {    // 守护开关关闭时，点击之后不做任何动作
                    return;
                }

                if(isCanBuy) {
                    // Example: a price of 300 with a balance of 300 is not greater, so it buys.
                    // With a balance of 299 it opens the recharge screen and closes the sheet.
                    if (packagePrice > virtualCoinNum) {    // 表示余额不足，点击充值
                        startActivity(new Intent(activity, VirtualCoinRechargeActivity.class));
                        closeDialog();
                    } else {
                        buyGuard();
                    }
                } else {
                    YToast.shortToast(activity, "当前无法购买守护！");
                }
                break;

        }
    }

}
