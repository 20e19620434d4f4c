/*
 * Shows a refreshable list of radio stations filtered by one of three intent extras, and opens a
 * station's broadcast when a row is tapped. onCreate binds the views, then initView reads the
 * filter extras and wires the adapter and refresh listener, and only then does initData fetch.
 * That order matters because initData reads the filter fields and the adapter. The first load and
 * every pull-to-refresh fill the same dataList in place and then redraw the list.
 */
package com.dravovel.xlyt.module.newfm;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solvitor.sdk.util.StringUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.radio.FMApi;
import com.dravovel.xlyt.Api.radio.RadioModel;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.radio.RadioListAdapter;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FMListActivity extends AppActivity {
    /**
     * Backing rows for the list. initData fills it in place and the item click handler reads it,
     * and the field itself is never reassigned.
     */
    private List<RadioModel.Con> dataList = new ArrayList<>();
    private RadioListAdapter adapter;
    ListView listView;
    LinearLayout emptyView;
    RefreshLayout refreshLayout;
    /**
     * Only one of these three filters is used per fetch: initData tries categoryId first, then
     * province, then classifyId.
     */
    private String categoryId;//分类ID
    private String province;//省份code
    private String classifyId;//分类ID

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_simple);
        listView = findViewById(R.id.listView);
        emptyView = findViewById(R.id.empty_common_layout);
        refreshLayout = findViewById(R.id.refreshLayout);
        initHeader(getIntent().getStringExtra("title"));
        initView();
        initData();
    }

    private void initView() {
        categoryId = getIntent().getStringExtra("categoryId");
        province = getIntent().getStringExtra("province");
        classifyId = getIntent().getStringExtra("classifyId");
        adapter = new RadioListAdapter(this, dataList);
        listView.setAdapter(adapter);
        // The ListView shows this layout whenever the adapter has no rows, for example before the
        // first response arrives.
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes dataList directly because this list has no header rows.
            RadioModel.Con con = dataList.get(position);
            JumpUtil.jumpBroadcast(this, String.valueOf(con.getModelType()),
                    con.getInteractiveModelType(), con.getBroadCastId(), con.getBroadCastName(),
                    con.getPlayUrl(), con.getRadioId(),
                    con.getLogoUrl());
        });
        // Pull-down refresh stays on while load-more is off, since initData has no paging and
        // always reloads the whole list.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh reruns the same filtered request; onResultOk or onNull then stops the
                // refresh indicator.
                initData();
            }
        });
    }

    private void initData() {
        // If all three extras are empty, no request is made.
        if(StringUtils.isNotEmpty(categoryId)){
            new FMApi().getFMListByCategory(this, categoryId, new AppCallBack<RadioModel>(this) {
                @Override
                public void onResultOk(RadioModel model) {
                    super.onResultOk(model);
                    // finishRefreshing runs before the data check so the indicator stops even when
                    // the response holds no rows.
                    refreshLayout.finishRefreshing();
                    // An empty or missing result leaves the previous rows in place instead of
                    // clearing them; notifyDataSetChanged runs either way.
                    if (model.getCon() != null && model.getCon().size() > 0) {
                        dataList.clear();
                        dataList.addAll(model.getCon());
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onNull() {
                    super.onNull();
                    // On a no-data response only the refresh indicator is stopped and the existing
                    // rows stay.
                    refreshLayout.finishRefreshing();
                }
            });
        }else if(StringUtils.isNotEmpty(province)){
            // The province filter applies only when categoryId is empty; its results are handled
            // exactly as in the category branch.
            new FMApi().getFMListByProvince(this, province, new AppCallBack<RadioModel>(this) {
                @Override
                public void onResultOk(RadioModel model) {
                    super.onResultOk(model);
                    refreshLayout.finishRefreshing();
                    if (model.getCon() != null && model.getCon().size() > 0) {
                        dataList.clear();
                        dataList.addAll(model.getCon());
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onNull() {
                    super.onNull();
                    refreshLayout.finishRefreshing();
                }
            });
        }else if(StringUtils.isNotEmpty(classifyId)){
            // classifyId is the last fallback, used only when both categoryId and province are
            // empty.
            new FMApi().getFMListByClassify(this, classifyId, new AppCallBack<RadioModel>(this) {
                @Override
                public void onResultOk(RadioModel model) {
                    super.onResultOk(model);
                    refreshLayout.finishRefreshing();
                    if (model.getCon() != null && model.getCon().size() > 0) {
                        dataList.clear();
                        dataList.addAll(model.getCon());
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
    }
}
