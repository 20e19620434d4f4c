/*
 * Shows the questions the current user has watched as a paged list, with pull-to-refresh,
 * loading more at the end and an empty view. A row opens the detail screen as a watcher ("3").
 */
package com.dravovel.xlyt.module.qa.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QARecommendBean;
import com.dravovel.xlyt.Api.qa.model.QAUserWatchListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.LayoutListviewBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.qa.QADetailActivity;
import com.dravovel.xlyt.util.EmptyViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Every load goes through initData: the first comes from initAppView, pull-to-refresh and the
 * empty view's refresh reset pageIndex to 0 first, and scrolling to the end asks for the next page
 * without a reset.
 */
public class QAUserWatchFragment extends AppBaseFragment<LayoutListviewBinding> {
    /** The next page to request; it advances only when a page returns items. */
    private int pageIndex = 0;
    private QAUserWatchAdapter adapter;
    /**
     * Handed to the adapter at construction; afterwards the code reads and changes rows only
     * through adapter.getList().
     */
    private List<QARecommendBean> dataList = new ArrayList<>();
    /** False while a request is in flight, so scrolling cannot start a second load. */
    private boolean loadComplete = true;
    private EmptyViewHelper emptyViewHelper;
    /** Identifies the latest request; replies to earlier requests are ignored. */
    private int requestSeq = 0;

    /**
     * The bundle is empty; the fragment takes no arguments.
     */
    public static QAUserWatchFragment getInstance() {
        Bundle args = new Bundle();
        QAUserWatchFragment fragment = new QAUserWatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        initView();
        initData();
    }

    private void initView() {
        adapter = new QAUserWatchAdapter(getActivity(), dataList, false);
        vb.listView.setAdapter(adapter);
        vb.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), QADetailActivity.class);
                intent.putExtra("questionId", adapter.getList().get(position).getQuestionId());
                intent.putExtra("type", "3");
                startActivity(intent);
            }
        });
        vb.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With pageIndex at 0 the reply clears the list before adding; a load-more still
                // in flight is overtaken because initData bumps requestSeq, so its late reply is
                // dropped.
                pageIndex = 0;
                initData();
            }
        });
        vb.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Load-more needs three things at once: at least 20 rows already shown, the scroll
                // at rest, and no request running.
                if (adapter.getList().size() >= 20 && loadComplete && scrollState == SCROLL_STATE_IDLE) {
                    // Fires only when the last data row is the last visible one, e.g. with 20 rows
                    // when getLastVisiblePosition returns 19.
                    if (vb.listView.getLastVisiblePosition() == adapter.getList().size() - 1) {
                        initData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        emptyViewHelper = new EmptyViewHelper(getActivity(), vb.listView, R.layout.layout_emptyview_common,
                new EmptyViewHelper.RefreshListener() {
                    @Override
                    public void onRefresh() {
                        pageIndex = 0;
                        initData();
                    }
                });
        setFooter(vb.listView);
    }

    private void initData() {
        // Cleared before the request goes out and set again by whichever callback handles the
        // latest reply.
        loadComplete = false;
        final int seq = ++requestSeq;
        new QAApi().getUserWatchQuestion(getActivity(), UserInfo.getBase().getAppUserId(), String.valueOf(pageIndex), new AppCallBack<QAUserWatchListBean>(getActivity(), true) {
            @Override
            public void onNull() {
                super.onNull();
                // A stale reply also leaves loadComplete alone, since the newer request sets it
                // when it returns.
                if (seq != requestSeq) {
                    return;
                }
                // Nothing was loaded, so pageIndex and the rows stay as they were and the next
                // load asks for the same page.
                loadComplete = true;
                if (vb.swipeLayout != null) {
                    vb.swipeLayout.setRefreshing(false);
                    emptyViewHelper.setEmptyView();
                }
            }

            @Override
            public void onResultOk(QAUserWatchListBean bean) {
                super.onResultOk(bean);
                if (seq != requestSeq) {
                    return;
                }
                if (vb.swipeLayout != null) {
                    vb.swipeLayout.setRefreshing(false);
                    emptyViewHelper.setEmptyView();
                }
                // A reply without a con list changes neither the rows nor pageIndex.
                if (bean.getCon() != null) {
                    // Page 0 means a refresh, so the old rows go before the new ones are added.
                    if (pageIndex == 0) {
                        adapter.getList().clear();
                    }
                    adapter.getList().addAll(bean.getCon());
                    adapter.notifyDataSetChanged();
                    // Only a non-empty page moves pageIndex on: after pages 0 and 1 come back full
                    // it is 2; if page 2 is empty the toast shows and the next load asks for page
                    // 2 again.
                    if (bean.getCon().size() > 0) {
                        pageIndex++;
                    } else {
                        YToast.shortToast(getActivity(), getActivity().getString(R.string.no_more_date_to_load));
                    }
                }
                loadComplete = true;
            }
        });
    }
}
