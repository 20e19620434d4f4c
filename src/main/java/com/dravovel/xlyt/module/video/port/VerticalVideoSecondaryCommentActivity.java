/*
 * Shows a bottom-anchored popup window that lists the replies under one top-level comment, with
 * that comment drawn in a list header. getSecondComment loads pages from the server, using lastId
 * as a cursor. isRefresh decides whether a response replaces the adapter's list or extends it, and
 * each response also redraws the header from the returned reply info. Writing a reply opens
 * SecondReplayActivity using fields that click handlers and EventBus events set just before
 * (commentObj, beReplyCommentId, replyUserIdTwo). One MediaPlayer plays the header's voice clip,
 * pausing the main player and resuming it afterwards through bPauseByCommentListern, while a
 * global layout listener pads the content view whenever the soft keyboard is open.
 */
package com.dravovel.xlyt.module.video.port;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.gw.swipeback.SwipeBackLayout;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioSecondCommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragmentActivity;
import com.dravovel.xlyt.common.PicGridAdapter;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentNumUpdateEvent;
import com.dravovel.xlyt.events.ShortAudioGetSecondEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.shortAudio.SecondaryCommentAdapter;
import com.dravovel.xlyt.module.video.VideoEvent;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.RichText;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 竖屏评论弹框
 */

public class VerticalVideoSecondaryCommentActivity extends AppFragmentActivity implements View.OnClickListener {

    private RelativeLayout layout;
    private ImageView closeIv;
    private RefreshLayout refreshLayout;
    private ListView listView;
    private TextView noCommentTv;
    /**
     * When true, the next response replaces the list: first load, refresh event, after sending or
     * after a like. onLoadMore sets it to false so that responses append instead.
     */
    private boolean isRefresh = true;
    private SecondaryCommentAdapter secondaryCommentAdapter;
    /**
     * Header comment from the latest response. It stays null until the first response arrives, and
     * both intentSecondReplay and sendPraise return early while it is null.
     */
    private ShortAudioSecondCommentBean.ReplyInfoBean replyInfoBean;
    private View headView;
    private ImageView headImg, priseIv;
    private TextView nameTv, priseNumTv;
    private AtMostGridView firstCommentImg;
    private RichText firstCommentTxt;
    private RelativeLayout headRL;
    private LinearLayout priseLL, replyLL;
    private RelativeLayout voiceLayout;
    private TextView replyNumTv, replyTv, voiceTxt;
    private ImageView voiceImg;
    private TextView timeTv;
    /**
     * All three come from the launching Intent's extras in initView and are null if absent.
     * replyId names a reply to scroll to once it appears in the list.
     */
    private String replyCommentId, correlateId, replyId;
    private LinearLayout llInputBottom, llCommentNum;
    private TextView tvSend,commentNumTv;
    private ImageView ivWriteComment;
    boolean isOpened = false;
    /**
     * Comment type sent with the list request, the reply editor and the send call. It is never
     * reassigned in this class, and ShortAudioGetSecondEvent is only handled when its type matches
     * "10".
     */
    private String type = "10";
    /**
     * 1 means the header comment is liked by the user; any other value means not liked. It is
     * re-read from replyInfoBean's isPraise string on each load.
     */
    private int isPrise = 0;//判断是否点赞
    /**
     * Set once the list has scrolled to replyId, so later pages never scroll it again.
     */
    private boolean isSmooth = false;
    /**
     * Both are copied from the reply info on every load. detailCount is also decremented locally
     * when the adapter reports a deleted reply.
     */
    private int priseCount, detailCount;
    /**
     * The *Two fields and beReplyCommentId describe the reply being answered in a second-level
     * reply; they are filled by onEvent(ShortAudioGetSecondEvent). beReplyCommentId is null when
     * the target is the top-level comment.
     */
    private String replyUserId, replyUserName, replyUserIdTwo = null, replyUserNameTwo = null, contentTwo,
            isAnchorperson, beReplyCommentId;
    /**
     * Paging cursor: "0" asks for the first page, and after each non-empty response it holds the
     * id of the last item in the list.
     */
    private String lastId = "0";
    private String lastReplyTime = "";
    private View bankView;

