/*
 * Shows a radio station page: a header with a 24-hour live play bar and an optional banner, above
 * a list of recommendation sections. onCreateView reads the station arguments, builds the views
 * once and reuses them, then sends two independent requests. getProgramList fills the live program
 * entry, play URL and interactive type, while getRadioStationDetails fills the banner and the
 * section list; pull-to-refresh sends both again. Tapping the play icon uses the state left by
 * getProgramList to open a TV column, start a fast live play, or fill the shared
 * Constants.curEntity, start the player and open a chat room. songChange, called from outside,
 * refreshes the live name and background when that shared entity belongs to this broadcast.
 */
package com.dravovel.xlyt.module.radio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.headerviewadapter.adapter.HeaderViewAdapter;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.Api.radio.RadioDetailBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.banner.BannerClickHandler;
import com.dravovel.xlyt.module.banner.BannerIndicator;
import com.dravovel.xlyt.module.banner.BannerStyle;
import com.dravovel.xlyt.module.banner.BannerUtil;
import com.dravovel.xlyt.module.homepage.style.RecommendAdapter;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 广播电台界面模板二
 *
 */

public class RadioMode2Fragment extends AppFragment implements View.OnClickListener {

    /**
     * Set in onAttach and used for API callbacks, adapters, toasts, image loading and starting
     * activities.
     */
    private Context context;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;

    /**
     * Root view kept across onCreateView calls, so views and listeners are built only once per
     * fragment object.
     */
    private View view;
    private View headerView;
    private HeaderViewAdapter headerViewAdapter;
    private RecommendAdapter adapter;

    private RelativeLayout rlBanner;
    private Banner banner;
    private View bannerTopMarginView;

    private LinearLayout llPlayBar;
    private ImageView ivPlayBg, ivPlay;
    private TextView tvRadio24Name, tvLiveName;

    private String radioStationId;
    private String radioName;
    private String broadcastId;
    private String playUrl;
    private String pic;
    private String programId, programName;

    /**
     * Chooses the onClick path: "1" is a fast live play, "2", "3" and "4" open different chat
     * rooms, and any other value only starts playback.
     */
    private String interactiveModelType;
    /**
     * Last program entry of type "1" from the latest program list; null after an empty list, which
     * makes the play icon show a toast.
     */
    private ProgramListModel.ProgramItem.ProgamlistEntity info;
    private String broadcastName;
    private String roomId;

    /**
     * Single object shared by every getInstance call.
     */
    private static RadioMode2Fragment instance = null;

    private List<RecommendBean.BannerListBean> bannerList = new ArrayList<>();
    //整个页面数据集合
    private List<RecommendBean.ConBean> typeAllList = new ArrayList<>();
    /**
     * True whenever the list is not idle.
     */
    private boolean isScrolling = false;

