/*
 * Shows the goods of one mall section in a grid with pull-to-refresh and load-more paging.
 * onCreate reads the section id and name from the launching intent, binds a GoodsGridAdapter to
 * goodsList and requests the first page. Both gestures adjust pageIndex and then call initData.
 * Its callback stops the refresh and load animations, then replaces the list on page 0 or appends
 * to it, and notifies the adapter.
 */
package com.dravovel.xlyt.module.mall.main;

import android.content.Context;
import android.os.Bundle;
import android.widget.GridView;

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

public class MoreGoodsActivity extends AppActivity {

    private Context context = this;
    private GoodsGridAdapter adapter;
    /**
     * The adapter is built over this same list, so changing it and then calling
     * notifyDataSetChanged is what updates the grid.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();

    // 分区id
    private String sectionId;
    /**
     * Zero-based page that initData requests: refresh resets it to 0 and load-more increments it
     * before fetching, so a first load followed by two load-mores requests pages 0, 1 and 2.
     */
    private int pageIndex = 0;


    private RefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_goods);
        sectionId = getIntent().getStringExtra("sectionId");
        String sectionName = getIntent().getStringExtra("sectionName");
        initHeader(sectionName);

        GridView gridView = findViewById(R.id.grid_view);
        adapter = new GoodsGridAdapter(context, goodsList);
        gridView.setAdapter(adapter);
        // The grid shows this layout whenever the adapter has no items, including before the first
        // response arrives.
        gridView.setEmptyView(findViewById(R.id.empty_common_layout));

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Reset before fetching so the callback sees page 0 and drops the old items
                // instead of appending to them.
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
        initData();

    }

    public void initData() {
        new MallApi().getSectionDetail(context, sectionId, pageIndex, new AppCallBack<MallSectionDetailBean>(context) {

            @Override
            public void onResultOk(MallSectionDetailBean bean) {
                super.onResultOk(bean);
                // Both finishers are called because the same callback serves refresh and
                // load-more.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                // A null con leaves the list untouched; otherwise page 0 clears the old items
                // first and later pages append after them.
                if (bean.getCon() != null) {
                    if (pageIndex == 0) {
                        goodsList.clear();
                    }
                    goodsList.addAll(bean.getCon());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNull() {
                // With no data, only the animations are stopped and the shown items stay as they
                // were.
                super.onNull();
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
    }
}
