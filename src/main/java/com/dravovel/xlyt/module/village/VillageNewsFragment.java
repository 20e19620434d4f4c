/*
 * Shows one news category as a paged list. When the category carries an index URL, it instead
 * hands that URL to the adapter to show in place of a list. setCategoryId must be called before
 * the view is built, because initView reads the stored URL when it creates the adapter and the
 * list request reads the category and range fields. The refresh layout drives paging through
 * pageIndex: a pull resets it to 0, a load-more adds 1, and both paths call getNewsList, whose
 * callback fills the dataList the adapter reads. Scroll direction and app-bar events arriving over
 * EventBus decide, through setRefreshLayout, whether pull-to-refresh and load-more are allowed.
 */
package com.dravovel.xlyt.module.village;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solvitor.sdk.util.StringUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.community.CommunityApi;
import com.dravovel.xlyt.Api.community.CommunityNewsBean;
import com.dravovel.xlyt.Api.community.CommunityTabBean;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.VillageNewsFragmentBinding;
import com.dravovel.xlyt.events.AppbarEvent;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VillageNewsFragment extends AppBaseFragment<VillageNewsFragmentBinding> {
    private Context context;
    private VillageNewsRvAdapter adapter;
    private String categoryId = null;
    private String rangeType;
    private String url;
    private String categoryGroupId;
    private int pageIndex = 0;
    /**
     * The same list instance is handed to the adapter, so filling it here and then calling
     * notifyDataSetChanged is how new rows reach the screen.
     */
    private List<CommunityNewsBean.ConBean> dataList = new ArrayList<>();
    private AppBarLayout appBarLayout;
    /**
     * Starts true, so until the first app-bar event the layout behaves as if the bar were open.
     */
    private boolean appbarIsOpen = true;
    /**
     * Set to 1 after a scroll with positive dy and to 2 after any other scroll, including a dy of
     * 0. It starts at 0, which setRefreshLayout treats the same as 2.
     */
    private int scrollOrientation;

    @Override
    public void onAttach(Context context) {
        super.onAttach(this.context);
        this.context = context;
    }

    public void setCategoryId(CommunityTabBean.ConBean.CategoryListBean categoryId, AppBarLayout appBarLayout, String categoryGroupId) {
        this.categoryId = categoryId.categoryId;
        this.rangeType = categoryId.rangeType;
        this.url = categoryId.indexUrl;
        this.appBarLayout = appBarLayout;
        this.categoryGroupId = categoryGroupId;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        // Paired with the unregister in onDestroyView, so events stop reaching the fragment once
        // its view is gone.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        vb.recyclerView.setLayoutManager(manager);
        adapter = new VillageNewsRvAdapter(context, dataList, url, getActivity());
        vb.recyclerView.setAdapter(adapter);
        vb.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageIndex = 0;
                getNewsList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                pageIndex = pageIndex + 1;
                getNewsList();
            }
        });

        vb.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content moved toward the later items.
                if (dy > 0) {
                    scrollOrientation = 1;
                } else {
                    scrollOrientation = 2;
                }
                setRefreshLayout();
            }
        });
        // With an index URL no request is made. dataList stays empty, so the adapter's single row
        // shows the web content for that URL instead.
        if (StringUtils.isEmpty(url)) {
            //列表
            getNewsList();
        }
    }

    @Subscribe
    public void onEvent(AppbarEvent event) {
        // Events of other types leave appbarIsOpen unchanged but still re-apply the refresh-layout
        // state below.
        if (event.getType() == 0) {
            if (event.isOpen()) {
                appbarIsOpen = true;
            } else {
                appbarIsOpen = false;
            }
        }
        setRefreshLayout();
    }

    //设置刷新控件的启用状态
    private void setRefreshLayout() {
        // With items and the bar open, load-more is off and refresh is on except after a scroll
        // with positive dy. With items and the bar closed, refresh is off and load-more is on only
        // after a scroll with positive dy. Without items, an index URL turns everything off;
        // otherwise only refresh remains, and only while the bar is open.
        if (dataList.size() > 0) {
            if (appbarIsOpen) {
                vb.refreshLayout.setEnableLoadmore(false);
                if (scrollOrientation == 1) {
                    vb.refreshLayout.setEnableRefresh(false);
                    vb.refreshLayout.setNestedScrollingEnabled(false);
                    vb.refreshLayout.setEnableOverScroll(false);
                } else {
                    vb.refreshLayout.setEnableRefresh(true);
                    vb.refreshLayout.setNestedScrollingEnabled(true);
                    vb.refreshLayout.setEnableOverScroll(true);
                }
            } else {
                vb.refreshLayout.setEnableRefresh(false);
                if (scrollOrientation == 1) {
                    vb.refreshLayout.setEnableLoadmore(true);
                    vb.refreshLayout.setNestedScrollingEnabled(true);
                    vb.refreshLayout.setEnableOverScroll(true);
                } else {
                    vb.refreshLayout.setEnableLoadmore(false);
                    vb.refreshLayout.setNestedScrollingEnabled(false);
                    vb.refreshLayout.setEnableOverScroll(false);
                }
            }
        } else {
            if (StringUtils.isNotEmpty(url)) {
                vb.refreshLayout.setEnableLoadmore(false);
                vb.refreshLayout.setNestedScrollingEnabled(false);
                vb.refreshLayout.setEnableOverScroll(false);
                vb.refreshLayout.setEnableRefresh(false);
            } else {
                vb.refreshLayout.setEnableLoadmore(false);
                vb.refreshLayout.setNestedScrollingEnabled(false);
                vb.refreshLayout.setEnableOverScroll(false);
                if (appbarIsOpen) {
                    vb.refreshLayout.setEnableRefresh(true);
                } else {
                    vb.refreshLayout.setEnableRefresh(false);
                }
            }
        }
    }

    private void getNewsList() {
        String countryId = "";
        String streetId = "";
        String villageId = "";
        String shareType = "-1";
        // An empty rangeType sends every id and shareType empty and stores "4". Later refreshes
        // and load-mores therefore take the branch below and send the user's country id.
        if (StringUtils.isEmpty(rangeType)) {
            rangeType = "4";
            countryId = "";
            streetId = "";
            villageId = "";
            shareType = "";
        } else {
            // The checks match substrings, so several ranges combine. For "3,5", streetId and
            // villageId are filled and shareType is empty. For "2,4", countryId is filled and
            // shareType becomes "1".
            if (rangeType.contains("3")) {
                streetId = UserInfo.getStreetId(context);
            }
            if (rangeType.contains("4")) {
                countryId = UserInfo.getCountryId(context);
            }
            if (rangeType.contains("5")) {
                villageId = UserInfo.getVillageId(context);
            }
            if (rangeType.contains("2")) {
                shareType = "1";
            } else {
                if (rangeType.contains("-1")) {
                    shareType = "-1";
                } else {
                    shareType = "";
                }
            }
        }
        new CommunityApi().getNewsList(context, categoryGroupId, categoryId, countryId, streetId, villageId, String.valueOf(pageIndex), shareType, new AppCallBack<CommunityNewsBean>(context) {
            @Override
            public void onResultOk(CommunityNewsBean bean) {
                super.onResultOk(bean);
                vb.refreshLayout.finishRefreshing();
                vb.refreshLayout.finishLoadmore();
                // The list is cleared only when page 0 returns items, so a refresh that comes back
                // empty keeps the rows already shown.
                if (bean.getCon() != null && bean.getCon().size() > 0) {
                    if (pageIndex == 0) {
                        dataList.clear();
                    }
                    // The page number from the reply replaces the local counter, so the next
                    // load-more asks for the page after the one the server reports.
                    pageIndex = bean.getCurrentPage();
                    dataList.addAll(bean.getCon());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNull() {
                super.onNull();
                // Both finish calls run whichever gesture started the request, so any spinner
                // stops. In this case pageIndex and the list stay as they were.
                vb.refreshLayout.finishRefreshing();
                vb.refreshLayout.finishLoadmore();
            }

            @Override
            public void onResultError(CommunityNewsBean bean) {
                super.onResultError(bean);
                vb.refreshLayout.finishRefreshing();
                vb.refreshLayout.finishLoadmore();
                if (pageIndex > 0) {
                    pageIndex--;
                }
            }

            // A failed load-more (an error reply or no network) steps pageIndex back, so the same
            // page is asked for again.
            @Override
            public void onNetError() {
                super.onNetError();
                vb.refreshLayout.finishRefreshing();
                vb.refreshLayout.finishLoadmore();
                if (pageIndex > 0) {
                    pageIndex--;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