    /**
     * Returns the shared object, creating it on the first call, and hands it the new station
     * values.
     */
    public static RadioMode2Fragment getInstance(String radioStationId, String radioName, String broadcastId, String playUrl, String pic, String programId) {
        if (instance == null) {
            instance = new RadioMode2Fragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("radioStationId", radioStationId);
        bundle.putString("radioName", radioName);
        bundle.putString("broadcastId", broadcastId);
        bundle.putString("playUrl", playUrl);
        bundle.putString("pic", pic);
        bundle.putString("programId", programId);
        // A fragment that is already added keeps its existing bundle, so the new values are merged
        // into it instead of replacing it.
        if (instance.isAdded())
            instance.getArguments().putAll(bundle);
        else
            instance.setArguments(bundle);
        return instance;
    }

    /**
     * Builds a fresh fragment on every call; a newly constructed fragment is not yet added, so the
     * else branch is the one taken.
     */
    public static RadioMode2Fragment newInstance(String radioStationId, String radioName, String broadcastId, String playUrl, String pic, String programId) {
        RadioMode2Fragment instance = new RadioMode2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("radioStationId", radioStationId);
        bundle.putString("radioName", radioName);
        bundle.putString("broadcastId", broadcastId);
        bundle.putString("playUrl", playUrl);
        bundle.putString("pic", pic);
        bundle.putString("programId", programId);
        if (instance.isAdded())
            instance.getArguments().putAll(bundle);
        else
            instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onAttach(Activity context) {
        // Stored before super so the field is ready for any later callback.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Arguments are read again on every call, so values merged in by getInstance take effect
        // when the view is recreated.
        radioStationId = getArguments().getString("radioStationId");
        radioName = getArguments().getString("radioName");
        broadcastId = getArguments().getString("broadcastId");
        playUrl = getArguments().getString("playUrl");
        pic = getArguments().getString("pic");
        programId = getArguments().getString("programId");
        programName = getArguments().getString("programName");
        // Only the first call inflates; later calls reuse the cached view, header and listeners.
        if (view == null) {
            // Inflated without a parent, so the header gets explicit layout params further down.
            view = inflater.inflate(R.layout.fragment_radio_mode1, null);
            headerView = inflater.inflate(R.layout.fragment_radio_station_header, null);
            bannerTopMarginView = headerView.findViewById(R.id.bannerTopMarginView);
            // A white theme shows a spacer above the banner; other themes remove it.
            if (ViewUtil.isWhiteTheme()) {
                bannerTopMarginView.setVisibility(View.VISIBLE);
            } else {
                bannerTopMarginView.setVisibility(View.GONE);
            }
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            llPlayBar = (LinearLayout) headerView.findViewById(R.id.radio_play_bar);
            ivPlay = (ImageView) headerView.findViewById(R.id.iv_play);
            ivPlay.setImageResource(R.drawable.icon_headphones);
            ivPlayBg = (ImageView) headerView.findViewById(R.id.iv_play_bg);
            tvRadio24Name = (TextView) headerView.findViewById(R.id.tv_radio24_name);
            // Fixed label; only the live program name below changes.
            tvRadio24Name.setText("24H电台直播");
            tvLiveName = (TextView) headerView.findViewById(R.id.tv_live_name);
            ivPlay.setOnClickListener(this);


            refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
            // Only pull-down refresh is offered; there is no paging.
            refreshLayout.setEnableLoadmore(false);
            refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    super.onRefresh(refreshLayout);
                    // finishRefreshing is called only from the details callbacks, so the spinner
                    // stops when the details request returns, whatever happens to the program
                    // list.
                    getProgramList();
                    getRadioStationDetails();
                }
            });
        }

