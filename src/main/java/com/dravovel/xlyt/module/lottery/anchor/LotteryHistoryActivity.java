/*
 * Shows an anchor's lottery history as a list and opens a follow-up screen for the tapped entry.
 * onCreate inflates the layout and runs initView, which builds the adapter and the click handling.
 * It then runs initData, which reads the anchorId and columnId extras and asks LotteryApi for the
 * history. The request callback appends the results to the adapter and refreshes it, while taps
 * branch on each entry's lotteryStatus string to pick the activity to open.
 */
package com.dravovel.xlyt.module.lottery.anchor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.lottery.LotteryApi;
import com.dravovel.xlyt.Api.lottery.LotteryHistoryBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖历史记录
 * */
public class LotteryHistoryActivity extends AppActivity {
    private ListView listView;
    private LinearLayout emptyCommonLayout;
    private LotteryHistoryAdapter adapter;
    private List<LotteryHistoryBean.LotteryHistory> dataList = new ArrayList<>();
    /**
     * Both are read from the launching intent in initData; anchorId is later forwarded to the fail
     * screen when an entry is tapped.
     */
    private String anchorId,columnId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lottery_history);
        // initView must run before initData because the request callback writes into the adapter
        // that initView creates.
        initView();
        initData();
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.listView);
        emptyCommonLayout= (LinearLayout) findViewById(R.id.empty_common_layout);
        initHeader("抽奖历史记录");
        adapter=new LotteryHistoryAdapter(this, dataList);
        listView.setAdapter(adapter);
        // The ListView shows emptyCommonLayout in place of rows while the adapter has no items,
        // for example before the request returns or when it returns no con list.
        listView.setEmptyView(emptyCommonLayout);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Status "2" opens the fail screen with the anchor, lottery id and name, "0" opens
                // the detail list, and "1" opens the revoke screen. Any other status does nothing
                // on tap.
                if ("2".equals(adapter.getList().get(position).getLotteryStatus())){
                    Intent intent=new Intent(LotteryHistoryActivity.this, LotteryRushFailActivity.class);
                    intent.putExtra("anchorId",anchorId);
                    intent.putExtra("lotteryId",adapter.getList().get(position).getLotteryId());
                    intent.putExtra("lotteryName",adapter.getList().get(position).getLotteryName());
                    startActivity(intent);
                }else if ("0".equals(adapter.getList().get(position).getLotteryStatus())){
                    Intent intent=new Intent(LotteryHistoryActivity.this,LotteryHistoryDetailActivity.class);
                    intent.putExtra("lotteryId",adapter.getList().get(position).getLotteryId());
                    intent.putExtra("lotteryName",adapter.getList().get(position).getLotteryName());
                    startActivity(intent);
                }else if ("1".equals(adapter.getList().get(position).getLotteryStatus())){
                    Intent intent = new Intent(LotteryHistoryActivity.this, LotteryRevokeActivity.class);
                    intent.putExtra("lotteryId", adapter.getList().get(position).getLotteryId());
                    // This branch takes the anchor id from UserInfo rather than the anchorId
                    // extra, and marks the screen as already revoked.
                    intent.putExtra("anchorId", UserInfo.getAnchorId());
					intent.putExtra("entrance","1");
                    intent.putExtra("isRevoked", true);
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        // getStringExtra returns null for an extra the caller did not supply; both values are
        // passed to the API as they are.
        anchorId=getIntent().getStringExtra("anchorId");
        columnId=getIntent().getStringExtra("columnId");
        new LotteryApi().getLotteryHistory(this, anchorId, columnId, new AppCallBack<LotteryHistoryBean>(this){
            @Override
            public void onResultOk(LotteryHistoryBean lotteryHistoryBean) {
                super.onResultOk(lotteryHistoryBean);
                // A null con leaves the list untouched, so the empty view stays visible. Otherwise
                // entries are appended rather than replaced, and notifyDataSetChanged redraws the
                // rows.
                if (lotteryHistoryBean.getCon()!=null){
                    adapter.getList().addAll(lotteryHistoryBean.getCon());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResultError(LotteryHistoryBean lotteryHistoryBean) {
                super.onResultError(lotteryHistoryBean);
                // On error only a toast with the response's des text is shown, and the list is
                // left as it was.
                YToast.shortToast(LotteryHistoryActivity.this,lotteryHistoryBean.getDes());
            }
        });
    }
}
