/*
 * Shows a pull-to-refresh list of radio recommendation sections, each rendered by RecommendAdapter
 * from the shared recommendList. onCreate sets up the views and then loads. Every pull-down
 * reloads through getRadioList, which refills that same list in place and notifies the adapter.
 * Loading more is turned off, so the list always holds the sections of exactly one response.
 */
package com.dravovel.xlyt.module.listen;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.listen.ListenApi;
import com.dravovel.xlyt.Api.listen.ListenRadioBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.style.RecommendAdapter;
import com.dravovel.xlyt.view.EmptyRecyclerView;
import com.dravovel.xlyt.view.PlayBtnView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ListenRadioActivity extends AppActivity {

    private RefreshLayout refreshLayout;
    private EmptyRecyclerView recyclerView;
    private RecommendAdapter listenRadioAdapter;
    /**
     * The adapter holds this same instance, so it is only cleared and refilled, never reassigned.
     */
    private List<RecommendBean.ConBean> recommendList = new ArrayList<>();
    private PlayBtnView playBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen_radio);
        initView();
        getRadioList();
    }

    private void initView() {
        initHeader(getIntent().getStringExtra("title"));
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        playBtn = findViewById(R.id.play_btn);
        View view = findViewById(R.id.empty_common_layout);
        playBtnView = findViewById(R.id.play_btn);
        listenRadioAdapter = new RecommendAdapter(this, recommendList);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(listenRadioAdapter);
        recyclerView.setEmptyView(view);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getRadioList();
            }
        });
    }

    public void getRadioList() {
        new ListenApi().getAirResourceList(this, new AppCallBack<ListenRadioBean>(this) {
            @Override
            public void onResultOk(ListenRadioBean bean) {
                super.onResultOk(bean);
                // The refresh indicator is stopped before the data check, so it stops even when
                // the response carries no sections.
                refreshLayout.finishRefreshing();
                // When getCon is null the old sections stay as they were; only a non-null response
                // replaces them.
                if (bean.getCon() != null) {
                    recommendList.clear();
                    for (int i = 0; i < bean.getCon().size(); i++) {
                        // Sections whose detail list is null or empty are dropped; for example,
                        // three sections with the middle one empty leave two rows.
                        if (bean.getCon().get(i).getDetailList() != null && bean.getCon().get(i).getDetailList().size() > 0) {
                            recommendList.add(bean.getCon().get(i));
                        }
                    }
                }
                listenRadioAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNull() {
                super.onNull();
                // onNull also stops the indicator, so a pull that gets no data does not keep
                // spinning.
                refreshLayout.finishRefreshing();
            }
        });
    }

}