        // Both requests go out every time the view is created; their callbacks write into views
        // held in fields, so they also work on a reused view.
        getProgramList();
        getRadioStationDetails();
        // The adapter wraps the same typeAllList object that the details callback clears and
        // refills, so notifying the wrapper shows the new sections.
        adapter = new RecommendAdapter(context, typeAllList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        headerViewAdapter = new HeaderViewAdapter(adapter);
        recyclerView.setAdapter(headerViewAdapter);
        // Guard that keeps the header from being added twice to the same wrapper.
        if (headerViewAdapter.getHeadersCount() == 0) {
            headerViewAdapter.addHeaderView(headerView);
        }

        // Width is set to Screen.width, overriding MATCH_PARENT, because the parentless header has
        // no params of its own.
        ViewGroup.LayoutParams headerViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerViewParams.width = Screen.width;
        headerView.setLayoutParams(headerViewParams);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_play) {
            if (info == null) {
                YToast.shortToast(context, "暂无节目单");
                return;
            }
            // Broadcast type 2 opens a TV column, passing the click count as an int, e.g. "120"
            // becomes 120.
            if (info.getBroadcastType() == 2) {
                JumpUtil.jumpTVColumn(context, playUrl, info.getClickCount());
                return;
            }
            // With no player service the tap does nothing.
            if (XlPlayerService.instance == null) return;
            if ("1".equals(interactiveModelType)) {
                PlayerUtil.fastZhiboPlay(context, broadcastId, radioName, playUrl, programId, programName, true);
            } else {
                if (info == null) return;
                // The shared entity is created once and then overwritten field by field; type "1"
                // together with curColumnId "-1" are exactly what songChange checks to recognise
                // this station's live radio.
                if (Constants.curEntity == null) {
                    Constants.curEntity = new ProgramListModel.ProgramItem.ProgamlistEntity();
                }
                Constants.curEntity.setProgramDate(info.getProgramDate());
                Constants.curEntity.setStartTime(info.getStartTime());
                Constants.curEntity.setEndTime(info.getEndTime());
                Constants.curEntity.setChannelId(info.getChannelId());
                Constants.curEntity.setPlayUrl(playUrl);
                Constants.curEntity.setType("1");
                Constants.curEntity.setId(info.getId());
                Constants.curEntity.setLogoList(info.getLogoList());
                Constants.curEntity.setBroadcastName(broadcastName);
                Constants.curEntity.setName(info.getName());
                Constants.curEntity.setColumnRoomId(info.getColumnRoomId());
                Constants.curEntity.setColumnId(info.getColumnId());
                Constants.curColumnId = "-1";
                // Playback starts before any chat room opens, and the interactive type is recorded
                // in the shared constants.
                MyPlayer.getInstance(context).play(playUrl);
                Constants.currentInteractiveType = interactiveModelType;

                Intent intent = null;
                // Only "2", "3" and "4" produce an intent; any other value leaves intent null, so
                // just the audio plays.
                if ("2".equals(interactiveModelType)) {
                    intent = new Intent(context, XlChatRoomActivity.class);
                } else if ("3".equals(interactiveModelType)) {
                    intent = new Intent(context, NewChatRoomActivity.class);
                } else if ("4".equals(interactiveModelType)) {
                    intent = new Intent(context, VerticalChatRoomActivity.class);
                }
                if (intent != null) {
                    intent.putExtra("roomId", info.getColumnRoomId());
                    intent.putExtra("columnId", info.getColumnId());
                    intent.putExtra("programId", info.getId());
                    intent.putExtra("status", "2");
                    intent.putExtra("broadcastId", info.getChannelId());
                    context.startActivity(intent);
                }
            }
        }
    }

    private void getRadioStationDetails() {
        // Logged-in users send their own id; everyone else sends the device-wide UNIQUE_ID.
        String appUserId = UserInfo.isLogin() ? UserInfo.getBase().getAppUserId() : Constants.UNIQUE_ID;
        RadioApi radioApi = new RadioApi();
        radioApi.getRadioDetail(context, broadcastId, appUserId, radioStationId, new AppCallBack<RadioDetailBean>(context) {
            @Override
            public void onResultOk(RadioDetailBean radioDetailBean) {
                super.onResultOk(radioDetailBean);
                refreshLayout.finishRefreshing();
                // Empty sections are removed before copying, so they never reach the adapter.
                filterEmptyData(radioDetailBean);
                // A null banner list leaves the previous banner in place; an empty list reaches
                // initBanner, which hides it.
                if (radioDetailBean.getBannerList() != null) {
                    bannerList.clear();
                    bannerList.addAll(radioDetailBean.getBannerList());
                    initBanner(headerView);
                }
                if (radioDetailBean.getCons() != null) {
                    typeAllList.clear();
                    typeAllList.addAll(radioDetailBean.getCons());
                    // The wrapper is notified because it, not the inner adapter, is attached to
                    // the RecyclerView.
                    headerViewAdapter.notifyDataSetChanged();
                }
                // The play bar is made visible once the details request returns, with or without
                // data.
                llPlayBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishRefreshing();
                llPlayBar.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Removes sections whose detail list is null or empty, in place through the iterator so the
     * list can shrink while looping; e.g. detail sizes 2, 0 and null leave only the first section.
     */
    private void filterEmptyData(RadioDetailBean radioDetailBean) {
        if (radioDetailBean != null && radioDetailBean.getCons() != null) {
            Iterator<RecommendBean.ConBean> iterator = radioDetailBean.getCons().iterator();
            while (iterator.hasNext()) {
                List<RecommendBean.ConBean.DetailListBean> detailList = iterator.next().getDetailList();
                if (detailList == null || detailList.size() == 0) {
                    iterator.remove();//删除元素
                }
            }
        }
    }

    /**
     * Shows and starts the carousel when bannerList has items, otherwise hides the banner area.
     */
    private void initBanner(View headerView) {
        rlBanner = (RelativeLayout) headerView.findViewById(R.id.rl_banner);
        if (bannerList != null && bannerList.size() > 0) {
            banner = (Banner) headerView.findViewById(R.id.banner);
            rlBanner.setVisibility(View.VISIBLE);
            BannerStyle bannerStyle = BannerUtil.getStyle(3, false, -1);
            // The round-corner flag passed on is derived from the style returned just above.
            boolean isRoundCorner = bannerStyle == BannerStyle.ROUND_CORNER;

            BannerUtil.handleImageLoader(banner, bannerList, bannerStyle, isRoundCorner);
            banner.setIndicator(new BannerIndicator(context));
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The position indexes bannerList, the same list handed to the image loader.
                    BannerClickHandler.getInstance().onBannerClick(context, bannerList.get(position), 1);
                }
            });
            // Started here after setup; onStart and onStop restart and pause it with the fragment.
            banner.start();
        } else {
            rlBanner.setVisibility(View.GONE);
        }
    }

    /**
     * 切歌回调
     */
    public void songChange() {
        // All three must hold: live column marker "-1", an entity of type "1", and a channel equal
        // to this fragment's broadcastId.
        if (Constants.curColumnId.equals("-1") && Constants.curEntity != null
                && Constants.curEntity.getType().equals("1")
                && Constants.curEntity.getChannelId().equals(broadcastId)) {
            String name = TextUtils.isEmpty(Constants.curEntity.getName()) ? "" : Constants.curEntity.getName();
            if (XlPlayerService.instance == null) return;
            // The name and image change only when the service reports state 1.
            if (XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                tvLiveName.setText("正在直播：" + name);
                if (Constants.curEntity.getLogoList() != null) {
                    // One logo uses the first URL and two logos use the second; any other count
                    // leaves the background unchanged.
                    if (Constants.curEntity.getLogoList().size() == 1) {
                        YPic.with(context)
                                .into(ivPlayBg)
                                .scaleType(YPic.Scale.CENTER_CROP)
                                .placeHolder(R.drawable.icon_radio_24_live_bg)
                                .load(Constants.curEntity.getLogoList().get(0).getUrl());
                    } else if (Constants.curEntity.getLogoList().size() == 2) {
                        YPic.with(context)
                                .into(ivPlayBg)
                                .scaleType(YPic.Scale.CENTER_CROP)
                                .placeHolder(R.drawable.icon_radio_24_live_bg)
                                .load(Constants.curEntity.getLogoList().get(1).getUrl());
                    }
                }
            }
        }
    }


    /**
     * 获取电台节目单
     */
    private void getProgramList() {
        // Start and end are both today's date, so only today's schedule is requested.
        String startDate = DateUtil.getYMD(new Date()), endDate = DateUtil.getYMD(new Date());
        String appUserId = UserInfo.isLogin() ? UserInfo.getBase().getAppUserId() : Constants.UNIQUE_ID;
        new RadioApi().getProgramList(context, Constants.UNIQUE_ID, broadcastId, startDate, endDate, appUserId, new AppCallBack<ProgramListModel>(context) {

            @Override
            public void onResultOk(ProgramListModel model) {
                super.onResultOk(model);
                // An empty live image falls back to the bundled default background.
                if (TextUtils.isEmpty(model.getBroadcastLiveImg())) {
                    ivPlayBg.setImageResource(R.drawable.icon_radio_24_live_bg);
                } else {
                    YPic.with(context)
                            .into(ivPlayBg)
                            .scaleType(YPic.Scale.CENTER_CROP)
                            .load(model.getBroadcastLiveImg());
                }

                // Only the first group of getCon is used, and every level is null- and
                // size-checked first.
                if (model.getCon() != null && model.getCon().size() > 0 && model.getCon().get(0) != null && model.getCon().get(0).getProgamlist() != null && model.getCon().get(0).getProgamlist().size() > 0) {
                    broadcastName = model.getBroadcastName();
                    // The loop does not stop at a match, so the last type "1" entry wins; e.g.
                    // types "0", "1", "1" select the third entry and show its name. With no type
                    // "1" entry, info and the label keep their previous values.
                    for (int i = 0; i < model.getCon().get(0).getProgamlist().size(); i++) {
                        if ("1".equals(model.getCon().get(0).getProgamlist().get(i).getType())) {
                            info = model.getCon().get(0).getProgamlist().get(i);
                            roomId = model.getCon().get(0).getProgamlist().get(i).getColumnRoomId();
                            String name = model.getCon().get(0).getProgamlist().get(i).getName();
                            if (TextUtils.isEmpty(name)) {
                                name = "";
                            }
                            tvLiveName.setText("正在直播：" + name);
                        }
                    }
                } else {
                    // Clearing info makes the next tap on play show the no-schedule toast.
                    info = null;
                    tvLiveName.setText("正在直播：" + "----");
                }
                // The audio URL is preferred and the video URL is the fallback; either way the
                // value passed in the arguments is replaced.
                playUrl = model.getBroadcastPlayUrl();
                if (TextUtils.isEmpty(playUrl)) {
                    playUrl = model.getBroadcastVideoPlayUrl();
                }

                // Stored for onClick, which reads it on the next tap.
                interactiveModelType = model.getInteractiveModelType();

            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (instance == this)
            instance = null;
        if (banner != null)
            banner.stop();
    }

    @Override
    public void onStart() {
        // Resumes the carousel only if initBanner has already created it.
        super.onStart();
        if (banner != null)
            banner.start();
    }

    @Override
    public void onStop() {
        // Pauses the carousel while the fragment is not visible.
        super.onStop();
        if (banner != null)
            banner.stop();
    }


}
