/*
 * Shows the current user's questions as a paged list, loading pages from QAApi by pageIndex and
 * adding them to the adapter's list. A load starts on first display, on pull-to-refresh, from the
 * empty view, on a QAEvent of type "2", and when the user scrolls to the end of a long enough
 * list. Refresh, the empty view and the event reset pageIndex to 0 first. loadComplete stops the
 * scroll trigger from starting a load while one is running. A one-second timer re-binds the rows
 * so expiry countdowns stay current; onDestroyView releases it along with the event registration.
 */
package com.dravovel.xlyt.module.newqa.user;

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
import com.dravovel.xlyt.module.newqa.QANewDetailActivity;
import com.dravovel.xlyt.module.qa.event.QAEvent;
import com.dravovel.xlyt.util.EmptyViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的提问列表界面
 */
public class QANewUserQuestionFragment extends AppBaseFragment<LayoutListviewBinding> {
    private QANewUserQuestionAdapter adapter;
    private int pageIndex = 0;
    private List<QARecommendBean> dataList = new ArrayList<>();
    private boolean loadComplete = true;
    private EmptyViewHelper emptyViewHelper;
    private CountDownTimer timer;

    /**
     * 获取我的提问列表fragment实例的方法
     */
    public static QANewUserQuestionFragment getInstance() {
        // The factory takes no parameters, so the bundle stays empty.
        Bundle args = new Bundle();
        QANewUserQuestionFragment fragment = new QANewUserQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        initView();
        initData();
        initTimer();
    }

    private void initView() {
        adapter = new QANewUserQuestionAdapter(getActivity(), dataList, false);
        vb.listView.setAdapter(adapter);
        vb.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), QANewDetailActivity.class);
                intent.putExtra("questionId", adapter.getList().get(position).getQuestionId());
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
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
                // Scroll paging starts only once at least 20 rows are loaded, and only when
                // scrolling is idle with the last row visible: with 20 rows, a last visible
                // position of 19 triggers the next page.
                if (adapter.getList().size() >= 20) {
                    if (loadComplete) {
                        if (scrollState == SCROLL_STATE_IDLE
                                && vb.listView.getLastVisiblePosition() >= adapter.getList().size() - 1) {
                            initData();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
        emptyViewHelper = new EmptyViewHelper(getActivity(), vb.listView, R.layout.layout_emptyview_common
                , new EmptyViewHelper.RefreshListener() {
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
        // The page is captured so that a reply arriving after pageIndex has changed is dropped,
        // for example when a refresh reset it to 0 while page 2 was loading.
        final int requestPage = pageIndex;
        new QAApi().getUserQuestion(getActivity(),UserInfo.getBase().getAppUserId(), String.valueOf(pageIndex), new AppCallBack<QAUserQuestionListBean>(getActivity(), true) {
            @Override
            public void onNull() {
                // An empty response still sets loadComplete back and stops the refresh spinner, so
                // the next load is not blocked.
                super.onNull();
                loadComplete = true;
                if (vb.swipeLayout != null) {
                    vb.swipeLayout.setRefreshing(false);
                    emptyViewHelper.setEmptyView();
                }
            }

            @Override
            public void onResultOk(QAUserQuestionListBean model) {
                super.onResultOk(model);
                if (requestPage != pageIndex) {
                    return;
                }
                if (vb.swipeLayout != null) {
                    vb.swipeLayout.setRefreshing(false);
                    emptyViewHelper.setEmptyView();
                }
                if (model.getCon() != null) {
                    // Page 0 replaces the list; later pages append to it.
                    if (pageIndex == 0) {
                        adapter.getList().clear();
                    }
                    adapter.getList().addAll(model.getCon());
                    adapter.notifyDataSetChanged();
                    // pageIndex moves on only when the page had items, so after an empty page the
                    // next scroll asks for the same index again.
                    if (model.getCon().size() > 0) {
                        pageIndex++;
                    } else {
                        YToast.shortToast(getActivity(), getActivity().getString(R.string.no_more_date_to_load));
                    }
                }
                loadComplete = true;//表示本次加载数据完毕
            }
        });
    }
    @Subscribe
    public void onEvent(QAEvent event) {
        if (String.valueOf(2).equals(event.getType())) {
            pageIndex = 0;
            initData();
        }
    }
    // 每秒刷新列表，用于更新失效倒计时
    private void initTimer() {
        if (timer == null) {
            // Integer.MAX_VALUE milliseconds is about 24.8 days, so in practice the timer ticks
            // every second until it is cancelled.
            timer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
                @Override
                public void onTick(long l) {
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFinish() {

                }
            };
            timer.start();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            // The field is cleared so initTimer builds and starts a new timer if the view is
            // created again.
            timer.cancel();
            timer = null;
        }
    }
}
