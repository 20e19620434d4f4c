/*
 * Shows one category's recommended questions, with pull-to-refresh, load-more at the bottom and a
 * cached first page. initView fills the adapter from the page 0 response cached by SPUtils under
 * the category id, and initData then requests page 0. Page 0 replaces the list, while later pages
 * are appended. pageIndex and loadComplete are shared by the refresh, scroll and response paths,
 * and EventBus delivers watch and voice events between onActivityCreated and onDestroyView.
 */
package com.dravovel.xlyt.module.qa.main;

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
import com.dravovel.xlyt.module.qa.QADetailActivity;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.qa.event.WatchEvent;
import com.dravovel.xlyt.util.EmptyViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QAMainListFragment extends AppBaseFragment<LayoutListviewBinding> implements View.OnClickListener {


    /**
     * Argument key for the category id; the id itself is also the cache key for that category's
     * first page.
     */
    private static final String TAG_CLASSIFY_ID = "classifyId";
    /**
     * Also names the SPUtils store, so changing it loses the cached pages.
     */
    private static final String TAG = "QANewMainListFragment";
    List<QARecommendBean> dataList = new ArrayList<>();
    private QAMainListAdapter adapter;
    /**
     * Page requested next; 0 means a refresh that replaces the list.
     */
    private int pageIndex = 0;
    private EmptyViewHelper emptyViewHelper;
    private Activity activity;
    /**
     * False while a request is in flight; the scroll listener checks it so a second load-more is
     * not started.
     */
    private boolean loadComplete = true;


    /**
     * Stores classifyId in the arguments, where initView and getRecommendList read it, so the
     * fragment must be created through this factory.
     */
    public static QAMainListFragment getInstance(String classifyId) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG_CLASSIFY_ID, classifyId);
        QAMainListFragment fragment = new QAMainListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        this.activity = getActivity();
    }

    @Override
    public void initAppView() {
        super.initAppView();
        // initView runs first so the adapter exists before the response callback writes into
        // adapter.getList().
        initView();
        initData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(WatchEvent event) {
        // Every row with the event's question id is marked watched and its count raised by one;
        // the loop continues after a match, so duplicate rows are each updated.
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

    @Subscribe
    public void onEvent(VoiceEvent event) {
        adapter.stopPlayVoiceAnim();
    }

    private void initView() {
        // The cached page is shown straight away; without a cache the list stays empty until the
        // request returns.
        QARecommendListBean bean = SPUtils.getInstance(activity, TAG).getObj(getArguments().getString(TAG_CLASSIFY_ID),
                QARecommendListBean.class);
        if (bean != null && bean.getCon() != null) {
            dataList = bean.getCon();
        }
        adapter = new QAMainListAdapter(getActivity(), dataList, false);
        vb.listView.setAdapter(adapter);
        vb.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, QADetailActivity.class);
                intent.putExtra("questionId", adapter.getList().get(position).getQuestionId());
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        vb.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0, so the response clears the list and overwrites the
                // cache.
                pageIndex = 0;
                initData();

            }
        });

        vb.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Load-more runs only when the list holds at least one full page of 20, no request
                // is pending, scrolling has stopped and the last row is visible. For example, with
                // 20 rows and row 19 visible at idle, page 1 is requested.
                if (adapter.getList().size() < 20 || !loadComplete) {
                    return;
                }
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && vb.listView.getLastVisiblePosition() == adapter.getList().size() - 1) {
                    initData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        emptyViewHelper = new EmptyViewHelper(getActivity(), vb.listView, R.layout.layout_emptyview_common, new EmptyViewHelper.RefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 0;
                initData();
            }
        });
    }

    @Subscribe
    private void initData() {
        getRecommendList();
    }

    private void getRecommendList() {
        loadComplete = false;
        final String classifyId = getArguments().getString(TAG_CLASSIFY_ID);
        final int requestedPage = pageIndex;
        YLog.i("userId=" + UserInfo.getBase().getAppUserId());
        new QAApi().getRecommendList(getActivity(), UserInfo.getBase().getAppUserId(),
                classifyId, UserInfo.getExpertId(),
                String.valueOf(pageIndex), new AppCallBack<QARecommendListBean>(activity, true) {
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
                    public void onResultOk(QARecommendListBean qaListBean) {
                        super.onResultOk(qaListBean);
                        if (requestedPage != pageIndex) {
                            return;
                        }
                        if (vb.swipeLayout != null) {
                            vb.swipeLayout.setRefreshing(false);
                            emptyViewHelper.setEmptyView();
                        }
                        // Only a page 0 response writes the cache and clears the list; later pages
                        // just append.
                        if (pageIndex == 0) {
                            SPUtils.getInstance(activity, TAG).putObj(classifyId, qaListBean);
                            adapter.getList().clear();
                        }

                        if (qaListBean.getCon() != null) {
                            adapter.getList().addAll(qaListBean.getCon());

                            // Any non-empty page advances pageIndex, while an empty one leaves it
                            // unchanged. An empty later page with the last row visible shows the
                            // no-more-data toast.
                            if (qaListBean.getCon().size() > 0) {
                                pageIndex++;
                            } else if (pageIndex > 0 && qaListBean.getCon() != null && qaListBean.getCon().size() == 0 && vb.listView.getLastVisiblePosition() == adapter.getList().size() - 1) {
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
