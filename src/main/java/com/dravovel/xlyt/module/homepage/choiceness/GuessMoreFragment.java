/*
 * Shows a paged list of recommended album entries fetched by category id and section id, with
 * pull-to-refresh and load-more. getInstance packs the three ids into the fragment arguments,
 * initView reads them back and binds the adapter over the shared dataList, and initAppView then
 * requests page 0. Refresh resets pageIndex to 0 and has the response clear the list first, while
 * load-more raises pageIndex and appends the next page. Tapping a row opens the album for that
 * entry.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.home.HomeApi;
import com.dravovel.xlyt.Api.recommend.GuessMoreListBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.databinding.LayoutListVbBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

public class GuessMoreFragment extends AppBaseFragment<LayoutListVbBinding> {

    private ChoicenessListViewMoreAdapter adapter;
    private String mCategoryId;
    private String sectionId;
    private String type;

    /**
     * Zero-based page number sent with each request; refreshData resets it to 0 and onLoadMore
     * raises it by one.
     */
    private int pageIndex = 0;
    /**
     * The adapter holds this same list instance, so it is only changed in place and
     * notifyDataSetChanged then shows the new rows.
     */
    private List<RecommendBean.ConBean.DetailListBean> dataList = new ArrayList<>();

    /**
     * The ids go into the argument Bundle under the keys initView reads back, so they survive the
     * fragment being recreated by the system.
     */
    public static GuessMoreFragment getInstance(String categoryId, String sectionId, String type) {
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        args.putString("sectionId", sectionId);
        args.putString("type", type);
        GuessMoreFragment fragment = new GuessMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        // initView must run first because initData reads the ids and the adapter that it sets up.
        initView();
        initData(false);
    }

    private void initView(){
        mCategoryId = getArguments().getString("categoryId");
        sectionId = getArguments().getString("sectionId");
        type = getArguments().getString("type");

        adapter = new ChoicenessListViewMoreAdapter(getActivity(), dataList, type, sectionId);
        vb.listView.setAdapter(adapter);
        vb.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header row here, so the clicked position indexes dataList directly.
                RecommendBean.ConBean.DetailListBean bean = dataList.get(position);
                JumpUtil.jumpAlbum(getActivity(), bean.getAlbumId(), bean.getProviderCode(), false);
            }
        });
        vb.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // For example, after page 0 is shown, the first load-more asks for page 1 and the
                // next one for page 2, each added after the rows already loaded.
                pageIndex++;
                initData(false);
            }
        });
        // The ListView shows the llEmpty layout on its own whenever the adapter has no rows.
        vb.listView.setEmptyView(vb.llEmpty.getRoot());
    }

    private void refreshData(){
        pageIndex = 0;
        initData(true);
    }

    /**
     * Passing isRefresh as true makes a successful response replace the list, and false makes it
     * append.
     */
    public void initData(boolean isRefresh){
        HomeApi api = new HomeApi();
        // pageIndex is read when the request is built, so a later change does not affect a request
        // already sent.
        api.getGuessMoreList(getActivity(), mCategoryId, sectionId, String.valueOf(pageIndex), new AppCallBack<GuessMoreListBean>(getActivity()) {
            @Override
            public void onNull() {
                super.onNull();
                // Both indicators are stopped so that neither refresh nor load-more keeps spinning
                // when no data comes back.
                if (vb.refreshLayout != null){
                    vb.refreshLayout.finishRefreshing();
                    vb.refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onResultOk(GuessMoreListBean bean) {
                super.onResultOk(bean);
                if (vb.refreshLayout != null){
                    vb.refreshLayout.finishRefreshing();
                    vb.refreshLayout.finishLoadmore();
                }
                // The list is cleared only once the new page has arrived, so the old rows stay
                // visible during a refresh.
                if (isRefresh){
                    dataList.clear();
                }
                // A null con leaves the list as it was, but the adapter is still notified.
                if (bean.getCon() != null){
                    dataList.addAll(bean.getCon());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
