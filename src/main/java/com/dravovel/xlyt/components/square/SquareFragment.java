/*
 * Shows a feed of BrokeNewsBean items under a header that holds count texts, a menu child fragment
 * and a category list. It works in two modes chosen by Constants.switchBrokeKey. In mode 0,
 * getBrokeNewsList pages through the server using the fId cursor. In mode 1, newly fetched items
 * are put in front of a locally cached list stored under "SP_BROKE_LIST", and load-more pages
 * through that older cache in PER_PAGE_SIZE chunks. Refresh, load-more and EventBus events set
 * isRefresh and fId before calling getBrokeNewsList, and brokeNewsList is the list the adapter
 * shows.
 */
package com.dravovel.xlyt.components.square;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsApi;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsBean;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsListBean;
import com.dravovel.xlyt.Api.brokenews.SquareIndexBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.recommend.TurnBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.components.brokenews.BrokeNewsRefreshEvent;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.fuctioncircle.main.ScrollFunCircleFragment;
import com.dravovel.xlyt.module.homepage.template.RecoAdapter;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers with EventBus in onCreateView and unregisters in onDestroyView, so the subscriber
 * lives exactly as long as the view.
 */
public class SquareFragment extends AppLazyFragment {

    private Context context;
    private ListView listView;
    private View llInfo;
    private TextView tvPeopleDes, tvSeeDes, tvPublishDes;
    private AtMostListView headerListView;
    private View divider;
    private List<RecommendBean.ConBean> typeList = new ArrayList<>();
    private List<TurnBean> functionList = new ArrayList<>();
    private List<BrokeNewsBean> brokeNewsList = new ArrayList<>();
    private RefreshLayout refreshLayout;
    private SquareNewsListAdapter adapter;
    private ImageView ivPublish;
    /**
     * Cache read at startup in mode 1; load-more in mode 1 copies it page by page into
     * brokeNewsList.
     */
    private LinkedList<BrokeNewsBean> oldCacheList=new LinkedList<>();//本地老缓存
    /**
     * Starts as a copy of the cache, then each mode-1 fetch puts new items at its front; its first
     * MAX_CACHE entries are what gets saved back.
     */
    private LinkedList<BrokeNewsBean> allDataList=new LinkedList<>();//服务器下拉刷新获取到的完整数据
    /**
     * Upper bound on saved items, for example 130 entries in allDataList save only the first 100.
     */
    private int MAX_CACHE=100;
    /**
     * Cursor sent to the server; "0" asks for the newest data, and otherwise it holds the brokeId
     * of the last item received.
     */
    private String fId = "0";
    private View refreshFooter;
    /**
     * Set before each fetch; in mode 0 true means the response replaces brokeNewsList instead of
     * appending to it.
     */
    private boolean isRefresh = false;
    private int PER_PAGE_SIZE=20;//列表默认分页
    /**
     * 1-based index of the last cache page shown; 0 means no cache page has been added yet.
     */
    private int currentPage = 0;

    public static SquareFragment getInstance(boolean asActivity) {
        Bundle bundle = new Bundle();
        SquareFragment fragment = new SquareFragment();
        bundle.putBoolean("asActivity", asActivity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_square, container, false);
        initView(view);
        getCacheData();
        // With asActivity true, both requests start as soon as the view is built instead of
        // waiting for fetchData.
        if (getArguments() != null && getArguments().getBoolean("asActivity")) {
            getSquareIndex();
            getBrokeNewsList();
        }
        return view;
    }

