/*
 * Lists the readers of one collection in a grid with pull-to-refresh. onCreate reads the
 * collection id and title, builds the views, then fetches. The same initData fetch runs on
 * pull-to-refresh and when the empty placeholder is tapped. Results replace the contents of
 * readerList, which the adapter shares, and then the grid is notified.
 */
package com.dravovel.xlyt.module.collection.reader;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.collection.CollectionApi;
import com.dravovel.xlyt.Api.collection.ReaderBean;
import com.dravovel.xlyt.Api.collection.ReaderListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ReaderMoreActivity extends AppActivity {
    /**
     * The adapter holds this same list instance, so it must be changed in place and never
     * reassigned.
     */
    private List<ReaderBean> readerList = new ArrayList<>();

    private GridView gridView;
    private ReaderAdapter adapter;
    private RefreshLayout refreshLayout;
    private LinearLayout emptyLayout;

    private String collectionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reader_more);
        collectionId = getIntent().getStringExtra("collectionId");
        initHeader(getIntent().getStringExtra("titleName"), false);
        // initView must come first, because the fetch callbacks use refreshLayout and adapter.
        initView();
        initData();

    }

    private void initView() {
        gridView = findViewById(R.id.grid_view);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_common_layout);
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });
        // The grid shows this layout while the adapter has no items, so tapping it acts as a
        // retry.
        gridView.setEmptyView(emptyLayout);
        adapter = new ReaderAdapter(this, readerList);
        gridView.setAdapter(adapter);

        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        // Load-more is off, so the whole list arrives in one request and only pull-down refresh is
        // wired.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initData();
            }
        });
    }

    private void initData() {
        CollectionApi api = new CollectionApi();
        api.getReaderList(this, collectionId, new AppCallBack<ReaderListBean>(this) {
            @Override
            public void onResultOk(ReaderListBean responseBean) {
                super.onResultOk(responseBean);
                // The refresh indicator stops on every successful reply, whether or not it holds
                // readers.
                refreshLayout.finishRefreshing();
                // A null or empty reply leaves the previous entries on screen instead of clearing
                // them.
                if (responseBean.getCon() != null && responseBean.getCon().size() > 0) {
                    readerList.clear();
                    readerList.addAll(responseBean.getCon());
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onNull() {
                super.onNull();
                // A null reply must also stop the indicator, or the pull-down spinner would keep
                // running.
                refreshLayout.finishRefreshing();
            }

        });
    }
}
