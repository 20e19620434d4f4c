/*
 * Shows a labels video screen: an optional banner in a collapsing app bar above a tabbed pager
 * whose pages come from a menu cached in SPUtils. fetchData sends a banner request and a menu
 * request; the menu is stored and initViewPager rebuilds the pages from that store. Portrait video
 * pages are tracked by pager position. Selecting, showing or resuming one turns the tabs white,
 * hides the spacer and makes black the header color. Header colors go to the two scroll listeners
 * as the app bar moves or the banner pages. MainMenuBgEvent posts tell the bottom bar whether a
 * portrait page is in front.
 */
package com.dravovel.xlyt.module.video.port;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.banner.BannerApi;
import com.dravovel.xlyt.Api.banner.BannerBean;
import com.dravovel.xlyt.Api.home.HomeApi;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.constant.Constants;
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
import com.dravovel.xlyt.module.home.HomeMenuBean;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.homepage.MainMenuBgEvent;
import com.dravovel.xlyt.module.homepage.choiceness.OnListViewScrollListener;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.module.video.VideoHomeFragment;
import com.dravovel.xlyt.util.ImmersiveUtil;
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
 * Loads lazily: fetchData runs initData, so setMenuId has to be called before the fragment loads.
 */
public class LabelsVideoFragment extends AppLazyFragment {

    public static final String TAG = "LabelsVideoFragment";

    /**
     * Last remainderHeight the offset listener handled; a callback with the same value is ignored.
     */
    private int lastScrollOffset;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private Banner banner;
    private View blankView;
    private RelativeLayout rlTabs;
    private TabLayout tabLayout;
    /**
     * Pager pages in tab order; index i is pager position i and matches title i in titleList.
     */
    private List<Fragment> fragmentss = new ArrayList<>();
    private TabsPagerAdapter tabAdapter;
    private InnerViewPager viewPager;

    private List<String> titleList = new ArrayList<>();
    private int currentPosition = 0;
    private List<Integer> videoPortIndexList = new ArrayList<>();
    private List<VideoPlayPortFragment> videoPortFragmentList = new ArrayList<>();
    /**
     * True while a portrait page is in front; when the bar collapses, it picks black over the
     * theme color.
     */
    private boolean isSelectVideoPort;
    private Context context;
    private String labelsMenuId;
    private HomeMenuBean menuBean;
    /**
     * Starts true, so the offset listener does nothing until initBanner receives a non-empty list.
     */
    private boolean isBannerEmpty = true;//banner是不是空的
    /**
     * Number of real banners; colorList holds count + 2 entries.
     */
    private int count;
    private List<ColorInfo> colorList = new ArrayList<>();
    private List<RecommendBean.BannerListBean> bannerBeanList = new ArrayList<>();
    /**
     * Header color while the banner shows: set from the first banner, then blended between
     * neighbours as the banner pages.
     */
    private int bannerVibrantColor;
    /**
     * Color used when collapsed: the theme background, or black on a portrait page.
     */
    private int vibrantColor;
    /**
     * True while part of the banner shows (mid-scroll or just loaded), false once fully collapsed.
     */
    private boolean showBannerColor;
    private boolean isCollapse = true;//是否折叠
    private OnBannerPageScrolledListener listener;
    private OnListViewScrollListener listViewScrollListener;
    public boolean isMainActLabelsIndex = true;//是否是主页标签视频

