/*
 * Shows a broadcast's anchor dynamics in a pull-to-refresh list that also pages with load-more.
 * InitView builds the adapter over dynamicList, wires row and anchor clicks to detail screens,
 * installs a PtrHandler2 and fires the first fetch. Every fetch goes through
 * getBroadcastAnchorDynamicList, which sends fId as a paging cursor. An fId of "0" marks a
 * first-page request: refresh resets it, and a successful response for "0" replaces the list
 * instead of appending. After each non-empty page, fId becomes that page's last id, so the next
 * load-more continues after it.
 */
package com.dravovel.xlyt.module.radio.anchor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solvitor.sdk.net.CallBack;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorDynamicListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.constant.Constants;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.util.ArrayList;
import java.util.List;

public class MoreDynamicActivity extends CActivity {
    private ListView listView;
    private PtrClassicFrameLayout ptrFrameLayout;

    private List<AnchorDynamicListBean.ConBean> dynamicList = new ArrayList<>();
    private AnchorDynamicAdapter anchorDynamicAdapter;

    /**
     * Taken from the launching intent's "broadcastId" extra (null if absent) and sent with every
     * fetch.
     */
    private String broadcastId;

    /**
     * Paging cursor: "0" asks for the first page, otherwise it holds the id of the last entry
     * received.
     */
    private String fId = "0";

    @Override
    protected void LoadFram() {
        setContentView(R.layout.activity_more_dynamic);

        broadcastId = getIntent().getStringExtra("broadcastId");
    }

    @Override
    protected void InitView() {
        listView = (ListView) findViewById(R.id.list_view);

        initHeader("主播动态");

        anchorDynamicAdapter = new AnchorDynamicAdapter(MoreDynamicActivity.this, dynamicList);
        listView.setAdapter(anchorDynamicAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(MoreDynamicActivity.this, AnchorDynamicDetailActivity.class);
                // The row position is used directly as an index into dynamicList; the detail
                // screen gets both the dynamic's id and its anchor's id.
                intent.putExtra("dynamicId", dynamicList.get(position).getId());
                intent.putExtra("anchorId", dynamicList.get(position).getAnchorId());
                startActivity(intent);
            }
        });
        // The adapter reports a row index through this callback, which opens the detail page of
        // that row's anchor.
        anchorDynamicAdapter.setGotoAnchor(new AnchorDynamicAdapter.GotoAnchorDetail() {
            @Override
            public void onClickFavoriteSong(int index) {
                Intent intent = new Intent(MoreDynamicActivity.this, AnchorDetailActivity.class);
                intent.putExtra("anchorId", dynamicList.get(index).getAnchorId());
                startActivity(intent);
            }
        });

        ptrFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.ptr_frame_layout);
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                getBroadcastAnchorDynamicList();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Resetting the cursor before fetching makes the success handler clear the list
                // rather than append to it.
                fId = "0";
                getBroadcastAnchorDynamicList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The checks use listView rather than the passed content view, so pull gestures
                // follow the list's own scroll position.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, listView, footer);
            }
        });
        // First load, sent with fId still "0".
        getBroadcastAnchorDynamicList();
    }

    /**
     * 获取动态列表
     */
    private void getBroadcastAnchorDynamicList() {
        String userId;
        // The logged-in user's id is sent when Constants.userMode is set, otherwise Constants.MAC
        // is sent in its place.
        if (Constants.userMode != null) {
            userId = Constants.userMode.getId();
        } else {
            userId = Constants.MAC;
        }
        new AnchorListApi().getBroadcastAnchorDynamicList(MoreDynamicActivity.this, broadcastId, fId, userId, new CallBack<AnchorDynamicListBean>(
                MoreDynamicActivity.this) {
            @Override
            public void onResultOk(AnchorDynamicListBean anchorDynamicListBean) {
                super.onResultOk(anchorDynamicListBean);
                // The pull indicator is stopped on every successful response, including one whose
                // con list is null.
                ptrFrameLayout.refreshComplete();

                if (anchorDynamicListBean.getCon() != null) {
                    // For example, after a refresh fId is "0" and old rows are dropped; on
                    // load-more fId holds the previous last id, so new rows are appended.
                    if (fId.equals("0")) {
                        dynamicList.clear();
                    }
                    dynamicList.addAll(anchorDynamicListBean.getCon());
                    anchorDynamicAdapter.notifyDataSetChanged();

                    // An empty page leaves fId unchanged, so the next load-more repeats the same
                    // cursor.
                    if (anchorDynamicListBean.getCon().size() > 0) {
                        fId = anchorDynamicListBean.getCon().get(anchorDynamicListBean.getCon().size() - 1).getId();
                    }
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                // Only the indicator is stopped; the list and the cursor stay as they were.
                ptrFrameLayout.refreshComplete();
            }
        });
    }
}
