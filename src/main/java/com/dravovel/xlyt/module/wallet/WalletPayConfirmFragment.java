/*
 * Shows a bottom sheet that asks the user to confirm paying an amount and to pick one of three
 * methods: balance, Alipay or WeChat. Each method has a check image whose tag is "1" or "0". On
 * submit, the chosen method goes to OnPaySelected as "0", "1" or "2". The host then calls pay with
 * that type and an order, which either reports success at once for a non-positive amount, runs
 * Alipay on a worker thread and posts its result map back through mHandler, or sends a WeChat
 * PayReq whose outcome returns as a WXPayEvent over EventBus. Every outcome reaches the host
 * through OnResult. Registration with EventBus in onAttach pairs with unregistration in
 * onDestroyView.
 */
package com.dravovel.xlyt.module.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.model.AlipayOrderBean;
import com.dravovel.xlyt.Api.qa.model.WeChat;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.gift.PayResult;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.WXPayEvent;
import com.dravovel.xlyt.module.user.findpassword.FindPasswordStep1Activity;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 支付确认对话框
 */
public class WalletPayConfirmFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Message.what value that marks an Alipay result in mHandler; the worker thread in pay sends
     * it.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Set both by setContext and by onAttach, and the later call wins; used to build the dialog
     * and to read resources, and by PayTask, the WeChat API and toasts.
     */
    private Activity activity;
    private Dialog dialog;
    private OnPayResult onPayResult;
    private OnPaySelected onPaySelected;
    private OnResult onResult;
    /**
     * Kept by pay so that the asynchronous results (mHandler and onEvent) can pass the same order
     * back to OnResult.onSuccess.
     */
    private AlipayOrderBean alipayOrderBean;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(activity, R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉dialog的标题，需要在setContentView()之前
        dialog.setContentView(R.layout.layout_pay_confirm);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Bottom gravity with MATCH_PARENT width turns the dialog into a full-width sheet; the
        // edited attributes only apply once passed back through setAttributes.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // initViewId must run first, because initView dereferences every view it looks up.
        initViewId();
        initView();
        return dialog;
    }

    /**
     * Stores "tag" and "money" like the two-argument overload, plus the third value under the key
     * "order"; money must be a numeric string, because pay parses it as a double.
     */
    public static WalletPayConfirmFragment getInstance(String tag, String money, String activityId) {
        WalletPayConfirmFragment walletPayConfirmFragment = new WalletPayConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putString("money", money);
        bundle.putString("order", activityId);
        walletPayConfirmFragment.setArguments(bundle);
        return walletPayConfirmFragment;
    }

    public static WalletPayConfirmFragment getInstance(String tag, String money) {
        WalletPayConfirmFragment walletPayConfirmFragment = new WalletPayConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putString("money", money);
        walletPayConfirmFragment.setArguments(bundle);
        return walletPayConfirmFragment;
    }

    public void setContext(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // While registered, onEvent receives WXPayEvent; the matching unregister is in
        // onDestroyView.
        EventBus.getDefault().register(this);
    }

    private void initViewId() {
        moneyTxt = dialog.findViewById(R.id.money_txt);
        tagTxt = dialog.findViewById(R.id.tag_txt);
        submitBtn = dialog.findViewById(R.id.submit_btn);
        closeImg = dialog.findViewById(R.id.close_img);
        ivCheckBalance = dialog.findViewById(R.id.ivCheckBalance);
        ivCheckAlipay = dialog.findViewById(R.id.ivCheckAlipay);
        ivCheckWeixin = dialog.findViewById(R.id.ivCheckWeixin);
        balanceTxt = dialog.findViewById(R.id.balance_txt);
        balanceTagTxt = dialog.findViewById(R.id.balance_tag_txt);
        balanceImg = dialog.findViewById(R.id.balance_img);
        wechatLayout = dialog.findViewById(R.id.wechatLayout);
    }

    /**
     * Filled by initViewId from the dialog layout; they are null until onCreateDialog runs.
     */
    TextView moneyTxt, tagTxt, balanceTxt, balanceTagTxt;
    LinearLayout wechatLayout;
    Button submitBtn;
    ImageView closeImg, ivCheckBalance, ivCheckAlipay, ivCheckWeixin, balanceImg;

    private void initView() {
        // The money argument is shown as given, without formatting, so "9.90" appears as "9.90"
        // here and as "确认支付9.90元" on the button.
        tagTxt.setText("您即将支付：" + getArguments().getString("tag"));
        moneyTxt.setText(getArguments().getString("money"));
        balanceTxt.setText("(可用余额￥" + FormatUtil.getFormatMoney(UserInfo.getBalance()) + ")");
        submitBtn.setText("确认支付" + getArguments().getString("money") + "元");
        submitBtn.setOnClickListener(this);
        closeImg.setOnClickListener(this);

        // The balance row gets a muted text color and a disabled icon, but its check image still
        // gets a click listener below and can be chosen.
        balanceTagTxt.setTextColor(activity.getResources().getColor(R.color.font_listen_num));
        balanceImg.setImageResource(R.drawable.ic_balance_disable);

        // Alipay starts selected, so submitting without touching anything reports "1".
        setChecked(ivCheckAlipay);
        setUnChecked(ivCheckBalance);
        setUnChecked(ivCheckWeixin);
        // Each of the three listeners checks its own image and unchecks the other two, so exactly
        // one tag is "1" at any time.
        ivCheckBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setChecked(ivCheckBalance);
                setUnChecked(ivCheckAlipay);
                setUnChecked(ivCheckWeixin);
            }
        });
        ivCheckAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setChecked(ivCheckAlipay);
                setUnChecked(ivCheckBalance);
                setUnChecked(ivCheckWeixin);

            }
        });
        ivCheckWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setChecked(ivCheckWeixin);
                setUnChecked(ivCheckBalance);
                setUnChecked(ivCheckAlipay);
            }
        });
    }

    /**
     * The "1" tag is what onClick reads to decide the method; the drawable only shows the state.
     */
    private void setChecked(ImageView checkBox) {
        checkBox.setTag("1");
        checkBox.setImageResource(R.drawable.check_select_green);
    }

    private void setUnChecked(ImageView checkBox) {
        checkBox.setTag("0");
        checkBox.setImageResource(R.drawable.check_not_select_gray);
    }

    @Deprecated
    public void setOnPayResult(OnPayResult onPayResult) {
        this.onPayResult = onPayResult;
    }

    public void setOnPaySelected(OnPaySelected onPaySelected) {
        this.onPaySelected = onPaySelected;
    }

    public void setOnResult(OnResult onResult) {
        this.onResult = onResult;
    }


    /**
     * WeChat's outcome arrives here: type 0 reports success with type "2" and the stored order,
     * and any other type reports failure; nothing happens when no OnResult is set.
     */
    @Subscribe
    public void onEvent(WXPayEvent wxPayEvent) {
        if (onResult != null)
            if (wxPayEvent.getType() == 0)
                onResult.onSuccess("2", alipayOrderBean);
            else
                onResult.onFail();
    }

    /**
     * Created without a Looper, so it binds to the thread that constructs the fragment; Alipay
     * results from the worker thread are handled there.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 返回码
                    String resultStatus = payResult.getResult();
                    resultStatus = payResult.getResultStatus();
                    YLog.i(payResult.toString());
                    // Only status "9000" counts as success and reports "1"; any other status
                    // reports failure and also closes the dialog if it is showing, while on
                    // success closing is left to the host.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (onResult != null) onResult.onSuccess("1", alipayOrderBean);
                    } else {
                        if (onResult != null) onResult.onFail();
                        if (isVisible())
                            dismissAllowingStateLoss();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Stores the order, then parses money: for example, "0" or "-5" skips every SDK and goes
     * straight to onSuccess with the given type; text that does not parse throws
     * NumberFormatException.
     */
    public void pay(String type, AlipayOrderBean alipayOrderBean) {
        this.alipayOrderBean = alipayOrderBean;
        if (Double.parseDouble(getArguments().getString("money")) <= 0) {
            if (onResult != null) onResult.onSuccess(type, alipayOrderBean);
        } else {
            // Only "1" and "2" start an external payment; type "0" with a positive amount matches
            // neither branch, so nothing further happens in this method.
            if ("1".equals(type)) {
                //支付宝
                Runnable payRunnable = () -> {
                    // payV2 blocks until the user finishes in Alipay, which is why this runs on
                    // its own thread; an empty order number only shows a toast and never reaches
                    // mHandler, so OnResult is not called.
                    if (StringUtils.isNotEmpty(alipayOrderBean.getAlipayOrderNo())) {
                        PayTask alipay = new PayTask(activity);
                        Map<String, String> result = alipay.payV2(alipayOrderBean.getAlipayOrderNo(), true);
                        YLog.i(result.toString());
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    } else YToast.shortToast(activity, "支付订单号不能为空");
                };
                // 在子线程中发起支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if ("2".equals(type)) {
                //微信
                IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                api.registerApp("YOUR_WECHAT_APP_ID");
                // Fields come from the server-built WeChat data on the order, with a fixed package
                // value; the result returns later as a WXPayEvent, and a missing WeChat object
                // only shows a toast.
                PayReq req = new PayReq();
                WeChat wechat = alipayOrderBean.getWetChat();
                if (wechat != null) {
                    req.appId = wechat.getAppId();
                    req.partnerId = wechat.getPartnerId();
                    req.prepayId = wechat.getPrepayId();
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = wechat.getNonceStr();
                    req.timeStamp = wechat.getTimeStamp();
                    req.sign = wechat.getPaySign();
                    api.sendReq(req);
                } else YToast.shortToast(activity, "微信支付订单生成异常");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Tags are checked in the order Alipay, WeChat, balance, and the first tag equal to "1"
        // decides.
        if (view == submitBtn) {
            if ("1".equals(ivCheckAlipay.getTag()))
                onPaySelected.onPaySelected("1");
            else if ("1".equals(ivCheckWeixin.getTag()))
                onPaySelected.onPaySelected("2");
            else if ("1".equals(ivCheckBalance.getTag())) {
                // Balance payment needs a pay password. If one exists, the verify dialog runs
                // first and "0" is reported only on confirmation; otherwise the flow that sets a
                // new password starts and nothing is reported.
                if (UserInfo.hasPayPwd())
                    DialogShow.showVerifyWithDrawDialog(activity, 1, getArguments().getString("money"), new DialogShow.ICallBack() {
                        @Override
                        public void onOkClick() {
                            onPaySelected.onPaySelected("0");
                            // The keyboard is hidden 500 ms after confirmation rather than at
                            // once.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    InputMethodUtils.hide(activity);//隐藏键盘
                                }
                            }, 500);
                        }

                        @Override
                        public void onCancel() {
                            YToast.shortToast(activity, "密码校验错误，请重新输入");
                        }


                    });
                else startActivity(new Intent(activity, FindPasswordStep1Activity.class).putExtra("PwdType", "TYPE_NEW_PWD"));
            }
        } else if (view == closeImg) {
            // Closing counts as failure, so the host gets onFail as well as the dismissal.
            dismissAllowingStateLoss();
            if (onResult != null)
                onResult.onFail();
        }
    }

    /**
     * Called from pay, mHandler and onEvent for results, and from onClick when the sheet is
     * closed.
     */
    public interface OnResult {
        /**
         * @param type        0 余额支付 1支付宝支付 2微信支付
         * @param alipayOrder 下单信息
         */
        void onSuccess(String type, AlipayOrderBean alipayOrder);

        void onFail();
    }

    public interface OnPayResult {
        void onSuccess();

        void onFail();

        void onBalancePay();
    }

    /**
     * Receives "0", "1" or "2" from the submit button, which are the same codes pay takes as its
     * type.
     */
    public interface OnPaySelected {
        void onPaySelected(String type);
    }
}
