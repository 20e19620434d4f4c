/*
 * Shows a recommendation feed: a header with a banner carousel, a function grid, a "listen" icon
 * row and a scrolling marquee, followed by a list of content blocks. onCreateView builds the views
 * and renders any JSON cached under "choicenessdata"+menuId through handleData. fetchData,
 * pull-to-refresh and a timed Handler message fetch fresh data through initData, which filters
 * empty blocks, caches the result and renders it the same way. initBanner sets the shared flags
 * isBannerEmpty, showBannerColor and vibrantColor, which the list scroll listener, the banner page
 * listener and the public getters then read. EventBus is registered in onCreateView and
 * unregistered in onDestroyView, so setMenuId must be called before the view is created for the
 * cache key and request to use the right menu.
 */
package com.dravovel.xlyt.module.homepage.style;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.donkingliang.headerviewadapter.adapter.HeaderViewAdapter;
import com.google.gson.Gson;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.recommend.RecommendApi;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.recommend.TurnBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.constant.AdHubConstant;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.AppbarEvent;
import com.dravovel.xlyt.events.NetworkEvent;
import com.dravovel.xlyt.events.PlayUpdateEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.banner.BannerClickHandler;
import com.dravovel.xlyt.module.banner.BannerImageLoader;
import com.dravovel.xlyt.module.banner.BannerIndicator;
import com.dravovel.xlyt.module.banner.BannerKtUtil;
import com.dravovel.xlyt.module.banner.BannerStyle;
import com.dravovel.xlyt.module.banner.BannerUtil;
import com.dravovel.xlyt.module.banner.ColorInfo;
import com.dravovel.xlyt.module.banner.OnBannerPageScrolledListener;
import com.dravovel.xlyt.module.banner.VideoHolder;
import com.dravovel.xlyt.module.homepage.choiceness.OnListViewScrollListener;
import com.dravovel.xlyt.module.homepage.event.StopBannerVideoEvent;
import com.dravovel.xlyt.module.homepage.fuctioncircle.main.FunCircleItemClickHandler;
import com.dravovel.xlyt.module.homepage.fuctioncircle.main.ScrollFunCircleFragment;
import com.dravovel.xlyt.module.ijk.widget.IjkVideoView;
import com.dravovel.xlyt.module.mine.SignEvent;
import com.dravovel.xlyt.module.shortAudio.ShortAudioCompleteEvent;
import com.dravovel.xlyt.module.shortAudio.ShortAudioDeleteEvent;
import com.dravovel.xlyt.module.shortAudio.ShortAudioLoadEvent;
import com.dravovel.xlyt.module.tv.main.AutoPlayUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.EmptyRecyclerView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Lazily loaded fragment that owns the feed views, the banner and list video players, and the
 * header background colour that follows the banner or the list scroll position.
 */
public class RecommendFragment extends AppLazyFragment{
    private Context context;
    private FragmentManager fragmentManager;
    private EmptyRecyclerView recyclerView;
    private View headerView;
    private RecommendAdapter recommendAdapter;
    private HeaderViewAdapter headerViewAdapter;
    private RefreshLayout refreshLayout;
    private ImageView ivBannerHeadBg;
    private boolean isRefresh = false;//标识是否主动刷新
    private boolean isFirstLoadData = true;//首次加载数据为true
    /**
     * Backing list passed by reference to RecommendAdapter, so handleData clears and refills this
     * same list and then notifies the wrapping header adapter.
     */
    private List<RecommendBean.ConBean> datList = new ArrayList<>();

    private RelativeLayout adLayout;
    private Banner banner;//广告图
    /**
     * Holds count+2 entries: the last banner's colour first, then every banner in order, then the
     * first banner's colour again.
     */
    private List<ColorInfo> colorList = new ArrayList<>();//banner 颜色列表
    private List<RecommendBean.BannerListBean> bannerList = new ArrayList<>();
    private List<RecommendBean.BannerListBean> advertList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private HorizontalScrollView scrollViewListen;
    private LinearLayout listenLayout;
    private FrameLayout frameLayout;
    private LinearLayout llViewFlipper;
    private ViewFlipper viewFlipper;

