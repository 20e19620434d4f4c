/*
 * Drives one live chat room screen around the static room state in ChatConstant. initAppView sets
 * the room type, binds the views and hands off to initData, which reads the intent. It registers
 * the NIM observers, enters the IM room and starts the programme, resource and history requests;
 * their callbacks fill ChatConstant and Constants and refresh the views. Incoming room messages
 * are filtered to the current roomId and dispatched by type to the info, event and RTC views, the
 * gift queue and the live-end path. onNewIntent switches programmes without recreating the
 * activity, and finish exits the IM room, unregisters the observers and clears the animation
 * handlers.
 */
package com.dravovel.xlyt.module.live.chatroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.fandom.FandomAnchorBean;
import com.dravovel.xlyt.Api.flower.FlowerApi;
import com.dravovel.xlyt.Api.flower.FlowerBean;
import com.dravovel.xlyt.Api.gift.ReqGiftBean;
import com.dravovel.xlyt.Api.gift.ReqGiftSend;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.Api.live.mode.ColumnHistoryBean;
import com.dravovel.xlyt.Api.live.mode.ColumnResourceBean;
import com.dravovel.xlyt.Api.live.mode.ProgramColumnInfo;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.Api.subscribe.SubscribeApi;
import com.dravovel.xlyt.Api.topic.bean.AdBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.gift.GiftFragment;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.ChatMenuType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.module.banner.BannerClickHandler;
import com.dravovel.xlyt.module.banner.BannerStyle;
import com.dravovel.xlyt.module.banner.BannerUtil;
import com.dravovel.xlyt.module.live.chatroom.event.ChatRoomEventView;
import com.dravovel.xlyt.module.live.chatroom.event.ShowGiftFragmentEvent;
import com.dravovel.xlyt.module.live.chatroom.menu.ChatBottomMenuAdapter;
import com.dravovel.xlyt.module.live.chatroom.popupwindow.PopupWindowManager;
import com.dravovel.xlyt.module.live.chatroom.popupwindow.VoteEvent;
import com.dravovel.xlyt.module.live.chatroom.rtc.ChatRoomRtcView;
import com.dravovel.xlyt.module.live.chatroom.view.ChatInfoView;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.nim.custom.CustomBaseMode;
import com.dravovel.xlyt.module.nim.custom.CustomMsgType;
import com.dravovel.xlyt.module.nim.custom.CustomMsgUtil;
import com.dravovel.xlyt.module.nim.custom.MsgGiftInfo;
import com.dravovel.xlyt.module.nim.gift.GiftFrameLayout;
import com.dravovel.xlyt.module.nim.gift.GiftModel;
import com.dravovel.xlyt.module.nim.gift.GiftScreenControl;
import com.dravovel.xlyt.module.nim.gift.GiftScreenFrameLayout;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.module.nim.periscope.PeriscopeLayout;
import com.dravovel.xlyt.module.nim.welcome.UserComeInControl;
import com.dravovel.xlyt.module.nim.welcome.UserComeInLayout;
import com.dravovel.xlyt.module.nim.welcome.WelcomeControl;
import com.dravovel.xlyt.module.nim.welcome.WelcomeLayout;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.reply.ReplyActivity;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.solvitor.sdk.util.DateUtil;
import com.dravovel.xlyt.Api.nim.mode.NimAccount;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * What the five live chat rooms share. A room gives its layout and its type (1 XL, 2 new,
 * 3 vertical, 11 UGC XL, 21 UGC new; ChatConstant.roomType is set from it before the layout is
 * inflated, because the room views read it while inflating). The intent names the room (roomId,
 * columnId, programId, status, broadcastId, resourceId). The base enters the NIM chat room, puts
 * the message list in frame_layout, hands custom messages to the info, event and RTC views, plays
 * gift, like and welcome animations, loads the programme, anchors and column resources, and runs
 * the bottom menu (comment, gift, like, mic link). Subclasses add their own views through the
 * initXxxView hooks and react in onGetColumnResource, onShowWelfare and onLiveEnd.
 */
