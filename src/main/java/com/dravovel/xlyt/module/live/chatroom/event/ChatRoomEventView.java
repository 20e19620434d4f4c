/*
 * Shows a live room's lottery, red bag and welfare events and runs the tap-to-claim flow for each.
 * In a horizontal room the events are pages of a ViewPager carousel that advances every five
 * seconds; in a vertical room each event has its own fragment container. Server data
 * (onGetColumnResource) and JSON events (the add and delete methods) update tripleBean and then
 * rebuild the display through setTripleData or setTripleDataForVertical. Taps on the pages come
 * back through tripleOnClick and lead to a server query or claim request, with results shown
 * through DialogShow. The redPaperShowed, welfareShowed, bothShow and click flags let the red bag
 * and welfare popups open one after the other. onFinishInflate must run before setTripleData,
 * because setTripleData uses the views it finds.
 */
package com.dravovel.xlyt.module.live.chatroom.event;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.Api.live.mode.ColumnResourceBean;
import com.dravovel.xlyt.Api.live.mode.WelfareResultBean;
import com.dravovel.xlyt.Api.lottery.LotteryApi;
import com.dravovel.xlyt.Api.lottery.LotteryResultBean;
import com.dravovel.xlyt.Api.redpaper.GetRedpaperBean;
import com.dravovel.xlyt.Api.redpaper.RedpaperApi;
import com.dravovel.xlyt.Api.topic.bean.LotteryInfoBean;
import com.dravovel.xlyt.Api.topic.bean.RedPaperBean;
import com.dravovel.xlyt.Api.topic.bean.TripleBean;
import com.dravovel.xlyt.Api.topic.bean.WelfareInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.redpager.RedpaperDetailActivity;
import com.dravovel.xlyt.module.anchor.redpager.SendRedpaperActivity;
import com.dravovel.xlyt.module.live.chatroom.BaseChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.ChatConstant;
import com.dravovel.xlyt.module.lottery.anchor.LotteryHistoryActivity;
import com.dravovel.xlyt.module.lottery.anchor.LotteryRevokeActivity;
import com.dravovel.xlyt.module.lottery.anchor.LotterySendActivity;
import com.dravovel.xlyt.module.lottery.triple.LotteryFragment;
import com.dravovel.xlyt.module.lottery.triple.RedPackFragment;
import com.dravovel.xlyt.module.lottery.triple.TripleOnClickListener;
import com.dravovel.xlyt.module.lottery.triple.TriplePagerAdapter;
import com.dravovel.xlyt.module.lottery.triple.WelfareFragment;
import com.dravovel.xlyt.module.nim.custom.CustomMsgUtil;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.InnerViewPager;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.dravovel.xlyt.view.dialog.InputDialog;
import com.dravovel.xlyt.view.indicator.SquareIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TripleOnClickListener so that each page fragment reports taps back here. The hosting
 * context must be a BaseChatRoomActivity, because the fragment manager and every dialog call cast
 * mContext to it or to Activity.
 */
public class ChatRoomEventView extends LinearLayout implements TripleOnClickListener {

    /**
     * Delay between carousel page advances, in milliseconds: 5000 ms is five seconds.
     */
    private static final int TRIPLE_TIME = 5000;
    /**
     * Runs runnableForViewPager. setTripleData cancels all of its pending work before it restarts
     * the timer, and stoptriple cancels it outright.
     */
    private Handler tripleHandler = new Handler();
    /**
     * Pages of the horizontal carousel. The same list is passed to TriplePagerAdapter when the
     * adapter is first created, and later rebuilds change this list and then call
     * notifyDataSetChanged.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Current lottery, red bag and welfare. A null member means that event is absent, and the
     * rebuild methods add or remove pages and containers by checking these members.
     */
    public TripleBean tripleBean = new TripleBean();


    /**
     * True after addLottery and false after onGetColumnResource. When a lottery has status "0",
     * the automatic result query runs only while this is true.
     */
    private boolean isIMOpenLottery = true;


    /**
     * Set only by addLottery. The rebuild logic reads the lottery from tripleBean instead.
     */
    protected LotteryInfoBean lotteryBean;
    /**
     * The red bag used by the click, popup and claim code. It is set by showRedPagerOrWelfare and
     * addRedpaper, not by onGetColumnResource.
     */
    protected RedPaperBean redPaperBean;
    /**
     * Set when the red bag result dialog is closed. This stops the welfare result dialog from
     * chaining the red bag popup a second time.
     */
    protected boolean redPaperShowed;
    /**
     * Set when the welfare result dialog is closed. It plays the same role for the red bag's
     * chaining of the welfare popup.
     */
    protected boolean welfareShowed;
    /**
     * True only when a logged-in user can claim both the red bag and the welfare at once. Each
     * result dialog then opens the other event's popup.
     */
    protected boolean bothShow;
    /**
     * The welfare counterpart of redPaperBean, set by showRedPagerOrWelfare and addWelfare.
     */
    protected WelfareInfoBean welfareBean;


    /**
     * Kept so that a new query result or deleteLottery can close the open result dialog.
     */
    private AlertDialog lotteryDialog;
    /**
     * Kept so that a successful claim of welfare type 1 can hide the keyboard and cancel the
     * dialog.
     */
    protected Dialog welfareDialog;
    /**
     * The red bag rob dialog. It is closed by deleteRedpaper and after a successful claim of bag
     * type 1.
     */
    protected InputDialog redPaperDialog;


    /**
     * Number of pages the carousel cycles through, used as the modulus for the page index. It is 0
     * when there is a single page, which turns auto-scrolling off.
     */
    private int tripleCount;
    private InnerViewPager tripleViewPager;
    private TriplePagerAdapter triplePagerAdapter;
    private LinearLayout tripleIndicator;
    private SquareIndicator tripleSquareIndicator;
    /**
     * Tick counter that only grows. The shown page is triplePosition % tripleCount.
     */
    private int triplePosition;
    private Context mContext;
    /**
     * Chooses the XL variants of the DialogShow popups. It stays true until init passes a value.
     */
    private boolean isXlRoom = true;

    public ChatRoomEventView(Context context) {
        super(context);
        // Kept because the dialogs, intents and fragment manager lookups all need the activity
        // context.
        mContext = context;
    }

