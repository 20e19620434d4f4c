/*
 * Shows a headline news feed in a pull-to-refresh ListView, with a header that holds a banner
 * carousel and a list of pinned-top items. On creation it first fills the feed from an SPUtils
 * store keyed by categoryId, then requests a fresh page; pull-down sends isRefresh "1" and
 * load-more sends "0", both carrying the historyNum paging token. Each reply is merged into
 * dataList (and into cacheList in mode "0"), then refreshData rebuilds totalList by slotting
 * advert groups in by their sort number and notifies the adapter. Behaviour branches on
 * Constants.headLineType: "1" replaces the feed on every refresh and stores the whole reply, while
 * "0" adds new items at the top and stores up to MAX_CACHE items with historyNum. The banner is
 * started and stopped as the fragment's visibility changes and in onStop.
 */
package com.dravovel.xlyt.module.headLine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.headLine.HeadlinesApi;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.constant.AdHubConstant;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.banner.BannerClickHandler;
import com.dravovel.xlyt.module.banner.BannerIndicator;
import com.dravovel.xlyt.module.banner.BannerStyle;
import com.dravovel.xlyt.module.banner.BannerUtil;
import com.dravovel.xlyt.module.tv.main.AutoPlayUtils;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 头条
 */
public class HeadLineFragment extends AppFragment {
    /**
     * Compared with Constants.headLineType to choose mode "1" or mode "0"; it is also the suffix
     * of the store name used for mode "1".
     */
    private static final String TYPE = "1";
    private static final String TAG = "HeadLineFragment";
    private Context context;
    private Banner banner;
    private View emptyView;//显示空界面

    private ListView listView;
    private RefreshLayout refreshLayout;

    private View headerView;
    private AtMostListView topListView;
    private TextView tvRefreshNews;
    private View loadAllFooter;//加载全部的底布局
    private HeadLineAdapter adapter;
    private HeadLineTopAdapter topAdapter;

    /**
     * Feed items backing the list, capped at MAX_NEWS_NUM; refresh adds at the front and load-more
     * adds at the back, and each drops from the opposite end once the cap is hit.
     */
    private LinkedList<HeadLineNewsListBean.ConBean> dataList = new LinkedList<>();//显示数据
    /**
     * Copy of the feed persisted in mode "0"; it never exceeds MAX_CACHE items.
     */
    private LinkedList<HeadLineNewsListBean.ConBean> cacheList = new LinkedList<>();//缓存数据

    private String firstId = "0";//顶部ID
    private String lastId = "0";//底部ID

    private int MAX_NEWS_NUM = 1000;//新闻最大条数
    private int MAX_CACHE = 100;//缓存数量

    /**
     * Paging token sent with every request and replaced by each successful reply's value; it is
     * restored from the store in mode "0" and reset to "0" on pull-down in mode "1".
     */
    private String historyNum = "0";//一页的标志
    private String categoryId = null;//栏目标识

    /**
     * Set only on refresh replies; together with hasBanner it keeps the empty view away, and it
     * lets adverts whose sort number is out of range be appended instead of dropped.
     */
    private boolean isHaveTop = false;//是否有置顶数据

    private List<HeadLineNewsListBean.ConBean> topList = new ArrayList<>();
    private List<RecommendBean.BannerListBean> bannerList = new ArrayList<>();
    private List<RecommendBean.BannerListBean> advertList = new ArrayList<>();
    private List<List<RecommendBean.BannerListBean>> advertBannerList = new ArrayList<>();

    /**
     * Adapter data mixing ConBean items with advert groups (each a List of BannerListBean);
     * refreshData rebuilds it from scratch, and pinned-top items never go here.
     */
    private List<Object> totalList = new ArrayList<>();

