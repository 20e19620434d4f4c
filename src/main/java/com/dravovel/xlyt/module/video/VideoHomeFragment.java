/*
 * Shows a video home page: a banner carousel above a list of video plates, both loaded from
 * VideoApi, with the first list page cached in shared preferences. fetchData, or onCreateView when
 * asActivity is set, starts the loads. Pull-to-refresh resets the page cursor and reloads both,
 * while load-more appends using the last item's sort value as the cursor. videoStyle 1 gives a
 * three-column grid and any other value a linear list with inline autoplay. Scroll position,
 * banner page changes, lifecycle callbacks and EventBus events decide when the banner's
 * IjkVideoView and the list's Jzvd player start, pause or stop.
 */
package com.dravovel.xlyt.module.video;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.video.VideoApi;
import com.dravovel.xlyt.Api.video.bean.VideoBannerBean;
import com.dravovel.xlyt.Api.video.bean.VideoHomeListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.NetworkEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.banner.BannerClickHandler;
import com.dravovel.xlyt.module.banner.BannerImageLoader;
import com.dravovel.xlyt.module.banner.BannerIndicator;
import com.dravovel.xlyt.module.banner.BannerKtUtil;
import com.dravovel.xlyt.module.banner.BannerStyle;
import com.dravovel.xlyt.module.banner.BannerUtil;
import com.dravovel.xlyt.module.banner.VideoHolder;
import com.dravovel.xlyt.module.homepage.event.StopBannerVideoEvent;
import com.dravovel.xlyt.module.ijk.widget.IjkVideoView;
import com.dravovel.xlyt.module.single.GirdItemDecoration;
import com.dravovel.xlyt.module.tv.main.AutoPlayUtils;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.EmptyRecyclerView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoHomeFragment extends AppLazyFragment {
    private RefreshLayout refreshLayout;
    private EmptyRecyclerView mRecyclerView;
    private VideoHomeListAdapter mAdapter;
    private VideoHomeGridAdapter videoGridAdapter;
    /**
     * Backing list shared by whichever adapter videoStyle selects; both adapters get this same
     * instance, so it is cleared and refilled in place rather than replaced.
     */
    private List<VideoHomeListBean.VideoPlateListBean> dataList = new ArrayList<>();

    private String menuId;
    private int videoStyle;
    private NestedScrollView mScrollView;
    private View focusLayout;
    /**
     * Last RecyclerView scroll state, read by onScrolled so banner playback is adjusted only while
     * the list is actually moving.
     */
    private int listScrollState;
    /**
     * Jzvd player that autoplay last started in the list, or null; onStop and setUserVisibleHint
     * pause it, and scrolling back to the banner releases it.
     */
    private Jzvd jzPlayer;
    private IjkVideoView mBannerPlayer;//banner当前播放器

    private Context mContext;
    //倒计时器
    private CountDownTimer mTimer;
    private Banner banner;
    private ConstraintLayout bannerLayout;
    private List<VideoBannerBean.BannerListBean> bannerList = new ArrayList<>();
    private BannerImageLoader imageLoader;
    private VideoHolder videoHolder;
    //列表的布局控制显示
    private LinearLayout emptyCommonLayout;
    /**
     * Paging cursor sent to the list API; "0" means the first page, and after each non-empty load
     * it becomes the sort value of the last loaded item.
     */
    private String pageIndex = "0";
    private boolean isScrolling = false;
    /**
     * Arguments go into a new Bundle; onCreateView reads videoStyle from it and, when asActivity
     * is true, loads data immediately instead of waiting for fetchData.
     */
    public static VideoHomeFragment newInstance(boolean asActivity,int videoStyle) {
        VideoHomeFragment fragment = new VideoHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("asActivity", asActivity);
        bundle.putInt("videoStyle", videoStyle);
        if (fragment.isAdded()) {
            fragment.getArguments().putAll(bundle);
        } else {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Kept so adapters, API callbacks and toasts have a Context; it is set before
        // onCreateView, which uses it right away.
        this.mContext = context;
        super.onAttach(context);
    }

    @Override
    public void enableRefresh(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enable);
            refreshLayout.setEnableLoadmore(!enable);
            refreshLayout.setEnableOverScroll(enable);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_home, null);
        initView(view);
        initRefresh();
        if(this.getArguments() != null) {
            // getInt returns 0 when the key is missing, so the list layout is the default;
            // videoStyle is read here before getVideoHomeList, which sends it to the server.
            videoStyle = this.getArguments().getInt("videoStyle");
            boolean asActivity = this.getArguments().getBoolean("asActivity");
            if (asActivity) {
                getVideoHomeList();
                getBannerList();
            }
        }
        // Grid style: three columns, 8dp gaps from the decoration and 14dp left and right margins
        // on the RecyclerView; no scroll listener is added, so list videos never autoplay in this
        // style.
        if (videoStyle == 1){
            videoGridAdapter = new VideoHomeGridAdapter(mContext,dataList);
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
            mRecyclerView.setAdapter(videoGridAdapter);
            GirdItemDecoration decoration = new GirdItemDecoration(3, Util.dip2px(mContext, 8f), false);
            ViewUtil.setMargins(mRecyclerView,Util.dip2px(mContext, 14f),0,Util.dip2px(mContext, 14f),0);
            mRecyclerView.addItemDecoration(decoration);
        }else {
            mAdapter = new VideoHomeListAdapter(mContext, dataList);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    listScrollState = newState;
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // The banner keeps priority only while it is autoplaying and still within
                    // view, meaning the scroll offset is no greater than the banner's height; e.g.
                    // with a 600px banner, an offset of 650 lets the list take over.
                    boolean bannerAutoPlayVideo = isBannerAutoPlayVideo();
                    if (bannerAutoPlayVideo) {
                        int scrollY = getScrollY();
                        bannerAutoPlayVideo = scrollY <= banner.getHeight();
                    }
                    // List autoplay is tried only after the scroll settles; if a list video was
                    // started, the banner player is paused so two videos don't play at once.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !bannerAutoPlayVideo) {
                        if (ViewUtil.isVideoAutoPlay()) {
                            jzPlayer = AutoPlayUtils.onScrollPlayVideoRecommendAdapter(recyclerView, linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager.findLastVisibleItemPosition());
                            if (mBannerPlayer != null && jzPlayer != null) {
                                mBannerPlayer.pause();
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (bannerEmpty == 0) {
                        if (listScrollState != RecyclerView.SCROLL_STATE_IDLE && isVisibleToUser) {
                            int scrollY = getScrollY();
                            int mBannerHeight = banner.getHeight();
                            // While the list is moving and the offset is back inside the banner's
                            // height, the banner video resumes and any list video is released and
                            // the global CURRENT_JZVD reset; past the banner, the banner video is
                            // only paused.
                            if (scrollY >= 0 && scrollY <= mBannerHeight) {
                                if (mBannerPlayer != null) {
                                    mBannerPlayer.start();
                                }
                                if (jzPlayer != null) {
                                    if (jzPlayer.mediaInterface != null) {
                                        jzPlayer.mediaInterface.release();
                                        if (Jzvd.CURRENT_JZVD != null) {
                                            Jzvd.CURRENT_JZVD.reset();
                                            Jzvd.CURRENT_JZVD = null;
                                        }
                                    }
                                    jzPlayer = null;
                                }
                            } else if (scrollY > mBannerHeight) {
                                if (mBannerPlayer != null) {
                                    mBannerPlayer.pause();
                                }
                            }

                        }
                    }
                }
            });

            ((SimpleItemAnimator) Objects.requireNonNull(mRecyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        }
        return view;
    }

    private void initView(View view) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        focusLayout = view.findViewById(R.id.focus_layout);
        banner = view.findViewById(R.id.banner);
        bannerLayout = view.findViewById(R.id.banner_layout);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mScrollView = view.findViewById(R.id.nested_scroll_view);
        emptyCommonLayout = view.findViewById(R.id.empty_common_layout);
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    private void initRefresh() {

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh restarts paging from the first page, so the list callback clears
                // dataList before adding results.
                pageIndex = "0";
                getBannerList();
                getVideoHomeList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more keeps the current cursor, so the server returns items after the last
                // loaded sort value.
                getVideoHomeList();
            }
        });
    }

    /**
     * Only the list style gets a timer, because onTick calls mAdapter, which exists only when
     * videoStyle is not 1.
     */
    private void initTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (videoStyle != 1) {
            // Integer.MAX_VALUE milliseconds with a one-second interval ticks for roughly 24.8
            // days, so onFinish is in practice never reached while the page is open.
            mTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    for (int i = 0; i < dataList.size(); i++) {
                        // Items of type 1 whose live start time is still in the future are rebound
                        // every second; items already started are left alone.
                        if (dataList.get(i).getType() == 1) {
                            boolean isFuture = TimerUtils.isFuture(dataList.get(i).getLiveStartTime());
                            if (isFuture) {
                                mAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            mTimer.start();
        }

    }

    private void setSharePreferenceData(){
        // Reads the cache that getVideoHomeList writes for the first page under the same
        // "videodata" plus menuId key, so cached plates show before the network answers.
        String jsonData = SharePreferenceDataUtil.getSharedStringData(mContext, "videodata"+menuId);
        if (!TextUtils.isEmpty(jsonData)) {
            VideoHomeListBean videoHomeListBean = new Gson().fromJson(jsonData, VideoHomeListBean.class);
            // Clears the empty flag because cached data exists; showEmptyView is not called here,
            // so the empty layout only changes after a later network result.
            listEmpty = 0;
            dataList.clear();
            dataList.addAll(videoHomeListBean.getVideoPlateList());
            notifyDataSetChanged();
        }
    }

    /**
     * Vertical offset of the NestedScrollView that holds both banner and list, compared against
     * the banner height to decide which player should run; each call also writes a log line.
     */
    public int getScrollY() {
        YLog.e("scrollView", "getScrollY: " + mScrollView.getScrollY());
        return mScrollView.getScrollY();
    }

    /**
     * banner是否自动播放视频
     * true自动播放
     */
    private boolean isBannerAutoPlayVideo() {
        // Returns true only if global autoplay is on, the banner is not marked empty and at least
        // one banner item has link type 12 with isOpenCommon 1.
        if (!ViewUtil.isVideoAutoPlay())
            return false;
        if (bannerEmpty == 1) {
            return false;
        }
        for (int i = 0; i < bannerList.size(); i++) {
            VideoBannerBean.BannerListBean bean = bannerList.get(i);
            int linkType = bean.getLinkType();
            int isOpenCommon = bean.getIsOpenCommon();
            if (12 == linkType && isOpenCommon == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0 or 1 flags; bannerEmpty is 1 after a result with no banner items, and listEmpty is 1 after
     * a first page with no plates, which shows the empty layout.
     */
    private int bannerEmpty = 0;
    private int listEmpty = 0;

    private void notifyDataSetChanged() {
        // Only one adapter is ever created, depending on videoStyle, so the null checks pick it.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (videoGridAdapter != null){
            videoGridAdapter.notifyDataSetChanged();
        }
    }

    private void getVideoHomeList() {
        VideoApi mApi = new VideoApi();
        mApi.getVideoHomeList(mContext, pageIndex, menuId, videoStyle, new AppCallBack<VideoHomeListBean>(mContext) {
            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onResultOk(VideoHomeListBean videoHomeListBean) {
                super.onResultOk(videoHomeListBean);
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                // A new timer is created on every successful result, including load-more pages.
                initTimer();
                // The first page replaces the list, while later pages append.
                if (pageIndex.equals("0")) {
                    dataList.clear();
                }
                if (videoHomeListBean.getVideoPlateList() != null && videoHomeListBean.getVideoPlateList().size() > 0) {
                    // Only the first page is cached, so the cache always mirrors the top of the
                    // list rather than everything loaded.
                    if (pageIndex.equals("0")) {//第一次加载要缓存起来
                        String jsonData = new Gson().toJson(videoHomeListBean);
                        if (StringUtils.isNotEmpty(jsonData)) {
                            SharePreferenceDataUtil.setSharedStringData(mContext, "videodata"+menuId, jsonData);
                        }
                    }
                    listEmpty = 0;
                    dataList.addAll(videoHomeListBean.getVideoPlateList());
                    notifyDataSetChanged();
                    // The cursor for the next page is the last item's sort value; e.g. if the last
                    // plate has sort 57, the next load-more sends "57".
                    pageIndex = String.valueOf(dataList.get(dataList.size() - 1).getSort());
                } else {
                    // An empty result on the first page clears the display and sets the empty
                    // flag; an empty later page keeps existing items and only shows the
                    // no-more-data toast below.
                    if (pageIndex.equals("0")) {
                        //下面是空列表数据，展示空页面，
                        notifyDataSetChanged();
                        listEmpty = 1;
                    }
                }
                showEmptyView();
                // The toast appears only for an empty load-more, never for an empty first page,
                // which shows the empty layout instead.
                if (!pageIndex.equals("0") && (videoHomeListBean.getVideoPlateList() == null || videoHomeListBean.getVideoPlateList().size() == 0)) {
                    YToast.shortToast(mContext, mContext.getResources().getString(R.string.no_more_date_to_load));
                }
            }
        });
    }

    private void initBanner(VideoBannerBean bannerBean) {
        BannerKtUtil.INSTANCE.enableFirstOnPageSelected(banner);
        // A non-empty list replaces bannerList in place, so page listeners and click handlers
        // always index into current data.
        if (bannerBean.getBannerList() != null && bannerBean.getBannerList().size() > 0) {
            bannerList.clear();
            bannerList.addAll(bannerBean.getBannerList());
            bannerLayout.setVisibility(View.VISIBLE);
            banner.setVisibility(View.VISIBLE);
            bannerEmpty = 0;

            // Grid style insets the banner by base_page_edge on the sides and half of it on top;
            // e.g. an edge of 16px gives margins 16, 8, 16, 0.
            if (videoStyle == 1) {
                int basePageEdge = (int) mContext.getResources().getDimension(R.dimen.base_page_edge);
                ViewUtil.setMargins(banner, basePageEdge, basePageEdge/2, basePageEdge, 0);
            } else {
                ViewUtil.setMargins(banner, 0, 0, 0, 0);
            }
            BannerStyle bannerStyle = BannerUtil.getStyle(5, false, videoStyle);

            imageLoader = BannerUtil.handleImageLoader(banner, bannerList, bannerStyle, videoStyle == 1);
            banner.setIndicator(new BannerIndicator(mContext));
            //跳转并停止播放视频
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    //跳页，并停止播放视频
                    BannerClickHandler.getInstance().onVideoBannerClick(mContext, bannerList.get(position));
                    if (mBannerPlayer != null) {
                        mBannerPlayer.stopPlayback();
                        mBannerPlayer = null;
                        videoHolder.player.setVisibility(View.GONE);
                    }
                    banner.isAutoLoop(true);
                }
            });
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(final int position) {
                    // Every page change first pauses the new page's player and schedules neighbour
                    // cleanup; video pages then start 200ms later, after the 150ms neighbour stop
                    // in stopVideo has run.
                    int linkType = bannerList.get(position).getLinkType();
                    int isOpenCommon = bannerList.get(position).getIsOpenCommon();
                    stopVideo(position);
                    if (12 == linkType && isOpenCommon == 1) {
                        banner.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playVideo(position);
                            }
                        }, 200);
                    } else {
                        // Non-video pages restore auto loop, which playVideo switches off.
                        banner.isAutoLoop(true);
                        banner.start();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            banner.start();
        } else {
            banner.setVisibility(View.GONE);
            // With no banner items the banner always hides, but in grid style its container stays
            // visible.
            if (videoStyle != 1) {
                bannerLayout.setVisibility(View.GONE);
            }
            bannerEmpty = 1;
        }
        showEmptyView();
        // Focus is moved to focusLayout after the banner content changes.
        focusLayout.setFocusable(true);
        focusLayout.setFocusableInTouchMode(true);
        focusLayout.requestFocus();
    }


    @Subscribe
    public void onEvent(NetworkEvent event) {
        // Type 1 resumes the banner video and hides its mobile-data prompt; type 2, while the
        // banner video is playing, shows the mobile-data toast once per process and records the
        // user's acceptance.
        if (event.getType() == 1) { //wifi连接
            if (mBannerPlayer != null) {
                mBannerPlayer.start();
            }
            if (videoHolder != null) {
                videoHolder.wifiLayout.setVisibility(View.GONE);
            }
        } else if (event.getType() == 2) { //移动网播放
            if (mBannerPlayer != null && mBannerPlayer.isPlaying()) {
                if (!Constants.isNotWifiTips) {
                    YToast.shortToast(mContext, "正在使用流量播放");
                    SharePreferenceDataUtil.setSharedBooleanData(mContext, "mobile_play", true);
                    Constants.isNotWifiTips = true;
                }
            }
        }
    }

    @Subscribe
    public void onEvent(StopBannerVideoEvent event) {
        // Lets another screen interrupt the banner video; only a pause, so the player can resume
        // later.
        YLog.d("VideoHomeFragment 打断banner视频播放");
        if (mBannerPlayer != null) {
            mBannerPlayer.pause();
        }
    }

    /**
     * 视频播放完，自动切换下一个banner/
     * true滑动切换，false无滑动效果
     */
    private void jumpNextBanner(boolean isSmooth) {
        // Advances with wrap-around; e.g. with 5 items and current index 4, (4 + 1) % 5 gives 0.
        int count = banner.getItemCount();
        int i = (banner.getCurrentItem() + 1) % count;
        banner.setCurrentItem(i, isSmooth);
    }

    private void playVideo(int position) {
        // Works only if the image loader has a VideoHolder bound for that position; other holder
        // types are ignored, so nothing plays.
        RecyclerView.ViewHolder viewHolder = imageLoader.getVHMap().get(position);
        if (viewHolder instanceof VideoHolder) {
            videoHolder = (VideoHolder) viewHolder;
            // Auto loop is stopped so the carousel doesn't leave the page mid-video; the
            // completion listener below turns it back on and moves to the next page.
            banner.stop();
            banner.isAutoLoop(false);

            mBannerPlayer = videoHolder.player;
            videoHolder.player.setVisibility(View.VISIBLE);
            // On mobile data without earlier consent, playback waits for the OK button, which
            // starts the player and stores consent under "mobile_play".
            boolean needShowNotWifiTips = NetWorkUtil.needShowNotWifiTips(mContext);
            if (needShowNotWifiTips) {
                videoHolder.wifiLayout.setVisibility(View.VISIBLE);
                videoHolder.tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoHolder.wifiLayout.setVisibility(View.GONE);
                        videoHolder.player.start();

                        //记录用户已同意使用流量播放
                        SharePreferenceDataUtil.setSharedBooleanData(mContext, "mobile_play", true);
                    }
                });
            } else {
                videoHolder.player.start();
            }

            //音量是否开启
            videoHolder.player.mute(!bannerList.get(position).isVolumeOpen());


            videoHolder.player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer mp) {
                    banner.isAutoLoop(true);
                    jumpNextBanner(true);
                }
            });
        }
    }

    private void stopVideo(int position) {
        // The page being shown is paused at once, while players on the pages either side are fully
        // stopped 150ms later.
        RecyclerView.ViewHolder viewHolder1 = imageLoader.getVHMap().get(position);
        if (viewHolder1 instanceof VideoHolder) {
            ((VideoHolder) viewHolder1).player.pause();
        }
        //延时停止相邻页的视频
        banner.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.ViewHolder viewHolder = imageLoader.getVHMap().get(position + 1);
                if (viewHolder instanceof VideoHolder) {
                    ((VideoHolder) viewHolder).player.stopPlayback();
                }
                RecyclerView.ViewHolder viewHolder0 = imageLoader.getVHMap().get(position - 1);
                if (viewHolder0 instanceof VideoHolder) {
                    ((VideoHolder) viewHolder0).player.stopPlayback();
                }

            }
        }, 150);
    }

    private void showEmptyView() {
        // The empty layout depends only on the list flag; an empty banner alone never shows it.
        if (listEmpty == 1) {
            emptyCommonLayout.setVisibility(View.VISIBLE);
        } else {
            emptyCommonLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Null check because onStart can run before onCreateView has assigned banner.
        if (banner!=null) {
            banner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner!=null) {
            banner.stop();
        }
        // Leaving the screen stops the carousel and pauses both players; the list player's pause
        // is wrapped so a failure there, for example a null mediaInterface, cannot escape onStop.
        if (mBannerPlayer != null) {
            mBannerPlayer.pause();
        }

        //暂停列表中的视频
        if (jzPlayer != null) {
            try {
                jzPlayer.mediaInterface.pause();
                jzPlayer.onStatePause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page is hidden, the playing list video is looked up again among the visible
        // rows and paused; each step has its own try so a failing lookup still lets the pause run.
        if (!isVisibleToUser) {
            if (jzPlayer != null) {
                try {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    jzPlayer = AutoPlayUtils.onStopVideoRecommendAdapter(mRecyclerView, linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager.findLastVisibleItemPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    jzPlayer.mediaInterface.pause();
                    jzPlayer.onStatePause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // The banner video resumes only if no mobile-data prompt is needed, so returning on mobile
        // data without consent won't start playback.
        if (mBannerPlayer != null && !NetWorkUtil.needShowNotWifiTips(mContext)) {
            mBannerPlayer.start();
        }
    }


    /**
     * 获取banner列表
     */
    private void getBannerList() {
        VideoApi mApi = new VideoApi();
        // The banner request sends the current user id and menuId; a null result changes nothing,
        // so the previous banner stays.
        mApi.getVideoBannerList(mContext, UserInfo.getBase().getAppUserId(), menuId, new AppCallBack<VideoBannerBean>(mContext) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultOk(VideoBannerBean videoBannerBean) {
                super.onResultOk(videoBannerBean);
                initBanner(videoBannerBean);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The timer and carousel are stopped on detach so they no longer tick or rebind views
        // without the fragment.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void fetchData() {
        // Lazy-load entry point: the cache fills the list first, then both network requests
        // replace it.
        setSharePreferenceData();
        getVideoHomeList();
        getBannerList();
    }
}
