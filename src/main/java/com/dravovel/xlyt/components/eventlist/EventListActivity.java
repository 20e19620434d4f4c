/*
 * Shows the list of activity items for the category id passed in the launching intent, fetched
 * through ActivityApi and drawn by EventListAdapter. The activity and the adapter share one list
 * instance. loadFram wires the views, shows a wait dialog and sends the first request.
 * Pull-to-refresh and a tap on the failure panel send the same request again. Each response
 * replaces the list contents, ends the refresh, and setData then shows either the list or the
 * failure panel. A row tap opens a store page or an event page, chosen by the item's type.
 */
package com.dravovel.xlyt.components.eventlist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.activity.ActivityApi;
import com.dravovel.xlyt.Api.activity.ActivityListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表
 *
 */
public class EventListActivity extends AppActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private EventListAdapter adapter;
    private ListView list;

    private String categoryId;
    private String title;
    private LinearLayout eventlist_load_fail_lly;
    private RefreshLayout refreshLayout;
    private String ids;

    /**
     * The adapter holds this same instance, so after loadFram it must only be changed in place
     * with clear and addAll, never reassigned, or the adapter would keep drawing the old list.
     */
    private List<ActivityListBean.activityListItem> newsItems = new ArrayList<>();


    @Override
    protected void loadFram() {
        setContentView(R.layout.eventlist_layout);
        // Reassigned before the adapter is built on the next lines, so the activity and the
        // adapter end up sharing this instance.
        newsItems = new ArrayList<>();
        categoryId = getIntent().getStringExtra("categoryId");
        title = getIntent().getStringExtra("titleName");
        ids = getIntent().getStringExtra("ids");
        initHeader(title);
        eventlist_load_fail_lly = (LinearLayout) findViewById(R.id.eventlist_load_fail_lly);
        eventlist_load_fail_lly.setOnClickListener(this);
        list = (ListView) findViewById(R.id.eventlist_list);
        adapter = new EventListAdapter(this, newsItems);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);

        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        // Only pull-down refresh is enabled, and each refresh reloads the whole list because the
        // request has no paging.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                sendDataReq();
            }
        });
        // The dialog is dismissed in both callbacks of sendDataReq, so it cannot outlive the first
        // request.
        DialogUtils.showWaitDialog(this, "加载中");
        sendDataReq();
    }

    /**
     * Serves the first load, pull-to-refresh and retry alike. Both callbacks dismiss the dialog
     * and finish refreshing, so neither indicator is left running after a response or a network
     * error.
     */
    public void sendDataReq() {
        new ActivityApi()
                .getActivityList(this, categoryId, new AppCallBack<ActivityListBean>(this) {
                    @Override
                    public void onResultOk(ActivityListBean data) {
                        super.onResultOk(data);
                        DialogUtils.dismissDialog();
                        // Clearing before adding makes repeated refreshes replace the rows rather
                        // than append to them. A null con leaves the list empty, which setData
                        // then shows as the failure panel.
                        newsItems.clear();
                        if (data.getCon()!=null){
                            newsItems.addAll(data.getCon());
                        }
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefreshing();
                        setData();
                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();
                        DialogUtils.dismissDialog();
                        refreshLayout.finishRefreshing();
                        // A network error keeps the rows already loaded, so the failure panel
                        // appears only if nothing was loaded before.
                        setData();
                    }
                });
    }

    /**
     * 事件监听
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.eventlist_load_fail_lly:
                // Shows the list at once while the retry is in flight; setData corrects both views
                // when the callback arrives.
                list.setVisibility(View.VISIBLE);
                eventlist_load_fail_lly.setVisibility(View.INVISIBLE);
                sendDataReq();
                break;

        }
    }

    /**
     * 设置列表数据/加载数据错误
     */
    public void setData() {
        // An empty list shows the retry panel, whether it came from an empty response or from an
        // error before any load.
        if (newsItems.size() > 0) {
            list.setVisibility(View.VISIBLE);
            eventlist_load_fail_lly.setVisibility(View.GONE);
        } else {
            list.setVisibility(View.GONE);
            eventlist_load_fail_lly.setVisibility(View.VISIBLE);
        }
    }

    /**
     * listview Item点击监听
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        // position indexes newsItems directly, which matches the adapter's getItem order because
        // both use the same list.
        if (newsItems != null && newsItems.size() > 0) {
            ActivityListBean.activityListItem item = newsItems.get(position);
            String url = "";
            // Type 2 passes the item's content as the second argument to jumpYouZan instead of
            // building a URL.
            if (item.getType() == 2) {
                JumpUtil.jumpYouZan(this, item.getTitle(), item.getConent());
            } else {
                // 0: 站内活动页, 1: 外部链接
                if (item.getType() == 0) {
                    url=HttpClentLinkNet.BaseAddr+generateUrl(String.valueOf(item.getId()));
                    // A logged-in user's app user id is appended. For example, item id 15 and user
                    // id 7 give BaseAddr + "/radio/coampaign_detail/15/7".
                    if (UserInfo.isLogin()){
                      url=HttpClentLinkNet.BaseAddr+generateUrl(String.valueOf(item.getId()))+"/"+UserInfo.getBase().getAppUserId();
                    }
                } else if (item.getType() == 1) {
                    url = item.getConent();
                }
                // For any type other than 0 or 1, url stays the empty string, but jumpEvent is
                // still called with it.
                JumpUtil.jumpEvent(this, url, item.getTitle(), String.valueOf(item.getId()), item.getCover(), item.getCreateTime());
            }
        }
    }

    /**
     * Returns only the path; callers prepend HttpClentLinkNet.BaseAddr.
     */
    public String generateUrl(String id){
        return "/radio/coampaign_detail/"+id;
    }


    /**
     * 初始化主界面
     */
    @Override
    protected void initAppView() {

    }
}
