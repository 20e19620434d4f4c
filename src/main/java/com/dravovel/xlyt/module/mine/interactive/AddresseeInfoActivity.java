/*
 * Shows the recipient details saved for one lottery redemption and, when the intent's days value
 * is positive, offers an edit action that opens AddresseeEditActivity. onCreate reads lotteryId
 * and days before calling initView and initData, so both see them. initData fetches the saved info
 * through LotteryApi for the current user and fills the three text views. The fetched bean is kept
 * so the edit action can pass its values on.
 */
package com.dravovel.xlyt.module.mine.interactive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.lottery.LotteryApi;
import com.dravovel.xlyt.Api.lottery.LotteryExchangeInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;

public class AddresseeInfoActivity extends AppActivity {

    TextView tvName;
    TextView tvPhone;
    TextView tvAddressDetail;

    /**
     * Parsed from a string extra and left at 0 when that extra is missing or empty, which keeps
     * the edit action hidden. A non-numeric value makes Integer.parseInt throw.
     */
    private int days = 0;
    private String lotteryId;
    /**
     * Starts as an empty bean so that an edit tap before the request returns still has an object
     * to read. It is replaced only when the response carries a non-null object.
     */
    private LotteryExchangeInfoBean.ObjectBean bean=new LotteryExchangeInfoBean.ObjectBean();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addressee_info);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvAddressDetail = (TextView) findViewById(R.id.tv_address_detail);

        lotteryId = getIntent().getStringExtra("lotteryId");
        if (StringUtils.isNotEmpty(getIntent().getStringExtra("days"))) {
            this.days = Integer.parseInt(getIntent().getStringExtra("days"));
        }
        initView();
        initData();

    }

    private void initView() {

        initHeader("收件人信息");

        if (this.days > 0) {
            rightTxt.setVisibility(View.VISIBLE);
            rightTxt.setText("编辑");
            rightTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AddresseeInfoActivity.this, AddresseeEditActivity.class);
                    // welfareId is not sent, so the edit screen takes the lottery path. A
                    // non-empty fetched phone puts that screen in modify mode with the fields
                    // prefilled.
                    intent.putExtra("lotteryId", lotteryId);
                    intent.putExtra("name", bean.getName());
                    intent.putExtra("phone", bean.getPhoneNum());
                    intent.putExtra("address", bean.getAddress());
                    startActivity(intent);
                    // finish() removes this screen from the back stack, so it is not shown again
                    // with the old details after editing.
                    finish();
                }
            });
        }

    }

    private void initData() {
        new LotteryApi().getLotteryExchangeInfo(this, lotteryId, UserInfo.getBase().getAppUserId(),
                new AppCallBack<LotteryExchangeInfoBean>(this) {
            @Override
            public void onResultOk(LotteryExchangeInfoBean result) {
                super.onResultOk(result);
                // With a null object the bean stays as it was and the text views keep their layout
                // content.
                if(result.getObject()!=null){
                    bean = result.getObject();
                    tvName.setText(bean.getName());
                    tvPhone.setText(bean.getPhoneNum());
                    tvAddressDetail.setText(bean.getAddress());
                }

            }
        });
    }

}
