/*
 * Runs the screen for one video live broadcast. It loads the broadcast's details by id and then
 * shows one of three things: a playing video (a replay or the live stream), a cover image for
 * picture-text live, or a countdown before a reserved start. getVideos is the hub. Its result
 * feeds handleIMAndVideo (chat-room entry, observer registration, player fragment), setView (tabs
 * and header), the anchor flipper, the praise status and the gift switch. It runs again when the
 * countdown ends and when chat-room action messages report that the live started or ended.
 * Chat-room observers handle only messages for the current roomId and can add or remove the
 * picture-text tab at runtime. Lifecycle callbacks pause, stop and restart the player according to
 * playStatus, isBroadcasting and the background-play settings, and finish leaves the chat room,
 * removes the observers and may pass the live stream to a floating window.
 */
package com.dravovel.xlyt.module.video;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.jzvd.Jzvd;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorFollowBean;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.Api.fandom.FandomAnchorBean;
import com.dravovel.xlyt.Api.gift.GiftApi;
import com.dravovel.xlyt.Api.gift.ReqGiftBean;
import com.dravovel.xlyt.Api.gift.ReqGiftSend;
import com.dravovel.xlyt.Api.gift.RewardSwitchBean;
import com.dravovel.xlyt.Api.nim.NimApi;
import com.dravovel.xlyt.Api.nim.mode.NimAccount;
import com.dravovel.xlyt.Api.nim.mode.NimUserBean;
import com.dravovel.xlyt.Api.video.VideoApi;
import com.dravovel.xlyt.Api.video.bean.VideoListBean;
import com.dravovel.xlyt.Api.video.bean.VideosBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.components.gift.GiftFragment;
import com.dravovel.xlyt.components.service.PlayerService;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.VideoLiveActivityBinding;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.floatBar.FloatVideoBean;
import com.dravovel.xlyt.module.floatBar.FloatWindowVideo;
import com.dravovel.xlyt.module.floatBar.floatwindow.PermissionUtil;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.live.chatroom.ChatRoomMsgEvent;
import com.dravovel.xlyt.module.live.chatroom.FollowEvent;
import com.dravovel.xlyt.module.mine.setting.AppSetActivity;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.nim.custom.CustomBaseMode;
import com.dravovel.xlyt.module.nim.custom.CustomMsgType;
import com.dravovel.xlyt.module.nim.custom.CustomMsgUtil;
import com.dravovel.xlyt.module.nim.custom.MsgImageTextLiveSwitchBean;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.reply.ReplyActivity;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts the player area, the tab pager and the bottom bar. It is its own click listener for the
 * header and bottom-bar buttons and receives GiftFragment's send callback through onSend.
 */
public class VideoLiveActivity extends AppBaseActivity<VideoLiveActivityBinding> implements View.OnClickListener, GiftFragment.OnGiftSendListener {
    private FragmentManager fragmentManager;
    /**
     * Filled in initViewFlipper from videoInfoBean's anchor list with the same entity objects, so
     * a follow flag changed through either list is seen by both. Its indexes match the flipper's
     * children.
     */
    private List<AnchorpersonListEntity> anchorList = new ArrayList<>();
    /**
     * titleList and fragments are parallel lists: titleList.get(i) is the tab title of
     * fragments.get(i). Both are cleared in setView and edited together when the picture-text tab
     * is inserted or removed at index 1.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private TabsPagerAdapter pagerAdapter;
    /**
     * Whole response of the last getVideos call, including the replay list; videoInfoBean is its
     * getVideoInfo part, and both are replaced on every reload.
     */
    private VideoListBean videoListBean;
    private VideosBean videoInfoBean;
    private String videoId;
    /**
     * 1 when the tabbed view is built (live or replay), 0 for the countdown view; it is passed to
     * infoFragment.setData.
     */
    private int videoStatus = 0;
    private String peopleNum;
    private GiftFragment giftFragment;
    /**
     * Added hidden in initAppView and afterwards only slid in and out by showVideoList and
     * hideFragment.
     */
    private VideoShowListFragment videoShowListFragment;
    private VideoLiveInfoFragment infoFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        //  保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initAppView() {
        super.initAppView();
        // The broadcast id comes only from the launching Intent; every later request, report and
        // share link uses it.
        videoId = getIntent().getStringExtra("videoId");
        // Reports the visit to this broadcast as soon as the screen opens, before the details are
        // loaded.
        UploadUserAction.UploadAction("0", videoId, HttpClentLinkNet.providerCode, "17", "");
        vb.llHead.ivBack.setOnClickListener(this);
        vb.ivShare.setOnClickListener(this);

        vb.includeBottom.ivGift.setOnClickListener(this);
        vb.includeBottom.rlPraise.setOnClickListener(this);
        vb.includeBottom.commentLayout.setOnClickListener(this);

