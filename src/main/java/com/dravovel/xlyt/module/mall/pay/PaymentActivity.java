/*
 * Lets the user pick how to pay for a mall order, then carries out the payment. initView marks
 * each cash method's check image with a tag of "0" or "1" based on the user's balances. A click on
 * the pay button turns those tags into a payType and asks the server for a payment order. The
 * reply either ends a balance-only payment at once or hands off to the Alipay or WeChat SDK
 * through aliPay, whose results come back through mHandler or onEvent. Every outcome, including
 * the back key and back icon, ends in jumpActivity, which opens the success screen or the order
 * detail according to isPaySucessed and then finishes.
 */
package com.dravovel.xlyt.module.mall.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.mall.CreatePayOrderBean;
import com.dravovel.xlyt.Api.mall.MallApi;
import com.dravovel.xlyt.Api.qa.model.WeChat;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.gift.PayResult;
import com.dravovel.xlyt.components.service.RefreshTokenService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.PayType;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.OrderRefreshEvent;
import com.dravovel.xlyt.events.WXPayEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaymentActivity extends AppActivity implements View.OnClickListener {

    private Context context;

    /**
     * Value 0 routes to createPayOrder and order type "1", and 1 to order type "2". A missing
     * extra gives -1, for which jumpActivity passes no order type.
     */
    private int mallType;//商城类型
    private String orderSn;
    /**
     * Cash amount due. When it is 0 or less, the cash methods are not set up and the pay button
     * goes straight to createPayScoreOrder.
     */
    private double orderAmount;
    private long  orderXnb;
    private double orderIntegral;
    private String orderId;//订单id

    private LinearLayout wechatLayout;//微信支付布局

    private TextView tvScore;//积分
    private TextView tvXnb;//K币
    private TextView tvBalance;//余额
    private TextView tvAlipay;//支付宝支付
    private TextView tvWeChat;// 微信支付
    private TextView tvGoPay;//去支付

    /**
     * Each check image's tag holds "0" or "1" for whether that method is selected. onClick reads
     * these tags, not the drawables, to decide payType.
     */
    private ImageView ivCheckScore;//选中积分
    private ImageView ivCheckXnb;//选中K币
    private ImageView ivCheckBalance;//选中余额
    private ImageView ivCheckAlipay;//选中支付宝
    private ImageView ivCheckWechat;//选中微信支付
    /**
     * A visible mask covers a method that cannot be used for this order.
     */
    private ImageView ivScoreMask;//蒙层
    private ImageView ivXnbMask;//蒙层
    private ImageView ivBalanceMask;//蒙层
    private ImageView ivAlipayMask;//蒙层
    private ImageView ivWechatMask;//蒙层

    /**
     * Only the cash branch of the pay button assigns this, and orderAmount is fixed after
     * onCreate, so an order with no cash amount is always sent as BALANCE.
     */
    private String payType = PayType.BALANCE;//支付方式
    /**
     * The pay callbacks set this before calling jumpActivity, which reads it to choose between the
     * success screen and the order detail. It stays false if the user leaves before a payment
     * completes.
     */
    private boolean isPaySucessed = false;//是否支付成功

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        context = this;
        mallType = getIntent().getIntExtra("mallType",-1);
        orderSn = getIntent().getStringExtra("orderSn");
        orderId = getIntent().getStringExtra("orderId");
        orderAmount = getIntent().getDoubleExtra("orderAmount",0);
        orderXnb = getIntent().getLongExtra("orderXnb",0);
        orderIntegral = getIntent().getLongExtra("orderIntegral",0);
        initHeader("付款方式");
        // Routes the header's back icon to onClick, so it goes through jumpActivity just like the
        // back key.
        backImg.setOnClickListener(this);
        initView();
    }

    private void initView() {
        wechatLayout = (LinearLayout) findViewById(R.id.wechatLayout);
        ivCheckScore= (ImageView)findViewById(R.id.iv_check_score);
        ivScoreMask= (ImageView)findViewById(R.id.ivScoreMask);
        tvScore = (TextView) findViewById(R.id.tv_score);
        ivCheckXnb= (ImageView)findViewById(R.id.iv_check_xnb);
        ivXnbMask= (ImageView)findViewById(R.id.ivXnbMask);
        tvXnb = (TextView) findViewById(R.id.tv_xnb);
        ivCheckBalance= (ImageView)findViewById(R.id.iv_check_balance);
        ivBalanceMask = (ImageView)findViewById(R.id.ivBalanceMask);
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        ivCheckAlipay= (ImageView)findViewById(R.id.iv_check_alipay);
        ivAlipayMask= (ImageView)findViewById(R.id.ivAlipayMask);
        ivCheckWechat= (ImageView)findViewById(R.id.iv_check_weixin_pay);
        ivWechatMask= (ImageView)findViewById(R.id.ivWeixinMask);
        tvWeChat = (TextView) findViewById(R.id.tv_wechat);
        tvAlipay = (TextView) findViewById(R.id.tv_alipay);
        tvGoPay = (TextView) findViewById(R.id.tv_go_pay);
        tvGoPay.setOnClickListener(this);
        ivCheckAlipay.setOnClickListener(this);
        ivCheckBalance.setOnClickListener(this);
        ivCheckWechat.setOnClickListener(this);
        // Alipay and WeChat start unselected. onClick compares these two tags directly, so they
        // must be set before any click can arrive.
        ivCheckWechat.setTag("0");
        ivCheckAlipay.setTag("0");


        // When no cash is due this block is skipped, so the balance check image keeps a null tag.
        if(orderAmount>0){//为大于0 进行判断，小于0 不判断
            ivCheckAlipay.setVisibility(View.VISIBLE);
            ivCheckWechat.setVisibility(View.VISIBLE);
            tvAlipay.setTextColor(getResources().getColor(R.color.font_brown));
            tvWeChat.setTextColor(getResources().getColor(R.color.font_brown));
            // Example: a balance of 30 against an amount of 50 shows the shortfall note but still
            // lets the balance be ticked, so it can be combined with Alipay or WeChat. A balance
            // of 0 hides the check instead.
            if(UserInfo.getBalance()<orderAmount){

                tvBalance.setText(FormatUtil.getFormatMoney(UserInfo.getBalance())+"红包余额  (余额不足)");
                if (UserInfo.getBalance() <= 0) {//0余额时
                    ivCheckBalance.setTag("0");
                    ivCheckBalance.setVisibility(View.INVISIBLE);
                    tvBalance.setTextColor(getResources().getColor(R.color.font_gray));
                    ivBalanceMask.setVisibility(View.VISIBLE);
                }else{
                    ivCheckBalance.setTag("1");
                    ivCheckBalance.setVisibility(View.VISIBLE);
                    tvBalance.setTextColor(getResources().getColor(R.color.font_brown));
                    ivBalanceMask.setVisibility(View.GONE);
                }
            }else{
                // The balance covers the amount, so the tag is set to "1" and the balance counts
                // as selected in onClick.
                tvBalance.setText(FormatUtil.getFormatMoney(UserInfo.getBalance())+"红包余额");
                tvBalance.setTextColor(getResources().getColor(R.color.font_brown));
                ivCheckBalance.setVisibility(View.VISIBLE);
                ivCheckBalance.setTag("1");
                ivBalanceMask.setVisibility(View.GONE);
            }

        }

        // Points and K币 have no user choice here. A shortfall in either greys out the pay button
        // and disables it.
        if (orderIntegral  > 0) {//积分
            if(UserInfo.getScore()>=orderIntegral){
                tvScore.setText(UserInfo.getScore()+ Constants.scoreName);
                tvScore.setTextColor(getResources().getColor(R.color.font_brown));
                ivCheckScore.setVisibility(View.VISIBLE);
                ivScoreMask.setVisibility(View.GONE);
            }else{
                tvScore.setText(UserInfo.getScore() + Constants.scoreName + "  (余额不足)");
                ivCheckScore.setVisibility(View.INVISIBLE);
                tvGoPay.setBackgroundResource(R.drawable.shape_corner_gray);
                // setOnClickListener earlier in initView made the button clickable. Because this
                // call comes after it, the button really stays inert.
                tvGoPay.setClickable(false);
                ivScoreMask.setVisibility(View.VISIBLE);
            }
        }else{
            // No points are due, so the points row is shown under its mask.
            tvScore.setText(UserInfo.getScore()+ Constants.scoreName);
            ivScoreMask.setVisibility(View.VISIBLE);

        }

        if(orderXnb>0){//K币
            if(UserInfo.getMoney()>=orderXnb){
                tvXnb.setText(UserInfo.getMoney()+ Constants.xnbName);
                tvXnb.setTextColor(getResources().getColor(R.color.font_brown));
                ivCheckXnb.setVisibility(View.VISIBLE);
                ivCheckXnb.setTag("1");
                ivXnbMask.setVisibility(View.GONE);
            }else{
                tvXnb.setText(UserInfo.getMoney() + Constants.xnbName + "  (余额不足)");
                ivCheckXnb.setVisibility(View.INVISIBLE);
                tvGoPay.setBackgroundResource(R.drawable.shape_corner_gray);
                tvGoPay.setClickable(false);
                ivXnbMask.setVisibility(View.VISIBLE);
            }
        }else{
            tvXnb.setText(UserInfo.getMoney() + Constants.xnbName);
            ivXnbMask.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 开始支付
     */
    private void createPayOrder() {
        // Creates the server payment order for an ordinary-mall order with the current payType.
        // The wait dialog shown by onClick is still open at this point.
        new MallApi().createPayOrderNo(context,orderSn,payType,UserInfo.getBase().getAppUserId(),new AppCallBack<CreatePayOrderBean>(context,true) {
            @Override
            public void onResultOk(CreatePayOrderBean o) {
                super.onResultOk(o);
                if(o.getObject()!=null){
                    // The server's order id replaces the one from the intent, so the screens
                    // opened later show the order the server reports. If the reply has no object,
                    // nothing further happens.
                    orderId = o.getObject().getOrderId();
                    // The channel follows payType: either Alipay form goes to channel "1", and
                    // either WeChat form goes to channel "2" with the WeChat parameters. BALANCE
                    // needs no outside SDK.
                    if(payType.equals(PayType.ALIPAY)||payType.equals(PayType.BALANCE_ALIPAY)){
                        //支付宝支付
                        aliPay("1",o.getObject().getAlipayOrderNo(),null);
                    }else if(payType.equals(PayType.WXPAY)||payType.equals(PayType.BALANCE_WXPAY)){
                        //微信支付
                        aliPay("2",o.getObject().getAlipayOrderNo(),o.getObject().getWetChat());
                    }else{
                        // A balance-only payment is treated as complete on this reply: an account
                        // refresh is started and the success screen opened.
                        RefreshTokenService.getInstence().getUserAccount(context);//刷新余额
                        isPaySucessed = true;
                        jumpActivity();
                    }
                }
            }

            @Override
            public void onResultError(CreatePayOrderBean result) {
                super.onResultError(result);
                // On error the reply's message is shown and the wait dialog closed, leaving the
                // user on this screen to choose again.
                YToast.shortToast(context,result.getDes());
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     *  开始支付 (积分订单)
     */
    private void createPayScoreOrder() {
        // Same flow as createPayOrder, using the score-order endpoint. It serves points-mall
        // orders and any order with no cash amount.
        new MallApi().createPayScoreOrderNo(context, orderSn, payType, UserInfo.getBase().getAppUserId(), new AppCallBack<CreatePayOrderBean>(context, true) {
            @Override
            public void onResultOk(CreatePayOrderBean o) {
                super.onResultOk(o);
                if (o.getObject() != null) {
                    orderId = o.getObject().getOrderId();
                    if (payType.equals(PayType.ALIPAY) || payType.equals(PayType.BALANCE_ALIPAY)) {
                        //支付宝支付
                        aliPay("1", o.getObject().getAlipayOrderNo(),null);
                    } else if (payType.equals(PayType.WXPAY) || payType.equals(PayType.BALANCE_WXPAY)) {
                        //微信支付
                        aliPay("2", o.getObject().getAlipayOrderNo(),o.getObject().getWetChat());
                    } else {
                        RefreshTokenService.getInstence().getUserAccount(context);//刷新余额
                        isPaySucessed = true;
                        jumpActivity();
                    }
                }
            }

            @Override
            public void onResultError(CreatePayOrderBean result) {
                super.onResultError(result);
                YToast.shortToast(context, result.getDes());
                DialogUtils.dismissDialog();
            }
        });
    }

    //微信支付回调
    @Subscribe
    public void onEvent(WXPayEvent event) {
        YLog.i("微信支付完成：");
        // Type 0 is success. Any other type counts as failure and leads to the order detail.
        if(event.getType()==0){
            // The account refresh is skipped when no service instance is available, but the
            // success path still continues.
            if(RefreshTokenService.getInstence()!=null){
                RefreshTokenService.getInstence().getUserAccount(context);//刷新账户余额
            }
            isPaySucessed = true;
        }else{
            isPaySucessed = false;
        }
        jumpActivity();
    }

    /**
     * Marks Alipay result messages so mHandler can recognise them.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 开启支付
     *
     * @param tradeCode   支付渠道：1 支付宝，2 微信
     */
    public void aliPay(String tradeCode,final String alipayOrderNo,WeChat weChat) {
        // Channel "1" uses alipayOrderNo as the Alipay order string. Channel "2" ignores it and
        // uses weChat instead.
        if("1".equals(tradeCode)){
            //支付宝支付
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    DialogUtils.dismissDialog();
                    PayTask alipay = new PayTask(PaymentActivity.this);
                    // payV2 blocks until the Alipay flow ends, which is why it runs on its own
                    // thread. The result map is then sent to mHandler to be handled on the main
                    // thread.
                    Map<String, String> result = alipay.payV2(alipayOrderNo, true);
                    YLog.i("调起支付："+result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }else if("2".equals(tradeCode)){
            //微信支付
            DialogUtils.dismissDialog();
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
            // The request is filled from the server's WeChat parameters. The payment outcome
            // arrives later as a WXPayEvent in onEvent, not here.
            PayReq request = new PayReq();
            if(weChat!=null){
                request.appId = weChat.getAppId();
                request.partnerId = weChat.getPartnerId();
                request.prepayId= weChat.getPrepayId();
                // Fixed package value used for WeChat app payments.
                request.packageValue = "Sign=WXPay";
                request.nonceStr= weChat.getNonceStr();
                request.timeStamp= weChat.getTimeStamp();
                request.sign= weChat.getPaySign();
            }
            msgApi.sendReq(request);
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Wraps the map returned by payV2. Only its resultStatus decides the outcome
                    // here.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    YLog.i("支付完成："+payResult.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        RefreshTokenService.getInstence().getUserAccount(PaymentActivity.this);//刷新账户余额
                        isPaySucessed = true;
                        jumpActivity();
                    } else {
                        // Any other status counts as failure and leads to the order detail.
                        isPaySucessed = false;
                        jumpActivity();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void jumpActivity() {
        // On success, posts OrderRefreshEvent, then opens PaySuccessActivity with the order id and
        // type "1" for mallType 0 or "2" for 1. Any other mallType passes no type.
        if (isPaySucessed) {
            refreshEvent();
            Intent intent = new Intent(context, PaySuccessActivity.class);
            intent.putExtra("orderId",orderId);
            if (mallType == 0) {//普通商城
                intent.putExtra("orderType", "1");
            } else if (mallType == 1) {//积分商城
                intent.putExtra("orderType", "2");
            }
            startActivity(intent);
            finish();
        } else {
            // On failure, opens the order detail so the unpaid order can be seen. For a mallType
            // other than 0 or 1, no screen opens and the activity only finishes.
            if (mallType == 0) {//普通商城
                JumpUtil.jumpOrderDetail(context, UserInfo.getBase().getAppUserId(), orderId, "1");
            } else if (mallType == 1) {//积分商城
                JumpUtil.jumpOrderDetail(context, UserInfo.getBase().getAppUserId(), orderId, "2");
            }
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true to consume the back key, so jumpActivity, which finishes the activity
        // itself, replaces the default back handling. Without a completed payment this lands on
        // the order detail.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    jumpActivity();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                jumpActivity();
                break;
            case R.id.iv_check_alipay:
                // Alipay and WeChat exclude each other. If exactly one is selected and it is
                // WeChat, WeChat is cleared before Alipay is toggled. Example: WeChat "1" and
                // Alipay "0" become WeChat "0" and Alipay "1"; clicking an already selected Alipay
                // just clears it.
                if(ivCheckWechat.getTag()!=null&&!ivCheckWechat.getTag().equals(ivCheckAlipay.getTag())){//微信为1
                    if("0".equals(ivCheckAlipay.getTag())){
                        setChecked(ivCheckWechat);
                    }
                }
                setChecked(ivCheckAlipay);//支付宝
                break;
            case R.id.iv_check_balance:
                // The balance toggles independently, so it can be selected together with one
                // external method.
                if ("0".equals(ivCheckBalance.getTag())) {
                    ivCheckBalance.setImageResource(R.drawable.check_select_green);
                    ivCheckBalance.setTag("1");
                } else {
                    ivCheckBalance.setImageResource(R.drawable.check_not_select_gray);
                    ivCheckBalance.setTag("0");
                }
                break;
            case R.id.iv_check_weixin_pay:
                // Mirror of the Alipay case: selecting WeChat clears a selected Alipay first.
                if (!ivCheckAlipay.getTag().equals(ivCheckWechat.getTag())) {//支付宝不为0
                    if ("0".equals(ivCheckWechat.getTag())) {
                        setChecked(ivCheckAlipay);
                    }
                }
                setChecked(ivCheckWechat);//微信支付
                break;
            case R.id.tv_go_pay:
                // With a cash amount, the ticked methods decide payType. Without one, the order
                // goes to the score endpoint with the default payType.
                if (orderAmount > 0) {
                    // Stops early when none of the three cash methods is ticked.
                    if(!"1".equals(ivCheckBalance.getTag())&&!"1".equals(ivCheckAlipay.getTag())&&!"1".equals(ivCheckWechat.getTag())){
                        YToast.shortToast(context,"请选择支付方式");
                        return ;
                    }
                    // With the balance ticked and enough to cover the amount, BALANCE is used even
                    // if Alipay or WeChat is also ticked. Otherwise the balance is combined with
                    // the ticked external method. Example: a balance of 30, an amount of 50 and
                    // Alipay ticked give BALANCE_ALIPAY; with neither external method ticked, a
                    // toast asks for another method.
                    if (ivCheckBalance.getTag() != null && "1".equals(ivCheckBalance.getTag())) {
                        //1：选中余额
                        if (UserInfo.getBalance() < orderAmount) {
                            //0：差金额,需要选择其他支付方式进行支付
                            if ("1".equals(ivCheckAlipay.getTag())) {
                                //选中支付宝，支付宝和余额混合支付
                                payType = PayType.BALANCE_ALIPAY;
                            } else if ("1".equals(ivCheckWechat.getTag())) {
                                //选择微信,微信和余额混合支付
                                payType = PayType.BALANCE_WXPAY;
                            }else{
                                YToast.shortToast(context,"余额不足，请选择其他支付方式");
                                return ;
                            }
                        } else {
                            //0：够金额，使用红包余额支付
                            payType = PayType.BALANCE;
                        }
                    } else if (ivCheckBalance.getTag() != null && "0".equals(ivCheckBalance.getTag())) {
                        //1：未选中余额
                        if ("1".equals(ivCheckAlipay.getTag())) {
                            // With the balance not ticked, the single ticked external method pays
                            // the whole amount.
                            payType = PayType.ALIPAY;
                        } else if ("1".equals(ivCheckWechat.getTag())) {
                            payType = PayType.WXPAY;
                        }else{
                            YToast.shortToast(context,"请选择支付方式");
                            return ;
                        }
                    }
                    // This wait dialog is closed by the error callbacks, or by aliPay once an SDK
                    // takes over.
                    DialogUtils.showWaitDialog(context, "正在加载...");
                    // Any mallType other than 0, including the default -1, uses the score-order
                    // endpoint.
                    if (mallType == 0) {//普通商城
                        createPayOrder();
                    } else {//积分订单商城
                        createPayScoreOrder();
                    }
                } else {
                    DialogUtils.showWaitDialog(context, "正在加载...");
                    createPayScoreOrder();
                }
                break;
        }
    }

    /**
     * 设置图片选择状态
     *
     * @param iv
     */
    private void setChecked(ImageView iv) {
        // Any tag other than "0", including null, is treated as selected and gets cleared.
        if ("0".equals(iv.getTag())) {
            iv.setImageResource(R.drawable.check_select_green);
            iv.setTag("1");
        } else {
            iv.setImageResource(R.drawable.check_not_select_gray);
            iv.setTag("0");
        }
    }

    /**
     * 刷新事件
     */
    private void refreshEvent(){
        // Posts an OrderRefreshEvent with flag 1 on the default EventBus so subscribers can reload
        // order data. jumpActivity calls this only on its success path.
        OrderRefreshEvent event = new OrderRefreshEvent();
        event.setIsRefresh(1);
        EventBus.getDefault().post(event);
    }

}
