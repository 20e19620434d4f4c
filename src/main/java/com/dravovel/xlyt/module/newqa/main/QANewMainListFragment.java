/*
 * Shows the paged list of recommended questions for one classifyId, first from a SharedPreferences
 * cache and then from QAApi. initAppView builds the list, the pull-to-refresh and the empty-view
 * retry, then loads page 0. Refresh resets pageIndex to 0, and scrolling to the bottom loads the
 * next page. requestSeq lets only the newest response touch the list, loadComplete blocks a second
 * load-more while one is running, and WatchEvents from EventBus mark matching rows as watched.
 */
package com.dravovel.xlyt.module.newqa.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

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

/**
 * *问答
 */

public class QANewMainListFragment extends AppBaseFragment<LayoutListviewBinding> implements View.OnClickListener {
    private static final String TAG = "QANewMainListFragment";
    private Activity activity;
    private EmptyViewHelper emptyViewHelper;   //空数据

    private static final String TAG_CLASSIFY_ID = "classifyId";

    public static QANewMainListFragment getInstance(String classifyId) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG_CLASSIFY_ID, classifyId);
        QANewMainListFragment item = new QANewMainListFragment();
        item.setArguments(bundle);
        return item;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    private QANewMainListAdapter adapter;
    List<QARecommendBean> dataList = new ArrayList<>();
    private int pageIndex = 0;//注1
    private boolean loadComplete = true;//注2
    private int requestSeq = 0;

    /**
     * 注1：页码
     * 注2：(没加载完不能继续加载) 加载完接口回调后再改为true
     */

    @Override
    public void initAppView() {
        super.initAppView();
        initView();
        // initView must run first, because the load's callbacks use adapter and emptyViewHelper,
        // which initView creates.
        initData(false);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(WatchEvent event){
        // Each row whose questionId matches gets enableView 1 and isFee 1, and its watchNum goes
        // up by one, the same change the adapter makes after a successful payment.
        for(int i = 0;i < adapter.getList().size(); i++) {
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
        // The cache is stored in the preferences file named "QANewMainListFragment", keyed by
        // classifyId, and holds the last page-0 response. When that response has rows, the adapter
        // starts from that list before the network answers.
        QARecommendListBean cacheBean = SPUtils.getInstance(activity, "QANewMainListFragment").getObj(getArguments().getString(TAG_CLASSIFY_ID), QARecommendListBean.class);
        if(cacheBean != null && cacheBean.getCon() != null){
            dataList = cacheBean.getCon();
        }
        adapter = new QANewMainListAdapter(getActivity(), dataList, false);
        vb.listView.setAdapter(adapter);
        vb.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //跳转问答
                    Intent qaIntent = new Intent(activity, QANewDetailActivity.class);
                    qaIntent.putExtra("questionId", adapter.getList().get(position).getQuestionId());
                    qaIntent.putExtra("type", "1");
                    startActivity(qaIntent);
            }
        });

        vb.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting pageIndex to 0 makes the response clear the rows and rewrite the cache
                // instead of appending.
                pageIndex = 0;
                initData(false);
            }
        });
        vb.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Load-more runs only when at least one full page of 20 rows is present, no load
                // is running, scrolling has stopped (state 0) and the last row is visible. With 20
                // rows and position 19 visible, the request asks for pageIndex 1.
                if (adapter.getList().size() >= 20) {//一页加载20条数据
                    if (!loadComplete)//没加载完不能继续加载
                        return;
                    if (scrollState == 0 && vb.listView.getLastVisiblePosition() == adapter.getList().size() - 1) {
                        initData(true);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }

        });
        // The empty view's retry does the same as pull-to-refresh.
        emptyViewHelper = new EmptyViewHelper(getActivity(), vb.listView, R.layout.layout_emptyview_common, new EmptyViewHelper.RefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 0;
                initData(false);
            }
        });

    }


    private void initData(boolean hasNoMore) {
        getRecommendList(hasNoMore);
    }

    //获取推荐列表
    private void getRecommendList(final boolean hasNoMore) {
        // Set back to true only by the callback of the newest request. A superseded callback
        // returns early and leaves it false for the newer one to reset.
        loadComplete = false;
        // Each call bumps requestSeq. A callback whose captured seq no longer matches returns
        // before touching the list, so a late answer for an older page or refresh cannot mix into
        // newer rows.
        final int seq = ++requestSeq;
        String classifyId = getArguments().getString("classifyId");
        YLog.i("userId=" + UserInfo.getBase().getAppUserId());
        new QAApi().getRecommendList(getActivity(), UserInfo.getBase().getAppUserId(), classifyId, UserInfo.getExpertId(), String.valueOf(pageIndex), new AppCallBack<QARecommendListBean>(activity, true) {
            @Override
            public void onNull() {
                super.onNull();
                if (seq != requestSeq) {
                    return;
                }
                // onNull stops the spinner and shows the empty view but leaves the rows and
                // pageIndex unchanged.
                if (vb.swipeLayout != null) {
                    vb.swipeLayout.setRefreshing(false);
                    emptyViewHelper.setEmptyView();
                }
                loadComplete = true;
            }

            @Override
            public void onResultOk(QARecommendListBean bean) {
                super.onResultOk(bean);
                if (seq != requestSeq) {
                    return;
                }
                if (vb.swipeLayout != null) {
                    vb.swipeLayout.setRefreshing(false);
                    emptyViewHelper.setEmptyView();
                }
                // Page 0 replaces the list and is saved as the cache for this classifyId.
                if (pageIndex == 0) {
                    SPUtils.getInstance(activity ,"QANewMainListFragment").putObj(classifyId, bean);
                    adapter.getList().clear();
                }
                if (bean.getCon() != null) {
                    adapter.getList().addAll(bean.getCon());
                    // pageIndex advances only when the page brought rows: page 0 with 20 rows
                    // makes the next request ask for "1". An empty later page during load-more
                    // shows the no-more toast and keeps pageIndex as it was.
                    if (bean.getCon().size() > 0) {//有数据，页数+1
                        pageIndex = pageIndex + 1;
                    } else if (pageIndex > 0 && hasNoMore) {//没有更多数据提示
                        YToast.shortToast(getActivity(), getActivity().getString(R.string.no_more_date_to_load));
                    }
                }
                adapter.notifyDataSetChanged();
                loadComplete = true;
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
