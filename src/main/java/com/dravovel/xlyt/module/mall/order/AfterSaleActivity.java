/*
 * Lists the current user's after-sale entries in a vertical RecyclerView, with pull-to-refresh but
 * no paging. onCreate binds the three views, then initView sets the header, refresh listener,
 * empty view, layout manager and adapter before the first initData. Each successful response
 * rebuilds goodsBeanList and passes it to the adapter through setData. It also shows or hides the
 * empty layout depending on whether any items came back.
 */
package com.dravovel.xlyt.module.mall.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.mall.AfterSaleListBean;
import com.dravovel.xlyt.Api.mall.MallApi;
import com.dravovel.xlyt.Api.mall.ShoppingCartBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

// 售后服务
public class AfterSaleActivity extends AppActivity {


    /**
     * Empty-state layout; it is visible from startup until a response with at least one item hides
     * it.
     */
    LinearLayout nullDataLl;

    RecyclerView recyclerView;

    RefreshLayout refreshLayout;

    private AfterSaleRecyclerAdapter adapter;
    /**
     * One list instance, reused across refreshes and handed to the adapter each time.
     */
    private List<ShoppingCartBean> goodsBeanList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        recyclerView = findViewById(R.id.recycler_view);
        nullDataLl = findViewById(R.id.ll_after_sale_null);
        // These lookups must run before initView, which uses all three views.
        refreshLayout = findViewById(R.id.refresh_layout);

        initView();
    }

    private void initView() {
        initHeader("售后服务");
        initRefresh();
        // Shown before any data has loaded, so a slow or null first response still shows the empty
        // state.
        nullDataLl.setVisibility(View.VISIBLE);
        //给RecyclerView设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AfterSaleRecyclerAdapter(this);
        recyclerView.setAdapter(adapter);

        initData();
    }

    private void initRefresh() {
        // Load-more is off because the request takes no page, so only a whole-list refresh makes
        // sense.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initData();
            }
        });
    }

    private void initData() {
        // Fetches by the app user id from UserInfo.getBase(), with no paging argument.
        new MallApi().getAfterSaleList(this, UserInfo.getBase().getAppUserId(), new AppCallBack<AfterSaleListBean>(this) {

            @Override
            public void onResultOk(AfterSaleListBean bean) {
                super.onResultOk(bean);
                refreshLayout.finishRefreshing();
                // A null or empty result clears the list and shows the empty view.
                // Each successful refresh replaces the whole list rather than appending.
                goodsBeanList.clear();
                if (bean.getCon() != null && bean.getCon().size() > 0) {
                    nullDataLl.setVisibility(View.GONE);
                    goodsBeanList.addAll(bean.getCon());
                } else {
                    nullDataLl.setVisibility(View.VISIBLE);
                }
                // The adapter receives the same list object on each refresh, now holding the new
                // contents.
                adapter.setData(goodsBeanList);
            }

            @Override
            public void onNull() {
                super.onNull();
                // A null result only stops the refresh animation; the list and the empty view keep
                // their previous state.
                refreshLayout.finishRefreshing();
            }
        });
    }
}
