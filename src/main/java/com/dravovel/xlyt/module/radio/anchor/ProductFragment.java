/*
 * A fragment that shows one anchor's single-product courses in a pull-to-refresh list. getInstance
 * stores the anchor id in the arguments, initView reads it back and builds the views, and
 * onCreateView then fetches. Each fetch, whether initial or from a pull, replaces the whole list;
 * there is no paging cursor. Tapping a row opens SingleActivity with that row's column id.
 */
package com.dravovel.xlyt.module.radio.anchor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solvitor.sdk.net.CallBack;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorProductListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CFragment;
import com.dravovel.xlyt.module.single.SingleActivity;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 单品课程fragment
 */
public class ProductFragment extends CFragment {

    private String anchorId;
    private List<AnchorProductListBean.ConBean> productList = new ArrayList<>();

    private View view;
    private Activity activity;
    private ListView listView;
    private AnchorProductAdapter anchorProductAdapter;
    private PtrClassicFrameLayout ptrFrameLayout;

    /**
     * Puts the anchor id in the arguments bundle, where initView reads it; a fragment built
     * without this bundle has no arguments for initView to read.
     */
    public static ProductFragment getInstance(String anchorId) {
        ProductFragment productFragment = new ProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("anchorId", anchorId);
        productFragment.setArguments(bundle);

        return productFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the parent does not supply layout params for the
        // layout's root.
        view = inflater.inflate(R.layout.fragment_product, null);

        // initView must run before initData, because the fetch uses anchorId, the adapter and
        // ptrFrameLayout set there.
        initView();
        initData();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity serves as context for the adapter, intents and API callback; onAttach
        // precedes onCreateView, so the field is set before initView uses it.
        this.activity = activity;
    }

    private void initView() {
        anchorId = getArguments().getString("anchorId");

        listView  = (ListView) view.findViewById(R.id.list_view);
        anchorProductAdapter = new AnchorProductAdapter(activity, productList);
        listView.setAdapter(anchorProductAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent albumIntent = new Intent(activity, SingleActivity.class);
                // Each row opens its column with the same fixed providerCode "3010".
                albumIntent.putExtra("zjId", productList.get(position).getColumnId());
                albumIntent.putExtra("providerCode", "3010");
                startActivity(albumIntent);
            }
        });

        ptrFrameLayout = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_frame_layout);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // A pull repeats the full fetch rather than loading a further page.
                initData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, listView, header);
            }
        });
    }

    private void initData() {
        getAnchorProductList();
    }

    /**
     * 获取单品课程列表
     */
    private void getAnchorProductList() {
        new AnchorListApi().getAnchorProductList(activity, anchorId, new CallBack<AnchorProductListBean>(activity) {
            @Override
            public void onResultOk(AnchorProductListBean anchorProductListBean) {
                super.onResultOk(anchorProductListBean);
                ptrFrameLayout.refreshComplete();

                // A null con leaves the current rows; a non-null one, even an empty one, replaces
                // them completely.
                if (anchorProductListBean.getCon() != null) {
                    productList.clear();
                    productList.addAll(anchorProductListBean.getCon());
                    anchorProductAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                ptrFrameLayout.refreshComplete();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                // On both the null and network-error paths only the indicator is stopped, and
                // existing rows stay shown.
                ptrFrameLayout.refreshComplete();
            }
        });
    }
}
