/*
 * Lists the user's score records page by page, with pull-to-refresh and load-more. pageIndex is
 * shared state: refresh resets it to 0, load-more increments it, and initData requests whatever
 * page it holds. The callback replaces the list on page 0 and appends on later pages. Both go into
 * the same dataList the adapter was built with, so notifyDataSetChanged shows the result.
 */
package com.dravovel.xlyt.module.wallet;

import android.os.Bundle;

import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.User.account.AccountApi;
import com.dravovel.xlyt.Api.User.account.IntegralListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.LayoutHeaderListviewBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.myaccount.IntegralListAdapter;

import java.util.ArrayList;
import java.util.List;

public class WalletScoreRecordActivity extends AppBaseActivity<LayoutHeaderListviewBinding> {
    private IntegralListAdapter adapter;
    /**
     * Mutated in place and never reassigned, because the adapter keeps a reference to this
     * instance.
     */
    private List<IntegralListBean.Integral> dataList = new ArrayList<>();
    private int pageIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        initHeader(Constants.scoreName + "明细");
        adapter = new IntegralListAdapter(this, dataList);
        vb.list.listView.setAdapter(adapter);
        vb.list.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageIndex = 0;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The index is advanced before the request is sent, so initData and its callback
                // both read the new page number.
                pageIndex += 1;
                initData();
            }
        });
        vb.list.listView.setEmptyView(vb.list.emptyLayout.getRoot());
    }

    private void initData() {
        new AccountApi().getIntegralList(this, UserInfo.getBase().getAppUserId(), String.valueOf(pageIndex), new AppCallBack<IntegralListBean>(this) {
            @Override
            public void onResultOk(IntegralListBean bean) {
                // Both finish calls run on every result, so whichever animation (refresh or
                // load-more) is running is stopped.
                if (vb.list.refreshLayout != null) {
                    vb.list.refreshLayout.finishRefreshing();
                    vb.list.refreshLayout.finishLoadmore();
                }
                if (bean.getIntegralList() != null) {
                    // Page 0 clears old rows first. For example, after loading pages 0 to 2, a
                    // refresh shows only the fresh page 0.
                    if (pageIndex == 0) {
                        dataList.clear();
                    }
                    dataList.addAll(bean.getIntegralList());
                    adapter.notifyDataSetChanged();
                    // An empty later page shows a "no more data" toast; an empty page 0 instead
                    // leaves the list empty so the empty view set in initView appears.
                    if (bean.getIntegralList().size() == 0 && pageIndex > 0) {
                        YToast.shortToast(WalletScoreRecordActivity.this, getString(R.string.no_more_date_to_load));
                    }
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                if (vb.list.refreshLayout != null) {
                    vb.list.refreshLayout.finishRefreshing();
                    vb.list.refreshLayout.finishLoadmore();
                }
            }
        });
    }
}
