/*
 * Lists provinces fetched from ServiceApi and opens FMListActivity for the tapped province.
 * onCreate binds the views and sets the header from the "title" extra. It then runs initView
 * before initData, because the network callback writes into the adapter that initView creates.
 */
package com.dravovel.xlyt.module.newfm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dravovel.xlyt.Api.service.ServiceApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ProvinceListBean;
import com.dravovel.xlyt.view.PlayBtnView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ProvinceListActivity extends AppActivity {
    ListView listView;
    LinearLayout emptyView;
    RefreshLayout refreshLayout;
    private ProvinceAdapter adapter;
    /**
     * Handed to the adapter at construction and starts empty, so the empty view shows until data
     * arrives.
     */
    private List<ProvinceListBean.ConBean> dataList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_simple);
        listView = (ListView) findViewById(R.id.listView);
        emptyView = (LinearLayout) findViewById(R.id.empty_common_layout);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        initHeader(getIntent().getStringExtra("title"));
        initView();
        initData();
    }


    private void initView() {
        // Pull-to-refresh, load-more and overscroll are all switched off, since the whole list
        // comes from a single request with no paging.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        playBtnView = (PlayBtnView) findViewById(R.id.play_btn);
        adapter = new ProvinceAdapter(this, dataList);
        listView.setAdapter(adapter);
        // The empty layout shows whenever the adapter has no rows: both before the response
        // arrives and when the response carried no provinces.
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The "title" extra appends "台" to the province name, while the "province" extra
                // passes the bare name.
                startActivity(new Intent(ProvinceListActivity.this, FMListActivity.class).putExtra("title",
                    adapter.getList().get(position).getProvinceName() + "台").putExtra("province", adapter.getList().get(position).getProvinceName()));
            }
        });
    }

    private void initData() {
        ServiceApi.getInstance().getProviceList(this, new AppCallBack<ProvinceListBean>(this) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultOk(ProvinceListBean data) {
                super.onResultOk(data);
                // A null or empty list leaves the rows untouched. Otherwise rows are appended, not
                // replaced, so running initData a second time would list each province twice.
                if (data.getCon() != null && data.getCon().size() > 0) {
                    adapter.getList().addAll(data.getCon());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

}
