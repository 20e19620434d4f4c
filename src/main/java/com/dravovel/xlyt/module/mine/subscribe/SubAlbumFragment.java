/*
 * Shows the subscribed albums as a list with an empty view. onAttach keeps the context,
 * onCreateView builds the list around a shared dataList, and initData fills that list from
 * SubscribeApi and then notifies the adapter.
 */
package com.dravovel.xlyt.module.mine.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dravovel.xlyt.Api.subscribe.SubAlbumBean;
import com.dravovel.xlyt.Api.subscribe.SubscribeApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * SubAlbumFragment
 */

public class SubAlbumFragment extends AppFragment {
    /**
     * Set in onAttach; needed by onCreateView and initData, so both must run after attach.
     */
    private Context context;
    private SubAlbumAdapter albumAdapter;
    /**
     * Shared with the adapter by reference; it is refilled in place, never replaced, so the
     * adapter keeps seeing the current rows.
     */
    private List<SubAlbumBean.ConBean> dataList = new ArrayList<>();

    public static SubAlbumFragment getInstance() {
        return new SubAlbumFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = View.inflate(context, R.layout.fragment_album, null);
        ListView listView = (ListView) view.findViewById(R.id.list_view);
        LinearLayout emptyLayout = (LinearLayout) view.findViewById(R.id.empty_common_layout);
        // The empty layout shows whenever the adapter has no rows, including before the first
        // reply arrives.
        listView.setEmptyView(emptyLayout);
        albumAdapter = new SubAlbumAdapter(context, dataList);
        listView.setAdapter(albumAdapter);
        // Called on every view creation, so a rebuilt view fetches the list again.
        initData();

        return view;
    }

    public void initData() {
        SubscribeApi api = new SubscribeApi();
        api.getSubscribeAlbumList(context, new AppCallBack<SubAlbumBean>(context) {
            @Override
            public void onResultOk(SubAlbumBean result) {
                super.onResultOk(result);

                // A null result or content list leaves the previous rows untouched; otherwise the
                // old rows are cleared first so entries are never duplicated.
                if (result != null && result.getCon() != null) {
                    dataList.clear();
                    dataList.addAll(result.getCon());
                    albumAdapter.notifyDataSetChanged();
                }
            }
        });

    }

}
