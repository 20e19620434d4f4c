/*
 * Builds a community's home screen: a banner carousel whose colors tint the header, a flipping
 * notice strip, a function grid and a pager of category tabs, all filled from two CommunityApi
 * requests keyed by the stored community id and type. Loading goes through initData, either
 * straight from onCreateView when the "asActivity" argument is true, or through the base class's
 * fetchData hook. onResume and bind events re-read the stored community and reload only when its
 * id changed. Banner scrolling and the app bar offset both set the header and status bar color, so
 * they share vibrantColor, showBannerColor and isBannerEmpty.
 */
package com.dravovel.xlyt.module.village;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.community.CommunityApi;
import com.dravovel.xlyt.Api.community.CommunityTabBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.recommend.TurnBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.components.search.SearchActivity;
import com.dravovel.xlyt.constant.AdHubConstant;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.AppbarEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.banner.BannerClickHandler;
import com.dravovel.xlyt.module.banner.BannerImageLoader;
import com.dravovel.xlyt.module.banner.BannerIndicator;
import com.dravovel.xlyt.module.banner.BannerStyle;
import com.dravovel.xlyt.module.banner.BannerUtil;
import com.dravovel.xlyt.module.banner.ColorInfo;
import com.dravovel.xlyt.module.banner.OnBannerPageScrolledListener;
import com.dravovel.xlyt.module.homepage.MainMenuRefreshEvent;
import com.dravovel.xlyt.module.homepage.fuctioncircle.main.ScrollFunCircleFragment;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.tablayout.TabLayout;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * One click listener serves the header, search, scan, code, arrow and empty-state views; onClick
 * tells them apart by comparing view identity.
 */
public class VillageSituationFragment extends AppLazyFragment implements View.OnClickListener {
    public static final String TAG = "VillageSituationFragment";

    /**
     * Captured in onAttach and used for inflating views, reading UserInfo and every API call, so
     * it must be set before onCreateView runs.
     */
    private Context context;
    private LinearLayout llAddress;
    private TextView tvVillage;
    private CoordinatorLayout contentLayout;
    private AppBarLayout appBarLayout;
    private LinearLayout llCollapsing;
    private RelativeLayout adLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private Banner banner;
    private FrameLayout rlFunCircle;

    private LinearLayout llViewFlipper;
    private ImageView imgCover;
    private ViewFlipper viewFlipper;
    private ImageView ivArrow;

    private TabLayout tabLayout;
    private ViewPager viewpager;
    private LinearLayout llEmpty;
    private TextView tvSetting;
    private BannerImageLoader imageLoader; //banner的加载器
    /**
     * Holds the color last applied from the banner, blended during a swipe or set to the theme
     * default when there are no slides; the app bar listener reuses it when the banner scrolls
     * back into view.
     */
    private int vibrantColor; //当前banner对应的颜色
    private LinearLayout llSearchCommunity, llSearch;
    private ImageView ivSearch;
    private TextView tvSearch;
    private TabsPagerAdapter adapter;
    private ScrollFunCircleFragment funCircleFragment;
    private ImageView ivScan, ivQRCode;
    private View adhubTag;

    public OnBannerPageScrolledListener getListener() {
        return listener;
    }

    public void setListener(OnBannerPageScrolledListener listener) {
        this.listener = listener;
    }

    /**
     * Receives every banner color change; in onPageScrolled the header is recolored only inside
     * the listener-not-null branch, so without a listener the header keeps its last color while
     * swiping.
     */
    private OnBannerPageScrolledListener listener;
    /**
     * Filled by initBanner with count + 2 entries, the last slide first and the first slide last,
     * e.g. slides A,B,C give C,A,B,C,A so the looping pages at both ends get a color.
     */
    private List<ColorInfo> colorList = new ArrayList<>();
    /**
     * Starts true so the scroll and offset handlers do nothing until initBanner has real slides
     * and a nonzero count.
     */
    private boolean isBannerEmpty = true;//banner是否为空
    /**
     * True while the app bar offset is within the banner height; false once the header has
     * switched to the theme default color.
     */
    private boolean showBannerColor = true;//当前页面/fragment显示banner颜色，否则取默认颜色

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private List<TurnBean> turnList = new ArrayList<>();
    private List<RecommendBean.BannerListBean> bannerList = new ArrayList<>();
    private List<RecommendBean.BannerListBean> advertList = new ArrayList<>();
    private String communityId;
    /**
     * Set on the first onPageSelected and never cleared in this class, so the initial banner color
     * is pushed to the listener once per fragment instance.
     */
    private boolean isInit;
    /**
     * Number of slides returned by the server, set only when that list is non-empty; the ad entry
     * added to bannerList is not counted.
     */
    private int count;
    /**
     * Raised by refreshData when the community changed, read by initBanner to report onBannerEmpty
     * to the listener, then reset at the end of initBanner.
     */
    private boolean isRefresh = false;


