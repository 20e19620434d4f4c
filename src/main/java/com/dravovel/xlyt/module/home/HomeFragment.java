/*
 * Runs the home screen: a header with search, scan, history and download controls, an optional
 * image banner for menu type 23, and a tab strip over a view pager whose pages come from a home
 * menu fetched from the server. fetchData calls initData, which requests the menu; on success
 * initViewPager turns each menu entry into a page fragment, and handleSelect then recolors the
 * header for the chosen page. The fields vibrantColor, showBannerColor, isCollapse and
 * isSelectVideoPort hold the header state, and child RecommendFragments report their colors back
 * through the two listener interfaces this class implements. setHomeMenuId, setHomeMenuType and
 * setBannerMenuId must be called before the view is created and data loads, because onCreateView
 * and initData both read them.
 */
package com.dravovel.xlyt.module.home;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.banner.BannerApi;
import com.dravovel.xlyt.Api.banner.BannerBean;
import com.dravovel.xlyt.Api.home.HomeApi;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.components.search.SearchActivity;
import com.dravovel.xlyt.components.useraction.GetuiEventTracker;
import com.dravovel.xlyt.components.webinfo.InfoWebFragment;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.Constants;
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
import com.dravovel.xlyt.module.floatBar.FloatWindowPlayBar;
import com.dravovel.xlyt.module.headLine.HeadLineMainFragment;
import com.dravovel.xlyt.module.home.menu.HomeClassifyMenuActivity;
import com.dravovel.xlyt.module.home.menu.MenuUpdateEvent;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.module.homepage.MainMenuBgEvent;
import com.dravovel.xlyt.module.homepage.choiceness.OnListViewScrollListener;
import com.dravovel.xlyt.module.homepage.style.RecommendFragment;
import com.dravovel.xlyt.module.live.CNRLiveInteractiveFragment;
import com.dravovel.xlyt.module.live.LiveInteractiveFragment;
import com.dravovel.xlyt.module.live.RadioListMapHandFragment;
import com.dravovel.xlyt.module.mine.mydownload.MyDownloadActivity;
import com.dravovel.xlyt.module.mine.record.RecordListActivity;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.module.newClassify.NewClassifyFragment;
import com.dravovel.xlyt.module.newfm.FMFragment;
import com.dravovel.xlyt.module.qa.main.QAMainFragment;
import com.dravovel.xlyt.module.radio.RadioListFragment;
import com.dravovel.xlyt.module.tv.main.TvMainFragment;
import com.dravovel.xlyt.module.video.VideoHomeFragment;
import com.dravovel.xlyt.module.video.VideoInterruptEvent;
import com.dravovel.xlyt.module.video.port.SmallVideoFragment;
import com.dravovel.xlyt.module.video.port.VideoPlayPortFragment;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.InnerViewPager;
import com.dravovel.xlyt.view.tablayout.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts both as a header for its own pages and as a relay: the RecommendFragments it creates call
 * onPageScrolled, onListViewScroll and onBannerEmpty here, and the results are passed on to the
 * listeners set by the host.
 */
public class HomeFragment extends AppLazyFragment implements OnBannerPageScrolledListener, OnListViewScrollListener {
    public static final String TAG = "HomeFragment";

    private CollapsingToolbarLayout collapsingToolbar;
    private Banner banner;
    private AppBarLayout appBarLayout;
    private ImageView blankView, appTopIv, homeTopIv;
    private ImageView bgTabShadow;
    private LinearLayout searchLayout, layoutSearchRoot, layoutSearch;
    private ImageView ivSearch, ivScan, ivQRCode, ivDownload, ivHistory, ivMoreClassifyMenu;
    private InnerViewPager viewPager;
    private TextView tvSearch;
    private RelativeLayout rlTab, rlTabs;
    private TabLayout tabLayout;

    private TabsPagerAdapter tabAdapter;
    /**
     * Page fragments in pager order; after initViewPager each index matches the same index in
     * titleList and menuBean.getCon().
     */
    private List<Fragment> fragmentss = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    private TvMainFragment tvMainFragment;
    private FMFragment fmFragment;
    /**
     * Menu position of the radio tab, or -1 when no type 3 entry has been seen; setUserVisibleHint
     * compares it with currentPosition.
     */
    private int radioIndex = -1;
    /**
     * Parallel to choiceFragmentList: entry k holds the menu position of
     * choiceFragmentList.get(k), so a pager position is mapped to its fragment by searching this
     * list.
     */
    private List<Integer> choiceIndexList = new ArrayList<>();
    private List<RecommendFragment> choiceFragmentList = new ArrayList<>();
    /**
     * Parallel to videoPortFragmentList in the same way, for portrait-video pages (type 17,
     * indexType 1).
     */
    private List<Integer> videoPortIndexList = new ArrayList<>();
    private List<VideoPlayPortFragment> videoPortFragmentList = new ArrayList<>();
    /**
     * Set only by the pager listener's onPageSelected, so it stays 0 until the user or code
     * changes page.
     */
    private int currentPosition = 0;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Index into choiceFragmentList for the position handled last by handleSelect, or -1 when that
     * position is not a recommend page.
     */
    private int frgPos;
    /**
     * True while a portrait-video page is current; the collapsed type-23 header then uses black
     * instead of the theme color, and updateColor keeps the tab text colors.
     */
    private boolean isSelectVideoPort;
    /**
     * Menu name of the page last passed to handleSelect; empty until the first selection, which
     * decides whether a tracked duration must be ended first.
     */
    private String pageName = "";

    /**
     * Runs the deferred first call of handleSelect, delayTime (500) ms after the pager is built.
     */
    private Handler handler = new Handler();
    private int delayTime = 500;

    /**
     * Public flag owned by the host; when true, updateColor also tints the status bar and onResume
     * resumes video and tracking.
     */
    public boolean isMainActHomeIndex = true;

    /**
     * Menu that drives the tabs; initViewPager removes entries it cannot turn into a page, so the
     * list is changed in place.
     */
    private HomeMenuBean menuBean;
    private String homeMenuId;
    private int homeMenuType;
    private String bannerMenuId;
    private Context context;

