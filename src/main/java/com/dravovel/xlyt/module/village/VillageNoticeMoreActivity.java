/*
 * Shows a paged list of notices for the menu, country and village ids passed in the intent, loaded
 * from CommunityApi.getAdvertList. Pull-to-refresh asks for page 0, load-more asks for the page
 * after the one the server last reported, and the result callback either replaces or extends the
 * list that the adapter holds by reference. Tapping a row hands that notice to BannerClickHandler.
 */
package com.dravovel.xlyt.module.village;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.community.CommunityAdvertBean;
import com.dravovel.xlyt.Api.community.CommunityApi;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.VillageNoticeMoreActivityBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.banner.BannerClickHandler;

import java.util.ArrayList;
import java.util.List;

public class VillageNoticeMoreActivity extends AppBaseActivity<VillageNoticeMoreActivityBinding> implements VillageNoticeMoreAdapter.NoticeClickListener {

    private List<RecommendBean.BannerListBean> noticeList = new ArrayList<>();

    private VillageNoticeMoreAdapter adapter;

    /**
     * Read once from the intent and sent unchanged with every page request; a missing extra stays
     * null.
     */
    private String appMenuId, countryId, villageId, type;
    /**
     * Page number last reported by the server. It is replaced by the page the server reports after
     * each successful load.
     */
    private int pageIndex = 0;
    /** Page number sent to the server with the current request. */
    private int requestPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        initHeader("全部公告");

        appMenuId = getIntent().getStringExtra("appMenuId");
        countryId = getIntent().getStringExtra("countryId");
        villageId = getIntent().getStringExtra("villageId");
        type = getIntent().getStringExtra("type");

        adapter = new VillageNoticeMoreAdapter(this, noticeList);
        adapter.setListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        vb.recyclerView.setLayoutManager(manager);
        vb.recyclerView.setAdapter(adapter);

        vb.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Requesting page 0 also makes the result handler clear the old list before adding.
                requestPage = 0;
                getNoticeList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Built from the server's page, not the last request: after the server reports
                // page 2, load-more asks for 3. A load that does not succeed leaves pageIndex as
                // it was, so the next pull asks for the same page again.
                requestPage = pageIndex + 1;
                getNoticeList();
            }
        });
        // First load, with requestPage still 0.
        getNoticeList();
    }

    private void getNoticeList() {
        new CommunityApi().getAdvertList(this, UserInfo.getBase().getAppUserId(), appMenuId, countryId, villageId, type,
                String.valueOf(requestPage), new AppCallBack<CommunityAdvertBean>(this) {
                    @Override
                    public void onResultOk(CommunityAdvertBean bean) {
                        super.onResultOk(bean);
                        // Both indicators are stopped because the callback does not know whether a
                        // refresh or a load-more started the request.
                        vb.refreshLayout.finishRefreshing();
                        vb.refreshLayout.finishLoadmore();
                        if (requestPage == 0) {
                            noticeList.clear();
                        }
                        pageIndex = bean.getCurrentPage();
                        // An empty page adds nothing; after a page-0 clear this leaves the list
                        // empty and shows the empty view.
                        if (bean.getCon() != null && bean.getCon().size() > 0) {
                            noticeList.addAll(bean.getCon());
                        }
                        adapter.notifyDataSetChanged();
                        setEmptyView();
                    }

                    // A null response stops the indicators and leaves both the list and pageIndex
                    // unchanged.
                    @Override
                    public void onNull() {
                        super.onNull();
                        vb.refreshLayout.finishRefreshing();
                        vb.refreshLayout.finishLoadmore();
                        setEmptyView();
                    }
                });
    }

    private void setEmptyView() {
        if (noticeList == null || noticeList.size() <= 0) {
            vb.llEmpty.getRoot().setVisibility(View.VISIBLE);
        } else {
            vb.llEmpty.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * position indexes noticeList, the same list the adapter draws from; the 4 is passed to the
     * handler as is.
     */
    @Override
    public void onItemClick(int position) {
        //跳转页面
        BannerClickHandler.getInstance().onBannerClick(this, noticeList.get(position), 4);
    }
}
