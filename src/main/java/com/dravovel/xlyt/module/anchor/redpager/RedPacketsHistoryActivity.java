/*
 * Shows an anchor's sent red packets in three tabs: points, cash and virtual coin. All three share
 * one ListView whose adapter setTab swaps. Each tab has its own list, adapter and page counter;
 * currentIndex picks the tab, and initData loads its next page, sending the tab number to
 * RedpaperApi as the type. Pull-to-refresh and the empty view's retry reset the active tab's
 * counter and reload. Scrolling to the bottom while idle loads more, guarded by loadComplete.
 */
package com.dravovel.xlyt.module.anchor.redpager;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.redpaper.RedpaperApi;
import com.dravovel.xlyt.Api.redpaper.RedpaperHistoryBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.databinding.RedpacketsHistoryBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.EmptyViewHelper;
import com.dravovel.xlyt.util.FormatUtil;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 主播红包历史记录（分为积分红包、金额红包和虚拟币红包）
 */
public class RedPacketsHistoryActivity extends AppBaseActivity<RedpacketsHistoryBinding> implements View.OnClickListener {

    private List<RedpaperHistoryBean.ReadpaperHistoryItem> historyList = new ArrayList<>();
    private List<RedpaperHistoryBean.ReadpaperHistoryItem> moneyList = new ArrayList<>();
    private List<RedpaperHistoryBean.ReadpaperHistoryItem> virtualMoneyList = new ArrayList<>();
    private RedpaperHistoryAdapter adapter;
    private RedpaperHistoryAdapter moneyAdapter;
    private RedpaperHistoryAdapter virtualMoneyAdapter;
    private String anchorId;
    /**
     * Next page number per tab. A value of 0 means the next load restarts that tab, replacing its
     * rows and header total.
     */
    private int pageIndex = 0;
    private int moneyPageIndex = 0;
    /**
     * Scratch copy of the active tab's counter. initData sets it, and the response callback
     * advances it before writing it back.
     */
    private int currentPageIndex = 0;
    private int virtualPageIndex = 0;
    private int currentIndex = 0;
    private EmptyViewHelper emptyViewHelper;
    /**
     * Starts true; initData clears it and both callback paths set it again, so a scroll load waits
     * for the pending reply.
     */
    private boolean loadComplete = true;//是否加载完成

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader("红包历史记录");
        initView();
        initData();
        // currentIndex already starts at 0, so this returns at once. Tab 0's adapter was set in
        // initView, and initData above requests its first page.
        setTab(0);
    }

    private void initView() {
        anchorId = getIntent().getStringExtra("anchorId");
        adapter = new RedpaperHistoryAdapter(this, historyList);
        moneyAdapter = new RedpaperHistoryAdapter(this, moneyList);
        virtualMoneyAdapter = new RedpaperHistoryAdapter(this, virtualMoneyList);
        vb.listView.setAdapter(adapter);
        vb.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the active tab's counter is reset, so the other tabs keep their loaded
                // pages.
                if (currentIndex == 0) {
                    pageIndex = 0;
                } else if (currentIndex == 1) {
                    moneyPageIndex = 0;
                } else if (currentIndex == 2) {
                    virtualPageIndex = 0;
                }
                initData();
            }
        });
        vb.scoreTabTxt.setText(Constants.scoreName);
        vb.scoreTabTxt.setOnClickListener(this);
        vb.moneyTabTxt.setOnClickListener(this);
        vb.virtualTabTxt.setText(Constants.xnbName);
        vb.virtualTabTxt.setOnClickListener(this);

        vb.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The counts come from whichever adapter the current tab put on the list. Fewer
                // than 20 rows is taken as a list with nothing more to fetch, so no load is tried.
                int listSize = vb.listView.getAdapter().getCount();
                int lastItemPosition = vb.listView.getAdapter().getCount() - 1;
                if (listSize < 20) {//列表数据未满一屏
                    return;
                }
                // A load fires only when the list comes to rest with its last row visible and no
                // request pending; for example, with 20 rows, the last visible position must be
                // 19.
                if (loadComplete && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (vb.listView.getLastVisiblePosition() == lastItemPosition) {
                        initData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        emptyViewHelper = new EmptyViewHelper(this, vb.listView, R.layout.layout_emptyview_common, new EmptyViewHelper.RefreshListener() {
            @Override
            public void onRefresh() {
                if (currentIndex == 0) {
                    pageIndex = 0;
                } else if (currentIndex == 1) {
                    moneyPageIndex = 0;
                } else if (currentIndex == 2) {
                    virtualPageIndex = 0;
                }
                initData();
            }
        });
    }

    private void initData() {
        loadComplete = false;
        int pageSize = 0;
        if (currentIndex == 0) {
            currentPageIndex = pageIndex;
            // pageSize holds the redgiftbagId of the tab's last loaded row, or 0 for an empty list
            // or a page-0 restart. For example, with pageIndex 2 and a last id of 57, '57' is
            // sent; after a refresh it is '0' even though rows remain.
            pageSize = adapter.getList().size() > 0 ? adapter.getList().get(adapter.getList().size() - 1).getRedgiftbagId() : 0;
            if (pageIndex == 0) {
                pageSize = 0;
            }
        } else if (currentIndex == 1) {
            currentPageIndex = moneyPageIndex;
            pageSize = moneyAdapter.getList().size() > 0 ? moneyAdapter.getList().get(moneyAdapter.getList().size() - 1).getRedgiftbagId() : 0;
            if (moneyPageIndex == 0) {
                pageSize = 0;
            }
        } else if (currentIndex == 2) {
            currentPageIndex = virtualPageIndex;
            pageSize = virtualMoneyAdapter.getList().size() > 0 ? virtualMoneyAdapter.getList().get(virtualMoneyAdapter.getList().size() - 1).getRedgiftbagId() : 0;
            if (virtualPageIndex == 0) {
                pageSize = 0;
            }
        }
        RedpaperApi redpaperApi = new RedpaperApi();
        // The callback uses the tab and page counter as they were when the request was sent,
        // not as they stand when the reply arrives.
        final int requestIndex = currentIndex;
        final int requestPageIndex = currentPageIndex;
        redpaperApi.getRedpaperHistory(this, anchorId, String.valueOf(pageSize), String.valueOf(currentIndex), new AppCallBack<RedpaperHistoryBean>(this) {
            @Override
            public void onResultOk(RedpaperHistoryBean item) {
                super.onResultOk(item);
                int currentIndex = requestIndex;
                currentPageIndex = requestPageIndex;
                if (vb.swipeLayout != null) {
                    vb.swipeLayout.setRefreshing(false);
                    emptyViewHelper.setEmptyView();
                }
                // A first-page reply replaces the tab's rows instead of appending to them, which
                // is what makes refresh and retry start from scratch.
                if (currentPageIndex == 0) {
                    if (currentIndex == 0) {
                        adapter.getList().clear();
                    } else if (currentIndex == 1) {
                        moneyAdapter.getList().clear();
                    } else if (currentIndex == 2) {
                        virtualMoneyAdapter.getList().clear();
                    }
                }
                if (item.getCon() != null) {
                    if (currentIndex == 0) {
                        adapter.getList().addAll(item.getCon());
                        if (pageIndex == 0) {
                            // Header totals are rewritten only on page 0. Points use
                            // getFormatMoneyWithNoZero, and cash uses getFormatMoney followed by
                            // '元'.
                            vb.totalTxt.setText("共发出" + FormatUtil.getFormatMoneyWithNoZero(item.getIntegralTotal()) + Constants.scoreName + "，共发出" + item.getCount() + "个红包");
                        }
                    } else if (currentIndex == 1) {
                        moneyAdapter.getList().addAll(item.getCon());
                        if (moneyPageIndex == 0) {
                            vb.totalMoneyTxt.setText("共发出" + FormatUtil.getFormatMoney(item.getIntegralTotal()) + "元，共发出" + item.getCount() + "个红包");
                        }
                    } else if (currentIndex == 2) {
                        virtualMoneyAdapter.getList().addAll(item.getCon());
                        if (virtualPageIndex == 0) {
                            // The virtual coin total is printed through a long cast, so it shows
                            // as a whole number.
                            vb.totalVirtualTxt.setText("共发出" + (long)(item.getIntegralTotal()) + Constants.xnbName + "，共发出" + item.getCount() + "个红包");
                        }
                    }
                    // Any non-empty page advances the counter. An empty page leaves it unchanged
                    // and shows the toast only above 1: at counter 2 it shows, but at 0 or 1 it
                    // doesn't.
                    if (item.getCon().size() > 0) {
                        currentPageIndex++;
                    } else if (currentPageIndex > 1) {
                        YToast.shortToast(RedPacketsHistoryActivity.this, getString(R.string.no_more_date_to_load));
                    }
                }

                // Writes the counter back to the request's tab and redraws its adapter. If getCon()
                // was null, the counter goes back unchanged.
                if (currentIndex == 0) {
                    pageIndex = currentPageIndex;
                    adapter.notifyDataSetChanged();
                } else if (currentIndex == 1) {
                    moneyPageIndex = currentPageIndex;
                    moneyAdapter.notifyDataSetChanged();
                } else if (currentIndex == 2) {
                    virtualPageIndex = currentPageIndex;
                    virtualMoneyAdapter.notifyDataSetChanged();
                }
                loadComplete = true;
            }

            @Override
            public void onNull() {
                // A null result stops the spinner and reopens loading, but leaves the lists,
                // counters and totals as they were.
                super.onNull();
                if (vb.swipeLayout != null) {
                    vb.swipeLayout.setRefreshing(false);
                    emptyViewHelper.setEmptyView();
                }
                loadComplete = true;
            }
        });
    }

    private void setTab(int status) {
        if (currentIndex == status) {
            return;
        }
        // All three tabs are first reset to grey, with underline and total hidden. Only then is
        // the chosen tab highlighted, so only its total shows after a switch.
        vb.scoreTabTxt.setTextColor(getResources().getColor(R.color.font_gray_dark));
        vb.moneyTabTxt.setTextColor(getResources().getColor(R.color.font_gray_dark));
        vb.virtualTabTxt.setTextColor(getResources().getColor(R.color.font_gray_dark));
        vb.scoreLineView.setVisibility(View.INVISIBLE);
        vb.moneyLineView.setVisibility(View.INVISIBLE);
        vb.virtualLineView.setVisibility(View.INVISIBLE);
        vb.totalTxt.setVisibility(View.GONE);
        vb.totalMoneyTxt.setVisibility(View.GONE);
        vb.totalVirtualTxt.setVisibility(View.GONE);
        if (status == 0) {
            vb.scoreTabTxt.setTextColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
            vb.scoreLineView.setVisibility(View.VISIBLE);
            vb.totalTxt.setVisibility(View.VISIBLE);
            vb.listView.setAdapter(adapter);
        } else if (status == 1) {
            vb.moneyTabTxt.setTextColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
            vb.moneyLineView.setVisibility(View.VISIBLE);
            vb.totalMoneyTxt.setVisibility(View.VISIBLE);
            vb.listView.setAdapter(moneyAdapter);
        } else if (status == 2) {
            vb.virtualTabTxt.setTextColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
            vb.virtualLineView.setVisibility(View.VISIBLE);
            vb.totalVirtualTxt.setVisibility(View.VISIBLE);
            vb.listView.setAdapter(virtualMoneyAdapter);
        }
        currentIndex = status;
        // Tabs 1 and 2 load their first page when shown with an empty list; tab 0 is loaded from
        // onCreate instead. Returning to a tab that already has rows keeps those rows and its page
        // counter.
        if (currentIndex != 0) {
            RedpaperHistoryAdapter tabAdapter = currentIndex == 1 ? moneyAdapter : virtualMoneyAdapter;
            if (tabAdapter.getList().size() == 0) {
                initData();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == vb.scoreTabTxt) {
            setTab(0);
        } else if (v == vb.moneyTabTxt) {
            setTab(1);
        } else if (v == vb.virtualTabTxt) {
            setTab(2);
        }
    }
}
