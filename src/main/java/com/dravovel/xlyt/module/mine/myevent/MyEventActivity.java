/*
 * Shows the signed-in user's joined activities in a paged pull-to-refresh list, and opens an
 * activity's page when a row is tapped. loadFram builds the views and wires refresh and load-more
 * to sendDataReq. sendDataReq fetches one page and either replaces or appends to the items list.
 * MyEventAdapter renders that same list object, so every change happens in place and is followed
 * by notifyDataSetChanged. currentPage is the only paging state and comes from each response, so
 * load-more asks for the page after the last one the server reported.
 */
package com.dravovel.xlyt.module.mine.myevent;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.User.activity.MyActivityApi;
import com.dravovel.xlyt.Api.User.activity.MyActivityListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyEventActivity extends AppActivity implements AdapterView.OnItemClickListener {
    private ListView listView;
    private RefreshLayout refreshLayout;
    /**
     * Shared by reference with eventAdapter, so it is cleared and appended to but never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private List<MyActivityListBean.activityListItem> items = new ArrayList<>();
    private MyEventAdapter eventAdapter;
    /**
     * Page number from the last successful response; load-more requests currentPage + 1, e.g.
     * after page 0 arrives the next pull asks for page 1.
     */
    private int currentPage = 0;

    @Override
    protected void initAppView() {
        eventAdapter = new MyEventAdapter(this, items);
        listView.setAdapter(eventAdapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void loadFram() {
        setContentView(R.layout.myevent_layout);
        LinearLayout emptyLayout = (LinearLayout) findViewById(R.id.empty_common_layout);
        listView = (ListView) findViewById(R.id.myevent_list);
        listView.setEmptyView(emptyLayout);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down restarts at page 0, which makes onResultOk clear the list before
                // adding.
                sendDataReq(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                sendDataReq(currentPage + 1);
            }
        });
        initHeader("我的活动");
        sendDataReq(0);
    }

    public void sendDataReq(final int pageIndex) {
        new MyActivityApi().getMyActivityList(this, 0, UserInfo.getBase().getAppUserId(), pageIndex, new AppCallBack<MyActivityListBean>(this) {
            @Override
            public void onResultOk(MyActivityListBean response) {
                // Both indicators are stopped whatever started the request, since one callback
                // serves refresh and load-more.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                if (pageIndex == 0) {
                    items.clear();
                }
                if (null != response.getCon()) {
                    items.addAll(response.getCon());
                }
                eventAdapter.notifyDataSetChanged();
                currentPage = response.getCurrentPage();
                //活动消息总数
                SharePreferenceDataUtil.setSharedIntData(MyEventActivity.this, "event_number" + UserInfo.getBase().getAppUserId(), response.getCount());
                // Only a load-more that returns no rows shows the no-more-data toast; an empty
                // first page is left to the empty view set in loadFram.
                if (pageIndex != 0)
                    if (response.getCon() == null || response.getCon().size() == 0) {
                        YToast.shortToast(MyEventActivity.this, getResources().getString(R.string.no_more_date_to_load));
                    }
            }

            @Override
            public void onNull() {
                super.onNull();
                // Stops both indicators on the onNull path too, so neither keeps spinning.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes items directly because no header views are added to listView here.
        MyActivityListBean.activityListItem item = items.get(position);
        String subUrl = HttpClentLinkNet.BaseAddr + item.getLinkUrl();
        // Logged-in users get their id as a last path segment, e.g. link "a/7" with user id 42
        // becomes BaseAddr + "a/7/42".
        if (UserInfo.isLogin()) {
            subUrl = HttpClentLinkNet.BaseAddr + item.getLinkUrl() + "/" + UserInfo.getBase().getAppUserId();
        }
        // Items of type "1" open their content field instead of the built URL.
        JumpUtil.jumpEvent(this, "1".equals(item.getType()) ? item.getContent() : subUrl, item.getTitle(), String.valueOf(item.getCampaignId()), item.getCover(), item.getApplyDate());
    }
}
