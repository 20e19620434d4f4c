/*
 * Lists the anchors of one broadcast, paging by the id of the last anchor received. fId is the
 * cursor: "0" asks for the first page and clears anchorlist on success, and any other value
 * appends the new rows. After each load, fId becomes the last loaded anchor's id. Pull-down resets
 * fId and reloads; pull-up and a tap on the empty label call getAnchorlist with the current
 * cursor. Returning from AnchorDetailActivity reloads from the start for a logged-in user.
 */
package com.dravovel.xlyt.module.radio.anchor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvitor.sdk.net.CallBack;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.util.ArrayList;
import java.util.List;

/**
 * @说明: 主播列表
 */
public class AnchorListActivity extends CActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener {

    public ListView anchorListView;
    private PtrClassicFrameLayout ptrFrameLayout;
    public TextView no_favorite;
    public AnchorListAdapter anchorListAdapter;
    private String broadcastName = "";
    private String broadcastId;
    /**
     * Paging cursor sent with each request. It is "0" for the first page, otherwise the
     * anchorpersonId of the last row loaded.
     */
    private String fId = "0";
    /**
     * The same list instance goes to the adapter and is only cleared and appended in place, so
     * notifyDataSetChanged is enough to redraw.
     */
    public List<AnchorListBean.AnchorBean> anchorlist = new ArrayList<AnchorListBean.AnchorBean>();

    @Override
    protected void LoadFram() {
        setContentView(R.layout.activity_anchor_list);
        // broadcastName is read here and later used by InitView as the header title.
        broadcastName = getIntent().getStringExtra("broadcastName");
        broadcastId = getIntent().getStringExtra("broadcastId");
        getAnchorlist();
    }

    @Override
    protected void InitView() {
        initHeader(broadcastName);
        anchorListView = (ListView) findViewById(R.id.list_view_anchor);
        no_favorite = (TextView) findViewById(R.id.no_favorite);
        anchorListAdapter = new AnchorListAdapter(this, anchorlist);
        anchorListView.setAdapter(anchorListAdapter);
        anchorListView.setOnItemClickListener(this);
        // Tapping the empty or error label retries with the current cursor.
        no_favorite.setOnClickListener(this);

        ptrFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.ptr_frame_layout);
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame,
                                              View content, View footer) {
                // Pull-up starts only once the list is scrolled to its last row.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame,
                        anchorListView, footer);
            }

            // 加载更多
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // 网络刷新列表,刷新完后调用方法
                getAnchorlist();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                             View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        anchorListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // 需要刷新
                fId = "0";
                getAnchorlist();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_favorite:
                getAnchorlist();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void getAnchorlist() {

        AnchorListApi alistApi = new AnchorListApi();
        alistApi.getBroadcastAnchor(this, broadcastId, fId, UserInfo.getUser().getId(), new CallBack<AnchorListBean>(AnchorListActivity.this) {
            @Override
            public void onResultOk(AnchorListBean result) {
                // Ends the refresh or load-more animation first, before the rows change.
                ptrFrameLayout.refreshComplete();
                boolean firstPage = fId.equals("0");
                if (firstPage) {
                    anchorlist.clear();
                }
                //追加本次返回的数据
                anchorlist.addAll(result.getCon());
                //记录最后一条的主播id，用于加载下一页
                if (anchorlist.size() > 0) {
                    // Example: after a page whose last anchor has id "a42", the next pull-up sends
                    // fId "a42". An empty first page leaves fId at "0", and an empty later page
                    // keeps the previous cursor.
                    fId = anchorlist.get(anchorlist.size() - 1).getAnchorpersonId();
                }
                no_favorite.setVisibility(View.GONE);
                anchorListView.setVisibility(View.VISIBLE);
                anchorListAdapter.notifyDataSetChanged();
                // Scrolls past about 20 rows after a load-more; a first-page load stays at the top.
                if (!firstPage) {
                    // Example: with the first visible row 120 px tall and its top at -30, y = 30 +
                    // 120 * 20 = 2430 px, scrolled over 10 ms.
                    int y = listViewScrollY();
                    anchorListView.smoothScrollBy(y, 10);
                }

            }

            @Override
            public void onNull() {
                super.onNull();
                ptrFrameLayout.refreshComplete();
                //无数据
                no_favorite.setVisibility(View.VISIBLE);
                anchorListView.setVisibility(View.GONE);
                no_favorite.setText("暂无主播");
            }

            @Override
            public void onNetError() {
                super.onNetError();
                ptrFrameLayout.refreshComplete();
                //网络错误
                if (anchorlist.isEmpty()) {
                    no_favorite.setVisibility(View.VISIBLE);
                    anchorListView.setVisibility(View.GONE);
                    no_favorite.setText("加载失败，请重试！");
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, AnchorDetailActivity.class);
        intent.putExtra("anchorId", anchorlist.get(position).getAnchorpersonId());
        // Request code 100 is the one onActivityResult checks before reloading.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requstCode, int resultCode, Intent data) {
        super.onActivityResult(requstCode, resultCode, data);
        // Any result code counts. The list reloads from the first page only when a user is logged
        // in.
        if (requstCode == 100 && Constants.userMode != null && Constants.isLogin) {
            fId = "0";
            getAnchorlist();
            anchorListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns how far the first visible row is scrolled off the top plus twenty times its height.
     * With no rows it returns 0, so smoothScrollBy does not move.
     */
    private int listViewScrollY() {
        View c = anchorListView.getChildAt(0); //this is the first visible row
        //获取的r就是listview滚动的高度
        int r = 0;
        if (c != null) {
            int firstVisibleTop = c.getTop();
            r = -firstVisibleTop + c.getHeight() * 20;
        }
        return r;
    }
}
