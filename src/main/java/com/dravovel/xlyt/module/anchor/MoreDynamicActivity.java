/*
 * Shows a paged list of anchor dynamics for the broadcast and plate passed in through the Intent,
 * with pull-to-refresh and load-more. fId is the paging cursor shared by refresh, load-more and
 * the response handler: "0" asks for the first page and replaces the list, and any other value is
 * the id of the last loaded item, so the next request continues after it. The adapter reads
 * dynamicList directly, so the handler changes that same list and then notifies. Tapping a row
 * opens its detail screen, and tapping the anchor inside a row opens the anchor page.
 */
package com.dravovel.xlyt.module.anchor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorDynamicListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.dynamic.AnchorDynamicAdapter;
import com.dravovel.xlyt.module.anchor.info.dynamic.AnchorDynamicDetailActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreDynamicActivity extends AppActivity {

    private ListView listView;
    private AnchorDynamicAdapter anchorDynamicAdapter;
    private List<AnchorDynamicListBean.ConBean> dynamicList = new ArrayList<>();
    private RefreshLayout refreshLayout;
    private String plateId;
    private String plateName;
    private String broadcastId;
    /**
     * Paging cursor: "0" requests the first page, and after each non-empty page it becomes the id
     * of that page's last item.
     */
    private String fId = "0";

    @Override
    protected void loadFram() {
        setContentView(R.layout.activity_more_dynamic);
        // Extras are read here, before initAppView, because the header title and every request
        // depend on them; a missing extra leaves the field null.
        broadcastId = getIntent().getStringExtra("broadcastId");
        plateId = getIntent().getStringExtra("plateId");
        plateName = getIntent().getStringExtra("plateName");
    }

    @Override
    protected void initAppView() {
        listView = findViewById(R.id.list_view);
        initHeader(plateName);
        // The adapter gets the same list instance the activity fills, so later clear and addAll
        // calls show up after notifyDataSetChanged.
        anchorDynamicAdapter = new AnchorDynamicAdapter(this,dynamicList,false);
        listView.setAdapter(anchorDynamicAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MoreDynamicActivity.this, AnchorDynamicDetailActivity.class);
                // position indexes dynamicList directly, which holds because no header views are
                // added to this ListView.
                intent.putExtra("dynamicId", dynamicList.get(position).getId());
                intent.putExtra("anchorId", dynamicList.get(position).getAnchorId());
                startActivity(intent);
            }
        });
        // The adapter reports only the row position here; the anchor id is looked up in
        // dynamicList and the anchor detail page is opened.
        anchorDynamicAdapter.setGotoAnchor(new AnchorDynamicAdapter.GotoAnchorDetail() {
            @Override
            public void onClickFavoriteSong(int position) {
                JumpUtil.jumpAnchorDetail(MoreDynamicActivity.this, dynamicList.get(position).getAnchorId(),"");
            }
        });
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting the cursor makes the response replace the list instead of appending to
                // it.
                fId = "0";
                getBroadcastAnchorDynamicList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // fId is left as the last item's id, so the server returns the page after it.
                getBroadcastAnchorDynamicList();
            }
        });
        getBroadcastAnchorDynamicList();
    }


    /**
     * 获取主播动态列表
     */
    private void getBroadcastAnchorDynamicList() {
        String userId;
        // Logged-in users are identified by their app user id, and guests by Constants.UNIQUE_ID.
        if (UserInfo.isLogin()) {
            userId = UserInfo.getBase().getAppUserId();
        } else {
            userId = Constants.UNIQUE_ID;
        }
        AnchorListApi anchorListApi = new AnchorListApi();
        anchorListApi.getBroadcastAnchorDynamicList(this, broadcastId, fId, userId, plateId, new AppCallBack<AnchorDynamicListBean>(this) {
            @Override
            public void onResultOk(AnchorDynamicListBean result) {
                super.onResultOk(result);
                // Both indicators are stopped on every result, because this one handler serves
                // both refresh and load-more.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                if (result.getCon() != null) {
                    // fId still holds the cursor used for this request, so "0" means this is a
                    // first page that replaces the old rows. Example: refresh sets fId to "0", 10
                    // items come back, the list is cleared and then holds those 10, and fId
                    // becomes the 10th item's id.
                    if ("0".equals(fId)) {
                        dynamicList.clear();
                    }
                    dynamicList.addAll(result.getCon());
                    anchorDynamicAdapter.notifyDataSetChanged();
                    // An empty page leaves fId unchanged, so the next load-more sends the same
                    // cursor again.
                    if (result.getCon().size() > 0) {
                        fId = result.getCon().get(result.getCon().size() - 1).getId();
                    }
                    // This is reached with a non-"0" cursor and an empty page only when load-more
                    // runs past the end; an empty first page leaves fId at "0" and shows no toast.
                    if (!"0".equals(fId) && (result.getCon() == null||result.getCon().size() == 0)) {
                        YToast.shortToast(MoreDynamicActivity.this, getResources().getString(R.string.no_more_date_to_load));
                    }
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                // On an empty response only the indicators are stopped, and the list stays as it
                // was.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
    }

}
