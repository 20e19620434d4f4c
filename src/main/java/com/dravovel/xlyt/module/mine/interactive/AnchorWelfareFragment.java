/*
 * Tab page that lists the user's welfare items. It builds the list view around a shared
 * welfareList, then fetches the items from WelfareApi and swaps them into that list.
 * getMyWelfareList runs when the view is created, and again whenever the hosting activity asks for
 * a refresh.
 */
package com.dravovel.xlyt.module.mine.interactive;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dravovel.xlyt.Api.User.welfare.WelfareApi;
import com.dravovel.xlyt.Api.User.welfare.WelfareBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

public class AnchorWelfareFragment extends AppFragment {
    /**
     * The same instance is handed to the adapter, so it must be updated in place and never
     * replaced.
     */
    private List<WelfareBean.WelfareItem> welfareList = new ArrayList<>();
    private ListView listView;
    private AnchorWelfareAdapter anchorWelfareAdapter;
    private Context context;

    public static AnchorWelfareFragment getInstance() {
        return new AnchorWelfareFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because onCreateView and the request both use it; onAttach runs before
        // onCreateView.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = View.inflate(context, R.layout.fragment_anchor_welfare, null);

        listView = content.findViewById(R.id.list_view);
        anchorWelfareAdapter = new AnchorWelfareAdapter(context, welfareList);
        listView.setAdapter(anchorWelfareAdapter);
        View emptyView = content.findViewById(R.id.empty_view);
        // The empty view shows while the list is empty, including before the first response
        // arrives.
        listView.setEmptyView(emptyView);
        getMyWelfareList();
        return content;
    }

    /**
     * 获取主播福利列表
     */
    public void getMyWelfareList(){
        // Needs onCreateView to have run first, because the callback uses the adapter created
        // there.
        WelfareApi welfareApi = new WelfareApi();
        welfareApi.getMyWelfarelList(context, new AppCallBack<WelfareBean>(context){
            @Override
            public void onResultOk(WelfareBean welfareBean) {
                super.onResultOk(welfareBean);
                // A null response or a null item list leaves the current rows as they are.
                // Otherwise the rows are replaced in place and the adapter redraws.
                if(welfareBean!=null&&welfareBean.getCon()!=null){
                    welfareList.clear();
                    welfareList.addAll(welfareBean.getCon());
                    anchorWelfareAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
