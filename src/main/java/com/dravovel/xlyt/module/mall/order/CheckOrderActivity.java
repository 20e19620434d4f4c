/*
 * Runs the order confirmation screen for goods bought either for money (mallType 0) or by the
 * score route (any other mallType). onCreate reads the purchase parameters from the launching
 * intent, then initData requests the default shipping address and a server-side check of the
 * order. The check reply fills the totals and the goods list, and decides whether the commit
 * button can be used. The address can be replaced by results from the address list or create
 * screens, or by a SelectAddressEvent. Commit needs an addressId, creates the order on the
 * matching endpoint and hands the stored amounts and orderSn to PaymentActivity.
 */
package com.dravovel.xlyt.module.mall.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.mall.AddressBean;
import com.dravovel.xlyt.Api.mall.AddressDefaultBean;
import com.dravovel.xlyt.Api.mall.CheckOrderBean;
import com.dravovel.xlyt.Api.mall.CreateGoodsOrderBean;
import com.dravovel.xlyt.Api.mall.MallApi;
import com.dravovel.xlyt.Api.mall.ShoppingCartBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.SelectAddressEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mall.address.CreateAddressActivity;
import com.dravovel.xlyt.module.mall.address.MyAddressListActivity;
import com.dravovel.xlyt.module.mall.pay.PaymentActivity;
import com.dravovel.xlyt.util.FormatUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CheckOrderActivity extends AppActivity implements View.OnClickListener {
    private Context context;
    private GoodsOrderAdapter adapter;
    /**
     * Null until the default-address reply or a selected address supplies it; onClick refuses to
     * create an order while it is empty.
     */
    private String addressId;
    /**
     * Defaults to 1 when the intent carries no count, and is sent to every endpoint as a string.
     */
    private int goodsNum;
    private String goodsId;
    /**
     * Sent to both check calls and to the cash create call, but createScoreGoodsOrder does not
     * pass it.
     */
    private String shoppingCartIds;
    private String skuId;
    /**
     * Set only by the create callbacks, just before gotoPayment forwards it.
     */
    private String orderSn;
    /**
     * 0 selects the cash endpoints; every other value, including the -1 default, selects the score
     * endpoints.
     */
    private int mallType;

    /**
     * Shared with GoodsOrderAdapter, which reads the same list instance; the check replies append
     * to it.
     */
    private List<ShoppingCartBean> goodsList = new ArrayList<>();

    private LinearLayout layoutAddress;
    private LinearLayout layoutCreateAddress;
    private TextView tvUserName;
    private TextView tvUserPhone;
    private TextView tvDefaultTag;
    private TextView tvAddress;
    private ListView listView;
    private TextView tvScorePrice;
    private TextView tvAdd;
    private TextView tvTotalPrice;
    private TextView tvCommit;

    /**
     * Filled from the check reply and forwarded by gotoPayment; they stay 0 if no check reply
     * arrived.
     */
    private double orderAmount;
    private long orderXnb;
    private long orderIntegral;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_order);
        context = this;
        // A missing extra yields -1, which initData treats as a score order.
        mallType = getIntent().getIntExtra("mallType", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        shoppingCartIds = getIntent().getStringExtra("shoppingCartIds");
        skuId = getIntent().getStringExtra("skuId");
        goodsNum = getIntent().getIntExtra("goodsNum", 1);
        initHeader("确认订单");
        // initView must run first because the request callbacks started in initData write into the
        // views it looks up.
        initView();
        initData();
    }

    private void initData() {
        getDefaultReceiveAddress();
        if (mallType == 0) {
            checkOrder();
        } else {
            checkScoreOrder();
        }
    }

    private void initView() {
        layoutAddress = (LinearLayout) findViewById(R.id.layout_address);
        layoutCreateAddress = (LinearLayout) findViewById(R.id.layout_create_address);
        layoutAddress.setOnClickListener(this);
        layoutCreateAddress.setOnClickListener(this);
        tvUserName = (TextView) findViewById(R.id.tv_user_name);
        tvUserPhone = (TextView) findViewById(R.id.tv_user_phone);
        tvDefaultTag = (TextView) findViewById(R.id.tv_default_tag);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        listView = (ListView) findViewById(R.id.list_view);
        tvScorePrice = (TextView) findViewById(R.id.tv_score_price);
        tvAdd = (TextView) findViewById(R.id.tv_add);
        tvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        tvCommit = (TextView) findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(this);
        // Must follow setOnClickListener, which makes the view clickable again; commit stays
        // unusable until a check reply marks it usable.
        tvCommit.setClickable(false);

    }

    /**
     * Checks a cash order and fills the total, the goods list and the commit button state from the
     * reply.
     */
    private void checkOrder() {
        new MallApi().checkOrder(context, String.valueOf(goodsNum), goodsId, shoppingCartIds, skuId, UserInfo.getBase().getAppUserId(), new AppCallBack<CheckOrderBean>(context, true) {
            @Override
            public void onResultOk(CheckOrderBean result) {
                super.onResultOk(result);
                if (result.getObject() != null) {
                    CheckOrderBean.ObjectBean object = result.getObject();
                    orderAmount = object.getOrderAmount();
                    // The total is the order amount with a ¥ prefix; the score variant builds it
                    // differently.
                    tvTotalPrice.setText("¥" + FormatUtil.getFormatMoney(object.getOrderAmount()));
                    if (object.getGoodsList() != null) {
                        goodsList.addAll(object.getGoodsList());
                        adapter = new GoodsOrderAdapter(context, goodsList, mallType, object);
                        listView.setAdapter(adapter);
                        // Each item first marks the button usable (red), then the first item short
                        // on stock or with goodsStatus "2" turns it gray and unclickable and ends
                        // the loop. Example: items (stock 5, buy 2) then (stock 1, buy 3) go red,
                        // then gray. An empty list leaves the button as it was.
                        for (ShoppingCartBean goodsBean : object.getGoodsList()) {
                            tvCommit.setClickable(true);
                            tvCommit.setBackgroundResource(R.drawable.shape_corner_red);
                            if (goodsBean.getGoodsCount() < goodsBean.getBuyCount() || "2".equals(goodsBean.getGoodsStatus())) {
                                tvCommit.setClickable(false);
                                tvCommit.setBackgroundResource(R.drawable.shape_corner_gray);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onResultError(CheckOrderBean result) {
                super.onResultError(result);
                tvCommit.setClickable(false);
                tvCommit.setBackgroundResource(R.drawable.shape_corner_gray);
                YToast.shortToast(context, result.getDes());
            }
        });
    }


    /**
     * Same flow as checkOrder on the score endpoint. It also keeps orderXnb and orderIntegral for
     * gotoPayment, and always shows the score total.
     */
    private void checkScoreOrder() {
        new MallApi().checkScoreOrder(context, String.valueOf(goodsNum), goodsId, shoppingCartIds, skuId, UserInfo.getBase().getAppUserId(), new AppCallBack<CheckOrderBean>(context, true) {
            @Override
            public void onResultOk(CheckOrderBean result) {
                super.onResultOk(result);
                if (result.getObject() != null) {
                    CheckOrderBean.ObjectBean object = result.getObject();
                    orderAmount = object.getOrderAmount();
                    orderXnb = object.getOrderXnb();
                    orderIntegral = object.getOrderIntegral();
                    tvScorePrice.setText(object.getOrderIntegral() + Constants.scoreName);
                    tvScorePrice.setVisibility(View.VISIBLE);
                    if (object.getOrderAmount() > 0) {
                        tvAdd.setVisibility(View.VISIBLE);
                        tvTotalPrice.setText("¥" + FormatUtil.getFormatMoney(object.getOrderAmount()));
                    }
                    // Runs after the cash branch, so when both values are positive the xnb text
                    // replaces the ¥ text. Example: amount 10 and xnb 5 shows 5 followed by
                    // xnbName.
                    if (object.getOrderXnb() > 0) {
                        tvAdd.setVisibility(View.VISIBLE);
                        tvTotalPrice.setText(String.valueOf(object.getOrderXnb()) + Constants.xnbName);
                    }
                    if (object.getGoodsList() != null) {
                        goodsList.addAll(object.getGoodsList());
                        adapter = new GoodsOrderAdapter(context, goodsList, mallType, object);
                        listView.setAdapter(adapter);
                        for (ShoppingCartBean goodsBean : object.getGoodsList()) {
                            tvCommit.setClickable(true);
                            tvCommit.setBackgroundResource(R.drawable.shape_corner_red);
                            if (goodsBean.getGoodsCount() < goodsBean.getBuyCount() || "2".equals(goodsBean.getGoodsStatus())) {
                                tvCommit.setClickable(false);
                                tvCommit.setBackgroundResource(R.drawable.shape_corner_gray);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onResultError(CheckOrderBean result) {
                super.onResultError(result);
                tvCommit.setClickable(false);
                tvCommit.setBackgroundResource(R.drawable.shape_corner_gray);
                YToast.shortToast(context, result.getDes());
            }
        });
    }

    /**
     * A reply without an object, or an empty reply through onNull, shows the create-address entry
     * instead of an address.
     */
    private void getDefaultReceiveAddress() {
        new MallApi().getDefaultReceiveAddress(this, new AppCallBack<AddressDefaultBean>(this, true) {
            @Override
            public void onResultOk(AddressDefaultBean result) {
                super.onResultOk(result);
                if (result.getObject() != null) {
                    layoutAddress.setVisibility(View.VISIBLE);
                    AddressBean object = result.getObject();
                    addressId = object.getAddressId();

                    // The parts are joined with no separators before they are shown.
                    String address = object.getProvinceName() + object.getCityName()
                            + object.getAreaName() + object.getAddressInfo();
                    setAddress(object.getRealName(), object.getPhone(), object.getIsDefault(), address);
                } else {
                    layoutCreateAddress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                layoutCreateAddress.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 正常提交订单
     */
    private void createGoodsOrder() {
        new MallApi().createGoodsOrderNo(context, addressId, goodsId, String.valueOf(goodsNum), shoppingCartIds, skuId, UserInfo.getBase().getAppUserId(), new AppCallBack<CreateGoodsOrderBean>(context, true) {
            @Override
            public void onResultOk(CreateGoodsOrderBean result) {
                super.onResultOk(result);
                // Success needs a non-empty orderSn. Otherwise the button is enabled again so the
                // user can retry.
                if (result.getObject() != null && StringUtils.isNotEmpty(result.getObject().getOrderSn())) {
                    orderSn = result.getObject().getOrderSn();
                    gotoPayment(result.getObject().getOrderId());
                } else {
                    tvCommit.setEnabled(true);
                }
            }

            @Override
            public void onResultError(CreateGoodsOrderBean result) {
                super.onResultError(result);
                tvCommit.setEnabled(true);
                YToast.shortToast(context, result.getDes());
            }

            @Override
            public void onNull() {
                super.onNull();
                tvCommit.setEnabled(true);
            }
        });
    }

    /**
     * 积分提交订单
     */
    private void createScoreGoodsOrder() {
        // Unlike createGoodsOrder, no shoppingCartIds are sent to the score endpoint.
        new MallApi().createScoreGoodsOrderNo(context, addressId, goodsId, String.valueOf(goodsNum), skuId, UserInfo.getBase().getAppUserId(), new AppCallBack<CreateGoodsOrderBean>(context, true) {
            @Override
            public void onResultOk(CreateGoodsOrderBean result) {
                super.onResultOk(result);
                if (result.getObject() != null && StringUtils.isNotEmpty(result.getObject().getOrderSn())) {
                    orderSn = result.getObject().getOrderSn();
                    gotoPayment(result.getObject().getOrderId());
                } else {
                    tvCommit.setEnabled(true);
                }
            }

            @Override
            public void onResultError(CreateGoodsOrderBean result) {
                super.onResultError(result);
                tvCommit.setEnabled(true);
                YToast.shortToast(context, result.getDes());
            }

            @Override
            public void onNull() {
                super.onNull();
                tvCommit.setEnabled(true);
            }
        });
    }

    /**
     * Both branches pass orderAmount, and the score branch adds the xnb and integral totals.
     * finish() removes this screen, so going back from payment does not return to it.
     */
    private void gotoPayment(String orderId) {
        Intent intent = new Intent(context, PaymentActivity.class);
        if (mallType == 0) {
            intent.putExtra("orderAmount", orderAmount);
        } else {
            intent.putExtra("orderAmount", orderAmount);
            intent.putExtra("orderXnb", orderXnb);
            intent.putExtra("orderIntegral", orderIntegral);
        }
        intent.putExtra("orderSn", orderSn);
        intent.putExtra("orderId", orderId);
        intent.putExtra("mallType", mallType);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // These are the two request codes used in onClick for the create screen and the
            // address list, and both return the address in the same extras.
            case 0x6F:
            case 0xDE:
                String name = data.getStringExtra("name");
                String phone = data.getStringExtra("phone");
                String isDefault = data.getStringExtra("isDefault");
                String address = data.getStringExtra("address");
                // The labels change only when all four display values are non-empty. addressId
                // itself is taken without a check.
                if (StringUtils.isNotEmpty(name)
                        && StringUtils.isNotEmpty(phone)
                        && StringUtils.isNotEmpty(isDefault)
                        && StringUtils.isNotEmpty(address)) {
                    setAddress(name, phone, isDefault, address);
                    addressId = data.getStringExtra("addressId");
                    layoutAddress.setVisibility(View.VISIBLE);
                    layoutCreateAddress.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void setAddress(String strName, String strPhone, String isDefault, String address) {
        // "1" shows the default tag. INVISIBLE keeps the tag's space so the layout does not shift.
        if ("1".equals(isDefault)) {
            tvDefaultTag.setVisibility(View.VISIBLE);
        } else {
            tvDefaultTag.setVisibility(View.INVISIBLE);
        }
        tvUserName.setText(strName);
        tvUserPhone.setText(strPhone);
        tvAddress.setText("收货地址：" + address);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_address:
                Intent intentMyAddress = new Intent(context, MyAddressListActivity.class);
                intentMyAddress.putExtra("selectAddress", true);
                startActivityForResult(intentMyAddress, 0xDE);
                break;
            case R.id.layout_create_address:
                Intent intent = new Intent(context, CreateAddressActivity.class);
                intent.putExtra("selectAddress", true);
                startActivityForResult(intent, 0x6F);
                break;
            case R.id.tv_commit:
                // An order cannot be created without an address id.
                if (StringUtils.isEmpty(addressId)) {
                    YToast.shortToast(context, "请添加收货地址");
                    return;
                }
                // Disabled before the request so a second tap cannot create a duplicate order. The
                // create callbacks re-enable it when no orderSn comes back, the reply is empty or
                // the request fails.
                tvCommit.setEnabled(false);
                if (mallType == 0) {
                    createGoodsOrder();
                } else {
                    createScoreGoodsOrder();
                }
                break;
        }
    }

    /**
     * Applies an address picked elsewhere in the same way as onActivityResult, but leaves the
     * visibility of the address and create layouts unchanged.
     */
    @Subscribe
    public void onEvent(SelectAddressEvent event) {
        String name = event.getName();
        String phone = event.getPhone();
        String isDefault = event.getIsDefault();
        String address = event.getAddress();
        if (StringUtils.isNotEmpty(name)
                && StringUtils.isNotEmpty(phone)
                && StringUtils.isNotEmpty(isDefault)
                && StringUtils.isNotEmpty(address)) {
            addressId = event.getAddressId();
            setAddress(name, phone, isDefault, address);
        }
    }

}
