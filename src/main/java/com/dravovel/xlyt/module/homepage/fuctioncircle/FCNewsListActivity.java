/*
 * Shows a paged list of function-circle news for the appMenuId and turnId extras, using
 * FCNewsAdapter over the shared dataList. pageIndex is the only paging cursor: pull-to-refresh
 * resets it to 0, load-more increments it, and both then call initData, which sends the current
 * value. The callback replaces the list when pageIndex is 0 and appends to it otherwise, then
 * stops both refresh indicators.
 */
package com.dravovel.xlyt.module.homepage.fuctioncircle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.recommend.FCNewsListBean;
import com.dravovel.xlyt.Api.recommend.RecommendApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.view.PlayBtnView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FCNewsListActivity extends AppActivity {

    private Context context;
    private String appMenuId;
    private String turnId;
    private ListView listView;
    private RefreshLayout refreshLayout;

    private FCNewsAdapter adapter;
    private List<FCNewsListBean.ConBean> dataList = new ArrayList<>();
    private int pageIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuction_circle_list);
        context = this;
        String title = getIntent().getStringExtra("title");
        initHeader(title);

        appMenuId = getIntent().getStringExtra("appMenuId");
        turnId = getIntent().getStringExtra("turnId");
        initView();
        initData();
    }

    private void initView() {
        // The play button is hidden on this screen.
        playBtnView = (PlayBtnView) findViewById(R.id.play_btn);
        playBtnView.setVisibility(View.GONE);

        listView = (ListView) findViewById(R.id.list_view);
        // The adapter holds the same dataList instance that initData fills, so after changes only
        // notifyDataSetChanged is needed, never a new adapter.
        adapter = new FCNewsAdapter(context, dataList);
        listView.setAdapter(adapter);

        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageIndex = 0;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // pageIndex is raised before the request, so the call below asks for the next
                // page; after pages 0 and 1, a third load-more sends "2".
                pageIndex++;
                initData();
            }
        });
    }

    private void initData() {
        RecommendApi recommendApi = new RecommendApi();
        recommendApi.getTurnNewsList(context, appMenuId, turnId, String.valueOf(pageIndex), new AppCallBack<FCNewsListBean>(context) {
            @Override
            public void onResultOk(FCNewsListBean bean) {
                super.onResultOk(bean);
                // Both indicators are stopped whichever gesture started the request, because the
                // callback does not record which one it was.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                if (bean != null && bean.getCon() != null) {
                    // Page 0 means a fresh load, so the old rows are dropped before the new ones
                    // are added.
                    if (pageIndex == 0) {
                        dataList.clear();
                    }
                    dataList.addAll(bean.getCon());
                    adapter.notifyDataSetChanged();
                }

                // An empty or missing page after the first triggers the no-more-data toast; an
                // empty first page just leaves the list empty and shows no toast.
                if (bean != null && pageIndex != 0 && (bean.getCon() == null || bean.getCon().size() == 0)) {
                    YToast.shortToast(context, getResources().getString(R.string.no_more_date_to_load));
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                if (pageIndex > 0) {
                    pageIndex--;
                }
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
    }

}
