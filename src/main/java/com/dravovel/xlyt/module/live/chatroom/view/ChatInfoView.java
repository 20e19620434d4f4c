/*
 * Drives the live chat-room header panel: a vertically sliding, auto-advancing pager of anchors
 * with their reward totals, guard avatars, online and praise counts, plus either a row of resource
 * tags or a rotating resource strip. onFinishInflate binds the views every layout shares and then
 * exactly one of three layout variants chosen from ChatConstant, and later calls rely on that
 * variant's views being bound. Most data lives in static ChatConstant fields, above all
 * anchorDataList, which this view both reads and mutates before asking the pager adapter to
 * redraw; curPagePosition ties the visible page to an index in that list. Updates arrive through
 * public methods for REST results, reward switches, IM custom messages and the lifecycle calls
 * onStart, onStop and onFinish, while init must supply the PopupWindowManager before any tag is
 * tapped.
 */
package com.dravovel.xlyt.module.live.chatroom.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.gift.RewardSwitchBean;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.live.mode.AnchorAccountBean;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.Api.live.mode.ColumnResourceBean;
import com.dravovel.xlyt.Api.live.mode.ColumnResourceListBean;
import com.dravovel.xlyt.Api.topic.bean.CampaignBean;
import com.dravovel.xlyt.Api.topic.bean.ShopBean;
import com.dravovel.xlyt.Api.topic.bean.TopicBean;
import com.dravovel.xlyt.Api.topic.bean.VoteInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.useraction.TrackerBean;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.guard.MineGuardDialog;
import com.dravovel.xlyt.module.guard.MineGuardDialogXL;
import com.dravovel.xlyt.module.guard.RenewGuardDialogXL;
import com.dravovel.xlyt.module.live.chatroom.BaseChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.ChatConstant;
import com.dravovel.xlyt.module.live.chatroom.CommonCommentActivity;
import com.dravovel.xlyt.module.live.chatroom.LiveChatRoomAnchorInfoAdapter;
import com.dravovel.xlyt.module.live.chatroom.content.ColumnContentActivity;
import com.dravovel.xlyt.module.live.chatroom.popupwindow.PopupWindowManager;
import com.dravovel.xlyt.module.live.chatroom.popupwindow.VoteEvent;
import com.dravovel.xlyt.module.nim.custom.CustomBaseMode;
import com.dravovel.xlyt.module.nim.custom.CustomMsgType;
import com.dravovel.xlyt.module.nim.custom.GuardCardInfo;
import com.dravovel.xlyt.module.nim.custom.MsgColumnLiveInfo;
import com.dravovel.xlyt.module.nim.custom.MsgFollowInfo;
import com.dravovel.xlyt.module.nim.custom.MsgGiftInfo;
import com.dravovel.xlyt.module.nim.custom.MsgPraiseInfo;
import com.dravovel.xlyt.module.radio.FixedSpeedScroller;
import com.dravovel.xlyt.util.AnimationUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.WechatMatrixUtil;
import com.dravovel.xlyt.view.ExpandLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.kaelaela.verticalviewpager.VerticalViewPager;
import me.kaelaela.verticalviewpager.transforms.DefaultTransformer;

/**
 * 直播聊天室-在线人数、标签、打赏、活动、话题、内容等信息栏
 */
public class ChatInfoView extends ExpandLayout implements View.OnClickListener {
    /**
     * Period in milliseconds for both the resource strip's flip interval and the anchor pager's
     * auto-advance. It is static so the static AutoScrollHandler can read it, which also means a
     * change affects every instance of this view.
     */
    protected static int autoScrollTime = 5000;

    protected ImageView closeIv; // 关闭
    protected TextView tvRmbNum; // 人民币打赏数
    protected TextView tvScoreNum; // 积分打赏数
    protected TextView tvOnlineNum; // 在线人数
    protected TextView tvPraiseNum; // 花儿赞数
    protected TextView tvTagVote; // 投票
    protected TextView tvTagContent; // 内容
    protected TextView tvTagEvent; // 活动
    protected TextView tvTagTopic; // 话题
    protected TextView tvTagNotice; // 公告
    protected TextView tvTagShop; // 购物
    /**
     * The ivTri arrows mark an open popup: each tag click shows its arrow and the popup's dismiss
     * listener hides it again.
     */
    protected ImageView ivTri0;  // 公告箭头
    protected ImageView ivTri1;  // 投票箭头
    protected ImageView ivTri2; // 专辑箭头
    protected ImageView ivTri3; // 话题箭头
    protected ImageView ivTri4; // 活动箭头
    protected ImageView ivTri5;  // 购物箭头

    /**
     * The rltri containers are visible while the matching resource exists; updateResourceStatus
     * toggles them, and resetHeight counts the visible RelativeLayout children of resInfoLayout to
     * size the panel.
     */
    protected RelativeLayout rltri0; // 公告小红点
    protected RelativeLayout rltri1; // 投票小红点
    protected RelativeLayout rltri2; // 专辑小红点
    protected RelativeLayout rltri3; // 话题小红点
    protected RelativeLayout rltri4; // 活动小红点
    protected RelativeLayout rltri5; // 购物小红点

    protected VerticalViewPager viewPager;
    protected LiveChatRoomAnchorInfoAdapter pagerAdapter;
    protected LinearLayout llRmb; // 人民币
    protected LinearLayout llScore; // 积分
    protected LinearLayout llOnline; // 在线人数

    protected RelativeLayout guardRl;
    protected ImageView imgGuardEmpty, imgGuardFirst, imgGuardSecond, imgGuardThird;
    protected LinearLayout guardLayout;

    protected TextView tvTopTitle; // 直播标题
    protected LinearLayout resInfoLayout; // 投票、话题、活动等资源
    protected ImageView ivArrow; // 箭头点击展开/折叠
    /**
     * Copy of the latest resource list. The strip's row click handlers look items up here by
     * position, so it is cleared and refilled together with the flipper's child views to keep
     * indices aligned.
     */
    protected List<ColumnResourceListBean.ConBean> resInfoList = new ArrayList<>();
    private ColumnResourceListBean resourceListBean;
    private ViewFlipper resInfoViewFlipper; // 资源轮播

    /**
     * Vertical-room only: these animators resize the resource strip between minWidth and maxWidth,
     * and the arrow's tag ("1" expanded, "0" collapsed) selects which one a click starts.
     */
    private ValueAnimator animCollapse;
    private ValueAnimator animExpand;

    /**
     * Last computed online count, the raw chat-room count times the multiple plus the base; see
     * getChatRoomOnlineNumber.
     */
    protected int onLineNum = 0;
    /**
     * Milliseconds for one page slide, applied through setViewPagerSpeed and reused as the delay
     * before page-dependent views refresh.
     */
    protected int scrollDuration = 800;
    /**
     * Index into ChatConstant.anchorDataList of the anchor on screen, derived from the pager
     * position modulo the list size. Reward and guard updates only change visible text when the
     * anchor index they touch equals this value.
     */
    protected int curPagePosition = 0;
    protected AutoScrollHandler autoSkipHandler;

    protected VoteInfoBean voteInfoBean; // 当前直播投票资源
    protected TopicBean topicBean; // 当前直播话题资源
    protected TopicBean noticeBean; // 公告
    protected CampaignBean campaignBean; // 当前直播活动资源
    protected ShopBean shopBean; // 当前直播购物资源

    // 竖屏直播间
    protected LinearLayout llGuard, llAnchorRank;

    /**
     * Cached popups. For topic, notice, event and shop a non-null window is re-shown instead of
     * rebuilt, so any code that replaces a bean sets its window to null to force a rebuild with
     * the new data.
     */
    protected PopupWindow voteWindow; // 投票
    protected PopupWindow topicWindow; // 话题
    protected PopupWindow noticeWindow; // 公告
    protected PopupWindow eventWindow; // 活动
    protected PopupWindow shopWindow; // 购物
    private Context mContext;
    /**
     * Collapses the vertical-room strip five seconds after it expands; it is replaced on each
     * expand and cancelled in onFinish.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Set through init; every tag click builds its popup with it, so init has to run before those
     * tags can be tapped.
     */
    private PopupWindowManager popupWindowManager;

    /**
     * Pixel widths of the vertical-room resource strip when collapsed and expanded, set in
     * initVerticalRoomView.
     */
    int minWidth, maxWidth;

    /**
     * Last guard dialogs opened by showGuardDialog and buyGuardDialog; each call replaces the
     * reference with a new dialog.
     */
    protected MineGuardDialogXL guardDialog;
    protected RenewGuardDialogXL renewDialog;

    /**
     * Both constructors keep the context, which is later used for inflating rows, starting
     * activities and casting to the chat-room activity; view binding waits for onFinishInflate.
     */
    public ChatInfoView(Context context) {
        super(context);
        mContext = context;
    }

