/*
 * Shows the VIP membership screen: avatar, name and status, a horizontal list of plans fetched
 * from VipApi, a fixed four-item benefits grid and a pay bar. Choosing a card checks it, stores it
 * in vipBean and relabels the pay button. Paying creates an order for that plan, then launches
 * Alipay on a worker thread or WeChat Pay through its SDK. Alipay results return through mHandler
 * and WeChat results through a WXPayEvent. On a 9000 status or a type-0 event, both set the VIP
 * flag and call setVipInfo, which extends the stored expiry by the purchased month count and
 * reloads the plans.
 */
package com.dravovel.xlyt.module.mine.vip;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.model.WeChat;
import com.dravovel.xlyt.Api.vip.VipApi;
import com.dravovel.xlyt.Api.vip.VipEquityBean;
import com.dravovel.xlyt.Api.vip.VipListBean;
import com.dravovel.xlyt.Api.vip.VipPaymentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.gift.PayResult;
import com.dravovel.xlyt.components.webinfo.VipProtocolActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.WXPayEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * @description: VIP会员中心
 */
public class VIPCenterActivity extends AppActivity implements View.OnClickListener {
    /**
     * The activity itself, passed to the adapters, the API calls and the toasts.
     */
    private Context context = this;
    private ImageView ivHead;
    private TextView tvUserName;
    private TextView tvDate;
    private RecyclerView recyclerViewCard;
    private RecyclerView recyclerViewEquity;
    /**
     * Must be set before updatePayInfo or createOrder runs, because both read it directly.
     */
    private VipListBean.VipBean vipBean;//选择的VIP卡
    private VIPCardAdapter vipCardAdapter;
    /**
     * Shared with vipCardAdapter by reference; initData refills it in place so that the adapter
     * sees the new plans.
     */
    private List<VipListBean.VipBean> list = new ArrayList<>();
    private VipEquityAdapter vipEquityAdapter;
    private List<VipEquityBean> equityList = new ArrayList<>();
    private LinearLayout llAgreement;
    private ImageView ivCheckAlipay;
    private ImageView ivCheckWechatPay;
    private TextView tvPay;
    private LinearLayout llPay;
    private LinearLayout llAlipay;
    private LinearLayout llWechat;
    private ScrollView scrollView;
    /**
     * Month count of the last ordered plan, set in createOrder and added to the expiry by
     * setVipInfo; it is 0 until an order is made.
     */
    private int month;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center);
        initView();
    }

    private void initView() {
        initHeader("会员中心", true);
        headerLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        ivHead = (ImageView) findViewById(R.id.ivHead);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        llPay = (LinearLayout) findViewById(R.id.llPay);
        tvUserName = (TextView) findViewById(R.id.tvUserName);
        tvDate = (TextView) findViewById(R.id.tvDate);
        recyclerViewCard = (RecyclerView) findViewById(R.id.recyclerViewCard);
        recyclerViewEquity = (RecyclerView) findViewById(R.id.recyclerViewEquity);
        llAgreement = (LinearLayout) findViewById(R.id.llAgreement);
        ivCheckAlipay = (ImageView) findViewById(R.id.ivCheckAlipay);
        ivCheckWechatPay = (ImageView) findViewById(R.id.ivCheckWechatPay);
        tvPay = (TextView) findViewById(R.id.tvPay);
        llAlipay = (LinearLayout) findViewById(R.id.llAlipay);
        llWechat = (LinearLayout) findViewById(R.id.llWechat);
        // The WeChat pay row is hidden at startup, and nothing in this class makes it visible
        // again.
        llWechat.setVisibility(View.GONE);
        //默认选择支付宝
        ivCheckAlipay.setImageResource(R.drawable.icon_checked_green);
        // The tags carry the selection state: "1" means selected and "0" means not; createOrder
        // reads them to pick the charge type.
        ivCheckAlipay.setTag("1");
        ivCheckWechatPay.setImageResource(R.drawable.icon_unchecked);
        ivCheckWechatPay.setTag("0");
        //选择支付方式
        ivCheckAlipay.setOnClickListener(this);
        ivCheckWechatPay.setOnClickListener(this);

        tvPay.setOnClickListener(this);
        llAgreement.setOnClickListener(this);


        vipCardAdapter = new VIPCardAdapter(context, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewCard.setLayoutManager(linearLayoutManager);
        // Gap of 8 dp converted with the screen density, for example 24 px at density 3.
        recyclerViewCard.addItemDecoration(new SpacesItemDecoration(
                        (int) (Screen.density * 8)));
        recyclerViewCard.setAdapter(vipCardAdapter);

        //选择vip卡
        vipCardAdapter.setOnItemCardClickListener(pos -> {
            for (int i = 0; i < list.size(); i++) {
                if (i == pos) {//当前点击的位置选择为true
                    list.get(i).setCheck(true);
                } else {
                    list.get(i).setCheck(false);
                }
            }
            vipCardAdapter.notifyDataSetChanged();
            vipBean = list.get(pos);
            updatePayInfo();
        });

        // setVipInfo also ends by calling initData, so two plan requests are sent when the screen
        // opens.
        initData();
        setVipInfo();
        initVipEquityInfo();
    }

    //vip卡
    private void initData() {
        // Refills the shared list from the server; when plans arrive, the first one is preselected
        // and the pay bar is shown.
        new VipApi().getVipList(context, new AppCallBack<VipListBean>(context) {

            @Override
            public void onResultOk(VipListBean bean) {
                super.onResultOk(bean);
                // When con is null the list is emptied, but the adapter is not notified and the
                // pay bar and padding stay as they were.
                list.clear();
                if (bean.getCon() != null) {
                    list.addAll(bean.getCon());
                    vipCardAdapter.notifyDataSetChanged();
                    if (list.size() > 0) {
                        llPay.setVisibility(View.VISIBLE);
                        // Preselects the first plan so the pay button shows a price as soon as any
                        // plans exist.
                        list.get(0).setCheck(true);
                        vipBean = list.get(0);
                        updatePayInfo();
                        // Adds 58 dp of bottom padding while the pay bar is shown, and removes it
                        // when the list is empty.
                        scrollView.setPadding(0, 0, 0, Util.dip2px(context, 58));
                    } else {
                        scrollView.setPadding(0, 0, 0, 0);
                    }
                }
            }

            @Override
            public void onResultError(VipListBean bean) {
                super.onResultError(bean);
                YToast.shortToast(context, bean.getDes());
            }
        });
    }

    private void initVipEquityInfo() {
        // Builds the four fixed benefit entries locally; none of them comes from the server.
        for (int i = 0; i < 4; i++) {
            VipEquityBean vipEquityBean = new VipEquityBean();
            if (i == 0) {
                vipEquityBean.setResId(R.drawable.icon_vip_equity_1);
                vipEquityBean.setDes("专属内容");
            } else if (i == 1) {
                vipEquityBean.setResId(R.drawable.icon_vip_equity_2);
                vipEquityBean.setDes("尊贵身份");
            } else if (i == 2) {
                vipEquityBean.setResId(R.drawable.icon_vip_equity_3);
                vipEquityBean.setDes("专属活动");
            } else {
                vipEquityBean.setResId(R.drawable.icon_vip_equity_4);
                vipEquityBean.setDes("专属福利");
            }
            equityList.add(vipEquityBean);
        }

        vipEquityAdapter = new VipEquityAdapter(context, equityList);
        // Four columns, so all four benefits sit in a single row.
        recyclerViewEquity.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerViewEquity.addItemDecoration(new SpacesItemDecoration(0));
        recyclerViewEquity.setAdapter(vipEquityAdapter);
    }

    //设置支付按钮显示信息
    private void updatePayInfo() {
        // First-purchase plans charge firstAmount and the rest charge amount; for example, isFirst
        // 1 with firstAmount 9 labels the button 立即支付9元.
        int price = vipBean.getIsFirst() == 1 ? vipBean.getFirstAmount() : vipBean.getAmount();
        tvPay.setText("立即支付" + price + "元");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The two payment cases keep the tags mutually exclusive, so only one of them holds
            // "1".
            case R.id.ivCheckAlipay:
                ivCheckWechatPay.setImageResource(R.drawable.icon_unchecked);
                ivCheckWechatPay.setTag("0");
                ivCheckAlipay.setImageResource(R.drawable.icon_checked_green);
                ivCheckAlipay.setTag("1");
                break;
            case R.id.ivCheckWechatPay:
                ivCheckAlipay.setImageResource(R.drawable.icon_unchecked);
                ivCheckAlipay.setTag("0");
                ivCheckWechatPay.setImageResource(R.drawable.icon_checked_green);
                ivCheckWechatPay.setTag("1");
                break;
            case R.id.tvPay:
                createOrder();
                break;
            case R.id.llAgreement:
                startActivity(VipProtocolActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 创建订单
     */
    private void createOrder() {
        // The dialog is dismissed by onNull here, or by otherPay just before either payment SDK
        // starts.
        DialogUtils.showWaitDialog(context, "加载中...");
        // If neither tag is "1", chargeType keeps its previous value, which starts as "1".
        if ("1".equals(ivCheckAlipay.getTag())) {
            chargeType = "1";
        }
        if ("1".equals(ivCheckWechatPay.getTag())) {
            chargeType = "2";
        }
        // Stored so that setVipInfo can extend the expiry once payment succeeds.
        month = vipBean.getMonth();
        int pay = vipBean.getIsFirst() == 1 ? vipBean.getFirstAmount() : vipBean.getAmount();
        // The amount sent matches the price shown on the button; the amount and month go as
        // strings.
        new VipApi().payVip(context, String.valueOf(pay), String.valueOf(vipBean.getMonth()),
                chargeType, vipBean.getPackageId(), new AppCallBack<VipPaymentBean>(context, true) {
            @Override
            public void onResultOk(VipPaymentBean bean) {
                super.onResultOk(bean);
                // Hands the returned Alipay order string or WeChat parameters to the SDK that
                // matches chargeType.
                otherPay(chargeType, bean.getAlipayOrderNo(), bean.getWetChat());
            }

            @Override
            public void onResultError(VipPaymentBean bean) {
                super.onResultError(bean);
                YToast.shortToast(context, bean.getDes());
                // Reloading after an error also resets the selection to the first plan.
                initData();
            }

            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
            }
        });
    }

    private String chargeType = "1";//1支付宝 2微信

    //发起支付（支付宝或微信）
    public void otherPay(String type, final String aliPayOrder, final WeChat wetChat) {
        // payV2 waits until the payment finishes, so it runs on a new thread and posts its result
        // map to mHandler.
        if ("1".equals(type)) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    DialogUtils.dismissDialog();
                    PayTask alipay = new PayTask(VIPCenterActivity.this);
                    Map<String, String> result = alipay.payV2(aliPayOrder, true);
                    YLog.i("调起支付：" + result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            new Thread(payRunnable).start();
        } else if ("2".equals(type)) {
            DialogUtils.dismissDialog();
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            wxApi.registerApp("YOUR_WECHAT_APP_ID");

            final PayReq request = new PayReq();
            // If the WeChat data is null, an empty request is still sent.
            if (wetChat != null) {
                request.appId = wetChat.getAppId();
                request.partnerId = wetChat.getPartnerId();
                request.prepayId = wetChat.getPrepayId();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wetChat.getNonceStr();
                request.timeStamp = wetChat.getTimeStamp();
                request.sign = wetChat.getPaySign();
            }
            wxApi.sendReq(request);
        }
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Handler(Callback) binds to the looper of the thread that creates the activity, which is the
     * main thread, so the callback can update views.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // Only 9000 grants VIP; 8000 leaves the status unchanged and shows no toast.
                    String resultStatus = payResult.getResultStatus();
                    YLog.i("支付完成：" + payResult.toString());
                    if ("9000".equals(resultStatus)) {
                        YToast.shortToast(context, "支付成功");
                        // The VIP flag is set locally before redrawing, and setVipInfo then
                        // extends the expiry by month.
                        UserInfo.getBase().setIsVip(1);
                        setVipInfo();
                    } else {
                        if ("6001".equals(resultStatus)) {
                            YToast.shortToast(context, "支付已取消");
                        } else if ("8000".equals(resultStatus)) {
                            // "8000"时不提示
                        } else {
                            YToast.shortToast(context, "支付失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, and for a plain
            // Handler that method does nothing.
            return false;
        }
    });

    /**
     * Events arrive only while this activity is registered with EventBus.
     */
    @Subscribe
    public void onEvent(WXPayEvent event) {//微信支付成功回调,刷新界面
        // Only type 0 grants VIP; all other event types are ignored.
        if (event.getType() == 0) {
            UserInfo.getBase().setIsVip(1);//设置VIP
            setVipInfo();
        }
    }

    /**
     * 设置界面显示用户信息
     */
    private void setVipInfo() {
        YPic.with(context).into(ivHead).placeHolder(R.drawable.icon_default_head_circle).resize(61, 61)
                .shape(YPic.Shape.CIRCLE).load(UserInfo.getBase().getUserIcon());
        tvUserName.setText(UserInfo.getBase().getNickName());
        if (UserInfo.getBase().getIsVip() == 1) {
            tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_vip, 0);
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Calendar calendar = Calendar.getInstance();
                // The base date is the stored expiry, or today when none is stored. A month of 3
                // moves it three months on; with month 0, as on first open, the date is only
                // reformatted.
                String str = TextUtils.isEmpty(UserInfo.getBase().getVipExpireTime()) ? TimerUtils.getCurrDate() :
                        UserInfo.getBase().getVipExpireTime();
                calendar.setTime(format.parse(str));
                // Calendar clamps the day, so the 31st plus one month lands on the last day of the
                // next month.
                calendar.add(Calendar.MONTH, month);
                String dateStr = format.format(calendar.getTime());
                tvDate.setText("有效期至 " + dateStr);
                // The new date is written back, so each later call adds month again on top of it.
                UserInfo.getBase().setVipExpireTime(dateStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_vip_no, 0);
            tvDate.setText("您还不是会员");
        }
        // Every status refresh also reloads the plan list, which selects the first plan again.
        initData();
    }
}
