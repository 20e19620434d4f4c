/*
 * Lists the anchors the logged-in user follows, paged with pull-to-refresh and load-more, and
 * opens an anchor's page on tap. fId is the paging cursor: "0" replaces the list, and any other
 * value is the id of the last row, so the next request continues after it. The adapter shares
 * anchorList, and an unfollow in the adapter removes rows from that same list. The empty view
 * doubles as a retry button.
 */
package com.dravovel.xlyt.module.anchor;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我关注的主播列表
 */
public class MyFollowAnchorActivity extends AppActivity implements AdapterView.OnItemClickListener{

    public ListView anchorListView;//主播列表视图
    public LinearLayout emptyLayout; //空数据视图
    public String fId = "0"; //0刷新，非0加载更多
    public List<AnchorListBean.AnchorBean> anchorList = new ArrayList<>(); //主播列表数据
    public MyFollowAnchorAdapter myFollowAnchorAdapter;//数据处理器
    public String userId;
    private RefreshLayout refreshLayout;

    @Override
    protected void loadFram() {
        setContentView(R.layout.activity_anchor_list);
    }

    @Override
    protected void initAppView() {
        anchorListView= (ListView) findViewById(R.id.list_view_anchor);
        initHeader("我关注的主播");
        myFollowAnchorAdapter=new MyFollowAnchorAdapter(this,anchorList);
        anchorListView.setAdapter(myFollowAnchorAdapter);
        anchorListView.setOnItemClickListener(this);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_common_layout);
        // Tapping the empty view requests again with whatever fId holds; after every row has been
        // unfollowed in the adapter, fId is still the last loaded id.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnchorList();
            }
        });
        // setEmptyView makes the ListView show emptyLayout whenever the adapter count is zero.
        anchorListView.setEmptyView(emptyLayout);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                fId = "0";
                getAnchorList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getAnchorList();
            }
        });
        getAnchorList();
    }

    /**
     * 请求数据
     */
    public void getAnchorList(){
        AnchorListApi anchorlist=new AnchorListApi();
        // There is no guest branch here, so the user id always comes from UserInfo.getBase().
        anchorlist.myFollowAnchor(
                MyFollowAnchorActivity.this,
                fId,
                UserInfo.getBase().getAppUserId(),
                new AppCallBack<AnchorListBean>(this) {
            @Override
            public void onResultOk(AnchorListBean result) {
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                // The list is cleared before the null check, so a first-page response without con
                // still empties it.
                if ("0".equals(fId)) {
                    anchorList.clear();
                }
                if(result.getCon()!=null){
                    anchorList.addAll(result.getCon());
                }
                // The cursor comes from the last row of the whole list, not just this page, so an
                // empty load-more keeps the previous cursor. Example: 20 rows are loaded and the
                // next page is empty, so fId stays the id of row 20 and the toast below appears.
                if (anchorList.size() > 0) {
                    fId = anchorList.get(anchorList.size() - 1).getId();
                }
                myFollowAnchorAdapter.notifyDataSetChanged();
                // After an empty first page the list is empty and fId stays "0", so the toast only
                // follows an empty load-more.
                if (!"0".equals(fId)&&(result.getCon()==null||result.getCon().size()==0)) {
                    YToast.shortToast(MyFollowAnchorActivity.this, getResources().getString(R.string.no_more_date_to_load));
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                // On an empty response only the indicators are stopped, and the rows stay as they
                // were.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * 列表点击事件
     * @param i 点击索引
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The row index maps straight onto anchorList; the id sent here is getAnchorpersonId,
        // while getId serves only as the paging cursor.
        JumpUtil.jumpAnchorDetail(this,anchorList.get(i).getAnchorpersonId(),"");
    }
}