    public ChatInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * Runs once the children are inflated. initCommonView must come first because it creates the
     * pager, its adapter and the AutoScrollHandler that every variant relies on; one of the XL,
     * vertical or default variants then binds the rest, so fields used only by the other variants
     * stay null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initCommonView();
        if (ChatConstant.isXLRoom()) {
            initXLView();
        } else if (ChatConstant.isVerticalRoom()) {
            initVerticalRoomView();
        } else {
            initNewView();
        }
    }

    public void init(PopupWindowManager manager) {
        this.popupWindowManager = manager;
    }


    /**
     * Binds the counters and the anchor pager shared by all layouts, slows page slides to
     * scrollDuration, picks the adapter's mode string from ChatConstant.roomType and installs
     * listeners that keep curPagePosition, auto-scroll pausing and per-anchor totals in step with
     * the visible page.
     */
    private void initCommonView() {
        tvRmbNum = findViewById(R.id.tv_rmb_num);
        tvScoreNum = findViewById(R.id.tv_score_num);
        tvPraiseNum = findViewById(R.id.tv_praise_num);
        tvOnlineNum = findViewById(R.id.tv_online_num);
        llOnline = findViewById(R.id.ll_online);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setPageTransformer(true, new DefaultTransformer());
        // The handler drives auto-advance by posting messages to itself; it holds the context
        // weakly so its loop ends once the context is collected.
        autoSkipHandler = new AutoScrollHandler(mContext, viewPager);

        // Must follow the pager lookup: it swaps the pager's internal scroller so programmatic
        // page moves, auto-advance included, take scrollDuration (800 ms).
        setViewPagerSpeed(viewPager, scrollDuration);

        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Only roomType 1, 11, 21, 2 and 3 get an adapter, each with its own mode string; for any
        // other value pagerAdapter stays null and the pager is given no adapter.
        if (1 == ChatConstant.roomType) {
            pagerAdapter = new LiveChatRoomAnchorInfoAdapter(mContext, ChatConstant.anchorDataList, "2");
        } else if (11 == ChatConstant.roomType) {
            pagerAdapter = new LiveChatRoomAnchorInfoAdapter(mContext, ChatConstant.anchorDataList, "22");
        } else if (21 == ChatConstant.roomType) {
            pagerAdapter = new LiveChatRoomAnchorInfoAdapter(mContext, ChatConstant.anchorDataList, "33");
        } else if (2 == ChatConstant.roomType) {
            pagerAdapter = new LiveChatRoomAnchorInfoAdapter(mContext, ChatConstant.anchorDataList, "3");
        } else if (3 == ChatConstant.roomType) {
            pagerAdapter = new LiveChatRoomAnchorInfoAdapter(mContext, ChatConstant.anchorDataList, "4");
        }
        // Adapter and pager share ChatConstant.anchorDataList, so every mutation of that list
        // elsewhere in this class is followed by pagerAdapter.notifyDataSetChanged.
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                //根据ViewPager的item的位置和ListView的item的位置的映射关系获取ListView应该显示的位置
                if (position <= Integer.valueOf(2) || position >= pagerAdapter.getCount()-Integer.valueOf(3)) {
                    int pos = pagerAdapter.getItemIndexForPosition(position);
                    final int newPos = pagerAdapter.getStartPageIndex() + pos;
                    viewPager.setCurrentItem(newPos, true);
                }
                // Converts the pager position into an anchor index; for example with three
                // anchors, position 7 gives 7 % 3 = 1, the second anchor.
                curPagePosition = position % ChatConstant.anchorDataList.size();

                if (autoSkipHandler != null) {
                    // Deferred by scrollDuration so guard and reward views refresh after the slide
                    // has finished; the runnable reads curPagePosition when it runs, not when it
                    // was posted.
                    autoSkipHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // XL rooms have no guard views; vertical rooms only toggle the guard
                            // entry, while the default layout redraws the top three guard avatars.
                            if (!ChatConstant.isXLRoom()) {
                                if (!ChatConstant.isVerticalRoom()) {
                                    setGuardRankData();
                                } else {
                                    showGuardRank();
                                }
                            }
                            if (ChatConstant.switchStatus) { // 如果是true,进入逻辑
                                if (ChatConstant.anchorDataList.size() > 0) {
                                    List<AnchorAccountBean> anchorAccountPo = ChatConstant.anchorDataList.get(curPagePosition).getAnchorAccountPo();
                                    // Each account type fills its own counter, XNB into tvRmbNum
                                    // and JF into tvScoreNum, and makes that counter visible;
                                    // other types are ignored and a null account list leaves both
                                    // counters as they were.
                                    for (int i = 0; anchorAccountPo != null && i < anchorAccountPo.size(); i++) {
                                        if ("XNB".equals(anchorAccountPo.get(i).getMoneyType())) {// 碟币
                                            tvRmbNum.setText(StringUtils.formatScore(anchorAccountPo.get(i).getSummoney()));
                                            llRmb.setVisibility(View.VISIBLE);
                                        } else if ("JF".equals(anchorAccountPo.get(i).getMoneyType())) {// 积分
                                            tvScoreNum.setText(StringUtils.formatScore(anchorAccountPo.get(i).getSummoney()));
                                            llScore.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    }, scrollDuration);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging sets pause so the next handler tick skips the advance but still
                // reschedules itself; returning to idle clears it so advancing resumes on a later
                // tick. The settling state leaves the flag unchanged.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        if (autoSkipHandler != null) {
                            autoSkipHandler.pause = false;
                        }
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        if (autoSkipHandler != null) {
                            autoSkipHandler.pause = true;
                        }
                        break;
                }
            }
        });
    }

    /**
     * Extra binding for the exit button; onFinishInflate does not call it, so a caller that needs
     * it invokes it explicitly.
     */
    public void initUGCView() {
        closeIv = findViewById(R.id.img_exit);
        closeIv.setOnClickListener(this);
    }

    // 闲聊版初始化
    private void initXLView() {
        // Binds the XL header: back button, title, reward and praise entries, and the six resource
        // tags with their popup arrows and availability markers.
        ImageView ivBack = findViewById(R.id.img_back);
        ivBack.setOnClickListener(this);
        tvTopTitle = findViewById(R.id.tv_top_title);
        tvTopTitle.requestFocus();

        llRmb = findViewById(R.id.ll_rmb);
        llScore = findViewById(R.id.ll_score);
        LinearLayout llPraise = findViewById(R.id.ll_praise);
        llRmb.setOnClickListener(this);
        llScore.setOnClickListener(this);
        llPraise.setOnClickListener(this);

        tvTagVote = findViewById(R.id.tv_tag_vote);
        tvTagContent = findViewById(R.id.tv_tag_content);
        tvTagTopic = findViewById(R.id.tv_tag_topic);
        tvTagNotice = findViewById(R.id.tv_tag_notice); // 公告
        tvTagEvent = findViewById(R.id.tv_tag_event);
        tvTagShop = findViewById(R.id.tv_tag_shop); // 购物

        ivTri0 = findViewById(R.id.iv_tri0);
        ivTri1 = findViewById(R.id.iv_tri1);
        ivTri2 = findViewById(R.id.iv_tri2);
        ivTri3 = findViewById(R.id.iv_tri3);
        ivTri4 = findViewById(R.id.iv_tri4);
        ivTri5 = findViewById(R.id.iv_tri5);

        resInfoLayout = findViewById(R.id.res_info_layout);
        rltri0 = findViewById(R.id.rl_tri0); //公告小红点
        rltri1 = findViewById(R.id.rl_tri1); // 投票小红点
        rltri2 = findViewById(R.id.rl_tri2); // 专辑小红点
        rltri3 = findViewById(R.id.rl_tri3); // 话题小红点
        rltri4 = findViewById(R.id.rl_tri4); // 活动小红点
        rltri5 = findViewById(R.id.rl_tri5); // 购物小红点

        // Tags start disabled and only become clickable once onColumnResourceXL or an IM message
        // passes enable=true for them to updateResourceStatus.
        tvTagVote.setEnabled(false);
        tvTagContent.setEnabled(false);
        tvTagTopic.setEnabled(false);
        tvTagNotice.setEnabled(false); // 公告
        tvTagEvent.setEnabled(false);
        tvTagShop.setEnabled(false); // 购物
        tvTagVote.setOnClickListener(this);
        tvTagContent.setOnClickListener(this);
        tvTagTopic.setOnClickListener(this);
        tvTagNotice.setOnClickListener(this); // 公告
        tvTagEvent.setOnClickListener(this);
        tvTagShop.setOnClickListener(this); // 购物
    }

    /**
     * Binds the default layout: exit, reward and praise entries, the rotating resource strip, the
     * three guard avatar slots and the empty-guard placeholder that setGuardRankData switches
     * between.
     */
    private void initNewView() {
        ImageView ivExit = findViewById(R.id.img_exit);
        ivExit.setOnClickListener(this);

        llRmb = findViewById(R.id.ll_rmb);
        llScore = findViewById(R.id.ll_score);
        LinearLayout llPraise = findViewById(R.id.ll_praise);
        llRmb.setOnClickListener(this);
        llScore.setOnClickListener(this);
        llPraise.setOnClickListener(this);

        resInfoViewFlipper = findViewById(R.id.res_info_view_flipper);
        imgGuardEmpty = findViewById(R.id.img_guard_empty);

        // 守护排名
        guardLayout = findViewById(R.id.guard_layout);
        guardRl = findViewById(R.id.rl_guard);
        imgGuardFirst = findViewById(R.id.img_guard_first);
        imgGuardSecond = findViewById(R.id.img_guard_second);
        imgGuardThird = findViewById(R.id.img_guard_third);

    }

    private void initVerticalRoomView() {
        // The expanded width leaves 170 dp of the screen free; for example, on a 1080-px-wide
        // screen where 170 dp converts to 510 px, maxWidth is 570 px. The collapsed width comes
        // from a dimension resource.
        maxWidth = Screen.width - Util.dip2px(mContext, 170);
        minWidth = (int) mContext.getResources().getDimension(R.dimen.ver_chat_room_min_res_width);

        llGuard = findViewById(R.id.ll_guard);
        llAnchorRank = findViewById(R.id.ll_anchor_rank);
        llGuard.setOnClickListener(this);
        llAnchorRank.setOnClickListener(this);

        ImageView ivExit = findViewById(R.id.img_exit);
        ivExit.setOnClickListener(this);

        llRmb = findViewById(R.id.ll_rmb);
        llScore = findViewById(R.id.ll_score);

        resInfoViewFlipper = findViewById(R.id.res_info_view_flipper);
        // This local variable, not the resInfoLayout field, is what the animators resize; the
        // field itself is only bound in initXLView.
        LinearLayout resInfoLayout = findViewById(R.id.res_info_layout);
        ivArrow = findViewById(R.id.iv_arrow);
        // Tag "1" marks the strip as expanded, matching the expand animation started just below.
        ivArrow.setTag("1");
        ivArrow.setImageResource(R.drawable.icon_arrow_collapse);
        animExpand = AnimationUtil.expand(resInfoLayout, maxWidth, minWidth);
        // The strip opens as soon as the view is bound; expandListener, added next, schedules the
        // automatic collapse when an expand ends.
        animExpand.start();
        animExpand.addListener(expandListener);
        animCollapse = AnimationUtil.collapse(resInfoLayout, maxWidth, minWidth);
        // Collapsing switches the arrow to its expand state at once, then 150 ms after the strip
        // has narrowed restarts flipping and advances one item so the collapsed strip rotates.
        animCollapse.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                super.onAnimationStart(animation, isReverse);
                ivArrow.setTag("0");
                ivArrow.setImageResource(R.drawable.icon_arrow_expand);
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                ivArrow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resInfoViewFlipper.startFlipping();
                        resInfoViewFlipper.setAutoStart(true);
                        resInfoViewFlipper.showNext();
                    }
                }, 150);
            }
        });

        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag "0" means collapsed, so the click expands; any other tag collapses. The tag
                // is only written here at setup and by the animators' start callbacks.
                if ("0".equals(ivArrow.getTag())) {
                    animExpand.start();
                } else {
                    animCollapse.start();
                }
            }
        });
    }

    /**
     * Rebuilds the rotating resource strip from a fetched list: one inflated row per item, each
     * with a click handler that opens the page for that resource type. With one item rotation is
     * stopped, with several it flips every autoScrollTime ms, and with a null or empty list the
     * strip, and in vertical rooms the arrow, is hidden.
     */
    private void initViewFlipper(ColumnResourceListBean dataBean) {

        if (dataBean.getCon() != null && dataBean.getCon().size() > 0) {
            resInfoList.clear();
            resInfoList.addAll(dataBean.getCon());

            // Old rows are removed before re-adding, so a repeated fetch replaces the rows rather
            // than appending to them.
            resInfoViewFlipper.removeAllViews();
            resInfoViewFlipper.setVisibility(View.VISIBLE);
            if (ChatConstant.isVerticalRoom()) ivArrow.setVisibility(View.VISIBLE); // 显示展开/折叠箭头

            for (int i = 0; i < dataBean.getCon().size(); i++) {
                View view;
                if(ChatConstant.isVerticalRoom()) {
                    view = inflate(mContext, R.layout.vertical_chat_room_res_info_adapter, null);
                } else {
                    view = inflate(mContext, R.layout.new_chat_room_res_info_adapter, null);
                }

                TextView tvTitle = view.findViewById(R.id.tv_new_res_title);
                ImageView imageView = view.findViewById(R.id.img_arrow);
                tvTitle.setText(resInfoList.get(i).getResourceTitle());
                // In the default layout the row arrow is hidden only for type 32 rows; vertical
                // rows keep the arrow as inflated.
                if(!ChatConstant.isVerticalRoom()) {
                    if (resInfoList.get(i).getResourceType() == 32) {// 节目单
                        imageView.setVisibility(View.INVISIBLE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                    }
                }

                resInfoViewFlipper.addView(view);
                // Captures the row index for the click handler, which reads the item from
                // resInfoList at click time.
                final int finalI = i;
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int resourceType = resInfoList.get(finalI).getResourceType();
                        String resourceId = resInfoList.get(finalI).getResourceId();
                        String anchorpersonId = resInfoList.get(finalI).getAnchorpersonId();
                        int campaignType = resInfoList.get(finalI).getCampaignType();
                        String resourceUrl = resInfoList.get(finalI).getResourceUrl();
                        String resourceTitle = resInfoList.get(finalI).getResourceTitle();
                        String resourceLogo = resInfoList.get(finalI).getResourceLogo();

                        if (resourceType == AppType.TYPE_TOPIC) { // 话题 19
                            Intent intent = new Intent(mContext, CommonCommentActivity.class);
                            intent.putExtra("correlateId", resourceId);
                            intent.putExtra("type", AppType.TYPE_TOPIC);
                            intent.putExtra("programId", ChatConstant.programId);
                            // isAnchor is true only when the resource's anchor id is non-null and
                            // equals the signed-in user's anchor id.
                            intent.putExtra("isAnchor", anchorpersonId != null && (anchorpersonId.equals(UserInfo.getAnchorId())));
                            mContext.startActivity(intent);
                            // In status "2" opening a resource is reported through
                            // UserBehaviourHttp.liveRecord with a per-type code: 210 topic, 220
                            // notice, 212 event, 213 shop; votes and content are not reported from
                            // the strip.
                            if ("2".equals(ChatConstant.status)) { // 直播记录，回看
                                UserBehaviourHttp.liveRecord(ChatConstant.columnId, ChatConstant.programId, resourceId, 210);
                            }

                        } else if (resourceType == AppType.TYPE_NOTICE) { // 公告 89
                            Intent intent = new Intent(mContext, CommonCommentActivity.class);
                            intent.putExtra("correlateId", resourceId);
                            intent.putExtra("type", AppType.TYPE_NOTICE);
                            intent.putExtra("programId", ChatConstant.programId);
                            intent.putExtra("isAnchor", anchorpersonId != null && (anchorpersonId.equals(UserInfo.getAnchorId())));
                            mContext.startActivity(intent);
                            if ("2".equals(ChatConstant.status)) { // 直播记录，回看
                                UserBehaviourHttp.liveRecord(ChatConstant.columnId, ChatConstant.programId, resourceId, 220);
                            }

                        } else if (resourceType == AppType.TYPE_VOTE) { // 投票
                            Intent intent = new Intent(mContext, CommonCommentActivity.class);
                            intent.putExtra("correlateId", resourceId);
                            intent.putExtra("type", AppType.TYPE_VOTE);
                            intent.putExtra("programId", ChatConstant.programId);
                            intent.putExtra("isAnchor", anchorpersonId != null && (anchorpersonId.equals(UserInfo.getAnchorId())));
                            mContext.startActivity(intent);
                        } else if (resourceType == AppType.TYPE_EVENT) { // 活动
                            // Type 1 converts the URL with the matrix utility and passes true as
                            // the last flag to jumpEvent; other types pass the raw URL and false.
                            // Both also pass the raw URL again as a separate argument.
                            if (campaignType == 1) { //campaignType活动类型（1-内部小程序,2-外部H5）
                                JumpUtil.jumpEvent(mContext, WechatMatrixUtil.getWeChatMatrix(resourceUrl), resourceTitle, resourceId, resourceLogo, "1", resourceUrl, "", true);
                            } else {
                                JumpUtil.jumpEvent(mContext, resourceUrl, resourceTitle, resourceId, resourceLogo, "1", resourceUrl, "", false);
                            }
                            if ("2".equals(ChatConstant.status)) { // 直播记录，回看
                                UserBehaviourHttp.liveRecord(ChatConstant.columnId, ChatConstant.programId, resourceId, 212);
                            }
                        } else if (resourceType == AppType.TYPE_CONTENT) { // 内容
                            // Content opens the column content page for the current column and
                            // programme, carrying the live status; no resource id is passed.
                            Intent intent = new Intent(mContext, ColumnContentActivity.class);
                            intent.putExtra("columnId", ChatConstant.columnId);
                            intent.putExtra("programId", ChatConstant.programId);
                            intent.putExtra("status", ChatConstant.status);
                            mContext.startActivity(intent);
                        } else if (resourceType == AppType.TYPE_SHOP) { // 购物
                            // Shop opens the in-app HTML page on the resource URL, with the shop
                            // type code passed as a string extra.
                            Intent intent = new Intent(mContext, MusicHtmlActivity.class);
                            intent.putExtra("htmlurl", resourceUrl);// H5地址
                            intent.putExtra("htmltitle", "购物");
                            intent.putExtra("type", String.valueOf(AppType.TYPE_SHOP));//26:购物
                            mContext.startActivity(intent);

                            if ("2".equals(ChatConstant.status)) { // 直播记录，回看
                                UserBehaviourHttp.liveRecord(ChatConstant.columnId, ChatConstant.programId, resourceId, 213);
                            }
                        }
                    }
                });
            }

            // A single row does not rotate, so flipping is stopped and auto-start cleared; this
            // also halts rotation left running from an earlier, longer list.
            if (resInfoList.size() == 1) {
                resInfoViewFlipper.stopFlipping();
                resInfoViewFlipper.setAutoStart(false);
            } else {
                // 设置自动启动
                resInfoViewFlipper.setAutoStart(true);

                // 设置滚动间隔时间
                resInfoViewFlipper.setFlipInterval(autoScrollTime);

                // 开始自动滚动
                resInfoViewFlipper.startFlipping();

                //设置切换动画
                resInfoViewFlipper.setOutAnimation(mContext, R.anim.out_animation);
                resInfoViewFlipper.setInAnimation(mContext, R.anim.in_animation);
            }

        } else {
            // An empty or missing list hides the strip but leaves resInfoList and the previous
            // rows in place.
            resInfoViewFlipper.setVisibility(View.GONE);
            if (ChatConstant.isVerticalRoom()) ivArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Shared expand callbacks for the vertical strip. On start the arrow switches to collapse mode
     * and rotation stops; on end any pending collapse timer is cancelled and a fresh one collapses
     * the strip five seconds later. Instance field initializers run during construction, so this
     * listener exists before initVerticalRoomView attaches it.
     */
    AnimatorListenerAdapter expandListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation, boolean isReverse) {
            super.onAnimationStart(animation, isReverse);
            ivArrow.setTag("1");
            ivArrow.setImageResource(R.drawable.icon_arrow_collapse);
            resInfoViewFlipper.stopFlipping();
            resInfoViewFlipper.setAutoStart(false);
        }

        @Override
        public void onAnimationEnd(Animator animation, boolean isReverse) {
            super.onAnimationEnd(animation, isReverse);
            // Cancelling the previous timer and task first keeps repeated expands from stacking
            // several pending collapses.
            if (timer != null) {
                timer.cancel();
            }

            if (timerTask != null) {
                timerTask.cancel();
            }
            timer = new Timer();
            // The task runs on the Timer's background thread, so the collapse is posted to the UI
            // thread through the view's context, which has to be an Activity for this cast.
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            animCollapse.start();
                        }
                    });
                }
            };
            // 展开5秒后自动折叠
            timer.schedule(timerTask, 5000L);
        }
    };

    /**
     * Applies the outcome of the vote popup. The three flags are tested independently, so one
     * event can both close the window and replace voteInfoBean. Dropping voteWindow only releases
     * the reference, since the vote tag builds a new popup on every click.
     */
    public void onVoteEvent(VoteEvent event) {
        if (event.isUnLogin()) { // 未登录
            if (voteWindow != null) {
                voteWindow.dismiss();
                voteWindow = null;
            }
        }
        if (event.isRefresh()) { // 刷新数据
            voteWindow = null;
            voteInfoBean = event.getVoteInfoBean();
        }
        if (event.isVoteCompleted()) { // 参与投票
            voteWindow = null;
            voteInfoBean = event.getVoteInfoBean();

            // A completed vote in status "2" is reported with code 202 and the id of the vote bean
            // carried by the event.
            if ("2".equals(ChatConstant.status)) {// 直播记录，回看
                UserBehaviourHttp.liveRecord(ChatConstant.columnId, ChatConstant.programId, voteInfoBean.getId(), 202);
            }

        }
    }

    public void setTvPraiseNum(String num) {
        tvPraiseNum.setText(num);
    }

    public int getCurPagePosition() {
        return curPagePosition;
    }

    /**
     * Lets the caller align the anchor index with an externally chosen page; it does not move the
     * pager itself.
     */
    public void setCurPagePosition(int curPagePosition) {
        this.curPagePosition = curPagePosition;
    }


    /**
     * 数据变化后调用显示刷新
     */
    public void notifyDataSetChanged() {
        // Redraws the anchor pages after ChatConstant.anchorDataList changed; pagerAdapter is only
        // created for the room types handled in initCommonView.
        pagerAdapter.notifyDataSetChanged();
    }

    public void setOnlineViewVisible(boolean isShow) {
        if (isShow) {
            llOnline.setVisibility(VISIBLE);
        } else {
            llOnline.setVisibility(GONE);
        }
    }

    /**
     * 添加守护后新增打赏金额
     */
    private synchronized void addGuardXNB(GuardCardInfo guardCardInfo) {
        // Adds a new guard's present amount to the matching anchor's XNB total, and marks that
        // anchor as guarded when the buyer is the signed-in user. For example, a total of "1200"
        // plus presentNum 300 becomes "1500", shown immediately only if that anchor is the one on
        // screen. Totals that do not parse are skipped by the catch, and synchronized serialises
        // this with handleScoreAndMoney on the same view.
        for (int i = 0; i < ChatConstant.anchorDataList.size(); i++) {
            if (guardCardInfo.getAnchorId().equals(ChatConstant.anchorDataList.get(i).getAnchorpersonId())) {
                if (!TextUtils.isEmpty(guardCardInfo.getAppUserId()) && guardCardInfo.getAppUserId().equals(UserInfo.getBase().getAppUserId())) {
                    ChatConstant.anchorDataList.get(i).setIsGuard("1");
                    pagerAdapter.notifyDataSetChanged();
                }
                // Anchors without an account list can still get the guard flag above, but their
                // totals are not touched.
                if (ChatConstant.anchorDataList.get(i).getAnchorAccountPo() == null) {
                    continue;
                }
                for (int j = 0; j < ChatConstant.anchorDataList.get(i).getAnchorAccountPo().size(); j++) {
                    try {
                        if ("XNB".equals(ChatConstant.anchorDataList.get(i).getAnchorAccountPo().get(j).getMoneyType())) { // 如果存在碟币类型

                            int xnb = Integer.parseInt(ChatConstant.anchorDataList.get(i).getAnchorAccountPo().get(j).getSummoney());
                            xnb = xnb + guardCardInfo.getPresentNum();
                            // Only the visible anchor's counter text changes; other anchors' new
                            // totals appear when their page is selected and the delayed refresh
                            // reads the stored sums.
                            if (i == curPagePosition) {
                                tvRmbNum.setText(StringUtils.formatScore(String.valueOf(xnb)));
                            }
                            ChatConstant.anchorDataList.get(i).getAnchorAccountPo().get(j).setSummoney(String.valueOf(xnb));
                            YLog.i("sum XNB = " + StringUtils.formatScore(String.valueOf(xnb)));
                            pagerAdapter.notifyDataSetChanged();
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 获取在线人数
     *
     * @param baseNum  基数，-1 不显示人数
     * @param multiple 倍数
     * @param roomType 房间类型
     */
    public void getChatRoomOnlineNumber(int baseNum, int multiple, int roomType) {
        // Fetches the room info asynchronously and displays count times multiple plus baseNum; for
        // example 40 members, multiple 3 and base 100 show 220. A baseNum of -1 or a null result
        // leaves the display unchanged, and the result code and throwable are not inspected.
        NIMClient.getService(ChatRoomService.class).fetchRoomInfo(ChatConstant.roomId).
                setCallback(new RequestCallbackWrapper<ChatRoomInfo>() {
                    @Override
                    public void onResult(int i, ChatRoomInfo chatRoomInfo, Throwable throwable) {
                        if (chatRoomInfo != null && baseNum != -1) {
                            onLineNum = chatRoomInfo.getOnlineUserCount() * multiple + baseNum;
                            YLog.d("在线人数：" + chatRoomInfo.getOnlineUserCount() + " ," + "基数： " + baseNum + ", 倍数：" + multiple);
                            tvOnlineNum.setText(StringUtils.formatScore(String.valueOf(onLineNum)));

                            // The roomType argument, not ChatConstant.roomType, decides the online
                            // suffix; ChatConstant.roomType 21 additionally hands the number to
                            // the pager adapter.
                            if (roomType == 3) {
                                tvOnlineNum.setText(StringUtils.formatScore(String.valueOf(onLineNum)) + " 在线");
                            }

                            if (21 == ChatConstant.roomType) {
                                pagerAdapter.setData(onLineNum);
                                pagerAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * 打赏完成现金、积分数变化
     *
     * @param msgGiftInfo
     */
    public synchronized void handleScoreAndMoney(MsgGiftInfo msgGiftInfo) {
        // Adds a gift's value, presentCast times presentNum, to the matching anchor's total of the
        // same money type. For example, a JF total "500" with cast 10 and count 3 becomes "530".
        // The method returns after the first update, so at most one account of one anchor changes
        // per message; other present types and anchors without accounts are ignored.
        for (int i = 0; i < ChatConstant.anchorDataList.size(); i++) {
            if (msgGiftInfo.getAnchorpersonId().equals(ChatConstant.anchorDataList.get(i).getAnchorpersonId())) {
                if (ChatConstant.anchorDataList.get(i).getAnchorAccountPo() == null) {
                    continue;
                }
                for (int j = 0; j < ChatConstant.anchorDataList.get(i).getAnchorAccountPo().size(); j++) {
                    String presentType = msgGiftInfo.getPresentType();
                    if ("JF".equals(presentType)) {
                        try {
                            if ("JF".equals(ChatConstant.anchorDataList.get(i).getAnchorAccountPo().get(j).getMoneyType())) { // 如果存在积分类型
                                // The product is added to the parsed total and truncated to int; a
                                // total that does not parse throws NumberFormatException, which is
                                // caught so the loop moves on to the next account.
                                int score = (int) (Integer.valueOf(ChatConstant.anchorDataList.get(i).getAnchorAccountPo().get(j).getSummoney()) + msgGiftInfo.getPresentCast() * msgGiftInfo.getPresentNum()); // 价格乘以数量
                                if (i == curPagePosition) {
                                    tvScoreNum.setText(StringUtils.formatScore(String.valueOf(score)));
                                }
                                ChatConstant.anchorDataList.get(i).getAnchorAccountPo().get(j).setSummoney(String.valueOf(score));
                                YLog.i("sum JF = " + StringUtils.formatScore(String.valueOf(score)));
                                pagerAdapter.notifyDataSetChanged();
                                return;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else if ("XNB".equals(presentType)) {
                        try {
                            if ("XNB".equals(ChatConstant.anchorDataList.get(i).getAnchorAccountPo().get(j).getMoneyType())) { // 如果存在碟币类型
                                int xnb = (int) (Integer.valueOf(ChatConstant.anchorDataList.get(i).getAnchorAccountPo().get(j).getSummoney()) + msgGiftInfo.getPresentCast() * msgGiftInfo.getPresentNum()); // 价格乘以数量
                                if (i == curPagePosition) {
                                    tvRmbNum.setText(StringUtils.formatScore(String.valueOf(xnb)));
                                }
                                ChatConstant.anchorDataList.get(i).getAnchorAccountPo().get(j).setSummoney(String.valueOf(xnb));
                                YLog.i("sum XNB = " + StringUtils.formatScore(String.valueOf(xnb)));
                                pagerAdapter.notifyDataSetChanged();
                                return;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * 进来是显示的默认排名
     */
    public void setGuardRankData() {
        // Default-layout guard area. With guarding switched on and a non-empty ranking for the
        // current anchor, up to three ranked avatars load as circles and missing slots are
        // cleared; otherwise the empty placeholder is shown. With guarding off both are hidden.
        if (Constants.switchGuardOpen) {
            // The size check keeps curPagePosition from indexing past the list, for example after
            // the anchor list shrank.
            if (ChatConstant.anchorDataList.size() > curPagePosition && ChatConstant.anchorDataList.get(curPagePosition).getShRankingList() != null && ChatConstant.anchorDataList.get(curPagePosition).getShRankingList().size() > 0) {
                guardLayout.setVisibility(View.VISIBLE);
                imgGuardEmpty.setVisibility(View.GONE);

                if (ChatConstant.anchorDataList.get(curPagePosition).getShRankingList().size() > 0) {
                    String head_firstUrl = ChatConstant.anchorDataList.get(curPagePosition).getShRankingList().get(0).getIcon();
                    YPic.with(mContext).into(imgGuardFirst).placeHolder(R.drawable.icon_default_head_circle).shape(YPic.Shape.CIRCLE).load(head_firstUrl);
                } else {
                    imgGuardFirst.setImageDrawable(null);
                }
                if (ChatConstant.anchorDataList.get(curPagePosition).getShRankingList().size() > 1) {
                    String head_secondUrl = ChatConstant.anchorDataList.get(curPagePosition).getShRankingList().get(1).getIcon();
                    YPic.with(mContext).into(imgGuardSecond).placeHolder(R.drawable.icon_default_head_circle).shape(YPic.Shape.CIRCLE).load(head_secondUrl);
                } else {
                    imgGuardSecond.setImageDrawable(null);
                }
                if (ChatConstant.anchorDataList.get(curPagePosition).getShRankingList().size() > 2) {
                    String head_thirdUrl = ChatConstant.anchorDataList.get(curPagePosition).getShRankingList().get(2).getIcon();
                    YPic.with(mContext).into(imgGuardThird).placeHolder(R.drawable.icon_default_head_circle).shape(YPic.Shape.CIRCLE).load(head_thirdUrl);
                } else {
                    imgGuardThird.setImageDrawable(null);
                }

            } else {
                if (imgGuardEmpty != null) {
                    imgGuardEmpty.setVisibility(View.VISIBLE);
                }
                if (guardLayout != null) {
                    guardLayout.setVisibility(View.GONE);
                }
            }
            // The click listener is reinstalled on each call but reads curPagePosition when
            // tapped, so it opens the ranking of whichever anchor is on screen at that moment.
            if (guardRl != null) {
                guardRl.setOnClickListener(new OnClickListener() {//自定义弹窗排名
                    @Override
                    public void onClick(View v) {
                        String anchorId = ChatConstant.anchorDataList.get(curPagePosition).getAnchorpersonId();
                        String anchorName = ChatConstant.anchorDataList.get(curPagePosition).getAnchorpersonName();
                        String anchorImg = ChatConstant.anchorDataList.get(curPagePosition).getAnchorpersonPic();
                        //守护排名数据
                        List<ColumnAnchorInfo.ColumnAnchorBean.RewardRankingListBean> rankingList = new ArrayList<>();
                        rankingList = ChatConstant.anchorDataList.get(curPagePosition).getShRankingList();

                        MineGuardDialog mGuardDialog = new MineGuardDialog();
                        mGuardDialog.intentRenewAnchor(mContext, anchorId, anchorName, anchorImg, rankingList);
                        mGuardDialog.show(((BaseChatRoomActivity) mContext).getSupportFragmentManager(), "MineGuardDialog");
                    }
                });
            }
        } else {
            imgGuardEmpty.setVisibility(View.GONE);
            guardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 展示、隐藏守护排名
     */
    public void showGuardRank() {
        // Vertical rooms only show or hide the guard entry; llGuard is null outside that layout,
        // hence the check.
        if (llGuard != null) {
            if (Constants.switchGuardOpen) {
                llGuard.setVisibility(VISIBLE);
            } else {
                llGuard.setVisibility(GONE);
            }
        }
    }

    /**
     * 直播间打赏现金及积分展示隐藏
     *
     * @param bean
     */
    public void onRewardSwitch(RewardSwitchBean bean) {
        // Hides both reward counters unless the switch status is "1"; a null bean hides them too.
        if (bean == null || !"1".equals(bean.getSwitchStatus())) {// 不显示豆
            llRmb.setVisibility(View.GONE);
            llScore.setVisibility(View.GONE);
        }

        // ChatConstant.switchStatus is checked separately, so it can show the current anchor's
        // counters again even after the step above hid them.
        if (ChatConstant.switchStatus) { //  如果是true,进入逻辑
            if (ChatConstant.anchorDataList.size() > curPagePosition) {
                List<AnchorAccountBean> anchorAccountPo = ChatConstant.anchorDataList.get(curPagePosition).getAnchorAccountPo();
                for (int i = 0; anchorAccountPo != null && i < anchorAccountPo.size(); i++) {
                    if ("XNB".equals(anchorAccountPo.get(i).getMoneyType())) {// 碟币
                        tvRmbNum.setText(StringUtils.formatScore(anchorAccountPo.get(i).getSummoney()));
                        llRmb.setVisibility(View.VISIBLE);
                    } else if ("JF".equals(anchorAccountPo.get(i).getMoneyType())) {// 积分
                        tvScoreNum.setText(StringUtils.formatScore(anchorAccountPo.get(i).getSummoney()));
                        llScore.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // With more than one anchor, the pager is moved to at least getStartPageIndex before
        // auto-advance starts (from item 0 it jumps to the start index) and revealed 100 ms later;
        // with one anchor it is revealed at once and does not auto-advance.
        if (autoSkipHandler != null && ChatConstant.anchorDataList.size() > 1) {
            int index = Math.max(viewPager.getCurrentItem(), pagerAdapter.getStartPageIndex());
            viewPager.setCurrentItem(index);
            autoSkipHandler.startLoop();
            viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewPager.setVisibility(View.VISIBLE);
                }
            }, 100);
        } else {
            viewPager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新资源状态（对应恢复及删除资源）闲聊版
     *
     * @param isRefresh              是否刷新高度
     * @param columnResourceListBean
     */
    public void onColumnResourceXL(boolean isRefresh, ColumnResourceBean columnResourceListBean) {

        // Sets all six XL tags from a full resource snapshot, caching the first vote, topic,
        // campaign and shop entries and the notice for the tag popups. The empty value means no
        // JSON is parsed and isRefresh=false skips per-tag resizing; when this method's own
        // isRefresh is true a single resetHeight runs at the end.
        if (columnResourceListBean.getVoteInfo() != null && columnResourceListBean.getVoteInfo().size() > 0) { // 投票
            updateResourceStatus(true, 0, "", false);
            voteInfoBean = columnResourceListBean.getVoteInfo().get(0);
        } else {
            updateResourceStatus(false, 0, "", false);
        }
        // Content has no bean; its tag is enabled only when getContent() is 1.
        updateResourceStatus(columnResourceListBean.getContent() == 1, 1, "", false); // 内容

        if (columnResourceListBean.getTopicInfo() != null && columnResourceListBean.getTopicInfo().size() > 0) { // 话题
            topicBean = columnResourceListBean.getTopicInfo().get(0);
            updateResourceStatus(true, 2, "", false);
        } else {
            updateResourceStatus(false, 2, "", false);
        }

        if (columnResourceListBean.getNoticeInfo() != null) { // 公告

            noticeBean = columnResourceListBean.getNoticeInfo();
            updateResourceStatus(true, 5, "", false);
        } else {
            updateResourceStatus(false, 5, "", false);
        }

        if (columnResourceListBean.getCampaignInfo() != null && columnResourceListBean.getCampaignInfo().size() > 0) { // 活动
            campaignBean = columnResourceListBean.getCampaignInfo().get(0);
            updateResourceStatus(true, 3, "", false);
        } else {
            updateResourceStatus(false, 3, "", false);
        }

        if (columnResourceListBean.getShoppingInfo() != null && columnResourceListBean.getShoppingInfo().size() > 0) { // 购物
            shopBean = columnResourceListBean.getShoppingInfo().get(0);
            updateResourceStatus(true, 4, "", false);
        } else {
            updateResourceStatus(false, 4, "", false);
        }

        if (isRefresh) {
            // Called with isVisibility=false, resetHeight grows the view by one 32 dp row when at
            // least one marker is visible.
            resetHeight(false, "");
        }
    }

    /**
     * 动态改变高度
     *
     * @param isVisibility 显示或隐藏
     */
    protected void resetHeight(boolean isVisibility, String num) {
        // Adjusts this layout's height by one 32 dp row as resource markers come and go, using the
        // count of visible RelativeLayout children of resInfoLayout. With isVisibility true and
        // num "1", a count of 1 adds a row; with isVisibility true a count of 0 removes a row;
        // with isVisibility false any count above 0 adds a row. Other combinations leave the
        // height alone.
        int height = Util.dip2px(mContext, 32);
        int count = getVisibilityCount(resInfoLayout);
        YLog.i("count height = " + count);
        if (isVisibility) {
            if ("1".equals(num)) {
                if (count == 1) {
                    setViewHeight(getViewHeight() + height, true);
                }
            }
            if (count == 0) {
                setViewHeight(getViewHeight() - height, true);
            }
        } else {
            if (count > 0) {
                setViewHeight(getViewHeight() + height, true);
            }
        }
    }

    /**
     * 获取父view下可见子view的个数
     *
     * @param viewGroup 父view
     * @return
     */
    private int getVisibilityCount(ViewGroup viewGroup) {
        // Only direct RelativeLayout children count; other child types and nested views are
        // ignored, and a layout with no children yields 0.
        int j = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (viewGroup.getChildAt(i) instanceof RelativeLayout) {
                if (viewGroup.getChildAt(i).getVisibility() == VISIBLE) {
                    j++;
                }
            }
        }
        return j;
    }

    /**
     * 设置标题内容
     *
     * @param content
     * @param columnName
     */
    public void setTopTitle(String content, String columnName) {
        // With both parts present the title is the trimmed content followed by the column name in
        // full-width brackets, for example " Talk " and "Music" give "Talk（Music）". With only one
        // part present that one is shown, and if content is empty the column name is shown even
        // when it is empty as well.
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(columnName)) {
            tvTopTitle.setText(content.trim() + "（" + columnName + "）");
        } else {
            if (TextUtils.isEmpty(content)) {
                tvTopTitle.setText(columnName);
            } else {
                tvTopTitle.setText(content.trim());
            }
        }
    }

    /**
     * 更新资源状态（对应恢复及删除资源）
     */
    private void updateResourceStatus() {
        // Non-XL rooms respond to any resource change by refetching the whole list rather than
        // patching a single entry.
        getColumnResourceList();
    }

    /* 获取栏目资源列表 */
    public void getColumnResourceList() {
        // Requests the resource list for this broadcast, column and programme as the signed-in
        // user; on success the bean is cached in resourceListBean and the strip rebuilt. Only the
        // success callback is handled here, and resInfoViewFlipper must be bound, which happens in
        // the default and vertical layouts.
        LiveInteractiveApi api = new LiveInteractiveApi();
        final String appUserId = UserInfo.getBase().getAppUserId();
        api.getColumnResourceList(mContext, ChatConstant.broadcastId, ChatConstant.columnId, ChatConstant.programId, appUserId, ChatConstant.programId, new AppCallBack<ColumnResourceListBean>(mContext) {
            @Override
            public void onResultOk(ColumnResourceListBean bean) {
                super.onResultOk(bean);
                resourceListBean = bean;
                initViewFlipper(bean);
            }
        });
    }


    /**
     * 更新资源状态（对应恢复及删除资源）
     *
     * @param enable     是否可用
     * @param type       资源类型0：投票 1：内容 2：话题 3：活动 4：购物 5：公告
     * @param value      资源内容
     * @param isRefresh  是否刷新高度
     */
    protected void updateResourceStatus(boolean enable, int type, String value, boolean isRefresh) {
        // Updates one XL resource tag: enable toggles clickability, white or grey text and the
        // availability marker. A value of "-1" closes that resource's popup if showing; any other
        // non-empty value is parsed as JSON into the cached bean and the cached popup dropped so
        // the next click rebuilds it; an empty value leaves bean and popup as they are. Type 1 has
        // no popup, and a type outside 0 to 5 changes nothing.
        int color = getResources().getColor(enable ? R.color.white : R.color.font_gray);
        switch (type) {
            case 0: // 投票
                tvTagVote.setEnabled(enable);
                tvTagVote.setTextColor(color);
                if (enable) {
                    rltri1.setVisibility(View.VISIBLE);
                } else {
                    rltri1.setVisibility(View.GONE);
                }
                if ("-1".equals(value)) {//删除
                    if (voteWindow != null && voteWindow.isShowing()) {
                        voteWindow.dismiss();
                    }
                } else if (StringUtils.isNotEmpty(value)) {
                    voteInfoBean = new Gson().fromJson(value, VoteInfoBean.class);
                    voteWindow = null;
                }
                break;
            case 1: // 内容
                tvTagContent.setEnabled(enable);
                tvTagContent.setTextColor(color);
                if (enable) {
                    rltri2.setVisibility(View.VISIBLE);
                } else {
                    rltri2.setVisibility(View.GONE);
                }
                break;
            case 2: // 话题
                tvTagTopic.setEnabled(enable);
                tvTagTopic.setTextColor(color);
                if (enable) {
                    rltri3.setVisibility(View.VISIBLE);
                } else {
                    rltri3.setVisibility(View.GONE);
                }
                if ("-1".equals(value)) {//删除
                    if (topicWindow != null && topicWindow.isShowing()) {
                        topicWindow.dismiss();
                    }
                } else if (StringUtils.isNotEmpty(value)) {
                    topicBean = new Gson().fromJson(value, TopicBean.class);
                    topicWindow = null;
                }
                break;
            case 5: // 公告
                tvTagNotice.setEnabled(enable);
                tvTagNotice.setTextColor(color);
                if (enable) {
                    rltri0.setVisibility(View.VISIBLE); // 公告小红点
                } else {
                    rltri0.setVisibility(View.GONE); // 公告小红点
                }
                if ("-1".equals(value)) {//删除
                    if (noticeWindow != null && noticeWindow.isShowing()) {
                        noticeWindow.dismiss();
                    }
                } else if (StringUtils.isNotEmpty(value)) {
                    // Notices share TopicBean and the topic popup builder, so notice JSON is
                    // parsed in the topic shape.
                    noticeBean = new Gson().fromJson(value, TopicBean.class);
                    noticeWindow = null;
                }
                break;


            case 3: // 活动
                tvTagEvent.setEnabled(enable);
                tvTagEvent.setTextColor(color);
                if (enable) {
                    rltri4.setVisibility(View.VISIBLE);
                } else {
                    rltri4.setVisibility(View.GONE);
                }
                if ("-1".equals(value)) {//删除
                    if (eventWindow != null && eventWindow.isShowing()) {
                        eventWindow.dismiss();
                    }
                } else if (StringUtils.isNotEmpty(value)) {
                    campaignBean = new Gson().fromJson(value, CampaignBean.class);
                    eventWindow = null;
                }
                break;
            case 4: // 购物
                tvTagShop.setEnabled(enable);
                tvTagShop.setTextColor(color);
                if (enable) {
                    rltri5.setVisibility(View.VISIBLE);
                } else {
                    rltri5.setVisibility(View.GONE);
                }
                if ("-1".equals(value)) {//删除
                    if (shopWindow != null && shopWindow.isShowing()) {
                        shopWindow.dismiss();
                    }
                } else if (StringUtils.isNotEmpty(value)) {
                    shopBean = new Gson().fromJson(value, ShopBean.class);
                    shopWindow = null;
                }
                break;


        }
        // Height only changes for room type 1 when the caller asks for it; for example an IM-added
        // vote passes "1", and if its marker is then the only visible one, resetHeight adds a row.
        if (isRefresh && 1 == ChatConstant.roomType) {
            resetHeight(true, enable ? "1" : "0");
        }
    }

    /**
     * Opens the XL guard ranking dialog; mContext must be the BaseChatRoomActivity whose fragment
     * manager shows it.
     */
    public void showGuardDialog(String anchorId, String anchorName, String anchorImg, List<ColumnAnchorInfo.ColumnAnchorBean.RewardRankingListBean> rankingListBeanList) {
        guardDialog = new MineGuardDialogXL();
        guardDialog.intentRenewAnchor(mContext, anchorId, anchorName, anchorImg, rankingListBeanList);
        guardDialog.show(((BaseChatRoomActivity) mContext).getSupportFragmentManager(), "MineGuardDialogXL");
    }

    /**
     * Opens the XL renew or buy dialog for the current programme, forwarding isBuy unchanged.
     */
    public void buyGuardDialog(String anchorImg, String isBuy) {
        renewDialog = new RenewGuardDialogXL();
        renewDialog.intentRenewAnchor(mContext, ChatConstant.programId, "1", anchorImg, isBuy);
        renewDialog.show(((BaseChatRoomActivity) mContext).getSupportFragmentManager(), "RenewGuardDialogXL");
    }

    /**
     * 设置ViewPager的切换时长
     *
     * @param viewPager
     * @param duration
     */
    private void setViewPagerSpeed(ViewPager viewPager, int duration) {
        // Replaces ViewPager's private mScroller by reflection with a FixedSpeedScroller using an
        // accelerating interpolator, so smooth scrolls last duration ms. The field is looked up on
        // ViewPager itself, which also covers subclasses such as the vertical pager passed here.
        // Any failure is printed and the default scroller stays.
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(mContext, new AccelerateInterpolator());
            mScroller.set(viewPager, scroller);
            // The pager holds this same scroller object, so setting the duration after installing
            // it still takes effect.
            scroller.setmDuration(duration);//这里可以改变切换的时间
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ticks every autoScrollTime ms, advancing the pager one item per tick unless paused. Each
     * message reposts itself, so one startLoop keeps the loop alive until stopLoop or onFinish
     * clears the queue, or the weakly held context is collected and reposting stops.
     */
    protected static class AutoScrollHandler extends Handler {
        boolean pause = false;
        WeakReference<Context> mActivityReference;
        ViewPager mViewPager;

        AutoScrollHandler(Context context, ViewPager viewPager) {
            this.mActivityReference = new WeakReference<>(context);
            this.mViewPager = viewPager;
        }

        @Override
        public void handleMessage(final Message msg) {
            final Context context = mActivityReference.get();
            if (context != null) {
                if (!pause) {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                }
                // Reposts even while paused, so a drag only skips ticks; it does not end the loop.
                sendEmptyMessageDelayed(msg.what, autoScrollTime);
            }
        }

        void startLoop() {
            pause = false;
            // Clearing pending messages first means repeated startLoop calls restart one loop
            // instead of running several in parallel.
            removeCallbacksAndMessages(null);
            sendEmptyMessageDelayed(1, autoScrollTime);
        }

        void stopLoop() {
            removeCallbacksAndMessages(null);
        }
    }

    /**
     * Resumes auto-advance only when there is more than one anchor; after onFinish the handler is
     * null and this does nothing.
     */
    public void onStart() {
        if (autoSkipHandler != null
                && ChatConstant.anchorDataList.size() > 1) {
            autoSkipHandler.startLoop();
        }
    }

    /**
     * Only removes pending ticks; pause is left as it is and the next startLoop resets it.
     */
    public void onStop() {
        if (autoSkipHandler != null) {
            autoSkipHandler.stopLoop();
        }
    }

    /**
     * Final teardown: cancelling the Timer discards any pending collapse task, and the handler is
     * paused, cleared and dropped, so later delayed page refreshes and onStart skip it.
     */
    public void onFinish() {
        if (timer != null) {
            timer.cancel();
        }
        if (autoSkipHandler != null) {
            autoSkipHandler.pause = true;
            autoSkipHandler.removeCallbacksAndMessages(null);
            autoSkipHandler = null;
        }
    }

    @Override
    public void onClick(View view) {
        // Single click dispatcher for the views given this listener by the variant init methods.
        // Back and exit both open the floating video window through the chat-room activity, and
        // the reward, praise and rank entries open the ranking screen with their own type string.
        switch (view.getId()) {
            case R.id.img_back:
                ((BaseChatRoomActivity) mContext).openVideoFloatWindow();
                break;
            case R.id.img_exit:
                ((BaseChatRoomActivity) mContext).openVideoFloatWindow();
                break;
            case R.id.img_guard_empty: // 购买守护
                MineGuardDialog mGuardDialog = new MineGuardDialog();
                mGuardDialog.show(((BaseChatRoomActivity) mContext).getSupportFragmentManager(), "MineGuardDialog");
                break;
            case R.id.ll_guard: // 购买守护
                // Reads the anchor on screen through curPagePosition; the flavour check then
                // chooses between the XL guard dialog and the standard one.
                final String anchorId = ChatConstant.anchorDataList.get(curPagePosition).getAnchorpersonId();
                final String anchorName = ChatConstant.anchorDataList.get(curPagePosition).getAnchorpersonName();
                final String anchorImg = ChatConstant.anchorDataList.get(curPagePosition).getAnchorpersonPic();
                //守护排名数据
                List<ColumnAnchorInfo.ColumnAnchorBean.RewardRankingListBean> rankingListBeans = new ArrayList<>();
                rankingListBeans = ChatConstant.anchorDataList.get(curPagePosition).getShRankingList();
                if (AppFlavor.XL.equals("xl")) {//自定义排名弹窗
                    showGuardDialog(anchorId, anchorName, anchorImg, rankingListBeans);
                } else {
                    MineGuardDialog mGuardDialog1 = new MineGuardDialog();
                    mGuardDialog1.intentRenewAnchor(mContext, anchorId, anchorName, anchorImg, rankingListBeans);
                    mGuardDialog1.show(((BaseChatRoomActivity) mContext).getSupportFragmentManager(), "MineGuardDialog");
                }
                break;
            case R.id.ll_anchor_rank: // 主播排名
                JumpUtil.jumpRanking(mContext, "XNB", "total", "", "");
                break;
            case R.id.ll_rmb: // 碟币打赏
                JumpUtil.jumpRanking(mContext, "XNB", "total", "", "");
                break;
            case R.id.ll_score: // 积分打赏
                JumpUtil.jumpRanking(mContext, "JF", "total", "", "");
                break;
            case R.id.ll_praise: // 花儿排行榜
                JumpUtil.jumpRanking(mContext, "3", "total", "", "");
                break;
            case R.id.tv_tag_vote: // 投票
                // Unlike the other tags, the vote popup is created anew on each click, so it
                // always uses the current voteInfoBean.
                voteWindow = popupWindowManager.createVotePopupWindow(mContext, tvTagVote, voteInfoBean, ChatConstant.programId, new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivTri1.setVisibility(View.GONE);
                    }
                });
                ivTri1.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_tag_topic: // 话题
                // Tracker data for the topic popup: type 210 plus status, column, programme and
                // topic id; topicBean is read here, so it has to be set before the tag is clicked.
                TrackerBean topicBt = new TrackerBean();
                topicBt.setTrackType(210);
                topicBt.setStatus(ChatConstant.status);
                topicBt.setColumnId(ChatConstant.columnId);
                topicBt.setProgramId(ChatConstant.programId);
                topicBt.setTopicId(String.valueOf(topicBean.getId()));

                // A cached popup is reused by showing it under the tag again; it is only rebuilt
                // after a bean update has set topicWindow to null.
                if (topicWindow == null) {
                    topicWindow = popupWindowManager.createTopicPopupWindow(mContext, tvTagTopic, topicBean, ChatConstant.programId, topicBt, new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ivTri3.setVisibility(View.GONE);
                        }
                    });
                    ivTri3.setVisibility(View.VISIBLE);
                } else {
                    topicWindow.showAsDropDown(tvTagTopic);
                    ivTri3.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_tag_notice: // 公告
                // Notices reuse the topic popup builder, with tracker type 220 and the notice id.
                TrackerBean bt1 = new TrackerBean();
                bt1.setTrackType(220);
                bt1.setStatus(ChatConstant.status);
                bt1.setColumnId(ChatConstant.columnId);
                bt1.setProgramId(ChatConstant.programId);
                bt1.setTopicId(String.valueOf(noticeBean.getId()));
                if (noticeWindow == null) {
                    noticeWindow = popupWindowManager.createTopicPopupWindow(mContext, tvTagNotice, noticeBean, ChatConstant.programId, bt1, new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ivTri0.setVisibility(View.GONE);
                        }
                    });
                    ivTri0.setVisibility(View.VISIBLE);
                } else {
                    noticeWindow.showAsDropDown(tvTagNotice);
                    ivTri0.setVisibility(View.VISIBLE);
                }
                break;


            case R.id.tv_tag_event: // 活动
                // Event tracking sets ids and status but no track type.
                TrackerBean eventBt = new TrackerBean();
                eventBt.setStatus(ChatConstant.status);
                eventBt.setColumnId(ChatConstant.columnId);
                eventBt.setProgramId(ChatConstant.programId);
                eventBt.setEventId(campaignBean.getId());
                if (eventWindow == null) {
                    eventWindow = popupWindowManager.createEventPopupWindow(mContext, tvTagEvent, campaignBean, eventBt, new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ivTri4.setVisibility(View.GONE);
                        }
                    });
                    ivTri4.setVisibility(View.VISIBLE);
                } else {
                    eventWindow.showAsDropDown(tvTagEvent);
                    ivTri4.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_tag_shop: // 购物
                TrackerBean shopBt = new TrackerBean();
                shopBt.setStatus(ChatConstant.status);
                shopBt.setColumnId(ChatConstant.columnId);
                shopBt.setProgramId(ChatConstant.programId);
                shopBt.setShoppingId(String.valueOf(shopBean.getShoppingId()));
                if (shopWindow == null) {
                    shopWindow = popupWindowManager.createShopPopupWindow(mContext, tvTagShop, shopBean, shopBt, new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ivTri5.setVisibility(View.GONE);
                        }
                    });
                    ivTri5.setVisibility(View.VISIBLE);
                } else {
                    shopWindow.showAsDropDown(tvTagShop);
                    ivTri5.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_tag_content: // 直播内容

                // Same destination as the strip's content row: the column content page with
                // column, programme and status.
                Intent intent = new Intent(mContext, ColumnContentActivity.class);
                intent.putExtra("columnId", ChatConstant.columnId);
                intent.putExtra("programId", ChatConstant.programId);
                intent.putExtra("status", ChatConstant.status);
                mContext.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * IM消息接收-处理接收的1：关注，2：点赞 数值
     */
    public void imHandleAction(CustomBaseMode customBaseMode) {
        // Applies follow and praise counts from IM messages, comparing the action type as a string
        // against the enum names. A follow sets fansNum from the message total on every anchor
        // whose id matches and redraws the pager; a praise replaces the praise text with the total
        // as sent. Other action types are ignored.
        if (String.valueOf(customBaseMode.getActionType()).equals(CustomMsgType.ActionType.follow.toString())) {//关注，修改与粉丝对数据
            MsgFollowInfo msgFollowInfo = new Gson().fromJson(customBaseMode.getContent(), MsgFollowInfo.class);
            for (int i = 0; i < ChatConstant.anchorDataList.size(); i++) {
                if (msgFollowInfo.getAnchorId().equals(ChatConstant.anchorDataList.get(i).getAnchorpersonId())) {
                    ChatConstant.anchorDataList.get(i).setFansNum(Integer.valueOf(msgFollowInfo.getTotal()));
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        } else if (String.valueOf(customBaseMode.getActionType()).equals(CustomMsgType.ActionType.praise.toString())) {//点赞，修改花数
            MsgPraiseInfo msgPraiseInfo = new Gson().fromJson(customBaseMode.getContent(), MsgPraiseInfo.class);
            tvPraiseNum.setText(msgPraiseInfo.getTotal());
        }
    }

    /**
     * IM消息接收-资源处理：新增或删除
     */
    public void imHandleResData(CustomBaseMode customBaseMode) {
        // Routes IM resource messages by data type: content "-1" means removal and anything else
        // an addition carrying JSON. XL rooms patch the single tag with isRefresh=true, while
        // other rooms refetch the whole resource list. Data types without a branch are ignored,
        // and removal only handles the six resource types.
        if (customBaseMode.getContent().equals("-1")) {  // 删除
            if (customBaseMode.getDataType() == 24) { // 投票
                if (ChatConstant.isXLRoom()) {
                    updateResourceStatus(false, 0, "-1", true);
                } else {
                    updateResourceStatus();
                }
                YLog.i("IM消息_删除投票");
            } else if (customBaseMode.getDataType() == 11 || customBaseMode.getDataType() == 6) { // 内容
                if (ChatConstant.isXLRoom()) {
                    updateResourceStatus(false, 1, "-1", true);
                } else {
                    updateResourceStatus();
                }
                YLog.i("IM消息_删除内容");
            } else if (customBaseMode.getDataType() == 19) { // 话题
                if (ChatConstant.isXLRoom()) {
                    updateResourceStatus(false, 2, "-1", true);
                } else {
                    updateResourceStatus();
                }
                YLog.i("IM消息_删除话题");
            } else if (customBaseMode.getDataType() == 5) { // 活动
                if (ChatConstant.isXLRoom()) {
                    updateResourceStatus(false, 3, "-1", true);
                } else {
                    updateResourceStatus();
                }
                YLog.i("IM消息_删除活动");
            } else if (customBaseMode.getDataType() == 26) { // 购物
                if (ChatConstant.isXLRoom()) {
                    updateResourceStatus(false, 4, "-1", true);
                } else {
                    updateResourceStatus();
                }
                YLog.i("IM消息_删除购物");
            } else if (customBaseMode.getDataType() == 89) { // 公告
                if (ChatConstant.isXLRoom()) {
                    updateResourceStatus(false, 5, "-1", true);
                } else {
                    updateResourceStatus();
                }
                YLog.i("IM消息_删除公告");
            }
        } else { // 新增
            if (customBaseMode.getDataType() == 24) { // 投票
                if (ChatConstant.isXLRoom()) {
                    updateResourceStatus(true, 0, customBaseMode.getContent(), true);
                } else {
                    updateResourceStatus();
                }
                YLog.i("IM消息_新增投票");
            } else if (customBaseMode.getDataType() == 11 || customBaseMode.getDataType() == 6) { // 内容
                if (ChatConstant.isXLRoom()) {
                    updateResourceStatus(true, 1, customBaseMode.getContent(), true);
                } else {
                    updateResourceStatus();
                }
                YLog.i("IM消息_新增内容");
            } else if (customBaseMode.getDataType() == 19) { // 话题
                if (ChatConstant.isXLRoom()) {
                    updateResourceStatus(true, 2, customBaseMode.getContent(), true);
                } else {
                    updateResourceStatus();
                }
                YLog.i("IM消息_新增话题");
            } else if (customBaseMode.getDataType() == 5) { // 活动
                // Campaign JSON is parsed here for every room type and eventWindow dropped
                // afterwards, so non-XL rooms also hold the new campaign for the event tag.
                campaignBean = new Gson().fromJson(customBaseMode.getContent(), CampaignBean.class);
                if (ChatConstant.isXLRoom()) {
                    updateResourceStatus(true, 3, customBaseMode.getContent(), true);
                } else {
                    updateResourceStatus();
                }
                eventWindow = null;
                YLog.i("IM消息_新增活动");
            } else if (customBaseMode.getDataType() == 26) { // 购物
                if (ChatConstant.isXLRoom()) {
                    updateResourceStatus(true, 4, customBaseMode.getContent(), true);
                } else {
                    updateResourceStatus();
                }
                YLog.i("IM消息_新增购物");

            } else if (customBaseMode.getDataType() == 89) { // 公告
                if (ChatConstant.isXLRoom()) {
                    updateResourceStatus(true, 5, customBaseMode.getContent(), true);
                } else {
                    updateResourceStatus();
                }
                YLog.i("IM消息_新增公告");
            } else if (customBaseMode.getDataType() == 8) { // 栏目标题
                // Title changes only update the header in room type 1; other rooms refetch the
                // resource list instead.
                if (1 == ChatConstant.roomType) { // 新现场
                    Gson gson = new Gson();
                    MsgColumnLiveInfo msgLiveColumnInfo = gson.fromJson(customBaseMode.getContent(), MsgColumnLiveInfo.class);
                    setTopTitle(msgLiveColumnInfo.getColumnTitle(), ChatConstant.columnName);
                } else {
                    updateResourceStatus();
                }
                YLog.i("IM消息_栏目标题变化");
            } else if (customBaseMode.getDataType() == 121) { // 主播数据更新

                // Data type 121 carries a JSON array of anchors. Fields are copied by position
                // only when the array and the current list have the same length, for example three
                // to three; otherwise the list is kept as it was, but the pager still redraws and
                // the guard views refresh.
                JsonParser parser = new JsonParser();
                JsonArray jsonArray = parser.parse(customBaseMode.getContent()).getAsJsonArray();
                Gson mGson = new Gson();
                List<ColumnAnchorInfo.ColumnAnchorBean> anchorBeans = new ArrayList<>();
                for (JsonElement item : jsonArray) {
                    anchorBeans.add(mGson.fromJson(item, ColumnAnchorInfo.ColumnAnchorBean.class));
                }
                if (ChatConstant.anchorDataList.size() == anchorBeans.size()) {
                    for (int j = 0; j < ChatConstant.anchorDataList.size(); j++) {
                        ChatConstant.anchorDataList.get(j).setAnchorpersonId(anchorBeans.get(j).getAnchorpersonId());
                        ChatConstant.anchorDataList.get(j).setAnchorpersonName(anchorBeans.get(j).getAnchorpersonName());
                        ChatConstant.anchorDataList.get(j).setAnchorpersonPic(anchorBeans.get(j).getAnchorpersonPic());
                        ChatConstant.anchorDataList.get(j).setAnchorAccountPo(anchorBeans.get(j).getAnchorAccountPo());
                        ChatConstant.anchorDataList.get(j).setRewardRankingList(anchorBeans.get(j).getRewardRankingList());
                        ChatConstant.anchorDataList.get(j).setFansNum(anchorBeans.get(j).getFansNum());
                        ChatConstant.anchorDataList.get(j).setFansNickName(anchorBeans.get(j).getFansNickName());
                        ChatConstant.anchorDataList.get(j).setShRankingList(anchorBeans.get(j).getShRankingList());
                    }
                }
                pagerAdapter.notifyDataSetChanged();
                if (!ChatConstant.isXLRoom()) {
                    if (!ChatConstant.isVerticalRoom()) {
                        setGuardRankData();
                    } else {
                        showGuardRank();
                    }
                }

            } else if (customBaseMode.getDataType() == AppType.TYPE_GUARD_IM) { // 守护360
                // Guard purchase messages add their present amount to the anchor's XNB total
                // through addGuardXNB.
                GuardCardInfo guardCardInfo = new Gson().fromJson(customBaseMode.getContent(), GuardCardInfo.class);
                addGuardXNB(guardCardInfo);
            }
        }
    }

    /*栏目更新
     * */
    public void onColumnResourceNew(ColumnResourceBean bean) {
    }
}
