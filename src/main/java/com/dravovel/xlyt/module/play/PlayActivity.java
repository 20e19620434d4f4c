/*
 * Drives the screen for the program in Constants.curEntity: it shows host and program details,
 * play/pause and seek controls, a start-time countdown, reward totals, a topic fragment and a
 * paged comment list with a reply box. Lifecycle callbacks (loadFram, onResume, onNewIntent)
 * compare curId with the current entity id and call onSongChange when the program has changed.
 * onSongChange refreshes the UI and reloads the comments, subscription state and topic fragment.
 * Player callbacks (onStateChange, onPosChange) update the play button's tag and the seek bar, and
 * Play_Song reads that tag to choose pause, resume or a fresh start. Comment replies, refresh
 * completion and voice-clip events reach the activity through EventBus subscribers, and those
 * handlers fill the reply fields that publishToServer sends.
 */
package com.dravovel.xlyt.module.play;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YTextWatcher;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.Api.fandom.FandomAnchorBean;
import com.dravovel.xlyt.Api.flower.FlowerApi;
import com.dravovel.xlyt.Api.flower.FlowerBean;
import com.dravovel.xlyt.Api.gift.GiftApi;
import com.dravovel.xlyt.Api.gift.ReqGiftBean;
import com.dravovel.xlyt.Api.gift.ReqGiftSend;
import com.dravovel.xlyt.Api.gift.RewardSwitchBean;
import com.dravovel.xlyt.Api.gift.RewardTotalBean;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.live.mode.ProgramColumnInfo;
import com.dravovel.xlyt.Api.subscribe.SubscribeApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.gift.GiftFragment;
import com.dravovel.xlyt.components.service.PlayerService;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.TrackerPath;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentGetFirstEvent;
import com.dravovel.xlyt.events.CommentGetSecondEvent;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.comment.CommentAdapter;
import com.dravovel.xlyt.module.floatBar.FloatWindowVideo;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.mine.subscribe.SubscribeEvent;
import com.dravovel.xlyt.module.play.programorder.ProgramListActivity;
import com.dravovel.xlyt.module.play.reply.ReplyActivity;
import com.dravovel.xlyt.module.play.topic.EmptyDataEvent;
import com.dravovel.xlyt.module.play.topic.TopicFragment;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

public class PlayActivity extends AppActivity implements View.OnClickListener, GiftFragment.OnGiftSendListener {

    /**
     * Header background image; updateZhiBoUI loads the first logo of the current program into it,
     * resized to screen width by 200.
     */
    private ImageView ivPlayBackground;

    private TextView tvHostName; //主持人
    private TextView tvHostProgram; //节目名
    private TextView play_comment_count; //评论数

    private ImageView ivPlayPause;
    private TextView tvOnLive;

    private RelativeLayout rlSeek;
    private TextView tvCurrentTime;// 歌曲当前播放时间
    private TextView tvTotalTime; // 歌曲总时间
    private SeekBar songSeekBar;// 歌曲进度条

    /**
     * Private-message entry; it only gets a click listener from setPrivateState, and is hidden
     * when the logged-in user is one of the program's anchors.
     */
    private TextView tvPrivate;
    /**
     * Its tag holds the subscription state ("0" not subscribed, "1" subscribed). It stays null
     * until checkSubscribeStatus answers, and onClick ignores taps while it is null.
     */
    private TextView tvSubscribe;

    private RelativeLayout timeLeftLayout;
    private TextView timeLeftTxt;
    private TextView tvSend;

    private AtMostListView rewardListView;
    private RewardInfoAdapter rewardInfoAdapter;

    private View viewInput;
    private ImageView ivHostHead;
    private EditText editText;
    private FrameLayout topicFrameLayout;
    private TopicFragment topicFragment;
    private RefreshLayout refreshLayout;
    /**
     * Set by the global-layout listener so that the input bar is restored and the hint is cleared
     * only once, on the transition from keyboard open to closed.
     */
    boolean isOpened = false;

    private ListView listView;

    private View flowerLayout;
    private TextView tvFlowerNum;
    private ImageView ivReward;
    private ImageView imgShare;
    private GiftFragment giftFragment;
    private Context context;
    /**
     * Login state last seen by this screen; onResume compares it with UserInfo.isLogin() to notice
     * a login made elsewhere and rebuild the login-dependent views.
     */
    private boolean loginTag;
    private CountDownTimer timer;
    /**
     * Milliseconds until the scheduled start, used as the CountDownTimer length; it stays -1 when
     * the entity has no start time.
     */
    private long timeLeft = -1;
    /**
     * Id of the first anchor in the current program's anchor list; it drives the head-image jump,
     * the reward requests and the reply target.
     */
    private String anchorId;
    private RelativeLayout guideLayout;
    private ImageView guideImg;

    /**
     * Id of the program whose comments are loaded. It starts empty so that the first onResume sees
     * a different entity id and runs onSongChange.
     */
    private String curId = "";
    private String columnId;
    private Animation loadingAnimation;
    private List<RewardTotalBean.AnchorAccountListBean> rewardList = new ArrayList<>();

    private List<CommentBean.ConBean> dataList = new ArrayList<>();

    private CommentAdapter commentAdapter;
    /**
     * Together with lastId and lastReplyTime this forms the paging cursor for getCommentList; all
     * three are reset to 0, "0" and "" to reload from the first page.
     */
    private int fId = 0;//下次加载需传的开始行数
    private String lastId = "0";// 上次查询最后一条评论的ID
    private String lastReplyTime = ""; //上次查询最后一条评论的时间
    private int commentCount; // 评论总数
    private String contentType;
    private String replyUserId;
    private String replyUserName;
    private String replyCommentId;
    private String beReplyCommentId;

    /**
     * Becomes true on the first scroll-state change, after which onResume stops jumping the list
     * back to just below the header.
     */
    private boolean isScrolled;

