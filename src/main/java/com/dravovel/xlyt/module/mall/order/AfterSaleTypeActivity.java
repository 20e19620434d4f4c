/*
 * Lets the user pick the after-sale type for one item. onCreate sets the layout, finds the two
 * option rows, and then calls initView. initView reads the ShoppingCartBean passed under
 * "goodsInfoBean" and wires both rows. Each row starts AfterSaleApplyActivity with the same bean
 * and a "type" extra: "0" from the refund row and "1" from the refund-and-return row. It then
 * calls finish, so going back from the apply screen skips this one.
 */
package com.dravovel.xlyt.module.mall.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dravovel.xlyt.Api.mall.ShoppingCartBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;

public class AfterSaleTypeActivity extends AppActivity {

    LinearLayout llRefund;
    LinearLayout llRefundReturn;
    private ShoppingCartBean goodsInfoBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale_type);
        // Both views must be found before initView runs, because initView sets click listeners on
        // them.
        llRefund = findViewById(R.id.ll_refund);
        llRefundReturn = findViewById(R.id.ll_refund_return);
        initView();
    }

    private void initView() {
        initHeader("售后服务类型选择");
        goodsInfoBean = (ShoppingCartBean) getIntent().getSerializableExtra("goodsInfoBean");
        llRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AfterSaleTypeActivity.this,AfterSaleApplyActivity.class);
                intent.putExtra("goodsInfoBean", goodsInfoBean);
                intent.putExtra("type","0");
                startActivity(intent);
                finish();
            }
        });
        llRefundReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AfterSaleTypeActivity.this,AfterSaleApplyActivity.class);
                intent.putExtra("goodsInfoBean", goodsInfoBean);
                intent.putExtra("type","1");
                startActivity(intent);
                finish();
            }
        });
    }

}