    /**
     * Set by initBanner from the latest refresh's banner list; it drives banner playback and the
     * empty-view check.
     */
    private boolean hasBanner = false;
    private boolean isEnoughTwenty = true;//总数是否够20，默认够


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.headline_fragment, null);
        // initView must run before initData, because initData uses refreshLayout, adapter and the
        // header views created there.
        initView(view);
        initData();
        return view;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void initView(View view) {
        emptyView = view.findViewById(R.id.empty_view);
        tvRefreshNews = (TextView) view.findViewById(R.id.tv_refresh_news);
        listView = (ListView) view.findViewById(R.id.list_view);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        refreshLayout.setAutoLoadMore(true);
        // context is set in onAttach, which runs before onCreateView, so it is non-null here.
        loadAllFooter = View.inflate(context, R.layout.headlines_load_allfooter, null);
        // Hidden until a load-more returns no items while the feed is non-empty; every refresh
        // hides it again.
        loadAllFooter.setVisibility(View.GONE);
        listView.addFooterView(loadAllFooter);
        listView.setFooterDividersEnabled(false);
        adapter = new HeadLineAdapter(context, totalList);
        listView.setAdapter(adapter);
        // Auto-play scroll handling is attached to the main list only when
        // ViewUtil.isVideoAutoPlay() is true; when scrolling stops, the visible range is passed to
        // AutoPlayUtils to start and stop playback.
        if (ViewUtil.isVideoAutoPlay()) {
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    if (scrollState == SCROLL_STATE_IDLE) {
                        AutoPlayUtils.onScrollPlayVideoListView(listView, listView.getFirstVisiblePosition(), listView.getLastVisiblePosition());
                        AutoPlayUtils.onStopPlayVideoListView(listView, listView.getFirstVisiblePosition(), listView.getLastVisiblePosition(), adapter.getCount());
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });
        }

        headerView = LayoutInflater.from(context).inflate(R.layout.headline_header_layout, null);
        banner = (Banner) headerView.findViewById(R.id.banner);
        topListView = (AtMostListView) headerView.findViewById(R.id.topListView);
        topAdapter = new HeadLineTopAdapter(context, topList);
        topListView.setAdapter(topAdapter);
        // Unlike the main list, the pinned-top list always gets the play/stop listener.
        topListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    AutoPlayUtils.onScrollPlayVideoListView(topListView, topListView.getFirstVisiblePosition(), topListView.getLastVisiblePosition());
                    AutoPlayUtils.onStopPlayVideoListView(topListView, topListView.getFirstVisiblePosition(), topListView.getLastVisiblePosition(), topAdapter.getCount());
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // The header is a list row, so ListView positions of news rows start after it.
        listView.addHeaderView(headerView);
    }

    /**
     * 从缓存中拿取数据
     */
    private void getDataFromCache() {
        // Mode "1" restores only the items of the stored reply; mode "0" also restores historyNum
        // and fills both dataList and cacheList. A missing or empty store leaves the lists as they
        // are.
        if (Constants.headLineType.equals(TYPE)) {
            HeadLineNewsListBean newsBean = SPUtils.getInstance(context, "HeadLineFragment" + TYPE).getObj(categoryId, HeadLineNewsListBean.class);
            if (newsBean != null && newsBean.getCon() != null && newsBean.getCon().size() > 0) {
                dataList.clear();
                for (HeadLineNewsListBean.ConBean conBean : newsBean.getCon()) {
                    dataList.add(conBean);
                }
                refreshData();
            }
        } else if (Constants.headLineType.equals("0")) {
            HeadLineNewsListBean newsBean = SPUtils.getInstance(context, "HeadLineFragment").getObj(categoryId, HeadLineNewsListBean.class);
            if (newsBean != null) {
                String history = newsBean.getHistoryNum();
                if (StringUtils.isNotEmpty(history)) {
                    historyNum = history;
                }
                if (newsBean.getCon() != null && newsBean.getCon().size() > 0) {
                    dataList.clear();
                    cacheList.clear();
                    for (HeadLineNewsListBean.ConBean conBean : newsBean.getCon()) {
                        dataList.add(conBean);
                        cacheList.add(conBean);
                    }
                    refreshData();
                }
            }
        }
    }

    /**
     * 获取网络数据
     */
    private void getResourceList(String isRefresh) {
        // isRefresh is "1" for the first load and pull-down, "0" for load-more; the callback below
        // branches on it.
        new HeadlinesApi().getHeadLineResources(context, categoryId, historyNum, isRefresh, new AppCallBack<HeadLineNewsListBean>(context) {
            @Override
            public void onResultOk(HeadLineNewsListBean result) {
                super.onResultOk(result);
                // Both indicators are finished whichever action started the request, so one
                // handler serves refresh and load-more.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();

                // Taken from the reply as-is, so the next request continues from where this one
                // ended.
                historyNum = result.getHistoryNum();
                // Only refresh replies replace the pinned-top items, the adverts and the banner;
                // load-more keeps the current ones.
                if ("1".equals(isRefresh)) {
                    isHaveTop = false;
                    topList.clear();
                    advertList.clear();
                    if (result.getAdvertList() != null && result.getAdvertList().size() > 0) {
                        advertList.addAll(result.getAdvertList());
                    }
                    if (result.getTopCon() != null && result.getTopCon().size() > 0) {
                        isHaveTop = true;
                        topList.addAll(result.getTopCon());
                    }
                    topAdapter.notifyDataSetChanged();
                    initBanner(result.getBannerList());
                }
                if (result.getCon() != null && result.getCon().size() > 0) {
                    // Each reply with items updates this, so a later full reply sets it back to
                    // true.
                    isEnoughTwenty = result.getCon().size() >= 20;
                    // Mode "0" reports the number of new items, mode "1" keeps the default text,
                    // and any other mode shows an empty tip.
                    String tips = "刷新成功";
                    if ("1".equals(isRefresh)) {
                        if (Constants.headLineType.equals("0")) {
                            tips = "头条有" + result.getCon().size() + "条更新";
                        } else if (!Constants.headLineType.equals(TYPE)) {
                            tips = "";
                        }
                        tvRefreshNews.setText(tips);
                        tvRefreshNews.setVisibility(View.VISIBLE);
                        loadAllFooter.setVisibility(View.GONE);
                        firstId = result.getFirstId();
                        // Mode "1" replaces the whole feed and stores the raw reply for the next
                        // start.
                        if (Constants.headLineType.equals(TYPE)) {
                            dataList.clear();
                            SPUtils.getInstance(context, "HeadLineFragment" + TYPE).putObj(categoryId, result);
                        }
                        // Inserting at index i keeps the reply's order at the top: items A, B, C
                        // land at 0, 1, 2 ahead of older ones; at 1000 items the tail is dropped
                        // before each insert.
                        for (int i = 0; i < result.getCon().size(); i++) {
                            HeadLineNewsListBean.ConBean c = result.getCon().get(i);
                            if (dataList.size() >= MAX_NEWS_NUM) {
                                dataList.pollLast();
                            }
                            dataList.add(i, c);
                            if (cacheList.size() >= MAX_CACHE) {
                                cacheList.pollLast();
                                cacheList.add(0, c);
                            } else {
                                cacheList.add(i, c);
                            }
                        }
                    } else {
                        // A null lastId keeps the previous value.
                        if (result.getLastId() != null) {
                            lastId = result.getLastId();
                        }
                        if (result.getCon() != null && result.getCon().size() > 0) {
                            for (HeadLineNewsListBean.ConBean conBean : result.getCon()) {
                                // Load-more appends, so at the cap the front item is dropped to
                                // make room.
                                if (dataList.size() >= MAX_NEWS_NUM) {
                                    dataList.pollFirst();
                                }
                                dataList.add(conBean);
                                // cacheList only fills up to MAX_CACHE; later pages are shown but
                                // not stored.
                                if (cacheList.size() < MAX_CACHE) {
                                    cacheList.add(conBean);
                                }
                            }
                        }
                    }
                    refreshData();
                    // Mode "0" stores cacheList with the new historyNum so the next start can show
                    // it and continue paging.
                    if (Constants.headLineType.equals("0")) {
                        HeadLineNewsListBean newsBean = new HeadLineNewsListBean();
                        newsBean.setHistoryNum(historyNum);
                        newsBean.setCon(cacheList);
                        SPUtils.getInstance(context, "HeadLineFragment").putObj(categoryId, newsBean);
                    }
                } else {
                    if ("1".equals(isRefresh)) {
                        String tips = "刷新成功";
                        if (Constants.headLineType.equals("0")) {
                            tips = "头条暂无更新";
                        } else if (!Constants.headLineType.equals(TYPE)) {
                            tips = "";
                        }
                        tvRefreshNews.setText(tips);
                        tvRefreshNews.setVisibility(View.VISIBLE);
                        loadAllFooter.setVisibility(View.GONE);
                        if (TYPE.equals(Constants.headLineType)) {
                            dataList.clear();
                        }
                        // With a banner but no items, a placeholder item of uniqueType -1 keeps
                        // dataList non-empty, so refreshData builds totalList instead of returning
                        // early.
                        if (hasBanner && dataList.size() == 0) {
                            HeadLineNewsListBean.ConBean conBean = new HeadLineNewsListBean.ConBean();
                            conBean.setUniqueType(-1);
                            dataList.add(conBean);
                        }
                        refreshData();
                    } else {
                        // Load-more with nothing new shows the end-of-list footer, but only if
                        // something is listed.
                        if (dataList.size() > 0) {
                            loadAllFooter.setVisibility(View.VISIBLE);
                        }
                    }
                }
                setEmptyView();
            }

            @Override
            public void onResultError(HeadLineNewsListBean result) {
                super.onResultError(result);
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                // An error reply leaves the feed unchanged; it only updates the tip or footer, as
                // an empty success reply would.
                if (result.getCon() == null || result.getCon().size() == 0) {
                    if ("1".equals(isRefresh)) {
                        tvRefreshNews.setText("头条暂无更新");
                        tvRefreshNews.setVisibility(View.VISIBLE);
                        loadAllFooter.setVisibility(View.GONE);
                    } else {
                        if (dataList.size() > 0) {
                            loadAllFooter.setVisibility(View.VISIBLE);
                        }
                    }
                }
                setEmptyView();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                setEmptyView();
            }
        });
    }

    private void refreshData() {
        totalList.clear();
        // When both the feed and the pinned-top list are empty, the adapter is notified with an
        // empty totalList and adverts are not placed.
        if (dataList.size() == 0 && topList.size() == 0) {
            adapter.notifyDataSetChanged();
            return;
        }
        totalList.addAll(dataList);

        // Adverts sharing a sortNum form one group, so two adverts with sortNum 3 become a single
        // list placed in one row.
        Map<Integer, List<RecommendBean.BannerListBean>> advertMap = new HashMap<>();
        for (RecommendBean.BannerListBean banner : advertList) {
            List<RecommendBean.BannerListBean> beanList = advertMap.get(banner.getSortNum());
            if (beanList == null) {
                beanList = new ArrayList<>();
                beanList.add(banner);
                advertMap.put(banner.getSortNum(), beanList);
            } else {
                beanList.add(banner);
            }

        }

        Set<Integer> advertSet = advertMap.keySet();
        // Group k goes to index k-1: with 10 items, group 3 becomes the third row and group 12 is
        // appended only in mode "1" with fewer than 20 items, or when pinned-top items exist, and
        // dropped otherwise. Each insert grows totalList, so later keys are checked against the
        // larger size.
        for (Integer key : advertSet) {
            if (key >= 1 && key <= totalList.size()) {
                totalList.add(key - 1, advertMap.get(key));
            } else {
                if (TYPE.equals(Constants.headLineType) && !isEnoughTwenty) {//数据不足20条时，广告追加到末尾
                    totalList.add(advertMap.get(key));
                } else {
                    if (isHaveTop) {
                        totalList.add(advertMap.get(key));
                    }
                }

            }
        }
        adapter.notifyDataSetChanged();
    }

    private void initData() {
        getDataFromCache();
        // Cached items are shown at once, then the network refresh replaces or merges them.
        getResourceList("1");
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Mode "1" restarts paging on pull-down; mode "0" keeps its token so the server
                // can send only newer items.
                if (Constants.headLineType.equals(TYPE)) {
                    historyNum = "0";
                }
                getResourceList("1");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getResourceList("0");
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                // The refresh tip stays up for one second after the refresh animation ends.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvRefreshNews.setVisibility(View.GONE);
                    }
                }, 1000);
            }

            @Override
            public void onFinishLoadMore() {
                super.onFinishLoadMore();
            }
        });
    }

    /**
     * 判断是否要显示空布局
     */
    private void setEmptyView() {
        // The empty view is set only when there is no banner, no pinned-top item and no feed item;
        // nothing here removes it again.
        if (!hasBanner && !isHaveTop) {
            if (dataList == null || dataList.size() < 1) {
                listView.setEmptyView(emptyView);
            }
        }
    }

    /**
     * 初始化banner
     */
    private void initBanner(List<RecommendBean.BannerListBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            hasBanner = true;
            banner.setVisibility(View.VISIBLE);
            bannerList.clear();
            bannerList.addAll(beanList);
            // The AdHub placeholder goes at index 2 when there are more than two banners,
            // otherwise at the end: five banners put it third, one banner puts it second.
            if (AdHubConstant.showAdHub) {//如果打开了广告库
                RecommendBean.BannerListBean kongBean = new RecommendBean.BannerListBean();
                kongBean.setAdHub(true);//位空的参数，判断是否显示广告库图片
                if (bannerList.size() > 2) {
                    bannerList.add(2, kongBean);
                } else {
                    bannerList.add(bannerList.size(), kongBean);
                }
            }
            int bannerStyle = 11;
            BannerStyle bannerUtil = BannerUtil.getStyle(bannerStyle, false
                    , Color.WHITE);
            BannerUtil.handleImageLoader(banner, bannerList, bannerUtil, true);
            banner.setIndicator(new BannerIndicator(context));
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object item, int position) {
                    // position indexes bannerList, which includes the AdHub placeholder when one
                    // was added.
                    BannerClickHandler.getInstance().onBannerClick(context, bannerList.get(position), 0);
                }
            });
            banner.start();
        } else {
            hasBanner = false;
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before onCreateView, when banner is still null; the carousel runs
        // only when visible and a banner list exists.
        if (banner != null) {
            if (isVisibleToUser && hasBanner) {
                banner.start();
            } else {
                banner.stop();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the carousel when the fragment is no longer shown; it restarts only through
        // setUserVisibleHint or a refresh with banners.
        if (banner != null) {
            banner.stop();
        }

    }
}
