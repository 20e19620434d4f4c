/*
 * Lists the user's payment records with income and pay totals, page by page, in a RecyclerView
 * inside a pull-to-refresh layout. onCreate binds the views, and initView then sets up the filter
 * button, the adapter over recordList and the refresh listener before the first getRecordList
 * call. RecordFiltrateActivity sends its choice back as a PayRecordFilerateEvent, which onEvent
 * applies by restarting at page 0 and reloading. pageIndex, cashType and cashStatus are shared
 * state read by every request, and the check pageIndex == 0 in the callbacks decides whether the
 * list is replaced or extended.
 */
package com.dravovel.xlyt.module.mine.payRecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitor.sdk.util.StringUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.User.PayRecordBean;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.view.EmptyRecyclerView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 交易记录
 */
public class PayRecordActivity extends AppActivity {

    TextView tvIncome;
    TextView tvPay;
    EmptyRecyclerView recyclerView;
    LinearLayout emptyLayout;
    RefreshLayout refreshLayout;
    PayRecordAdapter adapter;
    /**
     * Same list instance the adapter renders. It is cleared and appended to, never replaced.
     */
    List<PayRecordBean.CashList> recordList;

    private int pageIndex = 0;
    /**
     * These defaults match the filter screen's own starting values: cashType "0" is its all
     * button, and cashStatus "-1" is the tradeType of its all entry.
     */
    private String cashType = "0", cashStatus = "-1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_record_activity);
        recordList = new ArrayList<>();

        tvIncome = findViewById(R.id.tvIncome);
        tvPay = findViewById(R.id.tvPay);
        recyclerView = findViewById(R.id.recyclerView);
        emptyLayout = findViewById(R.id.empty_common_layout);
        refreshLayout = findViewById(R.id.refreshLayout);
        initView();
    }

    private void initView() {
        initHeader("支付记录");
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setText("筛选");
        rightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter screen gets no extras, so it opens with its default selection rather
                // than the one applied here.
                startActivity(new Intent(PayRecordActivity.this, RecordFiltrateActivity.class));
            }
        });
        adapter = new PayRecordAdapter(this, recordList);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutmanager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageIndex = 0;
                getRecordList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is bumped before the request. The success callback then overwrites it
                // with the server's currentPage.
                pageIndex += 1;
                getRecordList();
            }
        });
        // Shows the empty layout straight away, since recordList stays empty until the first
        // response.
        setEmpty();
        getRecordList();
    }

    @Subscribe
    public void onEvent(PayRecordFilerateEvent event){
        // Both filter values are replaced together and paging restarts at 0, so the next response
        // clears the old rows.
        cashStatus = event.getCashStatus();cashType = event.getCashType();
        pageIndex = 0;
        getRecordList();
    }

    private void getRecordList() {
        new UserApi().getPayRecordList(this, UserInfo.getBase().getAppUserId(),
                cashStatus, cashType, String.valueOf(pageIndex), new AppCallBack<PayRecordBean>(this, true) {
                    @Override
                    public void onResultOk(PayRecordBean bean) {
                        super.onResultOk(bean);
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        // Checked before pageIndex is overwritten below, so it still reflects the
                        // page that was requested.
                        if (pageIndex == 0) {
                            recordList.clear();
                        }
                        // Brings the local index in line with the page the server says it
                        // returned. For example, a load-more that sent 2 stores whatever
                        // currentPage the bean reports.
                        pageIndex = bean.getCurrentPage();
                        // An empty income string shows as ¥0.00. Otherwise the string is parsed as
                        // a double and formatted by FormatUtil.
                        if(StringUtils.isEmpty(bean.getIncomeCash())){
                            tvIncome.setText("¥0." + "00");
                        }else{
                            tvIncome.setText("¥"+FormatUtil.getFormatMoney(Double.parseDouble(bean.getIncomeCash())));
                        }
                        if(StringUtils.isEmpty(bean.getPayCash())){
                            tvPay.setText("¥0." + "00");
                        }else{
                            // Unlike income, the pay figure is shown as received, without parsing
                            // or formatting.
                            tvPay.setText("¥"+bean.getPayCash());
                        }
                        // A null or empty cashList appends nothing, leaving earlier pages in
                        // place.
                        if (bean.getCashList() != null && bean.getCashList().size() > 0) {
                            recordList.addAll(bean.getCashList());
                        }
                        adapter.notifyDataSetChanged();
                        setEmpty();
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        // A null result on the first page clears stale rows; on later pages the
                        // existing rows stay.
                        if (pageIndex == 0) {
                            recordList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        setEmpty();
                    }
                });
    }

    private void setEmpty() {
        // The empty layout is visible exactly when recordList has no rows.
        if (recordList == null || recordList.size() <= 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }
}