    /**
     * Header color for the type-23 banner: taken from the first banner's back color, then blended
     * between pages while the banner scrolls.
     */
    private int bannerVibrantColor;
    /**
     * Holds count + 2 entries, one per banner page plus a copy of the last page at the front and
     * of the first at the end.
     */
    private List<ColorInfo> colorList = new ArrayList<>();
    private List<RecommendBean.BannerListBean> bannerBeanList = new ArrayList<>();
    private int vibrantColor;
    private boolean showBannerColor;
    /**
     * Set by initBanner; while true the app bar offset listener and the banner page listener do
     * nothing beyond posting AppbarEvent.
     */
    private boolean isBannerEmpty;

    private OnBannerPageScrolledListener listener;
    private OnListViewScrollListener listViewScrollListener;

    /**
     * Starts true and is updated only by the type-23 app bar listener, so for other menu types the
     * header is always treated as collapsed.
     */
    private boolean isCollapse = true;
    /**
     * Last value of totalScrollRange + verticalOffset seen by the app bar listener; starts at 0.
     */
    private int lastScrollOffset;
    /**
     * Number of real banner pages, used for the wraparound index in the banner page listener.
     */
    private int count;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Always stores "asActivity" as false, and onCreateView loads data itself only when that flag
     * is true, so fragments from this factory load their data through fetchData.
     */
    public static HomeFragment newInstance(boolean asActivity) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putBoolean("asActivity", false);
        if (fragment.isAdded()) {
            fragment.getArguments().putAll(args);
        } else {
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * Keeps the context that every API call, resource lookup and SPUtils access in this class
     * uses; those calls need the fragment to have been attached first.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Inflates and binds the header views, then configures them for community builds and the menu
     * type; the menu type must already be set here because it decides whether the app bar listener
     * is installed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, null);
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        collapsingToolbar = view.findViewById(R.id.collapsing_toolbar);
        banner = view.findViewById(R.id.banner);
        blankView = view.findViewById(R.id.blankView);
        viewPager = view.findViewById(R.id.view_pager);
        rlTabs = view.findViewById(R.id.rl_tabs);
        bgTabShadow = view.findViewById(R.id.bg_tab_shadow);
        searchLayout = view.findViewById(R.id.searchLayout);
        homeTopIv = view.findViewById(R.id.homeTopIv);
        layoutSearchRoot = view.findViewById(R.id.layout_search_root);
        appTopIv = view.findViewById(R.id.appTopIv);
        layoutSearch = view.findViewById(R.id.layout_search);
        ivSearch = view.findViewById(R.id.iv_search);
        tvSearch = view.findViewById(R.id.tv_search);
        ivScan = view.findViewById(R.id.iv_scan);
        ivQRCode = view.findViewById(R.id.ivQRCode);
        ivDownload = view.findViewById(R.id.iv_download);
        ivHistory = view.findViewById(R.id.iv_history);
        rlTab = view.findViewById(R.id.rlTab);
        tabLayout = view.findViewById(R.id.tab_layout);
        ivMoreClassifyMenu = view.findViewById(R.id.iv_more_classify_menu);

        // Each view creation clears the three stored menu objects; "HomeUserMenu" is written again
        // once getHomeMenu succeeds.
        SPUtils.getInstance(context).putObj("HomeMenu", null);
        SPUtils.getInstance(context).putObj("HomeUserMenu", null);
        SPUtils.getInstance(context).putObj("HomeOtherMenu", null);
        // The guard stops a second registration when the view is created again; the single
        // unregister happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Community builds show the scan and QR code buttons and pick a header background from the
        // flavor constants; other builds hide the whole search row.
        if (Util.hasCommunity()) {
            ivScan.setVisibility(View.VISIBLE);
            ivQRCode.setVisibility(View.VISIBLE);
            if (AppFlavor.LY.equals("xl")) {
                blankView.setBackgroundResource(R.drawable.bg_lyt_header);
            } else if (AppFlavor.KH.equals("xl")) {
                blankView.setBackgroundResource(R.drawable.bg_kh_header);
            }
        } else {
            searchLayout.setVisibility(View.GONE);
            ivScan.setVisibility(View.GONE);
            ivQRCode.setVisibility(View.GONE);
        }

        setOnClick();

        // With arguments from newInstance the flag is false, so this branch is skipped and data
        // waits for fetchData.
        if (getArguments() != null && getArguments().getBoolean("asActivity")) {
            initData();
        }

        // An optional top image is shown only when Constants.topPicUrl is non-empty; otherwise
        // homeTopIv keeps its layout visibility.
        if (StringUtils.isNotEmpty(Constants.topPicUrl)) {
            homeTopIv.setVisibility(View.VISIBLE);
            YPic.with(context)
                    .into(homeTopIv)
                    .shape(YPic.Shape.SQUARE)
                    .load(Constants.topPicUrl);
        }

        // The blank header view is given the height ImmersiveUtil reports for the tab area, full
        // width.
        if (Util.hasCommunity()) {
            int height = ImmersiveUtil.getViewHeight(rlTabs);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            blankView.setLayoutParams(layoutParams);
        }

