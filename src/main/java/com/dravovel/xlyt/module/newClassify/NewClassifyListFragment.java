/*
 * Displays the detail sections of one category, identified by classifyId. The id is set through
 * setData before the fragment is shown, and it also survives recreation through the saved instance
 * state. initAppView leads to initView, which wires the list and the pull-to-refresh, then loads.
 * Each refresh calls the same initData again. A response first loses any section with no items,
 * then replaces the displayed list. The empty view is updated after every success and after every
 * onNull.
 */
package com.dravovel.xlyt.module.newClassify;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.classify.ClassificationApi;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ClassifyNewListFragmentBinding;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewClassifyListFragment extends AppBaseFragment<ClassifyNewListFragmentBinding> {
    private Context context;
    private NewClassifyListAdapter adapter;
    private String classifyId;
    private List<RecommendBean.ConBean> classifyDetailList = new ArrayList<>();
    private static final String KEY_CLASSIFY_ID = "classifyId";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system recreates the fragment, setData is not called, so classifyId is null and
        // is read back from the saved state. An id that was already set is not overwritten.
        if (classifyId == null && savedInstanceState != null) {
            classifyId = savedInstanceState.getString(KEY_CLASSIFY_ID);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CLASSIFY_ID, classifyId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        initView();
    }

    /**
     * Must be called before the view is created, because initView starts the first load using this
     * id.
     */
    public void setData(String id) {
        this.classifyId = id;
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        adapter = new NewClassifyListAdapter(context, classifyDetailList);
        vb.recyclerView.setLayoutManager(manager);
        vb.recyclerView.setAdapter(adapter);
        // Only pull-down refresh is enabled, since everything loads in one request with no paging.
        vb.refreshLayout.setEnableLoadmore(false);
        vb.refreshLayout.setEnableOverScroll(false);
        vb.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initData();
            }
        });
        initData();
    }

    private void initData() {
        ClassificationApi classificationApi = new ClassificationApi();
        // Each load sends the category id, the global provider code and the current app user id.
        classificationApi.getClassificationDetail(context, classifyId, HttpClentLinkNet.providerCode, UserInfo.getBase().getAppUserId(), new AppCallBack<RecommendBean>(context) {
            @Override
            public void onResultOk(RecommendBean bean) {
                super.onResultOk(bean);
                // The spinner is stopped before the list is processed, in both onResultOk and
                // onNull.
                vb.refreshLayout.finishRefreshing();
                // The filter edits bean.getCon() in place before the copy below. For example,
                // three sections where the second has an empty detail list leave two rows.
                filterEmptyData(bean);
                // A null bean or null con leaves the previous rows in place; the empty view is
                // still re-evaluated.
                if (bean != null && bean.getCon() != null) {
                    classifyDetailList.clear();
                    classifyDetailList.addAll(bean.getCon());
                    adapter.notifyDataSetChanged();
                }
                setEmptyView();
            }

            @Override
            public void onNull() {
                super.onNull();
                vb.refreshLayout.finishRefreshing();
                setEmptyView();
            }
        });
    }

    /**
     * Shows the placeholder only when no section survived filtering and loading, for example when
     * every section came back empty.
     */
    private void setEmptyView() {
        if (classifyDetailList.size() > 0) {
            vb.emptyView.getRoot().setVisibility(View.GONE);
        } else {
            vb.emptyView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses Iterator.remove so sections can be dropped while the list is being walked. Both a null
     * and an empty detail list count as empty.
     */
    private void filterEmptyData(RecommendBean bean) {
        if (bean != null && bean.getCon() != null) {
            Iterator<RecommendBean.ConBean> it = bean.getCon().iterator();
            while (it.hasNext()) {
                RecommendBean.ConBean conBean = it.next();
                List<RecommendBean.ConBean.DetailListBean> detailListBeanList = conBean.getDetailList();
                if (detailListBeanList == null || detailListBeanList.size() == 0) {
                    it.remove();
                }
            }
        }
    }
}
