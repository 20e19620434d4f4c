/*
 * Shows the outcome of a rush lottery that did not reach its target. The name from the intent
 * fills the header and the name text at once. A fetch by lotteryId and anchorId then fills in the
 * interaction progress and the creation time.
 */
package com.dravovel.xlyt.module.lottery.anchor;

import android.os.Bundle;
import android.widget.TextView;

import com.dravovel.xlyt.Api.lottery.AnchorLotteryInfoBean;
import com.dravovel.xlyt.Api.lottery.LotteryApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppCallBack;

public class LotteryRushFailActivity extends AppActivity {

    private String lotteryId;
    private String lotteryName;
    private String anchorId;

    private TextView createTimeTv;
    private TextView countTv;
    private TextView lotteryNameTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lottery_rush_fail);
        createTimeTv = findViewById(R.id.tv_create_time_fail);
        countTv = findViewById(R.id.tv_num_fail);
        lotteryNameTv = findViewById(R.id.tv_lottery_name_fail);
        initView();
    }

    private void initView() {
        lotteryId = getIntent().getStringExtra("lotteryId");
        lotteryName = getIntent().getStringExtra("lotteryName");
        anchorId = getIntent().getStringExtra("anchorId");
        // The name comes from the intent rather than the fetch, so the title is visible before the
        // network call returns.
        initHeader(lotteryName);
        lotteryNameTv.setText(lotteryName);
        initData();
    }

    private void initData() {
        new LotteryApi().getAnchorLotteryInfo(this, lotteryId, anchorId, new AppCallBack<AnchorLotteryInfoBean>(this) {
            @Override
            public void onResultOk(AnchorLotteryInfoBean bean) {
                super.onResultOk(bean);
                // Only a null bean is skipped. The code below needs an object carrying at least
                // one interaction.
                if (bean != null) {
                    String interactionName = bean.getObject().getInteractionList().get(0).getDesc();
                    int currentNum = bean.getObject().getCurrentCount();
                    int totalNum = bean.getObject().getInteractCount();
                    // Formatted as description, colon, current over target, for example
                    // "desc:3/10".
                    countTv.setText(interactionName + ":" + currentNum + "/" + totalNum);
                    createTimeTv.setText(bean.getObject().getCreateTime());
                }
            }
        });
    }
}
