/*
 * Lists the entries of a single lottery, identified by the lotteryId extra and titled with the
 * lotteryName extra. initView builds the adapter over an empty list. initData then requests
 * LotteryApi's history detail, and the callback appends the returned entries and refreshes the
 * list.
 */
package com.dravovel.xlyt.module.lottery.anchor;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.lottery.LotteryApi;
import com.dravovel.xlyt.Api.lottery.LotteryHistoryDetailBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖历史记录列表详情
 */
public class LotteryHistoryDetailActivity extends AppActivity {
    private ListView listView;
    private LinearLayout emptyCommonLayout;
    private LotteryHistoryDetailAdapter adapter;
    private List<LotteryHistoryDetailBean.LotteryDetail> dataList = new ArrayList<>();
    private String lotteryId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lottery_history);
        // The order matters because the request callback writes into the adapter created in
        // initView.
        initView();
        initData();
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.listView);
        emptyCommonLayout= (LinearLayout) findViewById(R.id.empty_common_layout);
        initHeader(getIntent().getStringExtra("lotteryName"));
        adapter=new LotteryHistoryDetailAdapter(this, dataList);
        listView.setAdapter(adapter);
        // emptyCommonLayout takes the place of the rows while the adapter holds no entries.
        listView.setEmptyView(emptyCommonLayout);
    }

    private void initData() {
        lotteryId=getIntent().getStringExtra("lotteryId");
        new LotteryApi().getLotteryHistroyDetail(this, lotteryId, new AppCallBack<LotteryHistoryDetailBean>(this){
            @Override
            public void onResultError(LotteryHistoryDetailBean lotteryHistoryDetailBean) {
                super.onResultError(lotteryHistoryDetailBean);
                // On error only a toast with the des text is shown, and the list stays as it was.
                YToast.shortToast(LotteryHistoryDetailActivity.this,lotteryHistoryDetailBean.getDes());
            }

            @Override
            public void onResultOk(LotteryHistoryDetailBean lotteryHistoryDetailBean) {
                super.onResultOk(lotteryHistoryDetailBean);
                // A null con leaves the list empty. Otherwise the entries are appended to whatever
                // the adapter already holds before the redraw.
                if (lotteryHistoryDetailBean.getCon()!=null){
                    adapter.getList().addAll(lotteryHistoryDetailBean.getCon());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

}
