/*
 * Shows a paged list of notice banners loaded from the community advert endpoint. The intent
 * extras (appMenuId, type, countryId, villageId) and the current user id filter each request, and
 * pageIndex picks the page. Refresh resets to page 0, which makes the success handler clear the
 * list, while load-more raises the page and appends. The empty layout is visible whenever
 * noticeList is empty, and tapping a row hands that banner to BannerClickHandler.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.community.CommunityAdvertBean;
import com.dravovel.xlyt.Api.community.CommunityApi;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.banner.BannerClickHandler;
import com.dravovel.xlyt.view.EmptyRecyclerView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RollNoticeMoreActivity extends AppActivity implements RollNoticeMoreAdapter.NoticeClickListener {

    private LinearLayout emptyCommonLayout;
    private ImageView iv;
    private TextView tv;
    private RefreshLayout refreshLayout;
    private EmptyRecyclerView recyclerView;
    private RollNoticeMoreAdapter adapter;
    private String type;
    private String appMenuId;
    private String countryId;
    private String villageId;

    /**
     * Shared with the adapter by reference, so it is changed in place and the adapter is then
     * notified.
     */
    private List<RecommendBean.BannerListBean> noticeList =new ArrayList<>();
    /**
     * Sent as a decimal string, and after each successful response replaced by the page number the
     * server reports.
     */
    private int pageIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.roll_notice_more_activity);
        initVie();
    }

    private void initVie(){
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        emptyCommonLayout = findViewById(R.id.empty_common_layout);
        iv = findViewById(R.id.iv);
        tv = findViewById(R.id.tv);

        initHeader("全部公告");

        appMenuId = getIntent().getStringExtra("appMenuId");
        type = getIntent().getStringExtra("type");
        countryId = getIntent().getStringExtra("countryId");
        villageId = getIntent().getStringExtra("villageId");

        // The type extra is passed on so the adapter can decide whether notice rows show a cover
        // image.
        adapter = new RollNoticeMoreAdapter(this, noticeList, type);
        adapter.setListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageIndex = 0;
                getNoticeList();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                pageIndex++;
                getNoticeList();
            }
        });

        // Called before the first request so the empty layout is already visible while the list is
        // still empty.
        setEmptyView();
        getNoticeList();
    }

    private void getNoticeList(){
        CommunityApi api = new CommunityApi();
        api.getAdvertList(this, UserInfo.getBase().getAppUserId(), appMenuId, countryId, villageId, type, pageIndex + "", new AppCallBack<CommunityAdvertBean>(this) {
            @Override
            public void onResultOk(CommunityAdvertBean bean) {
                super.onResultOk(bean);
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                // This test runs before pageIndex is overwritten below, so only a refresh or the
                // first load replaces the rows.
                if(pageIndex == 0){
                    noticeList.clear();
                }
                // For example, load-more raises pageIndex from 0 to 1; if the response reports
                // current page 1 it stays 1, and the next load-more asks for page 2.
                pageIndex = bean.getCurrentPage();
                // A null or empty con adds nothing, so rows from earlier pages stay in place.
                if (bean.getCon()!=null && bean.getCon().size()> 0) {
                    noticeList.addAll(bean.getCon());
                }
                adapter.notifyDataSetChanged();
                // Checked again after every update, so the empty layout hides as soon as one
                // notice arrives.
                setEmptyView();
            }

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                setEmptyView();
            }
        });
    }

    private void setEmptyView() {
        if (noticeList!=null && noticeList.size()>0){
            emptyCommonLayout.setVisibility(View.GONE);
        }else{
            emptyCommonLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position already excludes the adapter's blank header row, so it indexes noticeList
        // directly; 4 is passed as a fixed third argument.
        BannerClickHandler.getInstance().onBannerClick(this, noticeList.get(position), 4);
    }
}