    private ScrollFunCircleFragment funCircleFragment;
    /**
     * Raw function-area items from the response; handleData splits them into listenList and
     * functionList.
     */
    private List<TurnBean> turnList = new ArrayList<>();
    private List<TurnBean> listenList = new ArrayList<>();
    private List<TurnBean> functionList = new ArrayList<>();
    private OnBannerPageScrolledListener listener;
    /**
     * Number of banners from the server, not counting any AdHub placeholder added later.
     */
    private int count;//Banner中图片个数
    private int menuType;//首页列表栏目
    private int homeMenuType;
    private String menuId;
    private VideoHolder videoHolder;//视频banner
    private IjkVideoView mBannerPlayer;//banner视频播放控制
    private BannerStyle bannerStyle;//banner 样式
    private BannerImageLoader imageLoader;
    private boolean isInHomeFragment;
    private int scrollOrientation;
    /**
     * Index of the last content block of type 17; stays -1 until such a block has been loaded.
     */
    private int shortBlockIndex = -1;
    /**
     * Colour currently painted behind the header; replaced by the first banner's colour, a blended
     * colour while paging, or the theme background colour.
     */
    private int vibrantColor; //记录当前背景颜色
    private boolean showBannerColor;//记录是否展示颜色
    private boolean isVisibleToUser; // 当前fragment是否可见
    /**
     * Last state reported by onScrollStateChanged; 0 is RecyclerView.SCROLL_STATE_IDLE.
     */
    private int listScrollState;//记录recyclerView的listView滚动状态
    private OnListViewScrollListener listViewScrollListener;
    /**
     * Updated by AppbarEvent of type 0 and read by setRefreshLayout.
     */
    private boolean appbarIsOpen = true;
    /**
     * List video chosen by AutoPlayUtils when scrolling stops; it is released once the list is
     * scrolled back into the banner area.
     */
    private Jzvd jzPlayer;
    private boolean isBannerEmpty;//标识banner是否有数据. true:没有banner数据
    /**
     * A freshly constructed fragment is not added yet, so the bundle is stored with setArguments.
     * asActivity is false here, so onCreateView does not request data itself and loading waits for
     * fetchData.
     */
    public static RecommendFragment newInstance(boolean isInHomeFragment, int homeMenuType, int menuType) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInHomeFragment", isInHomeFragment);
        bundle.putInt("homeMenuType", homeMenuType);
        bundle.putInt("menuType", menuType);
        bundle.putBoolean("asActivity",false);
        if (fragment.isAdded()) {
            fragment.getArguments().putAll(bundle);
        } else {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Omits homeMenuType, so onCreateView reads it as the Bundle default of 0.
     */
    public static RecommendFragment newInstance(boolean isInHomeFragment, int menuType) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInHomeFragment", isInHomeFragment);
        bundle.putInt("menuType", menuType);
        bundle.putBoolean("asActivity",false);
        if (fragment.isAdded()) {
            fragment.getArguments().putAll(bundle);
        } else {
            fragment.setArguments(bundle);
        }
        return fragment;
    }
    public void setListener(OnBannerPageScrolledListener listener) {
        this.listener = listener;
    }
    /**
     * The id is used in the cache key, the request and the "more" jump, so set it before
     * onCreateView runs.
     */
    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }
    public BannerStyle getBannerStyle() {
        return bannerStyle;
    }
    /**
     * Builds the list with a header and a footer, then reads the arguments. It renders cached data
     * and attaches the scroll listener that drives header colour and video autoplay.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Guarded in case the fragment is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        fragmentManager = getChildFragmentManager();
        // Starts with the theme background colour until banner data supplies a colour.
        vibrantColor = ViewUtil.getThemeBgColor(context, Util.hasCommunity());
        View view = inflater.inflate(R.layout.fragment_recommend, null);
        ivBannerHeadBg = view.findViewById(R.id.iv_banner_head_bg);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        View emptyView = view.findViewById(R.id.empty_layout);

        // A flavor check picks between two header layouts; both must contain every id looked up
        // below.
        if(AppFlavor.HAND.equals("xl")){
            headerView = inflater.inflate(R.layout.main_choiceness_head_hand, null);
        }else {
            headerView = inflater.inflate(R.layout.main_choiceness_head, null);
        }
        adLayout = headerView.findViewById(R.id.ad_layout);
        banner = headerView.findViewById(R.id.banner);
        scrollViewListen = headerView.findViewById(R.id.scroll_view_listen);
        listenLayout = headerView.findViewById(R.id.listen_layout);
        frameLayout = headerView.findViewById(R.id.frame_layout);
        llViewFlipper = headerView.findViewById(R.id.llViewFlipper);
        viewFlipper = headerView.findViewById(R.id.view_flipper);
        ImageView ivArrow = headerView.findViewById(R.id.ivArrow);
        // isInHomeFragment is read when the arrow is tapped, so the value already loaded from the
        // arguments is used: type "6" inside the home fragment, otherwise "0".
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String type="0";
                if(isInHomeFragment){
                    type="6";
                }
                JumpUtil.jumpNoticeMore(context, menuId, type);
            }
        });

        // The adapter wraps datList itself; HeaderViewAdapter puts the header before the content
        // items and the footer after them.
        recommendAdapter= new RecommendAdapter(context,datList);
        headerViewAdapter = new HeaderViewAdapter(recommendAdapter);
        headerViewAdapter.addHeaderView(headerView);

        // The header is inflated with a null parent and has no layout params, so its width is
        // forced to the full screen width.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = Screen.width;
        headerView.setLayoutParams(layoutParams);

        View footView = View.inflate(context, R.layout.footview_empty, null);
        headerViewAdapter.addFooterView(footView);
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(headerViewAdapter);
        recyclerView.setEmptyView(emptyView);

        // Only pull-down refresh is used; it sets isRefresh so initBanner reports the banner-empty
        // state to the listener again.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isRefresh = true;
                initData();
            }
        });

        // Read before the cached data is rendered, because initBanner relies on menuType,
        // homeMenuType and isInHomeFragment to choose the banner style and background visibility.
        if (getArguments() != null) {
            menuType = getArguments().getInt("menuType");
            homeMenuType = getArguments().getInt("homeMenuType");
            isInHomeFragment = getArguments().getBoolean("isInHomeFragment");
        }

        // Cached data stored by the last successful initData, so the feed shows content before the
        // network answers; nothing is rendered when the key is missing or empty.
        String homeData= SharePreferenceDataUtil.getSharedStringData(context,"choicenessdata"+menuId);
        if (!TextUtils.isEmpty(homeData)) {
            Gson gson = new Gson();
            RecommendBean bean = gson.fromJson(homeData, RecommendBean.class);
            handleData(bean);
        }

        // 无tab切换,首页第一进来没有点击切换
        if (getArguments() != null && getArguments().getBoolean("asActivity")) {
            initData();
        }
        // Handles three things: autoplay of list videos when scrolling stops, refresh-layout
        // enabling in the home fragment, and the header colour and banner video while the banner
        // area is on screen.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                listScrollState = newState;
                boolean canAutoScroll = true;
                // When a banner video can autoplay and the list is still inside the banner height,
                // list autoplay is skipped so the banner video keeps playing.
                if (isBannerAutoPlayVideo() && getScrollY() <= banner.getHeight()) {
                    canAutoScroll = false;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && canAutoScroll && ViewUtil.isVideoAutoPlay()) {
                    // Once scrolling settles, a list video may start; if one is returned, the
                    // banner video is paused so that two do not play together.
                    jzPlayer =AutoPlayUtils.onScrollPlayVideoRecommendAdapter(
                            recyclerView,
                            linearLayoutManager.findFirstVisibleItemPosition(),
                            linearLayoutManager.findLastVisibleItemPosition()
                    );
                    if(mBannerPlayer!=null&&jzPlayer!=null){
                        mBannerPlayer.pause();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Any vertical movement lets AutoPlayUtils release list videos for the visible
                // range given here.
                if (dy != 0) {
                    AutoPlayUtils.onScrollReleaseAllVideos(linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager.findLastVisibleItemPosition(), 0.2f);
                }

                // dy > 0 marks upward scrolling as 1; every other value, including 0, counts as 2.
                if(isInHomeFragment){
                    if (dy > 0) {
                        scrollOrientation=1;//向上滚动
                    } else {
                        scrollOrientation=2;
                    }
                    setRefreshLayout();
                }
                //没有banner数据
                if(isBannerEmpty){
                    return;
                }

                //监听滑动状态，处理背景颜色值
                if(listScrollState!=0&&isVisibleToUser) {
                    int bannerHeight = banner.getHeight();
                    int recyclerViewScrollY = getScrollY();
                    // Still inside the banner area, for example scrollY 200 with a 400 px banner:
                    // the banner colour is shown, the banner video resumes and any list video is
                    // released.
                    if(recyclerViewScrollY >= 0 && recyclerViewScrollY <= bannerHeight){
                        showBannerColor = true;
                        if (BannerUtil.hideBannerBg(menuType) || (isInHomeFragment && homeMenuType == 23)) {
                            ivBannerHeadBg.setVisibility(View.INVISIBLE);
                        } else {
                            if(!isBannerEmpty){
                                ivBannerHeadBg.setVisibility(View.VISIBLE);
                            }
                        }
                        //显示背景颜色
                        updateColor(vibrantColor,false);
                        if(listViewScrollListener != null){
                            listViewScrollListener.onListViewScroll(vibrantColor, showBannerColor);
                        }
                        if(mBannerPlayer!=null){
                            mBannerPlayer.start();
                        }
                        // Releases the list player's media and clears the global
                        // Jzvd.CURRENT_JZVD, so that autoplay can pick a list video again later.
                        if(jzPlayer!=null){
                            if(jzPlayer.mediaInterface!=null){
                                jzPlayer.mediaInterface.release();
                                if(Jzvd.CURRENT_JZVD!=null){
                                    Jzvd.CURRENT_JZVD.reset();
                                    Jzvd.CURRENT_JZVD =null;
                                }
                            }
                            jzPlayer=null;
                        }
                    }else{
                        // Past the banner the theme colour takes over and the banner video pauses;
                        // a negative scrollY matches neither branch and changes nothing.
                        if (recyclerViewScrollY > bannerHeight) {
                            showBannerColor = false;
                            ivBannerHeadBg.setVisibility(View.INVISIBLE);
                            //不显示背景颜色
                            int bgColor = ViewUtil.getThemeBgColor(context, Util.hasCommunity());
                            updateColor(bgColor, ViewUtil.isWhiteTheme() || Util.hasCommunity());
                            if(listViewScrollListener != null){
                                listViewScrollListener.onListViewScroll(bgColor, showBannerColor);
                            }
                            if(mBannerPlayer!=null){
                                mBannerPlayer.pause();
                            }
                        }
                    }
                }
            }
        });
        return view;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Override
    public void fetchData() {
        isFirstLoadData = true;
        initData();
    }
    /**
     * Asynchronous request; each callback ends the refresh animation, so a pull-to-refresh never
     * stays open after success, a network error or an empty result.
     */
    public void initData() {
        RecommendApi recommendApi = new RecommendApi();
        recommendApi.getRecommend(context, UserInfo.getBase().getAppUserId(), menuId, new AppCallBack<RecommendBean>(context) {
            @Override
            public void onResultOk(RecommendBean bean) {
                // Filtering happens before caching, so the stored JSON and the rendered data
                // contain the same blocks.
                super.onResultOk(bean);
                filterEmptyData(bean);
                Gson gson = new Gson();
                String choicenessdata = gson.toJson(bean);
                if (StringUtils.isNotEmpty(choicenessdata)) {
                    SharePreferenceDataUtil.setSharedStringData(context, "choicenessdata" + menuId, choicenessdata);
                    handleData(bean);
                }
                refreshLayout.finishRefreshing();
            }
            @Override
            public void onNetError() {
                super.onNetError();
                // The toast only appears when the device has no connection at all, not for other
                // request failures.
                if (!NetWorkUtil.hasNet(context)) {
                    YToast.shortToast(context, "网络连接已断开");
                }
                refreshLayout.finishRefreshing();
            }
            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishRefreshing();
            }
        });
    }

    /**
     * Removes, in place, every content block whose detail list is null or empty, except blocks of
     * type 17 and blocks with style 33, which are kept even when empty. The iterator's remove
     * avoids a ConcurrentModificationException. Example: an empty type-5 block is dropped, and an
     * empty type-17 block stays.
     */
    private void filterEmptyData(RecommendBean bean) {
        if(bean != null && bean.getCon() != null){
            Iterator<RecommendBean.ConBean> iterator = bean.getCon().iterator();
            while (iterator.hasNext()){
                RecommendBean.ConBean conBean = iterator.next();
                List<RecommendBean.ConBean.DetailListBean> detailList = conBean.getDetailList();
                if(detailList == null || detailList.size() == 0){
                    boolean isBroadcast = "17".equals(String.valueOf(conBean.getType()));
                    boolean isMorningRead = 33 == conBean.getStyle();
                    if(!isBroadcast && !isMorningRead){
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Shared render path for cached and network data. It rebuilds the function area, listen row,
     * banner, marquee and content list, then schedules a timed refresh for upcoming live content.
     */
    private void handleData(RecommendBean bean) {
        //精选数据
        if (bean == null) {
            return;
        }
        // Cached data can arrive before attachment, when context is still null; rendering is
        // skipped then.
        if(context == null){
            return;
        }
        turnList.clear();
        functionList.clear();
        listenList.clear();
        if (bean.getTurnList() != null) {
            turnList.addAll(bean.getTurnList());
        }
        // Resets the shared short-audio index on every render.
        Constants.shortAudioIndex = 0;
        //功能区列表逻辑处理
        for (int i = 0; i < turnList.size(); i++) {
            if (("10".equals(turnList.get(i).getType()) || "11".equals(turnList.get(i).getType()))
                    && turnList.get(i).getIsBig() == 1) {
                listenList.add(turnList.get(i));
            } else {
                functionList.add(turnList.get(i));
            }
        }
        //功能区数据
        if (functionList.size() > 0 && isAdded()) {
            try {
                funCircleFragment = (ScrollFunCircleFragment)fragmentManager.findFragmentById(R.id.fragment);
                funCircleFragment.setData(functionList, bean.getStyle(), menuId, 5, "16");
            } catch (Exception e) {
                e.printStackTrace();
            }
            frameLayout.setVisibility(View.VISIBLE);
        } else {
            frameLayout.setVisibility(View.GONE);
        }
        // Child views are recreated on each render. With one or two items, each is half the screen
        // width (540 px on a 1080 px screen); more items keep wrap_content and scroll
        // horizontally.
        if (listenList.size() > 0) {
            listenLayout.removeAllViews();
            for (int i = 0; i < listenList.size(); i++) {
                View item = View.inflate(context, R.layout.home_head_listen_item, null);
                int width = Screen.width;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (listenList.size() <= 2) {
                    layoutParams.width = width / 2;
                    item.setLayoutParams(layoutParams);
                }
                listenLayout.addView(item);
            }
            // Binds by child index, so it must run after the item views have been added.
            setListenFunctionData();
            scrollViewListen.setVisibility(View.VISIBLE);
        } else {
            scrollViewListen.setVisibility(View.GONE);
        }
        //banner数据
        initBanner(bean);
        //顶部跑马灯数据
        initViewFlipper(bean);
        //内容区数据
        datList.clear();
        if (bean.getCon() != null) {
            datList.addAll(bean.getCon());
        }
        // Notifies the header adapter, not the inner one, so header and footer positions stay
        // consistent.
        headerViewAdapter.notifyDataSetChanged();
        if (isAdded()) {
            recommendAdapter.setFragmentManager(fragmentManager);
        }
        // Uses the first type-5 block whose first detail has a positive nextLiveTime. Any pending
        // refresh is replaced and a new one is set for nextLiveTime+10 seconds; for example, 50
        // gives 60000 ms.
        for (int i = 0; i < datList.size(); i++) {
            if(datList.get(i).getType() == 5){
                if(datList.get(i).getDetailList() != null && datList.get(i).getDetailList().size() > 0){
                    if(datList.get(i).getDetailList().get(0).getNextLiveTime()>0){
                        if(mHandler.hasMessages(REFRESH_DATA)){
                            mHandler.removeMessages(REFRESH_DATA);
                        }
                        mHandler.sendEmptyMessageDelayed(REFRESH_DATA,1000L*(datList.get(i).getDetailList().get(0).getNextLiveTime()+10));
                        break;
                    }
                }
            }
        }

        // Scans the whole list, so the last type-17 block wins.
        for (int i = 0; i < datList.size(); i++) {
            int type = datList.get(i).getType();
            if (17 == type) {
                shortBlockIndex = i;
            }
        }
    }
    /**
     * Rebuilds the marquee from advertList. Each view's click handler captures its index and reads
     * advertList when tapped. A single ad is shown without flipping; several ads flip every 3000
     * ms with custom in and out animations. The row is hidden when the list is null or empty.
     */
    private void initViewFlipper(RecommendBean bean) {

        //顶部跑马灯
        if(bean.getAdvertList() != null && bean.getAdvertList().size()>0){
            advertList.clear();
            advertList.addAll(bean.getAdvertList());
            viewFlipper.removeAllViews();
            llViewFlipper.setVisibility(View.VISIBLE);
            for (int i = 0; i < bean.getAdvertList().size(); i++) {
                View view;
                if (AppFlavor.HAND.equals("xl")) {
                    view = View.inflate(context, R.layout.item_view_flipper_handan, null);
                }else {
                    view = View.inflate(context, R.layout.item_view_flipper, null);
                }
                ImageView audioImg=view.findViewById(R.id.img_cover);
                TextView tvTitl=view.findViewById(R.id.tv_title);
                YPic.with(context)
                        .shape(YPic.Shape.SQUARE)
                        .into(audioImg)
                        .load(advertList.get(i).getUrl());
                tvTitl.setText(bean.getAdvertList().get(i).getTitle());
                viewFlipper.addView(view);
                final int finalI =i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BannerClickHandler.getInstance().onBannerClick(context,advertList.get(finalI),4);
                    }
                });
            }
            if(advertList.size() == 1){
                viewFlipper.stopFlipping();
                viewFlipper.setAutoStart(false);
            }else{
                viewFlipper.setAutoStart(true);
                viewFlipper.setFlipInterval(3*1000);
                viewFlipper.startFlipping();
                viewFlipper.setOutAnimation(context, R.anim.out_animation);
                viewFlipper.setInAnimation(context, R.anim.in_animation);
            }
        }else{
            llViewFlipper.setVisibility(View.GONE);
        }
    }


    /**
     * Expects each listen item to be a LinearLayout with the icon at child 0 and the title at
     * child 1, which matches home_head_listen_item. Icons load as 128 px circles, and a tap passes
     * the title view and item to FunCircleItemClickHandler.
     */
    private void setListenFunctionData() {
        for (int i = 0; i < listenList.size(); i++) {
            LinearLayout layout = (LinearLayout) listenLayout.getChildAt(i);
            ImageView imageView = (ImageView) layout.getChildAt(0);
            TextView tvName = (TextView) layout.getChildAt(1);
            TextView finalTvName = tvName;
            int pos = i;
            tvName.setText(listenList.get(i).getTitle());
            YPic.with(context)
                    .into(imageView)
                    .resize(128, 128)
                    .shape(YPic.Shape.CIRCLE)
                    .load(listenList.get(i).getIcon());
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FunCircleItemClickHandler.handleClick(context, finalTvName, menuId, listenList.get(pos), "16");
                }
            });
        }
    }

    /**
     * Sets up the banner: colours, items, optional AdHub slot, style, click and page listeners.
     * When there are no banners it switches to the theme colour. In both cases it ends by clearing
     * isRefresh and isFirstLoadData, so the listener is only told about the banner state on a
     * first load or a refresh.
     */
    private void initBanner(RecommendBean bean) {
        // Called before new data is bound, so the banner also reports its first page as selected.
        BannerKtUtil.INSTANCE.enableFirstOnPageSelected(banner);
        if ( bean.getBannerList() != null && bean.getBannerList().size() > 0) {
            isBannerEmpty = false;
            showBannerColor = true;
            count = bean.getBannerList().size();
            if (BannerUtil.hideBannerBg(menuType) || (isInHomeFragment && homeMenuType == 23)) {
                ivBannerHeadBg.setVisibility(View.INVISIBLE);
            } else {
                ivBannerHeadBg.setVisibility(View.VISIBLE);
            }
            colorList.clear();
            //首尾各多取一个颜色
            for (int i = 0; i <= count + 1; i++) {
                ColorInfo colorInfo = new ColorInfo();
                if (i == 0) {
                    colorInfo.setImgUrl(bean.getBannerList().get(count - 1).getUrl());
                    colorInfo.setVibrantColor(ViewUtil.parseBackColor(context, bean.getBannerList().get(count - 1).getBackColor()));
                } else if (i == count + 1) {
                    colorInfo.setImgUrl(bean.getBannerList().get(0).getUrl());
                    colorInfo.setVibrantColor(ViewUtil.parseBackColor(context, bean.getBannerList().get(0).getBackColor()));
                } else {
                    colorInfo.setImgUrl(bean.getBannerList().get(i - 1).getUrl());
                    colorInfo.setVibrantColor(ViewUtil.parseBackColor(context, bean.getBannerList().get(i - 1).getBackColor()));
                }
                colorList.add(colorInfo);
            }

            //初始化vibrantColor,设置第一张图片颜色
            if (count >= 1) {
                vibrantColor = ViewUtil.parseBackColor(context, bean.getBannerList().get(0).getBackColor());
            }
            adLayout.setVisibility(View.VISIBLE);
            bannerList.clear();
            bannerList.addAll(bean.getBannerList());

            //banner中添加AdHub广告
            if(AdHubConstant.showAdHub){
                RecommendBean.BannerListBean bannerListBean = new RecommendBean.BannerListBean();
                bannerListBean.setAdHub(true);
                if(bannerList.size() > 2){
                    bannerList.add(2,bannerListBean);
                }else{
                    bannerList.add(bannerList.size(),bannerListBean);
                }
            }
            bannerStyle = BannerUtil.getStyle(menuType, isInHomeFragment, -1);
            boolean isRoundCorner = bannerStyle == BannerStyle.ROUND_CORNER;
            imageLoader = BannerUtil.handleImageLoader(banner,bannerList,bannerStyle,isRoundCorner);
            imageLoader.setColorList(colorList);
            banner.setIndicator(new BannerIndicator(context));
            // Opens the tapped item; a playing banner video is stopped and hidden, and auto
            // looping resumes.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    BannerClickHandler.getInstance().onBannerClick(context,bannerList.get(position),0);
                    if(mBannerPlayer!=null){
                        mBannerPlayer.stopPlayback();
                        mBannerPlayer=null;
                        videoHolder.player.setVisibility(View.GONE);
                    }
                    banner.isAutoLoop(true);
                }
            });
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // A hidden fragment or an empty banner stops the carousel instead; when
                    // hidden, the colour is reset to the first banner's colour.
                    if(isBannerEmpty || !isVisibleToUser){
                        banner.stop();
                        if(!isVisibleToUser){
                            vibrantColor = ViewUtil.parseBackColor(context, bean.getBannerList().get(0).getBackColor());
                            updateColor(vibrantColor,false);
                        }
                        return;
                    }
                    if(positionOffset > 1){
                        return;
                    }
                    if(position==0){
                        position=count;
                    }
                    int realPosition = ((position > count ? 1 : position) + 1) % count;
                    int nextPosition = realPosition + 1;
                    if (isAdded()) {
                        vibrantColor = ColorUtils.blendARGB(imageLoader.getVibrantColor(realPosition), imageLoader.getVibrantColor(nextPosition), positionOffset);
                        // Colour is only sent out when a listener exists and homeMenuType is not
                        // 23; the header image is only repainted while showBannerColor is set.
                        if (listener != null && homeMenuType != 23) {
                            listener.onPageScrolled(vibrantColor,showBannerColor);
                            //回调颜色过度渐变色
                            if(showBannerColor){
                                updateColor(vibrantColor,false);
                            }
                        }
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    int uniqueType = bannerList.get(position).getUniqueType();
                    int isOpenCommon = bannerList.get(position).getIsOpenCommon();
                    stopVideo(position);
                    if (11 == uniqueType && isOpenCommon == 1) {
                        banner.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playVideo(position);
                            }
                        },200);
                    } else {
                        banner.isAutoLoop(true);
                        banner.start();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            banner.start();
            // The banner-present state is reported only for a visible fragment on a first load or
            // a refresh, and never when homeMenuType is 23.
            if (listener != null && isVisibleToUser && (isRefresh||isFirstLoadData)&&homeMenuType!=23) {
                listener.onBannerEmpty(false);
            }
        } else {
            isBannerEmpty = true;
            showBannerColor = false;
            // Without banners the theme colour is used; updateColor only runs when a listener is
            // set and homeMenuType is not 23.
            if(isAdded()){
                vibrantColor = ViewUtil.getThemeBgColor(context, Util.hasCommunity());
                ivBannerHeadBg.setVisibility(View.INVISIBLE);
                if (listener != null&&homeMenuType!=23) {
                    if(isVisibleToUser && (isRefresh || isFirstLoadData)){//无banner数据
                        listener.onBannerEmpty(true);
                    }
                    updateColor(vibrantColor, ViewUtil.isWhiteTheme() || Util.hasCommunity());
                }
            }
            adLayout.setVisibility(View.GONE);
        }
        isRefresh = false;
        isFirstLoadData = false;
    }

    /**
     * Only paints while attached, since the view may already be gone when a page callback arrives.
     */
    private void updateColor(int vibrantColor,boolean isWhiteColor) {
        if(!isAdded()){
            return;
        }
        ivBannerHeadBg.setBackgroundColor(vibrantColor);
    }

    /**
     * Estimates the vertical offset as first visible position × that item's height − its top.
     * Example: item 0 with top −120 gives 120; item 2 with height 300 and top −50 gives 650.
     * Returns 0 when no layout manager or visible view exists.
     */
    public int getScrollY() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager != null){
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisiableChildPosition = linearLayoutManager.findFirstVisibleItemPosition();
            View item = linearLayoutManager.findViewByPosition(firstVisiableChildPosition);
            if(item != null){
                return firstVisiableChildPosition*item.getHeight() - item.getTop();
            }
        }
        return 0;
    }

    /**
     * 判断banner里是否有自动播放的视频
     */
    private boolean isBannerAutoPlayVideo(){
        if(!ViewUtil.isVideoAutoPlay()){
            return false;
        }
        if(isBannerEmpty){
            return false;
        }
        // bannerList can include the AdHub placeholder; only entries with the video-on-demand type
        // and isOpenCommon 1 count.
        for (int i = 0; i < bannerList.size(); i++) {
            RecommendBean.BannerListBean bannerListBean = bannerList.get(i);
            if(bannerListBean.getUniqueType() == AppType.TYPE_VIDEO_VOD){
                if(bannerListBean.getIsOpenCommon() ==1 ){//视频自动播放
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the theme background colour while the banner colour is hidden, so callers match what
     * the header shows.
     */
    public int getVibrantColor(){
        if(!showBannerColor && isAdded()){
            return ViewUtil.getThemeBgColor(context, Util.hasCommunity());
        }
        return vibrantColor;
    }

    /**
     * An empty banner always reports false, whatever the flag holds.
     */
    public boolean getShowBannerColor(){
        if(!isBannerEmpty){
            return showBannerColor;
        }
        return false;
    }

    /**
     * Counts the AdHub placeholder too.
     */
    public boolean hasBannerData(){
        return bannerList.size() > 0;
    }

    /**
     * Starts the carousel only when visible and non-empty, and stops it otherwise. The banner
     * video pauses when hidden, and it and the list video resume when shown unless a mobile-data
     * warning must be shown first.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if(banner != null){
            if(isVisibleToUser && !isBannerEmpty){
                banner.start();
            }else{
                banner.stop();
            }
        }
        if(mBannerPlayer!=null){
            if(isVisibleToUser){
                if(!NetWorkUtil.needShowNotWifiTips(context)){
                    mBannerPlayer.start();
                }
            }else{
                mBannerPlayer.pause();
            }
        }

        if(isVisibleToUser && jzPlayer != null){
            if(!NetWorkUtil.needShowNotWifiTips(context)){
                jzPlayer.startVideo();
            }
        }
    }

    /**
     * 签到后刷新功能区的签到状态
     */
    @Subscribe
    public void onEvent(SignEvent event) {
        // Only a successful sign-in with where 0 refreshes the grid's sign status.
        if (event.isbSign() && event.getWhere() == 0) {
            if (functionList != null && functionList.size() > 0) {
                if (funCircleFragment != null) {
                    funCircleFragment.updateSignStatus();
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortAudioDeleteEvent shortAudioDeleteEvent) {
        recommendAdapter.removeShortAudioFragment(shortAudioDeleteEvent.getIndex());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortAudioLoadEvent shortAudioLoadEvent){
        recommendAdapter.updateList(shortAudioLoadEvent);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortAudioCompleteEvent shortAudioCompleteEvent) {
        headerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Type -100 is ignored; every other update is passed to the adapter by index and type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayUpdateEvent playUpdateEvent) {
        if(recommendAdapter == null){
            return;
        }
        if (playUpdateEvent.getType() == -100) {
            return;
        }
        recommendAdapter.updatePlayState(playUpdateEvent.getIndex(), playUpdateEvent.getType());
    }

    /**
     * Only type-0 events change appbarIsOpen, but the refresh layout is re-evaluated for every
     * event.
     */
    @Subscribe
    public void onEvent(AppbarEvent appbarEvent) {
        if(appbarEvent.getType() == 0){
            if(appbarEvent.isOpen()){
                appbarIsOpen = true;
            }else{
                appbarIsOpen = false;
            }
        }
        setRefreshLayout();
    }

    /**
     * With content: an open appbar enables refresh, nested scrolling and overscroll unless the
     * last scroll was upward (1). A closed appbar always disables refresh and enables nested
     * scrolling and overscroll only for upward scrolling. Without content, nested scrolling and
     * overscroll are off, and refresh follows the appbar state.
     */
    private void setRefreshLayout(){
        if(datList.size()>0){
            if(appbarIsOpen){
                if(scrollOrientation==1){
                    refreshLayout.setEnableRefresh(false);
                    refreshLayout.setNestedScrollingEnabled(false);
                    refreshLayout.setEnableOverScroll(false);
                }else{
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setNestedScrollingEnabled(true);
                    refreshLayout.setEnableOverScroll(true);
                }
            }else {
                refreshLayout.setEnableRefresh(false);
                if(scrollOrientation==1){
                    refreshLayout.setNestedScrollingEnabled(true);
                    refreshLayout.setEnableOverScroll(true);
                }else{
                    refreshLayout.setNestedScrollingEnabled(false);
                    refreshLayout.setEnableOverScroll(false);
                }
            }
        }else {
            refreshLayout.setNestedScrollingEnabled(false);
            refreshLayout.setEnableOverScroll(false);
            if(appbarIsOpen){
                refreshLayout.setEnableRefresh(true);
            }else {
                refreshLayout.setEnableRefresh(false);
            }
        }
    }

    @Subscribe
    public void onEvent(NetworkEvent networkEvent) {
        // Type 1 resumes the banner video and hides its mobile-data overlay. Type 2 warns once per
        // process while a banner video plays, using the shared Constants.isNotWifiTips flag, and
        // stores "mobile_play" as true.
        if(networkEvent.getType()==1){
            if(mBannerPlayer!=null){
                mBannerPlayer.start();
            }
            if(videoHolder!=null){
                videoHolder.wifiLayout.setVisibility(View.GONE);
            }
        }else if(networkEvent.getType()==2){
            // 非wifi提醒:当且仅当非wifi网络下在播放视频的才提示
            if (mBannerPlayer!=null&&mBannerPlayer.isPlaying()&&!Constants.isNotWifiTips) {
                YToast.shortToast(context, "正在使用流量播放");
                SharePreferenceDataUtil.setSharedBooleanData(context, "mobile_play", true);
                //本次运行期间只提醒一次
                Constants.isNotWifiTips=true;
            }
        }
    }
    @Subscribe
    public void onEvent(StopBannerVideoEvent stopBannerVideoEvent) {
        YLog.d("打断banner视频播放");
        if(mBannerPlayer!=null){
            mBannerPlayer.pause();
        }
    }

    /**
     * Message id for the timed refresh scheduled in handleData; the handler is tied to the looper
     * of the thread that constructs the fragment, and returning true marks the message as handled.
     */
    private final static int REFRESH_DATA=1001;
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == REFRESH_DATA) {//定时刷新数据
                initData();
            }
            return true;
        }
    });

    /**
     * Wraps around: with 5 items and current item 4, the next item is 0.
     */
    private void jumpNextBanner(boolean animate) {
        int itemCount = banner.getItemCount();
        int nextItem = (banner.getCurrentItem() + 1) % itemCount;
        banner.setCurrentItem(nextItem, animate);
    }

    /**
     * Plays the banner video at a page position when imageLoader holds a VideoHolder for it. It
     * stops the carousel and auto looping and records the player as mBannerPlayer. On mobile data
     * it waits for the user to confirm in the overlay; otherwise it starts at once. Sound follows
     * the item's isVolumeOpen, and when the video ends the carousel resumes and moves to the next
     * page.
     */
    private void playVideo(int position) {
        RecyclerView.ViewHolder holder1 = imageLoader.getVHMap().get(position);
        if (holder1 instanceof VideoHolder) {
            videoHolder = (VideoHolder) holder1;
            banner.stop();
            banner.isAutoLoop(false);
            mBannerPlayer=videoHolder.player;
            videoHolder.player.setVisibility(View.VISIBLE);
            if(NetWorkUtil.needShowNotWifiTips(context)){
                videoHolder.wifiLayout.setVisibility(View.VISIBLE);
                videoHolder.tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoHolder.wifiLayout.setVisibility(View.GONE);
                        videoHolder.player.start();
                        SharePreferenceDataUtil.setSharedBooleanData(context, "mobile_play", true);
                    }
                });
            }else {
                videoHolder.player.start();
            }
            videoHolder.player.mute(!bannerList.get(position).isVolumeOpen());
            videoHolder.player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer iMediaPlayer) {
                    banner.isAutoLoop(true);
                    banner.start();
                    jumpNextBanner(true);
                }
            });
        }
    }

    /**
     * Pauses the video at the given position immediately, and after 150 ms stops playback of any
     * videos at position−1 and position+1.
     */
    private void stopVideo(int position) {
        RecyclerView.ViewHolder holder = imageLoader.getVHMap().get(position);
        if (holder instanceof VideoHolder) {
            ((VideoHolder) holder).player.pause();
        }
        banner.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.ViewHolder holder1 = imageLoader.getVHMap().get(position + 1);
                if (holder1 instanceof VideoHolder) {
                    ((VideoHolder) holder1).player.stopPlayback();
                }
                RecyclerView.ViewHolder holder2 = imageLoader.getVHMap().get(position - 1);
                if (holder2 instanceof VideoHolder) {
                    ((VideoHolder) holder2).player.stopPlayback();
                }
            }
        },150);
    }
    /**
     * Pauses the carousel and both players; errors from the list player's media interface are
     * printed.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(banner != null){
            banner.stop();
        }
        if(mBannerPlayer!=null){
            mBannerPlayer.pause();
        }
        if(jzPlayer!=null){
            try {
                jzPlayer.mediaInterface.pause();
                jzPlayer.onStatePause();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Refreshes the sign status, restarts a non-empty carousel, and resumes the banner video
     * unless a mobile-data warning is needed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (functionList != null && functionList.size() > 0) {
            if (funCircleFragment != null) {
                funCircleFragment.updateSignStatus();
            }
        }
        if(banner != null){
            if(!isBannerEmpty){
                banner.start();
            }
        }
        if(mBannerPlayer!=null){
            if(!NetWorkUtil.needShowNotWifiTips(context)){
                mBannerPlayer.start();
            }
        }
    }

    /**
     * Unregisters the EventBus subscription made in onCreateView and drops any pending timed
     * refresh, so initData does not run after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mHandler.removeMessages(REFRESH_DATA);
    }

    public OnListViewScrollListener getListViewScrollListener() {
        return listViewScrollListener;
    }

    /**
     * Receives the header colour and visibility from the list scroll listener while the banner
     * area is scrolled.
     */
    public void setListViewScrollListener(OnListViewScrollListener listViewScrollListener) {
        this.listViewScrollListener = listViewScrollListener;
    }
}