    /**
     * Pass true when the fragment is shown on its own rather than as a lazily loaded page; the
     * flag makes onCreateView start loading at once.
     */
    public static VillageSituationFragment getInstance(boolean createByActivity) {
        Bundle bundle = new Bundle();
        VillageSituationFragment fragment = new VillageSituationFragment();
        bundle.putBoolean("asActivity", createByActivity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(this.context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view reference is looked up here before initView, because initView and the
        // callbacks it registers dereference them all.
        View view = View.inflate(context, R.layout.village_situation_fragment, null);
        contentLayout = view.findViewById(R.id.contentLayout);
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        collapsingToolbar = view.findViewById(R.id.collapsingToolbar);
        llCollapsing = view.findViewById(R.id.llCollapsing);
        adLayout = view.findViewById(R.id.ad_layout);
        banner = view.findViewById(R.id.banner);
        rlFunCircle = view.findViewById(R.id.rlFunCircle);

        llViewFlipper = view.findViewById(R.id.llViewFlipper);
        imgCover = view.findViewById(R.id.img_cover);
        viewFlipper = view.findViewById(R.id.view_flipper);
        ivArrow = view.findViewById(R.id.ivArrow);

        tabLayout = view.findViewById(R.id.tabLayout);
        viewpager = view.findViewById(R.id.viewpager);
        llEmpty = view.findViewById(R.id.llEmpty);
        tvSetting = view.findViewById(R.id.tvSetting);
        llSearchCommunity = view.findViewById(R.id.ll_search_community);
        llAddress = view.findViewById(R.id.llAddress);
        tvVillage = view.findViewById(R.id.tvVillage);
        llSearch = view.findViewById(R.id.llSearch);
        ivSearch = view.findViewById(R.id.ivSearch);
        tvSearch = view.findViewById(R.id.tvSearch);
        ivScan = view.findViewById(R.id.iv_scan);
        ivQRCode = view.findViewById(R.id.ivQRCode);
        adhubTag = view.findViewById(R.id.adhub_tag);
        // Paired with the unregister in onDestroyView, so bind and skin events reach the fragment
        // only while its view exists.
        EventBus.getDefault().register(this);
        initView();
        // Without the "asActivity" flag, loading is left to fetchData so a hidden page does not
        // hit the network.
        if (getArguments() != null) {
            boolean isFromActivity = getArguments().getBoolean("asActivity");
            if (isFromActivity) {
                //直接使用该fragment，数据加载放在onCreateView方法加载
                initData();
            }
        }

        return view;
    }

    /**
     * Two independent requests; each returns early on its own when the community type or id it
     * needs is missing, so either part can stay empty.
     */
    private void initData() {
        getMainIndex();
        getTabList();
    }

    @Override
    public void fetchData() {
        // Lazy-load hook from the base class; it runs the same two requests as the direct path in
        // onCreateView.
        initData();
    }

    /**
     * Applies theme colors, chooses between the empty prompt and the content from the stored
     * community id, and wires the click, app bar and banner listeners.
     */
    private void initView() {
        if (ViewUtil.isWhiteTheme()) {
            tvVillage.setTextColor(getResources().getColor(R.color.font_brown));
            tvSearch.setTextColor(getResources().getColor(R.color.font_brown));
            ivSearch.setImageDrawable(ViewUtil.tintGray(context.getResources().getDrawable(R.drawable.ic_search)));
            llSearch.setBackgroundResource(R.drawable.shape_corner_round_search_black_header);
            collapsingToolbar.setContentScrimColor(SkinCompatResources.getColor(context, R.color.white));
        } else {
            tvVillage.setTextColor(getResources().getColor(R.color.white));
            tvSearch.setTextColor(getResources().getColor(R.color.white));
            ivSearch.setImageResource(R.drawable.ic_search_white);
            llSearch.setBackgroundResource(R.drawable.shape_corner_round_search_white_header);
        }
        // Cached here so refreshData can later detect a different stored community by comparing
        // against this value.
        communityId = UserInfo.getCommunityId(context);
        // Without a community the setup prompt is shown and the function grid, tabs and pager are
        // hidden.
        if (StringUtils.isEmpty(communityId)) {
            llEmpty.setVisibility(View.VISIBLE);
            if (AppFlavor.LY.equals("xl")) {
                llSearchCommunity.setBackgroundResource(R.drawable.bg_lyt_header);
            } else if (AppFlavor.KH.equals("xl")) {
                llSearchCommunity.setBackgroundResource(R.drawable.bg_kh_header);
            }
            rlFunCircle.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            viewpager.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            rlFunCircle.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            viewpager.setVisibility(View.VISIBLE);
        }
        tvSetting.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        ivQRCode.setOnClickListener(this);
        llAddress.setOnClickListener(this);
        ivArrow.setOnClickListener(this);


        //监听AppBarLayout滑动高度
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Skips updates while the page is hidden, so only the visible page posts app bar
                // events and recolors the status bar.
                if (!isVisibleToUser) {
                    return;
                }
                AppbarEvent event = new AppbarEvent();
                event.setType(0);
                // The offset is 0 when fully expanded and negative as the bar collapses, so any
                // value below zero, even half collapsed, is reported as closed.
                if (i >= 0) {//完全展开
                    event.setOpen(true);
                    YLog.d("展开：" + i);
                } else {//否则都是关闭的，包括折叠了一半的时候
                    event.setOpen(false);
                    YLog.d("关闭：" + i);
                }
                event.setOffset(i);
                EventBus.getDefault().post(event);
                // The app bar event is still posted without slides; only the color switching below
                // depends on having a banner.
                if (isBannerEmpty) {
                    return;
                }
                // 偏移量未超过 banner 高度时显示 banner 颜色，否则显示默认颜色
                if (Math.abs(i) <= banner.getHeight()) {
                    if (!isBannerEmpty) {
                        showBannerColor = true;
                    }

                    updateColor(vibrantColor, false);
                    ImmersiveUtil.setStatusBarColor(getActivity(), vibrantColor);
                    if (ViewUtil.isWhiteTheme()) {
                        // -1 is the int value of opaque white (0xFFFFFFFF), so the flag passed
                        // here is true only for a white banner color.
                        ImmersiveUtil.modifyStatusBarTextColor(getActivity(), vibrantColor == -1);
                    }
                } else {
                    showBannerColor = false;//当前显示的是默认颜色
                    int defaultColor = ViewUtil.getThemeBgColor(context, Util.hasCommunity());
                    ImmersiveUtil.setStatusBarColor(getActivity(), defaultColor);
                    updateColor(defaultColor, true);
                    if (ViewUtil.isWhiteTheme()) {
                        ImmersiveUtil.modifyStatusBarTextColor(getActivity(), defaultColor == -1);
                    }
                }
            }
        });