    private boolean bCheckingState = false;

    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * 0 idle, 1 preparing, 2 playing; playVoice and its listeners write it, and stopVoice reads it
     * to decide whether stop() is needed.
     */
    private int mediaState = 0;
    /**
     * 正在播放的语音的url
     */
    private String currentVoiceUrl = "";
    /**
     * Frame animation taken from voiceImg's drawable on each voice click; it starts only when the
     * clip has prepared.
     */
    private AnimationDrawable animPlayVoice;
    /**
     * 1 sends a reply to the top-level comment, 2 a reply to a reply. A refresh, a successful send
     * or a tap on the header sets it back to 1.
     */
    private int commentObj = 1;
    private SwipeBackLayout swipeBackLayout;
    private SwipeBackLayout mSwipeBackLayout;

    /**
     * The same list object is handed to the adapter; the response handler reaches it through
     * getList().
     */
    private List<ShortAudioSecondCommentBean.ConBean> secondaryList = new ArrayList<>();

    private boolean isFirstScroll = true;

    /**
     * Top of the main layout in pixels, read 100 ms after onCreate; until then it is 0, so the
     * keyboard padding has no effect.
     */
    private int mLayoutTop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vertical_video_secondary_comment);
        // Registration here is paired with unregister in onDestroy; the three @Subscribe methods
        // below depend on it.
        EventBus.getDefault().register(this);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //宽度设为屏幕
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Anchoring at the bottom with full width, plus the window animation, makes the activity
        // look like a bottom sheet.
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomDialogAnimation;
        window.setAttributes(lp);

        // Must run before the layout listener and the postDelayed call below, because it assigns
        // layout.
        initView();

        View decorView = getWindow().getDecorView();
        View contentView = findViewById(android.R.id.content);
        // The decor view's listener fires on every layout pass, including those caused by the
        // keyboard opening or closing.
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = getGlobalLayoutListener(decorView, contentView);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        // 获取控件顶部位置
        layout.measure(0, 0);
        // Posted with a delay so that getTop() is read after layout has completed rather than
        // during onCreate.
        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLayoutTop = layout.getTop();
            }
        }, 100);
    }

    /**
     * Time in milliseconds when the keyboard was last detected. Layout passes within 100 ms of it
     * are ignored, so the padding change made here does not set off another check at once.
     */
    private double showBottomTime;

    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decorView,
                                                                            final View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // For example, if the keyboard was seen at time t, a pass at t+40 returns here,
                // while a pass at t+150 is checked again.
                if (System.currentTimeMillis() - showBottomTime < 100) {
                    return;
                }
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight =
                        decorView.getContext().getResources().getDisplayMetrics().heightPixels;
                // The visible frame's bottom is subtracted from the display height; for example
                // 2340 minus 1500 gives 840, which is taken as the keyboard being open.
                int keyboardHeight = screenHeight - r.bottom;
                if (keyboardHeight > 0) {
                    showBottomTime = System.currentTimeMillis();
                    // 键盘弹出时设置ContentView的顶部内间距为控件顶部位置
                    if (contentView.getPaddingTop() != mLayoutTop) {
                        contentView.setPadding(0, mLayoutTop, 0, 0);
                    }
                } else if (contentView.getPaddingTop() != 0) {
                    // 键盘隐藏时设置ContentView的内边距为0
                    contentView.setPadding(0, 0, 0, 0);
                }
            }
        };
    }

    private void initView() {
        bankView = findViewById(R.id.bankView);
        layout = (RelativeLayout) findViewById(R.id.layout);
        swipeBackLayout = (SwipeBackLayout) findViewById(R.id.swipeBackLayout);
        llCommentNum = (LinearLayout) findViewById(R.id.llCommentNum);
        commentNumTv = (TextView) findViewById(R.id.commentNumTv);
        closeIv = (ImageView) findViewById(R.id.closeIv);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        listView = (ListView) findViewById(R.id.secondaryListView);
        noCommentTv = (TextView) findViewById(R.id.noCommentTv);
        llInputBottom = (LinearLayout) findViewById(R.id.llInputBottom);
        ivWriteComment = (ImageView) findViewById(R.id.ivWriteComment);
        tvSend = (TextView) findViewById(R.id.tvSend);
        closeIv.setOnClickListener(this);
        ivWriteComment.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        llInputBottom.setOnClickListener(this);
        bankView.setOnClickListener(this);
        llCommentNum.setOnClickListener(this);
        swipeBackLayout.setOnClickListener(this);

        // Inflated without a parent and added as a list header, so adapter index i sits at list
        // position i plus getHeaderViewsCount().
        headView = LayoutInflater.from(this).inflate(R.layout.secondary_comment_head, null);
        headRL = (RelativeLayout) headView.findViewById(R.id.secondary_comment_rl);
        headImg = (ImageView) headView.findViewById(R.id.userHead_img);
        nameTv = (TextView) headView.findViewById(R.id.userName_tv);
        priseLL = (LinearLayout) headView.findViewById(R.id.prise_ll);
        priseNumTv = (TextView) headView.findViewById(R.id.tv_prise_num);
        priseIv = (ImageView) headView.findViewById(R.id.prise_iv);
        firstCommentTxt = (RichText) headView.findViewById(R.id.content_tv);
        firstCommentImg = (AtMostGridView) headView.findViewById(R.id.photo_gridview);
        voiceLayout = (RelativeLayout) headView.findViewById(R.id.voice_layout);
        voiceTxt = (TextView) headView.findViewById(R.id.voice_txt);
        voiceImg = (ImageView) headView.findViewById(R.id.voice_img);
        timeTv = (TextView) headView.findViewById(R.id.time_tv);
        replyLL = (LinearLayout) headView.findViewById(R.id.reply_ll);
        replyNumTv = (TextView) headView.findViewById(R.id.reply_num_tv);
        replyTv = (TextView) headView.findViewById(R.id.reply_tv);
        // The reply-count row inside the header is hidden in this popup.
        replyLL.setVisibility(View.GONE);
        replyCommentId = getIntent().getStringExtra("replyCommentId");
        correlateId = getIntent().getStringExtra("correlateId");
        replyId = getIntent().getStringExtra("replyId");
        listView.addHeaderView(headView);
        secondaryCommentAdapter = new SecondaryCommentAdapter(this, secondaryList, correlateId, UserInfo.isAnchor(), type);
        // Keeps the shown count in step after a delete, e.g. 5 becomes 4; the next load overwrites
        // it with the server's count.
        secondaryCommentAdapter.setDeleteCommentSuc(new SecondaryCommentAdapter.IDeleteCommentSuc() {
            @Override
            public void onSuccess(int position) {
                detailCount--;
                commentNumTv.setText(String.valueOf(detailCount));
            }
        });
        headRL.setOnClickListener(this);
        priseLL.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        listView.setAdapter(secondaryCommentAdapter);
        // Pull-down refresh is off; only load-more at the bottom, which appends the page after
        // lastId.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {


            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = false;
                getSecondComment();
            }

        });
        // First load, with isRefresh true and lastId "0".
        getSecondComment();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the dimmed area closes this popup and posts a finish flag for any subscriber
            // to VerticalVideoCommentEvent.
            case R.id.bankView:
                finish();
                VerticalVideoCommentEvent event = new VerticalVideoCommentEvent();
                event.setFinish(true);
                EventBus.getDefault().post(event);
                break;
            case R.id.closeIv:
                finish();
                break;
            // Opens the editor with whatever commentObj and target fields are set at the moment.
            case R.id.llInputBottom:
                if (UserInfo.isLogin()) {
                    intentSecondReplay(getResources().getString(R.string.comment_first_hint));
                } else {
                    toLogin();
                }
                break;
            case R.id.prise_ll:
                if (UserInfo.getBase().getAppUserId() == null) {
                    toLogin();//跳转到登录界面
                    return;
                }
                YLog.d("点赞事件" + isPrise);
                // Optimistic UI: if not yet liked, the selected icon is shown and the count text
                // becomes priseCount + 1; otherwise the gray icon is shown. The reload after
                // sendPraise redraws both from server data.
                if (isPrise == 0) {//点赞
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_praise_selected);
                    // Bounds are two-thirds of the intrinsic size, e.g. a 48x48 drawable gets
                    // 32x32.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);//设置边界
                    priseIv.setImageDrawable(drawable);
                    priseNumTv.setText(String.valueOf(priseCount + 1));
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_praise_gray);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);//设置边界
                    priseIv.setImageDrawable(drawable);
                }
                sendPraise();
                break;

            case R.id.secondary_comment_rl:
                if (UserInfo.isLogin()) {
                    // Clearing the reply-to-reply target and setting commentObj to 1 makes the
                    // editor reply to the top-level comment.
                    beReplyCommentId = null;
                    commentObj = 1;
                    intentSecondReplay("回复 :");
                } else {
                    toLogin();
                }
                break;
            default:
                break;

        }
    }

    /**
     * 评论弹框
     */
    private void intentSecondReplay(String replyHint) {
        // Does nothing until the first response has set replyInfoBean, because the extras below
        // read from it.
        if (replyInfoBean == null) {
            return;
        }
        Intent intent = new Intent(this, SecondReplayActivity.class);
        intent.putExtra("hint", replyHint);
        intent.putExtra("commentObj", commentObj);      //1 发送1级评论, 2 发送2级评论
        intent.putExtra("correlateId", correlateId);
        intent.putExtra("replyCommentId", replyCommentId);
        //beReplyCommentId 为被回复的2级评论id,回复1级评论时为null
        intent.putExtra("beReplyCommentId", beReplyCommentId);
        // The top-level comment's author goes in replyUserId, while replyUserIdTwo and
        // replyUserNameTwo carry the answered reply's author; they stay null until a
        // ShortAudioGetSecondEvent sets them.
        intent.putExtra("replyUserId", replyInfoBean.getReplyUserId());
        intent.putExtra("replyUserName", replyInfoBean.getReplyUserName());
        intent.putExtra("replyUserIdTwo", replyUserIdTwo);
        intent.putExtra("replyUserNameTwo", replyUserNameTwo);
        intent.putExtra("type", "10");
        intent.putExtra("videoShowType", 1);
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(ShortAudioGetSecondEvent mEvent) {
        // Only events for comment type "10" are handled; others are ignored.
        if ("10".equals(mEvent.getCommentType())) {
            String discussantName = mEvent.getComment().getDiscussantName();
            String replyHint;
            if (StringUtils.isNotEmpty(discussantName)) {
                replyHint = "回复  " + discussantName + ":";
            } else {
                // Falls back to the anonymous-user label when the discussant name is empty.
                replyHint = "回复  " + "匿名用户" + ":";
            }
            replyUserIdTwo = mEvent.getComment().getDiscussantId();
            replyUserNameTwo = mEvent.getComment().getDiscussantName();
            beReplyCommentId = mEvent.getComment().getId();
            contentTwo = mEvent.getComment().getContent();
            // Marks the send as a second-level reply just before the editor opens, after the
            // target fields above are stored.
            commentObj = 2;
            intentSecondReplay(replyHint);
        }
    }

    @Subscribe
    public void onEvent(SecondCommentRefreshEvent mEvent) {
        // Resetting the cursor and isRefresh makes the reload replace the list with the first
        // page.
        isRefresh = true;
        lastId = "0";
        lastReplyTime = "";
        commentObj = 1;
        getSecondComment();
    }

    /**
     * 获取评论
     */
    private void getSecondComment() {

        // The request carries the anchor info from UserInfo and the lastId cursor; everything else
        // happens in the callback.
        new CommentApi().getSecondCommentList(this, replyCommentId, correlateId, UserInfo.getAnchorpersonUserId(), UserInfo.isAnchorPerson(), lastId, this.type,
                new AppCallBack<ShortAudioSecondCommentBean>(this) {


                    @Override
                    public void onResultOk(ShortAudioSecondCommentBean bean) {
                        super.onResultOk(bean);
                        // The load-more indicator is stopped on every successful response, even an
                        // empty one.
                        refreshLayout.finishLoadmore();
                        if (isRefresh) {
                            secondaryCommentAdapter.getList().clear();
                        }
                        // If con is null the list is left as it was, and the empty-label
                        // visibility is not updated.
                        if (bean.getCon() != null) {
                            secondaryCommentAdapter.getList().addAll(bean.getCon());
                            if (secondaryCommentAdapter.getList().size() == 0) {
                                noCommentTv.setVisibility(View.VISIBLE);
                            } else {
                                noCommentTv.setVisibility(View.GONE);
                            }
                        }
                        secondaryCommentAdapter.notifyDataSetChanged();
                        // Scrolls once to replyId, allowing for the header: a match at index 3
                        // with one header scrolls to position 4. If it is not found, isSmooth
                        // stays false and later pages are searched too.
                        if (replyId != null && !isSmooth) {
                            for (int i = 0; i < secondaryCommentAdapter.getList().size(); i++) {
                                if (secondaryCommentAdapter.getList().get(i).getId().equals(replyId)) {
                                    listView.smoothScrollToPosition(i + listView.getHeaderViewsCount());
                                    isSmooth = true;
                                    break;
                                }
                            }
                        }
                        // With an empty list, lastId keeps its earlier value.
                        if (secondaryCommentAdapter.getList().size() > 0) {
                            lastId = secondaryCommentAdapter.getList().get(secondaryCommentAdapter.getList().size() - 1).getId();
                            lastReplyTime = secondaryCommentAdapter.getList().get(secondaryCommentAdapter.getList().size() - 1).getCreateTime();
                        }

                        // The header is redrawn on every page load, not only the first.
                        replyInfoBean = bean.getReplyInfo();
                        if (replyInfoBean != null) {
                            YPic.with(VerticalVideoSecondaryCommentActivity.this).into(headImg).shape(YPic.Shape.CIRCLE).resize(30, 30)
                                    .load(replyInfoBean.getDiscussantIcon());
                            nameTv.setText(replyInfoBean.getDiscussantName());
                            priseCount = replyInfoBean.getPraiseCount();
                            detailCount = replyInfoBean.getDetailsCount();
                            commentNumTv.setText(String.valueOf(detailCount));
                            // Zero likes shows empty text instead of "0".
                            if (priseCount == 0) {
                                priseNumTv.setText("");
                            } else {
                                priseNumTv.setText(String.valueOf(priseCount));
                            }
                            timeTv.setText(TimerUtils.getFormatTime(replyInfoBean.getCreateTime()));
                            String content = replyInfoBean.getContent();
                            if (content != null && !content.equals("")) {
                                firstCommentTxt.setVisibility(View.VISIBLE);
                                firstCommentTxt.setRichText(content);
                            } else {
                                firstCommentTxt.setVisibility(View.GONE);
                            }
                            // An empty isPraise string keeps the previous isPrise value.
                            if (StringUtils.isNotEmpty(replyInfoBean.getIsPraise())) {
                                isPrise = Integer.valueOf(replyInfoBean.getIsPraise());
                                YLog.d("点赞：" + isPrise);
                            }
                            if (1 == isPrise) {
                                Drawable drawable = getResources().getDrawable(R.drawable.icon_praise_selected);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);//设置边界
                                priseIv.setImageDrawable(drawable);
                            } else {
                                Drawable drawable = getResources().getDrawable(R.drawable.icon_praise_gray);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);//设置边界
                                priseIv.setImageDrawable(drawable);
                            }
                            // The grid is shown whenever an image list is present. Touches on
                            // invalid positions are not consumed, while long clicks are consumed
                            // so they do nothing further.
                            if (replyInfoBean.getImgList() != null) {
                                firstCommentImg.setVisibility(View.VISIBLE);
                                firstCommentImg.setOnTouchInvalidPositionListener(new AtMostGridView.OnTouchInvalidPositionListener() {
                                    @Override
                                    public boolean onTouchInvalidPosition(int motionEvent) {
                                        return false;
                                    }
                                });
                                List<ImgListBean> listUrl = replyInfoBean.getImgList();
                                PicGridAdapter picGridAdapter = new PicGridAdapter(VerticalVideoSecondaryCommentActivity.this, listUrl);
                                firstCommentImg.setAdapter(picGridAdapter);
                                firstCommentImg.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                                    @Override
                                    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                                        return true;
                                    }
                                });
                            }
                            if (!TextUtils.isEmpty(replyInfoBean.getVoiceUrl())) {
                                voiceLayout.setVisibility(View.VISIBLE);
                                // The duration is followed by a double-quote mark, e.g. 12 becomes
                                // 12".
                                voiceTxt.setText(replyInfoBean.getVoiceDuration() + "\"");
                                voiceLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        VideoEvent videoEvent = new VideoEvent();
                                        // Posts a VideoEvent with code 302 before the clip is
                                        // handled.
                                        videoEvent.setEvent(302);
                                        EventBus.getDefault().post(videoEvent);
                                        // 暂停当前播放器的播放,记录为评论语音所暂停
                                        if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                                            MyPlayer.getInstance(VerticalVideoSecondaryCommentActivity.this).mPause();
                                            setbPauseByCommentListern(true);
                                        }
                                        // Any previous animation is reset to its first frame
                                        // before voiceImg's drawable is taken again.
                                        if (animPlayVoice != null) {
                                            animPlayVoice.stop();
                                            animPlayVoice.selectDrawable(0);
                                        }
                                        animPlayVoice = (AnimationDrawable) voiceImg.getDrawable();
                                        YLog.i("==voiceUrl==" + replyInfoBean.getVoiceUrl());
                                        playVoice(replyInfoBean.getVoiceUrl());
                                    }
                                });
                            } else {
                                voiceLayout.setVisibility(View.GONE);
                            }
                        }
                        // When appending, an empty page shows the "no more data" toast.
                        if (!isRefresh) {
                            if (bean.getCon() == null || bean.getCon().size() == 0) {
                                YToast.shortToast(VerticalVideoSecondaryCommentActivity.this, getResources().getString(R.string.no_more_date_to_load));
                            }
                        }

                    }
                });
    }

    /**
     * 评论接口
     */
    public void publishToServer(String content, String uId, String uName) {
        String paramstype = "3";
        String name = "";
        // The name sent with the comment comes from the current entity when the current column id
        // is "-1", otherwise from the current song, and is empty if neither applies.
        if (Constants.curEntity != null && Constants.curColumnId.equals("-1")) {
            name = Constants.curEntity.getName();
        } else if (Constants.curSong != null) {
            name = Constants.curSong.getName();
        }
        // Content made only of whitespace is rejected with a toast; content must not be null.
        if (TextUtils.isEmpty(content.trim())) {
            YToast.shortToast(this, "评论不能为空");
        } else {
            // beReplyCommentId tells the server which reply is answered; it is null for a
            // top-level reply.
            new CommentApi().sendComment(this, "", "", paramstype, content,
                    correlateId, "", replyCommentId, uId, uName, name, HttpClentLinkNet.providerCode, type,
                    beReplyCommentId, "", "", "", "", new AppCallBack<SendCommentBean>(this) {
                        @Override
                        public void onResultOk(SendCommentBean bean) {
                            super.onResultOk(bean);
                            YToast.shortToast(VerticalVideoSecondaryCommentActivity.this, bean.getDes());
                            // After a successful send the paging state is reset and the first page
                            // is reloaded, and commentObj goes back to 1.
                            isRefresh = true;
                            lastId = "0";
                            lastReplyTime = "";
                            commentObj = 1;
                            getSecondComment();
                            // type is never reassigned in this class, so this count-update event
                            // is always posted with the server's total.
                            if ("10".equals(type)) {
                                CommentNumUpdateEvent event = new CommentNumUpdateEvent();
                                event.setAction(0);
                                event.setCommentType(type);
                                event.setVideoShowType(1);
                                event.setTotalCount(bean.getTotalCount());
                                EventBus.getDefault().post(event);
                            }
                            // Reported only for second-level replies; the answered reply's id is
                            // parsed as a long, and target_user_id holds the id returned in the
                            // response.
                            if (!TextUtils.isEmpty(beReplyCommentId)) {
                                ReportActionEntity entity = new ReportActionEntity();
                                entity.setOrigin_item_id(StringUtils.isEmpty(beReplyCommentId) ? 0 : Long.parseLong(beReplyCommentId));
                                entity.setAction_type(ReportActionType.COMMENT_REPLAY.getValue());
                                HashMap<String, Object> extra = new HashMap<>();
                                extra.put("target_user_id", bean.getId());
                                entity.setExtra(extra);
                                entity.setItem_type(2);
                                NewBlueRecord.action(entity);
                            }
                        }

                        @Override
                        public void onResultError(SendCommentBean bean) {
                            super.onResultError(bean);
                            YToast.shortToast(VerticalVideoSecondaryCommentActivity.this, bean.getDes());
                        }
                    });
        }
    }

    /**
     * 点赞操作
     */
    private void sendPraise() {
        if (replyInfoBean == null) {
            return;
        }
        // Sends the header comment's id. The reload in onResultOk and onNull redraws the like icon
        // and count from the server's reply info.
        new CommentApi().sendPraise(this, String.valueOf(replyInfoBean.getId()), "0", HttpClentLinkNet.providerCode,
                correlateId, "", new AppCallBack<PraiseBean>(this) {
                    @Override
                    public void onResultOk(PraiseBean bean) {
                        super.onResultOk(bean);
                        //1进行点赞操作（已经点过赞）-1取消点赞
                        if (bean.getTag() == 1) {
                            replyInfoBean.setIsPraise(String.valueOf(1));

                        } else if (bean.getTag() == -1) {
                            replyInfoBean.setIsPraise(String.valueOf(0));
                        }
                        // The local values set here are replaced by the server's reply info when
                        // the reload below arrives.
                        replyInfoBean.setPraiseCount(bean.getSum());
                        getSecondComment();
                    }

                    @Override
                    public void onResultError(PraiseBean bean) {
                        super.onResultError(bean);
                        YToast.shortToast(VerticalVideoSecondaryCommentActivity.this, bean.getDes());

                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        getSecondComment();
                    }


                });
    }

    /**
     * 播放语音
     *
     * @param voiceUrl 语音URL
     */
    public void playVoice(String voiceUrl) {
        // Tapping the same clip while it prepares is ignored. Once it is playing (state 2), the
        // same tap restarts it from the beginning because of the reset below.
        if (mediaState == 1 && currentVoiceUrl.equals(voiceUrl)) {//同一条语音正在准备中
            return;
        }
        // stopVoice releases the player and sets it to null, so a click after that needs a fresh
        // instance.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            currentVoiceUrl = voiceUrl;
            // reset returns the player to its idle state so that a new data source can be set.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(voiceUrl);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            // If setDataSource throws, this line is skipped and mediaState keeps its previous
            // value.
            mediaState = 1;

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The animation and playback start together here, not at click time, so the
                    // icon only moves once audio is ready.
                    animPlayVoice.start();
                    mp.start();
                    mediaState = 2;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaState = 0;
                    // The main player is resumed only if this class paused it, and the flag is
                    // then cleared.
                    if (isbPauseByCommentListern()) {
                        MyPlayer.getInstance(VerticalVideoSecondaryCommentActivity.this).play();
                    }
                    setbPauseByCommentListern(false);
                    animPlayVoice.stop();
                    animPlayVoice.selectDrawable(0);

                    // The VoiceEvent makes onEvent(VoiceEvent) reset the animation, and reaches
                    // any other subscriber as well.
                    VoiceEvent mEvent = new VoiceEvent();
                    mEvent.setPlayCommented(true);
                    EventBus.getDefault().post(mEvent);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mediaState = 0;
                    animPlayVoice.stop();
                    animPlayVoice.selectDrawable(0);

                    VoiceEvent mEvent = new VoiceEvent();
                    mEvent.setPlayCommented(true);
                    EventBus.getDefault().post(mEvent);
                    // Returning false makes MediaPlayer also call the completion listener, which
                    // then resumes the main player if this class paused it.
                    return false;
                }
            });
        } catch (Exception e) {
            // Exceptions from setting the data source or preparing are only printed; no message is
            // shown to the user.
            e.printStackTrace();
        }
    }

    // 打开登录页面
    private void toLogin() {
        // Opens login, then removes both comment popups from the activity stack.
        JumpUtil.jumpLogin(this);
        ActivityStackManager.getInstance().popSingleActivity(VerticalVideoCommentActivity.class);
        ActivityStackManager.getInstance().popSingleActivity(VerticalVideoSecondaryCommentActivity.class);
    }

    @Override
    public void finish() {
        // The voice is stopped before the activity finishes. overridePendingTransition(0, 0) turns
        // off the transition, and the keyboard is hidden.
        stopVoice();
        super.finish();
        overridePendingTransition(0, 0);
        InputMethodUtils.hide(this);
    }

    /**
     * After this runs, mediaPlayer is null until the next playVoice call creates a new one.
     */
    public void stopVoice() {
        // 停止语音评论
        if (mediaPlayer != null) {
            // The player is released in any state, so a clip still preparing never starts
            // later. The pause flag is cleared without resuming the main player.
            if (mediaState == 2) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            mediaState = 0;
            setbPauseByCommentListern(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so events are no longer delivered once the
        // activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * True only while a voice clip click has paused the main player; completion and stopVoice
     * clear it.
     */
    public boolean isbPauseByCommentListern() {
        return bPauseByCommentListern;
    }

    public void setbPauseByCommentListern(boolean bPauseByCommentListern) {
        this.bPauseByCommentListern = bPauseByCommentListern;
    }

    private boolean bPauseByCommentListern = false;

    @Subscribe
    public void onEvent(VoiceEvent mEvent) {
        // Any VoiceEvent marked as played resets the voice animation to its first frame.
        if (mEvent.isPlayCommented()) {
            animPlayVoice.stop();
            animPlayVoice.selectDrawable(0);
        }
    }
}
