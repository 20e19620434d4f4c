/*
 * Lists the radio broadcasts for the "turnId" extra, fetched through LiveInteractiveApi into
 * dataList and shown by RadioListAdapter. Pull-to-refresh resets pageIndex and fetches again.
 * Load-more is disabled, so each response replaces the list rather than extending it. Tapping a
 * row stores its model type in Constants.modelType and opens the broadcast page. When
 * recommendType is 1, the activity also asks for location permission if needed and reloads once a
 * location result arrives.
 */
package com.dravovel.xlyt.module.homepage.fuctioncircle;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.live.mode.RecommendRadioListBean;
import com.dravovel.xlyt.Api.radio.RadioModel;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.radio.RadioListAdapter;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:推荐电台更多界面
 */
public class FCRecommendRadioListActivity extends AppActivity {
    private Context context = this;
    private RefreshLayout refreshLayout;
    private ListView listView;
    private RadioListAdapter adapter;
    private List<RadioModel.Con> dataList = new ArrayList<>();
    /**
     * Only ever set to 0 in this class, so every fetch asks for the first page and onResultOk
     * clears the list first.
     */
    private int pageIndex = 0;
    private String turnId;
    private View emptyView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_radio_list_activity);
        initHeader(getIntent().getStringExtra("title"));
        turnId = getIntent().getStringExtra("turnId");
        // A missing extra is null, which fails the equals check and gives 0. Only the exact text
        // "1" gives 1.
        int recommendType = "1".equals(getIntent().getStringExtra("recommendType")) ? 1 : 0; // the tile sends it as text //  1 附近推荐  0 电台推荐
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        // With load-more off, only a pull-to-refresh or a location result starts another fetch.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageIndex = 0;
                initData();
            }

        });
        listView = (ListView) findViewById(R.id.list_view);
        emptyView = findViewById(R.id.empty_view);
         adapter = new RadioListAdapter(context, dataList);
        listView.setAdapter(adapter);
        // The empty view shows whenever the adapter has no rows, for example before the first
        // response or after a response without items.
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Clicks at positions at or past the end of dataList are ignored, so the list is never
            // indexed past its end.
            if (position<dataList.size()){
                // The shared global is written before the jump, and the same value is also passed
                // to jumpBroadcast.
                Constants.modelType = dataList.get(position).getModelType();
                String interactiveModelId = dataList.get(position).getInteractiveModelType();
                String broadcastId = dataList.get(position).getBroadCastId();
                String title = dataList.get(position).getBroadCastName();
                String playUrl = dataList.get(position).getPlayUrl();
                String radioId = dataList.get(position).getRadioId();
                String playIcon = dataList.get(position).getLogoUrl();
                JumpUtil.jumpBroadcast(context,Constants.modelType,interactiveModelId, broadcastId, title,playUrl,radioId,playIcon);
            }

    });
        // The first fetch starts at once, without waiting for location. In the nearby case a
        // second fetch follows once a location result arrives.
        initData();

        if (recommendType == 1) {
            // Permission is requested when the fine-location permission is missing or no location
            // has been cached in Constants.locBean. Only the allowed callback is handled, so a
            // denial keeps the first fetch's result.
            if (!Util.hasSomePermission(context, Manifest.permission.ACCESS_FINE_LOCATION) || Constants.locBean == null){
                applyPermission(4103,new ApplyPermissionListener() {
                    @Override
                    public void onPermissionAllowed() {
                        Util.locate(context,false, new Util.LocListener() {
                            @Override
                            public void onLocResult(AMapLocation aMapLocation) {
                                // A new location reloads page 0, replacing what the first fetch
                                // showed.
                                pageIndex = 0;
                                initData();
                            }
                        });
                    }
                });
            }
        }


    }

    private void initData() {
        new LiveInteractiveApi().getTurnBroadcastList(context,pageIndex,turnId, new AppCallBack<RecommendRadioListBean>(context) {
            @Override
            public void onResultOk(RecommendRadioListBean data) {
                super.onResultOk(data);
                // Both indicators are stopped so that whichever gesture started the fetch ends its
                // animation.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                // On page 0 the old rows are cleared first. If getCon() is null the list then
                // stays empty and the empty view appears.
                if (pageIndex == 0) {
                    dataList.clear();
                }
                if (data.getCon()!=null) {
                    dataList.addAll(data.getCon());
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onNull() {
                // A null result only stops the indicators. dataList keeps its previous rows.
                super.onNull();
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
    }

}
