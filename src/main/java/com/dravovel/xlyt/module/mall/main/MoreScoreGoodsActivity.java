/*
 * Shows a paged, refreshable grid of goods for one section through a GoodsScoreGridAdapter, much
 * like the plain goods screen. The section id "3010" is handled specially: it gets a fixed header
 * title, and initData fetches it with getMallScoreAll instead of getMoreScore. Both branches share
 * the same callback logic, which stops the refresh and load animations and then clears or appends
 * to the list returned by adapter.getList() before notifying the adapter.
 */
package com.dravovel.xlyt.module.mall.main;

import android.content.Context;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.mall.GoodsBean;
import com.dravovel.xlyt.Api.mall.MallApi;
import com.dravovel.xlyt.Api.mall.MallSectionDetailBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreScoreGoodsActivity extends AppActivity {

    private Context context = this;
    private GoodsScoreGridAdapter adapter;
    private List<GoodsBean> goodsList = new ArrayList<>();
    /**
     * Kept as a field only so it can be passed to the grid as its empty view.
     */
    LinearLayout emptyCommonLayout;

    // 分区id
    private String sectionId;
    /**
     * Zero-based page index, sent to the server as a string; refresh sets it to 0 and load-more
     * increments it before fetching.
     */
    private int pageIndex = 0;


    private RefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_score_goods);
        emptyCommonLayout = findViewById(R.id.empty_common_layout);
        sectionId = getIntent().getStringExtra("sectionId");
        String sectionName = getIntent().getStringExtra("sectionName");
        // This check must match the one in initData: the same id both fixes the title and selects
        // the endpoint.
        if ("3010".equals(sectionId)) {
            initHeader("全部商品");
        } else {
            initHeader(sectionName);
        }

        GridView gridView = findViewById(R.id.grid_view);
        adapter = new GoodsScoreGridAdapter(context, goodsList);
        gridView.setAdapter(adapter);
        // Shown whenever the adapter reports no items, including before the first response.
        gridView.setEmptyView(emptyCommonLayout);

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting first makes the callback clear the old items rather than append to
                // them.
                pageIndex = 0;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                pageIndex++;
                initData();
            }
        });
        // Initial load uses page 0, so the first response fills an empty list.
        initData();

    }

    public void initData() {
        // For "3010" the request carries only the page; every other section also sends sectionId
        // through getMoreScore.
        if ("3010".equals(sectionId)) {
            new MallApi().getMallScoreAll(context, String.valueOf(pageIndex),new AppCallBack<MallSectionDetailBean>(context) {
                @Override
                public void onNull() {
                    super.onNull();
                    // No data: stop both animations and leave the current items in place.
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }

                @Override
                public void onResultOk(MallSectionDetailBean bean) {
                    super.onResultOk(bean);
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                    // Ignored when con is null; page 0 replaces the adapter's list contents, and
                    // later pages are appended to it.
                    if (bean.getCon() != null) {
                        if (pageIndex == 0) {
                            // The callback works on the list the adapter exposes, not on goodsList
                            // directly.
                            adapter.getList().clear();
                        }
                        adapter.getList().addAll(bean.getCon());
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        } else {
            // Same response handling as the branch above, with sectionId also passed to the
            // server.
            new MallApi().getMoreScore(context, String.valueOf(pageIndex), sectionId, new AppCallBack<MallSectionDetailBean>(context) {

                @Override
                public void onResultOk(MallSectionDetailBean bean) {
                    super.onResultOk(bean);
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                    if (bean.getCon() != null) {
                        if (pageIndex == 0) {
                            adapter.getList().clear();
                        }
                        adapter.getList().addAll(bean.getCon());
                        adapter.notifyDataSetChanged();
                    }
                }


                @Override
                public void onNull() {
                    super.onNull();
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
            });
        }
    }
}