        //给banner添加接口滑动监听
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Skipped without slides, which also keeps count nonzero for the modulo below.
                if (isBannerEmpty) {
                    return;
                }
                // The fraction v is expected between 0 and 1; larger values are ignored rather
                // than blended.
                if (v > 1) {
                    // 偏移量越界时不处理
                    return;
                }
                // Maps the looping page position onto a color index; with count 3, position 0
                // becomes 3 and then (3+1)%3 = 1, position 2 becomes 0, and position 5 becomes 1
                // and then 2.
                if (i == 0) {
                    i = count;
                } else if (i > count) {
                    i = 1;
                }
                // 取下一个索引
                i = (i + 1) % count;
                if (isAdded()) {
                    // Blends the colors at index i and i + 1 by the swipe fraction v, e.g. v = 0.5
                    // gives the halfway mix; isAdded keeps this from running on a detached
                    // fragment.
                    vibrantColor = ColorUtils.blendARGB(imageLoader.getVibrantColor(i), imageLoader.getVibrantColor(i + 1), v);
                    if (listener != null) {
                        listener.onPageScrolled(vibrantColor, showBannerColor);
                        if (showBannerColor) {
                            updateColor(vibrantColor, false);
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {
                // Looks up position i in bannerList, which may contain the inserted ad entry, and
                // shows the ad tag only for that entry.
                if (bannerList.get(i).isAdHub()) {
                    adhubTag.setVisibility(View.VISIBLE);
                } else {
                    adhubTag.setVisibility(View.GONE);
                }
                // Only the first selection pushes a color, giving the header its initial banner
                // tint before any swipe happens.
                if (!isInit) {
                    if (listener != null) {
                        vibrantColor = imageLoader.getVibrantColor(i);
                        listener.onPageScrolled(vibrantColor, showBannerColor);
                        updateColor(vibrantColor, false);
                    }
                    isInit = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onResume() {
        // Reloads only when Constants.communityMenuType is 0; the banner is restarted here because
        // onStop stops it.
        super.onResume();
        if (Constants.communityMenuType == 0) {
            refreshData();
        }
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Stores the visibility read by the app bar listener, starts or stops the banner to match,
        // and on becoming visible checks the IM login, whose callbacks only log the result.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (banner != null) {
            if (isVisibleToUser) {
                banner.start();
            } else {
                banner.stop();
            }
        }
        if (isVisibleToUser) {
            YLog.d("村情通可见");
            IMHelper.checkNimLoginStatus(new IMHelper.LoginCallBack() {
                @Override
                public void onSuccess(LoginInfo info) {
                    YLog.d("村情通--IMLogin---success");
                }

                @Override
                public void onFailed(int code) {
                    YLog.d("村情通--IMLogin---onFailed：" + code);
                }

                @Override
                public void onException(Throwable exception) {
                    YLog.d("村情通--IMLogin---onException：" + exception);
                }
            });
        }
    }

    /**
     * Always updates the shown community name and posts a menu refresh, but reloads data only when
     * the cached id is non-null and differs from the stored one.
     */
    private void refreshData() {
        String communityName = UserInfo.getCommunityName(context);
        tvVillage.setText(communityName);
        if (communityId != null && !communityId.equals(UserInfo.getCommunityId(context))) {
            communityId = UserInfo.getCommunityId(context);
            // Set before initData so the banner result that follows reports onBannerEmpty to the
            // listener.
            isRefresh = true;
            initData();
            llEmpty.setVisibility(View.GONE);
            rlFunCircle.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            viewpager.setVisibility(View.VISIBLE);
        }
        changeMenuIcon();
    }


    /**
     * Skipped when detached, since getChildFragmentManager needs an attached fragment; the adapter
     * is rebuilt from titleList and fragments as they stand and the first tab is styled as
     * selected.
     */
    private void initViewPager() {
        if (!isAdded()) {
            return;
        }
        adapter = new TabsPagerAdapter(getChildFragmentManager(), titleList, fragments);
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setTabMode(0);
        setTabCustomView(tabLayout, viewpager, titleList, 0);
    }

    private void changeMenuIcon() {
        // Posted on every refreshData call, even when the community did not change.
        MainMenuRefreshEvent event = new MainMenuRefreshEvent();
        EventBus.getDefault().post(event);
    }


    /**
     * Without a community type no request is made; onNull still builds the pager, using whatever
     * titleList and fragments already hold.
     */
    private void getTabList() {
        String comType = UserInfo.getCommunityType(context);
        if (StringUtils.isEmpty(comType)) {
            return;
        }
        CommunityApi communityApi = new CommunityApi();
        communityApi.getCategoryList(context, comType, UserInfo.getCommunityId(context), new AppCallBack<CommunityTabBean>(context) {
            @Override
            public void onResultOk(CommunityTabBean bean) {
                super.onResultOk(bean);
                initTabList(bean);
            }

            @Override
            public void onNull() {
                super.onNull();
                initViewPager();
            }
        });
    }

    /**
     * 初始化当前社区tab页
     *
     * @param bean
     */
    private void initTabList(CommunityTabBean bean) {
        // Both lists are cleared together so titles and fragments stay index-aligned; an empty or
        // null category list yields an empty pager.
        titleList.clear();
        fragments.clear();
        if (bean.getCon() != null && bean.getCon().size() > 0) {
            for (int i = 0; i < bean.getCon().size(); i++) {
                titleList.add(bean.getCon().get(i).getCategoryGroupName());
                VillageNewsTabFragment fragment = VillageNewsTabFragment.newInstance();
                // Each tab fragment receives the shared app bar, so tab content and the collapsing
                // header work on the same AppBarLayout.
                fragment.setData(bean.getCon().get(i), appBarLayout);
                fragments.add(fragment);
            }
        }
        initViewPager();
    }

    /**
     * Copies the list so later server lists cannot change it; a null or empty list, or a detached
     * fragment, hides the function grid.
     */
    private void initTurnList(List<TurnBean> turnList, int style) {
        this.turnList.clear();
        if (turnList != null) {
            this.turnList.addAll(turnList);
        }
        if (this.turnList.size() > 0 && isAdded()) {
            funCircleFragment = ScrollFunCircleFragment.getInstance(this.turnList, style, "-999", 4, "22");
            // commitAllowingStateLoss does not throw if this network callback lands after the host
            // state was saved, at the cost of the transaction possibly being lost on restore.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.rlFunCircle, funCircleFragment)
                    .commitAllowingStateLoss();
            // The grid is shown only when a community id is cached, even though the child fragment
            // was already placed.
            if (StringUtils.isNotEmpty(communityId)) {
                rlFunCircle.setVisibility(View.VISIBLE);
            }
        } else {
            rlFunCircle.setVisibility(View.GONE);
        }
    }

    private void initBanner(RecommendBean bean) {
        //轮播图不为空时，首尾各补一个颜色用于循环过渡
        if (bean.getBannerList() != null && bean.getBannerList().size() > 0) {
            // Only this branch sets count, so colorList and count are rebuilt together for each
            // non-empty list.
            isBannerEmpty = false;
            count = bean.getBannerList().size();
            colorList.clear();
            // Index 0 copies the last slide, index count + 1 copies the first slide, and index k
            // in between copies slide k - 1.
            for (int i = 0; i <= count + 1; i++) {
                ColorInfo info = new ColorInfo();
                if (i == 0) {
                    info.setImgUrl(bean.getBannerList().get(count - 1).getUrl());
                    info.setVibrantColor(ViewUtil.parseBackColor(context, bean.getBannerList().get(count - 1).getBackColor()));
                } else if (i == count + 1) {
                    info.setImgUrl(bean.getBannerList().get(0).getUrl());
                    info.setVibrantColor(ViewUtil.parseBackColor(context, bean.getBannerList().get(0).getBackColor()));
                } else {
                    info.setImgUrl(bean.getBannerList().get(i - 1).getUrl());
                    info.setVibrantColor(ViewUtil.parseBackColor(context, bean.getBannerList().get(i - 1).getBackColor()));
                }
                colorList.add(info);
            }
            adLayout.setVisibility(View.VISIBLE);
            bannerList.clear();
            bannerList.addAll(bean.getBannerList());
            // The ad entry goes in at index 2 when there are more than two slides, otherwise at
            // the end, e.g. A,B,C becomes A,B,ad,C and A,B becomes A,B,ad.
            if (AdHubConstant.showAdHub) {
                RecommendBean.BannerListBean adHubBean = new RecommendBean.BannerListBean();
                adHubBean.setAdHub(true);
                if (bannerList.size() > 2) {
                    bannerList.add(2, adHubBean);
                } else {
                    bannerList.add(bannerList.size(), adHubBean);
                }
            }
            BannerStyle bannerStyle = BannerUtil.getStyle(20, false, -1);
            imageLoader = BannerUtil.handleImageLoader(banner, bannerList, bannerStyle, false);
            imageLoader.setColorList(colorList);
            banner.setIndicator(new BannerIndicator(context));
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int pos) {
                    // pos indexes bannerList, the list handed to the image loader, which includes
                    // the ad entry when it was inserted.
                    BannerClickHandler.getInstance().onBannerClick(context, bannerList.get(pos), 0);
                }
            });

            banner.start();
            //设置颜色模式
            if (listener != null && isRefresh) {
                listener.onBannerEmpty(false);
            }
        } else {
            isBannerEmpty = true;
            //轮播图数据为空时走这里
            if (isAdded()) {
                // With no slides the header falls back to the theme background color, forced to
                // the default header drawable through updateColor(..., true).
                vibrantColor = ViewUtil.getThemeBgColor(context, Util.hasCommunity());
                if (listener != null) {
                    listener.onPageScrolled(vibrantColor, showBannerColor);
                    if (isRefresh) {
                        listener.onBannerEmpty(true);
                    }
                    updateColor(vibrantColor, true);
                }
            }
            adLayout.setVisibility(View.GONE);
        }
        // Cleared on both branches so later loads of the same community do not report
        // onBannerEmpty again.
        isRefresh = false;
    }

    /**
     * A null or empty list still calls initViewFlipper, which then hides the notice area.
     */
    private void initAdList(List<RecommendBean.BannerListBean> advertList) {
        this.advertList.clear();
        if (advertList != null && advertList.size() > 0) {
            this.advertList.addAll(advertList);
        }
        initViewFlipper();
    }

    //获得主页面的信息
    private void getMainIndex() {
        // Only community types "3", "4" and "5" produce an id; any other type leaves comId empty
        // and no request is made.
        String comId = "";
        String comType = "";
        //获得comType
        if ("3".equals(UserInfo.getCommunityType(context))) {
            comId = UserInfo.getCommunityId(context);
            comType = "3";
        } else if ("4".equals(UserInfo.getCommunityType(context))) {
            comId = UserInfo.getCommunityId(context);
            comType = "4";
        } else if ("5".equals(UserInfo.getCommunityType(context))) {
            comId = UserInfo.getCommunityId(context);
            comType = "5";
        }
        if (StringUtils.isEmpty(comId)) {
            return;
        }
        CommunityApi communityApi = new CommunityApi();
        communityApi.getMainIndex(context, comId, comType, new AppCallBack<RecommendBean>(context) {
            @Override
            public void onResultOk(RecommendBean bean) {
                super.onResultOk(bean);
                // Each section is rebuilt only when its list is present; a null list leaves that
                // section as it was from the previous load.
                if (bean.getBannerList() != null) {
                    initBanner(bean);
                }
                if (bean.getAdvertList() != null) {
                    initAdList(bean.getAdvertList());
                }
                if (bean.getTurnList() != null) {
                    initTurnList(bean.getTurnList(), bean.getStyle());
                }
            }

            @Override
            public void onResultError(RecommendBean bean) {
                super.onResultError(bean);
            }
        });
    }

    /**
     * Even-indexed notices go to the upper line and odd ones to the lower line, two per page; 5
     * notices give pages (0,1), (2,3), (4) and the last page hides its lower line.
     */
    private void initViewFlipper() {
        if (advertList.size() > 0) {
            if (AppFlavor.KH.equals("xl")) {
                llViewFlipper.setBackgroundResource(R.drawable.bg_notice_kh);
                ivArrow.setColorFilter(context.getResources().getColor(R.color.white));
                imgCover.setImageResource(R.drawable.icon_notice_kh);
            } else {
                llViewFlipper.setBackgroundResource(R.drawable.bg_notice_lyt);
                ivArrow.setColorFilter(context.getResources().getColor(R.color.font_gray));
                imgCover.setImageResource(R.drawable.icon_notice_lyt);
            }
            llViewFlipper.setVisibility(View.VISIBLE);//显示公告区
            // Old pages are removed first, so a reload does not stack new pages onto the previous
            // ones.
            viewFlipper.removeAllViews();
            List<RecommendBean.BannerListBean> leftList = new ArrayList<>();
            List<RecommendBean.BannerListBean> rightList = new ArrayList<>();
            for (int i = 0; i < advertList.size(); i++) {
                if (i % 2 == 0) {
                    leftList.add(advertList.get(i));
                } else {
                    rightList.add(advertList.get(i));
                }
            }

            for (int i = 0; i < leftList.size(); i++) {
                View viewItem = View.inflate(context, R.layout.item_view_flipper_lyt, null);
                TextView tvNoticeUp = viewItem.findViewById(R.id.tv_title_up);
                TextView tvNoticeDown = viewItem.findViewById(R.id.tv_title_down);
                if (AppFlavor.KH.equals("xl")) {
                    tvNoticeUp.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tvNoticeDown.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    tvNoticeUp.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                    tvNoticeDown.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }
                tvNoticeUp.setText(leftList.get(i).getTitle());
                if (i < rightList.size()) {
                    tvNoticeDown.setVisibility(View.VISIBLE);
                    tvNoticeDown.setText(rightList.get(i).getTitle());
                } else {
                    // INVISIBLE rather than GONE keeps the page height equal to the two-line
                    // pages.
                    tvNoticeDown.setVisibility(View.INVISIBLE);
                }


                viewFlipper.addView(viewItem);
                // Copies the loop index so each click listener opens the notice belonging to its
                // own page.
                final int finalI = i;
                tvNoticeUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BannerClickHandler.getInstance().onBannerClick(context, leftList.get(finalI), 4);
                    }
                });

                tvNoticeDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BannerClickHandler.getInstance().onBannerClick(context, rightList.get(finalI), 4);
                    }
                });
            }
            // With one page there is nothing to flip, so flipping is stopped and auto start
            // disabled.
            if (leftList.size() == 1) {
                viewFlipper.stopFlipping();
                viewFlipper.setAutoStart(false);
            } else {
                viewFlipper.setAutoStart(true);
                viewFlipper.setFlipInterval(3000);// 设置View切换的时间间隔，单位毫秒
                viewFlipper.startFlipping();
                viewFlipper.setOutAnimation(context, R.anim.out_animation);
                viewFlipper.setInAnimation(context, R.anim.in_animation);
            }
        } else {
            llViewFlipper.setVisibility(View.GONE);
        }
    }


    /**
     * 更新颜色和文字色值
     *
     * @param color        图片渐变颜色或者默认颜色
     * @param isWhiteIcons 是否强制使用默认头部背景
     */
    private void updateColor(int color, boolean isWhiteIcons) {
        // Skipped when detached, since several callers run from network or scroll callbacks.
        if (!isAdded()) {
            return;
        }
        boolean useWhiteIcons;
        // A white color forces the default header drawable, whatever isWhiteIcons says; any other
        // color is used directly unless isWhiteIcons is true.
        if (color == Color.WHITE) {
            useWhiteIcons = true;
        } else {
            useWhiteIcons = isWhiteIcons;
        }
        if (useWhiteIcons) {//白色色值
            if (AppFlavor.LY.equals("xl")) {
                llSearchCommunity.setBackgroundResource(R.drawable.bg_lyt_header);
            } else if (AppFlavor.KH.equals("xl")) {
                llSearchCommunity.setBackgroundResource(R.drawable.bg_kh_header);
            }
        } else {
            llSearchCommunity.setBackgroundColor(color);
        }

    }

    @Subscribe
    public void onEvent(VillageBindEvent event) {
        // Refreshes only when the switch mode for the current community type is 0; other types are
        // ignored.
        if ("3".equals(UserInfo.getCommunityType(context))) {
            if (Constants.switchCountryMode == 0) {
                refreshData();
            }
        } else if ("4".equals(UserInfo.getCommunityType(context))) {
            if (Constants.switchCommunityMode == 0) {
                refreshData();
            }
        } else if ("5".equals(UserInfo.getCommunityType(context))) {
            if (Constants.switchCompanyMode == 0) {
                refreshData();
            }
        }
    }

    @Subscribe
    public void onEvent(SkinSuccessEvent event) {
        // Re-styles the tabs after a skin change, keeping the currently selected page.
        setTabCustomView(tabLayout, viewpager, titleList, viewpager.getCurrentItem());
    }

    @Override
    public void onStop() {
        // Stops the carousel while the fragment is not visible; onResume restarts it.
        super.onStop();
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // The setting prompt and address bar both open community selection; the arrow opens the
        // notice list with a channel id picked per community type, or an empty id for other types.
        if (v == tvSetting || v == llAddress) {//编辑
            JumpUtil.jumpVillageSelect(context, 0, 0);
        } else if (v == llSearch) {
            Intent intent = new Intent(context, SearchActivity.class);
            startActivity(intent);
        } else if (v == ivScan) {
            JumpUtil.jumpQRCode(context, true);
        } else if (v == ivQRCode) {
            JumpUtil.jumpUniversalCode(context);
        } else if (v == ivArrow) {//进入公告更多界面
            String channelId = "";
            if ("3".equals(UserInfo.getCommunityType(context))) {
                channelId = "12";
            } else if ("4".equals(UserInfo.getCommunityType(context))) {
                channelId = "11";
            } else if ("5".equals(UserInfo.getCommunityType(context))) {
                channelId = "13";
            }
            JumpUtil.jumpNoticeMore(context, "", channelId);
        }
    }
}
