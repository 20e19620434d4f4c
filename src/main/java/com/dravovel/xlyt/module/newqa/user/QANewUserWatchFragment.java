/*
 * Shows the questions the current user has watched, loaded one page at a time from QAApi into a
 * list whose adapter shares the fragment's dataList. A swipe refresh or the empty view's refresh
 * resets pageIndex to 0 and reloads, and scrolling to the last row triggers the next page. The
 * loadComplete flag blocks scroll-triggered loads while a request is in flight, and page 0 results
 * replace the list while later pages are appended. Tapping a row opens the question's detail
 * screen.
 */
package com.dravovel.xlyt.module.newqa.user;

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
import com.dravovel.xlyt.module.newqa.QANewDetailActivity;
import com.dravovel.xlyt.util.EmptyViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户围观的问题
 */

public class QANewUserWatchFragment extends AppBaseFragment<LayoutListviewBinding> {

    private QANewUserWatchAdapter adapter;
    private EmptyViewHelper helper;

    /**
     * Page number sent with the next request, starting at 0; it only advances after a non-empty
     * page arrives.
     */
    private int pageIndex = 0;

    private List<QARecommendBean> dataList = new ArrayList<>();
    /**
     * 是否加载完成 用于上拉加载
     */
    private boolean loadComplete = true;

    /**
     * Arguments are an empty bundle; the fragment reads none.
     */
    public static QANewUserWatchFragment getInstance() {
        Bundle bundle = new Bundle();
        QANewUserWatchFragment fragment = new QANewUserWatchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        // Views, the adapter and the helper must exist before the first request, because its
        // callback uses them.
        initView();
        initData();
    }

    private void initView() {
        adapter = new QANewUserWatchAdapter(getActivity(), dataList, false);
        vb.listView.setAdapter(adapter);
        // The tapped position indexes the adapter's list, and the detail screen gets that
        // question's id and the type "3".
        vb.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), QANewDetailActivity.class);
                intent.putExtra("questionId", adapter.getList().get(i).getQuestionId());
                intent.putExtra("type","3");
                startActivity(intent);
            }
        });
        vb.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 0 makes the response clear the list before adding results.
                pageIndex = 0;
                initData();
            }
        });

        //listview滑动监听(用来完成listview_当滚动到最后一条时加载数据的功能）
        vb.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // With fewer than 20 rows scrolling never loads more, so a short first page ends
                // paging until a refresh.
                if (adapter.getList().size() >= 20) {
                    // A load starts only when scrolling stops with the last row visible and no
                    // request pending, e.g. 20 rows and last visible position 19.
                    if (loadComplete && scrollState == SCROLL_STATE_IDLE && vb.listView.getLastVisiblePosition() >= (adapter.getList().size() - 1)) {
                        initData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // The empty view offers its own refresh, which reloads from page 0 just like a swipe.
        helper = new EmptyViewHelper(getActivity(), vb.listView, R.layout.layout_emptyview_common, new EmptyViewHelper.RefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 0;
                initData();
            }
        });

        setFooter(vb.listView);
    }

    private void initData() {
        // Cleared here and set again in both callbacks, so scroll events cannot start a second
        // request meanwhile.
        loadComplete = false;
        // The page is captured so a response can be matched against pageIndex when it returns.
        final int requestPage = pageIndex;
        new QAApi().getUserWatchQuestion(getActivity(), UserInfo.getBase().getAppUserId(), String.valueOf(pageIndex), new AppCallBack<QAUserWatchListBean>(getActivity(), true) {
            @Override
            public void onNull() {
                super.onNull();
                // On a null result the spinner stops and the empty view is applied, but only when
                // swipeLayout is present.
                if (vb.swipeLayout != null) {
                    vb.swipeLayout.setRefreshing(false);
                    helper.setEmptyView();
                }
                loadComplete = true;
            }

            @Override
            public void onResultOk(QAUserWatchListBean result) {
                super.onResultOk(result);
                // A response for a page that is no longer current is dropped, e.g. a page 2 reply
                // arriving after a refresh has reset pageIndex to 0.
                if (requestPage != pageIndex) {
                    return;
                }
                if (vb.swipeLayout != null) {
                    vb.swipeLayout.setRefreshing(false);
                    helper.setEmptyView();
                }
                if (result.getCon() != null) {
                    if (pageIndex == 0)
                        adapter.getList().clear();
                    adapter.getList().addAll(result.getCon());
                    adapter.notifyDataSetChanged();

                    // An empty page leaves pageIndex unchanged and shows a no-more-data toast, so
                    // the next scroll asks for the same page again.
                    if (result.getCon().size() > 0) {
                        pageIndex++;
                    } else {
                        YToast.shortToast(getActivity(), getActivity().getString(R.string.no_more_date_to_load));
                    }
                }
                // Set once the response is handled, allowing the next scroll to start a load.
                loadComplete = true;
            }
        });
    }
}
