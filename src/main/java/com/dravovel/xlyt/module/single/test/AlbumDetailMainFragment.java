/*
 * Fills the album detail tab once the host passes an AlbumInfoBean to initData. It shows the
 * description, column name and logo, lists the hosts with AlbumMainHostAdapter, and starts paging
 * album recommendations into AlbumRecAdapter. Further pages load only by pulling up. Each request
 * sends the album id and pageIndex, which advances only when a page returns items. initData
 * expects the fragment to be attached, since context is set in onAttach and used for image
 * loading, and it returns early while the binding's content text view is missing.
 */
package com.dravovel.xlyt.module.single.test;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.recommend.BlockListBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.databinding.AlbumDetailMainFragmentBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.single.AlbumMainHostAdapter;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

public class AlbumDetailMainFragment extends AppBaseFragment<AlbumDetailMainFragmentBinding> {

    private Context context;
    private AlbumMainHostAdapter hostAdapter;
    private AlbumRecAdapter adapter;
    /**
     * Backs the recommendation list; each page's items are appended through adapter.getList().
     */
    private List<RecommendBean.ConBean.DetailListBean> dataList = new ArrayList<>();
    private String albumId = "";
    /**
     * Next page to request, starting at 0; nothing shown here ever resets it.
     */
    private int pageIndex = 0;

    /**
     * No arguments are set; all content arrives later through initData.
     */
    public static AlbumDetailMainFragment newInstance() {
        Bundle args = new Bundle();

        AlbumDetailMainFragment fragment = new AlbumDetailMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;

    }

    public void initData(AlbumInfoBean dataInfo) {
        // Skips the whole setup when the info, its con or its descriptions are missing, or when
        // the binding's content view is not there yet.
        if (dataInfo == null || dataInfo.getCon() == null || dataInfo.getDescriptions() == null || vb.contentTxt == null) {
            return;
        }

        // The album id sent with recommendation requests is the column id.
        albumId = dataInfo.getColumnId();
        vb.contentTxt.setText(dataInfo.getDescriptions());
        vb.tvColumn.setText(dataInfo.getColumnName());

        YPic.with(context)
                .into(vb.ivColumn)
                .resize(23, 23)
                .setRadius(2)
                .load(dataInfo.getLogoUrl());


        // The host list is passed as is; AlbumMainHostAdapter treats null as empty.
        hostAdapter = new AlbumMainHostAdapter(getActivity(), dataInfo.getAnchorpersonList());
        vb.rvHost.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        vb.rvHost.setAdapter(hostAdapter);


        adapter = new AlbumRecAdapter(getActivity(), dataList);
        // Tapping a recommendation opens that album with the fixed arguments "3010" and false.
        adapter.setOnItemClickListener((view, p) -> {
            //跳转专辑
            JumpUtil.jumpAlbum(getActivity(),adapter.getList().get(p).getAlbumId(),"3010", false);
        });

        vb.rvRecommend.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        vb.rvRecommend.setAdapter(adapter);

        initRefresh();

        getRecommendList();


    }

    private void initRefresh() {
        vb.scrollView.setNestedScrollingEnabled(false);
        // Only pull-up load-more is on; with refresh off, the list never reloads from page 0.
        vb.refreshLayout.setEnableLoadmore(true);
        vb.refreshLayout.setEnableRefresh(false);
        vb.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getRecommendList();
            }

        });
    }


    private void getRecommendList() {
        // Requests page pageIndex (0-based) of the recommendations for this album.
        new AlbumApi().getRecommendList(getActivity(),
                albumId, String.valueOf(pageIndex), String.valueOf(AppType.TYPE_ALBUM),
                new AppCallBack<BlockListBean>(getActivity()) {

                    @Override
                    public void onNull() {
                        super.onNull();
                        // Load-more is finished on every path so the footer spinner always stops.
                        vb.refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onResultError(BlockListBean data) {
                        super.onResultError(data);
                        vb.refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();
                        vb.refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onResultOk(BlockListBean data) {
                        super.onResultOk(data);
                        vb.refreshLayout.finishLoadmore();
                        // Example: page 0 returns 10 items, so pageIndex becomes 1 and the section
                        // shows. A later empty page leaves pageIndex at 1 and the section visible,
                        // while an empty first page hides it.
                        if (data.getCon() != null && data.getCon().size() > 0) {
                            pageIndex++;
                            vb.llRec.setVisibility(View.VISIBLE);
                        } else {
                            if (pageIndex == 0) {
                                vb.llRec.setVisibility(View.GONE);
                            }
                        }

                        // A null con adds nothing, but the list is still redrawn.
                        if (data.getCon() != null) {
                            adapter.getList().addAll(data.getCon());
                        }

                        adapter.notifyDataSetChanged();
                    }
                });
    }


}
