/*
 * Shows a paged, pull-to-refresh list of recommended items for one category and section, with its
 * filters and title taken from the starting intent. The intent's layout value picks one of three
 * views, all filled from dataList. getMoreList fetches the page named by pageIndex and either
 * replaces or extends that list. Refresh and the retry panel reset pageIndex to zero, load-more
 * advances it, and tapping an item opens an album or a song depending on its type.
 */
package com.dravovel.xlyt.module.listen;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.listen.ListenApi;
import com.dravovel.xlyt.Api.recommend.ClickMoreBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.PlayBtnView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击更多
 */

public class ClickMoreRadioActivity extends AppActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    private GridView gridView;
    private GridThreeAdapter gridViewAdapter;
    private ListView listView;
    private ListViewRadioAdapter listViewAdapter;
    private GridTwoAdapter doubleGridAdapter;
    private RefreshLayout refreshLayout;
    private String categoryId;
    /**
     * Zero-based page to request next; zero also tells the result handler to replace the items
     * rather than append to them.
     */
    private int pageIndex = 0;
    private String sectionId;
    private String type;
    /**
     * View mode from the intent: 1 selects the list, 3 the two-column grid, and any other value,
     * including the default 0, the three-column grid.
     */
    private int layout = 0;
    /**
     * Passed by reference to the list and three-column adapters, so changes made here appear once
     * the adapter is notified.
     */
    private List<RecommendBean.ConBean.DetailListBean> dataList = new ArrayList<>();
    private LinearLayout loadFailLly;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_click_more);
        loadFailLly = (LinearLayout) findViewById(R.id.load_fail_lly);
        loadFailLly.setOnClickListener(this);
        gridView = (GridView) findViewById(R.id.grid_view);
        listView = (ListView) findViewById(R.id.list_view);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        playBtnView = (PlayBtnView) findViewById(R.id.play_btn);
        layout = getIntent().getIntExtra("layout", 0);
        categoryId = getIntent().getStringExtra("categoryId");
        sectionId = getIntent().getStringExtra("sectionId");
        type = getIntent().getStringExtra("type");
        initHeader(getIntent().getStringExtra("titleName"));
        // initLayout branches on layout, so it must run after the intent extras above are read.
        initLayout();
        initRefreshLoadMore();
        // The wait dialog is closed in both result callbacks of getMoreList, whether the load
        // succeeds or fails.
        DialogUtils.showWaitDialog(this, "正在加载...");
        getMoreList();
    }

    private void initLayout() {
        if (layout == 1) {
            gridView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            listViewAdapter = new ListViewRadioAdapter(this, dataList);
            listView.setAdapter(listViewAdapter);
            listView.setOnItemClickListener(this);
        } else if (layout == 3) {
            gridView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            gridView.setNumColumns(2);
            doubleGridAdapter = new GridTwoAdapter(this, dataList);
            gridView.setAdapter(doubleGridAdapter);
            gridView.setOnItemClickListener(this);
        } else {
            gridView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            gridView.setNumColumns(3);
            gridViewAdapter = new GridThreeAdapter(this, dataList);
            gridView.setAdapter(gridViewAdapter);
            gridView.setOnItemClickListener(this);
        }
    }

    /**
     * Requests page pageIndex with the intent's filters; on success it hides the failure panel,
     * clears old items when on page zero, appends the new ones and notifies only the adapter that
     * matches the current layout.
     */
    private void getMoreList() {
        new ListenApi().getclickIndexMore(this, categoryId, pageIndex, sectionId, type, new AppCallBack<ClickMoreBean>(this) {
            @Override
            public void onResultOk(ClickMoreBean info) {
                super.onResultOk(info);
                DialogUtils.dismissDialog();
                // Both finish calls are made because the request may have come from either a
                // refresh or a load-more gesture.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                refreshLayout.setVisibility(View.VISIBLE);
                loadFailLly.setVisibility(View.GONE);
                if (null != info && null != info.getCon()) {
                    if (pageIndex == 0) {
                        dataList.clear();
                        // The two-column adapter's list, reached through getList, is cleared and
                        // filled alongside dataList.
                        if (doubleGridAdapter != null) {
                            doubleGridAdapter.getList().clear();
                        }
                    }
                    dataList.addAll(info.getCon());
                    if (doubleGridAdapter != null) {
                        doubleGridAdapter.getList().addAll(info.getCon());
                    }
                    if (layout == 1) {
                        listViewAdapter.notifyDataSetChanged();
                    } else if (layout == 3) {
                        doubleGridAdapter.notifyDataSetChanged();
                    } else {
                        gridViewAdapter.notifyDataSetChanged();
                    }
                }
                // Example: a load-more moves pageIndex to 2 and an empty or missing con shows the
                // no-more-data toast, while an empty first page shows no toast.
                if (pageIndex != 0 && (null == info || null == info.getCon() || 0 == info.getCon().size())) {
                    YToast.shortToast(ClickMoreRadioActivity.this, getResources().getString(R.string.no_more_date_to_load));
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                refreshLayout.setVisibility(View.GONE);
                loadFailLly.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initRefreshLoadMore() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageIndex = 0;
                getMoreList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request, so getMoreList asks for the page after the last
                // one loaded.
                pageIndex++;
                getMoreList();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes dataList, the same list the one- and three-column adapters display.
        handleOnItemClick(dataList, position);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.load_fail_lly) {
            pageIndex = 0;
            getMoreList();
        }
    }

    /**
     * String.valueOf lets the type be compared as text; type 3 opens the album screen with the
     * provider code, type 4 opens the song by item id, and every other type does nothing.
     */
    private void handleOnItemClick(List<RecommendBean.ConBean.DetailListBean> datas, int position) {
        String type = String.valueOf(datas.get(position).getType());
        String albumId = datas.get(position).getAlbumId();
        String providercode = datas.get(position).getProviderCode();
        if ("3".equals(type)) {
            JumpUtil.jumpAlbum(this, albumId, providercode, false);
        } else if ("4".equals(type)) {
            JumpUtil.jumpSong(this, datas.get(position).getId());
        }
    }

}
