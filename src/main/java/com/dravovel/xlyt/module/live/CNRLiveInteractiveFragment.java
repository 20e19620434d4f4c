/*
 * Runs a live and interactive page: a refreshable, paged RecyclerView topped by two header views,
 * plus a pinned copy of the category tab strip that appears once the list scrolls past the
 * headers. The first header holds a banner, a radio cover flow, a rank entry and a function-circle
 * child fragment; the second holds the category tabs. fetchData shows cached header data and then
 * calls initData, whose result fills every header module and ends in initCategory, which requests
 * page 0 of the selected category through getCNRClassifyDetail. Five empty flags, one per module,
 * decide the pinned strip and the whole-page empty view. Radio playback state lives in static
 * Constants fields, and menuId chooses which of two field sets is used.
 */
package com.dravovel.xlyt.module.live;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.airbnb.lottie.LottieAnimationView;
import com.donkingliang.headerviewadapter.adapter.HeaderViewAdapter;
import com.donkingliang.headerviewadapter.layoutmanager.HeaderViewGridLayoutManager;
import com.google.gson.Gson;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.live.mode.CNRLiveInteractiveBean;
import com.dravovel.xlyt.Api.live.mode.LiveInteractiveBean;
import com.dravovel.xlyt.Api.live.mode.LiveRankBean;
import com.dravovel.xlyt.Api.radio.FMStationBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.recommend.TurnBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.PlayUpdateEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.banner.BannerClickHandler;
import com.dravovel.xlyt.module.banner.BannerIndicator;
import com.dravovel.xlyt.module.banner.BannerStyle;
import com.dravovel.xlyt.module.banner.BannerUtil;
import com.dravovel.xlyt.module.homepage.fuctioncircle.main.ScrollFunCircleFragment;
import com.dravovel.xlyt.module.newfm.radioModule.RadioRecyclerAdapter;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.tv.main.AutoPlayUtils;
import com.dravovel.xlyt.module.video.VideoInterruptEvent;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NoJumpUntil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.radiorecyclerview.RecyclerCoverFlow;
import com.dravovel.xlyt.view.refresh.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * When created with asActivity true, onCreateView loads data at once; otherwise loading waits for
 * the fetchData override below.
 */
public class CNRLiveInteractiveFragment extends AppLazyFragment {

    private static final String TAG = "CNRLiveInteractiveFragm";
    private Context context;
    /**
     * Finishing refresh and load-more on this control is done by both request callbacks, so the
     * spinner stops whether data came back or not.
     */
    private RefreshLayout refreshLayout; // 刷新控件
    private RecyclerView recyclerView; // recyclerView
    /**
     * Replaced by a new instance on every non-empty page result, so any code holding the old
     * adapter must not expect it to stay attached.
     */
    private HeaderViewAdapter headerViewAdapter; // adapter
    private CNRLiveLinearTabAdapter linearTabAdapter; // linear tab
    private CNRLiveGridTabAdapter gridTabAdapter; // gridtab
    private FrameLayout flFunCircle;// 功能圈
    private Banner banner;
    private View topView;
    private HorizontalScrollView topHorScrollView; // 顶部横向滑动tab
    private LinearLayout topItemContainer; // 顶部横向滑动tab布局
    private HorizontalScrollView horScrollView; // 横向滑动tab
    private LinearLayout itemContainer; // 横向滑动tab布局
    private View header1; // 头部view1
    private View header2; // 头部view2
    private LinearLayout rankLayout; // 排行榜布局
    private TextView tvRankTitle; // 排行榜名称
    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;
    private View footerEmptyView; // 空布局
    private View emptyView; // 数据为空
    /**
     * The same list object is handed to every tab adapter built in this class; it is cleared on
     * page 0 and appended to on later pages.
     */
    private List<LiveInteractiveBean.SectionListBean> sectionList = new ArrayList<>(); //列表主数据
    private List<RecommendBean.BannerListBean> bannerList = new ArrayList<>(); // 轮播图数据
    private List<TurnBean> turnList = new ArrayList<>(); // funCircleList
    private List<CNRLiveInteractiveBean.CategoryListBean> categoryList =
            new ArrayList<>(); // 分类列表
    /**
     * Horizontal offset that centers the last tapped tab; onScrolled reapplies it to the pinned
     * strip so both strips show the same tab.
     */
    private int currentScrollOffset = 0; // 记录横向滑动tab的滑动偏移量
    /**
     * Last first-visible adapter position seen while scrolling; reset to 0 on pull-to-refresh and
     * used after a page loads to restore the scroll position.
     */
    private int firstItemPosition; // 第一个可以见的item position
    /**
     * Top of header2 recorded on the first scroll event at position 0; a later page load scrolls
     * by the gap between this value and header2's current top.
     */
    private int header2Top;// header2距离recyclerview顶部的距离
    /**
     * True only while the last header result had categories; without it the pinned tab strip stays
     * hidden when scrolled down.
     */
    private boolean showTopView = false; // 是否显示置顶布局
    /**
     * Set again by pull-to-refresh so header2Top is measured anew on the next scroll event.
     */
    private boolean isInit = true; // 是否要记录Header2的marginTop值
    /**
     * These five empty flags are written by the init methods and by the page callbacks;
     * showEmptyView and the top-view logic read them together.
     */
    private boolean bannerEmpty; // banner是否为空
    private boolean listEmpty; // list是否为空
    private boolean rankEmpty; // rank是否为空
    private boolean fmEmpty; // fm是否为空
    private boolean funcEmpty; // 功能圈是否为空
    /**
     * Stays false until the first page result, so scroll handling does no layout math before any
     * list data exists.
     */
    private boolean isRequestOK = false; // 请求网络成功
    /**
     * Marks a pull-to-refresh in progress so the page callback skips scroll restoring once; both
     * page callbacks clear it.
     */
    private boolean isRefresh = false;// 是否下拉刷新
    /**
     * Page 0 replaces the list; load-more raises it by one and the tab tap handler resets it to 0.
     */
    private int pageIndex = 0; // 页码
    private String curCategoryId = ""; // 记录当前分类的 ID
    /**
     * -1 marks the no-category case, which addFooterView checks to avoid adding the empty footer.
     */
    private int curCategoryType; //catalog
    /**
     * Captured by the page request so the result picks a linear layout for 1 and a two-column grid
     * for any other value.
     */
    private int curShowType = 1; // 展示样式，1:linear tab; 其他: gridtab
    private int curSelectTabIndex = 0; // 记录当前被选中的tab标题
    /**
     * Joined into the header cache key and sent with both requests; empty or not, it also picks
     * which static radio fields the accessors at the bottom use.
     */
    private String menuId; // 子菜单的id，用于请求数据和区分缓存及电台状态
    //电台模块布局
    private FrameLayout radioModelLL;
    private ImageView radioLogoIv;
    private TextView radioNameTv, columnNameTv;
    private RelativeLayout rlRadioPlay,recyclerRL;
    private ImageView radioPlayIv, radioPauseIv;
    private RecyclerCoverFlow radioRecyclerView;
    private LottieAnimationView animView;
    private List<FMStationBean.RadioDetailListBean.ProgramListBean> programList = new ArrayList<>();
    private RadioRecyclerAdapter mAdapter;
    /**
     * Index of the shown station in the current radio list, shared by initRadio, the play button
     * and changeRadioPlay.
     */
    private int radioPosition = 0;
    private boolean radioIsScroll = false;
    //视频播放
    private Jzvd jzPlayer;
    /**
     * Lets setUserVisibleHint resync the radio module only while the fragment is between onResume
     * and onPause.
     */
    private boolean isResumed = false;