        // Only menu type 23 has a collapsing banner header; for every other type the first app bar
        // child gets scroll flags 0, which pins it so the app bar never collapses.
        if (homeMenuType == 23) {
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // An AppbarEvent with type 0 is posted on every offset change, open when the
                    // offset is 0 or more, before any banner check, so subscribers see changes
                    // even without banner data.
                    AppbarEvent event = new AppbarEvent();
                    event.setType(0);
                    if (verticalOffset >= 0) {
                        event.setOpen(true);
                        YLog.d("展开：" + verticalOffset);
                    } else {
                        event.setOpen(false);
                        YLog.d("关闭：" + verticalOffset);
                    }
                    event.setOffset(verticalOffset);
                    EventBus.getDefault().post(event);

                    if (isBannerEmpty) {
                        return;
                    }
                    // verticalOffset runs from 0 (fully open) down to minus the total scroll
                    // range, so with a range of 300 an offset of -300 gives 0 (collapsed) and -120
                    // gives 180; repeated values are dropped by the next check.
                    int scrollOffset = appBarLayout.getTotalScrollRange() + verticalOffset;
                    if (lastScrollOffset == scrollOffset) {
                        return;
                    }

                    // Fully collapsed: the theme color (black on a portrait-video page) goes to
                    // both listeners with showBannerColor false, and autoplay stops; the local
                    // vibrantColor shadows the field, which is left unchanged.
                    if (scrollOffset == 0) {
                        isCollapse = true;
                        showBannerColor = false;
                        int vibrantColor = ViewUtil.getThemeBgColor(context);
                        if (isSelectVideoPort)
                            vibrantColor = context.getResources().getColor(R.color.black);
                        if (listener != null)
                            listener.onPageScrolled(vibrantColor, false);
                        if (listViewScrollListener != null)
                            listViewScrollListener.onListViewScroll(vibrantColor, false);
                        if (banner != null)
                            banner.stop();
                    } else {
                        showBannerColor = true;
                        isCollapse = false;
                        if (listener != null)
                            listener.onPageScrolled(bannerVibrantColor, true);
                        if (listViewScrollListener != null)
                            listViewScrollListener.onListViewScroll(bannerVibrantColor, true);
                        if (banner != null)
                            banner.start();
                    }
                    lastScrollOffset = scrollOffset;
                }
            });
        } else {
            View toolbarChildView = appBarLayout.getChildAt(0);
            AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) toolbarChildView.getLayoutParams();
            toolbarLayoutParams.setScrollFlags(0);
            toolbarChildView.setLayoutParams(toolbarLayoutParams);
        }

        return view;
    }

    /**
     * The menu and banner requests are independent; the banner is fetched only for type 23, and
     * each callback updates its own part of the screen.
     */
    private void initData() {
        getHomeMenu();
        if (homeMenuType == 23)
            getBannerData();
    }

    /**
     * Only the success callback is handled; a failed request leaves the banner as it was.
     */
    private void getBannerData() {
        BannerApi api = new BannerApi();
        api.getMenuBannerList(context, bannerMenuId, new AppCallBack<BannerBean>(context) {
            @Override
            public void onResultOk(BannerBean result) {
                super.onResultOk(result);
                initBanner(result.getBannerList());
            }
        });
    }

    /**
     * 设置首页菜单id
     *
     * @param menuId
     */
    public void setHomeMenuId(String menuId) {
        this.homeMenuId = menuId;
    }

    /**
     * 设置Home菜单类型
     *
     * @param type
     */
    public void setHomeMenuType(int type) {
        this.homeMenuType = type;
    }

    /**
     * 设置轮播图id
     */
    public void setBannerMenuId(String menuId) {
        this.bannerMenuId = menuId;
    }

    /**
     * 显示图标轮播图
     *
     * @param bannerList
     */
    private void initBanner(final List<RecommendBean.BannerListBean> bannerList) {
        // An empty or null list hides the banner and sets isBannerEmpty, which turns off the
        // collapse coloring.
        if (bannerList != null && bannerList.size() > 0) {
            isBannerEmpty = false;
            count = bannerList.size();
            // A back color that cannot be read falls back to the theme background color.
            bannerVibrantColor = ViewUtil.parseBackColor(context, bannerList.get(0).getBackColor());

            colorList.clear();
            // 保存每页的图片和颜色，首尾各多补一页
            for (int i = 0; i <= count + 1; i++) {
                ColorInfo colorInfo = new ColorInfo();
                if (i == 0) {
                    colorInfo.setImgUrl(bannerList.get(count - 1).getUrl());
                    colorInfo.setVibrantColor(ViewUtil.parseBackColor(context, bannerList.get(count - 1).getBackColor()));
                } else if (i == count + 1) {
                    colorInfo.setImgUrl(bannerList.get(0).getUrl());
                    colorInfo.setVibrantColor(ViewUtil.parseBackColor(context, bannerList.get(0).getBackColor()));
                } else {
                    colorInfo.setImgUrl(bannerList.get(i - 1).getUrl());
                    colorInfo.setVibrantColor(ViewUtil.parseBackColor(context, bannerList.get(i - 1).getBackColor()));
                }
                colorList.add(colorInfo);
            }

            banner.setVisibility(View.VISIBLE);
            // The clicked position indexes bannerBeanList, which is refilled here so clicks always
            // use the latest banner list.
            bannerBeanList.clear();
            bannerBeanList.addAll(bannerList);
            final BannerStyle style = BannerUtil.getStyle(23, false, -1);
            final BannerImageLoader imageLoader = BannerUtil.handleImageLoader(banner, bannerList, style, false);
            // The loader answers getVibrantColor(n) from colorList, so it must be given the padded
            // list built above.
            imageLoader.setColorList(colorList);
            banner.setIndicator(new BannerIndicator(context));
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    BannerClickHandler.getInstance().onBannerClick(context, bannerBeanList.get(position), 0);
                }
            });
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Colors are blended only while the header is open, the banner has data and
                    // this fragment is visible; a collapsed header keeps the theme color.
                    if (isBannerEmpty || isCollapse) {
                        return;
                    }
                    if (!isVisibleToUser)
                        return;
                    if (positionOffset > 1) {
                        return;
                    }
                    // With count 3: position 0 becomes 3 and next is (3+1)%3 = 1; position 1 gives
                    // 2; position 2 gives 0; position 4 (above count) is treated as 1 and gives 2.
                    // With a single banner next is always 0.
                    if (position == 0) {
                        position = count;
                    }
                    int nextPosition = ((position > count ? 1 : position) + 1) % count;
                    if (!isAdded()) {
                        return;
                    }
                    // blendARGB with positionOffset 0 returns the first color and with 1 the
                    // second, so the header fades smoothly across a swipe.
                    bannerVibrantColor = ColorUtils.blendARGB(imageLoader.getVibrantColor(nextPosition), imageLoader.getVibrantColor(nextPosition + 1), positionOffset);
                    if (listener != null)
                        listener.onPageScrolled(bannerVibrantColor, true);
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            isBannerEmpty = true;
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds every page, tab and index list from menuBean, which must be non-null; called after
     * the menu request succeeds and again when the user edits the menu.
     */
    public void initViewPager() {
        fragmentss.clear();
        choiceIndexList.clear();
        choiceFragmentList.clear();
        videoPortIndexList.clear();
        videoPortFragmentList.clear();

        // The header starts on the theme color, and the listener hears it before any page is
        // chosen.
        vibrantColor = ViewUtil.getThemeBgColor(context, Util.hasCommunity());
        if (listener != null)
            listener.onPageScrolled(vibrantColor, true);

        int index = 0;
        // Types not handled here, and type 17 with an indexType other than 0 or 1, add no
        // fragment and are dropped from the menu, so every menu position stays its pager
        // position. choiceIndexList, videoPortIndexList, radioIndex, titleList and handleSelect
        // all index by menu position.
        for (int i = 0; i < menuBean.getCon().size(); i++) {
            // The page count before this entry is kept so the check after the type chain can tell
            // whether the entry produced a page.
            int pageCount = fragmentss.size();
            if (menuBean.getCon().get(i).getType() == 24) {
                if (Util.hasCommunity()) {
                    blankView.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.VISIBLE);
                }
                tvMainFragment = new TvMainFragment();
                tvMainFragment.setAppMenuID(menuBean.getCon().get(i).getAppMenuId());
                fragmentss.add(tvMainFragment);
            } else if (menuBean.getCon().get(i).getType() == 2) {
                if (Util.hasCommunity()) {
                    blankView.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.VISIBLE);
                }
                choiceIndexList.add(i);
                // This fragment is set as both listeners so the page's banner color and list
                // scroll reach onPageScrolled, onListViewScroll and onBannerEmpty here.
                RecommendFragment recommendFragment = RecommendFragment.newInstance(true, homeMenuType, 2);
                recommendFragment.setListener(this);
                recommendFragment.setListViewScrollListener(this);
                recommendFragment.setMenuId(menuBean.getCon().get(i).getAppMenuId());
                choiceFragmentList.add(recommendFragment);
                fragmentss.add(recommendFragment);
            } else if (menuBean.getCon().get(i).getType() == 3) {
                if (Util.hasCommunity()) {
                    blankView.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.VISIBLE);
                }

                radioIndex = i;
                // Constants.switchNewRadio picks FMFragment, which is kept in fmFragment so
                // setUserVisibleHint can forward visibility; the older radio list is not kept.
                if (Constants.switchNewRadio) {
                    fmFragment = FMFragment.newInstance(false);
                    fragmentss.add(fmFragment);
                } else {
                    fragmentss.add(RadioListFragment.newInstance(false));
                }
            } else if (menuBean.getCon().get(i).getType() == 4) {
                if (Util.hasCommunity()) {
                    blankView.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.VISIBLE);
                }
                fragmentss.add(NewClassifyFragment.newInstance(false));
            } else if (menuBean.getCon().get(i).getType() == 5) {
                if (Util.hasCommunity()) {
                    blankView.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.VISIBLE);
                }
                VideoHomeFragment fragment = VideoHomeFragment.newInstance(false, menuBean.getCon().get(i).getVideoStyle());
                fragment.setMenuId(menuBean.getCon().get(i).getAppMenuId());
                fragmentss.add(fragment);
            } else if (menuBean.getCon().get(i).getType() == 6) {
                if (Util.hasCommunity()) {
                    blankView.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.VISIBLE);
                }
                fragmentss.add(QAMainFragment.getInstance(menuBean.getCon().get(i).getAppMenuId(), false));
            } else if (menuBean.getCon().get(i).getType() == 7) {
                if (Util.hasCommunity()) {
                    blankView.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.VISIBLE);
                }
                LiveInteractiveFragment fragment = LiveInteractiveFragment.newInstance(false);
                fragment.setMenuId(menuBean.getCon().get(i).getAppMenuId());
                fragmentss.add(fragment);
            } else if (menuBean.getCon().get(i).getType() == 9) {
                if (Util.hasCommunity()) {
                    blankView.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.VISIBLE);
                }
                CNRLiveInteractiveFragment fragment = CNRLiveInteractiveFragment.newInstance(false);
                fragment.setMenuId(menuBean.getCon().get(i).getAppMenuId());
                fragmentss.add(fragment);
            } else if (menuBean.getCon().get(i).getType() == 11) {
                if (Util.hasCommunity()) {
                    blankView.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.VISIBLE);
                }
                HeadLineMainFragment fragment = HeadLineMainFragment.newInstance(true);
                fragment.setHomeMenuId(menuBean.getCon().get(i).getAppMenuId());
                fragmentss.add(fragment);
            } else if (menuBean.getCon().get(i).getType() == 17) {
                // indexType 0 adds a small-video page and hides the search row; indexType 1 adds a
                // portrait-video page and records its position for the black header handling.
                int indexType = menuBean.getCon().get(i).getIndexType();
                if (indexType == 0) {
                    if (Util.hasCommunity()) {
                        blankView.setVisibility(View.VISIBLE);
                    }
                    searchLayout.setVisibility(View.GONE);
                    SmallVideoFragment fragment = new SmallVideoFragment(false, menuBean.getCon().get(i).getAppMenuId(), menuBean.getCon().get(i).getIndexType(), false);
                    fragmentss.add(fragment);
                } else if (indexType == 1) {
                    if (Util.hasCommunity()) {
                        blankView.setVisibility(View.VISIBLE);
                        searchLayout.setVisibility(View.VISIBLE);
                    }
                    videoPortIndexList.add(i);
                    VideoPlayPortFragment fragment = VideoPlayPortFragment.newInstance(false, menuBean.getCon().get(i).getAppMenuId(),
                            16, 1, false);
                    videoPortFragmentList.add(fragment);
                    fragmentss.add(fragment);

                    // i is already the final menu position because removals shift earlier entries
                    // out, so i == 0 means the portrait-video page is the first tab and the header
                    // starts black.
                    if (i == 0) {
                        vibrantColor = context.getResources().getColor(R.color.black);
                        isSelectVideoPort = true;
                    } else {
                        isSelectVideoPort = false;
                    }
                }
            } else if (menuBean.getCon().get(i).getType() == 21) {
                if (Util.hasCommunity()) {
                    blankView.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.VISIBLE);
                }
                InfoWebFragment infoWeb = InfoWebFragment.newInstance(menuBean.getCon().get(i).getIndexUrl());
                fragmentss.add(infoWeb);
            } else if (menuBean.getCon().get(i).getType() == 25) {
                RadioListMapHandFragment radioListMapFragment = RadioListMapHandFragment.newInstance();
                fragmentss.add(radioListMapFragment);
            }
            // remove(i--) steps back one so the entry that shifts into slot i is examined on the
            // next pass instead of being skipped.
            if (fragmentss.size() == pageCount) {
                menuBean.getCon().remove(i--);
                continue;
            }

            // The last entry marked as host page becomes the default tab; with none marked, the
            // default is 0.
            if (menuBean.getCon().get(i).getIsHostpage() == 1) {
                index = i;
            }
        }

        titleList.clear();
        // Titles are read from the pruned menu, so titleList lines up with fragmentss.
        for (int i = 0; i < menuBean.getCon().size(); i++) {
            titleList.add(menuBean.getCon().get(i).getAppMenuName());
        }

        for (int i = 0; i < fragmentss.size(); i++) {
            YLog.e("HomeFragment Tab : " + fragmentss.get(i).getClass().getSimpleName() + " , name : " + titleList.get(i));
        }

        tabAdapter = new TabsPagerAdapter(getChildFragmentManager(), titleList, fragmentss);
        viewPager.setAdapter(tabAdapter);

        // A limit equal to the number of tabs keeps every page alive when the user moves between
        // tabs, so page state survives switching.
        viewPager.setOffscreenPageLimit(menuBean.getCon().size());

        tabLayout.setTabMode(0);
        tabLayout.setupWithViewPager(viewPager);
        // White themes and type 23 use brown tab text with a primary-colored indicator; other
        // themes use white for all three colors.
        if (ViewUtil.isWhiteTheme() || homeMenuType == 23) {
            setTabCustomView(tabLayout, viewPager, titleList, index, 17, 14, R.color.font_brown, R.color.font_brown, R.color.colorPrimary, false);
        } else {
            setTabCustomView(tabLayout, viewPager, titleList, index, 17, 14, R.color.white, R.color.white, R.color.white, false);
        }

        // Outside community builds the blank view and search row always end hidden; in community
        // builds they are hidden only when the first page is a portrait-video page.
        if (vibrantColor != 0 || Util.hasCommunity()) {
            if (!fragmentss.isEmpty() && fragmentss.get(0) instanceof VideoPlayPortFragment) {
                blankView.setVisibility(View.GONE);
                searchLayout.setVisibility(View.GONE);
            } else {
                if (Util.hasCommunity()) {
                    blankView.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.VISIBLE);
                } else {
                    blankView.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                }
            }
        } else {
            blankView.setVisibility(View.GONE);
            searchLayout.setVisibility(View.GONE);
        }

        final int finalHomeIndex = index;
        // The default tab is styled after delayTime ms; if the host is not on the home index, each
        // portrait-video page first gets a play listener whose onPlay calls clearListener on that
        // page.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isMainActHomeIndex) {
                    for (int i = 0; i < videoPortFragmentList.size(); i++) {
                        VideoPlayPortFragment fragment = videoPortFragmentList.get(i);
                        fragment.setOnVideoPlayListener(new VideoPlayPortFragment.OnVideoPlayListener() {
                            @Override
                            public void onPlay() {
                                fragment.clearListener();
                            }
                        });
                    }
                }
                handleSelect(finalHomeIndex);
            }
        }, delayTime);

        // -1 is opaque white as an ARGB int, so a white header asks for dark icons.
        updateColor(vibrantColor, vibrantColor == -1);
        // The old listener is removed before adding a new one, so rebuilding the menu does not
        // stack page listeners.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateMenuBg();
                handleSelect(position);
                if (fragmentss.get(position) instanceof RecommendFragment) {
                    checkShowShadow();
                } else {
                    bgTabShadow.setVisibility(View.GONE);
                }

                VideoInterruptEvent videoClickEvent = new VideoInterruptEvent();
                EventBus.getDefault().post(videoClickEvent);
                YLog.d("打断视频播放from HomeFragment");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Restyles the header for the page at position, which must be a valid index into the pruned
     * menu; the branch taken depends on whether the page is a recommend page, a portrait-video
     * page or neither, and on whether the menu type is 12.
     */
    private void handleSelect(int position) {
        ViewUtil.setMargins(rlTab, 0, 0, 0, 0);
        isSelectVideoPort = false;
        // With no recommend or portrait-video pages at all, the header uses the theme color; type
        // 12 keeps theme-based tab colors while other types paint the tab strip white with brown
        // text.
        if (choiceIndexList.size() <= 0 && videoPortIndexList.size() <= 0) {
            bgTabShadow.setVisibility(View.GONE);
            if (homeMenuType == 12) {
                vibrantColor = ViewUtil.getThemeBgColor(context, Util.hasCommunity());
                showBannerColor = false;
                if (Util.hasCommunity()) {
                    blankView.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.VISIBLE);
                }
                updateColor(vibrantColor, vibrantColor == -1);
                if (ViewUtil.isWhiteTheme()) {
                    setTabLayoutColor(R.color.font_brown, R.color.colorPrimary);
                } else {
                    setTabLayoutColor(R.color.white, R.color.white);
                }
            } else {
                vibrantColor = ViewUtil.getThemeBgColor(context, Util.hasCommunity());
                updateColor(vibrantColor, vibrantColor == -1);
                setTabLayoutColor(R.color.font_brown, R.color.colorPrimary);
                rlTabs.setBackgroundColor(context.getResources().getColor(R.color.white));
                ivMoreClassifyMenu.setImageResource(R.drawable.icon_classify_menu_black);
            }
        } else {
            frgPos = -1;
            // With choiceIndexList [0, 2] and position 2, frgPos becomes 1, pointing at the second
            // recommend fragment.
            for (int i = 0; i < choiceIndexList.size(); i++) {
                if (position == choiceIndexList.get(i)) {
                    frgPos = i;
                }
            }
            if (choiceIndexList.contains(position) && frgPos != -1) {
                // Type 12 takes its banner state and color from the recommend page; tab text is
                // white only when that color is not -1 and the page has banner data.
                if (homeMenuType == 12) {
                    showBannerColor = choiceFragmentList.get(frgPos).getShowBannerColor();
                    vibrantColor = choiceFragmentList.get(frgPos).getVibrantColor();
                    // The blank view ends hidden only outside community builds; community builds
                    // show it again with the search row.
                    blankView.setVisibility(View.GONE);
                    if (Util.hasCommunity()) {
                        blankView.setVisibility(View.VISIBLE);
                        searchLayout.setVisibility(View.VISIBLE);
                    }
                    updateColor(vibrantColor, false);
                    if (vibrantColor != -1 && choiceFragmentList.get(frgPos).hasBannerData()) {
                        setTabLayoutColor(R.color.white, R.color.white);
                    } else {
                        if (ViewUtil.isWhiteTheme()) {
                            setTabLayoutColor(R.color.font_brown, R.color.colorPrimary);
                        } else {
                            setTabLayoutColor(R.color.white, R.color.white);
                        }
                    }
                    checkShowShadow();
                } else {
                    vibrantColor = ViewUtil.getThemeBgColor(context, Util.hasCommunity());
                    updateColor(vibrantColor, vibrantColor == -1);
                    setTabLayoutColor(R.color.font_brown, R.color.colorPrimary);
                    rlTabs.setBackgroundColor(context.getResources().getColor(R.color.white));
                    ivMoreClassifyMenu.setImageResource(R.drawable.icon_classify_menu_black);
                }
            } else if (videoPortIndexList.contains(position)) {
                bgTabShadow.setVisibility(View.GONE);
                isSelectVideoPort = true;
                if (homeMenuType == 12) {
                    showBannerColor = false;
                    blankView.setVisibility(View.GONE);
                    vibrantColor = context.getResources().getColor(R.color.black);
                    updateColor(vibrantColor, false);
                    if (ViewUtil.isWhiteTheme()) {
                        setTabLayoutColor(R.color.font_brown, R.color.colorPrimary);
                    } else {
                        setTabLayoutColor(R.color.white, R.color.white);
                    }
                } else {
                    vibrantColor = context.getResources().getColor(R.color.black);
                    updateColor(vibrantColor, false);
                    setTabLayoutColor(R.color.white, R.color.white);
                    rlTabs.setBackgroundColor(context.getResources().getColor(R.color.black));
                    ivMoreClassifyMenu.setImageDrawable(ViewUtil.tintWhite(context.getResources().getDrawable(R.drawable.icon_classify_menu_black)));
                }
            } else {
                bgTabShadow.setVisibility(View.GONE);
                if (homeMenuType == 12) {
                    vibrantColor = ViewUtil.getThemeBgColor(context, Util.hasCommunity());
                    showBannerColor = false;
                    if (Util.hasCommunity()) {
                        blankView.setVisibility(View.VISIBLE);
                        searchLayout.setVisibility(View.VISIBLE);
                    }
                    updateColor(vibrantColor, vibrantColor == -1);
                    if (ViewUtil.isWhiteTheme()) {
                        setTabLayoutColor(R.color.font_brown, R.color.colorPrimary);
                    } else {
                        setTabLayoutColor(R.color.white, R.color.white);
                    }
                } else {
                    vibrantColor = ViewUtil.getThemeBgColor(context, Util.hasCommunity());
                    updateColor(vibrantColor, vibrantColor == -1);
                    setTabLayoutColor(R.color.font_brown, R.color.colorPrimary);
                    rlTabs.setBackgroundColor(context.getResources().getColor(R.color.white));
                    ivMoreClassifyMenu.setImageResource(R.drawable.icon_classify_menu_black);
                }
            }
        }

        // The listener hears the page color only while the header counts as collapsed; an open
        // type-23 header is colored by the banner instead.
        if (listener != null) {
            if (isCollapse)
                listener.onPageScrolled(vibrantColor, vibrantColor != -1);
        }

        // The first selection only starts a duration for the new tab; later ones end the previous
        // tab's duration, start the new one and count a switch.
        if (menuBean != null && menuBean.getCon() != null && menuBean.getCon().size() > 0) {
            String menuName = menuBean.getCon().get(position).getAppMenuName();
            if (StringUtils.isEmpty(pageName)) {
                GetuiEventTracker.beginHomeDuration(menuName);
            } else {
                GetuiEventTracker.endHomeDuration(pageName);
                GetuiEventTracker.beginHomeDuration(menuName);
                GetuiEventTracker.countHomeSwitch(menuName);
            }
            pageName = menuName;
        }
    }

    @Subscribe
    public void onEvent(SkinSuccessEvent event) {
        if (ViewUtil.isWhiteTheme()) {
            setTabCustomView(tabLayout, viewPager, titleList, viewPager.getCurrentItem(), 17, 14, R.color.font_brown, R.color.font_brown, R.color.colorPrimary, false);
        } else {
            setTabCustomView(tabLayout, viewPager, titleList, viewPager.getCurrentItem(), 17, 14, R.color.white, R.color.white, R.color.white, false);
        }
    }

    /**
     * The menu editor saved the user's tabs: the sub-tabs are rebuilt from them, in their order.
     */
    @Subscribe
    public void onEvent(MenuUpdateEvent event) {
        // The editor's saved list replaces menuBean and initViewPager rebuilds from it, so page
        // positions and index lists change with the new order.
        menuBean = SPUtils.getInstance(context).getObj("HomeUserMenu", HomeMenuBean.class);
        initViewPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取首页菜单
     */
    private void getHomeMenu() {
        HomeApi api = new HomeApi();
        // An empty or missing menu is ignored and any existing tabs stay; otherwise the menu is
        // stored, the pages are built and the host is told whether the menu background must
        // change.
        api.getHomeMenu(context, homeMenuId, new AppCallBack<HomeMenuBean>(context) {
            @Override
            public void onResultOk(final HomeMenuBean result) {
                super.onResultOk(result);
                if (result.getCon() == null || result.getCon().size() < 1) {
                    return;
                }

                menuBean = result;
                // The menu editor (HomeClassifyMenuActivity) lists the user's tabs from this key.
                SPUtils.getInstance(context).putObj("HomeUserMenu", result);
                initViewPager();
                updateMenuBg();
            }
        });
    }

    @Override
    public void onPageScrolled(int color, boolean showBannerColor) {
        if (fragmentss.get(viewPager.getCurrentItem()) instanceof RecommendFragment) {
            this.showBannerColor = showBannerColor;
        }
        if (!showBannerColor) {
            return;
        }

        for (int i = 0; i < choiceIndexList.size(); i++) {
            if (viewPager.getCurrentItem() == choiceIndexList.get(i) && choiceFragmentList.get(i).hasBannerData()) {
                vibrantColor = choiceFragmentList.get(i).getVibrantColor();
                updateColor(vibrantColor, false);
                if (listener != null)
                    listener.onPageScrolled(vibrantColor, true);
            }
        }
    }

    @Override
    public void onBannerEmpty(boolean isEmpty) {
        if (listener != null) {
            handleSelect(currentPosition);
            listener.onBannerEmpty(isEmpty);
        }
        if (homeMenuType == 12) {
            if (isEmpty) {
                if (ViewUtil.isWhiteTheme()) {
                    setTabLayoutColor(R.color.font_brown, R.color.colorPrimary);
                } else {
                    setTabLayoutColor(R.color.white, R.color.white);
                }
            } else {
                setTabLayoutColor(R.color.white, R.color.white);
            }
            updateColor(vibrantColor, vibrantColor == -1);
        }
    }

    /**
     * Returns the stored color when it is 0, while the banner color is shown, or when detached;
     * otherwise the theme color.
     */
    public int getVibrantColor() {
        if (vibrantColor == 0) {
            return vibrantColor;
        }
        if (showBannerColor || !isAdded()) {
            return vibrantColor;
        }
        return ViewUtil.getThemeBgColor(context, Util.hasCommunity());
    }

    /**
     * An open type-23 header returns the banner color; on a portrait-video page this call also
     * repaints the header black before returning black, so it has side effects on the views.
     */
    public int getHeaderColor() {
        if (homeMenuType == 23 && !isCollapse) {
            return bannerVibrantColor;
        }
        if (showBannerColor || !isAdded()) {
            return vibrantColor;
        }
        for (int i = 0; i < videoPortIndexList.size(); i++) {
            if (viewPager.getCurrentItem() == videoPortIndexList.get(i)) {
                vibrantColor = context.getResources().getColor(R.color.black);
                updateColor(vibrantColor, false);
                setTabLayoutColor(R.color.white, R.color.white);
                rlTabs.setBackgroundColor(context.getResources().getColor(R.color.black));
                ivMoreClassifyMenu.setImageDrawable(ViewUtil.tintWhite(context.getResources().getDrawable(R.drawable.icon_classify_menu_black)));
                return vibrantColor;
            }
        }
        return ViewUtil.getThemeBgColor(context, Util.hasCommunity());
    }

    public boolean getShowBannerColor() {
        return showBannerColor;
    }

    /**
     * Does nothing when detached. The color -1 and menu type 23 always force dark icons; type 23
     * also leaves the tab strip background alone, while other types paint the tab strip and tint
     * the shadow with the color.
     */
    public void updateColor(int color, boolean isDark) {
        if (!isAdded())
            return;
        if (color == -1) {
            isDark = true;
        }

        if (homeMenuType == 23) {
            if (!isSelectVideoPort)
                setTabLayoutColor(R.color.font_brown, R.color.colorPrimary);
            // 此类型头部图标始终用深色
            isDark = true;
        } else {
            rlTabs.setBackgroundColor(color);
            bgTabShadow.setColorFilter(color);
        }

        if (isMainActHomeIndex)
            ImmersiveUtil.setStatusBarColor(getActivity(), color);

        // Community builds set the search hint and hide history and download; other builds show
        // both.
        if (Util.hasCommunity()) {
            tvSearch.setText("搜索内容");
            ivHistory.setVisibility(View.GONE);
            ivDownload.setVisibility(View.GONE);
        } else {
            ivHistory.setVisibility(View.VISIBLE);
            ivDownload.setVisibility(View.VISIBLE);
        }

        // Dark means a light header, so gray and black icons are used; otherwise the white icon
        // set and white search text.
        if (isDark) {
            ivDownload.setImageResource(R.drawable.my_download);
            ivHistory.setImageResource(R.drawable.icon_top_history_black);
            ivSearch.setImageDrawable(ViewUtil.tintGray(context.getResources().getDrawable(R.drawable.ic_search)));
            ivMoreClassifyMenu.setImageResource(R.drawable.icon_classify_menu_black);
            layoutSearch.setBackgroundResource(R.drawable.shape_corner_round_search_black_header);
            tvSearch.setTextColor(context.getResources().getColor(R.color.font_gray));
        } else {
            ivDownload.setImageResource(R.drawable.ic_download_white);
            ivHistory.setImageResource(R.drawable.icon_top_history_white);
            ivSearch.setImageResource(R.drawable.ic_search_white);
            ivMoreClassifyMenu.setImageDrawable(ViewUtil.tintWhite(context.getResources().getDrawable(R.drawable.icon_classify_menu_black)));
            layoutSearch.setBackgroundResource(R.drawable.shape_corner_round_search_white_header);
            tvSearch.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Sets the indicator color and the text color of each tab's custom view, read from its
     * android.R.id.text1 child; tabs without a custom view are skipped.
     */
    private void setTabLayoutColor(int checkedColorId, int indicatorColorId) {
        if (!isAdded())
            return;
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(indicatorColorId));
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null && tabAt.getCustomView() != null) {
                TextView textView = tabAt.getCustomView().findViewById(android.R.id.text1);
                textView.setTextColor(getResources().getColor(checkedColorId));
            }
        }
    }

    /**
     * Wires the header buttons: search, history, download and the menu editor open activities,
     * scan and QR code go through JumpUtil.
     */
    public void setOnClick() {
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchActivity.class);
            }
        });
        ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RecordListActivity.class);
            }
        });
        ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyDownloadActivity.class);
            }
        });
        ivMoreClassifyMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(HomeClassifyMenuActivity.class);
            }
        });
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.jumpQRCode(context, true);
            }
        });
        ivQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.jumpUniversalCode(context);
            }
        });
    }

    @Override
    public void onListViewScroll(int color, boolean showBannerColor) {
        // Only type 12 reacts to list scrolling. On the current recommend page, a hidden banner
        // shows the blank header over a transparent color, and a visible banner paints its color
        // and hides the blank header. When the current page is not a recommend page, the color
        // is applied directly.
        if (homeMenuType == 12) {
            this.showBannerColor = showBannerColor;
            for (int i = 0; i < choiceIndexList.size(); i++) {
                if (viewPager.getCurrentItem() == choiceIndexList.get(i)) {
                    if (Util.hasCommunity()) {
                        if (!showBannerColor) {
                            blankView.setVisibility(View.VISIBLE);
                            updateColor(context.getResources().getColor(R.color.transparent), false);
                        } else {
                            updateColor(color, false);
                            blankView.setVisibility(View.GONE);
                        }
                    }

                    if (listViewScrollListener != null)
                        listViewScrollListener.onListViewScroll(color, showBannerColor);
                } else if (!choiceIndexList.contains(viewPager.getCurrentItem())) {
                    updateColor(color, false);
                }
            }

            // After the per-page handling, the shadow, tab colors and blank view follow
            // showBannerColor for the whole header.
            if (showBannerColor) {
                checkShowShadow();
                setTabLayoutColor(R.color.white, R.color.white);
                if (Util.hasCommunity()) {
                    blankView.setVisibility(View.GONE);
                }
            } else {
                bgTabShadow.setVisibility(View.GONE);
                if (Util.hasCommunity()) {
                    blankView.setVisibility(View.VISIBLE);
                }
                if (ViewUtil.isWhiteTheme()) {
                    setTabLayoutColor(R.color.font_brown, R.color.colorPrimary);
                } else {
                    setTabLayoutColor(R.color.white, R.color.white);
                }
            }
        }
    }

    /**
     * Only the first recommend page's banner style decides the shadow, whichever recommend page is
     * current.
     */
    private void checkShowShadow() {
        // 处理方形banner 以下做阴影
        if (choiceFragmentList.size() > 0 && choiceFragmentList.get(0).getBannerStyle() == BannerStyle.SQUARE) {
            bgTabShadow.setVisibility(View.VISIBLE);
        } else {
            bgTabShadow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only when the host shows the home index: a current portrait-video page resumes playing
        // and closes the floating player, the host is told about the video menu background, and
        // the tab's duration tracking starts again.
        if (isMainActHomeIndex && viewPager != null) {
            for (int i = 0; i < videoPortIndexList.size(); i++) {
                if (viewPager.getCurrentItem() == videoPortIndexList.get(i)) {
                    videoPortFragmentList.get(i).resumePlay();
                    if (Constants.floatWindowIsShow) {
                        Constants.inFragmentClose = true;
                        FloatWindowPlayBar.getInstance(CntCenteApp.getInstance()).closeFloatWindow();
                    }
                }
            }

            updateMenuBg();

            if (StringUtils.isNotEmpty(pageName)) {
                GetuiEventTracker.beginHomeDuration(pageName);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends the duration of the last selected tab, matching the start in handleSelect or
        // onResume.
        GetuiEventTracker.endHomeDuration(pageName);
    }

    /**
     * Needs viewPager to exist; posts needChange true only when the current page is a
     * portrait-video page.
     */
    public void updateMenuBg() {
        boolean isVideoPortPage = videoPortIndexList.size() > 0 && videoPortIndexList.contains(viewPager.getCurrentItem());
        MainMenuBgEvent event = new MainMenuBgEvent();
        event.setNeedChange(isVideoPortPage);
        EventBus.getDefault().post(event);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // May run before the view exists: the banner is null-checked, and the index lists are
        // empty until initViewPager, so the loops below do not touch the pager yet.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        if (banner != null) {
            if (isVisibleToUser && !isBannerEmpty) {
                banner.start();
            } else {
                banner.stop();
            }
        }

        if (tvMainFragment != null) {
            tvMainFragment.setUserVisibleHint(isVisibleToUser);
        }

        if (isVisibleToUser) {
            // When visible, a current portrait-video page hides the search header, turns black,
            // resumes and closes the floating player; for any other page the else branch clears
            // isSelectVideoPort.
            for (int i = 0; i < videoPortIndexList.size(); i++) {
                if (viewPager.getCurrentItem() == videoPortIndexList.get(i)) {
                    MainMenuBgEvent event = new MainMenuBgEvent();
                    event.setNeedChange(true);
                    EventBus.getDefault().post(event);
                    videoPortFragmentList.get(i).resumePlay();
                    blankView.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                    vibrantColor = context.getResources().getColor(R.color.black);
                    updateColor(vibrantColor, false);
                    if (Constants.floatWindowIsShow) {
                        Constants.inFragmentClose = true;
                        FloatWindowPlayBar.getInstance(CntCenteApp.getInstance()).closeFloatWindow();
                    }
                    isSelectVideoPort = true;
                } else if (!videoPortIndexList.contains(viewPager.getCurrentItem())) {
                    isSelectVideoPort = false;
                }
            }

            // The current recommend page has onResume called directly so it restarts with this
            // fragment's visibility.
            for (int i = 0; i < choiceIndexList.size(); i++) {
                if (viewPager.getCurrentItem() == choiceIndexList.get(i)) {
                    choiceFragmentList.get(i).onResume();
                }
            }

            // The FM page is made visible only when the radio tab is the last selected position.
            if (fmFragment != null) {
                if (radioIndex == currentPosition) {
                    fmFragment.setUserVisibleHint(true);
                }
            }
        } else {
            // When hidden, every portrait-video and recommend page is made invisible and each
            // recommend page is stopped; duration tracking ends only when the top activity is
            // MainActivitys.
            for (int i = 0; i < videoPortFragmentList.size(); i++) {
                videoPortFragmentList.get(i).setUserVisibleHint(false);
            }
            for (int i = 0; i < choiceFragmentList.size(); i++) {
                choiceFragmentList.get(i).onStop();
                choiceFragmentList.get(i).setUserVisibleHint(false);
            }

            if (ActivityStackManager.getInstance().getCurrentActivity().getClass().getSimpleName().equals(MainActivitys.class.getSimpleName())) {
                if (StringUtils.isNotEmpty(pageName)) {
                    GetuiEventTracker.endHomeDuration(pageName);
                }
            }
        }
    }

    @Override
    public void fetchData() {
        initData();
    }

    /**
     * Host listener that receives the header color and banner state forwarded from this fragment.
     */
    public OnBannerPageScrolledListener getListener() {
        return listener;
    }

    public void setListener(OnBannerPageScrolledListener listener) {
        this.listener = listener;
    }

    /**
     * Host listener that receives list scroll colors, forwarded from the type-23 app bar listener
     * and from recommend pages under type 12.
     */
    public OnListViewScrollListener getListViewScrollListener() {
        return listViewScrollListener;
    }

    public void setListViewScrollListener(OnListViewScrollListener listViewScrollListener) {
        this.listViewScrollListener = listViewScrollListener;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            rlTabs.setVisibility(View.VISIBLE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rlTabs.setVisibility(View.GONE);
        }
    }
}
