/*
 * Shows the signed-in user's withdrawal records in a pull-to-refresh list. The first load in
 * onCreate and each later pull both go through initData, which rebuilds the whole list from the
 * server reply and stops the refresh indicator.
 */
package com.dravovel.xlyt.module.wallet;

import android.os.Bundle;
import android.text.TextUtils;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.wallet.CashRecordBean;
import com.dravovel.xlyt.Api.wallet.WalletApi;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.LayoutHeaderListviewBinding;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's cash withdrawals: the cash records that belong to no live, sound or opinion object (those are
 * shown as "现金提现").
 */
public class WalletWithDrawRecordActivity extends AppBaseActivity<LayoutHeaderListviewBinding> {
    /**
     * The adapter is built on this same list instance, so it is only cleared and refilled in
     * place, never reassigned.
     */
    private final List<CashRecordBean.CashListBean> dataList = new ArrayList<>();
    private WalletBalanceRecordAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader("提现记录");
        adapter = new WalletBalanceRecordAdapter(this, dataList);
        vb.list.listView.setAdapter(adapter);
        vb.list.listView.setEmptyView(vb.list.emptyLayout.getRoot());
        // The request takes no page argument, so only pull-down refresh is offered.
        vb.list.refreshLayout.setEnableLoadmore(false);
        vb.list.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initData();
            }
        });
        initData();
    }

    private void initData() {
        new WalletApi().getCashRecord(this, UserInfo.getAnchorId(), UserInfo.getBase().getAppUserId(), new AppCallBack<CashRecordBean>(this) {
            @Override
            public void onResultOk(CashRecordBean result) {
                super.onResultOk(result);
                // Called on both the success and the null-result path, so the pull indicator stops
                // whichever of these two ways the request ends.
                vb.list.refreshLayout.finishRefreshing();
                // Clearing first makes a refresh replace the rows instead of appending. When
                // getCashList is null the list stays empty and the empty layout set above shows.
                dataList.clear();
                if (result.getCashList() != null) {
                    for (CashRecordBean.CashListBean bean : result.getCashList()) {
                        // A record whose object name is null or "" is kept; one that names an
                        // object is skipped, so a reply of three records with one unnamed gives
                        // one row.
                        if (TextUtils.isEmpty(bean.getObjectName())) dataList.add(bean);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNull() {
                super.onNull();
                vb.list.refreshLayout.finishRefreshing();
            }
        });
    }
}