    public ChatRoomEventView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        // Layout previews have no BaseChatRoomActivity, so edit mode returns before the cast.
        super.onFinishInflate();
        if (isInEditMode()) return;
        // This cast throws if the view is inflated outside a BaseChatRoomActivity.
        fragmentManager = ((BaseChatRoomActivity) mContext).getSupportFragmentManager();
        initView();
    }

    /**
     * setTripleData calls tripleIndicator without a null check. tripleViewPager is null-checked
     * later, so a layout without the pager still builds the page list.
     */
    private void initView() {
        tripleViewPager = findViewById(R.id.view_pager_lottery);
        tripleIndicator = findViewById(R.id.dot_horizontal_square);
    }

    public TripleBean getTripleBean() {
        return tripleBean;
    }

    /**
     * Call this before any event arrives: it sets the dialog style for every later popup and
     * stores the listener.
     */
    public void init(boolean isXlRoom, ChatRoomEventListener eventListener) {
        this.isXlRoom = isXlRoom;
        this.eventListener = eventListener;
    }

    public void setIsIMOpenLottery(boolean open) {
        isIMOpenLottery = open;
    }

    /**
     * Clears the click flags. Without this, a bag or welfare the user tapped once would never
     * again be opened automatically by the other event's result dialog.
     */
    public void setEventClickFalse() {
        clickRedpager = false;
        clickWelfare = false;
    }


    /**
     * Read by anchorSendRedPaper. With the default "0" it opens neither screen.
     */
    private String redPaperAnchorTag = "0";

    private boolean showRedpaperAnchorImg = false;
    private String redPaperAnchorUrl = "";

    public boolean getShowRedpaperAnchorImg() {
        return showRedpaperAnchorImg;
    }

    public void setShowRedpaperAnchorImg(boolean b) {
        showRedpaperAnchorImg = b;
    }

    /**
     * 1：显示发送红包
     * 2：显示红包领取记录
     */
    public void setRedPaperAnchorTag(String b) {
        redPaperAnchorTag = b;
    }

    public String getRedPaperAnchorTag() {
        return redPaperAnchorTag;
    }

    public String getRedPaperAnchorUrl() {
        return redPaperAnchorUrl;
    }


    /**
     * 刷新轮播：type 为 1 时重建抽奖页，否则保留已有的抽奖页
     */
    public void setTripleData(String status, int type, String columnId, boolean isFollowLotteryAnchor, boolean isSubscribed, boolean isLotteryGuardAnchor, boolean isWareBadgeLotteryAnchor) {
        // Emptied so that the new SquareIndicator built further down starts from an empty
        // container.
        tripleIndicator.removeAllViews();
        // Pages are always added in the order lottery, red pack, welfare. With a lottery bean
        // present in a "2" or "3" room, any type other than 1 keeps index 0 and drops the rest so
        // they are re-added from the current beans. Type 1 throws everything away and rebuilds the
        // lottery page as well.
        if (type != 1 && ("2".equals(status) || "3".equals(status)) && tripleBean.getLotteryInfoBean() != null) {
            // Only the lottery page at index 0 is kept. With [lottery, bag, welfare], remove(2)
            // leaves [lottery, bag] and remove(1) leaves [lottery]. Removing index 1 first would
            // shift welfare to index 1, and the remove(2) that follows would then be out of range.
            if (fragments.size() == 2) {
                fragments.remove(1);
            } else if (fragments.size() == 3) {
                fragments.remove(2);
                fragments.remove(1);
            }
        } else {
            // Also removes the pager's child views, so stale fragments from the old list are not
            // left attached.
            fragments.clear();
            tripleViewPager.removeAllViews();
        }
        // Only type 1 creates a lottery page. It also publishes the lottery id in
        // ChatConstant.lotteryId for other code to read.
        if (("2".equals(status) || "3".equals(status)) && tripleBean.getLotteryInfoBean() != null && type == 1) {
            ChatConstant.lotteryId = tripleBean.getLotteryInfoBean().getLotteryId();
            LotteryFragment lotteryFragment = new LotteryFragment();
            lotteryFragment.setTripleListener(this);
            lotteryFragment.setData(tripleBean.getLotteryInfoBean());
            fragments.add(lotteryFragment);
        }
        if (tripleBean.getRedPaperBean() != null) {
            // An anchor (role 1) who owns this red bag gets no page for it. Setting the bean to
            // null also makes later checks treat the bag as absent.
            if (UserInfo.getBase().getRole() == 1 && UserInfo.getBase().getAdminId().equals(tripleBean.getRedPaperBean().getAnchorpersonId())) {
                tripleBean.setRedPaperBean(null);
            } else {
                RedPackFragment lotteryFragment = new RedPackFragment();
                lotteryFragment.setTripleListener(this);
                lotteryFragment.setData(isXlRoom);
                fragments.add(lotteryFragment);
            }
        }
        if (tripleBean.getWelfareInfoBean() != null) {
            // The same rule as for the red bag: an anchor who owns the welfare gets no page, and
            // the welfare is cleared from tripleBean.
            if (UserInfo.getBase().getRole() == 1 && UserInfo.getBase().getAdminId().equals(tripleBean.getWelfareInfoBean().getAnchorpersonId())) {
                tripleBean.setWelfareInfoBean(null);
            } else {
                WelfareFragment lotteryFragment = new WelfareFragment();
                lotteryFragment.setTripleListener(this);
                lotteryFragment.setData(isXlRoom);
                fragments.add(lotteryFragment);
            }
        }

        // && binds tighter than ||, so the query runs when the lottery status is "3", or when it
        // is "0" and isIMOpenLottery is true. For example, a status "0" lottery loaded by
        // onGetColumnResource shows nothing, but the same lottery arriving through addLottery
        // opens the result dialog. A null layout is passed because no tapped view needs to be
        // re-enabled.
        if ("2".equals(status) && type==1 && tripleBean.getLotteryInfoBean() != null && ("3".equals(tripleBean.getLotteryInfoBean().getStatus()) || "0".equals(tripleBean.getLotteryInfoBean().getStatus()) && isIMOpenLottery)) {
            showUserLotteryInfo(null, columnId, tripleBean.getLotteryInfoBean().getLotteryId(), tripleBean.getLotteryInfoBean().getAnchorId(),
                    tripleBean.getLotteryInfoBean().getAnchorName(), isFollowLotteryAnchor, isSubscribed,
                    isLotteryGuardAnchor, isWareBadgeLotteryAnchor);
        }

        if (fragments.size() > 0) {
            setVisibility(VISIBLE);
            // With one page, tripleCount stays 0, so no timer is posted and the indicator gets a
            // count of 0. With two or three pages, the count equals the number of pages.
            if (fragments.size() == 1) {
                tripleCount = 0;
            } else {
                tripleCount = fragments.size();
            }
            if (tripleViewPager != null) {
                // The previous indicator is detached first. Otherwise every rebuild would add one
                // more page-change listener to the pager.
                if (tripleSquareIndicator != null) {
                    tripleViewPager.removeOnPageChangeListener(tripleSquareIndicator);
                }
                tripleSquareIndicator = new SquareIndicator(mContext, tripleIndicator, tripleCount, 12, 3);
                tripleViewPager.addOnPageChangeListener(tripleSquareIndicator);
                // A limit of 3 covers the most pages the carousel ever holds, so no page fragment
                // is destroyed while the user swipes.
                tripleViewPager.setOffscreenPageLimit(3);
                // The adapter is built once. Later rebuilds notify it of the changed list and jump
                // back to the first page, matching the reset of triplePosition below.
                if (triplePagerAdapter == null) {
                    triplePagerAdapter = new TriplePagerAdapter(((BaseChatRoomActivity) mContext).getSupportFragmentManager(), mContext, fragments);
                    tripleViewPager.setAdapter(triplePagerAdapter);
                } else {
                    triplePagerAdapter.notifyDataSetChanged();
                    tripleViewPager.setCurrentItem(0);
                }
            }
            triplePosition = 0;
            if (tripleHandler != null) {
                // Cancels any pending tick before posting a new one, so only one auto-scroll chain
                // runs at a time.
                tripleHandler.removeCallbacksAndMessages(null);
                if (tripleCount > 0) {
                    tripleHandler.postDelayed(runnableForViewPager, TRIPLE_TIME);
                }
            }
        } else {
            // With no events at all, the whole view is hidden.
            setVisibility(GONE);
        }
    }

    /**
     * Vertical layout: each event has its own container instead of a carousel page. The type
     * selects what is refreshed: 1 refreshes the lottery, 2 the red bag, 3 the welfare, and 0 all
     * three. The lottery branch also requires room status "2" or "3".
     */
    public void setTripleDataForVertical(String status, int type, String columnId, boolean isFollowLotteryAnchor, boolean isSubscribed, boolean isLotteryGuardAnchor, boolean isWareBadgeLotteryAnchor) {
        if ("2".equals(status) || "3".equals(status)) {
            if (type == 1 || type == 0) {
                if (tripleBean.getLotteryInfoBean() != null) {
                    findViewById(R.id.lottery_container).setVisibility(VISIBLE);
                    ChatConstant.lotteryId = tripleBean.getLotteryInfoBean().getLotteryId();
                    LotteryFragment lotteryFragment = new LotteryFragment();
                    lotteryFragment.setTripleListener(this);
                    lotteryFragment.setData(tripleBean.getLotteryInfoBean());
                    // replace swaps out any fragment already in the container.
                    // commitAllowingStateLoss lets the commit go through even after the activity
                    // has saved its state.
                    fragmentManager.beginTransaction().replace(R.id.lottery_container, lotteryFragment).commitAllowingStateLoss();
                } else {
                    // Without a lottery, any existing fragment is removed and the container is
                    // hidden.
                    LotteryFragment lotteryFragment = (LotteryFragment) fragmentManager.findFragmentById(R.id.lottery_container);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    if (lotteryFragment != null) {
                        transaction.remove(lotteryFragment).commitAllowingStateLoss();
                    }
                    findViewById(R.id.lottery_container).setVisibility(GONE);
                }
            }
        }
        // The same automatic result query as in setTripleData, but it also runs for type 0, which
        // onGetColumnResource uses in vertical rooms.
        if (("2".equals(status) && (type == 1 || type == 0)) && tripleBean.getLotteryInfoBean() != null && ("3".equals(tripleBean.getLotteryInfoBean().getStatus()) || "0".equals(tripleBean.getLotteryInfoBean().getStatus()) && isIMOpenLottery)) {
            showUserLotteryInfo(null, columnId, tripleBean.getLotteryInfoBean().getLotteryId(), tripleBean.getLotteryInfoBean().getAnchorId(),
                    tripleBean.getLotteryInfoBean().getAnchorName(), isFollowLotteryAnchor, isSubscribed,
                    isLotteryGuardAnchor, isWareBadgeLotteryAnchor);
        }

        if (type == 0 || type == 2) {
            if (tripleBean.getRedPaperBean() != null) {
                // An anchor who owns the bag sees no container. The container's current visibility
                // is left unchanged in that case.
                if (UserInfo.getBase().getRole() == 1 && UserInfo.getBase().getAdminId().equals(tripleBean.getRedPaperBean().getAnchorpersonId())) {
                    tripleBean.setRedPaperBean(null);
                } else {
                    findViewById(R.id.redpacket_container).setVisibility(VISIBLE);
                    RedPackFragment lotteryFragment = new RedPackFragment();
                    lotteryFragment.setTripleListener(this);
                    lotteryFragment.setData(isXlRoom);
                    fragmentManager.beginTransaction().replace(R.id.redpacket_container, lotteryFragment).commitAllowingStateLoss();
                }
            } else {
                // No red bag: the old fragment, if any, is removed and the container is hidden.
                RedPackFragment lotteryFragment = (RedPackFragment) fragmentManager.findFragmentById(R.id.redpacket_container);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (lotteryFragment != null) {
                    transaction.remove(lotteryFragment).commitAllowingStateLoss();
                }
                findViewById(R.id.redpacket_container).setVisibility(GONE);
            }
        }

        if (type == 0 || type == 3) {
            if (tripleBean.getWelfareInfoBean() != null) {
                if (UserInfo.getBase().getRole() == 1 && UserInfo.getBase().getAdminId().equals(tripleBean.getWelfareInfoBean().getAnchorpersonId())) {
                    tripleBean.setWelfareInfoBean(null);
                } else {
                    findViewById(R.id.welfare_container).setVisibility(VISIBLE);
                    WelfareFragment lotteryFragment = new WelfareFragment();
                    lotteryFragment.setTripleListener(this);
                    lotteryFragment.setData(isXlRoom);
                    // This page is also appended to the carousel list, although this method shows
                    // it through the welfare container.
                    fragments.add(lotteryFragment);
                    fragmentManager.beginTransaction().replace(R.id.welfare_container, lotteryFragment).commitAllowingStateLoss();
                }
            } else if (ChatConstant.isVerticalRoom()) {
                WelfareFragment lotteryFragment = (WelfareFragment) fragmentManager.findFragmentById(R.id.welfare_container);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (lotteryFragment != null) {
                    transaction.remove(lotteryFragment).commitAllowingStateLoss();
                }
                findViewById(R.id.welfare_container).setVisibility(GONE);
            }
        }
    }

    /**
     * Stops auto-scrolling. The next call to setTripleData with more than one page restarts it.
     */
    public void stoptriple() {
        //销毁定时任务
        if (tripleHandler != null) {
            tripleHandler.removeCallbacksAndMessages(null);
        }
    }

    public void dismissLottery() {
        // Each dismiss method checks for null and for isShowing, so it is harmless to call when
        // nothing is open.
        if (lotteryDialog != null && lotteryDialog.isShowing()) {
            lotteryDialog.dismiss();
        }
    }

    public void dismissRedpaper() {
        if (redPaperDialog != null && redPaperDialog.isShowing()) {
            redPaperDialog.dismiss();
        }
    }
    public void dismissWelfare() {
        if (welfareDialog != null && welfareDialog.isShowing()) {
            welfareDialog.dismiss();
        }
    }

    /**
     * When logged out, the user is sent to the login page and lotteryRL is enabled again so it can
     * be tapped later.
     */
    public void lotteryOnClick(RelativeLayout lotteryRL, String columnId, boolean isFollowLotteryAnchor, boolean isSubscribed, boolean isLotteryGuardAnchor, boolean isWareBadgeLotteryAnchor) {
        if (UserInfo.isLogin()) {
            if (tripleBean.getLotteryInfoBean() != null) {
                showUserLotteryInfo(lotteryRL, columnId, tripleBean.getLotteryInfoBean().getLotteryId(), tripleBean.getLotteryInfoBean().getAnchorId(),
                        tripleBean.getLotteryInfoBean().getAnchorName(), isFollowLotteryAnchor,isSubscribed,
                        isLotteryGuardAnchor, isWareBadgeLotteryAnchor);
            } else {
                YToast.shortToast(mContext, "抽奖不存在");
            }
        } else {
            gotoLogin();
            lotteryRL.setEnabled(true);
        }
    }

    /**
     * 查询抽奖参与结果
     */
    private void showUserLotteryInfo(final RelativeLayout lotteryRL, final String columnId, String lotteryId,
                                     final String anchorId, final String anchorName, final boolean isFollowLotteryAnchor, final boolean isSubscribed,
                                     final boolean isLotteryGuardAnchor, final boolean isWareBadgeLotteryAnchor) {
        // Asks the server for the current user's result in this lottery. A successful answer
        // replaces any open result dialog with a new one, in the XL variant when isXlRoom is set.
        new LotteryApi().getUserLotteryInfo(mContext, lotteryId, anchorId, columnId, UserInfo.getBase().getAppUserId(), new AppCallBack<LotteryResultBean>(mContext) {
            @Override
            public void onResultOk(LotteryResultBean resultBean) {
                // Closed first so that repeated queries never stack two result dialogs.
                if (lotteryDialog != null && lotteryDialog.isShowing()) {
                    lotteryDialog.dismiss();
                }
                if (isXlRoom) {
                    lotteryDialog = DialogShow.showLotteryResultXL((Activity) mContext, lotteryRL, columnId, anchorId, anchorName, isFollowLotteryAnchor, isSubscribed, isLotteryGuardAnchor, isWareBadgeLotteryAnchor, resultBean);
                }else {
                    lotteryDialog = DialogShow.showLotteryResult((Activity) mContext, lotteryRL, columnId, anchorId, anchorName, isFollowLotteryAnchor, isSubscribed, isLotteryGuardAnchor, isWareBadgeLotteryAnchor, resultBean);
                }

            }


            @Override
            public void onResultError(LotteryResultBean bean) {
                super.onResultError(bean);
                // lotteryRL is null on the automatic path from setTripleData, so there is no view
                // to re-enable there.
                if (lotteryRL != null) {
                    lotteryRL.setEnabled(true);
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                if (lotteryRL != null) {
                    lotteryRL.setEnabled(true);
                }
            }
        });
    }

    protected void gotoLogin() {
        JumpUtil.jumpLogin(mContext);
    }

    /**
     * Clears Constants.curRedToken before each attempt. Bag type 1 that the user can still claim
     * opens the rob dialog first, with the anchor name and icon in XL rooms. Any other bag is
     * claimed directly.
     */
    public void redPaperOnClick() {
        Constants.curRedToken = "";
        if (UserInfo.isLogin()) {
            if (redPaperBean.getRedBagType() == 1 && redPaperBean.getIfUserCanRob() == 1) {
                if (!isXlRoom) {
                    showRedPager();
                }else {
                    showRedPager(redPaperBean.getAnchorpersonName(),redPaperBean.getAnchorpersonIcon());
                }
            } else {
                userRobRedPaper();
            }
        } else {
            gotoLogin();
            // redIv is the image that tripleOnClick stored just before this call.
            redIv.setEnabled(true);
        }
    }

    /**
     * 显示抢红包dialog
     */
    private void showRedPager() {
        // Closes the shared result dialog held in DialogShow first, so at most one bag popup is
        // visible. The rob dialog is shown to everyone except a user with a nonzero role whose
        // admin id matches the bag's anchor.
        if (DialogShow.redBagResultDialog != null) {
            DialogShow.redBagResultDialog.dismiss();
        }
        if (redIv != null) {
            redIv.setEnabled(true);
        }
        if (UserInfo.isLogin()) {
            if (UserInfo.getBase().getRole() == 0 || !UserInfo.getBase().getAdminId().equals(redPaperBean.getAnchorpersonId())) {
                redPaperDialog = DialogShow.showRobRedpaperDialog((Activity) mContext, 1, redPaperBean.getRedBagType(), new DialogShow.IBackCallBack() {
                    @Override
                    public void OnChoose(boolean isOk) {
                        // redPaperResultTag is false while a claim request is running, so choosing
                        // again in the dialog does not send a second request.
                        if (redPaperResultTag) {
                            userRobRedPaper();
                        }
                    }
                });

            }
        } else {
            // For a logged-out user the dialog still opens, but its choice leads to the login
            // page.
            redPaperDialog = DialogShow.showRobRedpaperDialog((Activity) mContext, 1, redPaperBean.getRedBagType(), new DialogShow.IBackCallBack() {
                @Override
                public void OnChoose(boolean isOk) {
                    gotoLogin();
                }
            });
        }
    }

    /**
     * The XL overload: it follows the same rules as showRedPager() but passes the anchor's name
     * and icon to the dialog.
     */
    public void showRedPager(String anchorName,String anchorIcon){
        if (DialogShow.redBagResultDialog != null) {
            DialogShow.redBagResultDialog.dismiss();
        }
        if (redIv != null) {
            redIv.setEnabled(true);
        }
        if (UserInfo.isLogin()) {
            if (UserInfo.getBase().getRole() == 0 || !UserInfo.getBase().getAdminId().equals(redPaperBean.getAnchorpersonId())) {
                redPaperDialog = DialogShow.showRobRedpaperDialog((Activity) mContext, 0, redPaperBean.getRedBagType(), anchorName, anchorIcon, new DialogShow.IBackCallBack() {
                    @Override
                    public void OnChoose(boolean isOk) {
                        if (redPaperResultTag) {
                            userRobRedPaper();
                        }
                    }
                });

            }
        } else {
            redPaperDialog = DialogShow.showRobRedpaperDialog((Activity) mContext, 0, redPaperBean.getRedBagType(), anchorName, anchorIcon, new DialogShow.IBackCallBack() {
                @Override
                public void OnChoose(boolean isOk) {
                    gotoLogin();
                }
            });
        }
    }

    //是否可以领红包
    private boolean redPaperResultTag = true;

    /**
     * 用户领取红包
     */
    protected void userRobRedPaper() {
        // Cleared before the request and set back on success, an error or an empty response, blocking
        // duplicate requests from the dialog meanwhile.
        redPaperResultTag = false;
        // Claims the bag of redPaperBean's anchor for the current user. The response carries the
        // amount, its alias and the status.
        new RedpaperApi().getRedpaper(mContext, redPaperBean.getAnchorpersonId(), UserInfo.getBase().getAppUserId(), new AppCallBack<GetRedpaperBean>(mContext) {
            @Override
            public void onResultOk(GetRedpaperBean bean) {
                super.onResultOk(bean);
                redPaperResultTag = true;
                // Marked as claimed, so a later tap on redPaperOnClick skips the dialog and goes
                // straight to a new request.
                redPaperBean.setIfUserCanRob(0);
                // Type 1 uses the input dialog, so the soft keyboard is hidden before the dialog
                // is cancelled.
                if (redPaperBean.getRedBagType() == 1) {
                    if (redPaperDialog != null) {
                        InputMethodUtils.hideDialogKeyboard((Activity) mContext, redPaperDialog);
                        redPaperDialog.cancel();
                    }
                }
                //抢到红包
                if (isXlRoom) {
                    DialogShow.getRedPaperDialogXl((Activity) mContext, true, bean.getAnchorIcon(), bean.getAnchorName(), bean.getAdLinkUrl(), bean.getAdLogoUrl(), bean.getRedgiftbagName(), bean.getStatus(), bean.getIntegral(), bean.getIntegralAlias(), bean.getRedgiftbagType(), new DialogShow.IBackCallBack() {
                        @Override
                        public void OnChoose(boolean isOk) {
                            // Closing the result dialog counts as "shown". When both events were
                            // claimable, the welfare popup follows, unless it was already shown or
                            // the user opened it themselves.
                            redPaperShowed = true;
                            if (bothShow && !welfareShowed && !clickWelfare) {
                                showWelfare();
                            }
                        }
                    });
                } else {
                    DialogShow.getRedPaperDialog((Activity) mContext, true, bean.getAnchorIcon(), bean.getAnchorName(), bean.getAdLinkUrl(), bean.getAdLogoUrl(), bean.getRedgiftbagName(), bean.getStatus(), bean.getIntegral(), bean.getIntegralAlias(), bean.getRedgiftbagType(), new DialogShow.IBackCallBack() {
                        @Override
                        public void OnChoose(boolean isOk) {
                            redPaperShowed = true;
                            if (bothShow && !welfareShowed && !clickWelfare) {
                                showWelfare();
                            }
                        }
                    });
                }

                if (redIv != null) {
                    redIv.setEnabled(true);
                }
                // Status 1 posts a chat message. For types 0 and 2 the raw integral is used. For
                // type 1 the value is in hundredths: 250 becomes 250 / 100d = 2.5 before
                // FormatUtil formats it.
                if (bean.getStatus() == 1) {//已领取
                    if (bean.getRedgiftbagType() == 0 || bean.getRedgiftbagType() == 2) {
                        CustomMsgUtil.getInstance().sendTextMessage(null, ChatConstant.roomId, ChatConstant.ugcRoomId, "我在主播红包中抢到了" + bean.getIntegral() + bean.getIntegralAlias(), UserInfo.isGuardAnchor(ChatConstant.anchorDataList));
                    } else if (bean.getRedgiftbagType() == 1) {
                        CustomMsgUtil.getInstance().sendTextMessage(null, ChatConstant.roomId, ChatConstant.ugcRoomId, "我在主播红包中抢到了" + FormatUtil.getFormatMoney(bean.getIntegral() / 100d) + bean.getIntegralAlias(), UserInfo.isGuardAnchor(ChatConstant.anchorDataList));
                    }
                }
                // A behaviour record with code 214 is sent when the room status is "2" and the
                // claim status is not 2.
                if (ChatConstant.status.equals("2") && bean.getStatus() != 2) {
                    UserBehaviourHttp.liveRecord(ChatConstant.columnId, ChatConstant.programId, String.valueOf(redPaperBean.getRedgiftbagId()), 214);
                }
            }


            @Override
            public void onNull() {
                super.onNull();
                // An empty response must also restore the flag and the button. Otherwise the
                // dialog could never start a claim again.
                redPaperResultTag = true;
                if (redIv != null) {
                    redIv.setEnabled(true);
                }
            }

            @Override
            public void onResultError(GetRedpaperBean bean) {
                super.onResultError(bean);
                redPaperResultTag = true;
                if (redIv != null) {
                    redIv.setEnabled(true);
                }
                // Shows the server's own error description.
                YToast.shortToast(mContext, bean.getDes());
            }
        });
    }

    /**
     * Replaces all three events from the server resource, so any null member clears that event. It
     * also sets isIMOpenLottery to false, so a lottery with status "0" does not open its result
     * dialog. Vertical rooms refresh every container (type 0), and horizontal rooms rebuild the
     * carousel including the lottery page (type 1).
     */
    public void onGetColumnResource(ColumnResourceBean bean) {
        if (bean.getLotteryInfo() != null) {
            ChatConstant.lotteryId = bean.getLotteryInfo().getLotteryId();
        }
        tripleBean.setLotteryInfoBean(bean.getLotteryInfo());
        tripleBean.setRedPaperBean(bean.getRedGiftBagInfo());
        tripleBean.setWelfareInfoBean(bean.getWelfareInfo());
        setIsIMOpenLottery(false);
        if (ChatConstant.isVerticalRoom()) {
            setTripleDataForVertical(ChatConstant.status, 0, ChatConstant.columnId, isFollowLotteryAnchor(), ChatConstant.isSubscribed, isGuardLotteryAnchor(), isWareBadgeLotteryAnchor());
        } else {
            setTripleData(ChatConstant.status, 1, ChatConstant.columnId, isFollowLotteryAnchor(), ChatConstant.isSubscribed, isGuardLotteryAnchor(), isWareBadgeLotteryAnchor());
        }
    }

    /**
     * Decides which popup opens on room entry. With programId "3" nothing opens. When the bag and
     * welfare are both present and both claimable by a logged-in user, bothShow is set and
     * DateUtil.compareTime on their creation times (pattern yy-MM-dd HH:mm:ss) picks the first
     * popup; the other follows when the first result dialog closes.
     */
    public void showRedPagerOrWelfare(ColumnResourceBean bean) {
        if (bean.getRedGiftBagInfo() != null && bean.getWelfareInfo() != null) {
            redPaperBean = bean.getRedGiftBagInfo();
            welfareBean = bean.getWelfareInfo();
            if (UserInfo.isLogin()) {
                if (!ChatConstant.programId.equals("3")) {
                    if (redPaperBean.getIfUserCanRob() == 1 && welfareBean.getIfUserCanRob() == 1) {
                        bothShow = true;
                        if (DateUtil.compareTime(redPaperBean.getCreateTime(), welfareBean.getCreateTime(), "yy-MM-dd HH:mm:ss")) {
                            //显示红包弹窗
                            if (isXlRoom) {
                                showRedPager(redPaperBean.getAnchorpersonName(),redPaperBean.getAnchorpersonIcon());
                            } else {
                                showRedPager();
                            }
                        } else {
                            showWelfare();
                        }
                    } else if (redPaperBean.getIfUserCanRob() == 1) {
                        if (isXlRoom) {
                            showRedPager(redPaperBean.getAnchorpersonName(),redPaperBean.getAnchorpersonIcon());
                        } else {
                            showRedPager();
                        }
                    } else if (welfareBean.getIfUserCanRob() == 1) {
                        showWelfare();
                    }
                }
            } else {
                //未登录：按创建时间决定先弹哪个弹窗
                if (!ChatConstant.programId.equals("3")) {
                    if (DateUtil.compareTime(redPaperBean.getCreateTime(), welfareBean.getCreateTime(), "yy-MM-dd HH:mm:ss")) {
                        if (isXlRoom) {
                            showRedPager(redPaperBean.getAnchorpersonName(),redPaperBean.getAnchorpersonIcon());
                        } else {
                            showRedPager();
                        }
                    } else {
                        showWelfare();
                    }
                }
            }
        } else {
            // At most one event exists here. bothShow is cleared so that no result dialog chains
            // to the other event.
            bothShow = false;
            if (bean.getRedGiftBagInfo() != null) {
                redPaperBean = bean.getRedGiftBagInfo();
                if (!ChatConstant.programId.equals("3") && redPaperBean.getIfUserCanRob() == 1) {
                    if (isXlRoom) {
                        showRedPager(redPaperBean.getAnchorpersonName(),redPaperBean.getAnchorpersonIcon());
                    } else {
                        showRedPager();
                    }
                }
            }
            if (bean.getWelfareInfo() != null) {
                welfareBean = bean.getWelfareInfo();
                if (!ChatConstant.programId.equals("3") && welfareBean.getIfUserCanRob() == 1) {
                    showWelfare();
                }
            }
        }
    }

    /**
     * Closes the shared welfare result dialog, re-enables the tapped image, and shows the rob
     * dialog unless the user is an anchor who owns the welfare. Non-XL rooms pass an extra leading
     * argument of 1.
     */
    public void showWelfare() {
        if (DialogShow.welfareResultDialog != null) {
            DialogShow.welfareResultDialog.dismiss();
        }
        if (welfareIv != null) {
            welfareIv.setEnabled(true);
        }
        if (!isXlRoom) {
            if (UserInfo.isLogin()) {
                if (UserInfo.getBase().getRole() == 0 || !UserInfo.getBase().getAdminId().equals(welfareBean.getAnchorpersonId())) {
                    welfareDialog = DialogShow.showRobWelfareDialog((Activity) mContext, 1, welfareBean.getWelfareType(), welfareBean.getWelfareAdUrl(), welfareBean.getWelfareAdLinkUrl(), new DialogShow.IBackCallBack() {
                        @Override
                        public void OnChoose(boolean isOk) {
                            // Login is checked again at the moment of the choice, so the decision
                            // follows the login state when the user chooses.
                            if (UserInfo.isLogin()) {
                                userRobWelfare();
                            } else {
                                gotoLogin();
                            }
                        }
                    });
                }
            } else {
                welfareDialog = DialogShow.showRobWelfareDialog((Activity) mContext, 1, welfareBean.getWelfareType(), welfareBean.getWelfareAdUrl(), welfareBean.getWelfareAdLinkUrl(), new DialogShow.IBackCallBack() {
                    @Override
                    public void OnChoose(boolean isOk) {
                        gotoLogin();
                    }
                });
            }
        } else {
            if (UserInfo.isLogin()) {
                if (UserInfo.getBase().getRole() == 0 || !UserInfo.getBase().getAdminId().equals(welfareBean.getAnchorpersonId())) {
                    welfareDialog = DialogShow.showRobWelfareDialog((Activity) mContext, welfareBean.getWelfareType(), welfareBean.getWelfareAdUrl(), welfareBean.getWelfareAdLinkUrl(), new DialogShow.IBackCallBack() {
                        @Override
                        public void OnChoose(boolean isOk) {
                            if (UserInfo.isLogin()) {
                                userRobWelfare();
                            } else {
                                gotoLogin();
                            }
                        }
                    });
                }
            } else {
                welfareDialog = DialogShow.showRobWelfareDialog((Activity) mContext, welfareBean.getWelfareType(), welfareBean.getWelfareAdUrl(), welfareBean.getWelfareAdLinkUrl(), new DialogShow.IBackCallBack() {
                    @Override
                    public void OnChoose(boolean isOk) {
                        gotoLogin();
                    }
                });
            }
        }

    }

    protected void userRobWelfare() {
        // Sends the anchor id, the user's id, nickname and phone, and the welfare id. There is no
        // in-flight flag here, unlike the red bag claim.
        new LiveInteractiveApi().robWelfare(mContext, welfareBean.getAnchorpersonId(), UserInfo.getBase().getAppUserId(), UserInfo.getBase().getNickName(), UserInfo.getPhone(), String.valueOf(welfareBean.getWelfareId()), new AppCallBack<WelfareResultBean>(mContext) {
            @Override
            public void onResultOk(WelfareResultBean bean) {
                super.onResultOk(bean);
                // Marked as claimed, so welfareOnClick later claims directly instead of opening
                // the dialog.
                welfareBean.setIfUserCanRob(0);
                if (welfareBean.getWelfareType() == 1) {
                    if (welfareDialog != null) {
                        InputMethodUtils.hideDialogKeyboard((Activity) mContext, welfareDialog);
                        welfareDialog.cancel();
                    }
                }
                if (isXlRoom) {
                    DialogShow.getRobWelfareDialog((Activity) mContext, bean, new DialogShow.IBackCallBack() {
                        @Override
                        public void OnChoose(boolean isOk) {
                            welfareShowed = true;
                            // isOk chains to a pending red bag under the same bothShow rule. Any
                            // other choice opens the welfare's link page in MusicHtmlActivity. In
                            // XL rooms the chained bag dialog shows the red bag's anchor name and
                            // icon.
                            if (isOk) {
                                // The chained red bag opens only under the same conditions the red
                                // bag flow uses for chaining welfare.
                                if (bothShow && !redPaperShowed && !clickRedpager) {
                                    showRedPager(redPaperBean.getAnchorpersonName(), redPaperBean.getAnchorpersonIcon());
                                }
                            } else {
                                //跳转到H5
                                Intent intent = new Intent(mContext, MusicHtmlActivity.class);
                                intent.putExtra("htmlurl", welfareBean.getLinkUrl());
                                intent.putExtra("htmltitle", welfareBean.getWelfareName());
                                intent.putExtra("eventid", String.valueOf(welfareBean.getWelfareId()));
                                intent.putExtra("type", String.valueOf(25));
                                mContext.startActivity(intent);
                            }
                        }
                    });
                } else {
                    // Non-XL variant with an extra leading argument of 1. The chained bag opens
                    // through showRedPager() without anchor details.
                    DialogShow.getRobWelfareDialog((Activity) mContext, 1, bean, new DialogShow.IBackCallBack() {

                        @Override
                        public void OnChoose(boolean isOk) {
                            welfareShowed = true;
                            if (isOk) {
                                if (bothShow && !redPaperShowed && !clickRedpager) {
                                    showRedPager();
                                }
                            } else {
                                //跳转到H5
                                Intent intent = new Intent(mContext, MusicHtmlActivity.class);
                                intent.putExtra("htmlurl", welfareBean.getLinkUrl());
                                intent.putExtra("htmltitle", welfareBean.getWelfareName());
                                intent.putExtra("eventid", String.valueOf(welfareBean.getWelfareId()));
                                intent.putExtra("type", String.valueOf(25));
                                mContext.startActivity(intent);
                            }

                        }
                    });
                }

                if (welfareIv != null) {
                    welfareIv.setEnabled(true);
                }
                // Status 1 posts a chat message with the welfare name taken from the response, if
                // the response includes welfare info.
                if (bean.getStatus() == 1) {//已领取
                    if (bean.getWelfareInfo() != null) {
                        CustomMsgUtil.getInstance().sendTextMessage(null, ChatConstant.roomId, ChatConstant.ugcRoomId, "我在主播福利中抢到了" + bean.getWelfareInfo().getWelfareName(), UserInfo.isGuardAnchor(ChatConstant.anchorDataList));
                    }
                }
                // A behaviour record with code 215 is sent under the same status rule the red bag
                // uses for code 214.
                if (ChatConstant.status.equals("2") && bean.getStatus() != 2) {
                    UserBehaviourHttp.liveRecord(ChatConstant.columnId, ChatConstant.programId, String.valueOf(welfareBean.getWelfareId()), 215);
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                if (welfareIv != null) {
                    welfareIv.setEnabled(true);
                }
            }

            @Override
            public void onResultError(WelfareResultBean bean) {
                super.onResultError(bean);
                if (welfareIv != null) {
                    welfareIv.setEnabled(true);
                }
                // Shows the server's own error description, as the red bag flow does.
                YToast.shortToast(mContext, bean.getDes());
            }
        });
    }


    /**
     * Implemented by the host. init stores it.
     */
    public interface ChatRoomEventListener {
        void onShowWelfareEvent(boolean show);
    }

    /**
     * Finds the current admin in anchorDataList and takes the balance and money name of its "JF"
     * account; if several match, the last one wins, and if none match, empty strings are passed.
     * Tag "1" opens the send screen and tag "2" opens the claim records. An empty list or any
     * other tag opens nothing.
     */
    public void anchorSendRedPaper() {
        if (ChatConstant.anchorDataList.size() > 0) {
            String moneyCount = "";
            String moneyName = "";
            for (int i = 0; i < ChatConstant.anchorDataList.size(); i++) {
                if (ChatConstant.anchorDataList.get(i).getAnchorpersonId().equals(UserInfo.getBase().getAdminId())) {
                    for (int j = 0; j < ChatConstant.anchorDataList.get(i).getAnchorAccountPo().size(); j++) {
                        if (ChatConstant.anchorDataList.get(i).getAnchorAccountPo().get(j).getMoneyType().equals("JF")) {
                            moneyCount = ChatConstant.anchorDataList.get(i).getAnchorAccountPo().get(j).getBalance();
                            moneyName = ChatConstant.anchorDataList.get(i).getAnchorAccountPo().get(j).getMoneyName();
                        }
                    }
                    if (redPaperAnchorTag.equals("1")) {
                        Intent intent = new Intent(mContext, SendRedpaperActivity.class);
                        intent.putExtra("anchorId", UserInfo.getBase().getAdminId());
                        intent.putExtra("anchorIcon", UserInfo.getBase().getUserIcon());
                        intent.putExtra("anchorName", UserInfo.getBase().getNickName());
                        intent.putExtra("broadcastId", ChatConstant.broadcastId);
                        intent.putExtra("moneyName", moneyName);
                        intent.putExtra("moneyCount", moneyCount);
                        mContext.startActivity(intent);
                    } else if (redPaperAnchorTag.equals("2")) {
                        Intent intent = new Intent(mContext, RedpaperDetailActivity.class);
                        intent.putExtra("anchorId", UserInfo.getBase().getAdminId());
                        intent.putExtra("broadcastId", ChatConstant.broadcastId);
                        intent.putExtra("moneyName", moneyName);
                        intent.putExtra("moneyCount", moneyCount);
                        mContext.startActivity(intent);
                    }

                }
            }
        }
    }

    public void addRedpaper(String json) {
        // Gson builds the bean from the event JSON. It is marked claimable and stored before the
        // rebuild, so the new page sees it.
        redPaperBean = new Gson().fromJson(json, RedPaperBean.class);
        redPaperBean.setIfUserCanRob(1);
        tripleBean.setRedPaperBean(redPaperBean);
        // Vertical rooms refresh only the red bag container (type 2). The carousel uses type 0,
        // which keeps an existing lottery page and re-adds the bag and welfare pages.
        if (ChatConstant.isVerticalRoom()) {
            setTripleDataForVertical(ChatConstant.status, 2, ChatConstant.columnId, isFollowLotteryAnchor(),ChatConstant.isSubscribed, isGuardLotteryAnchor(),isWareBadgeLotteryAnchor());
        } else {
            setTripleData(ChatConstant.status, 0, ChatConstant.columnId, isFollowLotteryAnchor(), ChatConstant.isSubscribed, isGuardLotteryAnchor(), isWareBadgeLotteryAnchor());
        }
        // The rob popup opens for every new bag. Owners are filtered out inside showRedPager.
        if (isXlRoom) {
            showRedPager(redPaperBean.getAnchorpersonName(),redPaperBean.getAnchorpersonIcon());
        } else {
            showRedPager();
        }
    }

    /**
     * Closes the rob dialog and removes the bag from the display. The redPaperBean field itself is
     * left unchanged.
     */
    public void deleteRedpaper() {
        dismissRedpaper();
        tripleBean.setRedPaperBean(null);
        if (ChatConstant.isVerticalRoom()) {
            setTripleDataForVertical(ChatConstant.status, 2, ChatConstant.columnId, isFollowLotteryAnchor(),ChatConstant.isSubscribed, isGuardLotteryAnchor(),isWareBadgeLotteryAnchor());
        } else {
            setTripleData(ChatConstant.status, 0, ChatConstant.columnId, isFollowLotteryAnchor(), ChatConstant.isSubscribed, isGuardLotteryAnchor(), isWareBadgeLotteryAnchor());
        }
    }

    /**
     * The welfare counterpart of addRedpaper: vertical rooms refresh only the welfare container
     * (type 3), then the rob popup opens.
     */
    public void addWelfare(String json) {
        welfareBean = new Gson().fromJson(json, WelfareInfoBean.class);
        welfareBean.setIfUserCanRob(1);
        tripleBean.setWelfareInfoBean(welfareBean);
        if (ChatConstant.isVerticalRoom()) {
            setTripleDataForVertical(ChatConstant.status, 3, ChatConstant.columnId, isFollowLotteryAnchor(),ChatConstant.isSubscribed, isGuardLotteryAnchor(),isWareBadgeLotteryAnchor());
        } else {
            setTripleData(ChatConstant.status, 0, ChatConstant.columnId, isFollowLotteryAnchor(), ChatConstant.isSubscribed, isGuardLotteryAnchor(), isWareBadgeLotteryAnchor());
        }
        showWelfare();

    }

    /**
     * Closes the welfare dialog and removes the welfare from the display. welfareBean itself stays
     * as it was.
     */
    public void deleteWelfare() {
        dismissWelfare();
        tripleBean.setWelfareInfoBean(null);
        if (ChatConstant.isVerticalRoom()) {
            setTripleDataForVertical(ChatConstant.status, 3, ChatConstant.columnId, isFollowLotteryAnchor(),ChatConstant.isSubscribed, isGuardLotteryAnchor(),isWareBadgeLotteryAnchor());
        } else {
            setTripleData(ChatConstant.status, 0, ChatConstant.columnId, isFollowLotteryAnchor(), ChatConstant.isSubscribed, isGuardLotteryAnchor(), isWareBadgeLotteryAnchor());
        }
    }

    /**
     * A lottery arriving through IM sets isIMOpenLottery to true, so a lottery with status "0"
     * opens its result dialog. Type 1 makes the carousel rebuild the lottery page.
     */
    public void addLottery(String json) {
        tripleBean.setLotteryInfoBean(null);
        lotteryBean = new Gson().fromJson(json, LotteryInfoBean.class);
        tripleBean.setLotteryInfoBean(lotteryBean);
        setIsIMOpenLottery(true);
        if (ChatConstant.isVerticalRoom()) {
            setTripleDataForVertical(ChatConstant.status, 1, ChatConstant.columnId, isFollowLotteryAnchor(),ChatConstant.isSubscribed, isGuardLotteryAnchor(),isWareBadgeLotteryAnchor());
        } else {
            setTripleData(ChatConstant.status, 1, ChatConstant.columnId, isFollowLotteryAnchor(), ChatConstant.isSubscribed, isGuardLotteryAnchor(), isWareBadgeLotteryAnchor());
        }
    }

    /**
     * Shows the withdrawal toast, closes any result dialog, and rebuilds with type 1. With the
     * lottery now null, that removes the page or the container.
     */
    public void deleteLottery() {
        dismissLottery();
        YToast.shortToast(mContext, "本次抽奖已撤回");
        tripleBean.setLotteryInfoBean(null);
        if (ChatConstant.isVerticalRoom()) {
            setTripleDataForVertical(ChatConstant.status, 1, ChatConstant.columnId, isFollowLotteryAnchor(),ChatConstant.isSubscribed, isGuardLotteryAnchor(),isWareBadgeLotteryAnchor());
        } else {
            setTripleData(ChatConstant.status, 1, ChatConstant.columnId, isFollowLotteryAnchor(), ChatConstant.isSubscribed, isGuardLotteryAnchor(), isWareBadgeLotteryAnchor());
        }
    }

    /**
     * Clears Constants.curToken before each attempt. Welfare type 1 that the user can still claim
     * opens the dialog, and anything else is claimed directly.
     */
    public void welfareOnClick() {
        Constants.curToken = "";
        if (UserInfo.isLogin()) {
            if (welfareBean.getWelfareType() == 1 && welfareBean.getIfUserCanRob() == 1) {
                //福利交互为弹窗
                showWelfare();
            } else {
                userRobWelfare();
            }
        } else {
            gotoLogin();
            welfareIv.setEnabled(true);
        }
    }

    /**
     * If Constants.curAnchorRedbagId equals the current bag id as a string, the bag is marked as
     * claimed. A later tap then sends a claim request directly instead of opening the rob dialog.
     */
    public void redpaperOnResume() {
        if (redPaperBean != null) {
            if (Constants.curAnchorRedbagId.equals(String.valueOf(redPaperBean.getRedgiftbagId()))) {
                redPaperBean.setIfUserCanRob(0);
            }
        }
    }

    /**
     * Reposts itself before it changes the page, so the chain keeps going even if setCurrentItem
     * throws into the catch. With tripleCount 3, ticks 1, 2, 3 and 4 show pages 1, 2, 0 and 1.
     */
    Runnable runnableForViewPager = new Runnable() {
        @Override
        public void run() {
            try {
                triplePosition = triplePosition + 1;
                tripleHandler.postDelayed(this, TRIPLE_TIME);
                tripleViewPager.setCurrentItem(triplePosition % tripleCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Set when the user taps the bag or welfare page. Either flag blocks the automatic chained
     * popup for that event until setEventClickFalse clears it.
     */
    private boolean clickRedpager = false;
    private boolean clickWelfare = false;
    /**
     * The image last tapped on the bag or welfare page. It is re-enabled when the dialog opens or
     * when the claim request finishes.
     */
    private ImageView redIv = null;
    private ImageView welfareIv = null;
    private ChatRoomEventListener eventListener;


    /**
     * Status "0" is the lottery, "1" the red bag and "2" the welfare. The ImageView argument is
     * stored as the bag image or the welfare image to match.
     */
    @Override
    public void tripleOnClick(String status, RelativeLayout lotteryRl, ImageView redIv) {
        if ("0".equals(status)) {
            lotteryOnClick(lotteryRl, ChatConstant.columnId, isFollowLotteryAnchor(), ChatConstant.isSubscribed, isGuardLotteryAnchor(), isWareBadgeLotteryAnchor());
        } else if ("1".equals(status)) {
            this.redIv = redIv;
            clickRedpager = true;
            redPaperOnClick();
        } else if ("2".equals(status)) {
            welfareIv = redIv;
            clickWelfare = true;
            welfareOnClick();
        }
    }

    /**
     * True when the user's level info has a non-empty anchor id that equals the current lottery's
     * anchor id. It is false when there is no lottery.
     */
    private boolean isWareBadgeLotteryAnchor() {
        String infoAnchorId = UserInfo.getUserLevelInfo().getAnchorId();
        return StringUtils.isNotEmpty(infoAnchorId) && tripleBean.getLotteryInfoBean()!=null && infoAnchorId.equals(tripleBean.getLotteryInfoBean().getAnchorId());
    }

    /**
     * True when some anchor in the list is followed (isFollow == 1) and matches the lottery's
     * anchor. It is false for an empty list or when there is no lottery.
     */
    private boolean isFollowLotteryAnchor() {
        if (ChatConstant.anchorDataList.size() > 0 && tripleBean.getLotteryInfoBean()!=null) {
            for (ColumnAnchorInfo.ColumnAnchorBean anchorBean : ChatConstant.anchorDataList) {
                if (anchorBean.getIsFollow()==1 && anchorBean.getAnchorpersonId().equals(tripleBean.getLotteryInfoBean().getAnchorId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The same lookup as isFollowLotteryAnchor, but it checks the string isGuard for "1".
     */
    private boolean isGuardLotteryAnchor() {
        if (ChatConstant.anchorDataList.size() > 0 && tripleBean.getLotteryInfoBean()!=null) {
            for (ColumnAnchorInfo.ColumnAnchorBean anchorBean : ChatConstant.anchorDataList) {
                if ("1".equals(anchorBean.getIsGuard()) && anchorBean.getAnchorpersonId().equals(tripleBean.getLotteryInfoBean().getAnchorId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 主播工具选择回调
     */
    public void onAnchorSelectMenu(int index) {
        // Index 2 opens the anchor's red bag screens and index 4 the lottery screens. Other
        // indexes do nothing, and a logged-out user is sent to login.
        if (index == 2) {
            if (UserInfo.isLogin()) {
                anchorSendRedPaper();
            } else {
                gotoLogin();
            }
        } else if (index == 4) {
            if (UserInfo.isLogin()) {
                // The column type passed to the lottery screens is "1" for a UGC room and "0"
                // otherwise.
                String columnType = "0";
                if (ChatConstant.isUGCRoom()) {
                    columnType = "1";
                }
                if ("2".equals(ChatConstant.status)) {//可发起抽奖
                    if (tripleBean != null && tripleBean.getLotteryInfoBean()!=null && "3".equals(tripleBean.getLotteryInfoBean().getStatus())) {//进行中
                        // The revoke screen gets the anchor id of the running lottery itself,
                        // while the send and history screens use UserInfo.getAnchorId().
                        Intent intent = new Intent(mContext, LotteryRevokeActivity.class);
                        intent.putExtra("lotteryId", tripleBean.getLotteryInfoBean().getLotteryId());
                        intent.putExtra("anchorId", tripleBean.getLotteryInfoBean().getAnchorId());
                        intent.putExtra("anchorName", UserInfo.getBase().getNickName());
                        intent.putExtra("columnId", ChatConstant.columnId);
                        intent.putExtra("switchStatus", ChatConstant.switchStatus);
                        intent.putExtra("broadcastId", ChatConstant.broadcastId);
                        intent.putExtra("programId", ChatConstant.programId);
                        intent.putExtra("columnType", columnType);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, LotterySendActivity.class);
                        intent.putExtra("anchorId", UserInfo.getAnchorId());
                        intent.putExtra("columnId", ChatConstant.columnId);
                        intent.putExtra("broadcastId", ChatConstant.broadcastId);
                        intent.putExtra("programId", ChatConstant.programId);
                        intent.putExtra("switchStatus", ChatConstant.switchStatus);
                        intent.putExtra("columnType", columnType);
                        mContext.startActivity(intent);
                    }
                } else if ("3".equals(ChatConstant.status)) {//查看抽奖记录
                    Intent intent = new Intent(mContext, LotteryHistoryActivity.class);
                    intent.putExtra("anchorId", UserInfo.getAnchorId());
                    intent.putExtra("columnId", ChatConstant.columnId);
                    mContext.startActivity(intent);
                }
            } else {
                gotoLogin();
            }
        }
    }
}
