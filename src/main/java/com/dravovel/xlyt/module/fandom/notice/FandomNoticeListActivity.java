/*
 * Shows a team's notices as a paged list that grows with each load-more pull. Setup waits for a
 * NIM team lookup, and a failed lookup leaves the screen without a list. On success, initView
 * wires the list, shows the create button only to the owner when no community is present, and
 * fetches the first page. Each fetch appends to noticeList and advances pageIndex, and a refresh
 * event clears both and starts again from page 0.
 */
package com.dravovel.xlyt.module.fandom.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.fandom.FandomApi;
import com.dravovel.xlyt.Api.fandom.NoticeBean;
import com.dravovel.xlyt.Api.fandom.NoticeListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.databinding.FandomNoticeListActivityBinding;
import com.dravovel.xlyt.events.FandomNoticeRefreshEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.module.nim.helper.RoleType;
import com.dravovel.xlyt.util.Util;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FandomNoticeListActivity extends AppBaseActivity<FandomNoticeListActivityBinding> {
    /**
     * Accumulates every loaded page; after setData the adapter holds this same list.
     */
    private List<NoticeBean> noticeList = new ArrayList<>();
    private NoticeRecyclerAdapter adapter;
    private String teamId;
    /**
     * Index of the next page to request, sent as a string; e.g. after pages 0 and 1 load, the next
     * pull asks for "2".
     */
    private int pageIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Util.hasCommunity()) {
            initHeader("群公告");
        } else {
            initHeader("粉丝圈公告");
        }
        teamId = getIntent().getStringExtra("teamId");
        queryTeam();
    }

    private void queryTeam() {
        NIMClient.getService(TeamService.class).searchTeam(teamId).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                initView(team);
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    private void initView(Team team) {
        // The empty-state view stays visible until a page returns at least one notice.
        vb.llNoticeNull.setVisibility(View.VISIBLE);
        initRefresh();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.recyclerView.setLayoutManager(manager);
        adapter = new NoticeRecyclerAdapter(this);
        vb.recyclerView.setAdapter(adapter);

        // With a community present, llCreate keeps the visibility set in the layout.
        if (!Util.hasCommunity()) {
            RoleType roleType = IMHelper.getTeamRole(team, DemoCache.getAccount());
            if (RoleType.Owner == roleType) {
                vb.llCreate.setVisibility(View.VISIBLE);
            } else {
                vb.llCreate.setVisibility(View.GONE);
            }
        }
        vb.btnNoticeCreate.setBackground(getResources().getDrawable(R.drawable.shape_fandom_btn_round_purple));
        vb.btnNoticeCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FandomNoticeListActivity.this, AddNoticeActivity.class);
                intent.putExtra("teamId", teamId);
                startActivity(intent);
            }
        });
        initData();
    }

    private void initData() {
        new FandomApi().getNoticeList(this, teamId, String.valueOf(pageIndex), new AppCallBack<NoticeListBean>(this) {
            @Override
            public void onResultOk(NoticeListBean model) {
                super.onResultOk(model);
                vb.refreshLayout.finishLoadmore();
                // Advances even when the page is empty, so a later pull asks for the page after
                // it.
                pageIndex++;
                if (model.getNoiceList() != null && model.getNoiceList().size() > 0) {
                    noticeList.addAll(model.getNoiceList());
                    vb.llNoticeNull.setVisibility(View.GONE);
                }
                // setData already notifies, and the list passed is the same instance every time.
                adapter.setData(noticeList, teamId);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNull() {
                super.onNull();
                // An empty response only stops the spinner and leaves pageIndex unchanged.
                vb.refreshLayout.finishLoadmore();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FandomNoticeRefreshEvent event) {
        // Posted by AddNoticeActivity after a save and by NoticeDetailActivity after a delete.
        if (event.getIsRefresh() == 1) {
            // Clearing the list and resetting pageIndex before initData makes the reload replace
            // the old rows rather than append to them.
            noticeList.clear();
            vb.llNoticeNull.setVisibility(View.VISIBLE);
            pageIndex = 0;
            initData();
        }
    }

    /**
     * 上拉加载
     */
    private void initRefresh() {
        vb.refreshLayout.setEnableRefresh(false);        // 不需要下拉刷新
        // With pull-down off, load-more is the only way to fetch pages after the first.
        vb.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                initData();
            }
        });
    }
}
