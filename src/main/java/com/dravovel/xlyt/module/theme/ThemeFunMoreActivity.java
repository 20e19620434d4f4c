/*
 * Shows a list of theme entries for the theme id passed in the launching intent, under a header
 * titled from the intent. ThemeApi.getTurnThemeList supplies the entries, and the result replaces
 * the adapter's list each time. The same fetch runs on first setup, on pull-down refresh and on a
 * tap on the empty view. Tapping a row opens that entry's theme detail by its id. The refresh
 * layout has to be assigned before any fetch, because both callbacks stop its refresh indicator.
 */
package com.dravovel.xlyt.module.theme;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.recommend.ClickMoreBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.theme.ThemeApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessThemeListAdapter;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ThemeFunMoreActivity extends AppActivity implements AdapterView.OnItemClickListener {

    private ChoicenessThemeListAdapter adapter;
    /**
     * Handed to the adapter at construction; later reads and updates go through adapter.getList().
     */
    private List<RecommendBean.ConBean.DetailListBean> dataList = new ArrayList<>();
    private RefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anchor_list);
        initView();

    }

    private void initView() {
        ListView mListView = findViewById(R.id.list_view_anchor);
        // 14dp converted to pixels and applied as equal left and right margins on the list.
        int paddingLeft = Util.dip2px(this, 14.0F);
        ViewUtil.setMargins(mListView, paddingLeft, 0, paddingLeft, 0);

        String title = getIntent().getStringExtra("title");
        initHeader(title);

        adapter = new ChoicenessThemeListAdapter(this, dataList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);
        LinearLayout empty = findViewById(R.id.empty_common_layout);
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getThemeList();
            }
        });
        // Shown while the adapter has no rows; tapping it retries the fetch.
        mListView.setEmptyView(empty);

        refreshLayout = findViewById(R.id.refresh_layout);
        // Load-more is off, so only pull-down refresh triggers a reload.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getThemeList();
            }
        });
        // Runs after refreshLayout is assigned, since both fetch callbacks call finishRefreshing
        // on it.
        getThemeList();
    }

    private void getThemeList() {
        // Read again on every fetch and passed on as-is, which is null when the extra is absent.
        String themeId = getIntent().getStringExtra("themeId");
        ThemeApi themeApi = new ThemeApi();
        themeApi.getTurnThemeList(this, themeId, new AppCallBack<ClickMoreBean>(this) {
            @Override
            public void onResultOk(ClickMoreBean result) {
                refreshLayout.finishRefreshing();
                // Clearing before adding replaces the rows instead of appending, so repeated
                // refreshes never duplicate entries; a null con leaves the list empty and the
                // empty view appears.
                adapter.getList().clear();
                if (result.getCon() != null) {
                    adapter.getList().addAll(result.getCon());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishRefreshing();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The clicked position is used directly as the index into the adapter's list.
        JumpUtil.jumpThemeDetailById(this, adapter.getList().get(i).getId());
    }
}
