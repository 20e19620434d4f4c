/*
 * A fragment that lists anchors for one type id. getInstance stores the type id in the fragment's
 * arguments. onCreateView reads it back, starts an AnchorListApi request and binds anchorList to
 * an FCAnchorAdapter. When the response arrives, its contents replace anchorList and the adapter
 * is refreshed. Until then, or while the list is empty, the ListView shows its empty view.
 */
package com.dravovel.xlyt.module.homepage.fuctioncircle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.FCAnchorListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

public class FCAnchorFragment extends AppFragment {

    private Context context;
    private FCAnchorAdapter adapter;
    private List<FCAnchorListBean.ConBean> anchorList = new ArrayList<>();

    /**
     * Storing typeId in the arguments Bundle, not in a field, lets the framework restore it when
     * it recreates the fragment.
     */
    public static FCAnchorFragment getInstance(String typeId) {
        FCAnchorFragment fragment = new FCAnchorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // context is kept from onAttach and used later for inflation, the adapter and the API
        // callback.
        context = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_fun_circle_anchor, null);
        ListView listView = (ListView) view.findViewById(R.id.list_view);
        TextView tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        listView.setEmptyView(tvEmpty);

        String typeId = getArguments().getString("typeId");
        // The request is started before adapter is assigned on the next lines. The callback
        // dereferences adapter, so it relies on the reply arriving after onCreateView returns.
        getAnchorList(typeId);

        adapter = new FCAnchorAdapter(context, anchorList);
        listView.setAdapter(adapter);
        return view;
    }

    /**
     * 获取主播列表
     */
    private void getAnchorList(String typeId) {
        AnchorListApi api = new AnchorListApi();
        api.getTurnHostList(context,typeId, new AppCallBack<FCAnchorListBean>(context) {
            @Override
            public void onResultOk(FCAnchorListBean response) {
                super.onResultOk(response);
                // A null response or null item list leaves the current list unchanged. A valid one
                // replaces it completely instead of appending.
                if (response!=null&&response.getCon()!=null){
                    anchorList.clear();
                    anchorList.addAll(response.getCon());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
