/*
 * Shows a list of recommendation sections for one app menu id, using RecommendAdapter over a list
 * this fragment owns. Loading runs when the view is first set up and on each pull-to-refresh. Each
 * server reply is turned back into JSON and stored in shared preferences under "serviceList_" plus
 * the menu id. The list is then always rendered from that stored copy, never from the reply object
 * itself. A null reply still redraws from whatever an earlier run stored, so cached sections can
 * appear without a fresh load.
 */
package com.dravovel.xlyt.module.serviceMenu;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.solvitor.sdk.util.StringUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.serviceMenu.ServiceMenuApi;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.databinding.LayoutRecyclerViewBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.style.RecommendAdapter;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;

import java.util.ArrayList;
import java.util.List;

public class NewServiceFragment extends AppBaseFragment<LayoutRecyclerViewBinding> {

    /**
     * Set in onAttach, so it is only valid after the fragment is attached.
     */
    private Context context;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<RecommendBean.ConBean> serviceList = new ArrayList<>();
    private RecommendAdapter adapter;
    private RecommendBean recommendBean;
    private String appMenuId;


    /**
     * A freshly constructed fragment is not yet added, so the setArguments branch is the one taken
     * here.
     */
    public static NewServiceFragment newInstance(boolean asActivity, String appMenuId) {
        NewServiceFragment newServiceFragment = new NewServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("asActivity", asActivity);
        bundle.putString("appMenuId", appMenuId);
        if (newServiceFragment.isAdded()) {
            newServiceFragment.getArguments().putAll(bundle);
        } else {
            newServiceFragment.setArguments(bundle);
        }
        return newServiceFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        initView();

    }

    private void initView() {

        if (getArguments() != null) {
            appMenuId = getArguments().getString("appMenuId");
        }

        adapter = new RecommendAdapter(context, serviceList);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        vb.recyclerView.setAdapter(adapter);
        // While the adapter has no items, the shared empty layout is shown instead of the list.
        vb.recyclerView.setEmptyView(vb.llEmpty.emptyCommonLayout);

        // Only pull-down refresh is used, since the whole section list comes from one request with
        // no paging.
        vb.refreshLayout.setEnableLoadmore(false);
        vb.refreshLayout.setEnableOverScroll(false);
        vb.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getServiceIndex();
            }
        });

        getServiceIndex();

    }


    private void getServiceIndex() {
        new ServiceMenuApi().getServiceIndex(context, appMenuId, new AppCallBack<RecommendBean>(context) {
            @Override
            public void onResultOk(RecommendBean recommendBean) {
                super.onResultOk(recommendBean);
                vb.refreshLayout.finishRefreshing();

                // The reply is serialized again so that the cache holds the same shape that
                // getDataFromCache parses back into a RecommendBean.
                String json = new Gson().toJson(recommendBean);
                if (StringUtils.isNotEmpty(json)) {
                    SharePreferenceDataUtil.setSharedStringData(NewServiceFragment.this.context, "serviceList_" + appMenuId, json);
                }

                // The list is refreshed only through the cache, so a reply whose JSON fails to
                // store leaves the previous cache in place to be shown.
                getDataFromCache();
            }

            @Override
            public void onNull() {
                super.onNull();
                vb.refreshLayout.finishRefreshing();
                getDataFromCache();
            }
        });

    }

    /**
     * The cache key is "serviceList_" plus appMenuId. For example, menu id "7" reads
     * "serviceList_7", so each menu keeps its own copy.
     */
    private void getDataFromCache() {
        String sharedStringData = SharePreferenceDataUtil.getSharedStringData(context, "serviceList_" + appMenuId);
        recommendBean = new Gson().fromJson(sharedStringData, RecommendBean.class);
        // A missing cache entry parses to null, and an empty or absent section list also fails
        // this check, so the list shown before stays unchanged.
        if (recommendBean != null && recommendBean.getCon() != null && recommendBean.getCon().size() > 0) {
            serviceList.clear();
            serviceList.addAll(recommendBean.getCon());
            adapter.notifyDataSetChanged();
        }
    }

}