        vb.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        infoFragment = new VideoLiveInfoFragment();
        fragmentManager = getSupportFragmentManager();
        //视频播放列表
        videoShowListFragment = VideoShowListFragment.getInstance(11, videoId, 0);
        // The list fragment is added once and hidden at once, so later calls only toggle its
        // visibility; commitAllowingStateLoss keeps the commit from throwing if the state was
        // already saved.
        fragmentManager.beginTransaction().add(R.id.fl_content, videoShowListFragment).hide(videoShowListFragment).commitAllowingStateLoss();
        // Tabs, player and chat room all wait for this request's result.
        getVideos();
    }

    private VideoFragment videoFragment;
    private Context context = this;
    private VideoLiveMsgFragment messageFragment;
    private ImageTextLiveFragment imageTextLiveFragment;
    /**
     * Milliseconds until the scheduled start, from TimerUtils.getTimeLeftLong. A negative value
     * means the start has passed, and setCountDownTimer then does nothing.
     */
    private long startTimeLeft;
    private String roomId;
    /**
     * Set true only after the SDK reports a successful room entry and cleared at each new
     * enterRoom attempt; the online-status observer reads it before logging the enter error code.
     */
    private boolean hasEnterSuccess = false;
    /**
     * Pending room-entry request; onLoginDone clears it when the request succeeds, fails or
     * throws.
     */
    private AbortableFuture<EnterChatRoomResultData> enterRequest;

    /**
     * Rebuilds the tabs and header from videoInfoBean after each successful load. It must run
     * after handleIMAndVideo, because it reads isBroadcasting, roomId and startTimeLeft, which
     * that method sets.
     */
    private void setView() {
        if (videoInfoBean == null) return;
        vb.llHead.llLiveStatus.setVisibility(View.GONE);

        // Both lists are cleared first. If neither branch below matches, they stay empty and the
        // pager keeps its previous adapter.
        titleList.clear();
        fragments.clear();
        // && binds tighter than ||, so this reads isBroadcasting || (status 0 && reservation 0): a
        // live broadcast, or a non-live one with reservation off (replay), gets the full tab view.
        // Example: status 0 with reservation 1 fails this test and takes the countdown branch.
        if (isBroadcasting || videoInfoBean.getBroadcastStatus() == 0 && videoInfoBean.getReservationSwitch() == 0) {
            videoStatus = 1;
            vb.bottomLayout.setVisibility(View.VISIBLE);
            if (isBroadcasting) {
                vb.llHead.llLiveStatus.setVisibility(View.VISIBLE);
                vb.llHead.tvPeopleNum.setVisibility(View.VISIBLE);
                // The page-view count is formatted by getTenThousandNum and followed by a fixed
                // participant suffix.
                peopleNum = FormatUtil.getTenThousandNum(videoInfoBean.getVideoPv()) + "人参与";
            } else {
                vb.llHead.llLiveStatus.setVisibility(View.GONE);
                vb.llHead.tvPeopleNum.setVisibility(View.VISIBLE);
                if (videoInfoBean != null) {
                    peopleNum = FormatUtil.getTenThousandNum(videoInfoBean.getVideoPv()) + "人参与";
                }
            }
            vb.llHead.tvPeopleNum.setText(peopleNum);
            // When the flavor constant equals "xl", the participant count is hidden even though
            // its text was just set.
            if (AppFlavor.SZ.equals("xl")) {
                vb.llHead.tvPeopleNum.setVisibility(View.GONE);
            }

            vb.tabLayout.setVisibility(View.VISIBLE);
            // Tab selected at first: 0 (interaction) normally, 1 when the picture-text tab is
            // present.
            int position = 0;

            // Tab order is interaction, then picture-text live only when getNewsLiveSwitch() is 1,
            // then introduction. Fragments are added below in the same order so titles and pages
            // line up.
            titleList.add("互动");
            //1图文直播显示,其他不显示
            if (videoInfoBean.getNewsLiveSwitch() == 1) {
                titleList.add("图文直播");
            }
            titleList.add("简介");

            // The message fragment is reused across reloads; only its arguments are refreshed with
            // the current room id and history switch.
            if (messageFragment == null) {
                messageFragment = new VideoLiveMsgFragment();
            }
            Bundle mBundle = new Bundle();
            mBundle.putString("roomId", roomId);
            mBundle.putString("historyMsgSwitch", videoInfoBean.getLiveVideoCommentHistorySwitch());
            // A fragment that is already added gets the new values merged into its existing
            // arguments instead of replaced, because setArguments can throw on an added fragment
            // once its state is saved.
            if (messageFragment.isAdded() && messageFragment.getArguments() != null) {
                messageFragment.getArguments().putAll(mBundle);
            } else {
                messageFragment.setArguments(mBundle);
            }
            fragments.add(messageFragment);

            // The picture-text fragment is created and given arguments even when its tab is off,
            // so the runtime tab-switch message in onIncomingMessage can show it later with these
            // arguments.
            if (imageTextLiveFragment == null) {
                imageTextLiveFragment = new ImageTextLiveFragment();
            }
            mBundle.putSerializable("anchorList", (Serializable) videoInfoBean.getAnchorpersonList());
            mBundle.putString("videoId", videoId);
            if (imageTextLiveFragment.isAdded() && imageTextLiveFragment.getArguments() != null) {
                imageTextLiveFragment.getArguments().putAll(mBundle);
            } else {
                imageTextLiveFragment.setArguments(mBundle);
            }
            if (videoInfoBean.getNewsLiveSwitch() == 1) {
                fragments.add(imageTextLiveFragment);
                position = 1;
            }

            infoFragment.setData(videoStatus, videoListBean);
            fragments.add(infoFragment);

            pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), titleList, fragments, true);
            vb.viewPager.setAdapter(pagerAdapter);
            // With at most three tabs, an offscreen limit of 3 keeps every tab page alive while
            // switching, so the chat page is not torn down.
            vb.viewPager.setOffscreenPageLimit(3);
            vb.tabLayout.setupWithViewPager(vb.viewPager);
            setTabCustomView(vb.tabLayout, vb.viewPager, titleList, position, 14, 13,
                    R.color.video_live_tab_select_color, R.color.video_live_tab_normal_color, R.color.colorPrimary, Util.dip2px(this, 13));
            vb.tabLine.setVisibility(View.VISIBLE);

        } else if (videoInfoBean.getBroadcastStatus() == 0 && videoInfoBean.getReservationSwitch() == 1) {
            // Reserved and not yet live: no live badge, no count, no bottom bar and no tabs, only
            // the info page, which shows the countdown.
            vb.llHead.llLiveStatus.setVisibility(View.GONE);
            vb.llHead.tvPeopleNum.setVisibility(View.GONE);

            videoStatus = 0;
            vb.bottomLayout.setVisibility(View.GONE);
            vb.tabLayout.setVisibility(View.GONE);
            // A single empty title keeps titleList and fragments the same length for the adapter.
            titleList.add("");
            infoFragment.setData(videoStatus, videoListBean);
            fragments.add(infoFragment);

            pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), titleList, fragments);
            vb.viewPager.setAdapter(pagerAdapter);
            // When this countdown ends, getVideos reloads and the whole view is chosen again.
            setCountDownTimer(startTimeLeft);
        }
        // Whether a replay list exists decides if the info page shows its list entry and if the
        // hidden list fragment is filled. videoListBean is set here because videoInfoBean came
        // from it.
        if (videoListBean.getVideoList() != null && videoListBean.getVideoList().size() > 0) {
            if (infoFragment != null) {
                infoFragment.setVideoListVisible(true);
            }
            videoShowListFragment.setData();
        } else {
            if (infoFragment != null) {
                infoFragment.setVideoListVisible(false);
            }
        }
    }

    /**
     * Returns the replay list of the last load, so it must only be called after the first
     * getVideos result has set videoListBean.
     */
    public List<VideosBean> getScrollVideoList() {
        return videoListBean.getVideoList();
    }

    private CountDownTimer timer;
    private long endTimeLeft;
    private CountDownTimer endTimer;

    /**
     * Starts or restarts the pre-start countdown. A negative time means the start has passed and
     * nothing happens; a running timer is cancelled first so only one ticks at a time.
     */
    public void setCountDownTimer(long time) {
        YLog.e("time = " + time);
        if (time < 0) return;

        if (timer != null) timer.cancel();
        // One extra second is added and ticks come every 1000 ms. Example: time 5000 gives a 6000
        // ms timer whose ticks pass roughly 6000, 5000 … 1000 ms left to infoFragment, and then
        // onFinish runs.
        timer = new CountDownTimer(time + 1000, 1000) {
            @Override
            public void onTick(long l) {
                if (infoFragment != null) {
                    infoFragment.setTimerView(l);
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the details are fetched again, so a broadcast that has
                // gone live switches to the player and tabs.
                getVideos();
            }
        };
        timer.start();
    }

    /**
     * True when the last loaded broadcastStatus is 1. It is set in handleIMAndVideo and read by
     * setView, the event handlers, the lifecycle methods and finish.
     */
    private boolean isBroadcasting = false;

    /**
     * Loads the broadcast details (type 11 for videoId). On success with video info present, it
     * runs the refresh chain in a fixed order: handleIMAndVideo comes before setView because it
     * sets the fields setView reads.
     */
    private void getVideos() {
        new VideoApi().getVideoList(context, String.valueOf(11), videoId, "", new AppCallBack<VideoListBean>(context) {
            @Override
            public void onResultOk(VideoListBean entity) {
                super.onResultOk(entity);
                // Stored even when getVideoInfo is null; the UI is refreshed only when it is not
                // null.
                videoListBean = entity;
                videoInfoBean = entity.getVideoInfo();
                if (videoInfoBean != null) {
                    vb.tvTitle.setText(videoInfoBean.getVideoTitle());
                    handleIMAndVideo();
                    setView();
                    initViewFlipper();
                    getPraiseStatus();
                    getRewardSwitch();
                }
            }

            @Override
            public void onResultError(VideoListBean entity) {
                super.onResultError(entity);
                // Shows the server's error description; no retry is scheduled.
                YToast.shortToast(context, entity.getDes());
            }
        });
    }

    /**
     * Starts at 0, so onResume, onRestart and the voice handler resume nothing until a 303 play
     * event has arrived.
     */
    private int playStatus = 0;//0是暂停，1是播放
    /**
     * Reads the timing and room id from videoInfoBean, joins the chat room, re-registers the
     * observers, then chooses what fills the top area. Each branch stops and destroys the previous
     * player before replacing it, so a reload leaves one player at most.
     */
    private void handleIMAndVideo() {
        isBroadcasting = videoInfoBean.getBroadcastStatus() == 1;
        startTimeLeft = TimerUtils.getTimeLeftLong(videoInfoBean.getStartTime());
        endTimeLeft = TimerUtils.getTimeLeftLong(videoInfoBean.getEndTime());
        roomId = videoInfoBean.getRoomId();
        // Runs on every reload; registerObservers removes the observers first, so repeated calls
        // do not stack them.
        enterRoom(true);
        registerObservers(true);

        // Not live and not reserved: plays the first replay URL, or an empty URL when the list is
        // empty, with false as the second argument where the live branch passes true.
        if (videoInfoBean.getBroadcastStatus() == 0 && videoInfoBean.getReservationSwitch() == 0) {
            if (videoFragment != null) {
                videoFragment.stop();
                videoFragment.destroy();
            }
            videoFragment = VideoFragment.getInstance(videoListBean != null && videoListBean.getVideoList() != null && videoListBean.getVideoList().size() > 0 ? videoListBean.getVideoList().get(0).getVideoUrl() : "", false, isBroadcasting, setBean());
            fragmentManager.beginTransaction().replace(R.id.video_area_layout, videoFragment).commitAllowingStateLoss();
            vb.videoAreaLayout.setVisibility(View.VISIBLE);
            vb.constraintLayout.setVisibility(View.GONE);
        } else if (videoInfoBean.getBroadcastKind() == 1) {
            // Reached only when the first condition fails, so this covers live items and reserved
            // status-0 items whose broadcastKind is 1; they play the broadcast's own video URL.
            vb.constraintLayout.setVisibility(View.GONE);
            vb.videoAreaLayout.setVisibility(View.VISIBLE);
            if (videoFragment != null) {
                videoFragment.stop();
                videoFragment.destroy();
            }
            videoFragment = VideoFragment.getInstance(videoInfoBean.getVideoUrl(), true, isBroadcasting, setBean());
            fragmentManager.beginTransaction().replace(R.id.video_area_layout, videoFragment).commitAllowingStateLoss();
        } else {
            // Any other kind gets no player, only the picture-text live cover shown in the
            // constraint layout.
            if (videoFragment != null) {
                videoFragment.stop();
                videoFragment.destroy();
            }
            vb.videoAreaLayout.setVisibility(View.GONE);
            vb.constraintLayout.setVisibility(View.VISIBLE);
            YPic.with(context).into(vb.ivCover).shape(YPic.Shape.SQUARE).placeHolder(R.drawable.default_play_square)
                    .load(videoInfoBean.getGraphicLiveCover());
        }
    }

    /**
     * Asks the server for a fresh IM account and token, then logs in with them; a successful login
     * enters the room again. A null result is only logged.
     */
    private void createImUser() {
        new NimApi().createUser(this, new AppCallBack<NimUserBean>(this) {
            @Override
            public void onResultOk(NimUserBean entity) {
                super.onResultOk(entity);
                YLog.i("==IM 生成新的token成功===");
                if (entity.getEntity() != null) {
                    imLogin(entity.getEntity().getAccid(), entity.getEntity().getToken());
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                YLog.i("==IM 生成新的token失败===");
            }
        });
    }

    /**
     * 云信IM登录流程
     */
    private void imLogin(String account, String token) {
        // After a successful login the room entry is retried with isFirst true, which now goes on
        // to the direct entry if the login-status check passes.
        IMHelper.imLogin(account, token, new IMHelper.LoginCallBack() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                enterRoom(true);
            }

            @Override
            public void onFailed(int code) {
                // Codes 1000 and 302 lead to a new account request that logs in again; other codes
                // and exceptions are dropped.
                if (code == 1000 || code == 302) {
                    createImUser();
                }
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Joins roomId's chat room. When isFirst is set and the app user is logged in but the IM
     * session is not, it logs in first and returns, and the login callback calls back here. Guests
     * enter directly under a fixed guest nickname. hasEnterSuccess is cleared before each direct
     * attempt.
     */
    private void enterRoom(boolean isFirst) {
        YLog.e("video live roomId = " + roomId);
        // With no room id there is no chat, and the message tab receives a null room id.
        if (TextUtils.isEmpty(roomId)) {
            YLog.e("video live roomId = null");
            return;
        }
        //1.云信IM未登录，从进入房间的页面进入，走登录，进房流程
        if (isFirst && UserInfo.isLogin() && !IMHelper.checkNimLoginStatus()) {
            imLogin(UserInfo.getNimAccount(), UserInfo.getNimToken());
            return;
        }

        //2.已登录，直接进房
        hasEnterSuccess = false;
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        if (UserInfo.isLogin()) {
            data.setNick(UserInfo.getBase().getNickName());
        } else {
            data.setNick("游客");
        }
        // The extension comes from CustomMsgUtil's user-info map and travels with the entry
        // notification that others in the room receive.
        data.setNotifyExtension(CustomMsgUtil.getInstance().getUserInfoMap("0"));//作为进房通知的扩展字段
        enterRequest = NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 3);

        enterRequest.setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                onLoginDone();
                hasEnterSuccess = true;
                YLog.i("chat room 进入聊天室成功 ");
            }

            @Override
            public void onFailed(int code) {
                YLog.i("enter chat room failed, callback code=" + code);
                onLoginDone();
                // The retry toast appears only for non-first attempts; every call in this class
                // passes true, so entry failures here stay silent.
                if (!isFirst)
                    YToast.shortToast(context, "进入聊天室失败，正在重试...");
                // Same recovery as in imLogin: these two codes request a new IM account and log
                // in, which ends by entering the room again.
                if (code == 1000 || code == 302) {
                    createImUser();
                }
            }

            @Override
            public void onException(Throwable exception) {
                onLoginDone();
                YLog.i("onException = " + exception.getMessage());
            }
        });
    }

    /**
     * 监听在线状态
     */
    Observer<ChatRoomStatusChangeData> onlineStatus = new Observer<ChatRoomStatusChangeData>() {
        @Override
        public void onEvent(ChatRoomStatusChangeData statusCode) {
            // Status events for other rooms are ignored. Only NET_BROKEN reaches the user, as a
            // toast; UNLOGIN logs the SDK's enter error code only after a successful entry.
            if (!statusCode.roomId.equals(roomId)) {
                return;
            }

            if (statusCode.status == StatusCode.CONNECTING) {
                YLog.d("连接中...");
            } else if (statusCode.status == StatusCode.LOGINING) {
                YLog.d("登录中...");
            } else if (statusCode.status == StatusCode.UNLOGIN) {
                if (hasEnterSuccess) {
                    YLog.d("chat room enter error code:" + NIMClient.getService(ChatRoomService.class).getEnterErrorCode(roomId));
                }
            } else if (statusCode.status == StatusCode.NET_BROKEN) {
                YToast.shortToast(context, "网络中断");
            }
            YLog.d("chat room online status changed to " + statusCode.status.name());
        }
    };

    /**
     * 监听接收的聊天室消息
     */
    private Observer<List<ChatRoomMessage>> incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            if (messages == null || messages.isEmpty()) {
                return;
            }
            // An exception from one message is caught in onIncomingMessage, so the rest of the batch
            // still runs; anything else is caught here so the SDK observer keeps running.
            try {
                onIncomingMessage(messages);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 监听发送消息状态
     */
    Observer<ChatRoomMessage> msgStatus = new Observer<ChatRoomMessage>() {

        @Override
        public void onEvent(ChatRoomMessage message) {
            // Reacts to status changes of messages in this room; only successful messages sent
            // from this device's IM account (the DemoCache account) are handled.
            if (isMyMessage(message)) {
                if (message.getStatus() == MsgStatusEnum.success) {
                    if (DemoCache.getAccount().equals(message.getFromAccount())) {
                        //自己发的消息
                        if (message.getMsgType() == MsgTypeEnum.custom) {
                            //自定义消息
                            ChatRoomMsgEvent chatRoomMsgEvent = new ChatRoomMsgEvent();
                            chatRoomMsgEvent.setSendComplete(true);
                            chatRoomMsgEvent.setMessage(message);
                            EventBus.getDefault().post(chatRoomMsgEvent);
                        }
                        if (message.getRemoteExtension() != null) {
                            // The remote extension map is written to JSON and read back as
                            // NimAccount, which maps the untyped map onto typed fields.
                            String sendMsg = new Gson().toJson(message.getRemoteExtension());
                            NimAccount nimAccount = new Gson().fromJson(sendMsg, NimAccount.class);
                            if (nimAccount != null) {
                                // A non-zero comment type marks a reply or comment, which is
                                // posted on EventBus as a completed send.
                                if (nimAccount.getCommentType() != 0) {
                                    //自己发的回复和评论消息
                                    ChatRoomMsgEvent chatRoomMsgEvent = new ChatRoomMsgEvent();
                                    chatRoomMsgEvent.setSendComplete(true);
                                    chatRoomMsgEvent.setMessage(message);
                                    EventBus.getDefault().post(chatRoomMsgEvent);
                                }
                                //自己发的文本消息，通知服务端
                                CustomMsgUtil.noticeCommentsIM(10, nimAccount.getCommentId(), roomId, message.getFromAccount(), message.getTime() + "");
                            }
                        }
                    }
                }
            }
        }
    };


    /**
     * Always removes all three observers first and adds them again only when register is true, so
     * registerObservers(true) can run on every reload without duplicates, and
     * registerObservers(false) in finish only removes them.
     */
    protected void registerObservers(boolean register) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStatus, false);
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, false);
        NIMClient.getService(ChatRoomServiceObserver.class).observeMsgStatus(msgStatus, false);
        if (register) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStatus, register);
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, register);
            NIMClient.getService(ChatRoomServiceObserver.class).observeMsgStatus(msgStatus, register);
        }
    }

    /**
     * 接收消息
     */
    public void onIncomingMessage(List<ChatRoomMessage> messages) {
        // Handles only custom action messages for this room. Each message runs in its own try, so
        // one bad message does not stop the batch. Start and end actions reload through getVideos,
        // and the tab-switch action inserts or removes the picture-text page at index 1.
        for (ChatRoomMessage message : messages) {
            try {
                if (isMyMessage(message)) {//在自己的房间
                    YLog.i("图文直播IM消息来了 = " + message.getMsgType());

                    if (message.getMsgType() == MsgTypeEnum.custom) {//自定义消息
                        //自定义消息
                        String msg = new Gson().toJson(message.getRemoteExtension());
                        YLog.i("图文直播聊天区自定义消息 = " + msg);
                        // The JSON form of the remote extension is parsed as CustomBaseMode, and
                        // msgType must equal the action enum name for anything to happen.
                        CustomBaseMode customBaseMode = new Gson().fromJson(msg, CustomBaseMode.class);
                        String msgType = customBaseMode.getMsgType();
                        if (CustomMsgType.MsgType.action.toString().equals(msgType)) {//行为消息
                            // Action types are compared as strings, with String.valueOf on one
                            // side and the enum's toString on the other.
                            if (String.valueOf(customBaseMode.getActionType()).equals(CustomMsgType.ActionType.startVideoLive.toString())) {//开始直播
                                //客户端控制启播
                                getVideos();
                            }
                            if (String.valueOf(customBaseMode.getActionType()).equals(CustomMsgType.ActionType.endVideoLive.toString())) {//结束直播
                                YToast.shortToast(context, "直播已结束");
                                //客户端控制停播
                                if (videoFragment != null) {
                                    // The player is stopped at once; the reload that follows stops
                                    // any existing fragment again before choosing a new view.
                                    videoFragment.stop();
                                    videoFragment.destroy();
                                }
                                getVideos();
                            }
                            //图文直播tab状态打开关闭
                            if (String.valueOf(customBaseMode.getActionType()).equals(CustomMsgType.ActionType.imageTextTabSwitch.toString())) {
                                // The content field holds the switch as JSON; status 1 shows the
                                // tab and any other value removes it.
                                MsgImageTextLiveSwitchBean imageTextLiveSwitchBean = new Gson().fromJson(customBaseMode.getContent(), MsgImageTextLiveSwitchBean.class);
                                // Normally already created by setView; it is built here with the
                                // same argument keys only if it does not exist yet.
                                if (imageTextLiveFragment == null) {
                                    imageTextLiveFragment = new ImageTextLiveFragment();
                                    Bundle mBundle = new Bundle();
                                    mBundle.putSerializable("anchorList", (Serializable) videoInfoBean.getAnchorpersonList());
                                    mBundle.putString("videoId", videoId);
                                    if (imageTextLiveFragment.isAdded() && imageTextLiveFragment.getArguments() != null) {
                                        imageTextLiveFragment.getArguments().putAll(mBundle);
                                    } else {
                                        imageTextLiveFragment.setArguments(mBundle);
                                    }
                                }
                                // The pager is hidden during the change and shown again by the
                                // delayed task after the adapter and tabs have been updated.
                                vb.viewPager.setVisibility(View.INVISIBLE);
                                if (imageTextLiveSwitchBean.getStatus() == 1) {//显示
                                    // Inserted at index 1 only when missing, so a repeated show
                                    // message does not add a second tab; titles and fragments stay
                                    // in step.
                                    if (!fragments.contains(imageTextLiveFragment)) {
                                        titleList.add(1, "图文直播");
                                        fragments.add(1, imageTextLiveFragment);
                                        pagerAdapter.notifyDataSetChanged();
                                    }
                                    // Selection is posted 300 ms later so the tab layout has
                                    // rebuilt its tabs from the adapter before tab 1 is selected.
                                    vb.tabLayout.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            vb.viewPager.setCurrentItem(1);
                                            Objects.requireNonNull(vb.tabLayout.getTabAt(1)).select();
                                            vb.viewPager.setVisibility(View.VISIBLE);
                                        }
                                    }, 300);

                                } else {//销毁
                                    // Removes the page only when index 1 really holds the
                                    // picture-text fragment. Example: tabs interaction,
                                    // picture-text, introduction shrink to interaction,
                                    // introduction, and the first tab is selected.
                                    if (fragments.size() > 1 && fragments.get(1) instanceof ImageTextLiveFragment) {
                                        titleList.remove(1);
                                        fragments.remove(1);
                                        pagerAdapter.notifyDataSetChanged();
                                        vb.tabLayout.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                vb.viewPager.setCurrentItem(0);
                                                Objects.requireNonNull(vb.tabLayout.getTabAt(0)).select();
                                                vb.viewPager.setVisibility(View.VISIBLE);
                                            }
                                        }, 300);
                                    }
                                }

                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 验证是否是自己房间号的消息
     */
    public boolean isMyMessage(IMMessage message) {
        // A null roomId never matches, because equals(null) is false, so no messages are handled
        // before a room id is known.
        return message.getSessionType() == SessionTypeEnum.ChatRoom && message.getSessionId() != null
                && message.getSessionId().equals(roomId);
    }

    /**
     * Exits the current room; finish calls this before the observers are removed.
     */
    protected void logoutChatRoom() {
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
    }

    private void onLoginDone() {
        enterRequest = null;
    }

    /**
     * Builds the minimal VideosBean handed to VideoFragment: always the broadcast id, plus URL,
     * title, icon and size type once details are loaded.
     */
    private VideosBean setBean() {
        VideosBean bean = new VideosBean();
        bean.setId(videoId);
        if (videoInfoBean != null){
            bean.setVideoUrl(videoInfoBean.getVideoUrl());
            bean.setVideoTitle(videoInfoBean.getVideoTitle());
            bean.setVideoIcon(videoInfoBean.getVideoIcon());
            bean.setSizeType(videoInfoBean.getSizeType());
        }
        return bean;
    }

    /**
     * Handles player events posted on EventBus while the activity is not stopped. 101 and 102
     * switch the player area between portrait height and full screen, 201 and 202 hide or show the
     * top bar, and 301 to 303 control playback; 301 and 303 also update playStatus and are
     * reported.
     */
    @Subscribe
    public void onEvent(VideoEvent videoEvent) {
        if (isOnStop) return;
        switch (videoEvent.getEvent()) {
            case 101: {//竖屏显示
                // Portrait: the player goes back to the dimension-defined height, the fullscreen
                // flag is cleared, and the bottom bar and header reappear.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int)getResources().getDimension(R.dimen.video_play_height));
                vb.videoAreaLayout.setLayoutParams(params);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                vb.bottomLayout.setVisibility(View.VISIBLE);
                vb.llHead.getRoot().setVisibility(View.VISIBLE);
                break;
            }
            case 102: {//横屏显示
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                vb.videoAreaLayout.setLayoutParams(params);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                vb.bottomLayout.setVisibility(View.GONE);
                vb.llHead.getRoot().setVisibility(View.GONE);
                break;
            }
            case 201: {//隐藏顶部栏
                // The top bar is hidden only during a live broadcast; showing it with 202 always
                // applies.
                if (isBroadcasting) {
                    vb.topBar.setVisibility(View.GONE);
                }
                break;
            }
            case 202: {//显示顶部栏
                vb.topBar.setVisibility(View.VISIBLE);
                break;
            }
            // Pause sets playStatus to 0, which stops onResume, onRestart and voice events from
            // resuming. Cases 301 to 303 call videoFragment directly, so they need a player to
            // exist.
            case 301: {
                videoFragment.pause();
                playStatus = 0;
                break;
            }
            // Pause for replying through pauseByReply; playStatus is left unchanged.
            case 302: {
                videoFragment.pauseByReply();
                break;
            }
            case 303: {
                playStatus = 1;
                videoFragment.resumePlay();
                break;
            }
            default:
                break;
        }

        // Play and pause are reported with item type 7 and the numeric broadcast id, or 0 when the
        // id is empty.
        if (videoEvent.getEvent() == 303) {//播放
            ReportActionEntity entity = new ReportActionEntity();
            entity.setAction_type(ReportActionType.PLAY.getValue());
            entity.setItem_type(7);
            entity.setOrigin_item_id(StringUtils.isEmpty(videoId) ? 0 : Long.parseLong(videoId));
            NewBlueRecord.action(entity);
        } else if (videoEvent.getEvent() == 301) {//暂停
            ReportActionEntity entity = new ReportActionEntity();
            entity.setAction_type(ReportActionType.PAUSE.getValue());
            entity.setItem_type(7);
            entity.setOrigin_item_id(StringUtils.isEmpty(videoId) ? 0 : Long.parseLong(videoId));
            NewBlueRecord.action(entity);
        }
    }

    /**
     * 关注或取消关注
     */
    @Subscribe
    public void onEvent(FollowEvent event) {
        // Syncs a follow change made elsewhere: finds the anchor by id and updates both its stored
        // flag and the icon of the matching flipper item. This relies on the flipper children
        // being in the same order as the anchor list, as initViewFlipper builds them; only the
        // first match changes.
        if (videoInfoBean != null) {
            if (videoInfoBean.getAnchorpersonList() != null) {
                for (int i = 0; i < videoInfoBean.getAnchorpersonList().size(); i++) {
                    if (event.getAnchorId().equals(videoInfoBean.getAnchorpersonList().get(i).getAnchorpersonId())) {
                        View view = vb.llHead.viewFlipper.getChildAt(i);
                        ImageView ivFollow = view.findViewById(R.id.ivFollow);
                        if (event.isFollow()) {
                            videoInfoBean.getAnchorpersonList().get(i).setIsFollow(1);
                            ivFollow.setImageResource(R.drawable.icon_new_video_followed);
                            ivFollow.setColorFilter(ContextCompat.getColor(this, R.color.font_gray_dark));
                        } else {
                            videoInfoBean.getAnchorpersonList().get(i).setIsFollow(0);
                            ivFollow.setImageResource(R.drawable.icon_new_video_follow);
                            ivFollow.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the header flipper with one item per anchor, in list order, each with head image,
     * name, follow icon, detail link and follow toggle. A single anchor stays fixed, two or more
     * rotate every 3000 ms, and with no anchors the flipper is hidden.
     */
    private void initViewFlipper() {
        anchorList.clear();
        if (videoInfoBean != null && videoInfoBean.getAnchorpersonList() != null && videoInfoBean.getAnchorpersonList().size() > 0) {
            anchorList.addAll(videoInfoBean.getAnchorpersonList());
            // Old items are removed so a reload does not append a second set.
            vb.llHead.viewFlipper.removeAllViews();
            vb.llHead.viewFlipper.setVisibility(View.VISIBLE);
            for (int i = 0; i < anchorList.size(); i++) {
                View view = View.inflate(this, R.layout.video_live_view_flipper_item, null);
                ImageView ivAnchorHead = view.findViewById(R.id.ivAnchorHead);
                TextView tvAnchorName = view.findViewById(R.id.tvAnchorName);
                ImageView ivFollow = view.findViewById(R.id.ivFollow);
                LinearLayout llAnchor = view.findViewById(R.id.llAnchor);
                YPic.with(this).shape(YPic.Shape.CIRCLE).resize(23, 23).into(ivAnchorHead)
                        .load(anchorList.get(i).getAnchorpersonPic());
                tvAnchorName.setText(anchorList.get(i).getAnchorpersonName());
                if (anchorList.get(i).getIsFollow() == 1) {
                    ivFollow.setImageResource(R.drawable.icon_new_video_followed);
                    ivFollow.setColorFilter(ContextCompat.getColor(this, R.color.trans_white_50));
                } else {
                    ivFollow.setImageResource(R.drawable.icon_new_video_follow);
                    ivFollow.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
                }

                vb.llHead.viewFlipper.addView(view);
                // Copy of i for the listeners, which run after the loop has ended.
                int index = i;
                llAnchor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.jumpAnchorDetail(context, anchorList.get(index).getAnchorpersonId(), "");
                    }
                });
                ivFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserInfo.isLogin()) {
                            // A logged-in user cannot follow their own anchor id.
                            if (UserInfo.getAnchorId().equals(anchorList.get(index).getAnchorpersonId())) {
                                YToast.shortToast(context, "不能关注自己");
                                return;
                            }

                            // Type "0" unfollows an anchor that is followed now (isFollow 1);
                            // otherwise type "1" follows.
                            String type = anchorList.get(index).getIsFollow() == 1 ? "0" : "1";
                            if (anchorList.size() > index)
                                followAnchor(ivFollow, index, type, anchorList.get(index).getAnchorpersonId());
                        } else {
                            gotoLogin();
                        }
                    }
                });
            }
            if (anchorList.size() == 1) {
                vb.llHead.viewFlipper.stopFlipping();
                vb.llHead.viewFlipper.setAutoStart(false);
            } else {
                vb.llHead.viewFlipper.setAutoStart(true);
                vb.llHead.viewFlipper.setFlipInterval(3000);
                vb.llHead.viewFlipper.startFlipping();
                vb.llHead.viewFlipper.setOutAnimation(this, R.anim.out_animation);
                vb.llHead.viewFlipper.setInAnimation(this, R.anim.in_animation);
            }
        } else {
            vb.llHead.viewFlipper.setVisibility(View.GONE);
        }
    }

    /**
     * 关注主播
     */

    public void followAnchor(ImageView ivFollow, int position, String type, String anchorId) {
        // Sends the follow or unfollow request. On success it updates the user's follow count, the
        // stored flag of the anchor at position and the given icon; on a server error it shows the
        // returned description and leaves the icon as it is.
        new AnchorListApi().followAnchor(this, anchorId, type, UserInfo.getBase().getAppUserId(),
                new AppCallBack<AnchorFollowBean>(this, true) {
                    @Override
                    public void onResultOk(AnchorFollowBean entity) {
                        super.onResultOk(entity);
                        if (type.equals("1")) {
                            UserInfo.setFollowNums(true);
                            anchorList.get(position).setIsFollow(1);
                            ivFollow.setImageResource(R.drawable.icon_new_video_followed);
                            ivFollow.setColorFilter(ContextCompat.getColor(context, R.color.trans_white_50));
                            YToast.shortToast(context, "关注成功");
                        } else {
                            UserInfo.setFollowNums(false);
                            anchorList.get(position).setIsFollow(0);
                            ivFollow.setImageResource(R.drawable.icon_new_video_follow);
                            ivFollow.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
                            YToast.shortToast(context, "已取消关注");
                        }
                    }

                    @Override
                    public void onResultError(AnchorFollowBean entity) {
                        super.onResultError(entity);
                        YToast.shortToast(context, entity.getDes());
                    }
                });
    }

    private void gotoLogin() {
        JumpUtil.jumpLogin(context);
    }

    /**
     * Builds a share link for this broadcast and opens the share dialog; it does nothing before
     * the details load, and a user who is not logged in is sent as id -1.
     */
    private void share() {
        if (videoInfoBean == null)
            return;
        String userId = UserInfo.isLogin() ? UserInfo.getBase().getAppUserId() : "-1";
        String path = HttpClentLinkNet.UMENG_SHARE_IP + "/video?mobileId=" + userId + "&providerCode=3010&inApp=0&version=6.5.0&appCode=3010";
        String shareUrl = path + "&broadcastId=" + videoId;
        String anchorIds = "";
        // Joins the non-null anchor ids with commas and trims the trailing one: ids 12 and 34 give
        // "12,34," and then "12,34". A null or empty list leaves anchorIds empty.
        if (videoInfoBean.getAnchorpersonList() != null) {
            StringBuilder idList = new StringBuilder();
            for (int i = 0; i < videoInfoBean.getAnchorpersonList().size(); i++) {
                if (videoInfoBean.getAnchorpersonList().get(i) != null) {
                    idList.append(videoInfoBean.getAnchorpersonList().get(i).getAnchorpersonId()).append(",");
                }
            }
            if (idList.length() > 0) {
                anchorIds = idList.substring(0, idList.length() - 1);
            }
        }

        ShareBean shareBean = new ShareBean();
        shareBean.setShareUrl(shareUrl);
        shareBean.setImgUrl(videoInfoBean.getVideoIcon());
        shareBean.setTitle(videoInfoBean.getVideoTitle());
        shareBean.setContent(videoInfoBean.getVideoIntroduce());
        shareBean.setAnchorpersonId(anchorIds);
        shareBean.setCorrelateId(videoId);
        shareBean.setType(AppUserRecord.ObjType.VIDEO_LIVE.getType());
        shareBean.setParentId("");
        shareBean.setAnchorId("");
        shareBean.setObjType(AppUserRecord.ObjType.VIDEO_LIVE);
        shareBean.setVoidType(1);
        shareBean.setShowCollect(0);
        shareBean.setShowRefresh(0);
        shareBean.setShowBackHome(0);
        shareBean.setShowPoster(1);
        ShareBean.ResourceBean bean = new ShareBean.ResourceBean();
        bean.setUniqueType(AppType.TYPE_VIDEO_LIVE);
        bean.setResourceTitle(videoInfoBean.getVideoTitle());
        bean.setResourceCover(videoInfoBean.getVideoIcon());
        shareBean.setResourceBean(bean);
        ShareDialog.showDialog(this, shareBean, null, null);
    }


    /**
     * Slides the hidden list fragment in from the bottom; it exists only after initAppView has
     * added it.
     */
    public void showVideoList() {
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.in_from_bottom, R.anim.out_from_bottom)
                .show(videoShowListFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Only type 1, the video list, is handled; other values do nothing.
     */
    public void hideFragment(int type) {
        if (type == 1) {//视频列表
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.in_from_bottom, R.anim.out_from_bottom)
                    .hide(videoShowListFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity. The comment box requires login here, while share, gift
        // and praise do their own checks.
        if (v == vb.llHead.ivBack) {
            backOrFinish();
        } else if (v == vb.ivShare) {
            share();
        } else if (v == vb.includeBottom.ivGift) {
            showGift();
        } else if (v == vb.includeBottom.rlPraise) {
            praise();
        } else if (v == vb.includeBottom.commentLayout) {
            if (UserInfo.isLogin()) {
                startReplyActivity();
            } else {
                gotoLogin();
            }
        }
    }


    /**
     * When the event reports isPlayCommented, the live video resumes only if this activity is on
     * top, live and was playing, and the voice animation in the message list stops.
     */
    @Subscribe
    public void onEvent(VoiceEvent voiceEvent) {
        if (isOnStop) return;
        if (voiceEvent.isPlayCommented()) {
            if (ActivityStackManager.getInstance().getCurrentActivity() instanceof VideoLiveActivity) {
                if (videoFragment != null && isBroadcasting && playStatus == 1)
                    videoFragment.resumePlay();
            }
            if (messageFragment != null) messageFragment.getMsgAdapter().stopPlayVoiceAnim();
        }
    }

    /**
     * The header back button leaves landscape first; in portrait it finishes directly, skipping
     * the floating-window prompt that the system back key goes through.
     */
    private void backOrFinish() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoFragment.toNormalScreen();
        } else {
            finish();
        }
    }

    /**
     * Opens the reply screen for this room with type "9" and the anchor list; it reads
     * videoInfoBean, so the details must already be loaded.
     */
    public void startReplyActivity() {
        Intent intent = new Intent(this, ReplyActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("correlateId", videoId);
        intent.putExtra("type", "9");
        intent.putExtra("anchorpersonList", (Serializable) videoInfoBean.getAnchorpersonList());//主播列表
        startActivity(intent);
    }

    /**
     * Fetches whether the user liked this broadcast and the total count; tag 1 tints the icon with
     * the primary color, any other tag tints it white.
     */
    public void getPraiseStatus() {
        new CommentApi().getIsPraise(this, videoId, "3010", "5", new AppCallBack<PraiseBean>(this) {
            @Override
            public void onResultOk(PraiseBean entity) {
                super.onResultOk(entity);
                if (entity.getTag() == 1) {
                    vb.includeBottom.ivPraise.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
                } else {
                    vb.includeBottom.ivPraise.setColorFilter(ContextCompat.getColor(context, R.color.white));
                }
                // Counts above 999 are capped: 1000 shows "999+", 999 shows "999".
                if (entity.getSum() > 999) {
                    vb.includeBottom.tvPraiseNum.setText("999+");
                } else {
                    vb.includeBottom.tvPraiseNum.setText(String.valueOf(entity.getSum()));
                }
            }
        });
    }

    /**
     * 视频点赞
     */
    public void praise() {
        // Needs loaded details and login, and a guest is sent to login instead. The server toggles
        // the like, and its tag reports the new state.
        if (videoInfoBean == null) return;
        if (UserInfo.isLogin())
            new CommentApi().sendPraise(this, videoId, "5", "3010", "", "", new AppCallBack<PraiseBean>(this) {
                @Override
                public void onResultOk(PraiseBean entity) {
                    // Liked: the Lottie animation plays in place of the icon, which is hidden
                    // while it runs and shown again when it ends.
                    if (entity.getTag() == 1) {//点赞
                        vb.includeBottom.ltPraise.setVisibility(View.VISIBLE);
                        ViewUtil.showLottie(vb.includeBottom.ltPraise, "praise.json", color(R.color.colorPrimary), new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                                vb.includeBottom.ivPraise.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                vb.includeBottom.ivPraise.setVisibility(View.VISIBLE);
                                vb.includeBottom.ltPraise.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                        vb.includeBottom.ivPraise.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
                        // A like is counted in the user behaviour stats as action "5"; unliking is
                        // not counted.
                        UserBehaviourHttp.countVideo(videoId, videoInfoBean.getVideoTitle(), "5", "0");
                    } else {//取消点赞
                        vb.includeBottom.ivPraise.setColorFilter(ContextCompat.getColor(context, R.color.white));
                    }

                    if (entity.getSum() > 999) {
                        vb.includeBottom.tvPraiseNum.setText("999+");
                    } else {
                        vb.includeBottom.tvPraiseNum.setText(String.valueOf(entity.getSum()));
                    }


                    // Reports the toggle with item type 2, with action_status "1" for liked and
                    // "0" for unliked.
                    ReportActionEntity entity1 = new ReportActionEntity();
                    entity1.setAction_type(ReportActionType.LIKE.getValue());
                    entity1.setOrigin_item_id(StringUtils.isEmpty(videoId) ? 0 : Long.parseLong(videoId));
                    entity1.setItem_type(2);
                    Map<String, Object> extra = new HashMap<>();
                    if (entity.getTag() == 1) { //点赞
                        extra.put("action_status", "1");
                    } else {//取消点赞
                        extra.put("action_status", "0");
                    }

                    entity1.setExtra(extra);
                    NewBlueRecord.action(entity1);

                    // The base handler runs last, after the UI and the reports are updated.
                    super.onResultOk(entity);
                }

                @Override
                public void onResultError(PraiseBean entity) {
                    super.onResultError(entity);
                    YToast.shortToast(context, entity.getDes());
                }
            });
        else
            gotoLogin();
    }

    /**
     * The gift button is shown only when the channel's switch status is "1"; a null result leaves
     * it as it is.
     */
    private void getRewardSwitch() {
        new GiftApi().getRewardSwitch(this,videoInfoBean.getChannelId(),"",
                new AppCallBack<RewardSwitchBean>(this) {
                    @Override
                    public void onResultOk(RewardSwitchBean entity) {
                        super.onResultOk(entity);
                        if (entity.getSwitchStatus().equals("1")) {
                            vb.includeBottom.ivGift.setVisibility(View.VISIBLE);
                        } else {
                            vb.includeBottom.ivGift.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                    }
                });
    }

    /**
     * Builds the gift request with this broadcast as both correlated object and reward target,
     * plus the current user's details, then shows the gift sheet; a sent gift comes back through
     * onSend.
     */
    private void showGift() {
        if (videoInfoBean == null) return;
        if (UserInfo.isLogin()) {
            ReqGiftBean giftBean = new ReqGiftBean();
            giftBean.setCorrelateId(videoId);
            giftBean.setObjectType("2");
            giftBean.setRewardObjectId(videoId);
            giftBean.setRewardObjectName(videoInfoBean.getVideoTitle());
            // The admin id is passed only when the user has one.
            if (!TextUtils.isEmpty(UserInfo.getBase().getAdminId())) {
                giftBean.setUserAnchorId(UserInfo.getBase().getAdminId());
            }
            giftBean.setUserId(UserInfo.getBase().getAppUserId());
            giftBean.setUserName(UserInfo.getBase().getNickName());
            giftBean.setUserIcon(UserInfo.getBase().getUserIcon());
            giftBean.setUserLevelIcon(UserInfo.getUserLevelInfo().getLevelIcon());
            giftFragment = GiftFragment.getInstance(giftBean, videoInfoBean.getChannelId(), videoInfoBean.getAnchorpersonList(),
                    false, "");
            giftFragment.setOnGiftSendListener(this);
            giftFragment.show(getSupportFragmentManager(), "VideoLiveActivity");
        } else {
            gotoLogin();
        }
    }

    /**
     * After a gift is sent, counts it as action "8". When fandom is enabled and isFollow is 1, it
     * offers the fandom dialog for the rewarded anchor, whose fields stay empty if the reward has
     * no anchor bean.
     */
    @Override
    public void onSend(ReqGiftSend reward, int isFollow) {
        UserBehaviourHttp.countVideo(videoId, videoInfoBean.getVideoTitle(), "8", "0");
        if (Constants.switchFandom) {
            if (isFollow == 1) {
                FandomAnchorBean fandomAnchorBean = new FandomAnchorBean();
                if (reward.getAnchorBean() != null) {
                    fandomAnchorBean.setAnchorId(reward.getAnchorBean().getAnchorId());
                    fandomAnchorBean.setAnchorName(reward.getAnchorBean().getAnchorName());
                    fandomAnchorBean.setAnchorIcon(reward.getAnchorBean().getAnchorIcon());
                }
                List<FandomAnchorBean> fandomAnchorBeans = new ArrayList<>();
                fandomAnchorBeans.add(fandomAnchorBean);
                DialogShow.enterFandomDialog(context, fandomAnchorBeans, null, 0);
            }
        }
    }

    /**
     * Set when the user agrees to enable floating playback; if this activity resumes after that,
     * onResume finishes it at once.
     */
    private boolean toOpenFloatWindow = false;
    private boolean isFromBackground = false;
    /**
     * Set when the floating-play prompt is declined; finish then does not create the floating
     * window.
     */
    private boolean notOpenFloat = false;

    /**
     * 打开悬浮窗播放
     */
    public void openVideoFloatWindow() {
        // Exit path of the back key. Every branch ends in finish, and the prompt branch does so
        // once a dialog button is pressed.
        if (Util.needVideoFloatWindow() && videoInfoBean != null) {
            boolean play = SPUtils.getInstance(this).getBoolean("firstShowVideoFloatWindow", true);
            // 取开播时间 和 结束播放时间
            long startTime = TimerUtils.parseTime(videoInfoBean.getStartTime());
            long endTime = TimerUtils.parseTime(videoInfoBean.getEndTime());
            long nowTime = System.currentTimeMillis();
            // 首次进入，或已开启悬浮播放但缺少悬浮窗权限时弹出提示
            if (play || Constants.needFloatWindowVideo
                    && TimerUtils.currentInTimeScope(nowTime, startTime, endTime) &&
                    !PermissionUtil.hasPermission(CntCenteApp.getInstance())) {//权限关闭
                // && binds tighter than ||, so the prompt shows the first time ever (the flag
                // defaults to true), or when floating play is on, now lies between start and end,
                // and overlay permission is missing. The flag is cleared before the dialog so the
                // first-time case happens once.
                SPUtils.getInstance(this).putBoolean("firstShowVideoFloatWindow", false);
                DialogShow.openFunctionConfirm(this, "开启悬浮播放功能",
                        "新增悬浮播放功能,需要您在系统设置中手动开启系统权限, 点取消后关闭悬浮播放功能",
                        "开启", "暂不开启", new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                // Accepting turns floating play on, in preferences and in
                                // Constants, with window type 2, then finishes; finish builds the
                                // floating window because notOpenFloat is false.
                                SharePreferenceDataUtil.setSharedBooleanData(context, "float_play_video", true);
                                Constants.needFloatWindowVideo = true;
                                toOpenFloatWindow = true;
                                notOpenFloat = false;
                                Constants.floatWindowType = 2;
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                notOpenFloat = true;
                                finish();
                            }
                        });
            } else {
                // Both branches finish. When floating play is on, now lies in the time window and
                // permission is granted, notOpenFloat is cleared first so finish may open the
                // floating window.
                if (Constants.needFloatWindowVideo
                        && TimerUtils.currentInTimeScope(nowTime, startTime, endTime) &&
                        PermissionUtil.hasPermission(CntCenteApp.getInstance())) {//权限打开
                    notOpenFloat = false;
                    finish();
                } else {

                    finish();
                }
            }
        } else {
            finish();
        }
    }

    //***********生命周期***********
    @Override
    public void onBackPressed() {
        // When the Jzvd player handles the back press itself, nothing else happens.
        if (Jzvd.backPress()) {
            return;
        }

        // Landscape returns to normal screen; portrait leaves through the floating-window check.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoFragment.toNormalScreen();
        } else
            openVideoFloatWindow();
    }

    private boolean isOnPaused = false;

    @Override
    protected void onPause() {
        super.onPause();
        // Records that a pause happened, for the background-play hint in onResume.
        isOnPaused = true;
    }

    private boolean isOnStop = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared so that VideoEvent and VoiceEvent handling applies again.
        isOnStop = false;
        // A pending switch to the floating window means this activity should not stay on screen.
        if (toOpenFloatWindow) {
            finish();
            return;
        }
        // Closes the floating video window while this screen is in front.
        if (Constants.floatWindowVideoIsShow) {
            FloatWindowVideo.getInstance(CntCenteApp.getInstance()).closeFloatWindow();
        }
        // Pauses the audio player when the player service reports it is playing.
        if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
            MyPlayer.getInstance(this).mPause();
        }

        // Resumes only a live broadcast that the user was playing (playStatus 1).
        if (videoFragment != null) {
            if (isBroadcasting && playStatus == 1) {
                videoFragment.resumePlay();
            }
        }
        // After a pause during a live broadcast, the one-time background-play hint appears if the
        // activity came back from background, as recorded in onStop. The preference is cleared
        // before the dialog so the hint shows once.
        if (isOnPaused && isBroadcasting) {
            isOnPaused = false;
            if (SPUtils.getInstance(this).getBoolean("firstShowBackgroundPlayDialog", true)) {
                if (isFromBackground) {
                    SPUtils.getInstance(VideoLiveActivity.this)
                            .putBoolean("firstShowBackgroundPlayDialog", false);
                    DialogShow.openFunctionConfirm(VideoLiveActivity.this, "后台播放功能",
                            "应用退到后台, 可支持让声音继续播放,如不想使用,可在我的-设置中关闭", "去关闭",
                            "我知道了", new DialogShow.ICallBack() {
                                @Override
                                public void onOkClick() {
                                    startActivity(new Intent(context, AppSetActivity.class));
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }
        // Reset on every resume so that only the next trip to the background counts.
        isFromBackground = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Marks the activity stopped so EventBus video and voice events are ignored.
        isOnStop = true;
        // When the app went to the background, the video keeps playing only if background play is
        // enabled; when another screen covered this one, the video is always stopped. A stopped
        // video is marked to restart later.
        if (Constants.isBackground) {
            isFromBackground = true;
            if (!Constants.needBackgroundPlay) {
                if (videoFragment != null) {
                    videoFragment.stop();
                    videoFragment.setNeedsRestart(true);
                }
            }
        } else {
            if (videoFragment != null) {
                videoFragment.stop();
                videoFragment.setNeedsRestart(true);
            }
        }

    }

    /**
     * Restarts a live video that the user was playing; onResume, which follows, resumes it under
     * the same condition.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (videoFragment != null) {
            if (isBroadcasting && playStatus == 1) {
                videoFragment.restart();
            }
        }
    }

    /**
     * Leaves the chat room and removes the observers first, then stops the voice player. For a
     * live broadcast with floating play on and not declined, it stores the stream details in
     * Constants.floatVideoBean and creates the floating window.
     */
    @Override
    public void finish() {
        logoutChatRoom();
        registerObservers(false);

        if (PlayerService.getInstance() != null) {
            PlayerService.getInstance().stopVoice();
        }

        if (isBroadcasting) {
            if (Constants.needFloatWindowVideo && !notOpenFloat) {
                FloatVideoBean bean = new FloatVideoBean();
                bean.setVideoUrl(videoInfoBean.getVideoUrl());
                // Remaining time until the scheduled end, in milliseconds from TimerUtils.
                bean.setTimeLeft(TimerUtils.getTimeLeftLong(videoInfoBean.getEndTime()));
                bean.setVideoType(3);
                bean.setHostList(videoInfoBean.getAnchorpersonList());
                bean.setVideoTitle(videoInfoBean.getVideoTitle());
                bean.setResourceId(videoId);
                bean.setCoverUrl(videoInfoBean.getVideoIcon());
                bean.setVideoContent(videoInfoBean.getVideoIntroduce());
                bean.setBroadcasting(isBroadcasting);

                Constants.floatVideoBean = bean;
                FloatWindowVideo.getInstance(CntCenteApp.getInstance())
                        .initFloatWindow(false);
            }
        }

        if (messageFragment != null) {
            messageFragment = null;
        }
        // super.finish runs before the player, the gift fragment and the timers are released.
        super.finish();
        if (videoFragment != null)
            videoFragment.destroy();
        if (giftFragment != null)
            giftFragment.unBindFragment();
        if (timer != null)
            timer.cancel();
        if (endTimer != null)
            endTimer.cancel();
    }
}
