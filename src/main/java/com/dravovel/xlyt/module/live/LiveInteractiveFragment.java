/*
 * Shows the interactive list for one live menu: a paged list of user message sections, plus an
 * optional broadcast section and an anchor-ranking view placed as list headers or footers.
 * fetchData first replays the last page-0 response cached in shared preferences under
 * "oldlivedata" + menuId, then initData requests the current page. Pull-to-refresh and load-more
 * only change pageIndex and hasShowFoot before calling initData again. Each response goes through
 * setLiveData, which strips the previous header and footer views, rebuilds them in the order given
 * by sortNum, replaces or extends sectionList, and restarts a countdown that refetches when it
 * ends. context must be set in onAttach before any of this runs.
 */
package com.dravovel.xlyt.module.live;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.live.mode.LiveInteractiveBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LiveInteractiveFragment extends AppLazyFragment {

    private RefreshLayout refreshLayout;
    private ListView listView;
    private Context context;
    /**
     * Message sections accumulated across pages. It is cleared whenever a page-0 response is
     * applied, and the adapter holds it by reference when the adapter is built from it.
     */
    private List<LiveInteractiveBean.SectionListBean> sectionList = new ArrayList<>();
    /**
     * Layout order codes from the last response, index 0 topmost. Going by the branches in
     * setLiveData, 1 places the broadcast section, 2 the anchor ranking and 3 the user messages.
     */
    private List<Integer> sortNum = new ArrayList<>();
    /**
     * Zero-based page sent by initData. Refresh resets it to 0 and load-more adds 1. Whether it is
     * 0 also decides whether a response replaces or extends sectionList.
     */
    private int pageIndex;
    /**
     * Last broadcast view built. It may have been added as a header or as a footer, so
     * removeFooter drops it from both.
     */
    private View footerBroadcastView;  //播报内容
    private View footerAnchorView;//主播排行

    /**
     * Created once, from sectionList. After that it is only told notifyDataSetChanged.
     */
    private LiveInteractiveAdapter liveViewTypeAdapter;
    /**
     * Holds a single placeholder section with uniqueType -1. It is used as adapter data when no
     * adapter over sectionList has been created.
     */
    private List<LiveInteractiveBean.SectionListBean> blankList = new ArrayList<>();//用于设置空白
    /**
     * True when the last response had fewer than 20 sections or none, meaning it is the final
     * page. Views placed after the messages are only added as footers while this is true.
     */
    private boolean hasShowFoot = false;
    private String menuId;
    private LiveFooterViewManager footerManager;
    /**
     * Broadcast section taken from page-0 responses or from the cache. Later pages reuse it,
     * because only page 0 updates it.
     */
    private LiveInteractiveBean.BroadcastSectionBean broadcastSectionBean;
    /**
     * Countdown started from the response's next change time. At most one is pending, because
     * setLiveData cancels the old one first.
     */
    private CountDownTimer timer;

    /**
     * Stores asActivity in the arguments. onCreateView reads it to decide whether to load at once
     * instead of waiting for the lazy fetchData hook.
     */
    public static LiveInteractiveFragment newInstance(boolean asActivity) {
        LiveInteractiveFragment fragment = new LiveInteractiveFragment();
        Bundle args = new Bundle();
        args.putBoolean("asActivity", asActivity);
        if (fragment.isAdded()) {
            fragment.getArguments().putAll(args);
        } else {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_list, null);
        // Relies on context from onAttach, which the fragment lifecycle runs before onCreateView.
        footerManager = new LiveFooterViewManager(context);
        initView(view);
        // When embedded in an activity, data is requested here directly. Only the network call
        // runs on this path; the cached copy is replayed only by fetchData.
        if (getArguments() != null && getArguments().getBoolean("asActivity")) { //嵌套在activity中不懒加载的需需手动加载
            initData();
        }
        return view;
    }

    /**
     * Must be set before the first fetch, because menuId is both a request parameter and part of
     * the cache key.
     */
    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void initView(View view) {
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        listView = (ListView) view.findViewById(R.id.listView);
        //去掉线条
        listView.setDividerHeight(0);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh restarts at page 0 and clears hasShowFoot, so footers wait until the
                // response shows whether this is the last page.
                pageIndex = 0;
                hasShowFoot = false;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more asks for the next page. Its result is appended to sectionList because
                // pageIndex is no longer 0.
                pageIndex = pageIndex + 1;
                initData();
            }
        });
        View emptyView = view.findViewById(R.id.emptyLayout);
        // The ListView shows this layout whenever its adapter is empty.
        listView.setEmptyView(emptyView);

    }

    /**
     * Each tracked view is removed both as a footer and as a header, because setLiveData may have
     * placed it either way. It runs at the start of every setLiveData so decorations do not pile
     * up across responses.
     */
    public void removeFooter() {
        if (footerBroadcastView != null) {
            listView.removeFooterView(footerBroadcastView);
            listView.removeHeaderView(footerBroadcastView);
        }
        if (footerAnchorView != null) {
            listView.removeFooterView(footerAnchorView);
            listView.removeHeaderView(footerAnchorView);
        }
    }

    private void setSharePreferenceData() {
        // The key includes menuId, so each menu keeps its own cached response.
        String sharePrefenceData = SharePreferenceDataUtil.getSharedStringData(context, "oldlivedata" + menuId);
        // Nothing happens when no cache exists for this menuId.
        if (!TextUtils.isEmpty(sharePrefenceData)) {
            LiveInteractiveBean mLiveInteractiveBean = new Gson().fromJson(sharePrefenceData, LiveInteractiveBean.class);
            // The cached broadcast section is adopted before setLiveData, because setLiveData
            // reads the field rather than the bean.
            broadcastSectionBean = mLiveInteractiveBean.getBroadcastSection();
            setLiveData(mLiveInteractiveBean);
        }
    }

    /**
     * 获取互动页数据
     */
    private void initData() {
        LiveInteractiveApi liveInteractiveApi = new LiveInteractiveApi();
        // The callback runs setLiveData with whatever pageIndex holds when the response returns,
        // not the value at request time.
        liveInteractiveApi.getLiveInteractive(context, menuId, pageIndex, new AppCallBack<LiveInteractiveBean>(context) {
            @Override
            public void onResultOk(LiveInteractiveBean liveInteractiveBean) {
                super.onResultOk(liveInteractiveBean);
                // Both finish calls are made whichever gesture started the request, so neither
                // spinner is left running.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                // Only page 0 is cached and only page 0 refreshes the broadcast section, so the
                // cache always reflects the first page.
                if (pageIndex == 0) {
                    //  数据保存到本地\ 下次快速显示
                    String sharePrefenceData = new Gson().toJson(liveInteractiveBean);
                    if (StringUtils.isNotEmpty(sharePrefenceData)) {
                        SharePreferenceDataUtil.setSharedStringData(context, "oldlivedata" + menuId, sharePrefenceData);
                    }
                    broadcastSectionBean = liveInteractiveBean.getBroadcastSection();
                }
                // Fewer than 20 sections marks the last page. For example, 12 sections sets
                // hasShowFoot true and lets footer views be added below the messages. Exactly 20
                // keeps footers hidden because more pages may follow.
                if (liveInteractiveBean.getSectionList() == null || liveInteractiveBean.getSectionList().size() < 20) {
                    hasShowFoot = true;//显示底部footView
                } else {
                    hasShowFoot = false;//不显示底部footView
                }
                setLiveData(liveInteractiveBean);
            }

            @Override
            public void onNull() {
                // An empty result still stops the spinners but leaves the list, the cache and the
                // broadcast section unchanged.
                super.onNull();
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();

            }
        });
    }

    /**
     * Rebuilds the list for one response. sortNum[0] selects the outer branch, and sortNum[1] and
     * sortNum[2] select the inner ones. Sections ordered before the messages become headers; those
     * after become footers only when hasShowFoot is true. Example: sortNum [3,1,2] on a last page
     * adds the messages, then a broadcast footer, then a ranking footer.
     */
    private void setLiveData(LiveInteractiveBean liveInteractiveBean) {
        // Cancelling first means a refresh never leaves two pending reloads.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        initTimer(liveInteractiveBean.getNextChangeTime());
        // Old decorations are cleared before any header or footer counts below are checked.
        removeFooter();
        if (liveInteractiveBean.getSortNum() != null) {
            sortNum.clear();
            sortNum.addAll(liveInteractiveBean.getSortNum());
            // Placeholder row, used for the adapter when no messages adapter exists yet.
            LiveInteractiveBean.SectionListBean sectionListBean = new LiveInteractiveBean.SectionListBean();
            sectionListBean.setUniqueType(-1);//无交互内容
            blankList.clear();
            blankList.add(sectionListBean);
            if (sortNum.size() > 0 && sortNum.get(0) == 1) { //第一个位置是直播区域 广播消息 底部
                if (broadcastSectionBean != null && broadcastSectionBean.getSectionDetails() != null && broadcastSectionBean.getSectionDetails().size() > 0) {
                    // Guards against adding a second header.
                    if (listView.getHeaderViewsCount() == 0) {//无头
                        footerBroadcastView = footerManager.getBroadcastView(broadcastSectionBean.getLayout(), broadcastSectionBean.getSectionName(), broadcastSectionBean.getSectionDetails());
                        listView.addHeaderView(footerBroadcastView, null, false);
                    }
                }

                if (sortNum.size() > 1 && sortNum.get(1) == 2) {//第二个位置是排行
                    // The ranking is skipped when the response has no rank data or its
                    // anchorpersonSwitch is 0.
                    if (liveInteractiveBean.getRankPo() != null && liveInteractiveBean.getRankPo().getAnchorpersonSwitch() != 0) {
                        footerAnchorView = footerManager.getAnchorRankView(liveInteractiveBean.getRankPo());
                        listView.addHeaderView(footerAnchorView, null, false);
                    }
                    if (sortNum.size() > 2 && sortNum.get(2) == 3) {//第三个位置是用户留言
                        // Page 0 replaces the accumulated list; later pages append to it.
                        if (pageIndex == 0) {
                            sectionList.clear();
                        }
                        if ((liveInteractiveBean.getSectionList() != null) && (liveInteractiveBean.getSectionList().size() > 0)) {
                            sectionList.addAll(liveInteractiveBean.getSectionList());
                            if (liveViewTypeAdapter == null) {
                                liveViewTypeAdapter = new LiveInteractiveAdapter(context, sectionList);
                                listView.setAdapter(liveViewTypeAdapter);
                            } else {
                                liveViewTypeAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty later page only shows a toast. An empty page 0 leaves
                            // sectionList cleared.
                            if (pageIndex != 0) {
                                YToast.shortToast(context, getString(R.string.no_more_date_to_load));
                            }
                        }
                    }
                } else if (sortNum.size() > 1 && sortNum.get(1) == 3) {//第二个位置是用户留言
                    if (pageIndex == 0) {
                        sectionList.clear();
                    }
                    if ((liveInteractiveBean.getSectionList() != null) && (liveInteractiveBean.getSectionList().size() > 0)) {
                        sectionList.addAll(liveInteractiveBean.getSectionList());
                        if (liveViewTypeAdapter == null) {
                            liveViewTypeAdapter = new LiveInteractiveAdapter(context, sectionList);
                            listView.setAdapter(liveViewTypeAdapter);
                        } else {
                            liveViewTypeAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (pageIndex != 0) {
                            YToast.shortToast(context, getString(R.string.no_more_date_to_load));
                        }
                    }
                    if (sortNum.size() > 2 && sortNum.get(2) == 2) {//第三个位置是排行
                        if (hasShowFoot) {//显示底部主播排行
                            // The ranking footer is added only on the last page and only when no
                            // footer exists yet.
                            if (listView.getFooterViewsCount() == 0 && liveInteractiveBean.getRankPo() != null && liveInteractiveBean.getRankPo().getAnchorpersonSwitch() != 0) {
                                footerAnchorView = footerManager.getAnchorRankView(liveInteractiveBean.getRankPo());
                                listView.addFooterView(footerAnchorView, null, false);
                            }
                        }
                    }
                }

                // Falls back to blankList only if no adapter was created above; otherwise the
                // existing adapter is refreshed.
                if (liveViewTypeAdapter == null) {
                    listView.setAdapter(new LiveInteractiveAdapter(context, blankList));
                } else {
                    liveViewTypeAdapter.notifyDataSetChanged();
                }

            } else if (sortNum.size() > 0 && sortNum.get(0) == 2) {//第一个位置是排行
                if (listView.getHeaderViewsCount() == 0 && liveInteractiveBean.getRankPo() != null && liveInteractiveBean.getRankPo().getAnchorpersonSwitch() != 0) {
                    footerAnchorView = footerManager.getAnchorRankView(liveInteractiveBean.getRankPo());
                    listView.addHeaderView(footerAnchorView, null, false);
                }
                if (sortNum.size() > 1 && sortNum.get(1) == 1) {//第二个位置是底部 直播区域 广播消息
                    if (broadcastSectionBean != null && broadcastSectionBean.getSectionDetails() != null && broadcastSectionBean.getSectionDetails().size() > 0) {
                        footerBroadcastView = footerManager.getBroadcastView(broadcastSectionBean.getLayout(), broadcastSectionBean.getSectionName(), broadcastSectionBean.getSectionDetails());
                        // This header add has no header-count guard.
                        listView.addHeaderView(footerBroadcastView, null, false);
                    }
                    if (sortNum.size() > 2 && sortNum.get(2) == 3) {//第三个位置是用户留言
                        if (pageIndex == 0) {
                            sectionList.clear();
                        }
                        if ((liveInteractiveBean.getSectionList() != null) && (liveInteractiveBean.getSectionList().size() > 0)) {
                            sectionList.addAll(liveInteractiveBean.getSectionList());
                            if (liveViewTypeAdapter == null) {
                                liveViewTypeAdapter = new LiveInteractiveAdapter(context, sectionList);
                                listView.setAdapter(liveViewTypeAdapter);
                            } else {
                                liveViewTypeAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (pageIndex != 0) {
                                YToast.shortToast(context, getString(R.string.no_more_date_to_load));
                            }
                        }
                    }
                } else if (sortNum.size() > 1 && sortNum.get(1) == 3) {//第二个位置是用户留言
                    if (pageIndex == 0) {
                        sectionList.clear();
                    }
                    if ((liveInteractiveBean.getSectionList() != null) && (liveInteractiveBean.getSectionList().size() > 0)) {
                        sectionList.addAll(liveInteractiveBean.getSectionList());
                        if (liveViewTypeAdapter == null) {
                            liveViewTypeAdapter = new LiveInteractiveAdapter(context, sectionList);
                            listView.setAdapter(liveViewTypeAdapter);
                        } else {
                            liveViewTypeAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (pageIndex != 0) {
                            YToast.shortToast(context, getString(R.string.no_more_date_to_load));
                        }
                    }
                    // Broadcast last: it is shown only as a footer, on the final page, and only
                    // when no footer exists yet.
                    if (sortNum.size() > 2 && sortNum.get(2) == 1) {//第三个位置是底部 直播区域 广播消息
                        if (hasShowFoot) {//显示底部 直播区域 广播消息   添加到footer
                            if (broadcastSectionBean != null && broadcastSectionBean.getSectionDetails() != null && broadcastSectionBean.getSectionDetails().size() > 0 && listView.getFooterViewsCount() == 0) {
                                footerBroadcastView = footerManager.getBroadcastView(broadcastSectionBean.getLayout(), broadcastSectionBean.getSectionName(), broadcastSectionBean.getSectionDetails());
                                listView.addFooterView(footerBroadcastView, null, false);
                            }
                        }
                    }
                }
                if (liveViewTypeAdapter == null) {
                    listView.setAdapter(new LiveInteractiveAdapter(context, blankList));
                } else {
                    liveViewTypeAdapter.notifyDataSetChanged();
                }
            } else if (sortNum.size() > 0 && sortNum.get(0) == 3) {//第一个位置是用户留言
                if (pageIndex == 0) {
                    sectionList.clear();
                }
                if ((liveInteractiveBean.getSectionList() != null) && (liveInteractiveBean.getSectionList().size() > 0)) {
                    sectionList.addAll(liveInteractiveBean.getSectionList());
                    if (liveViewTypeAdapter == null) {
                        liveViewTypeAdapter = new LiveInteractiveAdapter(context, sectionList);
                        listView.setAdapter(liveViewTypeAdapter);
                    } else {
                        liveViewTypeAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (pageIndex != 0) {
                        YToast.shortToast(context, getString(R.string.no_more_date_to_load));
                    }
                }
                if (sortNum.size() > 1 && sortNum.get(1) == 1) {//第二个位置是底部 直播区域 广播消息
                    if (hasShowFoot) {//显示底部 直播区域 广播消息    添加到footer
                        if (broadcastSectionBean != null && broadcastSectionBean.getSectionDetails() != null && broadcastSectionBean.getSectionDetails().size() > 0 && listView.getFooterViewsCount() == 0) {
                            footerBroadcastView = footerManager.getBroadcastView(broadcastSectionBean.getLayout(), broadcastSectionBean.getSectionName(), broadcastSectionBean.getSectionDetails());
                            listView.addFooterView(footerBroadcastView, null, false);
                        }
                    }
                    // Added after the broadcast footer so the ranking sits below it. There is no
                    // footer-count check here, so both footers can coexist.
                    if (sortNum.size() > 2 && sortNum.get(2) == 2 && hasShowFoot) {//第三个位置是排行
                        if (liveInteractiveBean.getRankPo() != null && liveInteractiveBean.getRankPo().getAnchorpersonSwitch() != 0) {
                            footerAnchorView = footerManager.getAnchorRankView(liveInteractiveBean.getRankPo());
                            listView.addFooterView(footerAnchorView, null, false);
                        }
                    }
                } else if (sortNum.size() > 1 && sortNum.get(1) == 2) {//第二个位置是排行
                    // Ranking second: it goes first among the footers, and only when none exists
                    // yet.
                    if (hasShowFoot && listView.getFooterViewsCount() == 0) {
                        if (liveInteractiveBean.getRankPo() != null && liveInteractiveBean.getRankPo().getAnchorpersonSwitch() != 0) {
                            footerAnchorView = footerManager.getAnchorRankView(liveInteractiveBean.getRankPo());
                            listView.addFooterView(footerAnchorView, null, false);
                        }
                    }
                    // The broadcast footer is then appended below the ranking.
                    if (sortNum.size() > 2 && sortNum.get(2) == 1 && hasShowFoot) {//第三个位置是底部     直播区域 广播消息
                        if (broadcastSectionBean != null && broadcastSectionBean.getSectionDetails() != null && broadcastSectionBean.getSectionDetails().size() > 0) {
                            footerBroadcastView = footerManager.getBroadcastView(broadcastSectionBean.getLayout(), broadcastSectionBean.getSectionName(), broadcastSectionBean.getSectionDetails());
                            listView.addFooterView(footerBroadcastView, null, false);
                        }
                    }
                }
                if (liveViewTypeAdapter == null) {
                    listView.setAdapter(new LiveInteractiveAdapter(context, blankList));
                } else {
                    liveViewTypeAdapter.notifyDataSetChanged();
                }
            }
        } else {//没有界面结构数据
            if (broadcastSectionBean != null && broadcastSectionBean.getSectionDetails() != null && broadcastSectionBean.getSectionDetails().size() > 0) {
                if (hasShowFoot && listView.getFooterViewsCount() == 0) {//显示是底部
                    footerBroadcastView = footerManager.getBroadcastView(broadcastSectionBean.getLayout(), broadcastSectionBean.getSectionName(), broadcastSectionBean.getSectionDetails());
                    listView.addFooterView(footerBroadcastView, null, false);
                    if (liveInteractiveBean.getRankPo() != null && liveInteractiveBean.getRankPo().getAnchorpersonSwitch() != 0) {
                        footerAnchorView = footerManager.getAnchorRankView(liveInteractiveBean.getRankPo());
                        listView.addFooterView(footerAnchorView, null, false);
                    }
                }
            } else { //没有直播消息
                if (hasShowFoot && listView.getFooterViewsCount() == 0) {//显示是底部
                    if (liveInteractiveBean.getRankPo() != null && liveInteractiveBean.getRankPo().getAnchorpersonSwitch() != 0) {
                        footerAnchorView = footerManager.getAnchorRankView(liveInteractiveBean.getRankPo());
                        listView.addFooterView(footerAnchorView, null, false);
                    }
                }
            }
            // Messages are merged the same way as in the sortNum branches.
            if (pageIndex == 0) {
                sectionList.clear();
            }
            if ((liveInteractiveBean.getSectionList() != null) && (liveInteractiveBean.getSectionList().size() > 0)) {
                sectionList.addAll(liveInteractiveBean.getSectionList());
                if (liveViewTypeAdapter == null) {
                    liveViewTypeAdapter = new LiveInteractiveAdapter(context, sectionList);
                    listView.setAdapter(liveViewTypeAdapter);
                } else {
                    liveViewTypeAdapter.notifyDataSetChanged();
                }
            } else {
                if (pageIndex == 0) {
                    // For an empty first page, the ListView's empty view is replaced with a new
                    // blank TextView.
                    listView.setEmptyView(new TextView(context));
                } else {
                    YToast.shortToast(context, getString(R.string.no_more_date_to_load));
                }
            }
        }
    }

    /**
     * NextChangeTime is in seconds: 30 gives a 30000 ms countdown ticking every 1000 ms. Ticks do
     * nothing, and onFinish resets pageIndex to 0 and calls initData. Zero or negative values
     * start no timer, so there is no automatic reload.
     */
    private void initTimer(long NextChangeTime) {
        if (NextChangeTime > 0) {
            timer = new CountDownTimer(NextChangeTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    pageIndex = 0;
                    initData();
                }
            }.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void fetchData() {
        setSharePreferenceData();
        initData();
    }
}