    private void initView(View view) {
        listView = view.findViewById(R.id.list_view);
        refreshFooter = View.inflate(context, R.layout.square_refresh_footer, null);
        // The footer only appears once no more data can load; tapping it scrolls to the top and
        // starts a pull refresh.
        refreshFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listView.setSelection(0);
                refreshLayout.startRefresh();
            }
        });

        refreshLayout = view.findViewById(R.id.refresh_layout);
        View headerView = View.inflate(context, R.layout.square_header_layout, null);
        llInfo = headerView.findViewById(R.id.llInfo);
        tvPeopleDes = headerView.findViewById(R.id.tv_people_des);
        tvSeeDes = headerView.findViewById(R.id.tv_see_des);
        tvPublishDes = headerView.findViewById(R.id.tv_publish_des);
        headerListView = headerView.findViewById(R.id.header_list_view);
        divider = headerView.findViewById(R.id.divider);
        // The header is added before setAdapter, so it scrolls with the feed and shifts item
        // positions by one.
        listView.addHeaderView(headerView);
        adapter = new SquareNewsListAdapter(context, brokeNewsList);
        listView.setAdapter(adapter);
        ivPublish = view.findViewById(R.id.iv_publish);
        ivPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserInfo.isLogin()) {
                    Intent intent = new Intent(context, SquareClassifyFirstActivity.class);
                    startActivity(intent);
                } else {
                    JumpUtil.jumpLogin(context);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting fId to "0" makes the next request fetch from the newest item rather
                // than continue from the last cursor.
                isRefresh = true;
                fId = "0";
                getSquareIndex();
                getBrokeNewsList();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = false;
                // Mode 0 loads the next server page; mode 1 only reads the local cache, so the
                // spinner is stopped after a 100 ms post instead of by a network callback.
                if (Constants.switchBrokeKey == 0) {
                    getBrokeNewsList();
                } else {
                    getOnePageCache();
                    refreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishLoadmore();
                            adapter.notifyDataSetChanged();
                        }
                    },100);
                }
            }
        });
    }

    /**
     * 获取老缓存的一页数据
     */
    private void getOnePageCache() {
        // Appends the next PER_PAGE_SIZE slice of oldCacheList to the feed. For example, with 45
        // cached items, successive calls add items 0–19, 20–39 and 40–44, and the fourth call
        // shows the footer. An empty cache shows the footer at once.
        if (Constants.switchBrokeKey ==1) {
            if (oldCacheList.size() > 0) {
                int totalPage=getTotalPages(oldCacheList,PER_PAGE_SIZE);
                YLog.e("currentPage = "+currentPage+" ,totalPage = "+totalPage);
                if(currentPage<totalPage) {
                    currentPage++;
                    List<BrokeNewsBean> tmpLst=startPage(oldCacheList,PER_PAGE_SIZE,currentPage);
                    if(tmpLst!=null) {
                        brokeNewsList.addAll(tmpLst);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showFooter();
                }
            } else {
                showFooter();
            }
        }
    }

    private void showFooter() {
        // Removing first keeps the footer from being added twice when this runs more than once;
        // load-more and overscroll are then turned off.
        listView.removeFooterView(refreshFooter);
        listView.addFooterView(refreshFooter);
        listView.setFooterDividersEnabled(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
    }

    /**
     * Returns page currentPage, counted from 1, as a subList view backed by the list. The last
     * page ends at count. For count 45 and pageSize 20 there are 3 pages, and page 3 spans 40 to
     * 45. It returns null for a null or empty list or for a page past the end.
     */
    public static <T> List<T> startPage(List<T> list, int pageSize, int currentPage) {
        if (list == null) {
            return null;
        }
        if (list.size() == 0) {
            return null;
        }
        int count = list.size(); // 记录总数
        int pageCount; // 页数
        if (count % pageSize == 0) {
            pageCount = count / pageSize;
        } else {
            pageCount = count / pageSize + 1;
        }
        int fromIndex; // 开始索引
        int toIndex; // 结束索引
        if (currentPage > pageCount) {
            return null;
        } else {
            if (currentPage != pageCount) {
                fromIndex = (currentPage - 1) * pageSize;
                toIndex = fromIndex + pageSize;
            } else {
                fromIndex = (currentPage - 1) * pageSize;
                toIndex = count;
            }
        }
        return list.subList(fromIndex, toIndex);
    }

    /**
     * Ceiling division: 40 items give 2 pages, 41 give 3, and an empty list gives 0.
     */
    private int getTotalPages(List<BrokeNewsBean> list, int pageSize) {
        int count = list.size(); // 记录总数
        int pageCount; // 页数
        if (count % pageSize == 0) {
            pageCount = count / pageSize;
        } else {
            pageCount = count / pageSize + 1;
        }
        return pageCount;
    }

    /**
     * 获取广场首页数据
     */
    private void getSquareIndex() {
        BrokeNewsApi api = new BrokeNewsApi();
        api.squareIndex(context, new AppCallBack<SquareIndexBean>(context) {
            @Override
            public void onResultOk(SquareIndexBean bean) {
                super.onResultOk(bean);

                // Each info entry fills one counter text by its type 1, 2 or 3; other types are
                // ignored. An empty or missing list hides the whole counter row.
                if (bean.getInfoList() != null && bean.getInfoList().size() > 0) {
                    llInfo.setVisibility(View.VISIBLE);
                    for (SquareIndexBean.InfoListBean infoListBean : bean.getInfoList()) {
                        if (infoListBean.getType() == 1) {
                            tvPeopleDes.setText(infoListBean.getCountDes());
                        } else if (infoListBean.getType() == 2) {
                            tvSeeDes.setText(infoListBean.getCountDes());
                        } else if (infoListBean.getType() == 3) {
                            tvPublishDes.setText(infoListBean.getCountDes());
                        }
                    }
                } else {
                    llInfo.setVisibility(View.GONE);
                }

                //菜单
                functionList.clear();
                if (bean.getTurnList() != null) {
                    functionList.addAll(bean.getTurnList());
                }
                // The callback can arrive after the fragment is detached, so the child manager is
                // used only while added. commitAllowingStateLoss avoids an exception if state was
                // already saved.
                if (isAdded()) {
                    ScrollFunCircleFragment fragment = ScrollFunCircleFragment.getInstance(functionList, bean.getStyle(), "-888", 4, "16");
                    getChildFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commitAllowingStateLoss();
                }

                //分类
                typeList.clear();
                if (bean.getCon() != null) {
                    typeList.addAll(bean.getCon());
                }
                // A new RecoAdapter is set on each response, and the divider is shown only when
                // categories exist.
                headerListView.setAdapter(new RecoAdapter(context, typeList));
                if (typeList.size() > 0) {
                    divider.setVisibility(View.VISIBLE);
                } else {
                    divider.setVisibility(View.GONE);
                }
            }
        });
    }

    //获取缓存数据
    private void getCacheData() {
        // Only mode 1 uses the cache; both lists start from the same saved items so paging and
        // saving share one base.
        if (Constants.switchBrokeKey == 1) {
            BrokeNewsListBean bean = SPUtils.getInstance(context).getObj("SP_BROKE_LIST", BrokeNewsListBean.class);
            if(bean!= null && bean.getCon()!= null) {
                oldCacheList.clear();
                oldCacheList.addAll(bean.getCon());
                allDataList.clear();
                allDataList.addAll(bean.getCon());
            }
        }
    }

    /**
     * Returns 1 when a non-empty saved list exists in mode 1, otherwise 0, and the request sends
     * it as an int flag. Because it reads storage, a call made before the save below reflects the
     * previous save.
     */
    private int isCache() {
        if (Constants.switchBrokeKey == 1) {
            BrokeNewsListBean bean = SPUtils.getInstance(context).getObj("SP_BROKE_LIST", BrokeNewsListBean.class);
            if (bean != null && bean.getCon() != null && bean.getCon().size() > 0) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * 动态列表
     */
    private void getBrokeNewsList() {
        new BrokeNewsApi().getBrokeNewsListNew(context, fId, UserInfo.getBase().getAppUserId(), "", "",
                Constants.switchBrokeKey, isCache(), new AppCallBack<BrokeNewsListBean>(context) {
                    @Override
                    public void onResultOk(BrokeNewsListBean bean) {
                        super.onResultOk(bean);
                        // Both spinners are stopped on every success, since the same callback
                        // serves refresh and load-more.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        DialogUtils.dismissDialog();
                        if (Constants.switchBrokeKey == 0) {
                            if (isRefresh) {
                                brokeNewsList.clear();
                            }
                            if (bean.getCon() != null && bean.getCon().size() > 0) {
                                brokeNewsList.addAll(bean.getCon());
                                // The last item's brokeId becomes the cursor for the next page. An
                                // empty page leaves fId unchanged, and the toast then fires only
                                // when a cursor already exists.
                                fId = bean.getCon().get(bean.getCon().size() - 1).getBrokeId();
                            }
                            adapter.notifyDataSetChanged();
                            if (!"0".equals(fId) && (bean.getCon() == null || bean.getCon().size() == 0)) {
                                YToast.shortToast(context, context.getResources().getString(R.string.no_more_date_to_load));
                            }
                        } else {
                            // 将此次下拉获取到的数据放置在list头部
                            if(bean.getCon()!=null&&bean.getCon().size()>0) {
                                // New items go in front of both the shown list and allDataList, so
                                // the newest stay on top across refreshes.
                                fId=bean.getCon().get(bean.getCon().size()-1).getBrokeId();
                                brokeNewsList.addAll(0,bean.getCon());
                                allDataList.addAll(0,bean.getCon());
                                // With nothing saved yet there are no older pages to load, so the
                                // footer is shown right away.
                                if (isCache() == 0) {
                                    //没有缓存，直接显示footer
                                    showFooter();
                                }
                            } else {
                                if (isRefresh) {
                                    YToast.shortToast(context, "广场暂无更新");
                                }
                            }
                            adapter.notifyDataSetChanged();
                            listView.setSelection(0);
                            BrokeNewsListBean listBean=new BrokeNewsListBean();
                            // Saves at most MAX_CACHE of the newest items. With 130 in
                            // allDataList, entries 0–99 are stored and replace the previous save.
                            int cacheSize=Math.min(allDataList.size(),MAX_CACHE);//取需要缓存的数据
                            listBean.setCon(allDataList.subList(0,cacheSize));
                            SPUtils.getInstance(context).putObj("SP_BROKE_LIST", listBean);
                        }

                        // Records every returned id as viewed, joined with commas with no trailing
                        // comma (for example "a,b,c"), in both modes.
                        if (bean.getCon() != null && bean.getCon().size() > 0) {
                            //埋点 动态-列表（用户看过的）
                            StringBuilder ids = new StringBuilder();
                            for (int i = 0; i < bean.getCon().size(); i++) {
                                ids.append(bean.getCon().get(i).getBrokeId());
                                if (i != bean.getCon().size() - 1) {
                                    ids.append(",");
                                }
                            }
                            AppUserRecord.record(context, "", AppUserRecord.ActionType.LOOK, ids.toString(), "", "", AppUserRecord.ObjType.BROKE);
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        DialogUtils.dismissDialog();
                    }
                });
    }

    @Subscribe
    public void onEvent(BrokeNewsRefreshEvent event) {
        // Handled only in mode 0 and for event type 0, where it repeats a full pull refresh and
        // scrolls to the top.
        if (Constants.switchBrokeKey == 0) {
            if (event.getType() == 0) {
                fId = "0";
                isRefresh = true;
                getSquareIndex();
                getBrokeNewsList();
                listView.setSelection(0);
            }
        }
    }

    @Override
    public void fetchData() {
        getSquareIndex();
        getBrokeNewsList();
        getOnePageCache();
    }

    @Override
    public void onDestroyView() {
        // Unregistering here matches the register call in onCreateView, so recreating the view
        // does not register twice.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
