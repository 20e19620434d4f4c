/*
 * Shows the current user's asked questions as a paged list. It supports pull-to-refresh, loading
 * more when scrolled to the end, and an empty view. Pages from QAApi.getUserQuestion go into
 * dataList, which the adapter shares. A one-second timer redraws the rows so their countdown text
 * stays current. EventBus registration and the timer start in initAppView and are both undone in
 * onDestroyView. A QAEvent of type "2" reloads the first page.
 */
package com.dravovel.xlyt.module.qa.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QARecommendBean;
import com.dravovel.xlyt.Api.qa.model.QAUserQuestionListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.LayoutListviewBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.qa.QADetailActivity;
import com.dravovel.xlyt.module.qa.event.QAEvent;
import com.dravovel.xlyt.util.EmptyViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QAUserQuestionFragment extends AppBaseFragment<LayoutListviewBinding> {
    /**
     * The next page number to request. Refresh resets it to 0, and it is incremented only when a
     * page returns at least one item.
     */
    private int pageIndex = 0;
    private QAUserQuestionAdapter adapter;
    private List<QARecommendBean> dataList = new ArrayList<>();
    /**
     * False while a request is in flight, so the scroll listener cannot start a second load at the
     * same time.
     */
    private boolean loadComplete = true;
    private EmptyViewHelper emptyViewHelper;
    private CountDownTimer timer;
    /** Identifies the latest request; replies to earlier requests are ignored. */
    private int requestSeq = 0;

    public static QAUserQuestionFragment getInstance() {
        Bundle args = new Bundle();
        QAUserQuestionFragment fragment = new QAUserQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        // Registered before the first load, so a QAEvent posted during it still reaches onEvent.
        EventBus.getDefault().register(this);
        initView();
        initData();
        initTimer();
    }

    private void initView() {
        adapter = new QAUserQuestionAdapter(getActivity(), dataList, false);
        vb.listView.setAdapter(adapter);
        vb.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), QADetailActivity.class);
                intent.putExtra("questionId", adapter.getList().get(position).getQuestionId());
                // The detail screen receives the question id and a type of "2".
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
        //刷新
        vb.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 0;
                initData();
            }
        });

        vb.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // More is loaded only when at least 20 rows exist, no load is running, scrolling
                // has stopped, and the last row is visible. For example, with 20 rows and last
                // visible position 19, the page at pageIndex is requested.
                if (adapter.getList().size() >= 20 && loadComplete && scrollState == SCROLL_STATE_IDLE) {
                    if (vb.listView.getLastVisiblePosition() == adapter.getList().size() - 1) {
                        initData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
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
        loadComplete = false;
        final int seq = ++requestSeq;
        new QAApi().getUserQuestion(getActivity(), UserInfo.getBase().getAppUserId(), String.valueOf(pageIndex), new AppCallBack<QAUserQuestionListBean>(getActivity(), true) {

            @Override
            public void onNull() {
                super.onNull();
                if (seq != requestSeq) {
                    return;
                }
                loadComplete = true;
                // Both callbacks clear the spinner and refresh the empty view, but only while the
                // binding's swipe layout is non-null.
                if (vb.swipeLayout != null) {
                    vb.swipeLayout.setRefreshing(false);
                    emptyViewHelper.setEmptyView();
                }
            }

            @Override
            public void onResultOk(QAUserQuestionListBean bean) {
                super.onResultOk(bean);
                if (seq != requestSeq) {
                    return;
                }
                if (vb.swipeLayout != null) {
                    vb.swipeLayout.setRefreshing(false);
                    emptyViewHelper.setEmptyView();
                }

                if (bean.getCon() != null) {
                    // Page 0 clears the list first, so a refresh replaces the rows; later pages
                    // append to them.
                    if (pageIndex == 0) {
                        adapter.getList().clear();
                    }
                    adapter.notifyDataSetChanged();
                    adapter.getList().addAll(bean.getCon());
                    adapter.notifyDataSetChanged();
                    // An empty page leaves pageIndex unchanged and shows a no-more-data toast, so
                    // the next scroll asks for the same page again.
                    if (bean.getCon().size() > 0) {
                        pageIndex++;
                    } else {
                        YToast.shortToast(getActivity(), getActivity().getString(R.string.no_more_date_to_load));
                    }
                }
                // Set only after the list is updated, which re-enables scroll loading.
                loadComplete = true;
            }
        });
    }

    @Subscribe
    public void onEvent(QAEvent event) {
        // This is the same type "2" that makes QAUserActivity detach the reply fragment. The list
        // reloads from page 0 so the change appears.
        if (String.valueOf(2).equals(event.getType())) {
            pageIndex = 0;
            initData();
        }
    }

    private void initTimer() {
        // The null guard stops a second timer from running; onDestroyView nulls the field so a
        // fresh timer can start later.
        if (timer == null) {
            // Integer.MAX_VALUE milliseconds with 1000 ms ticks is about 24.8 days, so in practice
            // it ticks until cancelled. Each tick re-binds the visible rows, which recomputes each
            // countdown.
            timer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes both setups made in initAppView, so events and ticks no longer reach a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
