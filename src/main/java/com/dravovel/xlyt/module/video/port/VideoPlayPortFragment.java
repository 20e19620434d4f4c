/*
 * Shows a vertically paged list of videos, one per screen, and plays whichever page is current,
 * with a side drawer listing the same videos. Data comes from getVideoList or getSmallVideoList,
 * depending on the UI mode, and lands in the shared videoList that backs both the pager adapter
 * and the drawer adapter. addListener wires the pager callbacks so that each settled page calls
 * playVideo, which binds the player views of the first attached child and installs the prepare,
 * info, completion, seek and error listeners. Playback events become report entities through
 * action. EventBus handlers, registered in onCreateView and removed in onDestroyView, patch
 * praise, comment and follow state into videoList, while visibility and stop callbacks pause
 * through onStopPlay and restart through resumePlay.
 */
package com.dravovel.xlyt.module.video.port;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.donkingliang.headerviewadapter.adapter.HeaderViewAdapter;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.smallVideo.SmallVideoApi;
import com.dravovel.xlyt.Api.smallVideo.SmallVideoBean;
import com.dravovel.xlyt.Api.video.VideoApi;
import com.dravovel.xlyt.Api.video.bean.VideoListBean;
import com.dravovel.xlyt.Api.video.bean.VideosBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentNumUpdateEvent;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.floatBar.FloatWindowPlayBar;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.ijk.widget.IjkVideoView;
import com.dravovel.xlyt.module.live.chatroom.FollowEvent;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.single.AlbumHostAdapter;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.module.video.BaseMediaControl;
import com.dravovel.xlyt.module.video.VideoEvent;
import com.dravovel.xlyt.module.video.cache.PreloadManager;
import com.dravovel.xlyt.util.AnimationUtil;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.SpApp;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoPlayPortFragment extends AppLazyFragment {

    /**
     * One list instance shared by the pager adapter and the drawer adapter and never reassigned,
     * so changes made here show up in both once they are notified; currentPosition and the event
     * handlers index into it.
     */
    private List<VideosBean> videoList = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * hostRecyclerView is a horizontal list fed by hostList; childRecyclerView is the side drawer
     * built over videoList.
     */
    private RecyclerView hostRecyclerView,childRecyclerView;
    /**
     * Rebuilt with a new instance on each non-merge success of getVideoList, so addListener must
     * run again after every rebuild, because the pager listener is set on the manager instance.
     */
    private PagerLayoutManager layoutManager;
    private VideoListPortAdapter videoAdapter;
    private LinearLayoutManager childLayoutManager;
    private VideoChildListAdapter childListAdapter;

    /**
     * Wraps childListAdapter so that one header and, at most, one "暂无更多" footer can be placed
     * around the drawer items.
     */
    private HeaderViewAdapter headerViewAdapter;
    private RefreshLayout refreshLayout;
    private LinearLayout loadingView;
    /**
     * layoutOutRoot is the drawer overlay: openChildAnim makes it visible and closeChildAnim hides
     * it when its animation ends. A tap on layoutBlank closes the drawer.
     */
    private View layoutOutRoot, layoutBlank, footer;

    /**
     * These three views are looked up again on every playVideo call from the current page's item
     * view, so they point at that page only and stay null until the first play.
     */
    private PortMediaControl mediaController;
    private IjkVideoView videoView;
    private ImageView coverImg;

    private TextView tvCollectionTitle;
    private AlbumHostAdapter hostAdapter;
    private List<AnchorpersonListEntity> hostList = new ArrayList<>();


    //mediaControl
    private TextView tvComment;
    /**
     * Bound in playVideo together with tvComment and viewFlipper; the event handlers and
     * refreshVideoInfo write to whichever item was bound last.
     */
    private TextView tvPraise;
    private ViewFlipper viewFlipper;

    private Context context;
    /**
     * When this listener is set, playVideo hands off to it right after binding the views and
     * installs none of the player listeners; clearListener sets it back to null.
     */
    private OnVideoPlayListener onVideoPlayListener;

    /**
     * Fetched lazily in requestAudioFocus and set back to null in abandonAudioFocus, so the next
     * request after an abandon fetches the service again.
     */
    private AudioManager mAudioMgr;

    /**
     * False while a PRE_LOAD page request is in flight; every callback of that request sets it
     * back to true. It gates the prefetch in onPageSelected and hides the "last video" toast while
     * a fetch is pending.
     */
    private boolean isPreLoaded;
    /**
     * Index into videoList of the page being played; playVideo, refreshVideoInfo and the reports
     * all read videoList.get(currentPosition).
     */
    private int currentPosition = 0;
    /**
     * mIsNext and releasePosition are written by onPageRelease and read by the next onPageSelected
     * to tell a forward arrival at the end of the list from a bounce.
     */
    private boolean mIsNext;
    private int releasePosition;
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener = null;

    /**
     * Set once the last page has been reached, so a second arrival at the bottom only shows the
     * toast instead of playing again.
     */
    private boolean isScrollToLastPage = false;
    /**
     * Reset to 5 by each non-retry playVideo and decremented by each error, so one video gets at
     * most five retries two seconds apart; a sixth error schedules nothing.
     */
    private int retryPlayCount = 5;
    /**
     * Read from the arguments; it is passed to the small-video API and lets onPrepared start
     * playback even when the fragment is not visible.
     */
    private boolean isFromTurn;

    /**
     * Page number sent to the small-video API. It is reset to 0 by pull-to-refresh and replaced by
     * the server's current page on success; in REFRESH_LOAD_MORE it is reloaded from SpApp before
     * each request.
     */
    private int pageIndex = 0;
    /**
     * Set by the login and follow events and not reset anywhere in this class; once true,
     * getVideoList merges into the existing list instead of rebuilding it, and playVideo redraws
     * the praise and host views.
     */
    private boolean isRefreshDataStatus;

    private String correlateId;//合辑id，资讯视频
    private int videoType;//视频类型 12资讯视频，16短视频
    private int videoUIType;//视频UI类型 0正常框架，1类短视频模式，2类合辑模式

    /**
     * PRE_LOAD only prefetches the next page when the list already holds at least this many items.
     */
    private static final int PER_PAGE_SIZE = 20;//返回接口参数
    /**
     * Position restored from SpApp in the cached mode; onInitComplete scrolls there once if it is
     * above 0.
     */
    private int selectPosition = 0;//选中页面
    /**
     * Makes sure the restore scroll in onInitComplete happens only on the first init.
     */
    private boolean isFirst = true;
    /**
     * Milliseconds shared by the drawer slide, the title and host fades, and the resume delay
     * after a drawer tap.
     */
    private static final int DURATION = 250;

    /**
     * The item that reports describe; playVideo sets it to the current page, and getVideoList sets
     * it to the returned videoInfo.
     */
    private VideosBean videosBean = new VideosBean();

    /**
     * Cleared for videoType 12, which makes getVideoList use the single returned videoInfo instead
     * of the returned list.
     */
    private boolean isCollection  = true;//点击列表
    /**
     * Together with bPauseByUser, decides whether resumePlay may restart: it starts if the pause
     * came from a reply, or if the user did not pause.
     */
    private boolean bPauseByReply = false;
    private boolean bPauseByUser = false;
    private boolean isVisibleToUser;
    private boolean isOnStop;


    /**
     * Set to "0" by the error listener and back to "1" when a prepared video starts; it is sent
     * with the completion report.
     */
    private String available_flag = "1";
    /**
     * Buffer statistics summed over BUFFERING_START and BUFFERING_END pairs, reported and reset on
     * each completion.
     */
    private long buffer_time = 0;
    private int buffer_count = 0;
    private long startBufferTime = 0;
    private long endBufferTime = 0;
    /**
     * Reset by every playVideo so that the first buffering start of a video does not show the
     * loading view.
     */
    boolean isFirstBuffing = true;


    /**
     * Packs every option into a Bundle that onCreateView reads back; there, a missing videoType
     * falls back to 12 and a missing videoUIType falls back to 0.
     */
    public static VideoPlayPortFragment newInstance(boolean asActivity, String correlateId, int videoType, int videoUIType,boolean isFromTurn) {
        VideoPlayPortFragment fragment = new VideoPlayPortFragment();
        Bundle args = new Bundle();
        args.putBoolean("asActivity", asActivity);
        args.putString("correlateId", correlateId);
        args.putInt("videoType", videoType);
        args.putInt("videoUIType", videoUIType);
        args.putBoolean("isFromTurn",isFromTurn);
        if (fragment.isAdded()) {
            fragment.getArguments().putAll(args);
        } else {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapters, API callbacks, SpApp storage and toasts used throughout.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_play_port, null);
        // Paired with the unregister in onDestroyView, so the subscribers below receive events
        // only while the view exists.
        EventBus.getDefault().register(this);

        isFromTurn = getArguments().getBoolean("isFromTurn");
        correlateId = getArguments().getString("correlateId");
        videoType = getArguments().getInt("videoType", 12);
        videoUIType = getArguments().getInt("videoUIType", 0);

        // With type 12, getVideoList takes the single-video branch and adds only
        // info.getVideoInfo().
        if (videoType == 12) {
            isCollection = false;
        }

        // Must run before any loading: it creates refreshLayout and the drawer adapters, and in
        // every mode except DEFAULT it also creates videoAdapter and the pager manager that the
        // branches below rely on.
        initView(view);
        initAudioManager();

        //停音频
        MyPlayer.getInstance().mPause();
        // Only an activity-hosted instance loads here; otherwise the only loading in this class is
        // fetchData, which has the DEFAULT and PRE_LOAD branches but not the cached one.
        if (getArguments().getBoolean("asActivity")) {
            if (videoUIType == VideoUIType.DEFAULT) {
                getVideoList();
            } else if (videoUIType == VideoUIType.PRE_LOAD) {
                isPreLoaded = false;
                getSmallVideoList();
            } else {
                // The remaining mode reads the list and the position saved under correlateId from
                // SpApp and makes no request; selectPosition then drives the one-time scroll in
                // onInitComplete.
                selectPosition = currentPosition = SpApp.INSTANCE.getVideoSmallPos(context, correlateId);
                List<VideosBean> list = SpApp.INSTANCE.getVideoSmallList(context, correlateId);
                videoList.addAll(list);
                preloadImageCover(list);
                videoAdapter.notifyDataSetChanged();
            }
        }

        return view;
    }

    /**
     * Does nothing before initView has found refreshLayout; otherwise it toggles pull-to-refresh
     * and over-scroll together.
     */
    public void enableRefresh(boolean enable){
        if (refreshLayout != null)
        {
            refreshLayout.setEnableRefresh(enable);
            refreshLayout.setEnableOverScroll(enable);
        }
    }

    //刷新UI模式
    private void handleDiffUI(){
        // PRE_LOAD allows only pull-to-refresh, REFRESH_LOAD_MORE allows refresh and load-more,
        // and every other mode allows neither; over-scroll is off in all three.
        if (videoUIType == VideoUIType.PRE_LOAD) {
            refreshLayout.setEnableOverScroll(false);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadmore(false);
        } else if (videoUIType == VideoUIType.REFRESH_LOAD_MORE) {
            refreshLayout.setEnableOverScroll(false);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadmore(true);
        } else {
            refreshLayout.setEnableOverScroll(false);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadmore(false);
        }
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resets the page and the saved position to 0, so the reply takes the pageIndex ==
                // 0 branch that clears videoList before adding the new page.
                pageIndex = 0;
                SpApp.INSTANCE.putVideoSmallPageIndex(context, correlateId, pageIndex);
                SpApp.INSTANCE.putVideoSmallPos(context, correlateId, 0);
                currentPosition = selectPosition = 0;
                getSmallVideoList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Reuses the current pageIndex; in REFRESH_LOAD_MORE, getSmallVideoList replaces
                // it with the page index that the previous success saved.
                getSmallVideoList();
            }
        });
    }

    /**
     * Same loading choice as the activity-hosted path in onCreateView, without the cached branch.
     */
    @Override
    public void fetchData() {
        if (videoUIType == VideoUIType.DEFAULT) {
            getVideoList();
        } else if (videoUIType == VideoUIType.PRE_LOAD) {
            isPreLoaded = false;
            getSmallVideoList();
        }
    }

    private void initView(View view) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        layoutOutRoot = view.findViewById(R.id.layout_out_root);
        layoutBlank = view.findViewById(R.id.layout_blank);
        tvCollectionTitle = view.findViewById(R.id.tv_collection_title);

        hostRecyclerView = view.findViewById(R.id.host_recycler_view);
        // The adapter holds the same hostList that getVideoList clears, refills and notifies.
        hostAdapter = new AlbumHostAdapter(context, hostList, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        hostRecyclerView.setLayoutManager(linearLayoutManager);
        hostRecyclerView.setAdapter(hostAdapter);

        //右侧合集列表
        childRecyclerView = view.findViewById(R.id.child_recycler_view);
        childListAdapter = new VideoChildListAdapter(context,videoList);
        headerViewAdapter = new HeaderViewAdapter(childListAdapter);
        childLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        childRecyclerView.setLayoutManager(childLayoutManager);
        childRecyclerView.setAdapter(headerViewAdapter);

        // The header is added once below; the footer is built here but only attached by
        // getVideoList, when the content is taller than the screen.
        View  headView = View.inflate(context,
            R.layout.header_video_port_child, null);

        //footer设置为“暂无更多”
        footer = View.inflate(context, R.layout.header_video_port_child, null);
        TextView textView = (TextView) footer.findViewById(R.id.tv_name);
        textView.setText("暂无更多");
        // 4dp converted to pixels: at a density of 2 this gives about 8px on the left and 16px
        // above and below the footer text.
        int paddingAll = Util.dip2px(context, 4);
        textView.setPadding(paddingAll, paddingAll * 2, 0, paddingAll * 2);

        headerViewAdapter.addHeaderView(headView);

        //刷新样式
        handleDiffUI();

        // In DEFAULT the pager adapter needs the videoInfo from the reply, so getVideoList builds
        // it and calls addListener.
        if (videoUIType != VideoUIType.DEFAULT) {
            videoAdapter = new VideoListPortAdapter(context, videoList, videoType, videoUIType,null);
            layoutManager = new PagerLayoutManager(context, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(videoAdapter);
            addListener();
        }
    }

    private void getVideoList() {
        new VideoApi().getVideoList(context, String.valueOf(videoType), correlateId, "0", new AppCallBack<VideoListBean>(context) {
            @Override
            public void onResultOk(VideoListBean info) {
                super.onResultOk(info);
                // Collection mode uses the returned list; otherwise the else branch below uses the
                // single videoInfo.
                if (isCollection) {
                    if (info.getVideoList() != null && info.getVideoList().size() > 0) {
                        preloadImageCover(info.getVideoList());

                        // Merge path: for every returned item with the same id as an existing one,
                        // only the praise state and host list are copied; returned items with no
                        // match are ignored. The early return skips the header update below.
                        if (isRefreshDataStatus) {
                            List<VideosBean> list = info.getVideoList();
                            for (int i = 0; i < list.size(); i++) {
                                for (int j = 0; j < videoList.size(); j++) {
                                    if (list.get(i).getId().equals(videoList.get(j).getId())) {
                                        videoList.get(j).setIsPraise(list.get(i).getIsPraise());
                                        videoList.get(j).setAnchorpersonList(list.get(i).getAnchorpersonList());
                                    }
                                }
                            }
                            refreshVideoInfo();
                            return;
                        } else {
                            videoList.addAll(info.getVideoList());
                            // Estimates the drawer height as 136dp per item plus 48dp and adds the
                            // footer once it exceeds the screen; the footer count check stops a
                            // second add. At a density of 3 on a 1920px screen, 4 items give
                            // 1776px (no footer) and 5 give 2184px (footer).
                            if ((info.getVideoList().size()* Util.dip2px(context,34*4)+Util.dip2px(context,48))
                                > Screen.height && headerViewAdapter.getFootersCount() != 1) {
                                headerViewAdapter.addFooterView(footer);
                            }
                            // A new adapter and layout manager replace the old ones, so
                            // addListener must rewire the pager and click callbacks.
                            videoAdapter = new VideoListPortAdapter(context, videoList, videoType, videoUIType, info.getVideoInfo());

                            layoutManager = new PagerLayoutManager(context, RecyclerView.VERTICAL, false);
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setAdapter(videoAdapter);
                            // Highlights the first drawer entry, which matches the pager's
                            // starting page.
                            childListAdapter.setSelectPosition(0);
                            addListener();
                        }
                    }
                } else {
                    // Same merge as in collection mode, matched against the returned list.
                    if (isRefreshDataStatus) {
                        List<VideosBean> list = info.getVideoList();
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < videoList.size(); j++) {
                                if (list.get(i).getId().equals(videoList.get(j).getId())) {
                                    videoList.get(j).setIsPraise(list.get(i).getIsPraise());
                                    videoList.get(j).setAnchorpersonList(list.get(i).getAnchorpersonList());
                                }
                            }
                        }
                        refreshVideoInfo();
                        return;
                    } else {
                        // Only the single videoInfo joins the list, so the footer estimate below
                        // uses one item: 136dp plus 48dp.
                        videoList.add(info.getVideoInfo());
                        if (Util.dip2px(context,34*4)+Util.dip2px(context,48)
                            > Screen.height && headerViewAdapter.getFootersCount() != 1) {
                            headerViewAdapter.addFooterView(footer);
                        }
                        videoAdapter = new VideoListPortAdapter(context, videoList, videoType, videoUIType, info.getVideoInfo());
                        layoutManager = new PagerLayoutManager(context, RecyclerView.VERTICAL, false);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setAdapter(videoAdapter);
                        childListAdapter.setSelectPosition(0);
                        addListener();
                    }
                }

                // Fills the title and hosts from the reply's videoInfo, clearing hostList first so
                // that repeated loads do not stack hosts.
                if (info.getVideoInfo() != null) {
                    videosBean = info.getVideoInfo();
                    hostList.clear();
                    tvCollectionTitle.setText(info.getVideoInfo().getVideoTitle());
                    if (info.getVideoInfo().getAnchorpersonList() != null) {
                        hostList.addAll(info.getVideoInfo().getAnchorpersonList());
                    }
                    hostAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResultError(VideoListBean info) {
                super.onResultError(info);
                // Shows the server's description of the failure.
                YToast.shortToast(context, info.getDes());
            }
        });
    }

    private void getSmallVideoList() {
        if (videoUIType == VideoUIType.REFRESH_LOAD_MORE) {
            // Continues from the page saved in SpApp, so load-more resumes where the last saved
            // request ended for this correlateId.
            pageIndex = SpApp.INSTANCE.getVideoSmallPageIndex(context, correlateId);
        }
        // REFRESH_LOAD_MORE sends "0" and every other mode sends "1" as the type argument.
        String type = videoUIType == VideoUIType.REFRESH_LOAD_MORE? "0" : "1";
        new SmallVideoApi().getSmallVideoList(isFromTurn,context, correlateId,type,String.valueOf(pageIndex),
            UserInfo.getBase().getAppUserId(),  new AppCallBack<SmallVideoBean>(context) {

            @Override
            public void onResultOk(SmallVideoBean info) {
                super.onResultOk(info);
                // Any reply ends the in-flight state, whether or not it carries items.
                isPreLoaded = true;
                if (info.getCon() != null && info.getCon().size() > 0) {
                    preloadImageCover(info.getCon());

                    // Page 0 means a first load or a refresh, so the old items are replaced rather
                    // than appended.
                    if (pageIndex == 0) {
                        videoList.clear();
                        refreshLayout.finishRefreshing();
                    }

                    //有更多情况下，才修改当前position，延迟保证自动滚动在播放器完成后执行
                    if (pageIndex != 0 && videoUIType == VideoUIType.REFRESH_LOAD_MORE) {
                        // After a load-more, the pager advances one item after 500 ms;
                        // finishLoadmore is also delayed until then.
                        refreshLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                currentPosition += 1;
                                refreshLayout.finishLoadmore();
                                recyclerView.scrollToPosition(currentPosition);
                                layoutManager.scrollToPositionWithOffset(currentPosition, 0);
                            }
                        }, 500);
                    }

                    // Takes the page from the server instead of incrementing it locally, and in
                    // REFRESH_LOAD_MORE saves both the whole list and that page for the cached
                    // mode.
                    pageIndex = info.getCurrentPage();
                    videoList.addAll(info.getCon());
                    if (videoUIType == VideoUIType.REFRESH_LOAD_MORE) {
                        SpApp.INSTANCE.putVideoSmallList(context, correlateId, videoList);
                        SpApp.INSTANCE.putVideoSmallPageIndex(context, correlateId, pageIndex);
                    }

                    videoAdapter.notifyDataSetChanged();
                    // Installs the pager and click listeners again on the existing managers,
                    // replacing the earlier ones.
                    addListener();
                } else {
                    // An empty page ends the refresh; during a load-more in REFRESH_LOAD_MORE it
                    // also ends the spinner and shows "暂无更多".
                    refreshLayout.finishRefreshing();
                    if (videoUIType == VideoUIType.REFRESH_LOAD_MORE && pageIndex > 0) {
                        refreshLayout.finishLoadmore();
                        YToast.shortToast(context, "暂无更多");
                    }
                }
            }

            @Override
            public void onResultError(SmallVideoBean info) {
                super.onResultError(info);
                // Each failure path ends the in-flight state and stops both spinners, so the
                // refresh layout never stays stuck loading.
                isPreLoaded = true;
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                YToast.shortToast(context, info.getDes());
            }

            @Override
            public void onNull() {
                super.onNull();
                isPreLoaded = true;
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                isPreLoaded = true;
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * Needs layoutManager and videoAdapter to exist, so it runs only after the pager has been
     * built or data has arrived.
     */
    private void addListener() {
        layoutManager.setOnPagerListener(new OnPagerListener() {
            @Override
            public void onInitComplete() {
                // The first init in REFRESH_LOAD_MORE with a saved position above 0 scrolls there
                // after 100 ms instead of playing; the selection that follows then starts
                // playback.
                if (videoUIType == VideoUIType.REFRESH_LOAD_MORE && isFirst && selectPosition > 0) {
                    isFirst = false;
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.scrollToPosition(selectPosition);
                            layoutManager.scrollToPositionWithOffset(selectPosition, 0);
                        }
                    }, 100);
                } else {
                    //播放视频,第一次进入需要播放
                    playVideo(false);
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Going forward, the outgoing page is the first attached child (index 0); going
                // back, it is the second (index 1).
                mIsNext = isNext;
                releasePosition = position;
                int index;
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                releaseVideo(index);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                //滚动后处理
                if (videoType != 16) {
                    //不是短视频列表不滚动
                    return;
                }

                // Only videoType 16 gets this far. The pager reporting position 0 at the bottom
                // after a forward move, or on a one-item list, means the end of the list: with 10
                // items, a release at position 8 sets currentPosition to 9.
                if (position == 0 && isBottom && (mIsNext || videoList.size() == 1)) {
                    if (releasePosition == videoList.size() - 2) {
                        currentPosition = videoList.size() - 1;
                    }
                    // The first arrival at the end plays if it came from a forward move; a
                    // backward arrival, or any later arrival, only shows the "last video" toast.
                    if (!isScrollToLastPage) {
                        isScrollToLastPage = true;
                        if (mIsNext) {
                            playVideo(false);
                        } else {
                            // In PRE_LOAD the toast waits until no page request is in flight,
                            // because a pending fetch may still add items.
                            if (videoUIType == VideoUIType.PRE_LOAD) {
                                if (isPreLoaded) {
                                    YToast.shortToast(context, "已是最后一个视频");
                                }
                            } else {
                                YToast.shortToast(context, "已是最后一个视频");
                            }
                            currentPosition = videoList.size() - 1;
                        }
                    } else {
                        if (videoUIType == VideoUIType.PRE_LOAD) {
                            if (isPreLoaded) {
                                YToast.shortToast(context, "已是最后一个视频");
                            }
                        } else {
                            YToast.shortToast(context, "已是最后一个视频");
                        }
                        currentPosition = videoList.size() - 1;
                    }
                } else {
                    // A normal page change clears the end-of-list flag and plays the selected
                    // page.
                    isScrollToLastPage = false;
                    currentPosition = position;
                    playVideo(false);
                }

                childListAdapter.setSelectPosition(currentPosition);
                // REFRESH_LOAD_MORE saves the position for the cached mode. PRE_LOAD fetches the
                // next page when moving forward onto the second-to-last item of a list of at least
                // 20: with 20 items, that is reaching index 18.
                if (videoUIType == VideoUIType.REFRESH_LOAD_MORE) {
                    SpApp.INSTANCE.putVideoSmallPos(context, correlateId, currentPosition);
                } else if (videoUIType == VideoUIType.PRE_LOAD) {
                    //类短视频接口获取
                    //最后1行未完全显示，所以提前
                    if (isPreLoaded && videoList.size() >= PER_PAGE_SIZE && mIsNext && currentPosition == videoList.size() - 2) {
                        isPreLoaded = false;
                        getSmallVideoList();
                    }
                }
            }
        });

        // A tap on a pager item opens the drawer.
        videoAdapter.setOnChildClickListener(new VideoListPortAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(int position) {
                openChildAnim();
            }
        });

        layoutBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeChildAnim();
            }
        });

        childListAdapter.setOnItemClickListener(new VideoChildListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
               // Choosing another entry stops the current player and jumps the pager there.
               // Choosing the playing entry while it is paused resumes after DURATION, the same
               // length as the closing slide.
               if (currentPosition!=position){
                   stop();
                   currentPosition = position;
                   recyclerView.scrollToPosition(position);
                   layoutManager.scrollToPositionWithOffset(position,0);

                   // Sets the end-of-list flag to match the target, so a later bottom arrival in
                   // onPageSelected toasts instead of replaying.
                   if (currentPosition == videoList.size()-1){
                       isScrollToLastPage = true;
                   }else{
                       isScrollToLastPage = false;
                   }
                   // Puts the chosen drawer entry 100dp from the top: at a density of 3 this is
                   // 300px.
                   int dis = (int) (Screen.density*100);
                   childLayoutManager.scrollToPositionWithOffset(currentPosition, dis);
               }else {
                   if (!videoView.isPlaying()){
                       recyclerView.postDelayed(new Runnable() {
                           @Override
                           public void run() {
                               resumePlay();
                           }
                       }, DURATION);
                   }
               }

                // The drawer closes in both cases.
                closeChildAnim();
            }
        });
    }

    /**
     * Blocks pager scrolling while the drawer is open, slides the drawer in, fades in the title
     * and hosts, and scrolls the drawer to the current entry.
     */
    private void openChildAnim(){
        layoutOutRoot.setVisibility(View.VISIBLE);
        layoutManager.setScrollEnabled(false);

        //右侧移动动画
        TranslateAnimation translateAnimation = AnimationUtil.moveViewRightToLocation(DURATION);
        translateAnimation.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {
                tvCollectionTitle.animate().alpha(1f).setDuration(DURATION).start();
                hostRecyclerView.animate().alpha(1f).setDuration(DURATION).start();

                int dis = (int) (Screen.density*100);
                childLayoutManager.scrollToPositionWithOffset(currentPosition, dis);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Clearing first drops any slide that is still running, so the new one starts from its own
        // beginning.
        childRecyclerView.clearAnimation();
        childRecyclerView.setAnimation(translateAnimation);
    }

    /**
     * Re-enables pager scrolling and slides the drawer out; the overlay is only hidden in
     * onAnimationEnd, so it stays visible while the drawer moves.
     */
    private void closeChildAnim(){
        layoutManager.setScrollEnabled(true);

        //右侧移动动画
        TranslateAnimation translateAnimation = AnimationUtil.moveViewLocationToRight(DURATION);
        translateAnimation.setAnimationListener(new Animation.AnimationListener(){

            @Override
            public void onAnimationStart(Animation animation) {
                tvCollectionTitle.animate().alpha(0f).setDuration(DURATION).start();
                hostRecyclerView.animate().alpha(0f).setDuration(DURATION).start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutOutRoot.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        childRecyclerView.clearAnimation();
        childRecyclerView.setAnimation(translateAnimation);
    }

    /**
     * Requires a valid currentPosition and a first attached RecyclerView child that is the current
     * page, since every player view is looked up there.
     */
    private void playVideo(boolean isRetry) {
        videosBean = videoList.get(currentPosition);
        isFirstBuffing = true;
        if (!isRetry) {
            retryPlayCount = 5;
        }
        // With a one-page-per-screen pager, the first attached child is taken to be the current
        // page.
        View itemView = recyclerView.getChildAt(0);
        videoView = itemView.findViewById(R.id.video_view);
        mediaController = itemView.findViewById(R.id.media_controller);
        // The URL is passed through PreloadManager, which returns the path actually played.
        videoView.setVideoPath(PreloadManager.getInstance(context).getPlayUrl(videoList.get(currentPosition).getVideoUrl()));
        videoView.setRender(2);
        videoView.setMediaController(mediaController);
        loadingView = itemView.findViewById(R.id.loading_view);
        coverImg = itemView.findViewById(R.id.cover_img);

        tvComment = itemView.findViewById(R.id.tv_comment);
        tvPraise = itemView.findViewById(R.id.tv_praise);
        viewFlipper = itemView.findViewById(R.id.view_flipper);

        // Controller callbacks play or pause the bound player and send PLAY, PAUSE and DRAG
        // reports.
        mediaController.setListener(new BaseMediaControl.PlayListener() {
            @Override
            public void onResume() {
                // Focus is requested before resuming and abandoned before pausing, so focus
                // follows what the controller does.
                requestAudioFocus();
                resumePlay();

                Map<String,Object> map = new HashMap<>();
                map.put("video_url",videosBean.getVideoUrl());
                map.put("video_content_type","1");
                map.put("channel_id",videosBean.getChannelId());
                map.put("action_duration", videoView.getDuration());

                action(1,map);
                // Guards the index before reading the id; an empty id is reported as 0, any other
                // id is parsed as a long.
                if (videoList.size() > currentPosition) {
                    ReportActionEntity newActionEntity = new ReportActionEntity();
                    newActionEntity.setAction_type(ReportActionType.PLAY.getValue());
                    newActionEntity.setItem_type(7);
                    newActionEntity.setOrigin_item_id(StringUtils.isEmpty(videoList.get(currentPosition).getId())?0: Long.parseLong(videoList.get(currentPosition).getId()));
                    NewBlueRecord.action(newActionEntity);
                }
            }

            @Override
            public void onPause() {
                abandonAudioFocus();
                pause();
                Map<String,Object> map = new HashMap<>();
                map.put("video_url",videosBean.getVideoUrl());
                map.put("video_content_type","1");
                map.put("channel_id",videosBean.getChannelId());
                map.put("action_duration", videoView.getDuration());
                map.put("video_time_axis", videoView.getCurrentPosition());
                action(2,map);
                if (videoList.size() > currentPosition) {
                    ReportActionEntity newActionEntity = new ReportActionEntity();
                    newActionEntity.setAction_type(ReportActionType.PAUSE.getValue());
                    newActionEntity.setItem_type(7);
                    newActionEntity.setOrigin_item_id(StringUtils.isEmpty(videoList.get(currentPosition).getId())?0: Long.parseLong(videoList.get(currentPosition).getId()));
                    NewBlueRecord.action(newActionEntity);
                }
            }

            // Reports where the drag started and ended and the duration the controller passed in.
            @Override
            public void onSeekComplete(long origin, long seek, long duration) {
                Map<String,Object> map = new HashMap<>();
                map.put("video_url",videosBean.getVideoUrl());
                map.put("video_content_type","1");
                map.put("channel_id",videosBean.getChannelId());
                map.put("drag_start_time",origin);
                map.put("drag_duration",duration);
                map.put("drag_end_time",seek);


                action(3,map);

            }
        });

        mediaController.show();

        // The video view is made visible 300 ms after binding, and only if it is still bound.
        videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (videoView != null) {
                    videoView.setVisibility(View.VISIBLE);
                }
            }
        }, 300);

        // An external listener takes over: the method returns before any player listener is
        // installed and before refreshVideoInfo.
        if (onVideoPlayListener != null) {
            //点击item场景，列表播放
            onVideoPlayListener.onPlay();
            return;
        } else {
            // Starting waits until the player is prepared, and never starts once the fragment has
            // been stopped.
            videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    //prepare完后启动播放
                    if (isOnStop) {
                        //此时已经是stop状态，再点返回会显示该页面
                        return;
                    }
                    // Unless opened with isFromTurn, PRE_LOAD does not start while the fragment is
                    // hidden; setUserVisibleHint restarts it later through resumePlay.
                    if (!isFromTurn) {
                        if (videoUIType == VideoUIType.PRE_LOAD && !isVisibleToUser) {
                            return;
                        }
                    }
                    if (videoView != null) {
                        videoView.start();
                        available_flag = "1";
                        mediaController.show();
                        requestAudioFocus();
                        // The second argument is the id of the first list item, not of the current
                        // one.
                        UploadUserAction.UploadAction(videosBean.getId(), videoList.get(0).getId(), "3010", "18", "");
                        if (videoList.size() > currentPosition) {
                            ReportActionEntity newActionEntity = new ReportActionEntity();
                            newActionEntity.setAction_type(ReportActionType.PLAY.getValue());
                            newActionEntity.setItem_type(7);
                            newActionEntity.setOrigin_item_id(StringUtils.isEmpty(videoList.get(currentPosition).getId())?0: Long.parseLong(videoList.get(currentPosition).getId()));
                            NewBlueRecord.action(newActionEntity);
                        }
                    }
                }
            });

            videoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                    // Hides the loading view on every info event and ignores events while the
                    // player is not playing.
                    loadingView.setVisibility(View.GONE);
                    if (videoView != null && !videoView.isPlaying()) {
                        return true;
                    }
                    YLog.d("onInfo: what= " + what + ", extra= " + extra);
                    switch (what) {
                        case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                            YLog.d("MEDIA_INFO_BUFFERING_START:");
                            // The first buffering start after a play keeps the loading view
                            // hidden; later ones show it.
                            if (!isFirstBuffing) {
                                loadingView.setVisibility(View.VISIBLE);
                            }
                            isFirstBuffing = false;
                            startBufferTime = System.currentTimeMillis();
                            buffer_count++;
                            break;

                        case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                            YLog.d("MEDIA_INFO_BUFFERING_END:");
                            loadingView.setVisibility(View.GONE);
                            endBufferTime = System.currentTimeMillis();
                            // Adds the length of this stall to the total: a start at 1000 ms and
                            // an end at 1600 ms add 600 ms.
                            buffer_time += (endBufferTime - startBufferTime);

                            Map<String,Object> map = new HashMap<>();
                            map.put("video_url",videosBean.getVideoUrl());
                            map.put("video_content_type","1");
                            map.put("channel_id",videosBean.getChannelId());
                            map.put("action_duration", videoView.getDuration());
                            map.put("video_time_axis", videoView.getCurrentPosition());
                            action(6,map);
                            break;

                        case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                            YLog.d("MEDIA_INFO_VIDEO_RENDERING_START:");
                            // The first rendered frame fades out the cover image and hides the
                            // loading view.
                            coverImg.animate().alpha(0f).setDuration(250).start();
                            loadingView.setVisibility(View.GONE);

                            Map<String,Object> map1 = new HashMap<>();
                            map1.put("video_url",videosBean.getVideoUrl());
                            map1.put("video_content_type","1");
                            map1.put("channel_id",videosBean.getChannelId());
                            map1.put("action_duration", videoView.getDuration());
                            map1.put("video_time_axis", videoView.getCurrentPosition());

                            action(5,map1);
                            break;
                    }
                    return false;
                }
            });

            videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer mp) {
                    // On completion the video starts again, so it loops; the report before that
                    // describes the pass that just ended.
                    mediaController.show();
                    if (videoView != null) {
                        videoView.start();
                    }
                    if (videosBean!=null){
                        Map<String,Object> params = new HashMap<>();
                        params.put("video_url",videosBean.getVideoUrl());
                        params.put("video_content_type","1");
                        params.put("channel_id",videosBean.getChannelId());
                        // The float factor avoids integer division: 30000 of 60000 ms gives 0.5.
                        params.put("completion_rate",1f*videoView.getCurrentPosition()/videoView.getDuration());
                        params.put("action_duration",videoView.getDuration());
                        params.put("video_time_axis",videoView.getCurrentPosition());
                        // Average stall time: three stalls totalling 900 ms give 300. With no
                        // stalls the code sends 1 instead of dividing by zero.
                        params.put("avg_buffer_time",buffer_count==0?1:buffer_time/buffer_count);
                        params.put("lag_duration",buffer_time);
                        params.put("available_flag",available_flag);

                        action(4,params);
                        // Clears the counters so the next loop is measured on its own.
                        buffer_count = 0;
                        buffer_time = 0;
                    }
                }
            });

            videoView.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(IMediaPlayer mp) {
                    // Fades out the cover after a seek and starts again if the player is already
                    // playing.
                    coverImg.animate().alpha(0f).start();
                    if (videoView != null && videoView.isPlaying()){
                        videoView.start();
                    }
                }
            });

            videoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    // Marks the video unavailable and retries the same page after 2000 ms while
                    // retries remain.
                    available_flag = "0";
                    YLog.e("====onError======what=" + what + ", extra=" + extra);
                    if (retryPlayCount > 0) {
                        retryPlayCount--;
                        videoView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playVideo(true);
                            }
                        }, 2000);
                    }
                    return false;
                }
            });
        }

        // After a login or follow event, the newly bound item gets the merged praise and host
        // data.
        if (isRefreshDataStatus) {
            refreshVideoInfo();
        }
    }

    /**
     * Codes 1 to 6 map to PLAY, PAUSE, DRAG, STOP, LOADING and BUFFERING; any other code leaves
     * the action type unset. The item id comes from videosBean, with an empty id sent as 0.
     */
    private void action(int action,Map<String,Object> map){
        ReportActionEntity entity = new ReportActionEntity();
        if (action == 1)
            entity.setAction_type(ReportActionType.PLAY.getValue());
        else if (action == 2)
            entity.setAction_type(ReportActionType.PAUSE.getValue());
        else if (action == 3)
            entity.setAction_type(ReportActionType.DRAG.getValue());
        else if (action == 4)
            entity.setAction_type(ReportActionType.STOP.getValue());
        else if (action == 5)
            entity.setAction_type(ReportActionType.LOADING.getValue());
        else if (action == 6)
            entity.setAction_type(ReportActionType.BUFFERING.getValue());

      entity.setItem_type(7);
      entity.setOrigin_item_id(StringUtils.isEmpty(videosBean.getId())?0: Long.parseLong(videosBean.getId()));
      entity.setExtra(map);
      NewBlueRecord.action(entity);
    }
    /**
     * Stops the currently bound player first, then stops the player in the released child and
     * brings back its cover, so a page scrolled away shows its cover again.
     */
    private void releaseVideo(int index) {
        stop();
        View itemView = recyclerView.getChildAt(index);
        // The released child may already be detached, and then there is nothing else to reset.
        if (itemView == null) {
            return;
        }
        IjkVideoView videoView = itemView.findViewById(R.id.video_view);
        LinearLayout loadingView = itemView.findViewById(R.id.loading_view);
        ImageView coverImg = itemView.findViewById(R.id.cover_img);
        videoView.stopPlayback();
        coverImg.animate().alpha(1f).setDuration(250).start();
        loadingView.setVisibility(View.GONE);
    }


    @Subscribe
    public void onEvent(VideoEvent videoEvent) {
        // Only this event code pauses; other VideoEvent codes are ignored here.
        if (videoEvent.getEvent() == 302) {
            pauseByReply();
        }
    }

    @Subscribe
    public void onEvent(CommentNumUpdateEvent commentNumUpdateEvent) {
        //判断当前刷新的评论数是不是小视频的评论
        if ("10".equals(commentNumUpdateEvent.getCommentType())
                && 1 == commentNumUpdateEvent.getVideoShowType()) {
            // Applies the new count to the current item only, and only when the index is in range,
            // then saves the list for the cached mode.
            if (currentPosition < videoList.size()) {
                videoList.get(currentPosition).setCommentNum(commentNumUpdateEvent.getTotalCount());
                if (tvComment != null) {
                    tvComment.setText(FormatUtil.getTenThousandNum(commentNumUpdateEvent.getTotalCount()));
                }

                SpApp.INSTANCE.putVideoSmallList(context, correlateId, videoList);
            }
        }
    }

    @Subscribe
    public void onEvent(VideoPlayPraiseEvent videoPlayPraiseEvent) {
        // Updates the item at the event's position, if it exists, and saves the list; the visible
        // praise view is not redrawn here.
        if (videoPlayPraiseEvent.getPosition() < videoList.size()) {
            videoList.get(videoPlayPraiseEvent.getPosition()).setIsPraise(videoPlayPraiseEvent.getIsPraise());
            videoList.get(videoPlayPraiseEvent.getPosition()).setPraiseNum(videoPlayPraiseEvent.getPraiseNum());

            SpApp.INSTANCE.putVideoSmallList(context, correlateId, videoList);
        }
    }

    @Subscribe
    public void onEvent(LoginEvent loginEvent) {
        // Switches later loads to the merge path; only DEFAULT requests the list again here to
        // pick up per-user state.
        if (loginEvent.isLoginSuccess()) {
            //登录成功，刷新列表
            isRefreshDataStatus = true;
            if (videoUIType == VideoUIType.DEFAULT) {
                getVideoList();
            }
        }
    }

    @Subscribe
    public void onEvent(FollowEvent followEvent) {
        // Updates the follow flag of every matching host in every video, not only the current one,
        // then redraws the current item's host flipper and saves the list.
        isRefreshDataStatus = true;
        for (int i = 0; i < videoList.size(); i++) {
            VideosBean videosBean = videoList.get(i);
            if (videosBean.getAnchorpersonList() != null) {
                for (int j = 0; j < videosBean.getAnchorpersonList().size(); j++) {
                    if (followEvent.getAnchorId().equals(videosBean.getAnchorpersonList().get(j).getAnchorpersonId())) {
                        int isFollow = followEvent.isFollow() ? 1 : 0;
                        videosBean.getAnchorpersonList().get(j).setIsFollow(isFollow);
                    }
                }
            }
        }
        if (currentPosition < videoList.size()) {
            videoAdapter.initViewFlipper(viewFlipper, videoList.get(currentPosition).getAnchorpersonList());

            SpApp.INSTANCE.putVideoSmallList(context, correlateId, videoList);
        }
    }

    /**
     * isPraise 1 selects the chosen icon and 0 the normal one; any other value leaves the icon
     * unchanged while the count is still rewritten.
     */
    private void refreshVideoInfo() {
        VideosBean videosBean = videoList.get(currentPosition);
        if (videosBean.getIsPraise() == 1) {
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_video_praise_selecet, 0, 0);
        } else if (videosBean.getIsPraise() == 0) {
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_video_praise_normal, 0, 0);
        }
        tvPraise.setText(FormatUtil.getTenThousandNum(videosBean.getPraiseNum()));
        videoAdapter.initViewFlipper(viewFlipper, videosBean.getAnchorpersonList());
    }

    /**
     * 恢复播放
     */
    public void resumePlay(){
        //停音频
        MyPlayer.getInstance().mPause();
        // Fades out the cover whenever it is bound, even if the player does not restart below.
        if (coverImg != null) {
            coverImg.animate().alpha(0f).start();
        }
        // Restarts unless the user paused, or if a reply paused it; both flags are cleared only
        // when it actually starts. A user pause therefore survives tab switches until the
        // controller resumes.
        if (videoView != null && (bPauseByReply || !bPauseByUser)) {
            videoView.start();
            bPauseByReply = false;
            bPauseByUser = false;
        }
    }

    /**
     * 清除评论进来的监听事件
     */
    public void clearListener() {
        // Leaves playVideo free to install its own player listeners on the next call and rewinds
        // the controller's progress.
        onVideoPlayListener = null;
        if (mediaController != null) {
            mediaController.dragProgressToStart();
        }
    }

    /**
     * 评论区跳转前先暂停
     */
    public void pauseByReply() {
        // Flags the pause only if something was playing, so resumePlay does not later start a
        // video that was already paused.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            bPauseByReply = true;
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        if (videoView != null) {
            // Marks the pause as the user's, which stops resumePlay from restarting it.
            bPauseByUser = true;
            videoView.pause();
        }
    }

    /**
     * 停止播放，即时间归零
     */
    public void stop() {
        if (videoView != null) {
            // Leaves videoView bound, unlike release.
            videoView.stopPlayback();
        }
    }

    /**
     * 退出播放
     */
    public void release() {
        if (videoView != null) {
            // Setting videoView to null makes the other control methods do nothing until playVideo
            // binds a new view.
            videoView.stopPlayback();
            videoView.release(true);
            videoView = null;
        }
    }

    /**
     * fragment停止播放处理
     */
    public void onStopPlay() {
        // Copies the current frame into the cover before pausing, so the page shows a still image.
        // A video that was playing gets bPauseByUser cleared, so the next resumePlay restarts it.
        if (videoView != null) {
            if (videoView.isPlaying()){
                bPauseByUser = false;
            }
            if (coverImg != null) {
                coverImg.setImageBitmap(videoView.getShortcut());
                coverImg.animate().alpha(1f).start();
            }
            videoView.pause();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // isOnStop blocks onPrepared from starting a video while the fragment is stopped.
        isOnStop = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isOnStop = true;
        onStopPlay();
    }

    /**
     * Only a permanent focus loss pauses; temporary loss and ducking are ignored.
     */
    private void initAudioManager() {
        mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    pause();
                }
            }
        };
    }

    /**
     * 请求音频焦点
     * 在发生焦点变化的时候，会回调到 AudioManager.OnAudioFocusChangeListener
     * 这个接口，在这个接口里处理当焦点变化时该如何处理正在播放的音乐
     */
    private void requestAudioFocus() {
        if (mAudioMgr == null) {
            mAudioMgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        // getSystemService can return null, so the request is only made when the service exists.
        if (mAudioMgr != null) {
            mAudioMgr.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * 释放音频焦点
     */
    private void abandonAudioFocus() {
        // Clears the manager so the next request fetches it again.
        if (mAudioMgr != null) {
            mAudioMgr.abandonAudioFocus(mAudioFocusChangeListener);
            mAudioMgr = null;
        }
    }

    /**
     * Hiding shows the floating bar if it is enabled and stops playback; showing closes the bar,
     * pauses audio and resumes video. The stored flag is read in onPrepared for PRE_LOAD.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        if (!isVisibleToUser) {
            if(Constants.floatWindowIsShow){
                Constants.inFragmentClose = false;
                FloatWindowPlayBar.getInstance(CntCenteApp.getInstance()).showFloatWindow();
            }

            onStopPlay();
        } else {
            if (Constants.floatWindowIsShow){
                Constants.inFragmentClose = true;
                //停音频
                MyPlayer.getInstance().mPause();
                FloatWindowPlayBar.getInstance(CntCenteApp.getInstance()).closeFloatWindow();
            }

            resumePlay();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView, so no event reaches a fragment without its views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Implemented by a caller that takes over playback for a chosen item; see playVideo.
     */
    public interface OnVideoPlayListener {
        void onPlay();
    }

    /**
     * Takes effect on the next playVideo call.
     */
    public void setOnVideoPlayListener(OnVideoPlayListener onVideoPlayListener) {
        this.onVideoPlayListener = onVideoPlayListener;
    }


    //预加载图片封面
    private void preloadImageCover(List<VideosBean> list) {
    }
}
