/*
 * Shows one category's recommended questions as a paged list, and tapping a row opens
 * QANewDetailActivity with that question's id. The first page is cached per category id, so a new
 * instance shows the cached rows at once while initAppView requests page 0. Pull-to-refresh, the
 * empty view's retry and scrolling to the end all go through getRecommendList, which shares
 * pageIndex and loadComplete with the scroll listener so that it pages forward one request at a
 * time. A WatchEvent from EventBus updates the matching row in place.
 */
package com.dravovel.xlyt.module.newqa.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QARecommendBean;
import com.dravovel.xlyt.Api.qa.model.QARecommendListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.LayoutListviewBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.newqa.QANewDetailActivity;
import com.dravovel.xlyt.module.qa.event.WatchEvent;
import com.dravovel.xlyt.util.EmptyViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QAMainListFragment extends AppBaseFragment<LayoutListviewBinding> implements View.OnClickListener {

    private static final String TAG = "QAMainListFragment";

    private static final String TAG_CLASSIFY_ID = "classifyId";
    List<QARecommendBean> dataList = new ArrayList<>();
    private Activity activity;
    private EmptyViewHelper emptyViewHelper;
    private QANewMainListAdapter adapter;
    /**
     * Next page to request. It starts at 0, both refresh paths reset it to 0, and it rises only
     * when a response for the current page brings at least one item.
     */
    private int pageIndex = 0;//页码
    /**
     * False while a request is in flight, so the scroll listener cannot start a second load-more
     * before the first one answers.
     */
    private boolean loadComplete = true;//标识是否请求完此页数据

    /**
     * Puts the category id in the arguments; initView and getRecommendList read it back, so the
     * fragment needs that argument.
     */
    public static QAMainListFragment getInstance(String classifyId) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG_CLASSIFY_ID, classifyId);
        QAMainListFragment fragment = new QAMainListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = getActivity();
    }

    @Override
    public void initAppView() {
        super.initAppView();
        // initView must run first because it creates the adapter and emptyViewHelper that the
        // request callbacks use.
        initView();
        initData(false);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Each row whose question id equals the event's is made viewable and fee-paid, and its watch
     * count goes up by one (12 becomes 13). The list is then redrawn.
     */
    @Subscribe
    public void onEvent(WatchEvent event) {
        for (int i = 0; i < adapter.getList().size(); i++) {
            if (adapter.getList().get(i).getQuestionId().equals(event.getQuestionId())) {
                adapter.getList().get(i).setEnableView(1);
                adapter.getList().get(i).setIsFee(1);
                int watchNum = adapter.getList().get(i).getWatchNum();
                adapter.getList().get(i).setWatchNum(watchNum + 1);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void initView() {
        // Reads the page-0 response last cached under this category id, so old content shows
        // before the first request returns.
        QARecommendListBean localBean = SPUtils
                .getInstance(activity, TAG)
                .getObj(getArguments().getString(TAG_CLASSIFY_ID),
                        QARecommendListBean.class);
        if (localBean != null && localBean.getCon() != null) {
            dataList = localBean.getCon();
        }
        adapter = new QANewMainListAdapter(getActivity(), dataList, false);
        vb.listView.setAdapter(adapter);
        vb.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent(activity, QANewDetailActivity.class);
                intent.putExtra("questionId", adapter.getList().get(position).getQuestionId());
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        /**
         * 刷新
         */
        vb.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging starts over; the page-0 response will clear the list and replace the
                // cache.
                pageIndex = 0;
                initData(false);
            }
        });
        /**
         * 滑动
         */
        vb.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads more only when the list holds at least one page of 20, no request is
                // pending, scrolling has stopped and the last row is visible. For 20 items that
                // means getLastVisiblePosition() returns 19.
                if (adapter.getList().size() >= 20 && loadComplete) {//一页加载的数量
                    if (scrollState == SCROLL_STATE_IDLE
                            && vb.listView.getLastVisiblePosition() == adapter.getList().size() - 1) {
                        initData(true);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }
        });
        emptyViewHelper = new EmptyViewHelper(getActivity(), vb.listView, R.layout.layout_emptyview_common, new EmptyViewHelper.RefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 0;
                initData(false);
            }
        });
    }

    private void initData(boolean showNoMore) {
        getRecommendList(showNoMore);
    }

    private void getRecommendList(boolean showNoMore) {
        loadComplete = false;
        // Records the page this request is for, so its response can be dropped if pageIndex has
        // moved in the meantime.
        final int requestPage = pageIndex;
        String classifyId = getArguments().getString(TAG_CLASSIFY_ID);
        YLog.i("userId=" + UserInfo.getBase().getAppUserId());
        new QAApi().getRecommendList(
                getActivity(),
                UserInfo.getBase().getAppUserId(),  //用户ID
                classifyId, // 分类ID
                UserInfo.getExpertId(), //专家id
                String.valueOf(pageIndex), //页码
                new AppCallBack<QARecommendListBean>(activity, true) {
                    @Override
                    public void onNull() {
                        super.onNull();
                        if (vb.swipeLayout != null) {
                            vb.swipeLayout.setRefreshing(false);
                            emptyViewHelper.setEmptyView();
                        }
                        loadComplete = true;
                    }

                    @Override
                    public void onResultOk(QARecommendListBean b) {
                        super.onResultOk(b);
                        // Drops a stale response. If a refresh reset pageIndex to 0 while page 2
                        // was loading, requestPage is 2, so the page-2 result is not appended to
                        // the new list.
                        if (requestPage != pageIndex) {
                            return;
                        }
                        if (vb.swipeLayout != null) {
                            vb.swipeLayout.setRefreshing(false);
                            emptyViewHelper.setEmptyView();
                        }
                        // A first-page result replaces the cached copy and the list contents;
                        // later pages are only appended.
                        if (pageIndex == 0) {
                            SPUtils.getInstance(QAMainListFragment.this.activity, TAG).putObj(classifyId, b);
                            adapter.getList().clear();
                        }
                        if (b.getCon() != null) {
                            adapter.getList().addAll(b.getCon());
                            //有数据时页码加一，没有数据且不是第一页时提示没有更多
                            if (b.getCon().size() > 0) {
                                // After pages 0 and 1 return items, pageIndex is 2. An empty page
                                // leaves it unchanged, and the toast shows only for a load-more
                                // (showNoMore true) past page 0.
                                pageIndex++;
                            } else if (pageIndex > 0 && showNoMore) {
                                YToast.shortToast(getActivity(), getActivity().getString(R.string.no_more_date_to_load));
                            }
                        }
                        adapter.notifyDataSetChanged();
                        loadComplete = true;
                    }
                });
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops EventBus delivery once the view is gone.
        EventBus.getDefault().unregister(this);
    }
}
