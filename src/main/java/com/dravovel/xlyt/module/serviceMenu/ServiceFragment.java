/*
 * Shows one category's services as a four-column grid, loaded from ServiceMenuApi.getServiceList.
 * The view is built in onCreateView, which calls initView to read the category id and attach the
 * adapter over a fragment-owned list. Data loads at once only when the "asActivity" argument is
 * true; otherwise loading happens through fetchData, the AppLazyFragment hook. Each successful
 * reply replaces the whole list, while a null reply changes nothing.
 */
package com.dravovel.xlyt.module.serviceMenu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dravovel.xlyt.Api.serviceMenu.ServiceMenuApi;
import com.dravovel.xlyt.Api.serviceMenu.ServiceMenuBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends AppLazyFragment {


    /**
     * Bound in onCreateView, so it is null until the view exists.
     */
    EmptyRecyclerView recyclerView;
    LinearLayout emptyLayout;

    private String categoryId;
    private List<ServiceMenuBean.ConBean> serviceList = new ArrayList<>();
    private ServiceRecyclerAdapter adapter;
    private Context context;

    /**
     * The "asActivity" flag decides whether initView loads data straight away or leaves loading to
     * fetchData.
     */
    public static ServiceFragment newInstance(boolean asActivity, String categoryId) {
        ServiceFragment newsFragment = new ServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("asActivity", asActivity);
        bundle.putString("categoryId", categoryId);
        if (newsFragment.isAdded()) {
            newsFragment.getArguments().putAll(bundle);
        } else {
            newsFragment.setArguments(bundle);
        }
        return newsFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's own root layout parameters are not applied
        // against a container.
        View view = inflater.inflate(R.layout.service_fragment, null);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_common_layout);
        initView();
        return view;
    }

    private void initView() {

        if (getArguments() != null) {
            categoryId = getArguments().getString("categoryId");
        }

        // The adapter gets the same list that initData refills, so notifyDataSetChanged is enough
        // to show new results.
        adapter = new ServiceRecyclerAdapter(context, serviceList);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setEmptyView(emptyLayout);
        recyclerView.setAdapter(adapter);

        // Without arguments, or with asActivity false, nothing is requested here and the grid
        // starts empty until fetchData runs.
        if (getArguments() != null && getArguments().getBoolean("asActivity")) {
            initData();
        }
    }


    private void initData() {
        new ServiceMenuApi().getServiceList(context, categoryId, new AppCallBack<ServiceMenuBean>(context) {
            @Override
            public void onResultOk(ServiceMenuBean serviceMenuBean) {
                super.onResultOk(serviceMenuBean);
                // The list is cleared before the null check, so a reply with no services empties
                // the grid and reveals the empty layout.
                serviceList.clear();
                if (serviceMenuBean.getCon() != null && serviceMenuBean.getCon().size() > 0){
                    serviceList.addAll(serviceMenuBean.getCon());
                }
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }

    /**
     * Runs the same request as the asActivity path, so each call reloads and replaces the list.
     */
    @Override
    public void fetchData() {
        initData();
    }
}
