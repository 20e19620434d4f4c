/*
 * Lists the anchors the user follows, with pull-to-refresh, load-more paging, and a text view that
 * replaces the list when it is empty or loading fails. Every request goes through getAnchorlist,
 * with fId as a cursor: "0" requests the first page and makes a successful response replace
 * anchorlist, while any other value appends. InitView only wires views and sends no request.
 * onResume reloads from "0" whenever Constants shows a logged-in user, and pulls or a tap on the
 * message view also trigger loads. The adapter is built over anchorlist, so notifyDataSetChanged
 * shows each change.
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

public class MyFollowAnchorActivity extends CActivity implements AdapterView.OnItemClickListener {

    public ListView anchorListView;
    public MyFollowAnchorAdapter myFollowAnchorAdapter;
    private PtrClassicFrameLayout ptrFrameLayout;

    /**
     * Paging cursor: "0" for the first page, otherwise the id of the last anchor currently in
     * anchorlist.
     */
    public String fId = "0";

    public List<AnchorListBean.AnchorBean> anchorlist = new ArrayList<>();
    public String userId;

    /**
     * Shows the empty or error message; tapping it retries with the current fId.
     */
    public TextView no_favorite;

    @Override
    protected void LoadFram() {
        setContentView(R.layout.activity_anchor_list);
    }

    @Override
    protected void InitView() {
        anchorListView = (ListView) findViewById(R.id.list_view_anchor);
        initHeader("关注的主播");

        myFollowAnchorAdapter = new MyFollowAnchorAdapter(MyFollowAnchorActivity.this, anchorlist);
        anchorListView.setAdapter(myFollowAnchorAdapter);
        anchorListView.setOnItemClickListener(this);

        no_favorite = (TextView) findViewById(R.id.no_favorite);
        no_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnchorlist();
            }
        });

        ptrFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.ptr_frame_layout);
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                getAnchorlist();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                fId = "0";
                getAnchorlist();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, anchorListView, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, anchorListView, footer);
            }
        });
    }


    protected void onDestroy() {
        super.onDestroy();
    }

    public void getAnchorlist() {
     // The user id is read from UserInfo.getUser() on each call.
     new AnchorListApi().myFollowAnchor(this, fId,UserInfo.getUser().getId(), new CallBack<AnchorListBean>(this) {
            @Override
            public void onResultOk(AnchorListBean result) {
                ptrFrameLayout.refreshComplete();

                // Captured before fId is overwritten below, so both the clearing and the scroll
                // step act on the kind of page that was requested.
                boolean firstPage = fId.equals("0");
                if (firstPage) {
                    anchorlist.clear();
                }
                anchorlist.addAll(result.getCon());

                if (anchorlist.size() > 0) {
                    // The cursor comes from the last item of the whole list after appending; for
                    // example, 20 rows plus a page of 10 gives the 30th anchor's id.
                    fId = anchorlist.get(anchorlist.size() - 1).getId();

                    no_favorite.setVisibility(View.GONE);
                    anchorListView.setVisibility(View.VISIBLE);
                } else {
                    // Reached only when the list is empty after this response, such as a first
                    // page with no entries.
                    anchorListView.setVisibility(View.GONE);
                    no_favorite.setVisibility(View.VISIBLE);
                    no_favorite.setText("暂无关注的主播");
                }

                myFollowAnchorAdapter.notifyDataSetChanged();

                // After a load-more the list is scrolled forward by listViewScrollY so the
                // appended rows come into view.
                if (!firstPage) {
                    int y = listViewScrollY();
                    // The scroll runs over 10 ms.
                    anchorListView.smoothScrollBy(y, 10);
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                ptrFrameLayout.refreshComplete();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                ptrFrameLayout.refreshComplete();
                // A network error hides the list even if it already has rows, and shows a retry
                // message in its place.
                anchorListView.setVisibility(View.GONE);
                no_favorite.setVisibility(View.VISIBLE);
                no_favorite.setText("加载失败，请重试");
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(MyFollowAnchorActivity.this, AnchorDetailActivity.class);
        // The detail screen gets getAnchorpersonId, a different field from getId, which serves as
        // the paging cursor.
        intent.putExtra("anchorId", anchorlist.get(position).getAnchorpersonId());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both conditions must hold. The cursor is reset so the reload replaces the list, and
        // notifyDataSetChanged here redraws the current rows before the response arrives.
        if (Constants.userMode != null && Constants.isLogin){
            fId = "0";
            getAnchorlist();
            myFollowAnchorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The scroll distance is how far the first visible row's top sits above the list, plus 20 row
     * heights. For example, top -30 and height 100 give 30 + 2000 = 2030 px. It returns 0 when no
     * row is laid out.
     */
    private int listViewScrollY() {
        View firstChild = anchorListView.getChildAt(0);
        if (firstChild == null) {
            return 0;
        }
        int top = firstChild.getTop();
        int margin = (firstChild.getHeight()) * 20;
        return -top + margin;
    }

}
