/*
 * Shows the content items for one column and program. onCreate reads the column, program and
 * status extras; initView binds a ColumnContentAdapter to dataList together with a TrackerBean
 * built from those extras; initData then fetches the items and refreshes the adapter. The adapter
 * holds this same list object, so refilling dataList in place and calling notifyDataSetChanged is
 * all a refresh needs.
 */
package com.dravovel.xlyt.module.live.chatroom.content;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.live.mode.ColumnContentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.useraction.TrackerBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

public class ColumnContentActivity extends AppActivity {

    private ColumnContentAdapter contentAdapter;
    /**
     * Shared with the adapter by reference; it must be refilled in place and never reassigned.
     */
    private List<ColumnContentBean.ConBean> dataList = new ArrayList<>();
    private Context context;
    private String columnId;
    private String programId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloumn_content);

        context = this;
        columnId = getIntent().getStringExtra("columnId");
        programId = getIntent().getStringExtra("programId");

        initHeader("内容");
        // initView must run before initData so contentAdapter exists when the reply arrives.
        initView();
        initData();
    }

    private void initView() {
        ListView listView = findViewById(R.id.list_view);
        TrackerBean trackerBean = new TrackerBean();
        trackerBean.setColumnId(columnId);
        trackerBean.setProgramId(programId);
        trackerBean.setStatus(getIntent().getStringExtra("status"));

        contentAdapter = new ColumnContentAdapter(context, dataList, trackerBean);
        listView.setAdapter(contentAdapter);
    }

    private void initData() {
        LiveInteractiveApi api = new LiveInteractiveApi();
        api.getColumnContent(context, columnId, programId, new AppCallBack<ColumnContentBean>(context) {
            @Override
            public void onResultOk(ColumnContentBean bean) {
                super.onResultOk(bean);
                // A null bean or null content list leaves the current rows unchanged; otherwise
                // the rows are replaced in place.
                if (bean != null && bean.getCon() != null) {
                    dataList.clear();
                    dataList.addAll(bean.getCon());
                    contentAdapter.notifyDataSetChanged();
                }
            }
        });
    }

}