    @Override
    protected void loadFram() {
        if (Constants.curEntity == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_play);
        setListenerToRootView();
        initHeader("");
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setImageResource(R.drawable.play_song_playlist_black);
        // For non-white themes the playlist icon is recolored white so it stays visible on a dark
        // title bar.
        if (!ViewUtil.isWhiteTheme()) {
            Drawable drawable = getResources().getDrawable(R.drawable.play_song_playlist_black);
            Drawable tintDrawable = ViewUtil.tintWhite(drawable);
            rightImg.setImageDrawable(tintDrawable);
        }
        context = this;
        loginTag = UserInfo.isLogin();
        // loginTag is captured before initView, so a login made on another screen is detected
        // later by onResume.
        getFlowerNum();
        initView();
    }

    @Subscribe
    public void onEvent(CommentRefreshEvent event) {
        if (event.getType() == 2) {
            refreshComplete();
        } else if (event.getType() == 0) {
            fId = 0;
            lastId = "0";
            lastReplyTime = "";
            getCommentList();
        }
    }

    /**
     * Stops both the refresh and load-more indicators and closes any progress dialog; it is safe
     * to call before refreshLayout exists.
     */
    public void refreshComplete() {
        if (refreshLayout != null) {
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
        }
        DialogUtils.dismissDialog();
    }

    @Subscribe
    public void onEvent(CommentGetFirstEvent event) {
        contentType = event.getComment().getContentType();
        showInputLayout(event.getComment().getDiscussantName());
        replyCommentId = event.getComment().getId();
        replyUserId = event.getComment().getReplyUserId();
        replyUserName = event.getComment().getReplyUserName();
        beReplyCommentId = null;
    }

    @Subscribe
    public void onEvent(CommentGetSecondEvent event) {
        String discussantName = event.getSecondComment().getDiscussantName();
        contentType = event.getSecondComment().getContentType();
        showInputLayout(discussantName);
        replyCommentId = event.getSecondComment().getReplyCommentId();
        replyUserId = event.getSecondComment().getDiscussantId();
        replyUserName = event.getSecondComment().getDiscussantName();
        beReplyCommentId = event.getSecondComment().getId();
    }

