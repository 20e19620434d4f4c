/*
 * Shows one order and the action buttons its state allows. The caller names the order with the
 * userId, orderId and orderType extras, read in onCreate or onNewIntent. initData fetches the
 * order, hands it to the adapter, then rebuilds the bottom bar from orderState. The bar's handlers
 * either confirm through a dialog and call a cancel, delete or confirm-receipt endpoint picked by
 * orderType, or open PaymentActivity. After a successful action the page reloads or closes, and an
 * OrderRefreshEvent is posted so MyOrderActivity reloads its lists.
 */
package com.dravovel.xlyt.module.mall.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.mall.MallApi;
import com.dravovel.xlyt.Api.mall.OrderInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.events.OrderDetailRefreshEvent;
import com.dravovel.xlyt.events.OrderRefreshEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mall.pay.PaymentActivity;
import com.dravovel.xlyt.view.dialog.DialogShow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @dw 订单详情
 */
public class OrderDetailActivity extends AppActivity {
    RecyclerView recyclerView;
    LinearLayout bottomLl;
    TextView grayTv,redTv;
    private OrderDetailRecyclerAdapter adapter;
    /**
     * Starts as an empty bean and is replaced only when a reply carries a non-null object; the pay
     * handler reads its amounts.
     */
    private OrderInfoBean.ObjectBean orderInfoBean=new OrderInfoBean.ObjectBean();
    private String userId;
    private String orderId;
    /**
     * String taken from the intent. The values "1" and "2" pick the endpoint family in the action
     * methods, and "1" also picks the mallType for payment.
     */
    private String orderType;
    /**
     * Copied from the last loaded order; setBottomLayout branches on it.
     */
    private String orderState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        recyclerView=findViewById(R.id.recycler_view);
        bottomLl=findViewById(R.id.ll_bottom);
        grayTv=findViewById(R.id.tv_gray);
        redTv=findViewById(R.id.tv_red);
        // A missing extra reads as null, and the load request is still sent with that null.
        userId=getIntent().getStringExtra("userId");
        orderId=getIntent().getStringExtra("orderId");
        orderType=getIntent().getStringExtra("orderType");
        // initView wires the adapter before the first load, so the reply has somewhere to go.
        initView();
    }

    private void initView(){
        initHeader("订单详情");
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OrderDetailRecyclerAdapter(this);
        recyclerView.setAdapter(adapter);
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        userId=intent.getStringExtra("userId");
        orderId=intent.getStringExtra("orderId");
        orderType=intent.getStringExtra("orderType");
        // orderState keeps the previous order's value until this reload's reply replaces it.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderDetailRefreshEvent event) {
        // A flag of 1 reloads this order in place; any other value is ignored.
        if (event.getIsRefresh() == 1) {
            initData();
        }
    }
    private void initData() {
        new MallApi().getOrderInfo(this,userId, orderId, orderType, new AppCallBack<OrderInfoBean>(this, true) {
            @Override
            public void onResultOk(OrderInfoBean bean) {
                super.onResultOk(bean);
                // A null bean or null object leaves the adapter, orderState and the bar unchanged.
                if (bean != null && bean.getObject() != null) {
                    // The whole bean is swapped, so the pay handler reads amounts from the latest
                    // reply.
                    orderInfoBean =bean.getObject();
                    adapter.setData(orderInfoBean);
                    orderState=orderInfoBean.getOrderState();
                    // Runs after orderState is set, so the buttons match the order just loaded.
                    setBottomLayout();
                }
            }

            @Override
            public void onNull() {
                // Beyond the base handling, an empty reply leaves the screen as it was.
                super.onNull();
            }
        });
    }

    private void setBottomLayout(){
        // Runs after every successful load, so each branch sets its listeners afresh, and
        // setOnClickListener replaces the earlier listener rather than adding one. An empty state
        // hides the bar. A state with no branch below leaves the bar as it was.
        if(StringUtils.isEmpty(orderState)){
            hideBottomLayout();
        }else {
            // States "0" and "40" both get the same single delete button.
            if ("0".equals(orderState)) {
                bottomLl.setVisibility(View.VISIBLE);
                redTv.setVisibility(View.GONE);
                grayTv.setVisibility(View.VISIBLE);
                grayTv.setText("删除订单");
                grayTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button is disabled while the dialog is open to block a second tap.
                        // Cancel, or the request's answer or failure, enables it again.
                        grayTv.setEnabled(false);
                        DialogShow.dialogShow(OrderDetailActivity.this, "确定删除订单？", "", "", "", new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                deleteOrder();
                            }

                            @Override
                            public void onCancel() {
                                grayTv.setEnabled(true);
                            }
                        });
                    }
                });
            } else if ("10".equals(orderState)) {
                // State "10" shows both buttons: gray cancels the order and red pays for it.
                bottomLl.setVisibility(View.VISIBLE);
                redTv.setVisibility(View.VISIBLE);
                grayTv.setVisibility(View.VISIBLE);
                grayTv.setText("取消订单");
                redTv.setText("去支付");
                grayTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        grayTv.setEnabled(false);
                        DialogShow.dialogShow(OrderDetailActivity.this, "确定取消订单？", "", "", "", new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                cancelOrder();
                            }

                            @Override
                            public void onCancel() {
                                grayTv.setEnabled(true);
                            }
                        });
                    }
                });
                // Payment goes straight to PaymentActivity, with no dialog and no disabling of the
                // button.
                redTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This local int shadows the field, hence the qualified name below.
                        // Example: a field value of "1" gives mallType 0; any other value, null
                        // included, gives 1, which also sends the xnb and integral totals.
                        int orderType = 1;
                        if ("1".equals(OrderDetailActivity.this.orderType)) {
                            orderType = 0;
                        }
                        // Amounts come from orderInfoBean, while mallType comes from the orderType
                        // extra, not from the loaded bean.
                        gotoPayment(orderInfoBean.getOrderId(),orderInfoBean.getOrderSn(),orderInfoBean.getOrderAmount(),
                                orderInfoBean.getGoodsSumIntegral(),orderInfoBean.getGoodsSumXnb(),orderType);
                    }
                });
            } else if ("20".equals(orderState)) {
                // State "20" offers no action.
                hideBottomLayout();
            } else if ("30".equals(orderState)) {
                // State "30" shows only the red confirm-receipt button.
                bottomLl.setVisibility(View.VISIBLE);
                grayTv.setVisibility(View.GONE);
                redTv.setVisibility(View.VISIBLE);
                redTv.setText("确认收货");
                redTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same guard as the gray button, applied to redTv; cancel or each callback
                        // of the request enables it again.
                        redTv.setEnabled(false);
                        DialogShow.dialogShow(OrderDetailActivity.this, "是否确认收货？", "", "", "", new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                confirmReceive();
                            }

                            @Override
                            public void onCancel() {
                                redTv.setEnabled(true);
                            }
                        });
                    }
                });
            } else if ("40".equals(orderState)) {
                bottomLl.setVisibility(View.VISIBLE);
                redTv.setVisibility(View.GONE);
                grayTv.setVisibility(View.VISIBLE);
                grayTv.setText("删除订单");
                // Same handler as state "0"; both reach deleteOrder.
                grayTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        grayTv.setEnabled(false);
                        DialogShow.dialogShow(OrderDetailActivity.this, "确定删除订单？", "", "", "", new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                deleteOrder();
                            }

                            @Override
                            public void onCancel() {
                                grayTv.setEnabled(true);
                            }
                        });
                    }
                });
            }
        }
    }

    private void hideBottomLayout(){
        // Hides the bar, gives the list new LinearLayout params of full width and wrap height, and
        // clears its padding, so the list keeps no padding once the bar is gone.
        bottomLl.setVisibility(View.GONE);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(params);
        recyclerView.setPadding(0,0,0,0);
    }

    /**
     * 取消未付款订单
     */
    private void cancelOrder(){
        // orderType "1" uses the plain endpoints and "2" the Integral ones. Any other value sends
        // no request and enables grayTv again. The same rule applies to delete and confirm
        // receipt.
        if ("1".equals(orderType)){
            // Success enables the button again, reloads the detail so the bar follows the new
            // state, and posts the list refresh.
            new MallApi().cancelOrder(this,orderId, new AppCallBack<AppBaseBean>(this,true){
                @Override
                public void onResultOk(AppBaseBean obj) {
                    super.onResultOk(obj);
                    // Enabled again before the reload, because setBottomLayout never touches the
                    // enabled state.
                    grayTv.setEnabled(true);
                    initData();
                    refreshEvent();
                }

                // Empty, error and network-failure replies only enable the button again, so the
                // user can retry.
                @Override
                public void onNull() {
                    super.onNull();
                    grayTv.setEnabled(true);
                }

                @Override
                public void onResultError(AppBaseBean obj) {
                    super.onResultError(obj);
                    grayTv.setEnabled(true);
                }

                @Override
                public void onNetError() {
                    super.onNetError();
                    grayTv.setEnabled(true);
                }
            });
        }else if ("2".equals(orderType)){
            // Same flow as above, against the Integral endpoint.
            new MallApi().cancelIntegralOrder(this,orderId, new AppCallBack<AppBaseBean>(this,true){
                @Override
                public void onResultOk(AppBaseBean obj) {
                    super.onResultOk(obj);
                    grayTv.setEnabled(true);
                    initData();
                    refreshEvent();
                }

                @Override
                public void onNull() {
                    super.onNull();
                    grayTv.setEnabled(true);
                }

                @Override
                public void onResultError(AppBaseBean obj) {
                    super.onResultError(obj);
                    grayTv.setEnabled(true);
                }

                @Override
                public void onNetError() {
                    super.onNetError();
                    grayTv.setEnabled(true);
                }
            });
        }else {
            grayTv.setEnabled(true);
        }
    }

    /**
     * 删除订单
     */
    private void deleteOrder(){
        if ("1".equals(orderType)){
            // On success the page closes instead of reloading; the refresh event posted first
            // makes the lists reload.
            new MallApi().deleteOrder(this,orderId, new AppCallBack<AppBaseBean>(this,true){
                @Override
                public void onResultOk(AppBaseBean obj) {
                    super.onResultOk(obj);
                    grayTv.setEnabled(true);
                    refreshEvent();
                    finish();
                }

                // Failures enable the button again and keep the page open.
                @Override
                public void onNull() {
                    super.onNull();
                    grayTv.setEnabled(true);
                }

                @Override
                public void onResultError(AppBaseBean obj) {
                    super.onResultError(obj);
                    grayTv.setEnabled(true);
                }

                @Override
                public void onNetError() {
                    super.onNetError();
                    grayTv.setEnabled(true);
                }
            });
        }else if ("2".equals(orderType)){
            // Integral counterpart of the delete call above.
            new MallApi().deleteIntegralOrder(this,orderId, new AppCallBack<AppBaseBean>(this,true){
                @Override
                public void onResultOk(AppBaseBean obj) {
                    super.onResultOk(obj);
                    grayTv.setEnabled(true);
                    refreshEvent();
                    finish();
                }

                @Override
                public void onNull() {
                    super.onNull();
                    grayTv.setEnabled(true);
                }

                @Override
                public void onResultError(AppBaseBean obj) {
                    super.onResultError(obj);
                    grayTv.setEnabled(true);
                }

                @Override
                public void onNetError() {
                    super.onNetError();
                    grayTv.setEnabled(true);
                }
            });
        }else {
            grayTv.setEnabled(true);
        }
    }

    /**
     * 确认收货
     */
    private void confirmReceive(){
        if ("1".equals(orderType)){
            // Confirm receipt enables redTv rather than grayTv, because redTv started it; success
            // reloads so the bar is rebuilt from the new state.
            new MallApi().confirmReceiveOrder(this,orderId, new AppCallBack<AppBaseBean>(this,true){
                @Override
                public void onResultOk(AppBaseBean obj) {
                    super.onResultOk(obj);
                    redTv.setEnabled(true);
                    initData();
                    refreshEvent();
                }

                @Override
                public void onNull() {
                    super.onNull();
                    redTv.setEnabled(true);
                }

                @Override
                public void onResultError(AppBaseBean obj) {
                    super.onResultError(obj);
                    redTv.setEnabled(true);
                }

                @Override
                public void onNetError() {
                    super.onNetError();
                    redTv.setEnabled(true);
                }
            });
        }else if ("2".equals(orderType)){
            // Integral counterpart of the call above, with the same handling.
            new MallApi().confirmReceiveIntegralOrder(this,orderId, new AppCallBack<AppBaseBean>(this,true){
                @Override
                public void onResultOk(AppBaseBean obj) {
                    super.onResultOk(obj);
                    redTv.setEnabled(true);
                    initData();
                    refreshEvent();
                }

                @Override
                public void onNull() {
                    super.onNull();
                    redTv.setEnabled(true);
                }

                @Override
                public void onResultError(AppBaseBean obj) {
                    super.onResultError(obj);
                    redTv.setEnabled(true);
                }

                @Override
                public void onNetError() {
                    super.onNetError();
                    redTv.setEnabled(true);
                }
            });
        }else {
            redTv.setEnabled(true);
        }
    }

    /**
     * 商城或积分订单付款
     */
    private void gotoPayment(String orderId,String orderSn,double orderAmount,long integral,long xnb,int mallType) {
        // PaymentActivity receives these extras by these exact key names, so renaming one here
        // must be matched there.
        Intent intent = new Intent(this, PaymentActivity.class);
        // Both branches send orderAmount; only a non-zero mallType also sends xnb and integral,
        // the same as the list fragment's gotoPayment.
        if (mallType==0){
            intent.putExtra("orderAmount",orderAmount);
        }else {
            intent.putExtra("orderAmount",orderAmount);
            intent.putExtra("orderXnb",xnb);
            intent.putExtra("orderIntegral",integral);
        }
        intent.putExtra("orderSn",orderSn);
        intent.putExtra("orderId", orderId);
        intent.putExtra("mallType",mallType);
        startActivity(intent);
    }

    /**
     * Posted after each successful cancel, delete or confirm receipt, for both plain and Integral
     * orders.
     */
    private void refreshEvent(){
        // Flag 1 is the value MyOrderActivity checks before reloading all tabs; this page itself
        // reloads on OrderDetailRefreshEvent, not on this event.
        OrderRefreshEvent refreshEvent = new OrderRefreshEvent();
        refreshEvent.setIsRefresh(1);
        EventBus.getDefault().post(refreshEvent);
    }
}