    /**
     * Stores asActivity in the arguments bundle, which onCreateView reads to decide whether to
     * load immediately.
     */
    public static CNRLiveInteractiveFragment newInstance(boolean asActivity) {
        CNRLiveInteractiveFragment liveInteractiveFragment = new CNRLiveInteractiveFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("asActivity", asActivity);
        if (liveInteractiveFragment.isAdded()) {
            liveInteractiveFragment.getArguments().putAll(arguments);
        } else {
            liveInteractiveFragment.setArguments(arguments);
        }
        return liveInteractiveFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the XML root's layout params are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.fragment_cnr_live, null);
        // Registration is tied to the view; onDestroyView unregisters, so events are only handled
        // while the view exists.
        EventBus.getDefault().register(this);
        initView(view);
        Bundle arguments = getArguments();
        // Missing arguments count as false, leaving the first load to fetchData.
        boolean asActivity = arguments != null && arguments.getBoolean("asActivity");
        if(asActivity){
            initData();
        }
        return view;
    }

    /**
     * Builds the two header views and the footer by hand, wires the refresh control and the scroll
     * listener; the radio views must be bound here before initRadio touches them.
     */
    private void initView(View view){
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh resets paging and the remembered position and re-runs the header
                // request, which ends by requesting page 0 of the selected category.
                pageIndex = 0;
                isRefresh = true;
                isInit = true;
                firstItemPosition = 0;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more keeps the current category and asks for the next page, whose result is
                // appended because pageIndex is no longer 0.
                isRefresh = false;
                pageIndex++;
                getCNRClassifyDetail(curCategoryId,curCategoryType,curShowType);
            }
        });
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.empty_view);
        topView = view.findViewById(R.id.top_view);
        topHorScrollView = view.findViewById(R.id.hor_scroll_view);
        topItemContainer = view.findViewById(R.id.item_container);
        // This field is declared further down, next to setMenuId.
        topBlankView = view.findViewById(R.id.topBlankView);
        // 动态添加布局
        header1 = View.inflate(context, R.layout.cnr_live_header_layout, null);
        flFunCircle = header1.findViewById(R.id.frame_layout);
        banner = header1.findViewById(R.id.banner); // 轮播图
        rankLayout = header1.findViewById(R.id.rank_layout);
        tvRankTitle = header1.findViewById(R.id.tv_rank_title);
        iv1 = header1.findViewById(R.id.iv1);
        iv2 = header1.findViewById(R.id.iv2);
        iv3 = header1.findViewById(R.id.iv3);
        // header2 holds the in-list tab strip; its twin inside topView is the pinned strip.
        header2 = View.inflate(context, R.layout.horizontal_scrollview_layout, null);
        horScrollView = header2.findViewById(R.id.hor_scroll_view);
        itemContainer = header2.findViewById(R.id.item_container);
        // Shown as a footer when a category has no items; its top padding is set in addFooterView.
        footerEmptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_data, null);
        // 初始化adapter
        linearTabAdapter = new CNRLiveLinearTabAdapter(context, sectionList);
        headerViewAdapter = new HeaderViewAdapter(linearTabAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context)); // 默认采用垂直布局列表
        //添加电台模块
        addRadioLayout(header1);
        // Must run before setAdapter so the headers are in place on first layout.
        addHeaderView();
        recyclerView.setAdapter(headerViewAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On scroll stop with auto-play on, AutoPlayUtils picks a video in the visible
                // range; the returned player is kept so onPause can pause it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止
                    if (ViewUtil.isVideoAutoPlay()) {
                        //开启视频自动续播
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        jzPlayer = AutoPlayUtils.onScrollPlayVideoRecommendAdapter(recyclerView,linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager.findLastVisibleItemPosition());
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isRequestOK) {
                    return; // 请求服务器数据没有成功时不处理滚动
                }
                // GridLayoutManager is a subclass of LinearLayoutManager, so the grid test must
                // come first; swapping the branches would send grid lists into the video-release
                // path.
                firstItemPosition = 0;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    // gridlayoutmanager
                    GridLayoutManager linearLayoutManager = (GridLayoutManager) layoutManager;
                    firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                } else if (layoutManager instanceof LinearLayoutManager) {
                    // linerlayoutmanager
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    //根据滚动的位置，释放可见范围外的Video
                    if (dy != 0) {
                        LinearLayoutManager ll = (LinearLayoutManager) layoutManager;
                        AutoPlayUtils.onScrollReleaseAllVideos(ll.findFirstVisibleItemPosition(), ll.findLastVisibleItemPosition(), 0.2f);
                    }
                }
                // An estimate, see getScrollY: the real offset at position 0, a fixed large value
                // at any other position.
                int scrollY = getScrollY(firstItemPosition);
                // Position 0 is header1, so header2 is still laid out in its starting place when
                // its top is recorded.
                if (firstItemPosition == 0 && isInit) {
                    isInit = false;
                    // 第一次初始化记录header2的top值
                    header2Top = header2.getTop();
                }
                // Threshold for the pinned strip, built from the current heights of the banner and
                // both headers.
                int sum = banner.getHeight() + header1.getHeight() + header2.getHeight();
                // Three cases: partly scrolled hides the pinned strip; past the threshold shows it
                // only when categories exist and syncs its scroll; at or above the top it shows
                // only when every header module is empty. Example: first visible position 3 on a
                // density-3 screen gives 3000 px, so with a threshold of 2500 px the pinned strip
                // appears.
                if (scrollY > 0 && scrollY < sum) {
                    topView.setVisibility(View.GONE);
                } else if (scrollY >= sum) {
                    if (showTopView) {
                        topView.setVisibility(View.VISIBLE);
                        topHorScrollView.smoothScrollTo(currentScrollOffset, 0);
                    } else {
                        topView.setVisibility(View.GONE);
                    }
                } else {
                    if (bannerEmpty && rankEmpty && funcEmpty && fmEmpty) {
                        // 头部模块都为空
                        topView.setVisibility(View.VISIBLE);
                    } else {
                        topView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 添加电台布局
     */
    private void addRadioLayout(View header1) {
        //电台模块ids
        radioModelLL = header1.findViewById(R.id.radioModelLL);
        radioLogoIv = header1.findViewById(R.id.radioLogoIv);
        radioNameTv = header1.findViewById(R.id.radioNameTv);
        columnNameTv = header1.findViewById(R.id.columnNameTv);
        rlRadioPlay = header1.findViewById(R.id.rlRadioPlay);
        radioPlayIv = header1.findViewById(R.id.ivRadioPlay);
        radioPauseIv = header1.findViewById(R.id.ivRadioPause);
        recyclerRL = header1.findViewById(R.id.recyclerRL);
        radioRecyclerView = header1.findViewById(R.id.recyclerView);
        animView =  header1.findViewById(R.id.animView);
    }

    /**
     * 根据当前列表中item的position估算scrollY，可能会有误差，因为系统不会返回scrollY的值
     */
    public int getScrollY(int firstItemPosition) {
        View c = recyclerView.getChildAt(0); //查看当前可以看到的第一个item
        if (c == null) {
            return 0;
        }
        if (firstItemPosition == 0) {
            return -c.getTop() + firstItemPosition * c.getHeight();
        }else {
            return (int) (1000 * Screen.density);
        }
    }

    /**
     * Should be set before the first load, because the request, the cache key and the radio state
     * selection all read it.
     */
    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    // 私有布局
    private View topBlankView; // 顶部布局

    /**
     * Restores only the banner and rank from the JSON that initData cached under the same key; a
     * null menuId joins into the key as the text null. showEmptyView runs even when no cache
     * exists.
     */
    private void setHeaderSharePreferenceData() {
        String s = SharePreferenceDataUtil.getSharedStringData(context, "CNRLivedata" + menuId);
        if (!TextUtils.isEmpty(s)) {
            CNRLiveInteractiveBean cnrLiveInteractiveBean = new Gson().fromJson(s, CNRLiveInteractiveBean.class);
            initBanner(cnrLiveInteractiveBean);
            initRank(cnrLiveInteractiveBean);
        }
        showEmptyView();
    }

    /**
     * The user's phone number is sent as the user id only when logged in; otherwise null is
     * passed.
     */
    private void initData() {
        String userId = null;
        if (UserInfo.isLogin()) {
            userId = UserInfo.getPhone();
        }
        new LiveInteractiveApi().getCNRLiveInteractive(context, menuId, userId, new AppCallBack<CNRLiveInteractiveBean>(context) {
            @Override
            public void onResultOk(CNRLiveInteractiveBean bean) {
                super.onResultOk(bean);
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                // Order matters: banner, radio, rank and function circle set their empty flags
                // first, because initCategory reads them to choose which tab strip to show.
                initBanner(bean); // 初始化轮播图
                initRadio(bean.getRadioDetail());
                initRank(bean);
                initFunCircle(bean);
                initCategory(bean); // 初始化分类
                showEmptyView();
                // The whole result is cached as JSON after rendering, for
                // setHeaderSharePreferenceData on the next fetchData.
                String json = new Gson().toJson(bean);
                if(StringUtils.isNotEmpty(json)){
                    SharePreferenceDataUtil.setSharedStringData(context, "CNRLivedata" + menuId, json);
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                showEmptyView();
            }
        });
    }

    /**
     * 初始化分类
     */
    private void initCategory(CNRLiveInteractiveBean bean) {
        if (bean.getCategoryList() != null && bean.getCategoryList().size() > 0) {
            // 说明有分类
            showTopView = true;
            // When every header module is empty the pinned strip is shown at once and header2's
            // row is hidden, so the tabs appear only once at the top.
            if (bannerEmpty && rankEmpty && funcEmpty && fmEmpty) {
                // 头部模块数据都为空
                topView.setVisibility(View.VISIBLE);
                topBlankView.setVisibility(View.VISIBLE);
                itemContainer.setVisibility(View.GONE);
            } else {
                topBlankView.setVisibility(View.GONE);
                itemContainer.setVisibility(View.VISIBLE);
            }
            // Both strips are rebuilt from the same list, so child i in either container is
            // category i; resetColor and the tab taps rely on that.
            categoryList.clear();
            categoryList.addAll(bean.getCategoryList());
            // 分类tab
            horScrollView.setVisibility(View.VISIBLE);
            itemContainer.removeAllViews();
            topItemContainer.removeAllViews();
            addItems(itemContainer);
            addItems(topItemContainer);
            // Keeps the selection in range when the new list is shorter, e.g. index 4 with three
            // categories falls back to 0.
            if (curSelectTabIndex >= bean.getCategoryList().size()) {
                curSelectTabIndex = 0;
            }
            CNRLiveInteractiveBean.CategoryListBean categoryListBean = categoryList.get(curSelectTabIndex);
            resetColor(itemContainer, curSelectTabIndex);
            resetColor(topItemContainer, curSelectTabIndex);
            // Stored so load-more can ask again for the same category.
            curCategoryId = categoryListBean.getCategoryId();
            curCategoryType = categoryListBean.getCategoryType();
            curShowType = categoryListBean.getShowType();
            // 请求新的数据
            getCNRClassifyDetail(curCategoryId, curCategoryType, curShowType);
        } else {
            // 说明没有分类
            showTopView = false;
            horScrollView.setVisibility(View.GONE);
            topView.setVisibility(View.GONE);
            topBlankView.setVisibility(View.GONE);
            // addFooterView checks for -1, so the no-category list never gets the empty footer.
            curCategoryType = -1; // 防止在没有分类的时候加载出尾布局
            getCNRClassifyDetail("", curCategoryType, 1);
        }
    }

    /**
     * 初始化排行榜, 只需要展示前三名
     */
    private void initRank(CNRLiveInteractiveBean cnrBean) {
        if (cnrBean.getRankPo() != null) {
            rankEmpty = false;
            LiveRankBean bean = cnrBean.getRankPo();
            rankLayout.setVisibility(View.VISIBLE);
            tvRankTitle.setText(bean.getRankName());
            // 三个头像
            if (bean.getAnchorpersonSwitch() == 14 || bean.getAnchorpersonSwitch() == 12 || bean.getAnchorpersonSwitch() == 15) {
                // 主播榜
                if (bean.getAnchorpersonList() != null && bean.getAnchorpersonList().size() > 0) {
                    if (bean.getAnchorpersonList().get(0) != null) {
                        iv1.setVisibility(View.VISIBLE);
                        YPic.with(context).into(iv1).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).resize(30, 30).load(bean.getAnchorpersonList().get(0).getIcon());
                    }
                    // Size checks guard each index, so a list of one fills only the first avatar.
                    if (bean.getAnchorpersonList().size() > 1 && bean.getAnchorpersonList().get(1) != null) {
                        iv2.setVisibility(View.VISIBLE);
                        YPic.with(context).into(iv2).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).resize(30, 30).load(bean.getAnchorpersonList().get(1).getIcon());
                    }
                    if (bean.getAnchorpersonList().size() > 2 && bean.getAnchorpersonList().get(2) != null) {
                        iv3.setVisibility(View.VISIBLE);
                        YPic.with(context).into(iv3).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).resize(30, 30).load(bean.getAnchorpersonList().get(2).getIcon());
                    }
                }
            }else if (bean.getAnchorpersonSwitch() == 13) {
                // 栏目榜
                if (bean.getColumnList() != null && bean.getColumnList().size() > 0) {
                    if (bean.getColumnList().get(0) != null) {
                        iv1.setVisibility(View.VISIBLE);
                        YPic.with(context).into(iv1).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).resize(30, 30).load(bean.getColumnList().get(0).getColumnIcon());
                    }
                    if (bean.getColumnList().size() > 1 && bean.getColumnList().get(1) != null) {
                        iv2.setVisibility(View.VISIBLE);
                        YPic.with(context).into(iv2).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).resize(30, 30).load(bean.getColumnList().get(1).getColumnIcon());
                    }
                    if (bean.getColumnList().size() > 2 && bean.getColumnList().get(2) != null) {
                        iv3.setVisibility(View.VISIBLE);
                        YPic.with(context).into(iv3).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).resize(30, 30).load(bean.getColumnList().get(2).getColumnIcon());
                    }
                }
            }
            // On tap, the switch value picks the ranking category string and rankType 0 to 3 picks
            // total, day, week or month; unmatched values keep JF and total.
            rankLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转至排行榜
                    String rankCateTop = "JF";
                    String rankType = "total"; // 当前周期
                    if (bean.getAnchorpersonSwitch() == 14) {
                        rankCateTop = "XNB";
                    } else if (bean.getAnchorpersonSwitch() == 15) {
                        rankCateTop = "FANS";
                    } else if (bean.getAnchorpersonSwitch() == 12) {
                        rankCateTop = "JF";
                    } else if (bean.getAnchorpersonSwitch() == 13) {
                        rankCateTop = "3";
                    }

                    if ("0".equals(bean.getRankType())) {
                        rankType = "total";
                    } else if ("1".equals(bean.getRankType())) {
                        rankType = "day";
                    } else if ("2".equals(bean.getRankType())) {
                        rankType = "week";
                    } else if ("3".equals(bean.getRankType())) {
                        rankType = "month";
                    }
                    JumpUtil.jumpRanking(context, rankCateTop, rankType, "", ""); //跳转到排行榜
                }
            });
        } else {
            rankEmpty = true;
            rankLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 动态添加item
     */
    private void addItems(LinearLayout linearLayout) {
        for (int i = 0; i < categoryList.size(); i++) {
            CNRLiveInteractiveBean.CategoryListBean categoryListBean = categoryList.get(i);
            View item = View.inflate(context, R.layout.cnr_classify_head_item, null);
            ImageView img = item.findViewById(R.id.img);
            TextView tvName = item.findViewById(R.id.tv_name);
            TextView tvLine = item.findViewById(R.id.tv_line);
            YPic.with(context).into(img).shape(YPic.Shape.SQUARE).resize(23, 23).load(categoryListBean.getCategoryCron());
            tvName.setText(categoryListBean.getCategoryName());
            int width_diff = Screen.width / 5;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = width_diff;
            item.setLayoutParams(params);
            linearLayout.addView(item);
            if (i == categoryList.size() - 1) {
                tvLine.setVisibility(View.INVISIBLE);
            }
            int selectIndex = i;
            // 设置item的点击事件
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected tab does nothing, which avoids a reload and a list
                    // reset.
                    if (selectIndex == curSelectTabIndex) {
                        return;
                    }
                    // Posted before switching so any playing list video stops before the list is
                    // replaced.
                    VideoInterruptEvent videoInterruptEvent = new VideoInterruptEvent();
                    EventBus.getDefault().post(videoInterruptEvent);
                    YLog.d("打断视频播放from CNRLiveInteractiveFragm");
                    // 切换不同的内容, 重置页码
                    pageIndex = 0;
                    curSelectTabIndex = selectIndex;
                    curCategoryId = categoryListBean.getCategoryId();
                    curCategoryType = categoryListBean.getCategoryType();
                    curShowType = categoryListBean.getShowType();
                    getCNRClassifyDetail(categoryListBean.getCategoryId(), categoryListBean.getCategoryType(), categoryListBean.getShowType());
                    // 重置字体颜色
                    resetColor(itemContainer, selectIndex);
                    resetColor(topItemContainer, selectIndex);
                    // Centers the tapped tab: left 648, width 216 and screen 1080 give 648 - (540
                    // - 108) = 216. Both strips scroll to the same offset.
                    currentScrollOffset = item.getLeft() - ((Screen.width / 2) - item.getWidth() / 2); // 记录水平滑动的偏移量，在recyclerview滑动的时候要使用
                    horScrollView.smoothScrollTo(currentScrollOffset, 0);
                    topHorScrollView.smoothScrollTo(currentScrollOffset, 0);
                }
            });
        }
    }

    /**
     * 重置字体颜色，恢复初始状态
     */
    private void resetColor(LinearLayout linearLayout, int selectIndex) {
        for (int i = 0; i < categoryList.size(); i++) {
            LinearLayout l = (LinearLayout) linearLayout.getChildAt(i);
            TextView textView = l.findViewById(R.id.tv_name);
            if (i == selectIndex) {
                textView.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.font_gray_dark));
            }
        }
    }

    /**
     * 请求新的tab数据
     */
    private void getCNRClassifyDetail(String categoryId, int categoryType, int showType) {
        new LiveInteractiveApi().getLiveInteractiveX(context, categoryId, categoryType, menuId, pageIndex, new AppCallBack<LiveInteractiveBean>(context) {
            @Override
            public void onResultOk(LiveInteractiveBean bean) {
                super.onResultOk(bean);
                refreshLayout.finishLoadmore();
                isRequestOK = true;
                // Drops the empty footer from an earlier result before new data is shown.
                if (headerViewAdapter != null && headerViewAdapter.getFootersCount() == 1) {
                    // 如果有空布局，则先移除尾布局
                    headerViewAdapter.removeFooterView(footerEmptyView);
                }
                if (pageIndex == 0) {
                    // 说明是切换不同的tab栏,或者刚开始初始化，数据需要重新加载，需要重置
                    sectionList.clear();
                }
                if (bean.getSectionList() != null && bean.getSectionList().size() > 0) {
                    // 不为空
                    sectionList.addAll(bean.getSectionList());
                    listEmpty = false;
                    // Every non-empty result, load-more included, builds a fresh adapter and
                    // layout manager around the shared list and adds the headers again; the grid
                    // uses two columns.
                    if (showType == 1) {
                        linearTabAdapter = new CNRLiveLinearTabAdapter(context, sectionList);
                        headerViewAdapter = new HeaderViewAdapter(linearTabAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        addHeaderView();
                    } else {
                        gridTabAdapter = new CNRLiveGridTabAdapter(context, sectionList);
                        headerViewAdapter = new HeaderViewAdapter(gridTabAdapter);
                        HeaderViewGridLayoutManager gridLayoutManager = new HeaderViewGridLayoutManager(context, 2, headerViewAdapter);
                        recyclerView.setLayoutManager(gridLayoutManager);
                        addHeaderView();
                    }
                    recyclerView.setAdapter(headerViewAdapter);
                    // Restores the scroll after the adapter swap. At the top with categories, it
                    // scrolls by header2Top minus header2's current top, e.g. 900 - 0 = 900 px;
                    // otherwise it returns to the remembered first position.
                    if (firstItemPosition == 0 && !isRefresh && showTopView) {
                        int topAnchor = header2Top - header2.getTop(); // header2距离顶部的距离
                        recyclerView.scrollBy(0, topAnchor); // 将当前的recyclerview向上移动指定位置
                    } else if (firstItemPosition > 0) {
                        recyclerView.scrollToPosition(firstItemPosition);
                    }
                    isRefresh = false;
                } else {
                    // 没有更多数据
                    if (pageIndex == 0) {
                        listEmpty = true;
                        addFooterView();
                    } else {
                        YToast.shortToast(context, getString(R.string.no_more_date_to_load));
                    }
                }
                showEmptyView();
            }

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishLoadmore();
                if (pageIndex > 0) {
                    return;
                }
                listEmpty = true;
                sectionList.clear();
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        headerViewAdapter.notifyDataSetChanged();
                        if (firstItemPosition == 0 && !isRefresh) {
                            int topAnchor = header2Top - header2.getTop(); // header2距离顶部的距离
                            recyclerView.scrollBy(0, topAnchor); // 将当前的recyclerview向上移动指定位置
                        } else if (firstItemPosition > 0) {
                            recyclerView.scrollToPosition(firstItemPosition);
                        }
                        isRefresh = false;
                        addFooterView();
                    }
                });
                // Runs right away, apart from the posted UI update.
                showEmptyView();
            }
        });
    }

    /**
     * 初始化头部布局
     */
    private void addHeaderView() {
        if (headerViewAdapter.getHeadersCount() == 0) {
            headerViewAdapter.addHeaderView(header1);
        }
        if (headerViewAdapter.getHeadersCount() == 1) {
            headerViewAdapter.addHeaderView(header2);
        }
    }

    /**
     * 初始化空布局
     */
    private void addFooterView() {
        if (headerViewAdapter.getFootersCount() == 0 && curCategoryType!=-1) {
            headerViewAdapter.addFooterView(footerEmptyView);
            int dimension = 100;
            footerEmptyView.setPadding(0, dimension, 0, 0);
        }
    }

    /**
     * 初始化功能圈
     */
    private void initFunCircle(CNRLiveInteractiveBean bean){
        turnList.clear();
        if (bean.getTurnList() != null) {
            turnList.addAll(bean.getTurnList());
        }
        if (turnList.size() > 0 && isAdded()) {
            funcEmpty = false;
            ScrollFunCircleFragment scrollFunCircleFragment = ScrollFunCircleFragment.getInstance(turnList, bean.getStyle(),"-777", 5,"16");
            getChildFragmentManager().beginTransaction().replace(R.id.frame_layout, scrollFunCircleFragment).commitAllowingStateLoss();
            flFunCircle.setVisibility(View.VISIBLE);
        } else {
            funcEmpty = true;
            flFunCircle.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化轮播图
     */
    private void initBanner(CNRLiveInteractiveBean bean) {
        if (bean.getBannerList() != null && bean.getBannerList().size() > 0) {
            bannerEmpty = false;
            banner.setVisibility(View.VISIBLE);
            bannerList.clear();
            bannerList.addAll(bean.getBannerList());
            BannerStyle style = BannerUtil.getStyle(9, false, -1);
            boolean isRoundCorner = style == BannerStyle.ROUND_CORNER;
            BannerUtil.handleImageLoader(banner, bannerList, style, isRoundCorner);
            banner.setIndicator(new BannerIndicator(context));
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // banner点击事件
                    BannerClickHandler.getInstance().onBannerClick(context, bannerList.get(position), 0);
                }
            });
            // start banner
            banner.start();
        } else {
            bannerEmpty = true;
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化电台数据
     */
    private void initRadio(List<FMStationBean.RadioDetailListBean> list){
        setRadioList(list);
        List<FMStationBean.RadioDetailListBean> radioDetail = getRadioList();
        if (radioDetail != null && radioDetail.size() > 4) {
            fmEmpty = false;
            radioModelLL.setVisibility(View.VISIBLE);
            radioPosition = 0;
            boolean noThis = true;
            // Looks for the earlier station by broadcast id; the last match wins. If absent,
            // position falls back to 0 and the play flag is cleared.
            if (getRadioBean() != null) {
                for (int i = 0; i < radioDetail.size(); i++) {
                    if(radioDetail.get(i).getBroadCastId().equals(getRadioBean().getBroadCastId())){
                        radioPosition = i;
                        noThis = false;
                    }
                }
                if(noThis){
                    radioPosition = 0;
                    radioIsScroll = false;
                    setRadioModuleIsPlay(false);
                }else{
                    if(getRadioModuleIsPlay()){
                        radioIsScroll = true;
                    }else{
                        radioIsScroll = false;
                    }
                }
            }
            // Takes the name of the last program whose start and end times include now; none
            // leaves the subtitle hidden.
            String currentChannelName = "";
            programList.clear();
            if (radioDetail.get(radioPosition).getProgramList() != null) {
                programList.addAll(radioDetail.get(radioPosition).getProgramList());
                for (int i = 0; i < programList.size(); i++) {
                    long l = TimerUtils.parseTime(programList.get(i).getStartTime());
                    long r = TimerUtils.parseTime(programList.get(i).getEndTime());
                    boolean inRange = TimerUtils.currentInTimeScope(System.currentTimeMillis(), l, r);
                    if (inRange) {
                        currentChannelName = programList.get(i).getName(); // 当前正在播放的频道节目名称
                    }
                }
            }
            radioNameTv.setText(radioDetail.get(radioPosition).getBroadCastName());
            if (StringUtils.isEmpty(currentChannelName)) {
                columnNameTv.setText("");
                columnNameTv.setVisibility(View.GONE);
            } else {
                columnNameTv.setText("正在直播：" + currentChannelName);
                columnNameTv.setVisibility(View.VISIBLE);
            }
            // Saved position and bean let isPlayRadioModel and the next initRadio recognise this
            // station.
            setRadioModulePosition(radioPosition);
            setRadioBean(radioDetail.get(radioPosition));
            // The first call builds the cover flow, its adapter and listeners; later calls only
            // refresh the adapter's list in place. Touches on recyclerRL are forwarded to the
            // cover flow so the whole area can be swiped.
            if (mAdapter == null) {
                recyclerRL.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return radioRecyclerView.dispatchTouchEvent(motionEvent);
                    }
                });
                mAdapter = new RadioRecyclerAdapter(context, radioDetail);
                radioRecyclerView.setAdapter(mAdapter);
                radioRecyclerView.setFlatFlow(false);
                radioRecyclerView.set3DItem(true);
                radioRecyclerView.setGreyItem(false);
                radioRecyclerView.setAlphaItem(true);
                radioRecyclerView.setLoop();
                radioRecyclerView.setIntervalRatio(0.6f);
                // Selecting a cover-flow item switches the station and starts playing it.
                radioRecyclerView.setOnItemSelectedListener(toRun -> changeRadioPlay(toRun,getRadioList()));
                rlRadioPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles playback: pausing the shared player shows the pause look,
                        // otherwise the station at radioPosition is started through NoJumpUntil.
                        if(getRadioModuleIsPlay()){
                            radioPlayIv.setVisibility(View.GONE);
                            radioPauseIv.setVisibility(View.VISIBLE);
                            MyPlayer.getInstance(context).mPause();
                            setRadioModuleIsPlay(false);
                        }else{
                            showGif();
                            setRadioModuleIsPlay(true);
                            setRadioType();
                            NoJumpUntil.RadioNoJump(context, mAdapter.getList().get(radioPosition).getBroadCastName(),
                                    mAdapter.getList().get(radioPosition).getPlayUrl(),
                                    mAdapter.getList().get(radioPosition).getLogoUrl(),
                                    mAdapter.getList().get(radioPosition).getBroadCastId());
                        }
                    }
                });
            } else {
                mAdapter.getList().clear();
                mAdapter.getList().addAll(radioDetail);
                mAdapter.notifyDataSetChanged();
            }
            radioIsScroll = true;
            // When the flag says playing, the playing look is shown, and playback is restarted
            // only if the player's current item is this module's station but the service is not
            // playing.
            if(getRadioModuleIsPlay()){
                showGif();
                if ((isPlayRadioModel()) && (XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_ON)) {
                    NoJumpUntil.RadioNoJump(context, mAdapter.getList().get(radioPosition).getBroadCastName(),
                            mAdapter.getList().get(radioPosition).getPlayUrl(),
                            mAdapter.getList().get(radioPosition).getLogoUrl(),mAdapter.getList().get(radioPosition).getBroadCastId());
                }
            }else{
                radioPlayIv.setVisibility(View.GONE);
                radioPauseIv.setVisibility(View.VISIBLE);
                if ("-8".equals(Constants.curColumnId) && (XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_ON)) {
                    XlPlayerService.instance.getState();
                }
            }
        } else {
            fmEmpty = true;
            radioModelLL.setVisibility(View.GONE);
            radioPosition = 0;
            setRadioModulePosition(0);
            setRadioModuleIsPlay(false);
            setRadioBean(null);
        }
    }

    @Subscribe
    public void onEvent(PlayUpdateEvent playUpdateEvent) {
        if(playUpdateEvent.getType()!=-100){
            if(isPlayRadioModel()){
                if (XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                    showGif();
                    setRadioModuleIsPlay(true);
                    setRadioType();
                    animView.playAnimation();
                } else {
                    if(XlPlayerService.instance == null) return;
                    if (XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_BUFFERING) {
                        radioPlayIv.setVisibility(View.GONE);
                        radioPauseIv.setVisibility(View.VISIBLE);
                        setRadioModuleIsPlay(false);
                        animView.pauseAnimation();
                    }
                }
            }else {
                radioPlayIv.setVisibility(View.GONE);
                radioPauseIv.setVisibility(View.VISIBLE);
                setRadioModuleIsPlay(false);
                animView.pauseAnimation();
            }
        }
    }

    /**
     * Wraps the looped index into range: toRun 7 with five stations gives 2. An empty list skips
     * the loop, so radioPosition stays non-negative and the size check returns. Then it updates
     * the labels, saves position and bean, and starts playing the station.
     */
    private void changeRadioPlay(int toRun,List<FMStationBean.RadioDetailListBean> list){
        int r = list.size();
        for (int i = 0; i < list.size(); i++) {
            radioPosition = toRun % list.size();
        }
        if (radioPosition >= r) return;
        String currentChannelName = "";
        programList.clear();
        if (list.get(radioPosition).getProgramList() != null) {
            programList.addAll(list.get(radioPosition).getProgramList());
            for (int i = 0; i < programList.size(); i++) {
                long l = TimerUtils.parseTime(programList.get(i).getStartTime());
                long endTime = TimerUtils.parseTime(programList.get(i).getEndTime());
                boolean inRange = TimerUtils.currentInTimeScope(System.currentTimeMillis(), l, endTime);
                if (inRange) {
                    currentChannelName = programList.get(i).getName(); // 当前正在播放的频道节目名称
                }
            }
        }
        radioNameTv.setText(list.get(radioPosition).getBroadCastName());
        if (StringUtils.isEmpty(currentChannelName)) {
            columnNameTv.setText("");
            columnNameTv.setVisibility(View.GONE);
        } else {
            columnNameTv.setText("正在直播：" + currentChannelName);
            columnNameTv.setVisibility(View.VISIBLE);
        }
        showGif();
        setRadioModuleIsPlay(true);
        setRadioType();
        setRadioModulePosition(radioPosition);
        setRadioBean(list.get(radioPosition));

        NoJumpUntil.RadioNoJump(context, list.get(radioPosition).getBroadCastName(),
                list.get(radioPosition).getPlayUrl(),
                list.get(radioPosition).getLogoUrl(),list.get(radioPosition).getBroadCastId());
    }

    /**
     * radioPlayIv visible with radioPauseIv hidden is the playing look throughout this class.
     */
    private void showGif(){
        radioPauseIv.setVisibility(View.GONE);
        radioPlayIv.setVisibility(View.VISIBLE);
    }

    /**
     * True only when the player service exists, the current column id is -8, the current entity's
     * channel id matches the saved station's broadcast id, and the saved radio type matches this
     * instance's menuId kind.
     */
    private boolean isPlayRadioModel(){
         // 当前播放的是否为本模块的电台
       return XlPlayerService.instance != null && "-8".equals(Constants.curColumnId) && Constants.curEntity != null &&
                StringUtils.isNotEmpty(Constants.curEntity.getChannelId()) && isRadioType() && getRadioBean() != null
                && Constants.curEntity.getChannelId().equals(getRadioBean().getBroadCastId());
    }

    /**
     * Starts or stops the banner with visibility. When shown again while resumed and this module's
     * station is playing, initRadio re-runs from the saved list to resync the module.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (banner != null) {
            if (isVisibleToUser) {
                banner.start();
                // 判断不为空
                if (isResumed && (getRadioList() != null) && isPlayRadioModel()) {
                    radioIsScroll = false;
                    initRadio(getRadioList());
                }
            } else {
                banner.stop();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        if (banner != null) {
            banner.start();
        }
    }

    /**
     * Pauses any auto-played list video; exceptions from the player are only printed so onPause
     * always finishes.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        if (banner != null) {
            banner.stop();
        }
        if (jzPlayer != null) {
            try {
                jzPlayer.mediaInterface.pause();
                jzPlayer.onStatePause();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * The page-wide empty view appears only when all five flags are true, so any one module with
     * content hides it.
     */
    private void showEmptyView() {
        if (bannerEmpty && listEmpty && rankEmpty && fmEmpty && funcEmpty) {
            // 所有模块内容都没有，展示空布局
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void fetchData() {
        setHeaderSharePreferenceData(); // 设置缓存
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 判断当前电台是否播放
     */
    private boolean getRadioModuleIsPlay(){
        if(StringUtils.isEmpty(menuId)){
            return Constants.radioCNRModuleIsPlay;
        }else{
            return Constants.radioCNRMenuModuleIsPlay;
        }
    }

    /**
     * 设置当前电台是否播放
     */
    private void setRadioModuleIsPlay(boolean isPlay){
        if(StringUtils.isEmpty(menuId)){
            Constants.radioCNRModuleIsPlay = isPlay;
        }else{
            Constants.radioCNRMenuModuleIsPlay = isPlay;
        }
    }


    /**
     * 设置当前电台类型
     */
    private void setRadioType(){
        // 2 marks the empty-menuId module and 1 the other; isRadioType compares against the same
        // pair.
        if(StringUtils.isEmpty(menuId)){
            Constants.radioType = 2;
        }else{
            Constants.radioType = 1;
        }
    }

    private boolean isRadioType(){
        if(StringUtils.isEmpty(menuId)){
            return Constants.radioType == 2;
        }else{
            return Constants.radioType == 1;
        }
    }
    /**
     * 当前电台播放的位置
     */
    private int getRadioModulePosition(){
        if(StringUtils.isEmpty(menuId)){
            return Constants.radioCNRModulePosition;
        }else{
            return Constants.radioCNRMenuModulePosition;
        }
    }

    /**
     * 设置当前电台播放的位置
     */
    private void setRadioModulePosition(int position){
        if(StringUtils.isEmpty(menuId)){
            Constants.radioCNRModulePosition = position;
        }else{
            Constants.radioCNRMenuModulePosition = position;
        }
    }

    /**
     * 获取当前电台播放的Bean
     */
    private FMStationBean.RadioDetailListBean getRadioBean(){
        if(StringUtils.isEmpty(menuId)){
            return Constants.radioBean;
        }else{
            return Constants.radioMenuBean;
        }
    }

    /**
     * 设置当前电台播放的Bean
     */
    private void setRadioBean(FMStationBean.RadioDetailListBean bean){
        if(StringUtils.isEmpty(menuId)){
            Constants.radioBean = bean;
        }else{
            Constants.radioMenuBean = bean;
        }
    }

    /**
     * 获取当前电台播放List
     */
    private List<FMStationBean.RadioDetailListBean> getRadioList(){
        if(StringUtils.isEmpty(menuId)){
            return Constants.radioList;
        }else{
            return Constants.radioMenuList;
        }
    }

    /**
     * 设置当前电台播放List
     */
    private void setRadioList(List<FMStationBean.RadioDetailListBean> list){
        if(StringUtils.isEmpty(menuId)){
            Constants.radioList = list;
        }else{
            Constants.radioMenuList = list;
        }
    }

}
