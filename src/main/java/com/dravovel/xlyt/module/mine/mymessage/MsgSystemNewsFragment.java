/*
 * Shows the system message list in a pull-to-refresh ListView, fetching pages of results from
 * MyMessageApi. initView attaches the adapter to the shared noticeList, installs the refresh
 * listener and fires the first request. getNoticeMsg sends noticeMsgPageIndex; on success it
 * replaces or extends the list and moves the index forward while the server reports more pages.
 * isRefresh decides whether a response replaces or extends the list, so the listener sets it
 * before each request.
 */
package com.dravovel.xlyt.module.mine.mymessage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.User.message.MyMessageApi;
import com.dravovel.xlyt.Api.User.message.MyMessageBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MsgSystemNewsFragment extends AppFragment {

    private RefreshLayout refreshLayout;
    private Context context;

    // 系统消息
    private MsgSystemNewsAdapter systemNewsMsgAdapter;
    /**
     * The adapter reads this same list instance, so the list is changed in place and never
     * reassigned.
     */
    private final List<MyMessageBean.myMessageItem> noticeList = new ArrayList<MyMessageBean.myMessageItem>();
    /**
     * Zero-based page to request next. It is reset to 0 on refresh and only advanced inside the
     * success callback.
     */
    private int noticeMsgPageIndex = 0;
    private boolean isRefresh = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapter, the API calls and the toasts, all of which run after attach.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg_system_news, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        ListView listView = view.findViewById(R.id.list_view);
        systemNewsMsgAdapter = new MsgSystemNewsAdapter(context, noticeList);
        listView.setAdapter(systemNewsMsgAdapter);
        listView.setEmptyView(view.findViewById(R.id.empty_common_layout));
        setFooter(listView);

        refreshLayout = view.findViewById(R.id.refresh_layout);
        // Load more is switched off, so in practice getNoticeMsg is reached from pull-to-refresh
        // and the initial call.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isRefresh = true;
                noticeMsgPageIndex = 0;
                getNoticeMsg();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = false;
                getNoticeMsg();
            }
        });
        // The first load runs with isRefresh false, which appends to the still-empty list.
        getNoticeMsg();

    }

    private void getNoticeMsg() {
        // Logged-in users are identified by their app user id; otherwise Constants.UNIQUE_ID is
        // sent.
        String uniqueId = UserInfo.isLogin() ? UserInfo.getBase().getAppUserId() : Constants.UNIQUE_ID;
        new MyMessageApi().getMyMessageList(context, 0, uniqueId, UserInfo.getAnchorId(), noticeMsgPageIndex, new AppCallBack<MyMessageBean>(context) {
            @Override
            public void onResultOk(MyMessageBean myMessageBean) {

                // Both indicators are stopped whichever gesture started the request.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                if (myMessageBean.getCon() != null) {
                    if (isRefresh) {
                        noticeList.clear();
                    }
                    noticeList.addAll(myMessageBean.getCon());
                }
                systemNewsMsgAdapter.notifyDataSetChanged();
                // Only a later page with no items shows the no-more-data toast. An empty first
                // page just leaves the empty view showing.
                if (noticeMsgPageIndex != 0) {
                    if (myMessageBean.getCon() == null || myMessageBean.getCon().size() == 0) {
                        YToast.shortToast(context, context.getResources().getString(R.string.no_more_date_to_load));
                    }
                }

                // The index advances only while currentPage is below totalPage. For example,
                // currentPage 1 of totalPage 3 moves the index from 0 to 1. On the last page the
                // index is left unchanged.
                if (myMessageBean.getCurrentPage() < myMessageBean.getTotalPage()) {
                    ++noticeMsgPageIndex;
                }
            }

            @Override
            public void onNull() {
                // An empty result leaves the list as it is; only the refresh indicators are
                // stopped.
                super.onNull();
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
    }

}
