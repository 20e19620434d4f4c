/*
 * Shows one radio channel: a header with a banner carousel and a zoomed pager of today's programs,
 * above a RecyclerView of recommendation sections. onCreateView reads the station arguments,
 * builds the views once and starts two requests. getProgramList fills programList and rebuilds the
 * pager. getRadioStationDetails fills bannerList and typeAllList, and pull-to-refresh repeats both
 * requests. Scroll-idle autoplay keeps the chosen player in jzPlayer so that pausing the fragment
 * or hiding it can stop that video, and the banner starts and stops with onStart and onStop.
 */
package com.dravovel.xlyt.module.radio;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.donkingliang.headerviewadapter.adapter.HeaderViewAdapter;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.util.DateUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.Api.radio.RadioDetailBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.banner.BannerClickHandler;
import com.dravovel.xlyt.module.banner.BannerIndicator;
import com.dravovel.xlyt.module.banner.BannerStyle;
import com.dravovel.xlyt.module.banner.BannerUtil;
import com.dravovel.xlyt.module.homepage.style.RecommendAdapter;
import com.dravovel.xlyt.module.tv.main.AutoPlayUtils;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class RadioMode1Fragment extends AppFragment {
    private View view;
    private View headerView;
    private View bannerTopMarginView;
    private HeaderViewAdapter headerViewAdapter;
    private RecommendAdapter adapter;
    private RecyclerView recyclerView;
    private Banner banner;
    private RefreshLayout refreshLayout;
    /**
     * Shared only by getInstance; newInstance never reads or sets it.
     */
    private static RadioMode1Fragment instance;
    private Context context;
    private List<RecommendBean.BannerListBean> bannerList = new ArrayList<>();
    private List<ProgramListModel.ProgramItem.ProgamlistEntity> programList = new ArrayList<>();
    private List<RecommendBean.ConBean> typeAllList = new ArrayList<>();
    private String radioStationId;
    private RelativeLayout ryContainer;
    private String radioName;
    private String broadcastId;
    private ZoomViewPager viewPager;
    private ZoomAdapter zoomAdapter;
    private RelativeLayout rlBanner;
    private String broadcastName;
    private String playUrl;
    private String interactiveModelType;
    private FixedSpeedScroller scroller;
    private Jzvd jzPlayer;
    private boolean isScrolling = false;
    private boolean isNewRadio = false;

    /**
     * Creates the shared fragment on the first call; every later call writes these four keys over
     * its arguments. When the fragment is already added, putAll updates the bundle it already
     * reads instead of replacing that bundle.
     */
    public static final RadioMode1Fragment getInstance(String radioStationId, String radioName, String broadcastId, boolean isNewRadio) {
        if (instance == null) {
            instance = new RadioMode1Fragment();
        }
        Bundle radio = new Bundle();
        radio.putString("radioStationId", radioStationId);
        radio.putString("radioName", radioName);
        radio.putString("broadcastId", broadcastId);
        radio.putBoolean("isNewRadio", isNewRadio);
        if (instance.isAdded()) {
            instance.getArguments().putAll(radio);
        } else {
            instance.setArguments(radio);
        }
        return instance;
    }

    /**
     * The fragment is always brand new, so isAdded is false and the setArguments branch is the one
     * that runs.
     */
    public static final RadioMode1Fragment newInstance(String radioStationId, String radioName, String broadcastId, boolean isNewRadio) {
        RadioMode1Fragment instance = new RadioMode1Fragment();
        Bundle radio = new Bundle();
        radio.putString("radioStationId", radioStationId);
        radio.putString("radioName", radioName);
        radio.putString("broadcastId", broadcastId);
        radio.putBoolean("isNewRadio", isNewRadio);
        if (instance.isAdded()) {
            instance.getArguments().putAll(radio);
        } else {
            instance.setArguments(radio);
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        // Kept so the adapters, API calls and callbacks created later all use the attached
        // context.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read on every onCreateView, so a reused instance picks up station values
        // written later by getInstance.
        radioStationId = getArguments().getString("radioStationId");
        radioName = getArguments().getString("radioName");
        broadcastId = getArguments().getString("broadcastId");
        isNewRadio = getArguments().getBoolean("isNewRadio");
        // The inflated views are cached in view, so when the view is recreated the scroll and
        // refresh listeners are not added a second time.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_radio_mode1, null);
            headerView = inflater.inflate(R.layout.fragment_radio_station_header, null);
            bannerTopMarginView = headerView.findViewById(R.id.bannerTopMarginView);
            if (ViewUtil.isWhiteTheme()) {
                bannerTopMarginView.setVisibility(View.VISIBLE);
            } else {
                bannerTopMarginView.setVisibility(View.GONE);
            }
            ryContainer = headerView.findViewById(R.id.ry_container);
            ryContainer.setVisibility(View.VISIBLE);
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            ViewUtil.isVideoAutoPlay();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Any state other than 0, which is SCROLL_STATE_IDLE, counts as scrolling.
                    isScrolling = newState != 0;
                    LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // A video player is chosen only once scrolling settles and autoplay is on, and
                    // only among the visible rows; it is stored in jzPlayer so stopVideoPlay can
                    // pause it later.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (ViewUtil.isVideoAutoPlay()) {
                            jzPlayer = AutoPlayUtils.onScrollPlayVideoRecommendAdapter(
                                    recyclerView,
                                    llm.findFirstVisibleItemPosition(),
                                    llm.findLastVisibleItemPosition());
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
            // Only pull-down refresh is used, and it reruns both requests.
            refreshLayout.setEnableLoadmore(false);
            refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    super.onRefresh(refreshLayout);
                    getProgramList();
                    getRadioStationDetails();
                }
            });
        }
        // Both requests run on every onCreateView, including when the cached view is reused.
        getProgramList();
        getRadioStationDetails();

        // A new adapter and header wrapper are built over the same typeAllList each time; because
        // the wrapper is new, its header count is 0 and the header is attached.
        adapter = new RecommendAdapter(context, typeAllList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        headerViewAdapter = new HeaderViewAdapter(adapter);
        recyclerView.setAdapter(headerViewAdapter);
        if (headerViewAdapter.getHeadersCount() == 0) {
            headerViewAdapter.addHeaderView(headerView);
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The header was inflated without a parent, so it gets explicit params with its width
        // forced to the full screen width.
        layoutParams.width = Screen.width;
        headerView.setLayoutParams(layoutParams);
        return view;
    }

    private void getRadioStationDetails() {
        // Anonymous users are identified by Constants.UNIQUE_ID, and logged-in users by their app
        // user id.
        String appUserId = Constants.UNIQUE_ID;
        if (UserInfo.isLogin()) {
            appUserId = UserInfo.getBase().getAppUserId();
        }
        new RadioApi().getRadioDetail(context, broadcastId, appUserId, radioStationId, new AppCallBack<RadioDetailBean>(context) {
            @Override
            public void onResultOk(RadioDetailBean result) {
                super.onResultOk(result);
                // The refresh spinner is stopped both here and in onNull, so a pull-to-refresh
                // never stays stuck after this request.
                refreshLayout.finishRefreshing();
                // Filtering runs before the copy, so sections with no items never reach the
                // adapter.
                filterEmptyData(result);
                // A null list leaves the previous banners or sections in place, while an empty
                // banner list reaches initBanner and hides the banner.
                if (result.getBannerList() != null) {
                    bannerList.clear();
                    bannerList.addAll(result.getBannerList());
                    initBanner(headerView);
                }
                if (result.getCons() != null) {
                    typeAllList.clear();
                    typeAllList.addAll(result.getCons());
                    // The wrapper is notified, so the header and every section row are rebound.
                    headerViewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishRefreshing();
            }
        });
    }

    /**
     * Drops, in place, every section whose detail list is null or empty; iterator.remove avoids a
     * ConcurrentModificationException. For example, sections with 4, 0 and null items leave only
     * the first.
     */
    private void filterEmptyData(RadioDetailBean data) {
        if (data != null) {
            if (data.getCons() != null) {
                Iterator<RecommendBean.ConBean> it = data.getCons().iterator();
                while (it.hasNext()) {
                    List<RecommendBean.ConBean.DetailListBean> detailList = it.next().getDetailList();
                    if (detailList == null || detailList.size() == 0) {
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * Reloads the schedule only when the current column id is "-1" and the current entity's
     * channel id equals this fragment's broadcastId.
     */
    public void songChange() {
        if (Constants.curColumnId.equals("-1") && Constants.curEntity != null) {
            if (Constants.curEntity.getChannelId().equals(broadcastId)) {
                getProgramList();
            }
        }
    }

    private void getProgramList() {
        // Both bounds are today's date, so only today's schedule is requested.
        String dateFrom = DateUtil.getYMD(new Date());
        String dateTo = DateUtil.getYMD(new Date());
        String appUserId = Constants.UNIQUE_ID;
        if (UserInfo.isLogin()) {
            appUserId = UserInfo.getBase().getAppUserId();
        }
        new RadioApi().getProgramList(context, Constants.UNIQUE_ID, broadcastId, dateFrom, dateTo, appUserId, new AppCallBack<ProgramListModel>(context) {
            @Override
            public void onResultOk(ProgramListModel result) {
                super.onResultOk(result);
                if (result != null) {
                    broadcastName = result.getBroadcastName();
                    programList.clear();
                    // Only the first entry of getCon is used.
                    if (result.getCon() != null && !result.getCon().isEmpty() && result.getCon().get(0) != null && result.getCon().get(0).getProgamlist() != null) {
                        for (int i = 0; i < result.getCon().get(0).getProgamlist().size(); i++) {
                            // Each program is stamped with the broadcast name; programs whose type
                            // is not "2" also get the broadcast play URL, overwriting their own.
                            result.getCon().get(0).getProgamlist().get(i).setBroadcastName(result.getBroadcastName());
                            if (!result.getCon().get(0).getProgamlist().get(i).getType().equals("2")) {
                                result.getCon().get(0).getProgamlist().get(i).setPlayUrl(result.getBroadcastPlayUrl());
                            }
                        }
                        programList.addAll(result.getCon().get(0).getProgamlist());
                    }
                    // Falls back to the video play URL when the broadcast play URL is null or
                    // empty.
                    playUrl = result.getBroadcastPlayUrl();
                    if (TextUtils.isEmpty(playUrl)) {
                        playUrl = result.getBroadcastVideoPlayUrl();
                    }
                    interactiveModelType = result.getInteractiveModelType();
                    // The pager adapter is rebuilt from the new fields on every response and then
                    // notified.
                    initScrollPager(headerView);
                    zoomAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResultError(ProgramListModel result) {
                super.onResultError(result);
                // Stops the refresh spinner when the schedule request fails.
                refreshLayout.finishRefreshing();
            }
        });
    }

    /**
     * Reads programList, interactiveModelType, playUrl and broadcastName, so it must run after
     * getProgramList has set them.
     */
    private void initScrollPager(View view) {
        viewPager = (ZoomViewPager) view.findViewById(R.id.viewpager);
        zoomAdapter = new ZoomAdapter(context, viewPager, programList, interactiveModelType, playUrl, broadcastName);
        viewPager.setAdapter(zoomAdapter);
        // Setting the offscreen limit to the program count keeps every page alive; with no
        // programs ViewPager raises the value to its minimum of 1.
        viewPager.setOffscreenPageLimit(programList.size());
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        setViewPagerSpeed(200);//动画时间
        // The pager container is shown only when there are programs and the station is not flagged
        // isNewRadio.
        if (programList != null && programList.size() > 0) {
            if (isNewRadio) {
                ryContainer.setVisibility(View.GONE);
            } else {
                ryContainer.setVisibility(View.VISIBLE);
            }
        } else {
            ryContainer.setVisibility(View.GONE);
        }
    }

    private void initBanner(View view) {
        rlBanner = view.findViewById(R.id.rl_banner);
        if (bannerList != null && bannerList.size() > 0) {
            banner = view.findViewById(R.id.banner);
            rlBanner.setVisibility(View.VISIBLE);
            // Style 3 and position -1 are passed unchanged to BannerUtil.getStyle; round corners
            // are turned on only when it returns ROUND_CORNER.
            int style = 3;
            int position = -1;
            BannerStyle bannerStyle = BannerUtil.getStyle(style, false, position);
            boolean isRoundCorner = bannerStyle == BannerStyle.ROUND_CORNER;
            BannerUtil.handleImageLoader(banner, bannerList, bannerStyle, isRoundCorner);
            banner.setIndicator(new BannerIndicator(context));
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The click position indexes bannerList directly, so the list must stay in
                    // step with the images handed to the loader.
                    BannerClickHandler.getInstance().onBannerClick(context, bannerList.get(position), 1);
                }
            });
            banner.start();
        } else {
            rlBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Uses reflection to replace ViewPager's private mScroller with a FixedSpeedScroller using an
     * AccelerateInterpolator, then sets its duration, which is 200 from initScrollPager. If any
     * step throws, the error is printed and whatever scroller is in place is kept.
     */
    private void setViewPagerSpeed(int paramInt) {
        try {
            Field localField = ViewPager.class.getDeclaredField("mScroller");
            localField.setAccessible(true);
            scroller = new FixedSpeedScroller(context, new AccelerateInterpolator());
            localField.set(viewPager, scroller);
            scroller.setmDuration(paramInt);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (instance == this)
            instance = null;
        // The banner is stopped here as well as in onStop; onStart restarts it.
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground stops the video, as losing user visibility does.
        stopVideoPlay();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            stopVideoPlay();
        }
    }

    /**
     * Does nothing unless autoplay has stored a player. The first block asks AutoPlayUtils to stop
     * playback among the visible rows and keeps the player it returns; the second pauses that
     * player's media and sets its pause state. Each block catches its own exception, so a failure
     * in the first does not skip the second.
     */
    private void stopVideoPlay() {
        if (jzPlayer != null) {
            try {
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                jzPlayer = AutoPlayUtils.onStopVideoRecommendAdapter(
                        recyclerView,
                        llm.findFirstVisibleItemPosition(),
                        llm.findLastVisibleItemPosition());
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

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart, which restarts the carousel when the fragment is visible again.
        if (banner != null) {
            banner.stop();
        }
    }
}
