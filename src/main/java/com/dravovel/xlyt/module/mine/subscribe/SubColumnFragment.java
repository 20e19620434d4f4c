/*
 * Shows the subscribed columns as a list with an empty view, the counterpart of the album
 * fragment. onAttach keeps the context, onCreateView builds the list around a shared dataList and
 * calls initDta, which loads the columns from SubscribeApi and refreshes the adapter.
 */
package com.dravovel.xlyt.module.mine.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dravovel.xlyt.Api.subscribe.SubColumnBean;
import com.dravovel.xlyt.Api.subscribe.SubscribeApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * SubColumnFragment
 */

public class SubColumnFragment extends AppFragment {

    /**
     * Set in onAttach; used for inflating and for the API callback, so the fragment must be
     * attached first.
     */
    private Context context;
    private SubColumnAdapter subColumnAdapter;
    /**
     * The adapter holds this same list, so it is refilled in place rather than reassigned.
     */
    private List<SubColumnBean.ConBean> dataList = new ArrayList<>();

    public static SubColumnFragment getInstance() {
        return new SubColumnFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = View.inflate(context, R.layout.fragment_column, null);

        ListView listView = (ListView) view.findViewById(R.id.list_view);
        LinearLayout emptyLayout = (LinearLayout) view.findViewById(R.id.empty_common_layout);
        // Shows the empty layout while the list has no rows, including before the first reply
        // arrives.
        listView.setEmptyView(emptyLayout);
        subColumnAdapter = new SubColumnAdapter(context, dataList);
        listView.setAdapter(subColumnAdapter);

        // Runs on every view creation, so a rebuilt view loads fresh data.
        initDta();
        return view;
    }

    public void initDta() {
        SubscribeApi api = new SubscribeApi();
        api.getSubscribeColumnList(context, new AppCallBack<SubColumnBean>(context) {
            @Override
            public void onResultOk(SubColumnBean result) {
                super.onResultOk(result);

                // A null result or content list keeps the earlier rows; otherwise clearing first
                // keeps a reload from duplicating entries.
                if (result != null && result.getCon() != null) {
                    dataList.clear();
                    dataList.addAll(result.getCon());
                    subColumnAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