public abstract class BaseChatRoomActivity extends AppActivity implements View.OnClickListener,
        GiftFragment.OnGiftSendListener {

    /**
     * Set to this activity in initAppView; the request callbacks and player calls use it.
     */
    protected Context context;
    protected ChatInfoView chatInfoView;
    protected ChatRoomEventView chatRoomEventView;
    protected ChatRoomRtcView chatRoomRtcView;
    protected RelativeLayout adLayout;
    /**
     * setAdData shows whatever this holds; the class itself only reads it, so it must be filled
     * before setAdData runs.
     */
    protected List<AdBean> adBeanList = new ArrayList<>();
    /**
     * Its tag mirrors ChatConstant.isSubscribed ("1" or "0"), kept in step by updateSubscribeView.
     */
    protected TextView tvSubscribe;
    protected SeekBar seekBar;
    protected TextView tvCurrentTime;
    protected TextView tvTotalTime;
    protected View seekBarLayout;
    /**
     * Bound only in initColumnView, so it is null in rooms without the listen-back bar, and
     * onStateChange checks for that.
     */
    private ImageView ivPlay;
    /**
     * Name of the column (programme) shown in the live-end dialogs.
     */
    protected String columnName = "";
    /**
     * Live type of a UGC room from the programme info; "0" is an audio live.
     */
    protected String ugcLiveType = "";
    /**
     * Kept across intents: an intent without "resourceId" leaves the previous value.
     */
    protected String resourceId = "";

    private com.youth.banner.Banner banner;
    private PeriscopeLayout periscopeLayout;
    private GiftFrameLayout giftLayout1;
    private GiftFrameLayout giftLayout2;
    private GiftScreenControl giftScreenControl;
    private WelcomeControl welcomeControl;
    private UserComeInControl userComeInControl;
    /**
     * Gifts waiting for a side banner; always accessed under its own lock, and the head is the
     * next gift to show.
     */
    private final List<GiftModel> giftQueue = new ArrayList<>();
    private ChatBottomMenuAdapter menuAdapter;
    /**
     * The same list instance the menu adapter draws, so changing it and calling
     * notifyDataSetChanged is how entries appear or go.
     */
    private final List<ChatMenuType> menuList = new ArrayList<>();
    private GiftFragment giftFragment;
    private LiveChatRoomMsgFragment msgFragment;
    /**
     * The pending IM entry request; each of its callbacks clears it, so finish aborts only an
     * entry still in flight.
     */
    private AbortableFuture<EnterChatRoomResultData> enterRequest;
    /**
     * False before each entry attempt and true once the SDK reports success.
     */
    private boolean hasEnterSuccess = false;
    /**
     * Makes onLiveEnd run once per programme whether the timer or an IM endVideoLive comes first;
     * onNewIntent resets it for the next programme.
     */
    private boolean isLiveEnd = false;
    /**
     * "1" when any anchor of the column has isGuard "1" (worked out in getAnchorInfo); sent with
     * the room entry, likes and replies.
     */
    private String isGuard = "0";
    /**
     * Runs on the main thread and holds only the live-end timer, so clearing all its callbacks
     * cancels just that timer.
     */
    private final android.os.Handler liveEndHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    protected abstract int getContentViewId();

    protected abstract int getRoomType();

    @Override
    protected void initAppView() {
        super.initAppView();
        context = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Runs before the room type is set, so nothing in init can overwrite the type the layout
        // reads while it inflates.
        ChatConstant.init();
        ChatConstant.roomType = getRoomType();
        // Stays true until finish clears it.
        Constants.isInChatRoom = true;
        setContentView(getContentViewId());
        // initView must come first: initData's callbacks use the views and menuAdapter, and
        // updateBottomMenu does nothing while menuAdapter is null.
        initView();
        initData(getIntent());
    }

    /**
     * Binds the views every room layout has; layout variants without a view leave its field null.
     */
    protected void initView() {
        chatInfoView = findViewById(R.id.expand_top);
        chatRoomEventView = findViewById(R.id.ll_triple);
        chatRoomRtcView = findViewById(R.id.fl_rtc);
        adLayout = findViewById(R.id.ad_layout);
        banner = findViewById(R.id.banner);
        tvSubscribe = findViewById(R.id.tv_subscribe);
        seekBarLayout = findViewById(R.id.seek_bar_layout);
        // The bar is inflated into seekBarLayout, so the findViewById calls below find it whether
        // it came with the layout or was added here.
        if (findViewById(R.id.seek_bar) == null && seekBarLayout instanceof android.view.ViewGroup) {
            // The listen-back bar goes into its place when the layout doesn't hold it already.
            getLayoutInflater().inflate(R.layout.chat_room_seekbar_layout, (android.view.ViewGroup) seekBarLayout, true);
        }
        seekBar = findViewById(R.id.seek_bar);
        tvCurrentTime = findViewById(R.id.tv_current_time);
        tvTotalTime = findViewById(R.id.tv_total_time);
        periscopeLayout = findViewById(R.id.periscope);
        giftLayout1 = findViewById(R.id.gift_layout1);
        giftLayout2 = findViewById(R.id.gift_layout2);

        if (chatInfoView != null) {
            // Every view init is guarded, because a room layout may lack any of these views.
            chatInfoView.init(new PopupWindowManager());
        }
        if (chatRoomEventView != null) {
            // The room type is already set, so isXLRoom gives the right answer here.
            chatRoomEventView.init(ChatConstant.isXLRoom(), new ChatRoomEventView.ChatRoomEventListener() {
                @Override
                public void onShowWelfareEvent(boolean show) {
                    onShowWelfare(show);
                }
            });
        }
        if (chatRoomRtcView != null) {
            // The RTC view gets its grid and surface from the activity's layout, not from its own
            // children.
            chatRoomRtcView.init((GridView) findViewById(R.id.gv_rtc), findViewById(R.id.surfv_rtc));
        }
        GiftScreenFrameLayout screenGiftLayout = findViewById(R.id.screen_gift_layout);
        if (screenGiftLayout != null) {
            giftScreenControl = new GiftScreenControl(screenGiftLayout);
        }
        WelcomeLayout welcomeLayout = findViewById(R.id.welcome_layout);
        if (welcomeLayout != null) {
            welcomeControl = new WelcomeControl(welcomeLayout);
        }
        UserComeInLayout userComeInLayout = findViewById(R.id.user_come_in_layout);
        if (userComeInLayout != null) {
            userComeInControl = new UserComeInControl(userComeInLayout);
        }
        if (giftLayout1 != null) {
            // Indices 0 and 1 tell the two banners apart; the end listener hands each banner back
            // to endGift, which frees it for the next gift.
            giftLayout1.setIndex(0);
            giftLayout1.setGiftAnimationListener(index -> endGift(giftLayout1));
            giftLayout1.firstHideLayout();
        }
        if (giftLayout2 != null) {
            giftLayout2.setIndex(1);
            giftLayout2.setGiftAnimationListener(index -> endGift(giftLayout2));
            giftLayout2.firstHideLayout();
        }

        if (tvSubscribe != null) {
            // Starts as not subscribed until the programme info arrives.
            tvSubscribe.setTag("0");
            tvSubscribe.setOnClickListener(this);
        }
        View comment = findViewById(R.id.tv_comment);
        if (comment != null) {
            comment.setOnClickListener(this);
        }
        RecyclerView recMenu = findViewById(R.id.rec_menu);
        if (recMenu != null) {
            // The starting menu is like, gift and share in that order; entries added later by
            // updateBottomMenu (programme, red packet, lottery, video switch) go to the end.
            menuList.add(ChatMenuType.PRAISE);
            menuList.add(ChatMenuType.GIFT);
            menuList.add(ChatMenuType.SHARE);
            menuAdapter = new ChatBottomMenuAdapter(this, menuList, ChatBottomMenuAdapter.MENU_TYPE_NORMAL);
            // The adapter reports a position, which is looked up in menuList; this works because
            // both share the one list.
            menuAdapter.setOnItemClickListener((position, type) -> onMenuClick(menuList.get(position)));
            recMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recMenu.setAdapter(menuAdapter);
        }
    }

    /**
     * Hooks for the views of the XL, new and UGC room variants and of the column (listen-back) bar.
     */
    protected void initXlView() {
    }

    protected void initNewView() {
    }

    protected void initUgcView() {
        if (chatInfoView != null) {
            // The base UGC setup only switches the info view to its UGC form.
            chatInfoView.initUGCView();
        }
    }

    protected void initColumnView() {
        // Column rooms get the programme-list entry in the bottom menu.
        updateBottomMenu(ChatMenuType.PROGRAM, true);
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Seeks only when the finger lifts, so a drag sends one seek, not one per
                    // progress step.
                    MyPlayer.getInstance(context).mSeekTo(seekBar.getProgress());
                }
            });
        }
        // Listen-back bar: play or pause, the programme before or after, the programme list.
        ivPlay = findViewById(R.id.iv_play);
        bindClick(ivPlay, v -> {
            // With no player service running, the tap starts playback.
            if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                MyPlayer.getInstance(context).mPause();
            } else {
                MyPlayer.getInstance(context).play();
            }
        });
        // Both null-checked through bindClick, because a layout may lack the buttons.
        bindClick(findViewById(R.id.iv_pre), v -> MyPlayer.getInstance(context).mPreColumn(context));
        bindClick(findViewById(R.id.iv_next), v -> MyPlayer.getInstance(context).mNextColumn());
        bindClick(findViewById(R.id.iv_listen_back_list), v -> onMenuClick(ChatMenuType.PROGRAM));
        // Fills the programme name at once instead of waiting for a player change.
        setListenBackInfo();
    }

    /**
     * Lets layouts without some of the listen-back buttons share initColumnView.
     */
    private static void bindClick(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    public void onStateChange(int state) {
        super.onStateChange(state);
        if (ivPlay != null) {
            // The pause picture shows while playing, the play picture otherwise.
            ivPlay.setImageResource(state == PlayerConstant.PLAY_STATUS_ON ? R.drawable.play_song_pause : R.drawable.play_song_play);
        }
    }

    /**
     * Reads the room from the intent into ChatConstant, shows the message list, loads the
     * programme and enters the IM room.
     */
    protected void initData(Intent intent) {
        // readIntent runs first because everything after it reads ChatConstant.
        readIntent(intent);
        showMsgFragment();
        // Observers are registered before entering so no message that arrives during entry is
        // lost.
        registerObservers(true);
        enterRoom(true);
        getProgramColumnInfo();
        // true marks the first load for onGetColumnResource.
        getColumnResource(true);
        getColumnHistory();
    }

    /**
     * Puts the message list of the current IM room in frame_layout.
     */
    private void showMsgFragment() {
        // Layouts without a frame_layout get no message list.
        if (findViewById(R.id.frame_layout) == null) {
            return;
        }
        msgFragment = new LiveChatRoomMsgFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("roomId", ChatConstant.roomId);
        args.putInt("roomType", ChatConstant.roomType);
        msgFragment.setArguments(args);
        // replace swaps out the list of a previous room; state loss is allowed because onNewIntent
        // can run after the activity's state was saved, when a plain commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, msgFragment).commitAllowingStateLoss();
    }

    private void readIntent(Intent intent) {
        // Example: an intent with only "programId" changes the programme; roomId, columnId, status
        // and broadcastId keep their previous values.
        ChatConstant.roomId = valueOf(intent.getStringExtra("roomId"), ChatConstant.roomId);
        ChatConstant.columnId = valueOf(intent.getStringExtra("columnId"), ChatConstant.columnId);
        ChatConstant.programId = valueOf(intent.getStringExtra("programId"), ChatConstant.programId);
        ChatConstant.status = valueOf(intent.getStringExtra("status"), ChatConstant.status);
        ChatConstant.broadcastId = valueOf(intent.getStringExtra("broadcastId"), ChatConstant.broadcastId);
        resourceId = valueOf(intent.getStringExtra("resourceId"), resourceId);
    }

    private static String valueOf(String value, String old) {
        return value != null ? value : old;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls see the new intent.
        setIntent(intent);
        // A new programme may end again, so the guard is reset.
        isLiveEnd = false;
        String oldRoomId = ChatConstant.roomId;
        String oldColumnId = ChatConstant.columnId;
        readIntent(intent);
        // The column history is reloaded only when the column changed.
        if (!ChatConstant.columnId.equals(oldColumnId)) {
            getColumnHistory();
        }
        if (!TextUtils.isEmpty(ChatConstant.roomId) && !ChatConstant.roomId.equals(oldRoomId)) {
            // Another programme with its own IM room: leave the old room and enter the new one.
            if (!TextUtils.isEmpty(oldRoomId)) {
                NIMClient.getService(ChatRoomService.class).exitChatRoom(oldRoomId);
            }
            // The message list is replaced with the new room's, and entry may go through the IM
            // login first.
            showMsgFragment();
            enterRoom(true);
        }
        // The programme info is reloaded on every new intent, since the programme or status may
        // change even in the same room.
        getProgramColumnInfo();
    }

    /**
     * Loads the programme of the room: its column name, subscribe state, likes, online numbers and
     * live type.
     */
    private void getProgramColumnInfo() {
        // Guests send an empty user id.
        new LiveInteractiveApi().getProgramColumnInfo(context, "1", resourceId, ChatConstant.columnId,
                ChatConstant.programId, ChatConstant.status, userId(), new AppCallBack<ProgramColumnInfo>(context) {
                    @Override
                    public void onResultOk(ProgramColumnInfo info) {
                        super.onResultOk(info);
                        if (info == null || info.getObject() == null) {
                            return;
                        }
                        ProgramColumnInfo.ObjectBean bean = info.getObject();
                        // A missing name becomes "" here, so the dialogs and the gift panel never
                        // get null.
                        columnName = bean.getColumnName() == null ? "" : bean.getColumnName();
                        ChatConstant.columnName = columnName;
                        ugcLiveType = bean.getLiveType();
                        // A live programme ends nextChangeTime seconds from now.
                        liveEndHandler.removeCallbacksAndMessages(null);
                        // Cancels any timer from an earlier info call, so only one runs. Only
                        // status "1" gets a timer: with nextChangeTime 90 it fires after 90000 ms.
                        // onLiveEnd runs only if no endVideoLive message ended the programme first
                        // and the screen is still open.
                        if ("1".equals(ChatConstant.status) && bean.getNextChangeTime() > 0) {
                            liveEndHandler.postDelayed(() -> {
                                if (!isLiveEnd && !isFinishing()) {
                                    onLiveEnd();
                                }
                            }, bean.getNextChangeTime() * 1000L);
                        }
                        ChatConstant.isSubscribed = bean.getIsSubscribe() == 1;
                        try {
                            // A missing or non-numeric video status counts as 0.
                            ChatConstant.videoStatus = Integer.parseInt(bean.getVideoStatus());
                        } catch (NumberFormatException e) {
                            ChatConstant.videoStatus = 0;
                        }
                        updateSubscribeView();
                        if (chatInfoView != null) {
                            if (ChatConstant.isXLRoom()) { // only the XL room's info view has the top title
                                chatInfoView.setTopTitle(bean.getColumnTitle(), columnName);
                            }
                            chatInfoView.setTvPraiseNum(String.valueOf(bean.getPraiseNum()));
                            // The info view works out the shown online count from the base number
                            // and the multiple.
                            chatInfoView.getChatRoomOnlineNumber(bean.getRoomBaseNum(), bean.getBaseMultipleNum(), ChatConstant.roomType);
                        }
                    }
                });
    }

    /**
     * Loads the programmes of a column room's column (Constants.columnList, newest first) over the
     * date range kept in Constants: the programme list (节目) and the listen-back bar's programme
     * before and after read them.
     */
    private void getColumnHistory() {
        // UGC rooms have no column history.
        if (ChatConstant.isUGCRoom()) {
            return;
        }
        new LiveInteractiveApi().getColumnHistoryByWeekDate(context, ChatConstant.columnId, new AppCallBack<ColumnHistoryBean>(context) {
            @Override
            public void onResultOk(ColumnHistoryBean result) {
                super.onResultOk(result);
                // The shared list is emptied first, so an answer without items leaves it empty,
                // not stale.
                Constants.columnList.clear();
                if (result.getCon() != null) {
                    Constants.columnList.addAll(result.getCon());
                }
            }
        });
    }

    /**
     * Loads the column's votes, topics, activities, shop, adverts, lottery, red packet and welfare.
     */
    protected void getColumnResource(final boolean isFirst) {
        new LiveInteractiveApi().getColumnResource(context, ChatConstant.broadcastId, ChatConstant.columnId,
                ChatConstant.programId, userId(), ChatConstant.status, String.valueOf(ChatConstant.roomType),
                new AppCallBack<ColumnResourceBean>(context) {
                    @Override
                    public void onResultOk(ColumnResourceBean bean) {
                        super.onResultOk(bean);
                        // Answers that arrive after the screen started finishing are dropped.
                        if (bean != null && !isFinishing()) {
                            onGetColumnResource(isFirst, bean);
                        }
                    }
                });
    }

    /**
     * Subclasses override this to show their own parts of the answer; isFirst tells the first load
     * from reloads.
     */
    protected void onGetColumnResource(boolean isFirst, ColumnResourceBean bean) {
        if (chatRoomEventView != null) {
            chatRoomEventView.onGetColumnResource(bean);
            chatRoomEventView.showRedPagerOrWelfare(bean);
        }
        // The XL room's info view does not take the new-style resource data.
        if (chatInfoView != null && !ChatConstant.isXLRoom()) {
            chatInfoView.onColumnResourceNew(bean);
        }
    }

    /**
     * Loads the anchors of the column into ChatConstant.anchorDataList, with the IM room of a UGC
     * live and the mic-link state.
     */
    protected void getAnchorInfo(final boolean isFirst) {
        new LiveInteractiveApi().getColumnAnchorInfo(context, ChatConstant.columnId, userId(), "",
                new AppCallBack<ColumnAnchorInfo>(context) {
                    @Override
                    public void onResultOk(ColumnAnchorInfo info) {
                        super.onResultOk(info);
                        if (info == null || isFinishing()) {
                            return;
                        }
                        // The list is replaced as a whole, so anchors dropped by the server
                        // vanish.
                        ChatConstant.anchorDataList.clear();
                        if (info.getCon() != null) {
                            ChatConstant.anchorDataList.addAll(info.getCon());
                        }
                        ChatConstant.ugcRoomId = info.getUgcRoomId();
                        ChatConstant.ugcShareUrl = info.getUgcShareUrl();
                        // Recomputed each time; example: anchors with isGuard "0" and "1" give
                        // "1", all "0" gives "0".
                        isGuard = "0";
                        boolean isRoomAnchor = false;
                        // A guest has no admin id, so a guest never counts as the room's anchor.
                        String adminId = UserInfo.isLogin() ? UserInfo.getBase().getAdminId() : null;
                        for (ColumnAnchorInfo.ColumnAnchorBean anchor : ChatConstant.anchorDataList) {
                            if ("1".equals(anchor.getIsGuard())) {
                                isGuard = "1";
                            }
                            if (!TextUtils.isEmpty(adminId) && adminId.equals(anchor.getAnchorpersonId())) {
                                isRoomAnchor = true;
                            }
                        }
                        // The room's own anchors may send red packets and lotteries and switch the video.
                        updateBottomMenu(ChatMenuType.REDPAPER, isRoomAnchor);
                        updateBottomMenu(ChatMenuType.LOTTERY, isRoomAnchor);
                        updateBottomMenu(ChatMenuType.VIDEO_SWITCH, isRoomAnchor);
                        if (chatRoomEventView != null) {
                            chatRoomEventView.setRedPaperAnchorTag(isRoomAnchor ? "1" : "0");
                        }
                        if (chatInfoView != null) {
                            chatInfoView.notifyDataSetChanged();
                            if (info.getRewardSwitch() != null) {
                                chatInfoView.onRewardSwitch(info.getRewardSwitch());
                            }
                        }
                        // Mic link is set up only on the first load; reloads after a gift or a
                        // login refresh only the anchors.
                        if (chatRoomRtcView != null && isFirst) {
                            // Mic link opens when the room allows it; the IM then tells of changes.
                            chatRoomRtcView.setRtcLive(info.getRtcLive());
                            chatRoomRtcView.setRtcLiveStatus(info.getRtcLiveStatus());
                            // ChatConstant.showRTCBtn is set and RTC starts only when the RTC view
                            // reports the room available for "1".
                            if (chatRoomRtcView.isRTCAvailable("1")) {
                                ChatConstant.showRTCBtn = true;
                                chatRoomRtcView.initRTC();
                            }
                        }
                    }
                });
    }

    protected void setAdData() {
        if (banner == null) {
            return;
        }
        // Square banner style; the false flag is passed on to BannerUtil as it stands.
        BannerUtil.handleImageLoader(banner, adBeanList, BannerStyle.SQUARE, false);
        banner.setOnBannerListener((data, position) -> {
            // Ignores positions past the list, for example when the list changed while the banner
            // was running.
            if (position < adBeanList.size()) {
                BannerClickHandler.getInstance().onAdClick(BaseChatRoomActivity.this, adBeanList.get(position), "2");
            }
        });
        banner.start();
    }

    protected void onShowWelfare(boolean isAfterSend) {
        if (isAfterSend) {
            // Only a reload after sending refreshes the resources; false marks it as not the first
            // load.
            getColumnResource(false);
        }
    }

    /**
     * The programme has ended: a UGC live moves to its end page; the other rooms show their
     * live-end dialog after this.
     */
    protected void onLiveEnd() {
        // Set before any navigation, so the timer and the IM message cannot both run this.
        isLiveEnd = true;
        if (ChatConstant.isUGCRoom()) {
            Intent intent = new Intent(this, UgcEndLiveActivity.class);
            intent.putExtra("columnId", ChatConstant.columnId);
            intent.putExtra("roomType", ChatConstant.roomType);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Shows the name of the programme the player is on in the listen-back bar.
     */
    protected void setListenBackInfo() {
        // Rooms without the listen-back bar have nothing to fill.
        if (seekBarLayout == null) {
            return;
        }
        TextView des = findViewById(R.id.tv_listen_back_des);
        // The name comes from the player's current entry in Constants, so it follows what is
        // playing, not the room's programme.
        if (des != null && Constants.curEntity != null && Constants.curEntity.getName() != null) {
            des.setText(Constants.curEntity.getName());
        }
    }

    /**
     * Looks up the day's schedule of the station (dayOffset days from today) for the live-end
     * dialog: type 1 moves the room to the programme after the current one, type 0 plays the
     * current one back.
     */
    protected void getProgramList(final String broadcastId, int dayOffset, final int type, final AlertDialog dialog) {
        // The offset is worked out in long ms (24L), so large offsets do not overflow int;
        // dayOffset -1 gives yesterday, and the same date is sent as start and end.
        Date day = new Date(System.currentTimeMillis() + dayOffset * 24L * 3600 * 1000);
        String date = DateUtil.getYMD(day);
        new RadioApi().getProgramList(context, Constants.UNIQUE_ID, broadcastId, date, date, userId(),
                new AppCallBack<ProgramListModel>(context) {
                    @Override
                    public void onResultOk(ProgramListModel program) {
                        super.onResultOk(program);
                        // No schedule for that day ends here with a toast.
                        if (program == null || program.getCon() == null || program.getCon().isEmpty()
                                || program.getCon().get(0).getProgamlist() == null) {
                            YToast.shortToast(context, "暂无节目");
                            return;
                        }
                        List<ProgramListModel.ProgramItem.ProgamlistEntity> list = program.getCon().get(0).getProgamlist();
                        int current = -1;
                        // Runs through the whole list with no break, so if ids repeat the last
                        // match wins.
                        for (int i = 0; i < list.size(); i++) {
                            if (String.valueOf(list.get(i).getId()).equals(ChatConstant.programId)) {
                                current = i;
                            }
                        }
                        ProgramListModel.ProgramItem.ProgamlistEntity target = null;
                        // Example with 5 programmes: current 2 gives index 3; current 4 gives none
                        // and a toast; an id not found leaves current at -1, so type 1 takes index
                        // 0, the day's first programme.
                        if (type == 1) {
                            if (current + 1 < list.size()) {
                                target = list.get(current + 1);
                            }
                        } else if (current >= 0) {
                            target = list.get(current);
                        }
                        if (target == null) {
                            YToast.shortToast(context, type == 1 ? "暂无下一期节目" : "暂无回听");
                            return;
                        }
                        // The dialog is dismissed only once a target is found, so it stays open
                        // after a toast.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (type == 1) {
                            Intent intent = new Intent();
                            // A target of type "1" opens as live (status "1"); any other type
                            // opens with status "3".
                            intent.putExtra("status", "1".equals(target.getType()) ? "1" : "3");
                            intent.putExtra("programId", String.valueOf(target.getId()));
                            intent.putExtra("broadcastId", broadcastId);
                            intent.putExtra("columnId", target.getColumnId());
                            intent.putExtra("roomId", target.getColumnRoomId());
                            // The built intent goes through the same room-switch path as a real
                            // new intent, and it also replaces the activity's intent.
                            onNewIntent(intent);
                        } else if (!TextUtils.isEmpty(target.getPlayUrl())) {
                            MyPlayer.getInstance(context).play(target.getPlayUrl());
                            if (seekBarLayout != null) {
                                seekBarLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Refreshes the subscribe mark of the live-end dialog (type 1 hides it once subscribed, type 0
     * switches its picture).
     */
    protected void checkSubscribeStatus(AlertDialog dialog, final int type) {
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        final ImageView ivSubscribe = dialog.getWindow().findViewById(R.id.iv_subscribe);
        if (ivSubscribe == null) {
            return;
        }
        // The answer is read from which callback fires: success means subscribed, error means not.
        new SubscribeApi().columnIsSubscribed(context, ChatConstant.columnId, "8", new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean object) {
                super.onResultOk(object);
                // The tag records the result for whoever handles taps on the mark.
                ivSubscribe.setTag("1");
                if (type == 0) {
                    ivSubscribe.setImageResource(R.drawable.icon_subscribe_green);
                } else {
                    ivSubscribe.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onResultError(AppBaseBean appBeanError) {
                super.onResultError(appBeanError);
                ivSubscribe.setTag("0");
                if (type == 0) {
                    ivSubscribe.setImageResource(R.drawable.icon_subscribe_gray);
                } else {
                    ivSubscribe.setVisibility(View.VISIBLE);
                    ivSubscribe.setImageResource(R.drawable.icon_subscribe_no);
                }
            }
        });
    }

    /**
     * Shows or hides one entry of the bottom menu.
     */
    public void updateBottomMenu(ChatMenuType type, boolean show) {
        if (menuAdapter == null) {
            return;
        }
        // Duplicates are never added; removing takes out the entry if present; the adapter is
        // refreshed in every case.
        if (show && !menuList.contains(type)) {
            menuList.add(type);
        } else if (!show) {
            menuList.remove(type);
        }
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves the room; the video keeps playing in the float window where the app allows it.
     */
    public void openVideoFloatWindow() {
        // Here it only finishes the screen; any float window is left to overrides.
        finish();
    }

    private void onMenuClick(ChatMenuType type) {
        switch (type) {
            case GIFT:
                showGift(null, false);
                break;
            case PRAISE:
                praise();
                break;
            case RTC:
                if (chatRoomRtcView != null) {
                    // The mic-link entry hands over to the RTC view with false.
                    chatRoomRtcView.setRtcVisibleState(false);
                }
                break;
            case REDPAPER:
                if (chatRoomEventView != null) {
                    chatRoomEventView.anchorSendRedPaper();
                }
                break;
            case LOTTERY:
                if (chatRoomEventView != null) {
                    chatRoomEventView.onAnchorSelectMenu(4);
                }
                break;
            case PROGRAM:
                // The programme list gets the current column, programme and station, plus the
                // interactive type kept in Constants.
                Intent program = new Intent(this, com.dravovel.xlyt.module.live.history.ColumnHistoryActivity.class);
                program.putExtra("interactiveModelType", Constants.currentInteractiveType);
                program.putExtra("columnId", ChatConstant.columnId);
                program.putExtra("columnName", columnName);
                program.putExtra("programId", ChatConstant.programId);
                program.putExtra("broadcastId", ChatConstant.broadcastId);
                startActivity(program);
                break;
            case VIDEO_SWITCH:
                switchVideo();
                break;
            case SHARE:
                // The share URL comes from getAnchorInfo, so a tap before that answer, or in a
                // room without one, does nothing.
                if (!TextUtils.isEmpty(ChatConstant.ugcShareUrl)) {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setShareUrl(ChatConstant.ugcShareUrl);
                    shareBean.setTitle(columnName);
                    shareBean.setContent(columnName);
                    shareBean.setCorrelateId(ChatConstant.programId);
                    ShareDialog.showDialog(this, shareBean, null, null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The anchor turns the programme's video on or off for the room.
     */
    private void switchVideo() {
        // Only a logged-in user with an admin id can switch the video, and getAnchorInfo shows the
        // entry only to the room's own anchors.
        if (!UserInfo.isLogin() || TextUtils.isEmpty(UserInfo.getBase().getAdminId())) {
            return;
        }
        new LiveInteractiveApi().changeVideoSwitch(context, UserInfo.getBase().getAdminId(), ChatConstant.columnId,
                ChatConstant.programId, new AppCallBack<AppBaseBean>(context) {
                    @Override
                    public void onResultOk(AppBaseBean bean) {
                        super.onResultOk(bean);
                        // On success the local status flips between 0 and 1, and the menu redraws
                        // to show it.
                        ChatConstant.videoStatus = ChatConstant.videoStatus == 0 ? 1 : 0;
                        if (menuAdapter != null) {
                            menuAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * A like (a flower to the programme): a heart floats up, the server counts it and tells the
     * room through a praise action; the new total shows at once.
     */
    private void praise() {
        if (!UserInfo.isLogin()) {
            JumpUtil.jumpLogin(context);
            return;
        }
        if (periscopeLayout != null) {
            // The heart shows at once; onIncomingMessage skips praise messages from this account,
            // so it does not float twice.
            periscopeLayout.addHeart();
        }
        new FlowerApi().addLiveAppraise(context, isGuard, ChatConstant.programId, "2", "1",
                UserInfo.getBase().getAppUserId(), new AppCallBack<FlowerBean>(context) {
                    @Override
                    public void onResultOk(FlowerBean bean) {
                        super.onResultOk(bean);
                        if (bean != null && chatInfoView != null) {
                            // The answer's object is the new like total.
                            chatInfoView.setTvPraiseNum(String.valueOf(bean.getObject()));
                        }
                    }
                });
    }

    /**
     * Opens the gift panel for the room's anchors; a guest is sent to login first.
     */
    protected void showGift(String anchorId, boolean needSelectTicket) {
        if (!UserInfo.isLogin()) {
            JumpUtil.jumpLogin(context);
            return;
        }
        ReqGiftBean giftBean = new ReqGiftBean();
        giftBean.setCorrelateId(ChatConstant.programId);
        giftBean.setObjectType("1");
        giftBean.setRewardObjectId(ChatConstant.columnId);
        giftBean.setRewardObjectName(columnName);
        // An anchor's admin id goes with the gift when the sender has one.
        if (!TextUtils.isEmpty(UserInfo.getBase().getAdminId())) {
            giftBean.setUserAnchorId(UserInfo.getBase().getAdminId());
        }
        giftBean.setUserId(UserInfo.getBase().getAppUserId());
        giftBean.setUserName(UserInfo.getBase().getNickName());
        giftBean.setUserIcon(UserInfo.getBase().getUserIcon());
        giftBean.setUserLevelIcon(UserInfo.getUserLevelInfo().getLevelIcon());
        // The panel lists the room's anchors; an empty anchorId leaves the choice to the panel.
        giftFragment = GiftFragment.getInstance(giftBean, ChatConstant.broadcastId, ChatConstant.getAnchorPersonList(),
                needSelectTicket, anchorId == null ? "" : anchorId);
        giftFragment.setOnGiftSendListener(this);
        giftFragment.show(getSupportFragmentManager(), "GiftFragment");
    }

    /**
     * A gift was paid; the room learns of it from the server's reward message, so only the
     * anchors' totals are reloaded here. A gift that came with a fan ticket (isTicket 1) offers to
     * join the anchor's fan circle.
     */
    @Override
    public void onSend(ReqGiftSend reqGiftSend, int isTicket) {
        // false keeps the RTC setup untouched while the anchors are reloaded.
        getAnchorInfo(false);
        // Only with the fandom switch on, a fan ticket, and an anchor in the result.
        if (Constants.switchFandom && isTicket == 1 && reqGiftSend.getAnchorBean() != null) {
            FandomAnchorBean fandomAnchorBean = new FandomAnchorBean();
            fandomAnchorBean.setAnchorId(reqGiftSend.getAnchorBean().getAnchorId());
            fandomAnchorBean.setAnchorName(reqGiftSend.getAnchorBean().getAnchorName());
            fandomAnchorBean.setAnchorIcon(reqGiftSend.getAnchorBean().getAnchorIcon());
            List<FandomAnchorBean> fandomAnchorBeans = new ArrayList<>();
            fandomAnchorBeans.add(fandomAnchorBean);
            DialogShow.enterFandomDialog(context, fandomAnchorBeans, null, 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the comment and subscribe views use this listener; other ids do nothing.
        if (id == R.id.tv_comment) {
            startReplyActivity();
        } else if (id == R.id.tv_subscribe) {
            subscribe();
        }
    }

    private void startReplyActivity() {
        if (!UserInfo.isLogin()) {
            JumpUtil.jumpLogin(context);
            return;
        }
        // Replies go to the current IM room and programme with type "8", the guard mark and the
        // anchor list.
        Intent intent = new Intent(this, ReplyActivity.class);
        intent.putExtra("roomId", ChatConstant.roomId);
        intent.putExtra("ugcRoomId", ChatConstant.ugcRoomId);
        intent.putExtra("correlateId", ChatConstant.programId);
        intent.putExtra("type", "8");
        intent.putExtra("isGuard", isGuard);
        intent.putExtra("anchorpersonList", (Serializable) ChatConstant.getAnchorPersonList());
        startActivity(intent);
    }

    private void subscribe() {
        if (!UserInfo.isLogin()) {
            JumpUtil.jumpLogin(context);
            return;
        }
        AppCallBack<AppBaseBean> back = new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean object) {
                super.onResultOk(object);
                // The flag flips only after the server agreed, and the next tap picks remove or
                // add from it.
                ChatConstant.isSubscribed = !ChatConstant.isSubscribed;
                updateSubscribeView();
            }
        };
        if (ChatConstant.isSubscribed) {
            new SubscribeApi().removeSubscribe(context, ChatConstant.columnId, "8", back);
        } else {
            new SubscribeApi().addSubscribe(context, ChatConstant.columnId, "8", back);
        }
    }

    private void updateSubscribeView() {
        if (tvSubscribe == null) {
            return;
        }
        tvSubscribe.setTag(ChatConstant.isSubscribed ? "1" : "0");
        tvSubscribe.setText(ChatConstant.isSubscribed ? "已订阅" : "订阅");
    }

    // ---------------- IM ----------------

    private void enterRoom(final boolean isFirst) {
        // Without a room id there is nothing to enter; only a log line is written.
        if (TextUtils.isEmpty(ChatConstant.roomId)) {
            YLog.e("chat room roomId = null");
            return;
        }
        // Logged in to the app but not to IM: log in first, the login enters the room.
        if (isFirst && UserInfo.isLogin() && !IMHelper.checkNimLoginStatus()) {
            // All three outcomes retry with false, so the room is entered even when the IM login
            // fails, and the retry cannot start another login.
            IMHelper.imLogin(UserInfo.getNimAccount(), UserInfo.getNimToken(), new IMHelper.LoginCallBack() {
                @Override
                public void onSuccess(LoginInfo loginInfo) {
                    enterRoom(false);
                }

                @Override
                public void onFailed(int code) {
                    enterRoom(false);
                }

                @Override
                public void onException(Throwable exception) {
                    enterRoom(false);
                }
            });
            return;
        }
        // Each attempt starts as not entered.
        hasEnterSuccess = false;
        EnterChatRoomData data = new EnterChatRoomData(ChatConstant.roomId);
        // Guests enter under a fixed nickname.
        data.setNick(UserInfo.isLogin() ? UserInfo.getBase().getNickName() : "游客");
        // The extension carries the user's details and the guard mark; other clients read them
        // from the entry notification, which onIncomingMessage turns into a welcome or come-in
        // line.
        data.setNotifyExtension(CustomMsgUtil.getInstance().getUserInfoMap(isGuard));
        // The 3 is passed to the SDK together with the entry data.
        enterRequest = NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 3);
        enterRequest.setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                // Cleared in every outcome, so finish never aborts a request that already ended.
                enterRequest = null;
                hasEnterSuccess = true;
                if (ChatConstant.isUGCRoom()) {
                    ChatConstant.enterUGCRoomSuccess = true;
                }
                YLog.i("chat room 进入聊天室成功 ");
            }

            @Override
            public void onFailed(int code) {
                enterRequest = null;
                YLog.i("enter chat room failed, callback code=" + code);
                // The first attempt fails silently; only the retry after the IM login shows a
                // toast.
                if (!isFirst) {
                    YToast.shortToast(context, "进入聊天室失败");
                }
            }

            @Override
            public void onException(Throwable exception) {
                enterRequest = null;
                YLog.i("onException = " + exception.getMessage());
            }
        });
    }

    private final Observer<List<ChatRoomMessage>> incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            if (messages == null || messages.isEmpty()) {
                return;
            }
            for (ChatRoomMessage message : messages) {
                try {
                    // Each message is handled on its own, so one that fails to parse does not stop
                    // the rest of the batch.
                    onIncomingMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Own messages that reached the server: custom ones go to the message list, and the server is
     * told of a comment sent to the room.
     */
    private final Observer<ChatRoomMessage> msgStatus = new Observer<ChatRoomMessage>() {
        @Override
        public void onEvent(ChatRoomMessage message) {
            // Only this account's own messages that reached the server in the current room pass.
            if (!isMyMessage(message) || message.getStatus() != MsgStatusEnum.success
                    || DemoCache.getAccount() == null || !DemoCache.getAccount().equals(message.getFromAccount())) {
                return;
            }
            // Custom messages go out as a send-complete event, so the message list can show them.
            if (message.getMsgType() == MsgTypeEnum.custom) {
                ChatRoomMsgEvent event = new ChatRoomMsgEvent();
                event.setSendComplete(true);
                event.setMessage(message);
                EventBus.getDefault().post(event);
            }
            if (message.getRemoteExtension() != null) {
                // The extension map is turned into JSON and back into NimAccount, to read the
                // comment id.
                NimAccount nimAccount = new Gson().fromJson(new Gson().toJson(message.getRemoteExtension()), NimAccount.class);
                if (nimAccount != null) {
                    // Type 8 matches the reply type used for comments in startReplyActivity.
                    CustomMsgUtil.noticeCommentsIM(8, nimAccount.getCommentId(), ChatConstant.roomId,
                            message.getFromAccount(), message.getTime() + "");
                }
            }
        }
    };

    private void registerObservers(boolean register) {
        // Each observer is always removed first and added again only when registering, so repeated
        // calls never register twice and a call with false only removes.
        ChatRoomServiceObserver observer = NIMClient.getService(ChatRoomServiceObserver.class);
        observer.observeReceiveMessage(incomingChatRoomMsg, false);
        observer.observeMsgStatus(msgStatus, false);
        if (register) {
            observer.observeReceiveMessage(incomingChatRoomMsg, true);
            observer.observeMsgStatus(msgStatus, true);
        }
    }

    private boolean isMyMessage(IMMessage message) {
        // Messages from any other room, including one just left in onNewIntent, are dropped.
        return message.getSessionType() == SessionTypeEnum.ChatRoom && message.getSessionId() != null
                && message.getSessionId().equals(ChatConstant.roomId);
    }

    private void onIncomingMessage(ChatRoomMessage message) {
        if (!isMyMessage(message)) {
            return;
        }
        if (message.getMsgType() == MsgTypeEnum.notification) {
            // Someone came in: a guard gets the welcome banner, anyone else the come-in line.
            if (message.getAttachment() instanceof ChatRoomNotificationAttachment) {
                // The extension is the one each user sends on entry, the same map enterRoom sets.
                Map<String, Object> extension = ((ChatRoomNotificationAttachment) message.getAttachment()).getExtension();
                if (extension != null) {
                    NimAccount account = new Gson().fromJson(new Gson().toJson(extension), NimAccount.class);
                    if (account != null && "1".equals(account.getIsGuard())) {
                        if (welcomeControl != null) {
                            welcomeControl.loadMsgData(account);
                        }
                    } else if (account != null && userComeInControl != null) {
                        userComeInControl.loadMsgData(account);
                    }
                }
            }
            return;
        }
        // Plain text and other message kinds are left to the message list.
        if (message.getMsgType() != MsgTypeEnum.custom || message.getRemoteExtension() == null) {
            return;
        }
        // The extension goes through the same JSON round trip into CustomBaseMode.
        CustomBaseMode baseMode = new Gson().fromJson(new Gson().toJson(message.getRemoteExtension()), CustomBaseMode.class);
        if (baseMode == null) {
            return;
        }
        // The RTC view sees every custom message before the type dispatch below.
        if (chatRoomRtcView != null) {
            chatRoomRtcView.handleUGCCustomMessage(message);
        }
        String msgType = baseMode.getMsgType();
        if (CustomMsgType.MsgType.action.toString().equals(msgType)) {
            // actionType is compared as text with the enum's name.
            String actionType = String.valueOf(baseMode.getActionType());
            if (CustomMsgType.ActionType.reward.toString().equals(actionType)) {
                // The reward content is itself JSON for MsgGiftInfo.
                MsgGiftInfo giftInfo = new Gson().fromJson(baseMode.getContent(), MsgGiftInfo.class);
                if (giftInfo != null) {
                    if (chatInfoView != null) {
                        chatInfoView.handleScoreAndMoney(giftInfo);
                    }
                    showGiftAnimation(giftInfo, message.getFromAccount());
                }
            } else if (CustomMsgType.ActionType.praise.toString().equals(actionType)) {
                // A praise from this account is skipped, since praise() already showed the heart.
                if (periscopeLayout != null && !(DemoCache.getAccount() != null && DemoCache.getAccount().equals(message.getFromAccount()))) {
                    periscopeLayout.addHeart();
                }
                if (chatInfoView != null) {
                    chatInfoView.imHandleAction(baseMode);
                }
            } else if (CustomMsgType.ActionType.endVideoLive.toString().equals(actionType)) {
                // endVideoLive counts only once, even if the timer already ended the programme.
                if (!isLiveEnd) {
                    onLiveEnd();
                }
            } else if (chatInfoView != null) {
                chatInfoView.imHandleAction(baseMode);
            }
        } else if (CustomMsgType.MsgType.data.toString().equals(msgType)) {
            if (chatInfoView != null) {
                chatInfoView.imHandleResData(baseMode);
            }
            // Content "-1" is passed only to the info view, never to the red packet or welfare
            // handlers.
            if (chatRoomEventView != null && !"-1".equals(baseMode.getContent())) {
                if (baseMode.getDataType() == AppType.TYPE_RED_PAPER_IM) {
                    chatRoomEventView.addRedpaper(baseMode.getContent());
                } else if (baseMode.getDataType() == AppType.TYPE_WELFARE_IM) {
                    chatRoomEventView.addWelfare(baseMode.getContent());
                }
            }
        }
    }

    /**
     * Queues a gift for the two side banners, and for the full-screen one when it has a screen
     * animation.
     */
    private void showGiftAnimation(MsgGiftInfo giftInfo, String fromAccount) {
        GiftModel gift = new GiftModel();
        // The gift id is the present's name, so combos match by name and sender.
        gift.setGiftId(giftInfo.getPresentName());
        gift.setGiftName(giftInfo.getPresentName());
        // A missing icon becomes "", like the anchor name below.
        gift.setGiftPic(giftInfo.getPresentIcon() == null ? "" : giftInfo.getPresentIcon());
        gift.setGiftCount(giftInfo.getPresentNum());
        gift.setSendUserId(fromAccount);
        gift.setSendUserName(giftInfo.getUserName());
        gift.setSendUserPic(giftInfo.getUserIcon());
        gift.setAnchorName(giftInfo.getAnchorpersonName() == null ? "" : giftInfo.getAnchorpersonName());
        gift.setSendGiftTime(System.currentTimeMillis());
        // The full-screen animation uses its own model with the screen picture, apart from the
        // side-banner queue.
        if (giftScreenControl != null && !TextUtils.isEmpty(giftInfo.getScreenGif())) {
            GiftModel screenGift = new GiftModel();
            screenGift.setGiftId(gift.getGiftId());
            screenGift.setGiftName(gift.getGiftName());
            screenGift.setGiftPic(giftInfo.getScreenGif());
            screenGift.setGiftCount(gift.getGiftCount());
            screenGift.setSendUserId(fromAccount);
            screenGift.setSendUserName(gift.getSendUserName());
            screenGift.setSendUserPic(gift.getSendUserPic());
            screenGift.setAnchorName(gift.getAnchorName());
            giftScreenControl.loadScreenGift(screenGift, true);
        }
        // The queue is locked while the gift is added, and showNextGift then tries to show it at
        // once.
        synchronized (giftQueue) {
            giftQueue.add(gift);
        }
        showNextGift();
    }

    /**
     * Shows the next queued gift: the same gift from the same sender adds to the banner that shows
     * it (a combo), any other takes a free banner; with none free it waits for one to end.
     */
    private void showNextGift() {
        // Runs until the queue is empty or no banner is free; a gift that finds none stays at the
        // head until endGift calls this again.
        while (true) {
            GiftModel gift;
            synchronized (giftQueue) {
                if (giftQueue.isEmpty()) {
                    return;
                }
                gift = giftQueue.get(0);
            }
            // Banner 1 is checked for a combo first, then banner 2.
            GiftFrameLayout combo = comboLayout(giftLayout1, gift);
            if (combo == null) {
                combo = comboLayout(giftLayout2, gift);
            }
            if (combo != null) {
                combo.setGiftCount(gift.getGiftCount());
                // The send time is renewed, so the banner's display time starts again.
                combo.setSendGiftTime(System.currentTimeMillis());
            } else {
                GiftFrameLayout free = null;
                // Banner 1 is taken before banner 2 when both are free.
                if (giftLayout1 != null && !giftLayout1.isShowing()) {
                    free = giftLayout1;
                } else if (giftLayout2 != null && !giftLayout2.isShowing()) {
                    free = giftLayout2;
                }
                if (free == null) {
                    return;
                }
                // The banner is marked showing and animated only when it accepts the gift; either
                // way the gift leaves the queue below.
                if (free.setGift(gift)) {
                    free.setCurrentShowStatus(true);
                    free.startAnimation();
                }
            }
            synchronized (giftQueue) {
                // The gift is removed by object, which is the head taken above.
                giftQueue.remove(gift);
            }
        }
    }

    private static GiftFrameLayout comboLayout(GiftFrameLayout layout, GiftModel gift) {
        // Example: user A sends a rose while banner 1 shows A's rose, so banner 1 counts up; a
        // rose from B or a cake from A needs a free banner instead.
        if (layout != null && layout.isShowing() && !layout.isEnd()
                && gift.getGiftId() != null && gift.getGiftId().equals(layout.getCurrentGiftId())
                && gift.getSendUserId() != null && gift.getSendUserId().equals(layout.getCurrentSendUserId())) {
            return layout;
        }
        return null;
    }

    /**
     * A banner's time is up: it fades out and the next gift may take it.
     */
    private void endGift(final GiftFrameLayout layout) {
        // Marked not showing at once, so the next gift cannot combo onto a banner that is fading
        // out.
        layout.setCurrentShowStatus(false);
        AnimatorSet set = layout.endAnimation();
        if (set == null) {
            // With no end animation the banner is freed at once.
            layout.currentEndStatus(true);
            showNextGift();
            return;
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                layout.currentEndStatus(true);
                showNextGift();
            }
        });
    }

    // ---------------- events ----------------

    @Subscribe
    public void onEvent(LoginEvent event) {
        if (event.isLoginSuccess()) {
            // After a login the room is left and entered again, so the entry carries the user's
            // nickname and details, not the guest ones.
            NIMClient.getService(ChatRoomService.class).exitChatRoom(ChatConstant.roomId);
            enterRoom(true);
            // The anchors are reloaded to work out the anchor-only menu entries and the guard mark
            // for the new user.
            getAnchorInfo(false);
        }
    }

    @Subscribe
    public void onEvent(ListenBackEvent event) {
        // Only a hide request is handled; showing the bar again happens in getProgramList.
        if (event.isHide() && seekBarLayout != null) {
            seekBarLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEvent(ShowGiftFragmentEvent event) {
        showGift(event.getAnchorId(), event.isNeedSelectTicket());
    }

    @Subscribe
    public void onEvent(VoteEvent event) {
        if (chatInfoView != null) {
            chatInfoView.onVoteEvent(event);
        }
    }

    @Subscribe
    public void onEvent(FollowEvent event) {
        // Every anchor entry with that id is updated, and the info view redraws from the shared
        // list.
        for (ColumnAnchorInfo.ColumnAnchorBean anchor : ChatConstant.anchorDataList) {
            if (anchor.getAnchorpersonId() != null && anchor.getAnchorpersonId().equals(event.getAnchorId())) {
                anchor.setIsFollow(event.isFollow() ? 1 : 0);
            }
        }
        if (chatInfoView != null) {
            chatInfoView.notifyDataSetChanged();
        }
    }

    // ---------------- lifecycle ----------------

    @Override
    protected void onStart() {
        super.onStart();
        // These lifecycle calls are passed on to the views that need them, each only when the view
        // exists.
        if (chatInfoView != null) {
            chatInfoView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (chatRoomRtcView != null) {
            chatRoomRtcView.onActivityResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (chatRoomRtcView != null) {
            chatRoomRtcView.onActivityPaused();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (chatInfoView != null) {
            chatInfoView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // finish has usually removed the observers already; calling again is harmless because
        // removal comes first.
        registerObservers(false);
        liveEndHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void finish() {
        registerObservers(false);
        // Cleanup happens in finish, not only in onDestroy, so the IM room and the timers stop as
        // soon as the screen starts to close.
        if (enterRequest != null) {
            enterRequest.abort();
            enterRequest = null;
        }
        if (!TextUtils.isEmpty(ChatConstant.roomId)) {
            // The room is left by its current id, so after a programme switch it is the new room
            // that is left.
            NIMClient.getService(ChatRoomService.class).exitChatRoom(ChatConstant.roomId);
        }
        if (chatInfoView != null) {
            chatInfoView.onFinish();
        }
        if (chatRoomRtcView != null) {
            chatRoomRtcView.destroyRTC();
        }
        if (giftScreenControl != null) {
            giftScreenControl.cleanAll();
        }
        if (welcomeControl != null) {
            welcomeControl.cleanAll();
        }
        if (userComeInControl != null) {
            userComeInControl.cleanAll();
        }
        if (giftLayout1 != null) {
            giftLayout1.clearHandler();
        }
        if (giftLayout2 != null) {
            giftLayout2.clearHandler();
        }
        liveEndHandler.removeCallbacksAndMessages(null);
        // Cleared last, after everything else from the room has been undone.
        Constants.isInChatRoom = false;
        super.finish();
    }

    /**
     * Guests send an empty user id in every request.
     */
    private static String userId() {
        return UserInfo.isLogin() ? UserInfo.getBase().getAppUserId() : "";
    }
}