    /**
     * 播放歌曲进度条设置
     */
    private SeekBar.OnSeekBarChangeListener songSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            MyPlayer.getInstance(context).mSeekTo(seekBar.getProgress());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }
    };

    /**
     * Binds the header and footer views, wires listeners and builds the comment adapter. It must
     * run after setContentView and after context is set, because the adapter and the inflated
     * header use context.
     */
    protected void initView() {
        listView = (ListView) findViewById(R.id.play_list_view);
        View view = View.inflate(context, R.layout.play_header, null);
        // The header is added as not selectable, so taps on it are not reported as list item
        // clicks.
        listView.addHeaderView(view,null,false);
        //用户滑动过列表后，onResume时不再回到顶部
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                isScrolled = true;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        ivPlayBackground = view.findViewById(R.id.iv_play_background);
        guideLayout = (RelativeLayout) view.findViewById(R.id.guide_layout);
        guideImg = (ImageView) view.findViewById(R.id.guide_img);
        guideImg.setOnClickListener(this);
        View host = view.findViewById(R.id.host_info);
        ivHostHead = host.findViewById(R.id.iv_host_head);
        ivHostHead.setOnClickListener(this);
        tvHostName =  host.findViewById(R.id.tv_host_name);
        tvHostProgram = host.findViewById(R.id.tv_host_program);
        tvPrivate = host.findViewById(R.id.tv_private);
        tvSubscribe = host.findViewById(R.id.tv_subscribe);

        ivPlayPause = (ImageView) findViewById(R.id.iv_play_pause);
        tvOnLive = (TextView) findViewById(R.id.tv_on_live);
        rlSeek = (RelativeLayout) findViewById(R.id.rl_seek);
        tvCurrentTime = (TextView) findViewById(R.id.tv_current_time);
        tvTotalTime = (TextView) findViewById(R.id.tv_total_time);
        songSeekBar = (SeekBar) findViewById(R.id.seekbar_song);
        songSeekBar.setOnSeekBarChangeListener(songSeekListener);

        play_comment_count = view.findViewById(R.id.play_comment_count);
        timeLeftLayout = view.findViewById(R.id.timeleft_layout);
        timeLeftTxt = view.findViewById(R.id.timeleft_txt);
        rewardListView = view.findViewById(R.id.list_view);
        rewardInfoAdapter = new RewardInfoAdapter(context, rewardList);
        rewardListView.setAdapter(rewardInfoAdapter);
        topicFrameLayout = (FrameLayout) findViewById(R.id.fl_topic);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        flowerLayout = findViewById(R.id.flower_layout);
        tvFlowerNum = (TextView) findViewById(R.id.tv_flower_num);
        imgShare = (ImageView) findViewById(R.id.img_share);
        editText = (EditText) findViewById(R.id.et_input);
        tvSend = (TextView) findViewById(R.id.tv_send);
        // Keeps the send button disabled and gray while the box is empty, and enables it with the
        // skin's primary color once any text is typed.
        editText.addTextChangedListener(new YTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvSend.setEnabled(false);
                    tvSend.setTextColor(getResources().getColor(R.color.font_gray));
                } else {
                    tvSend.setEnabled(true);
                    tvSend.setTextColor(SkinCompatResources.getColor(PlayActivity.this,R.color.colorPrimary));
                }
            }
        });
        viewInput =  findViewById(R.id.view_input);
        ivReward = (ImageView) findViewById(R.id.iv_reward);
        ivReward.setOnClickListener(this);

        tvSubscribe.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        rightImg.setOnClickListener(this);
        ivPlayPause.setOnClickListener(this);
        flowerLayout.setOnClickListener(this);
        findViewById(R.id.ll_text).setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            // A pull-down reloads the reward switch, resets the comment cursor to the first page
            // and refreshes the topic fragment if one has been attached.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getRewardSwitch();
                fId = 0;
                lastId = "0";
                lastReplyTime = "";
                getCommentList();
                if(topicFragment != null) {
                    topicFragment.getTopic();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getCommentList();
            }
        });
        // "-1" is the idle tag, so a first tap on play goes to the branch of Play_Song that starts
        // the program from its play URL.
        ivPlayPause.setTag("-1");
        initGuide();
        loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_faster);
        initCommentAdapter();
        TrackerPath.programId = Constants.curEntity.getId();
        TrackerPath.columnId = Constants.curEntity.getColumnId();
    }

    private int mediaState = 0;
    private String currentVoiceUrl = "";
    private MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * mediaState tracks the comment voice clip: 0 idle, 1 preparing, 2 playing. A repeat request
     * for the same URL is ignored only while it is still preparing. Once it is playing, the player
     * is reset and the clip starts again. A player released by stopVoice is recreated here.
     */
    public void playVoice(String voiceUrl) {
        if (mediaState == 1 && currentVoiceUrl.equals(voiceUrl)) {
            return;
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            currentVoiceUrl = voiceUrl;
            mediaPlayer.reset();
            mediaPlayer.setDataSource(voiceUrl);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();//准备异步
            // Set after prepareAsync returns; onPrepared later starts playback and moves the state
            // to 2.
            mediaState = 1;

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    mediaState = 2;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaState = 0;
                    if (commentAdapter.isbPauseByCommentListern()) {
                        MyPlayer.getInstance(context).play();//恢复播放因收听评论语音而暂停的节目
                    }
                    commentAdapter.setbPauseByCommentListern(false);//标识位清空
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mediaState = 0;
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless a clip is actually playing. Otherwise it releases the player and nulls
     * it, so the next playVoice builds a fresh one.
     */
    public void stopVoice() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            mediaState = 0;
            commentAdapter.setbPauseByCommentListern(false); //标识位清空
        }
    }

    /**
     * The user counts as a host if UserInfo marks them as host of this program id, or else if they
     * appear in the given anchor list.
     */
    private boolean isProgramAnchor(List<AnchorpersonListEntity> list) {
        if (UserInfo.isProgramHost(Constants.curEntity.getId())) {
            return true;
        } else {
            return UserInfo.isAnchor(list);
        }
    }

    private void initGuide() {
        SPUtils.getInstance(this).getBoolean("program_guide", true);
    }

    /**
     * Program types "1" and "2" show the play button at once. Any other type hides it and shows a
     * countdown to the start time. For example, millisUntilFinished 90500 is shown as
     * douToTime(90).
     */
    private void initTimer() {

        if (Constants.curEntity.getType().equals("2")
                || Constants.curEntity.getType().equals("1")) {
            timeLeftLayout.setVisibility(View.GONE);
            ivPlayPause.setVisibility(View.VISIBLE);
        } else {
            timeLeftLayout.setVisibility(View.VISIBLE);
            ivPlayPause.setVisibility(View.GONE);
            if (StringUtils.isNotEmpty(Constants.curEntity.getStartTime())) {
                timeLeft = TimerUtils.getTodayTimeLeft(Constants.curEntity.getStartTime());
                YLog.p("PlayActivity_" + Constants.curEntity.getName() + "_待播状态_直播即将开始倒计时 = " + timeLeft / 1000 + "秒");
            } else {
                timeLeft = -1;
            }
            // Cancels any earlier countdown, since this method runs on every updateZhiBoUI call
            // and would otherwise leave several timers writing the label.
            if (timer != null) {
                timer.cancel();
            }
            if (timeLeft == -1) {
                return;
            }
            timer = new CountDownTimer(timeLeft, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    timeLeftTxt.setText(TimerUtils.douToTime(millisUntilFinished / 1000));

                }

                @Override
                public void onFinish() {
                    // Skips the switch when the screen is not active, so a timer that ends in the
                    // background does not start playback.
                    if (!isActive)
                        return;

                    ivPlayPause.setVisibility(View.VISIBLE);
                    timeLeftLayout.setVisibility(View.GONE);
                    // Marks the program as type "1" before starting live playback. onSongChange
                    // then finds the same curId, so it only refreshes the UI and the reward data
                    // rather than reloading the comments.
                    Constants.curEntity.setType("1");
                    MyPlayer.getInstance(context).mPlayZhibo(context, false, Constants.curEntity);
                    onSongChange();
                }
            };
            timer.start();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guide_img:
                guideLayout.setVisibility(View.GONE);
                // Hides the guide and stores false under "program_guide".
                SPUtils.getInstance(this).putBoolean("program_guide", false);
                break;
            case R.id.iv_host_head:
                if (!TextUtils.isEmpty(anchorId)) {
                    JumpUtil.jumpAnchorDetail(this, anchorId, "");
                }
                break;
            case R.id.flower_layout:
                // An empty id or "-1" means there is no program to praise. A logged-in user sends
                // flowers, and anyone else is sent to login.
                if (!TextUtils.isEmpty(Constants.curEntity.getId()) && !Constants.curEntity.getId().equals("-1")) {
                    if (UserInfo.isLogin()) {
                        sendFlowers();
                    } else {
                        loginInfo();
                    }
                }else {
                    YToast.shortToast(context,"暂不支持献花");
                }
                break;
            case R.id.tv_send:
                if (UserInfo.isLogin()) {
                    // Hides the keyboard before sending; publishToServer still rejects text that
                    // is blank after trimming.
                    InputMethodManager imm =(InputMethodManager) editText.getContext().
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    publishToServer(editText.getText().toString());
                } else {
                    loginInfo();
                }
                break;
            case R.id.iv_play_pause:
                Play_Song();
                break;
            case R.id.iv_reward:
                if (UserInfo.isLogin()) {
                    // Fills the gift request with the program id, the column as reward target and
                    // the user's profile. The admin id is added only when it is not empty, and the
                    // returned fragment reports back through onSend.
                    ReqGiftBean bean = new ReqGiftBean();
                    bean.setCorrelateId(Constants.curEntity.getId());
                    bean.setObjectType("1");
                    bean.setRewardObjectId(Constants.curEntity.getColumnId());
                    bean.setRewardObjectName(Constants.curEntity.getName());
                    if (!TextUtils.isEmpty(UserInfo.getBase().getAdminId())) {
                        bean.setUserAnchorId(UserInfo.getBase().getAdminId()); //当前用户管理id 我的直播管理
                    }
                    bean.setUserId(UserInfo.getBase().getAppUserId());
                    bean.setUserName(UserInfo.getBase().getNickName());
                    bean.setUserIcon(UserInfo.getBase().getUserIcon());//用户头像
                    bean.setUserLevelIcon(UserInfo.getUserLevelInfo().getLevelIcon());
                    giftFragment = GiftFragment.getInstance(bean
                            , Constants.curEntity.getChannelId(), Constants.curEntity.getAnchorpersonList(), false, "");
                    giftFragment.setOnGiftSendListener(this);
                    giftFragment.show(getSupportFragmentManager(), PlayActivity.class.getSimpleName());
                } else {
                    loginInfo();
                }
                break;
            case R.id.tv_subscribe:
                if (UserInfo.isLogin()) {
                    // A null tag means checkSubscribeStatus has not answered yet, so the tap is
                    // ignored rather than guessing the state.
                    if (tvSubscribe.getTag() == null) {
                        return;
                    }
                    if (tvSubscribe.getTag().equals("0")) {
                        addSubscribe();
                    } else if (tvSubscribe.getTag().equals("1")) {
                        removeSubscribe();
                    }
                } else {
                    loginInfo();
                }
                break;
            case R.id.img_share:
                onClickShare();
                break;
            case R.id.right_img:
                Intent intent = new Intent(context, ProgramListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_private:
                beforeStartReplyActivity(true);
                break;
            case R.id.ll_text:
                beforeStartReplyActivity(false);
                break;
        }
    }

    /**
     * Comments and private messages need a real program id (not empty and not "-1") and a
     * logged-in user. Without a login the user goes to the login screen, and without a real id
     * only a toast is shown.
     */
    public void beforeStartReplyActivity(boolean bPrivate) {
        if (!TextUtils.isEmpty(Constants.curEntity.getId()) && !Constants.curEntity.getId().equals("-1")) {
            if (UserInfo.isLogin()) {
                startReplyActivity(bPrivate);
            } else {
                loginInfo();
            }
        }else {
            YToast.shortToast(context,"暂不支持评论");
        }
    }

    /**
     * Opens the reply screen addressed to the first anchor, with the program id, the private flag
     * and the full anchor list passed as a Serializable extra.
     */
    public void startReplyActivity(boolean bPrivate) {
        Intent intent_reply = new Intent(this, ReplyActivity.class);
        intent_reply.putExtra("replyUserId", anchorId);
        intent_reply.putExtra("bPrivateReply", bPrivate);
        intent_reply.putExtra("correlateId", Constants.curEntity.getId());
        intent_reply.putExtra("type", "8");
        intent_reply.putExtra("anchorpersonList", (Serializable) Constants.curEntity.getAnchorpersonList());
        startActivity(intent_reply);
    }

    private void sendFlowers() {
        // Blocks further taps while the request is pending; onResultOk, onResultError and onNull
        // make the layout clickable again.
        flowerLayout.setClickable(false);
        String userId = UserInfo.getBase().getAppUserId();
        FlowerApi flowerApi = new FlowerApi();
        flowerApi.addAppraise(context, Constants.curEntity.getId(), "2", "1", userId,
                new AppCallBack<FlowerBean>(context) {
                    @Override
                    public void onResultOk(FlowerBean info) {
                        super.onResultOk(info);
                        flowerLayout.setClickable(true);
                        YToast.shortToast(context, "献花成功！");
                        // The response object carries the new praise total, which is shown through
                        // FormatUtil.getTenThousandNum.
                        tvFlowerNum.setText(FormatUtil.getTenThousandNum(info.getObject()));

                        // Records a behaviour event of type "1" with the channel, broadcast,
                        // column and program name.
                        UserBehaviourHttp.User_Program("1",
                                Constants.curEntity.getChannelId(),
                                Constants.curEntity.getBroadcastName(),
                                Constants.curEntity.getColumnId(), Constants.curEntity.getName());
                    }

                    @Override
                    public void onResultError(FlowerBean info) {
                        super.onResultError(info);
                        flowerLayout.setClickable(true);
                        YToast.shortToast(context, info.getDes());
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        flowerLayout.setClickable(true);
                    }
                });
    }

    /**
     * 获取评论列表
     */
    private void getCommentList() {
        // Cursor-based paging. A call with fId 0 is a first page: it clears both lists and reads
        // the total from getDes. For example, if the server answers with curcount 20 and 20 items,
        // the next call sends "20" plus the id and createTime of the 20th item.
        new CommentApi().getSpecialCommentList(context, "", "",
                Constants.curEntity.getId(), String.valueOf(fId), lastId,
                lastReplyTime, "8", UserInfo.getAnchorpersonUserId(),
                new AppCallBack<CommentBean>(context) {
            @Override
            public void onResultOk(CommentBean commentBaseBean) {
                super.onResultOk(commentBaseBean);
                // Posts a type 2 refresh event so the onEvent handler ends the pull or load-more
                // animation, whether or not the response had data.
                CommentRefreshEvent event = new CommentRefreshEvent();
                event.setType(2);
                EventBus.getDefault().post(event);
                if (commentBaseBean != null) {
                    if (fId == 0) {
                        commentAdapter.getList().clear();
                        dataList.clear();
                        commentCount = Integer.valueOf(commentBaseBean.getDes());
                        play_comment_count.setVisibility(View.VISIBLE);
                        play_comment_count.setText("互动评论 (" + commentBaseBean.getDes() + "条)");
                    }
                    fId = commentBaseBean.getCurcount();
                    if (commentBaseBean.getCon() != null && commentBaseBean.getCon().size() > 0) {
                        commentAdapter.getList().addAll(commentBaseBean.getCon());
                        dataList.addAll(commentBaseBean.getCon());
                        lastId = commentBaseBean.getCon().get(commentBaseBean.getCon().size() - 1).getId();
                        lastReplyTime = commentBaseBean.getCon().get(commentBaseBean.getCon().size() - 1).getCreateTime();
                    }
                    commentAdapter.notifyDataSetChanged();
                    // A later page (fId not 0) that came back empty means the end of the list, so
                    // a no-more-data toast is shown.
                    if (fId != 0 && (commentBaseBean.getCon() == null || commentBaseBean.getCon().size() == 0)) {  //有下次加载，最近一次加载数据为空时才出现
                        YToast.shortToast(context, getResources().getString(R.string.no_more_date_to_load));
                    }
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                CommentRefreshEvent event = new CommentRefreshEvent();
                event.setType(2);
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Comma-joined ids of all anchors, built in updateZhiBoUI and sent as the anchor id when
     * sharing.
     */
    private String anchorpersonId = "";

    /**
     * Returns early when the program has no anchors. The live-room tracking flag is set for type
     * "2" and cleared otherwise before the share data is built.
     */
    private synchronized void onClickShare() {
        if (Constants.curEntity.getAnchorpersonList().size() == 0)
            return;

        if ("2".equals(Constants.curEntity.getType())) {
            TrackerPath.isFromLiveRoom = true;
        } else {
            TrackerPath.isFromLiveRoom = false;
        }

        String anchorId = anchorpersonId;
        String anchorName = Constants.curEntity.getAnchorpersonList().get(0).getAnchorpersonName();
        String imagePath = "";
        int shareType;
        // The share link carries the channel id, the column id saved by onSongChange and the
        // program id.
        String url = HttpClentLinkNet.UMENG_SHARE_IP + "/audio?channelId=" + Constants.curEntity.getChannelId() + "&providerCode=3010&version=6.5.0&appCode=3010&columnId=" + columnId + "&programId=" + Constants.curEntity.getId();
        if (Constants.curEntity != null) {

            // The first logo URL is used as the share image when one exists; otherwise the image
            // path stays empty.
            if (Constants.curEntity.getLogoList() != null && Constants.curEntity.getLogoList().size() > 0 && Constants.curEntity.getLogoList().get(0).getUrl() != null) {
                imagePath = Constants.curEntity.getLogoList().get(0).getUrl();
            }
            // The share type is 27 for type "2" programs and 9 for all others.
            if ("2".equals(Constants.curEntity.getType())) {
                shareType = 27;
            } else {
                shareType = 9;
            }
            if (Constants.curEntity.getAnchorpersonList().size() > 0) {
                String shareContent = "#" + Constants.curEntity.getName() + "#" + "正在“喜欢听”直播，喜欢听，喜欢你！";
                ShareBean shareBean = new ShareBean();
                shareBean.setConvertWXC(true);
                shareBean.setShareUrl(url);
                shareBean.setImgUrl(imagePath);
                shareBean.setTitle("喜欢听");
                shareBean.setContent(shareContent);
                shareBean.setAnchorpersonId(anchorId);
                shareBean.setCorrelateId(Constants.curEntity.getId());
                shareBean.setType(shareType);
                shareBean.setParentId(columnId);
                shareBean.setAnchorId(anchorId);
                shareBean.setObjType(AppUserRecord.ObjType.LIVE_COLUMN);
                shareBean.setVoidType(1);
                shareBean.setShowCollect(0); //是右上角收藏
                shareBean.setShowRefresh(0);
                shareBean.setShowBackHome(0);
                ShareDialog.showDialog(context, shareBean, null, null);
            }
        }else{
            YToast.shortToast(context, "暂不支持分享");
        }
    }

    private void loginInfo() {
        JumpUtil.jumpLogin(context);
    }

    //刷新节目UI
    private void updateZhiBoUI() {
        //判断直播的类型，是直播还是录播
        if (Constants.curEntity.getType().equals("2")) {
            // Type "2" shows the seek row, type "1" shows the on-live label, and any other type
            // shows neither.
            rlSeek.setVisibility(View.VISIBLE);
            tvOnLive.setVisibility(View.GONE);
        } else {
            rlSeek.setVisibility(View.GONE);
            if (Constants.curEntity.getType().equals("1")) {
                tvOnLive.setVisibility(View.VISIBLE);
            } else {
                tvOnLive.setVisibility(View.GONE);
            }
        }
        titleTxt.setText(Constants.curEntity.getBroadcastName());
        tvHostProgram.setText(Constants.curEntity.getName());
        if (Constants.curEntity.getLogoList() != null && Constants.curEntity.getLogoList().size() > 0
                && Constants.curEntity.getLogoList().get(0) != null) {
            YPic.with(this).into(ivPlayBackground).resize(YPic.screenWidth,200).load(Constants.curEntity.getLogoList().get(0).getUrl());
        }
        // The countdown is rebuilt on every UI refresh, so the start-time display follows whatever
        // type the entity now has.
        initTimer();

        if (Constants.curEntity.getAnchorpersonList() != null && Constants.curEntity.getAnchorpersonList().size() > 0) {
            anchorId = Constants.curEntity.getAnchorpersonList().get(0).getAnchorpersonId();
            if (!TextUtils.isEmpty(Constants.curEntity.getAnchorpersonList().get(0).getAnchorpersonPic())) {
                YPic.with(context).shape(YPic.Shape.CIRCLE).into(ivHostHead).resize(38,38).placeHolder(R.drawable.icon_default_head_circle).
                        load(Constants.curEntity.getAnchorpersonList().get(0).getAnchorpersonPic());
            }
            // Joins the names and ids of all non-null anchors with a trailing comma each, then
            // drops the last character. For example, names A and B build "A,B," and display "A,B".
            StringBuffer hostName = new StringBuffer();
            StringBuffer fandomId = new StringBuffer();
            for (int i = 0; i < Constants.curEntity.getAnchorpersonList().size(); i++) {
                if (Constants.curEntity.getAnchorpersonList().get(i) != null) {
                    hostName.append(Constants.curEntity.getAnchorpersonList().get(i).getAnchorpersonName());
                    hostName.append(",");
                    fandomId.append(Constants.curEntity.getAnchorpersonList().get(i).getAnchorpersonId());
                    fandomId.append(",");
                }
            }
            anchorpersonId = fandomId.toString().substring(0, fandomId.length() - 1);
            tvHostName.setText(hostName.toString().substring(0, hostName.length() - 1));
        }

    }

    // 播放暂停
    public void Play_Song() {
        // For type "2" programs, nothing happens until a play URL exists.
        if (Constants.curEntity.getType().equals("2")) {
            if (Constants.curEntity.getPlayUrl() == null) {
                return;
            }
        }
        // The button's tag, set by onStateChange, picks the action: "1" pauses, "0" stops any
        // comment clip and resumes, and "-1" starts the program from its URL. Tag "2" (loading)
        // matches no branch, so taps are ignored while it is shown.
        if (ivPlayPause.getTag().equals("1")) {
            MyPlayer.getInstance(this).mPause();
        } else if (ivPlayPause.getTag().equals("0")) {
            stopVoice();//点击播放按钮时，将评论的语音停止
            MyPlayer.getInstance(this).play();
        } else if (ivPlayPause.getTag().equals("-1") && Constants.curEntity!=null) {
            MyPlayer.getInstance(context).play(Constants.curEntity.getPlayUrl());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the screen if the shared program was cleared while it was in the background.
        if (Constants.curEntity == null || curId==null) {
            finish();
            return;
        }
        if (Constants.floatWindowVideoIsShow) {
            FloatWindowVideo.getInstance(CntCenteApp.getInstance()).closeFloatWindow();
        }
        // A login made elsewhere changes who may moderate and reply, so the adapter, the private
        // button and the subscription state are rebuilt once, and loginTag stops it happening
        // again.
        if (UserInfo.isLogin() && !loginTag) {
            loginTag = true;
            initCommentAdapter();
            setPrivateState();
            checkSubscribeStatus();
        }
        //当前节目变化时切换节目，否则只更新UI
        if (!TextUtils.isEmpty(Constants.curEntity.getId()) && !curId.equals(Constants.curEntity.getId())) {
            onSongChange();
        } else {
            updateZhiBoUI();
        }
        // Returns the list to just below the header only while the user has never scrolled it.
        if (!isScrolled) {
            listView.setSelectionAfterHeaderView();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loginTag = UserInfo.isLogin();
        getFlowerNum();
        //当前节目变化时切换节目
        if (!TextUtils.isEmpty(Constants.curEntity.getId()) && !curId.equals(Constants.curEntity.getId())) {
            onSongChange();
        }
    }

    /**
     * Asks whether rewards are enabled for this channel and anchor. Status "1" shows the reward
     * button and the totals list and loads the icon as a 54 by 54 circle; any other status hides
     * both.
     */
    private void getRewardSwitch() {
        new GiftApi().getRewardSwitch(this, Constants.curEntity.getChannelId(),
                anchorId, new AppCallBack<RewardSwitchBean>(this) {
                    @Override
                    public void onResultOk(RewardSwitchBean bean) {
                        super.onResultOk(bean);
                        if (bean.getSwitchStatus().equals("1")) {
                            ivReward.setVisibility(View.VISIBLE);
                            rewardListView.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(bean.getRewardIcon())) {
                                YPic.with(context).into(ivReward).resize(54,54).
                                        shape(YPic.Shape.CIRCLE).load(bean.getRewardIcon());
                            }
                        } else {
                            ivReward.setVisibility(View.GONE);
                            rewardListView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();

                    }
                });
    }

    /**
     * Replaces rewardList in place because the adapter was built on this same list; an empty or
     * missing result keeps the previous totals.
     */
    private void getAnchorAccountSum() {
        new GiftApi().getAnchorAccountSum(this, anchorId, Constants.curEntity.getId(), "1",
                new AppCallBack<RewardTotalBean>(this) {
                    @Override
                    public void onResultOk(RewardTotalBean bean) {
                        super.onResultOk(bean);
                        if (bean.getAnchorAccountList() != null && bean.getAnchorAccountList().size() > 0) {
                            rewardList.clear();
                            rewardList.addAll(bean.getAnchorAccountList());
                            rewardInfoAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();

                    }
                });
    }

    public void setPrivateState() {
        // The current user's anchor id is checked against this program's anchors. An anchor of the
        // program gets no private-message button, and everyone else gets the click handler.
        if (isThisProgramAnchor(UserInfo.getAnchorId())) {
            tvPrivate.setVisibility(View.GONE);
        } else {
            tvPrivate.setOnClickListener(this);
        }
    }

    /**
     * 发布评论
     */
    private void publishToServer(String content) {
        if (TextUtils.isEmpty(content.trim())) {
            YToast.shortToast(context, "评论不能为空");
            return;
        }
        tvSend.setClickable(false);
        new CommentApi().sendComment(this, "",
                "", contentType, content, Constants.curEntity.getId(), null, replyCommentId, replyUserId,
                replyUserName, Constants.curEntity.getName(), "3010", "8", beReplyCommentId, "", "", "", "",
                new AppCallBack<SendCommentBean>(this) {
                    @Override
                    public void onResultOk(SendCommentBean info) {
                        super.onResultOk(info);
                        YToast.shortToast(context, info.getDes());
                        fId = 0;
                        lastId = "0";
                        lastReplyTime = "";
                        getCommentList();
                        editText.setText("");
                        InputMethodUtils.hide(context);
                        UserBehaviourHttp.User_Program("8",
                                Constants.curEntity.getChannelId(), Constants.curEntity.getBroadcastName(),
                                Constants.curEntity.getColumnId(), Constants.curEntity.getName());//私信也算一条评论
                        tvSend.setClickable(true);
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        DialogUtils.dismissDialog();
                        tvSend.setClickable(true);
                    }
                });
    }

    /**
     * 设置键盘活动监听
     */
    public void setListenerToRootView() {
        // The content view shrinks when the soft keyboard opens, so the gap between the root view
        // height and the content view height is used as the keyboard height.
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                        if (heightDiff > 350) { // 如果键盘高度超过350，就表示键盘已经打开
                            isOpened = true;
                            // While the keyboard is up the bottom input bar is hidden.
                            viewInput.setVisibility(View.GONE);
                        } else if (isOpened == true) {
                            viewInput.setVisibility(View.VISIBLE);
                            editText.setHint("");
                            isOpened = false;
                        }
                    }
                });
    }

    @Override
    public void onSongChange() {
        if (!isActive)
            return;
        updateZhiBoUI();
        if (!TextUtils.isEmpty(anchorId)) {
            getRewardSwitch();
            getAnchorAccountSum();
            setPrivateState();
        }
        if (Constants.curEntity.getId() != null && !Constants.curEntity.getId().equals(curId) && !Constants.curEntity.getId().equals("-1")) {
            // columnId and curId are saved before the loads below because checkSubscribeStatus and
            // later share and subscribe calls read them.
            columnId = Constants.curEntity.getColumnId();
            curId = Constants.curEntity.getId();
            initCommentAdapter();
            fId = 0;
            lastId = "0";
            lastReplyTime = "";
            getCommentList();
            checkSubscribeStatus();
            topicFragment =
                    TopicFragment.getInstance(Constants.curEntity.getId(),
                            Constants.curEntity.getColumnId(),
                            Constants.curEntity.getChannelId(),
                            "", Constants.curEntity.getAnchorpersonList());
            // commitAllowingStateLoss lets the fragment swap go through even after the activity
            // state has been saved, instead of throwing.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_topic,
                    topicFragment).commitAllowingStateLoss();
        }

    }

    @Subscribe
    public void onEvent(EmptyDataEvent event) {
        if (topicFrameLayout != null) {
            if (event.isShowLayout()) {
                topicFrameLayout.setVisibility(View.VISIBLE);
            } else {
                topicFrameLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The adapter takes the user's anchor id and host status at construction, so it is rebuilt
     * whenever the login or the program changes, and voice and delete callbacks are wired back to
     * this screen.
     */
    private void initCommentAdapter() {
        //初始化评论列表适配器
        commentAdapter = new CommentAdapter(context, dataList, UserInfo.getAnchorpersonUserId(),
                isProgramAnchor(Constants.curEntity.getAnchorpersonList()), "8");
        listView.setAdapter(commentAdapter);

        commentAdapter.setiPlayVoice(new CommentAdapter.IPlayVoice() {
            @Override
            public void play(String o) {
                playVoice(o);
            }
        });

        commentAdapter.setiDeleteCommentSuc(new CommentAdapter.IDeleteCommentSuc() {
            @Override
            public void onSucess(int position, boolean isMain) {
                // Deleting with isMain true removes one comment; otherwise the comment and its
                // replies are removed. For example, a total of 20 and detailsCount 3 gives 16.
                if (isMain) {
                    commentCount = commentCount - 1;
                } else {
                    commentCount = commentCount - commentAdapter.getList().get(position).
                            getDetailsCount() - 1;
                }
                play_comment_count.setText("互动评论 (" + commentCount + "条)");//更新评论总数
            }
        });
    }


    @Override
    public void onStateChange(int changeState) {
        if (!isActive)
            return;
        if (changeState == PlayerConstant.PLAY_STATUS_ON) {
            ivPlayPause.setTag("1");
            ivPlayPause.clearAnimation();
            ivPlayPause.setImageResource(R.drawable.play_ondemand_image_pause);
        } else if (changeState == PlayerConstant.PLAY_STATUS_PAUSE) {
            ivPlayPause.setTag("0");
            ivPlayPause.clearAnimation();
            ivPlayPause.setImageResource(R.drawable.play_ondemand_image_play);
        } else if (changeState == PlayerConstant.PLAY_STATUS_BUFFERING) {
            // The check on tag "2" keeps repeated loading callbacks from restarting the spin
            // animation.
            if (!ivPlayPause.getTag().equals("2")) {
                ivPlayPause.setImageResource(R.drawable.playactivity_loading);
                ivPlayPause.startAnimation(loadingAnimation);
                ivPlayPause.setTag("2");
            }
        } else if (changeState == PlayerConstant.PLAY_STATUS_OFF) {
            ivPlayPause.setTag("-1");
            ivPlayPause.clearAnimation();
            ivPlayPause.setImageResource(R.drawable.play_ondemand_image_play);
        }

    }

    @Override
    public void onPosChange(int pos, int totalTime) {
        if (!isActive)
            return;
        if (totalTime > 0 && songSeekBar.getMax() != totalTime) {
            songSeekBar.setMax(totalTime);
        }
        songSeekBar.setProgress(pos);
        tvCurrentTime.setText(TimerUtils.intToTime(pos / 1000));
        tvTotalTime.setText(TimerUtils.intToTime(totalTime / 1000));
    }

    @Override
    public void finish() {
        if (PlayerService.getInstance() != null) {
            PlayerService.getInstance().stopVoice();
        }
        //退出页面时隐藏输入法
        InputMethodUtils.hide(this);
        if (timer != null)
            timer.cancel();
        super.finish();
    }

    @Override
    public void onSend(ReqGiftSend selectGiftInfo, int flag) {

        UserBehaviourHttp.User_Program("11", PlayerConstant.getEntity().getChannelId(), PlayerConstant.getEntity().getBroadcastName(), PlayerConstant.getEntity().getColumnId(), PlayerConstant.getEntity().getName());

        getAnchorAccountSum();
        if (Constants.switchFandom) {
            if (flag == 1) {
                FandomAnchorBean fandomAnchorBean = new FandomAnchorBean();
                fandomAnchorBean.setAnchorId(selectGiftInfo.getAnchorBean().getAnchorId());
                fandomAnchorBean.setAnchorName(selectGiftInfo.getAnchorBean().getAnchorName());
                fandomAnchorBean.setAnchorIcon(selectGiftInfo.getAnchorBean().getAnchorIcon());
                List<FandomAnchorBean> anchorList = new ArrayList<>();
                anchorList.add(fandomAnchorBean);
                DialogShow.enterFandomDialog(this, anchorList, null, 0);
            }
        }
    }

    /**
     * Content type "6" marks a private message, and its tag is prefixed to the reply hint. For
     * example, replying privately to X gives "私信回复  X:".
     */
    private String getPrivateCommentTag() {
        if (contentType != null) {
            if (contentType.equals("6")) {
                return "私信";
            }
        }
        return "";
    }

    /**
     * A missing name falls back to an anonymous label. Focus is requested before the keyboard is
     * shown so that typing goes to the reply box.
     */
    private void showInputLayout(String parentName) {
        if (StringUtils.isNotEmpty(parentName)) {
            editText.setHint(getPrivateCommentTag() + "回复  " + parentName + ":");
        } else {
            editText.setHint(getPrivateCommentTag() + "回复  匿名用户:");
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodUtils.show(this, editText);
    }

    /**
     * An empty id never matches. Otherwise it scans the current program's anchor list for an equal
     * anchorperson id.
     */
    private boolean isThisProgramAnchor(String anchorId) {
        if (TextUtils.isEmpty(anchorId))
            return false;
        if(Constants.curEntity.getAnchorpersonList() != null
                && Constants.curEntity.getAnchorpersonList().size() > 0) {
            for (int i = 0; i < Constants.curEntity.getAnchorpersonList().size(); i++) {
                if (anchorId.equals(Constants.curEntity.getAnchorpersonList().get(i).getAnchorpersonId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 订阅当前频道
     */
    private void addSubscribe() {
        SubscribeApi subscribeApi = new SubscribeApi();
        // Subscribes to the column saved in columnId. Success sets the tag and label to
        // subscribed, updates the user's subscription count and posts a SubscribeEvent so other
        // screens can follow.
        subscribeApi.addSubscribe(context, columnId, "8", new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean info) {
                super.onResultOk(info);
                if (info != null) {
                    tvSubscribe.setTag("1");
                    tvSubscribe.setText("已订阅");
                    YToast.shortToast(context, "订阅成功！");
                    UserInfo.setSubscribeNums(true, 0);
                    SubscribeEvent event = new SubscribeEvent();
                    event.setAddColumn(true);
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onResultError(AppBaseBean info) {
                super.onResultError(info);
                YToast.shortToast(context, info.getDes());
            }
        });
    }

    /**
     * 取消订阅当前频道
     */
    private void removeSubscribe() {
        SubscribeApi subscribeApi = new SubscribeApi();
        // The opposite of addSubscribe: success sets tag "0", decrements the count and posts a
        // SubscribeEvent with the remove flag set.
        subscribeApi.removeSubscribe(context, columnId, "8", new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean info) {
                super.onResultOk(info);
                if (info != null) {
                    tvSubscribe.setTag("0");
                    tvSubscribe.setText("订阅");
                    YToast.shortToast(context, "取消订阅成功！");
                    UserInfo.setSubscribeNums(false, 0);
                    SubscribeEvent event = new SubscribeEvent();
                    event.setRemoveColumn(true);
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onResultError(AppBaseBean info) {
                super.onResultError(info);
                YToast.shortToast(context, info.getDes());
            }
        });
    }

    /**
     * 检查当前频道是否已经订阅
     */
    private void checkSubscribeStatus() {
        SubscribeApi subscribeApi = new SubscribeApi();
        // An OK answer is treated as subscribed and an error answer as not subscribed; this sets
        // the tag that onClick requires.
        subscribeApi.columnIsSubscribed(context, columnId, "8", new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean info) {
                super.onResultOk(info);
                tvSubscribe.setTag("1");
                tvSubscribe.setText("已订阅");

            }

            @Override
            public void onResultError(AppBaseBean info) {
                super.onResultError(info);
                tvSubscribe.setTag("0");
                tvSubscribe.setText("订阅");
            }
        });
    }

    /**
     * Fetches the column and program info and shows its praise count in ten-thousand form; it is
     * skipped when no program is selected.
     */
    public void getFlowerNum() {
        if (Constants.curEntity == null)
            return;
        LiveInteractiveApi liveInteractiveApi = new LiveInteractiveApi();
        liveInteractiveApi.getProgramColumnInfo(context, "", "", Constants.curEntity.getColumnId(),
                Constants.curEntity.getId(), "",
                UserInfo.getBase().getAppUserId(), new AppCallBack<ProgramColumnInfo>(context) {
                    @Override
                    public void onResultOk(ProgramColumnInfo info) {
                        super.onResultOk(info);
                        if (info.getObject() != null)
                            tvFlowerNum.setText(FormatUtil.getTenThousandNum(
                                    info.getObject().getPraiseNum()));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the gift fragment, stops any comment clip and clears the live-room flag that
        // onClickShare may have set.
        if (giftFragment != null) {
            giftFragment.unBindFragment();
        }
        stopVoice();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        TrackerPath.isFromLiveRoom = false;
    }

    @Subscribe
    public void onEvent(VoiceEvent event) {
        if (event.isPlayCommented()) {
            if(commentAdapter!=null){
                commentAdapter.stopPlayVoiceAnim();
            }
        }
    }

}
