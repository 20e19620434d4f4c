/*
 * Shows the mall home page: a banner header above a list of sections, each holding a goods grid,
 * plus a cart badge and pull-to-refresh. initData requests the index from MallApi, filters the
 * sections into the shared sectionList and the banners into bannerList, which the adapter and
 * banner read, then decides the empty view from two flags; it also requests the cart count. Data
 * loads in onCreateView when the asActivity argument is true, otherwise through the lazy fetchData
 * hook, and again on each pull to refresh. onAttach must run before initView, because the header
 * and adapter use the stored context.
 */
package com.dravovel.xlyt.module.mall.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.util.StringUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.mall.GoodsBannerBean;
import com.dravovel.xlyt.Api.mall.MallApi;
import com.dravovel.xlyt.Api.mall.MallIndexBean;
import com.dravovel.xlyt.Api.mall.ShoppingCartNumBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.banner.BannerClickHandler;
import com.dravovel.xlyt.module.banner.BannerIndicator;
import com.dravovel.xlyt.module.banner.BannerStyle;
import com.dravovel.xlyt.module.banner.BannerUtil;
import com.dravovel.xlyt.module.mall.shoppingCart.ShoppingCartActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MallFragment extends AppLazyFragment {

    private RefreshLayout refreshLayout;
    private TextView tvGoodsCount;
    private ImageView ivGoodsCount;
    private ListView listView;
    private View emptyView;
    private MallIndexAdapter adapter;
    private Banner banner;
    private Context context;

    private List<MallIndexBean.SectionListBean> sectionList = new ArrayList<>();
    private List<GoodsBannerBean> bannerList = new ArrayList<>();
    /**
     * Both flags start false and are set only by a successful index result, so the empty view
     * stays hidden until a result reports both parts empty.
     */
    private boolean bannerEmpty;
    private boolean listEmpty;

    /**
     * asActivity is stored in the arguments bundle and read back in onCreateView.
     */
    public static MallFragment newInstance(boolean asActivity) {
        MallFragment mallFragment = new MallFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("asActivity", asActivity);
        if (mallFragment.isAdded()) {
            mallFragment.getArguments().putAll(bundle);
        } else {
            mallFragment.setArguments(bundle);
        }
        return mallFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mall_fragment, null);
        initView(view);
        // Only the standalone host loads here; in other hosts loading waits for fetchData.
        if (getArguments() != null && getArguments().getBoolean("asActivity")) {
            initData();
        }
        return view;
    }

    private void initView(View view) {
        RelativeLayout layoutShoppingCart = (RelativeLayout) view.findViewById(R.id.layout_shopping_cart);
        tvGoodsCount = (TextView) view.findViewById(R.id.tv_goods_count);
        ivGoodsCount = (ImageView) view.findViewById(R.id.iv_goods_count);
        listView = (ListView) view.findViewById(R.id.list_view);
        View headerView = View.inflate(context, R.layout.mall_fragment_header, null);
        banner = (Banner) headerView.findViewById(R.id.banner);
        // The header is added before setAdapter, which older platform ListView versions require,
        // so the banner scrolls with the sections.
        listView.addHeaderView(headerView);
        adapter = new MallIndexAdapter(context, sectionList);
        listView.setAdapter(adapter);
        emptyView = view.findViewById(R.id.empty_view);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        // Load more is turned off; a pull down reruns initData.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initData();
            }
        });
        layoutShoppingCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the cart requires a logged-in user; anyone else is sent to login.
                if (UserInfo.isLogin()) {
                    context.startActivity(new Intent(context, ShoppingCartActivity.class));
                } else {
                    JumpUtil.jumpLogin(context);
                }
            }
        });
    }

    private void initBanner() {
        banner.setVisibility(View.VISIBLE);
        // This is called after each load that has banners, so bannerList already holds the new
        // items when the image loader and click listener read it.
        BannerUtil.handleImageLoader(banner, bannerList, BannerStyle.SQUARE, false);
        banner.setIndicator(new BannerIndicator(context));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The click position indexes bannerList directly, so the list must keep the order
                // handed to BannerUtil.
                BannerClickHandler.getInstance().onGoodsBannerClick(context, bannerList.get(position));
            }
        });
        banner.start();
    }


    private void initData() {
        new MallApi().index(context, new AppCallBack<MallIndexBean>(context) {
            @Override
            public void onResultOk(MallIndexBean bean) {
                super.onResultOk(bean);
                // The refresh spinner is stopped on both the success path and the null path.
                refreshLayout.finishRefreshing();
                // Sections are rebuilt on each load, keeping only those with a non-empty detail
                // list. For example, three sections with detail sizes 4, 0 and 2 keep the first
                // and third, and listEmpty stays false.
                sectionList.clear();
                if (bean.getSectionList() != null && bean.getSectionList().size() > 0) {
                    listEmpty = false;
                    for (int i = 0; i < bean.getSectionList().size(); i++) {
                        if (bean.getSectionList().get(i).getSectionDetail() != null &&
                                bean.getSectionList().get(i).getSectionDetail().size() > 0) {
                            sectionList.add(bean.getSectionList().get(i));
                       }
                    }
                    if (sectionList == null || sectionList.size() <= 0) {
                        listEmpty = true;
                    } else {
                        listEmpty = false;
                    }
                }else {
                    listEmpty = true;
                }
                // bannerList is cleared only when new banners arrive; with none, the banner is
                // hidden and the old items stay in the list.
                if (bean.getBannerList() != null && bean.getBannerList().size() > 0) {
                    bannerEmpty = false;
                    bannerList.clear();
                    bannerList.addAll(bean.getBannerList());
                    initBanner();
                }else {
                    bannerEmpty = true;
                    banner.setVisibility(View.GONE);
                }
                // The adapter shares sectionList, so notifying it after the in-place rebuild is
                // what redraws the rows.
                adapter.notifyDataSetChanged();
                showEmptyView();
            }

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishRefreshing();
                showEmptyView();
            }
        });
        // The cart count request starts right after the index request, without waiting for its
        // result.
        getShoppingCount();
    }

    public void getShoppingCount() {

        // UserInfo.getBase() supplies the user id, and the returned count text must parse as an
        // integer for the comparison below.
        new MallApi().getShoppingCartCount(context, UserInfo.getBase().getAppUserId()
                , new AppCallBack<ShoppingCartNumBean>(context, true) {
            @Override
            public void onResultOk(ShoppingCartNumBean bean) {
                super.onResultOk(bean);
                if (StringUtils.isNotEmpty(bean.getObject())) {
                    // Counts above 99 swap the number for the icon: "120" shows the icon, while
                    // "7" shows the text 7. An empty result leaves the badge as it was.
                    if (Integer.valueOf(bean.getObject()) > 99) {
                        ivGoodsCount.setVisibility(View.VISIBLE);
                        tvGoodsCount.setVisibility(View.GONE);
                    } else {
                        ivGoodsCount.setVisibility(View.GONE);
                        tvGoodsCount.setText(bean.getObject());
                        tvGoodsCount.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Resets the badge to a visible "0" without making a request.
     */
    public void clearCarNum() {
        ivGoodsCount.setVisibility(View.GONE);
        tvGoodsCount.setText("0");
        tvGoodsCount.setVisibility(View.VISIBLE);
    }

    /**
     * The empty view appears only when both the banner and the sections are empty; content in
     * either one keeps it hidden.
     */
    private void showEmptyView() {
        if (bannerEmpty && listEmpty) {
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // banner is null until onCreateView has run, so both lifecycle hooks check for it; the
        // banner is paused while the fragment is stopped.
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void fetchData() {
        initData();
    }
}
