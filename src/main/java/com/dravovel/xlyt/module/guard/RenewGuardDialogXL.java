/*
 * Runs the same guard-package purchase flow as the bottom sheet, but in a fixed-size dialog
 * centred on screen, with cancel and submit buttons and no anchor header. The host must call
 * intentRenewAnchor before showing the dialog, because context is set only there and the price
 * callbacks read colours through it. onCreateView binds the views and calls initData. initData
 * fetches the balance and packages, fills the grid and sets packagePrice, virtualCoinNum and
 * isCanBuy. onClick uses those fields to open VirtualCoinRechargeActivity or run buyGuard. Unlike
 * the bottom sheet, the submit label never includes the price, no instance state is saved, and a
 * successful purchase reports the new expiry to a MineGuardActivityXL host.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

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
import com.dravovel.xlyt.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RenewGuardDialogXL extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onAttach. It is used to build the dialog and adapter, own the callbacks and start the
     * recharge screen.
     */
    private Activity activity;
    /**
     * Assigned only by intentRenewAnchor. It is needed for colours, toasts, the wait dialog and
     * the host check.
     */
    private Context context;

    private View view;
    private GridView gridViewGuardPackage;
    private RenewGuardGridAdapterXL adapter;
    /**
     * Cleared and refilled only from a non-empty response; pos indexes into it.
     */
    private List<GuardPackageBean.ConBean> packageList = new ArrayList<>();

    private Dialog dialog;    // 对话框
    private TextView tvVirtualCoinNum;

    private Button btnBuyGuardCancel, btnBuyGuardSubmit;

    private String correlateId, objectType;
    private String anchorId, anchorName;
    private TextView tvTitle;
    private RelativeLayout rlGridView;


    /**
     * Starts at 0, so the first package's price applies until another item is tapped.
     */
    private int pos = 0;
    private long virtualCoinNum = 0;
    private long packagePrice = 0;    // 金钱
    /**
     * Stays false until a non-empty package list arrives; until then, submit only shows a toast.
     */
    private boolean isCanBuy = false;     // 是否可以点击购买


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in a field so closeDialog can dismiss it.
        dialog = new Dialog(activity, R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        InputMethodUtils.hide(activity);   // 隐藏输入键盘
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;    // 对话框居中显示
        // Width and height come from 346 and 308 through Util.dip2px, giving a fixed box rather
        // than a full-width sheet.
        attributes.width = Util.dip2px(activity, 346);
        attributes.height = Util.dip2px(activity, 308);
        attributes.windowAnimations = R.style.BottomDialogAnimation;
        window.setAttributes(attributes);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_renew_guard_xl, container);
        tvTitle = view.findViewById(R.id.tv_title);
        rlGridView = view.findViewById(R.id.rl_grid_view);
        gridViewGuardPackage = view.findViewById(R.id.grid_view_guard_package);
        tvVirtualCoinNum = view.findViewById(R.id.tv_virtual_coin_num);
        btnBuyGuardCancel = view.findViewById(R.id.btn_buy_guard_cancel);
        btnBuyGuardSubmit = view.findViewById(R.id.btn_buy_guard_submit);

        btnBuyGuardCancel.setOnClickListener(this);
        btnBuyGuardSubmit.setOnClickListener(this);

        // Runs after all view lookups, since the response callbacks write to the balance text and
        // the submit button.
        initData();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * 通过该方法替代构造器传值
     */
    public void intentRenewAnchor(Context context, String correlateId, String objectType, String anchorId,
                                  String anchorName) {
        // These values live only in fields and are not saved, so the dialog depends on this call
        // having been made before it was shown.
        this.context = context;
        this.correlateId = correlateId;
        this.objectType = objectType;
        this.anchorId = anchorId;
        this.anchorName = anchorName;
    }
    /**
     * 初始化数据
     */
    private void initData() {
        GuardApi guardApi = new GuardApi();
        guardApi.getGuardPackageList(activity, UserInfo.getBase().getAppUserId(), new AppCallBack<GuardPackageBean>(activity) {
            @Override
            public void onResultOk(GuardPackageBean packageBean) {
                super.onResultOk(packageBean);
                if(packageBean != null) {
                    // The balance is displayed even if no packages come back, but buying stays
                    // disabled then.
                    virtualCoinNum = packageBean.getBalance();
                    tvVirtualCoinNum.setText("余额：" + virtualCoinNum + Constants.xnbName);
                    if(packageBean.getCon() != null && !packageBean.getCon().isEmpty()) {
                        packageList.clear();
                        packageList.addAll(packageBean.getCon());

                        // Prices are parsed from strings. For example, price "500" with balance
                        // 400 gives 500 > 400, so the text turns red and the button reads "充值".
                        // With balance 600 the text is grey and the button reads "确认支付".
                        packagePrice = Long.parseLong(packageList.get(pos).getPrice());
                        if(packagePrice > virtualCoinNum) {
                            tvVirtualCoinNum.setTextColor(context.getResources().getColor(R.color.font_red_answer));
                            btnBuyGuardSubmit.setText("充值");
                        } else {
                            tvVirtualCoinNum.setTextColor(context.getResources().getColor(R.color.c_999999));
                            btnBuyGuardSubmit.setText("确认支付");
                        }

                        // The grid gets a fresh adapter for each successful response before the
                        // item listener is attached.
                        adapter = new RenewGuardGridAdapterXL(activity, packageList);
                        gridViewGuardPackage.setAdapter(adapter);

                        isCanBuy = true;

                        adapter.setOnItemClickListener(new RenewGuardGridAdapterXL.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Updates the check mark and pos, then recomputes the price, so
                                // onClick compares against the tapped package.
                                adapter.check(position);
                                pos = position;

                                if(packageList.size() > 0) {
                                    packagePrice = Long.parseLong(packageList.get(pos).getPrice());

                                    if(packagePrice > virtualCoinNum) {
                                        tvVirtualCoinNum.setTextColor(context.getResources().getColor(R.color.font_red_answer));
                                        btnBuyGuardSubmit.setText("充值");
                                    } else {
                                        tvVirtualCoinNum.setTextColor(context.getResources().getColor(R.color.c_999999));
                                        btnBuyGuardSubmit.setText("确认支付");
                                    }
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onResultError(GuardPackageBean packageBean) {
                super.onResultError(packageBean);
                // Shows the server's failure description.
                YToast.shortToast(context, packageBean.getDes());
            }
        });
    }

    /**
     * 关闭当前对话框
     */
    private void closeDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 购买守护
     */
    private void buyGuard() {
        // Shows a wait dialog that each callback below dismisses.
        DialogUtils.showWaitDialog(context, getResources().getString(R.string.loading));

        GuardApi guardApi = new GuardApi();
        // Buys the package at pos, whose price onClick has just checked against the balance.
        guardApi.buyAnchorGuard(activity, anchorId, UserInfo.getBase().getAppUserId(),
                correlateId, objectType, packageList.get(pos).getId(),
                new AppCallBack<BuyGuardBean>(activity, true) {
                    @Override
                    public void onResultOk(BuyGuardBean buyGuardBean) {
                        super.onResultOk(buyGuardBean);
                        DialogUtils.dismissDialog();
                        if(buyGuardBean != null) {
                            YToast.shortToast(activity, buyGuardBean.getDes());
                            // 用户余额
                            UserInfo.setMoney(buyGuardBean.getBalance());   // 设置本地虚拟币
                            // Only a MineGuardActivityXL host receives the bought package's expiry
                            // time.
                            if(context != null && context instanceof MineGuardActivityXL) {
                                // 支付成功之后，设置改变后的本主播守护天数
                                ((MineGuardActivityXL)context).setNewGuardDays(packageList.get(pos).getExpireTime());
                            }

                            // After a non-null success body, the dialog is dismissed and a
                            // successful BuyGuardEvent is posted.
                            closeDialog();    // 购买守护成功之后关闭当前对话框
                            BuyGuardEvent mEvent = new BuyGuardEvent();
                            mEvent.setGuardSuccess(true);    // 设置是否购买成功
                            // 发送消息事件
                            EventBus.getDefault().post(mEvent);
                        }
                    }

                    @Override
                    public void onResultError(BuyGuardBean buyGuardBean) {
                        super.onResultError(buyGuardBean);
                        DialogUtils.dismissDialog();
                        YToast.shortToast(context, buyGuardBean.getDes());
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        // The wait dialog opened in buyGuard is closed here, in onResultOk and in onResultError.
                        DialogUtils.dismissDialog();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel only dismisses the dialog; it makes no request.
            case R.id.btn_buy_guard_cancel:     // 取消
                closeDialog();
                break;
            case R.id.btn_buy_guard_submit:    // 确认支付
                // There is no global switch check here, unlike the bottom sheet; isCanBuy alone
                // gates the purchase.
                if(isCanBuy) {
                    // A price equal to the balance counts as affordable, because only a strictly
                    // greater price sends the user to recharge.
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
