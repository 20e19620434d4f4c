/*
 * Shows the purchase-complete screen for an order whose id and type arrive as intent extras; its
 * confirm button opens that order's detail for the current user and closes this screen.
 */
package com.dravovel.xlyt.module.mall.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.util.JumpUtil;

public class PaySuccessActivity extends AppActivity{

    /**
     * 订单id
     */
    private String orderId;
    /**
     * 订单类型
     */
    private String orderType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        orderId = getIntent().getStringExtra("orderId");
        orderType = getIntent().getStringExtra("orderType");
        initHeader("完成购买");
        initView();
    }

    private void initView() {
        TextView tvOk = (TextView) findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either extra can be null. PaymentActivity passes orderType "1" or "2" only for
                // mallType 0 or 1, and passes no type for any other mallType.
                JumpUtil.jumpOrderDetail(PaySuccessActivity.this, UserInfo.getBase().getAppUserId(),orderId,orderType);
                finish();
            }
        });
    }
}