    /**
     * asActivity 参数当前未使用，参数中始终写入 false
     */
    public static LabelsVideoFragment newInstance(boolean asActivity) {
        LabelsVideoFragment fragment = new LabelsVideoFragment();
        Bundle args = new Bundle();
        args.putBoolean("asActivity", false);
        if (fragment.isAdded()) {
            fragment.getArguments().putAll(args);
            return fragment;
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the network callbacks and color lookups that run after attach.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_labels_video, null);
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        collapsingToolbar = view.findViewById(R.id.collapsing_toolbar);
        banner = view.findViewById(R.id.banner);
        blankView = view.findViewById(R.id.blankView);
        viewPager = view.findViewById(R.id.viewPager);
        rlTabs = view.findViewById(R.id.rlTabs);
        tabLayout = view.findViewById(R.id.tabLayout);
        //参数要求时在代码中获取数据
        if (getArguments() != null && getArguments().getBoolean("asActivity")) {
            initData();
        }

        //给占位view设置TabLayout那一栏的高度
        int height = ImmersiveUtil.getViewHeight(rlTabs);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        blankView.setLayoutParams(params);

        // Builds pages from the cached menu before any network load; getLabelsMenu calls this
        // again when new menu data arrives.
        initViewPager();

        //appBarLayout滑动各种情况下的监听
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Without a banner, the header color does not follow app bar scrolling.
                if (isBannerEmpty) return;

                /*
                 verticalOffset：appBarLayout的偏移量，完全展开时为0，向上滑为负值
                 remainderHeight：剩余可滑动的高度，完全折叠时为0
                 */
                int remainderHeight = appBarLayout.getTotalScrollRange() + verticalOffset;
                //与上次记录的位置相同直接返回
                if (lastScrollOffset == remainderHeight) return;

                // Pull to refresh on the current page is turned on only at full expansion and off
                // at full collapse.
                if (verticalOffset == 0) {//完全展开
                    // fragmentss is empty when no menu entry added a page, so the current item
                    // may have no fragment. Every page fragment must extend AppFragment or this
                    // cast throws.
                    if (fragmentss.size() > viewPager.getCurrentItem()) {
                        AppFragment currentFragment = (AppFragment) fragmentss.get(viewPager.getCurrentItem());
                        currentFragment.enableRefresh(true);
                    }
                    isCollapse = false;
                } else if (remainderHeight == 0) {//折叠时
                    if (fragmentss.size() > viewPager.getCurrentItem()) {
                        AppFragment currentFragment = (AppFragment) fragmentss.get(viewPager.getCurrentItem());
                        currentFragment.enableRefresh(false);
                    }
                    isCollapse = true;
                    showBannerColor = false;
                    // 选中竖屏视频时使用黑色，否则用主题底色
                    int color = ViewUtil.getThemeBgColor(context);
                    if (isSelectVideoPort) {
                        color = context.getResources().getColor(R.color.black);
                    }

                    // When collapsed, the listeners get the flat color with false, matching
                    // showBannerColor.
                    if (listener != null) listener.onPageScrolled(color, false);
                    if (listViewScrollListener != null)
                        listViewScrollListener.onListViewScroll(color, false);

                    // Banner auto-play stops while the banner is out of view and starts again
                    // mid-scroll.
                    if (banner != null) {
                        banner.stop();
                    }
                } else {//滑动过程中
                    // Mid-scroll the banner partly shows, so the listeners get its current blended
                    // color.
                    showBannerColor = true;
                    isCollapse = false;
                    if (listener != null)
                        listener.onPageScrolled(bannerVibrantColor, true);
                    if (listViewScrollListener != null)
                        listViewScrollListener.onListViewScroll(bannerVibrantColor, true);

                    if (banner != null) {
                        banner.start();
                    }
                }
                // Recorded only after a change has been handled.
                lastScrollOffset = remainderHeight;
            }

        });
        return view;
    }

    //初始化数据
    private void initData() {
        // Two independent requests; each result is handled in its own callback.
        getBannerData();
        getLabelsMenu();
    }

    //获取banner数据
    private void getBannerData() {
        BannerApi bannerApi = new BannerApi();
        // Sends labelsMenuId, which must already be set through setMenuId.
        bannerApi.getMenuBannerList(context, labelsMenuId, new AppCallBack<BannerBean>(context) {
            @Override
            public void onResultOk(BannerBean bannerBean) {
                super.onResultOk(bannerBean);
                // A null or empty list makes initBanner hide the banner.
                initBanner(bannerBean.getBannerList());
            }
        });
    }

    //banner初始化
    private void initBanner(List<RecommendBean.BannerListBean> bannerList) {
        // A null or empty list hides the banner and keeps both scroll listeners inactive.
        if (bannerList != null && bannerList.size() > 0) {
            isBannerEmpty = false;
            count = bannerList.size();
            // A back color that cannot be read falls back to the theme background color.
            bannerVibrantColor = ViewUtil.parseBackColor(context, bannerList.get(0).getBackColor());
            showBannerColor = true;

            //初始化colorList数据，首尾各补一项，用于第一张和最后一张之间的颜色渐变
            colorList.clear();
            // Example with 3 banners A, B, C: colorList becomes C, A, B, C, A, so index i in
            // 1..count is banner i - 1 and both ends wrap around.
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
            bannerBeanList.clear();
            bannerBeanList.addAll(bannerList);
            //加载banner图
            BannerStyle style = BannerUtil.getStyle(16, false, -1);
            BannerImageLoader imageLoader = BannerUtil.handleImageLoader(banner, bannerList, style, false);
            // The loader reads colors by index from colorList when the page listener blends below.
            imageLoader.setColorList(colorList);

            //banner监听
            banner.setIndicator(new BannerIndicator(context));
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // position indexes bannerBeanList, which holds the same list the banner was
                    // given.
                    BannerClickHandler.getInstance().onBannerClick(context, bannerBeanList.get(position), 0);
                }
            });
            banner.start();

            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Skipped when there is no banner, when the bar is collapsed, when the
                    // fragment is hidden, or when the offset is above 1.
                    if (isBannerEmpty) return;
                    //折叠收缩不处理
                    if (isCollapse) return;
                    if (!isVisibleToUser) return;
                    if (positionOffset > 1) return;

                    // Example with count 3: position 0 becomes 3, giving (3 + 1) % 3 = 1; position
                    // 1 gives 2; position 2 gives 0; any position above 3 counts as 1, giving 2.
                    // With count 1 the result is 0.
                    position = position == 0 ? count : position;
                    int nextPosition = ((position > count ? 1 : position) + 1) % count;

                    if (isAdded()) {
                        // Blends the loader colors at nextPosition and nextPosition + 1 by
                        // positionOffset: 0 gives the first and 1 the second.
                        bannerVibrantColor = ColorUtils.blendARGB(imageLoader.getVibrantColor(nextPosition), imageLoader.getVibrantColor(nextPosition + 1), positionOffset);
                        if (listener != null)
                            listener.onPageScrolled(bannerVibrantColor, true);
                    }
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Pushes the first banner's color at once, so the header matches before any paging.
            if (listener != null)
                listener.onPageScrolled(bannerVibrantColor, showBannerColor);
        } else {
            isBannerEmpty = true;
            // isBannerEmpty being true also makes getHeaderColor fall back to the theme color.
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * Both network requests send this id, so set it before fetchData runs.
     */
    public void setMenuId(String menuId) {
        this.labelsMenuId = menuId;
    }

    //ViewPager内容加载处理：横屏点播视频、双列小视频、竖屏视频
    public void initViewPager() {
        // Reads the menu stored by getLabelsMenu; if nothing is stored, the method returns and the
        // pager stays empty.
        menuBean = SPUtils.getInstance(context).getObj("LabelsVideoMenu", HomeMenuBean.class);
        if (menuBean == null) return;
        // The lists are cleared so that a rebuild after new menu data does not keep old pages.
        fragmentss.clear();
        //videoPortIndexList和videoPortFragmentList用来存储竖屏视频的索引和fragment
        videoPortIndexList.clear();
        videoPortFragmentList.clear();
        vibrantColor = ViewUtil.getThemeBgColor(context);
        // Pager position of the entry flagged as home page; stays 0 if no entry is flagged.
        int homeIndex = 0;//主页面item索引

        for (int j = 0; j < menuBean.getCon().size(); j++) {
            // Page count before this entry; compared after the type checks to see whether the
            // entry added a page.
            int pageCount = fragmentss.size();
            //点播视频
            if (menuBean.getCon().get(j).getType() == 5) {
                //横屏点播
                blankView.setVisibility(View.VISIBLE);
                VideoHomeFragment videoHomeFragment = VideoHomeFragment.newInstance(false, menuBean.getCon().get(j).getVideoStyle());
                videoHomeFragment.setMenuId(menuBean.getCon().get(j).getAppMenuId());
                fragmentss.add(videoHomeFragment);
            } else if (menuBean.getCon().get(j).getType() == 17) {
                int indexType = menuBean.getCon().get(j).getIndexType();
                //0小视频双列  1竖屏视频
                if (indexType == 0) {
                    //小视频
                    blankView.setVisibility(View.VISIBLE);
                    SmallVideoFragment smallVideoFragment = new SmallVideoFragment(false, menuBean.getCon().get(j).getAppMenuId(), menuBean.getCon().get(j).getIndexType(), false);
                    fragmentss.add(smallVideoFragment);
                } else if (indexType == 1) {
                    //竖屏视频，传videoStyle为16
                    blankView.setVisibility(View.GONE);
                    // Stores the menu index j, which is its pager position: entries that add no
                    // fragment are dropped below. videoPortIndexList and videoPortFragmentList
                    // grow together, so index i in both refers to the same entry.
                    videoPortIndexList.add(j);
                    VideoPlayPortFragment videoPlayPortFragment = VideoPlayPortFragment.newInstance(false, menuBean.getCon().get(j).getAppMenuId(), 16, 1, false);
                    videoPortFragmentList.add(videoPlayPortFragment);
                    fragmentss.add(videoPlayPortFragment);
                    //第一个为竖屏视频时默认为黑色
                    if (j == 0) {
                        isSelectVideoPort = true;
                        vibrantColor = context.getResources().getColor(R.color.black);
                    } else {
                        isSelectVideoPort = false;
                    }
                }
            }
            // An entry that adds no fragment leaves the menu, so titles stay in step with pages.
            if (fragmentss.size() == pageCount) {
                // j-- makes the next pass read the entry that shifted into slot j. Example: for
                // types [5, 9, 17], the 9 adds nothing and is removed at j = 1, then the 17 is
                // handled as j = 1.
                menuBean.getCon().remove(j--);
                continue;
            }
            // A later flagged entry overrides an earlier one.
            if (menuBean.getCon().get(j).getIsHostpage() == 1)
                homeIndex = j;
        }

        titleList.clear();
        // Every menu entry left has added a fragment, so titleList matches fragmentss.
        for (int k = 0; k < menuBean.getCon().size(); k++) {
            titleList.add(menuBean.getCon().get(k).getAppMenuName());
        }

        for (int i = 0; i < fragmentss.size(); i++) {
            YLog.e("LabelsVideoFragment Tab : " + fragmentss.get(i).getClass().getSimpleName() + " , name : " + titleList.get(i));
        }

        tabAdapter = new TabsPagerAdapter(getChildFragmentManager(), titleList, fragmentss);
        viewPager.setAdapter(tabAdapter);
        // A limit equal to the page count keeps every page alive in the pager.
        viewPager.setOffscreenPageLimit(menuBean.getCon().size());
        tabLayout.setTabMode(0);
        //tab和viewpager组合
        tabLayout.setupWithViewPager(viewPager);
        // Builds custom tab views with tab 0 selected; the skin event passes the current item
        // instead.
        setTabCustomView(tabLayout, viewPager, titleList, 0, 17, 14
                , R.color.font_brown, R.color.font_brown, R.color.colorPrimary, false);
        if (vibrantColor == 0) {
            blankView.setVisibility(View.GONE);
        } else {
            blankView.setVisibility(View.VISIBLE);
        }
        // Tells the bottom bar about the shown page right away, before the delayed selection.
        updateMenuBg(viewPager.getCurrentItem());

        //处理竖屏视频模块
        handleFirstVideoPort(homeIndex);

        //延迟处理默认选中页
        int finalHomeIndex = homeIndex;
        // After 500 ms, applies the styling for the home entry; the pager's current item is not
        // changed here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isMainActLabelsIndex) { // 主页不需要处理
                    for (int i = 0; i < videoPortFragmentList.size(); i++) {
                        VideoPlayPortFragment fragment = videoPortFragmentList.get(i);
                        // The listener clears itself on that fragment's first play.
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
        }, 500);
        // Each page selection updates the bottom bar and the tab and header colors.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateMenuBg(position);
                handleSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Handles three cases: no portrait pages, a portrait page, or another page. Only the portrait
     * case turns the tabs white and clears the tab background. The header listener is told only
     * while collapsed, since mid-scroll the banner color drives it.
     */
    private void handleSelect(int position) {
        isSelectVideoPort = false;
        if (videoPortIndexList.size() == 0) { // 没有竖屏视频
            vibrantColor = ViewUtil.getThemeBgColor(context);
            setTabLayoutColor(R.color.font_brown, R.color.colorPrimary);
        } else if (videoPortIndexList.contains(position)) {
            isSelectVideoPort = true;
            blankView.setVisibility(View.GONE);
            vibrantColor = context.getResources().getColor(R.color.black);
            setTabLayoutColor(R.color.white, R.color.white);
            tabLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else {
            blankView.setVisibility(View.VISIBLE);
            vibrantColor = ViewUtil.getThemeBgColor(context);
            setTabLayoutColor(R.color.font_brown, R.color.colorPrimary);
        }
        //设置CollapsingToolbarLayout折叠背景
        if (listener != null && isCollapse)
            listener.onPageScrolled(vibrantColor, showBannerColor);
    }

    private void setTabLayoutColor(int text_color, int indicatorColor) {
        // getResources needs an attached fragment, hence the guard.
        if (!isAdded()) return;
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(indicatorColor));
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab currentTab = tabLayout.getTabAt(i);
            if (currentTab != null && currentTab.getCustomView() != null) {
                TextView textView = currentTab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextColor(getResources().getColor(text_color));
            }
        }
    }

    /**
     * Rebuilds the tab views for the new skin and keeps the current tab selected.
     */
    @Subscribe
    public void onEvent(SkinSuccessEvent event) {
        //换肤成功后重新设置Tab
        setTabCustomView(tabLayout, viewPager, titleList, viewPager.getCurrentItem(), 17, 14
                , R.color.font_brown, R.color.font_brown, R.color.colorPrimary, false);
    }

    private void getLabelsMenu() {
        HomeApi homeApi = new HomeApi();
        homeApi.getHomeMenu(context, labelsMenuId, new AppCallBack<HomeMenuBean>(context) {
            @Override
            public void onResultOk(HomeMenuBean bean) {
                super.onResultOk(bean);
                // A missing or empty menu leaves the cached menu and the current pages as they
                // are.
                if (bean.getCon() == null || bean.getCon().size() < 1) {
                    return;
                }
                // Stored first because initViewPager reads the menu back from SPUtils, not from
                // bean.
                SPUtils.getInstance(context).putObj("LabelsVideoMenu", bean);
                initViewPager();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Same portrait styling as handleSelect, applied only when position is a portrait page; any
     * other position leaves the state unchanged.
     */
    private void handleFirstVideoPort(int position) {
        if (videoPortIndexList.contains(position)) {
            isSelectVideoPort = true;
            blankView.setVisibility(View.GONE);
            vibrantColor = context.getResources().getColor(R.color.black);
            setTabLayoutColor(R.color.white, R.color.white);
            tabLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    public int getVibrantColor() {
        // Returns the last stored color without recomputing it.
        return vibrantColor;
    }

    /**
     * 获取头部颜色
     */
    public int getHeaderColor() {
        // When showBannerColor is false and the current page is a portrait page, black is stored
        // in vibrantColor and returned.
        if (!showBannerColor && isAdded()) {
            for (int i = 0; i < videoPortIndexList.size(); i++) {
                if (viewPager.getCurrentItem() == videoPortIndexList.get(i)) {
                    vibrantColor = context.getResources().getColor(R.color.black);
                    return vibrantColor;
                }
            }
        }
        // Otherwise vibrantColor is reset to the theme background, which depends on
        // Util.hasCommunity(); the banner color is returned only when a banner exists and the bar
        // is not collapsed.
        vibrantColor = ViewUtil.getThemeBgColor(context, Util.hasCommunity());
        if (isBannerEmpty) return vibrantColor;
        return isCollapse ? vibrantColor : bannerVibrantColor;
    }

    public boolean getShowBannerColor() {
        return showBannerColor;
    }

    public void updateColor(int vibrantColor, boolean showBannerColor) {
        if (!isAdded()) return;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only in the main page instance: resumes the current portrait page and closes a floating
        // play window if one shows.
        if (isMainActLabelsIndex && viewPager != null) {
            for (int i = 0; i < videoPortIndexList.size(); i++) {
                if (viewPager.getCurrentItem() == videoPortIndexList.get(i)) {
                    videoPortFragmentList.get(i).resumePlay();
                    if (Constants.floatWindowIsShow) {
                        // Set before the floating window is closed.
                        Constants.inFragmentClose = true;
                        FloatWindowPlayBar.getInstance(CntCenteApp.getInstance()).closeFloatWindow();
                    }
                    tabLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                }
            }
            // Sent on every resume, so the bottom bar matches the current page.
            updateMenuBg(viewPager.getCurrentItem());
        }
    }

    /*
     发送底部导航栏背景更新事件：当前为竖屏视频时needChange为true
     */
    public void updateMenuBg(int currentIndex) {
        // True only when currentIndex is a portrait page position.
        boolean isVideoPort = videoPortIndexList.size() > 0 && videoPortIndexList.contains(currentIndex);
        MainMenuBgEvent event = new MainMenuBgEvent();
        event.setNeedChange(isVideoPort);
        EventBus.getDefault().post(event);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Banner auto-play follows visibility and runs only when banners exist.
        if (banner != null) {
            if (isVisibleToUser && !isBannerEmpty) {
                banner.start();
            } else {
                banner.stop();
            }
        }
        // When hidden, every child page is marked hidden; portrait pages are in both lists, so
        // they are told twice.
        for (int i = 0; i < videoPortFragmentList.size(); i++) {
            if (!isVisibleToUser) {
                videoPortFragmentList.get(i).setUserVisibleHint(false);
            }
        }
        for (int i = 0; i < fragmentss.size(); i++) {
            if (!isVisibleToUser) {
                fragmentss.get(i).setUserVisibleHint(false);
            }
        }
        // When shown, the current portrait page resumes and gets portrait styling.
        // isSelectVideoPort ends true only if the current item is a portrait page, and stays
        // unchanged when there are no portrait pages.
        if (isVisibleToUser) {
            for (int i = 0; i < videoPortIndexList.size(); i++) {
                if (viewPager.getCurrentItem() == videoPortIndexList.get(i)) {
                    MainMenuBgEvent event = new MainMenuBgEvent();
                    event.setNeedChange(true);
                    EventBus.getDefault().post(event);

                    videoPortFragmentList.get(i).resumePlay();
                    blankView.setVisibility(View.GONE);
                    vibrantColor = context.getResources().getColor(R.color.black);
                    setTabLayoutColor(R.color.white, R.color.white);
                    tabLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));

                    if (Constants.floatWindowIsShow) {
                        Constants.inFragmentClose = true;
                        FloatWindowPlayBar.getInstance(CntCenteApp.getInstance()).closeFloatWindow();
                    }
                    isSelectVideoPort = true;
                    break;
                } else {
                    isSelectVideoPort = false;
                }
            }
        }
    }

    @Override
    public void fetchData() {
        initData();
    }

    public OnBannerPageScrolledListener getListener() {
        return listener;
    }

    /**
     * Receives the header color and the banner flag; set it before data loads to get the first
     * banner color.
     */
    public void setListener(OnBannerPageScrolledListener listener) {
        this.listener = listener;
    }

    public OnListViewScrollListener getListViewScrollListener() {
        return listViewScrollListener;
    }

    /**
     * Gets the same color updates as listener when the app bar collapses or scrolls, but not when
     * the banner pages.
     */
    public void setListViewScrollListener(OnListViewScrollListener listViewScrollListener) {
        this.listViewScrollListener = listViewScrollListener;
    }
}
