/*
 * Shows TV resources in a grid with two tabs, live (type 1) and on-demand (type 2), and opens a
 * player screen for the tapped item. Each tab's last response is kept in liveList or demandList.
 * curList is the one list the grid adapter holds, refilled from whichever cache matches the
 * current type. Switching tabs uses the cache when it has entries and otherwise calls getTVlist,
 * and pull-to-refresh always reloads the current type.
 */
package com.dravovel.xlyt.module.listen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.listen.ListenApi;
import com.dravovel.xlyt.Api.listen.TVResourceBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class ListenTVActivity extends AppActivity implements View.OnClickListener {
    GridView tv_gridview;
    TVGridViewAdapter gridViewAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tv_live_radio, tv_demand_radio;
    private View tvLiveIndex, tvDemandIndex;
    /**
     * Current tab, "1" or "2"; it decides the target screen on tap and which cache a response
     * copies into curList.
     */
    String type = "1"; //默认的内容是直播
    List<TVResourceBean.TVResourceItem> liveList = new ArrayList<>();
    List<TVResourceBean.TVResourceItem> demandList = new ArrayList<>();
    /**
     * Shared with gridViewAdapter, so it is cleared and refilled in place rather than replaced.
     */
    List<TVResourceBean.TVResourceItem> curList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen_tv);
        initHeader(getIntent().getStringExtra("title"));
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getTVlist(type);
            }
        });
        tv_gridview = (GridView) findViewById(R.id.tv_gridview);
        gridViewAdapter = new TVGridViewAdapter(this, curList);
        LinearLayout view = findViewById(R.id.empty_common_layout);
        tv_gridview.setEmptyView(view);
        tv_gridview.setAdapter(gridViewAdapter);
        tv_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Items without a play address show a toast and open nothing.
                if (TextUtils.isEmpty(curList.get(position).getResourceUrl())){
                    YToast.shortToast(ListenTVActivity.this,"暂无播放地址");
                    return;
                }

                Intent intent;

                // Live items go to TVLiveActivity with a title and logo, on-demand ones to
                // TVDemandActivity with only the title. Both also get the resource id and URL.
                if (type.equals("1")) { //类型  1代表直播 2代表点播
                    intent = new Intent(ListenTVActivity.this, TVLiveActivity.class);
                    intent.putExtra("title", curList.get(position).getResourceName());
                    intent.putExtra("logo", curList.get(position).getResourceIcon());
                } else {
                    intent = new Intent(ListenTVActivity.this, TVDemandActivity.class);
                    intent.putExtra("title", curList.get(position).getResourceName());
                }
                intent.putExtra("resourceId", curList.get(position).getResourceId());
                intent.putExtra("resourceUrl", curList.get(position).getResourceUrl());
                startActivity(intent);

            }
        });
        tv_live_radio = findViewById(R.id.tv_live_radio);
        tv_live_radio.setOnClickListener(this);
        tv_demand_radio = findViewById(R.id.tv_demand_radio);
        tv_demand_radio.setOnClickListener(this);
        playBtnView = findViewById(R.id.play_btn);
        tvLiveIndex = findViewById(R.id.tv_live_index);
        tvDemandIndex = findViewById(R.id.tv_demand_index);
        getTVlist(type);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_live_radio:
                tv_live_radio.setTextColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
                tv_demand_radio.setTextColor(getResources().getColor(R.color.font_brown));
                tvLiveIndex.setVisibility(View.VISIBLE);
                tvDemandIndex.setVisibility(View.INVISIBLE);
                type = "1";
                // With an empty cache, the live tab keeps showing the old grid contents until the
                // fetch returns.
                if (liveList.size() > 0) {
                    curList.clear();
                    curList.addAll(liveList);
                    gridViewAdapter.notifyDataSetChanged();
                } else {
                    getTVlist(type);
                }
                break;
            case R.id.tv_demand_radio:
                tv_live_radio.setTextColor(getResources().getColor(R.color.font_brown));
                tv_demand_radio.setTextColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
                tvLiveIndex.setVisibility(View.INVISIBLE);
                tvDemandIndex.setVisibility(View.VISIBLE);
                type = "2";
                // The demand tab clears curList before fetching, so the grid stays empty while its
                // first load runs.
                curList.clear();
                if (demandList.size() > 0) {
                    curList.addAll(demandList);
                } else {
                    getTVlist(type);
                }
                gridViewAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     *  getTVlist
     *  type   1:直播   2:点播
     */
    void getTVlist(final String curType) {
        // curType is captured by the callback, so a response is filed under the type it asked for
        // even if type changes meanwhile.
        new ListenApi().getTVResourceList(this, curType, new AppCallBack<TVResourceBean>(this) {
            @Override
            public void onResultOk(TVResourceBean bean) {
                super.onResultOk(bean);
                swipeRefreshLayout.setRefreshing(false);
                // A null bean leaves caches and grid untouched, while a null getCon still clears
                // that type's cache and shows an empty tab.
                if (bean != null) {
                    // The response is stored by the type it was requested for, which may differ
                    // from the tab now shown.
                    if (curType.equals("1")) {
                        liveList.clear();
                        if (bean.getCon() != null) {
                            liveList.addAll(bean.getCon());
                        }
                    } else if (curType.equals("2")) {
                        demandList.clear();
                        if (bean.getCon() != null) {
                            demandList.addAll(bean.getCon());
                        }
                    }
                    // The shown list follows the current tab, not curType. If the user moved to
                    // the demand tab before a live response arrived, liveList is filled but the
                    // grid is rebuilt from demandList.
                    if (type.equals("1")) {   //如果当前的页面展现的是直播
                        curList.clear();
                        curList.addAll(liveList);
                    } else {
                        curList.clear();
                        curList.addAll(demandList);
                    }
                    gridViewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                // Stops the spinner when no data comes back, leaving all lists as they were.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
