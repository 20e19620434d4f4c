/*
 * Lists VirtualListBean records fetched through WalletApi.getCashRecord with the anchor id and the
 * app user id. Pull-to-refresh resets pageIndex to 0 and fetches again. The response callback then
 * uses pageIndex to decide whether to replace or append rows in the adapter.
 */
package com.dravovel.xlyt.module.wallet;

import android.os.Bundle;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.wallet.CashRecordBean;
import com.dravovel.xlyt.Api.wallet.WalletApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ActivityVirtualDetailsBinding;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

public class VirtualCoinDetailsActivity extends AppBaseActivity<ActivityVirtualDetailsBinding> {
    /**
     * 0 means the next result replaces the list, and each non-empty result increments it so later
     * results append. Example: a first load with 5 rows leaves it at 1, and a refresh sets it back
     * to 0 so those rows are cleared.
     */
    private int pageIndex = 0;
    private boolean loadComplete = true;
    private List<CashRecordBean.VirtualListBean> virtualList = new ArrayList<>();

    private VirtualCoinDetailsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {
        initHeader("收支明细");

        adapter = new VirtualCoinDetailsAdapter(this, virtualList);
        vb.listviewVirtualDetails.setAdapter(adapter);

        vb.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before fetching so the response clears the old rows instead of appending
                // to them.
                pageIndex = 0;
                initData();
            }
        });

        vb.listviewVirtualDetails.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        initData();
    }

    private void initData() {
        loadComplete = false;
        new WalletApi().getCashRecord(this, UserInfo.getAnchorId(), UserInfo.getBase().getAppUserId(), new AppCallBack<CashRecordBean>(this) {
            @Override
            public void onNull() {
                super.onNull();
                // The refresh spinner is stopped in both the null and the OK callbacks.
                if (vb.swipeLayout != null) {
                    vb.swipeLayout.setRefreshing(false);
                }
                loadComplete = true;
            }

            @Override
            public void onResultOk(CashRecordBean cashRecordBean) {
                super.onResultOk(cashRecordBean);
                if (vb.swipeLayout != null) {
                    vb.swipeLayout.setRefreshing(false);
                }
                // A null list leaves the rows untouched. An empty list with pageIndex 0 clears the
                // rows and shows no toast; with pageIndex above 0 it keeps the rows and shows the
                // no-more-data toast.
                if (cashRecordBean.getVirtualList() != null) {
                    if (pageIndex == 0) {
                        adapter.getList().clear();
                    }
                    adapter.getList().addAll(cashRecordBean.getVirtualList());
                    adapter.notifyDataSetChanged();

                    if (cashRecordBean.getVirtualList().size() > 0) {
                        pageIndex++;
                    } else if (pageIndex > 0) {
                        YToast.shortToast(VirtualCoinDetailsActivity.this, getString(R.string.no_more_date_to_load));
                    }
                }

                loadComplete = true;
            }
        });
    }
}
