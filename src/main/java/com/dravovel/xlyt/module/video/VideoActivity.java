/*
 * Runs a screen that plays one live or replayed video and, below it, switches between a comment
 * tab and a tab listing other videos, with likes, sharing, replies and, for live items, anchor
 * rewards. LoadFram binds the views and pauses audio the player service is playing; InitView then
 * reads the intent extras into id, type, isLive and the other fields, adds the comment, list and
 * video fragments and starts the like and list requests. Later control arrives through clicks and
 * EventBus events: the pull-to-refresh handler posts CommentRefreshEvent or VideoRefreshEvent with
 * type 0 or 1 as requests, type 2 events are handled as completions, and a type 3
 * VideoRefreshEvent swaps the screen to another item. Most handlers read the shared id, type,
 * isLive and hostList fields and the current videoFragment.
 */
package com.dravovel.xlyt.module.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvitor.sdk.constant.Screen;
import com.dravovel.xlyt.model.AppCallBack;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.Api.gift.GiftApi;
import com.dravovel.xlyt.Api.gift.ReqGiftBean;
import com.dravovel.xlyt.Api.gift.RewardSwitchBean;
import com.dravovel.xlyt.Api.gift.RewardTotalBean;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.Api.video.VideoApi;
import com.dravovel.xlyt.Api.video.bean.VideoListBean;
import com.dravovel.xlyt.Api.video.bean.VideosBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentGetFirstEvent;
import com.dravovel.xlyt.events.CommentGetSecondEvent;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.events.VideoRefreshEvent;
import com.dravovel.xlyt.components.gift.GiftFragment;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.comment.CommentFragment;
import com.dravovel.xlyt.module.play.reply.ReplyActivity;
import com.dravovel.xlyt.module.play.topic.TopicFragment;
import com.dravovel.xlyt.module.playpage.PlayWxShareUtil;
import com.dravovel.xlyt.module.user.login.LoginActivity;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.TimerUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One click listener serves the tabs, header icons, reply buttons, send and reward views; onClick
 * tells them apart by comparing view identity.
 */
public class VideoActivity extends CActivity implements View.OnClickListener {

    @Bind(R.id.video_area_layout)
    FrameLayout videoAreaLayout;
    @Bind(R.id.comment_txt)
    TextView commentTxt;
    @Bind(R.id.more_txt)
    TextView moreTxt;
    @Bind(R.id.live_user_count_txt)
    TextView liveUserCountTxt;
    @Bind(R.id.live_info_layout)
    LinearLayout liveInfoLayout;
    @Bind(R.id.line_left_img)
    ImageView lineLeftImg;
    @Bind(R.id.line_right_img)
    ImageView lineRightImg;
    @Bind(R.id.iv_voice)
    ImageView voiceImg;
    @Bind(R.id.iv_pic)
    ImageView picImg;
    @Bind(R.id.iv_text)
    Button commentBtn;
    @Bind(R.id.et_input)
    EditText commentEdt;
    /**
     * Shown while the keyboard is closed and hidden while the comment EditText is being used; the
     * keyboard listener and the comment-tap events switch it.
     */
    @Bind(R.id.view_input)
    View viewInput;
    @Bind(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.input_layout)
    RelativeLayout inputLayout;
    @Bind(R.id.cover_img)
    ImageView coverImg;
    @Bind(R.id.video_comment_count)
    TextView video_comment_count;
    @Bind(R.id.input_edittext_send)
    TextView input_edittext_send;
    @Bind(R.id.iv_host)
    ImageView ivHost;
    @Bind(R.id.tv_host_name)
    TextView tvHostNmme;
    @Bind(R.id.iv_reward)
    ImageView ivReward;
    @Bind(R.id.tv_reward_jf)
    TextView tvRewardJf;
    @Bind(R.id.tv_reward_jf_num)
    TextView tvRewardJfNum;
    @Bind(R.id.tv_reward_rmb)
    TextView tvRewardRmb;
    @Bind(R.id.tv_reward_rmb_num)
    TextView tvRewardRmbNum;
    /**
     * Replaced by type 3 VideoRefreshEvents and by getScrollVideos, so lifecycle calls such as
     * stop and restart always reach whichever instance was set last.
     */
    private VideoFragment videoFragment;
    //评论
    private CommentFragment commentFragment;
    /**
     * Stays null until setRewardInfo runs, which happens only for live items, so every use below
     * checks for null.
     */
    private TopicFragment topicFragment;
    //更多
    private VideoShowListFragment videoListFragment;
    private FragmentManager fragmentManager;
    /**
     * Comes from the intent and, after a type 3 event, from the bean, where bean type 0 means
     * live.
     */
    private boolean isLive;
    /**
     * "9" for live and "10" for replay; passed as the type to the comment fragment, replies,
     * comment sends and the reply page.
     */
    private String type;
    /**
     * May be null when the intent lacks it; String.valueOf then yields the text "null", which is
     * what the APIs and fragments receive.
     */
    private String id;
    private List<AnchorpersonListEntity> hostList;
    private String videoTitle;
    private String coverUrl;
    private String shareUrl;
    private String videoContent;
    /**
     * The same event object is posted again and again, so its type has to be set right before each
     * post.
     */
    private CommentRefreshEvent commentEvent = new CommentRefreshEvent();//给评论发个更新的事件----即从服务器更新数据
    private VideoRefreshEvent videoEvent = new VideoRefreshEvent();//给视频发一个更新的事件----即从服务器更新数据
    /**
     * 0 is the comment tab and 1 the list tab; the refresh handler uses it to pick which event to
     * post.
     */
    private int tabIndex = 0;//现在在第几个tab
    /**
     * Set by the keyboard layout listener; fullscreen mode clears it so the listener does not
     * treat the resize as a keyboard close.
     */
    boolean isOpened = false;
    private boolean isBroadcasting = true;   //是否正在直播
    /**
     * The reply target fields are filled by the comment-tap events and sent with the next comment
     * from publishToServer.
     */
    private String replyCommentId;
    private String replyUserId;
    private String replyUserName;
    /**
     * Binds the views first, since initHead and InitView use them. If the player service exists
     * and reports PLAY_STATUS_ON, the shared MyPlayer is paused before the video fragment starts.
     */
    @Override
    protected void LoadFram() {
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON)
            MyPlayer.getInstance(this).mPause();
        initHead();
    }

    /**
     * Turns the shared header into a transparent bar with white back and share icons; both icons'
     * clicks go to onClick.
     */
    private void initHead() {

        initHeader("");
        backImg.setOnClickListener(this);
        backImg.setImageResource(R.drawable.icon_back_white);
        titleLine.setVisibility(View.GONE);
        headerLayout.setBackgroundResource(R.drawable.icon_backgroung_trans);
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setImageResource(R.drawable.icon_share_white);
        rightImg.setOnClickListener(this);
        titleTxt.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Screen-mode and control codes sent by the video fragment; any code not listed is ignored.
     */
    @Subscribe
    public void onEvent(VideoEvent event) {
        LinearLayout.LayoutParams lp;
        switch (event.getEvent()) {
            case 101://切回小屏
                // The small player is 202 density-independent pixels high, converted to pixels
                // here; with Screen.density 3.0 that is (int)(3.0 * 202) = 606 px.
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (Screen.density * 202));
                videoAreaLayout.setLayoutParams(lp);
                inputLayout.setVisibility(View.VISIBLE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // showRewrad comes from getRewardSwitch, so the reward icon comes back only when
                // the channel's switch was on.
                if(showRewrad){
                    ivReward.setVisibility(View.VISIBLE);
                }
                break;
            case 102://切到全屏
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                videoAreaLayout.setLayoutParams(lp);
                inputLayout.setVisibility(View.GONE);
                // Fullscreen hides the keyboard and resets the input row directly instead of
                // waiting for the layout listener, which would also clear the typed text.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(commentEdt.getWindowToken(), 0);
                isOpened = false;
                commentEdt.setVisibility(View.GONE);
                viewInput.setVisibility(View.VISIBLE);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                //横屏状态不显示打赏
                ivReward.setVisibility(View.GONE);
                break;
            case 201://隐藏标题栏
                headerLayout.setVisibility(View.GONE);
                break;
            case 202://显示标题栏
                headerLayout.setVisibility(View.VISIBLE);
                break;
            case 301://暂停
                videoFragment.pause();
                break;
            case 401://点赞
                setParse();
                break;
        }
    }

    /**
     * Only type 2, the completion, is handled here; types 0 and 1 are the requests this activity
     * posts itself.
     */
    @Subscribe
    public void onEvent(CommentRefreshEvent event) {
        if (event.getType() == 2) {
            if (ptrLayout != null)
                ptrLayout.refreshComplete();
            DialogUtils.dismissDialog();
            // The anchor balance is re-read after each finished comment refresh.
            getAnchorAccountSum();
        }
    }

    /**
     * Type 2 is a finished refresh, type 4 starts live playback and type 3 switches to another
     * item; other types are ignored here.
     */
    @Subscribe
    public void onEvent(VideoRefreshEvent event) {
        if (event.getType() == 2) {//更新完成的事件
            if (ptrLayout != null)
                ptrLayout.refreshComplete();
            if (event.getBean() != null){
                // Shows the view count with the 人 suffix, for example getVideoPv() of 120 gives
                // "120人".
                liveUserCountTxt.setText(event.getBean().getVideoPv()+"人");
                if(isLive){
                    setRewardInfo(event.getBean());
                }
            }
        }else if(event.getType() == 4){
            titleTxt.setText("正在直播："+videoTitle);
            if (isLive) {
                if (videoFragment != null)
                    videoFragment.start();
            }
        }else if(event.getType() == 3){
            // Every field that describes the current item is overwritten from the bean before the
            // comment fragment and the player are rebuilt, since both read these values.
            VideosBean bean = event.getBean();
            id = bean.getId();
            hostList = bean.getAnchorpersonList();
            isLive = bean.getType() == 0;
            videoContent = bean.getVideoIntroduce();
            type = isLive ? "9" : "10";
            videoTitle = bean.getVideoTitle();
            videoContent = bean.getVideoIntroduce();
            coverUrl = bean.getVideoIcon();
            shareUrl = bean.getH5Url();
            hostList = bean.getAnchorpersonList();
            loadCoverBitmap();
            // The comment fragment gets the new id before commentEvent asks it to reload, so the
            // reload fetches the new item's comments.
            commentFragment.refreshData(String.valueOf(id),type,hostList);
            commentEvent.setType(0);
            EventBus.getDefault().post(commentEvent);
            if (isLive) {
                liveInfoLayout.setVisibility(View.VISIBLE);
                titleTxt.setVisibility(View.VISIBLE);
                // For live items the broadcasting flag is recomputed from the bean's start and end
                // times through TimerUtils instead of the intent extra.
                isBroadcasting = TimerUtils.isDuringTime(bean.getStartTime(), bean.getEndTime());
                setRewardInfo(event.getBean());
            }else{
                liveInfoLayout.setVisibility(View.GONE);
                titleTxt.setVisibility(View.GONE);
            }
            // The old fragment is stopped before the new one replaces it in video_area_layout.
            videoFragment.stop();
            videoFragment = videoFragment.getInstance(bean.getVideoUrl(),isLive,isBroadcasting,bean);
            fragmentManager.beginTransaction().replace(R.id.video_area_layout,videoFragment).commit();
            // The like state is re-read for the new id.
            getIsParse();
        }
    }

    /**
     * 设置打赏信息
     * @param bean
     */
    private String channelId;
    /**
     * anchorName and anchorId are filled from the first anchor in setRewardInfo and used when the
     * reward view is clicked; they keep their old values when the list is empty.
     */
    private String anchorName;
    private String anchorId;
    /**
     * channelId is assigned first because getRewardSwitch, called at the end, queries with it. The
     * first anchor fills the host name and a circular avatar, and the topic fragment replaces
     * whatever was in rl_topic for this item.
     */
    private  void setRewardInfo(VideosBean bean){
        channelId = bean.getChannelId();
        if(bean.getAnchorpersonList() != null && !bean.getAnchorpersonList().isEmpty() &&  bean.getAnchorpersonList().get(0)!= null){
            anchorId = bean.getAnchorpersonList().get(0).getAnchorpersonId();
            anchorName = bean.getAnchorpersonList().get(0).getAnchorpersonName();
            String anchorPic = bean.getAnchorpersonList().get(0).getAnchorpersonPic();
            tvHostNmme.setText(anchorName);
            if(!TextUtils.isEmpty(anchorPic)) {
                YPic.with(this).into(ivHost).shape(YPic.Shape.CIRCLE).load(anchorPic);
            }
        }

        //榜单
        topicFragment = TopicFragment.getInstance("","",channelId,id+"",bean.getAnchorpersonList());
        fragmentManager.beginTransaction().replace(R.id.rl_topic,topicFragment).commit();
        fragmentManager.beginTransaction().show(topicFragment).commit();

        getRewardSwitch();
    }


    @Override
    protected void InitView() {
        // Missing extras default to a replay (isLive false), a null id and isBroadcasting true.
        isLive = getIntent().getBooleanExtra("isLive", false);
        String url = getIntent().getStringExtra("url");
        hostList = (List<AnchorpersonListEntity>) getIntent().getSerializableExtra("hostList");
        // Same mapping as the type 3 event: "9" for live, "10" for replay.
        type = isLive ? "9" : "10";
        id = getIntent().getStringExtra("id");
        videoTitle = getIntent().getStringExtra("videoTitle");
        shareUrl = getIntent().getStringExtra("h5Url");
        coverUrl = getIntent().getStringExtra("coverUrl");
        videoContent = getIntent().getStringExtra("videoContent");
        isBroadcasting = getIntent().getBooleanExtra("isBroadcasting",true);
        int videoType;
        // The video list uses type 11 for live items and, for replays, the route's type (12, or 16).
        if (isLive) videoType = 11;
        else videoType = getIntent().getIntExtra("videoType", 12);
        // Defaults to 0 when the caller sends no plate id.
        int plateId = getIntent().getIntExtra("plateId", 0);
        loadCoverBitmap();
        ivReward.setOnClickListener(this);
        commentTxt.setOnClickListener(this);
        moreTxt.setOnClickListener(this);
        backImg.setOnClickListener(this);
        commentBtn.setOnClickListener(this);
        voiceImg.setOnClickListener(this);
        picImg.setOnClickListener(this);
        input_edittext_send.setOnClickListener(this);
        // Needs isLive, isBroadcasting and videoTitle, so it runs after the extras are read.
        setLiveBanner();
        commentFragment = CommentFragment.getInstance(String.valueOf(id),type,hostList);
        videoListFragment = VideoShowListFragment.getInstance(videoType,id,plateId);
        // A minimal bean built from the extras lets the player start before any server data
        // arrives.
        VideosBean videosBean = new VideosBean();
        videosBean.setId(id);
        videosBean.setVideoUrl(url);
        videosBean.setVideoTitle(videoTitle);
        videosBean.setVideoIcon(coverUrl);
        videoFragment = VideoFragment.getInstance(url,isLive,isBroadcasting,videosBean);
        fragmentManager = getSupportFragmentManager();
        // All three fragments are added at once, then the comment tab is shown and the list
        // hidden, matching the default tabIndex of 0.
        fragmentManager.beginTransaction()
                .add(R.id.fragment_layout,commentFragment)
                .add(R.id.fragment_layout,videoListFragment)
                .add(R.id.video_area_layout,videoFragment)
                .commit();
        fragmentManager.beginTransaction().show(commentFragment).hide(videoListFragment).commit();
        //评论数变化回调
        commentFragment.setChange(new CommentFragment.ICommentCountChange() {
            @Override
            public void onCommentCountChange(String count) {
                // The label is checked for null before it is set.
                if(null != video_comment_count)
                video_comment_count.setText("互动评论 ("+count+"条)");
            }
        });
        // Reports the visit for this id, passing "17" for live and "18" for replay.
        UploadUserAction.UploadAction("0",String.valueOf(id), Constants.curColumnId ,isLive?"17":"18","0");
        initRefresh();
        setListenerToRootView();
        getIsParse();
        // Runs last, after videoListFragment and fragmentManager exist, because its callback uses
        // both.
        getScrollVideos(videoType, plateId);
    }

    /**
     * 节目列表: the list tab (VideoShowListFragment) shows it and reads it through
     * getScrollVideoList once it has loaded.
     */
    private final List<VideosBean> scrollVideoList = new ArrayList<>();

    /**
     * The response is appended to scrollVideoList, and videoListFragment.setData is called even
     * when the list is null. When the intent had no "url", the response's video info supplies the
     * title, cover, share link and introduction and a new player fragment built with the intent's
     * isLive and isBroadcasting.
     */
    private void getScrollVideos(int videoType, int plateId) {
        new VideoApi().getVideoList(this, String.valueOf(videoType), id, String.valueOf(plateId), new AppCallBack<VideoListBean>(this) {
            @Override
            public void onResultOk(VideoListBean info) {
                super.onResultOk(info);
                if (info.getVideoList() != null) {
                    scrollVideoList.addAll(info.getVideoList());
                }
                videoListFragment.setData();
                // Opened by type and id only (JumpUtil.jumpVideo): the replay itself comes with the list.
                VideosBean bean = info.getVideoInfo();
                // TextUtils.isEmpty is true for a missing extra as well as an empty one.
                if (bean != null && TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
                    videoTitle = bean.getVideoTitle();
                    coverUrl = bean.getVideoIcon();
                    shareUrl = bean.getH5Url();
                    videoContent = bean.getVideoIntroduce();
                    titleTxt.setText(videoTitle);
                    videoFragment = VideoFragment.getInstance(bean.getVideoUrl(), isLive, isBroadcasting, bean);
                    fragmentManager.beginTransaction().replace(R.id.video_area_layout, videoFragment).commit();
                }
            }
        });
    }

    /**
     * Returns the field itself, so callers see items added later.
     */
    public List<VideosBean> getScrollVideoList() {
        return scrollVideoList;
    }

    /**
     * Plays the list item at position in place, the same way as a type 3 VideoRefreshEvent.
     */
    public void selectCollectionPos(int position) {
        // A fresh event is built instead of reusing videoEvent, and onEvent is called directly,
        // not through the bus. position must be within scrollVideoList or ArrayList.get throws;
        // for example position 2 plays the third item and then marks it in the list fragment.
        VideoRefreshEvent event = new VideoRefreshEvent();
        event.setType(3);
        event.setBean(scrollVideoList.get(position));
        onEvent(event);
        videoListFragment.setCollectionPos(position);
    }

    /**
     * Only type 1 (the video list) is handled: it goes back to the comment tab.
     */
    public void hideFragment(int type) {
        // Other type values do nothing. For live items the topic fragment is shown again, since
        // the list tab hid it.
        if (type == 1) {
            setTab(0);
            fragmentManager.beginTransaction().show(commentFragment).hide(videoListFragment).commit();
            if (isLive && topicFragment != null) fragmentManager.beginTransaction().show(topicFragment).commit();
        }
    }

    /**
     * Only live items get the banner and a status prefix in the title. A replay opened by type and
     * id gets its plain title once getScrollVideos has loaded it.
     */
    private void setLiveBanner() {
        // Live items get "正在直播：" or "直播未开始：" before the title, chosen by isBroadcasting; replays
        // leave the title text as it is.
        if (isLive) {   //直播
            liveInfoLayout.setVisibility(View.VISIBLE);
            if (isBroadcasting) {
                titleTxt.setText("正在直播：" + videoTitle);
            }else{
                titleTxt.setText("直播未开始：" + videoTitle);
            }
        }
    }

    private void loadCoverBitmap() {
        // Loads coverUrl through YPic into a new ImageView that is not added to any layout,
        // resized to 20 by 20; InitView and each type 3 event call it.
        YPic.with(this).into(new ImageView(this)).resize(20,20).load(coverUrl);
    }

    @Subscribe
    public void onEvent(CommentGetFirstEvent event) {
        // An empty discussant name falls back to 匿名用户 in the hint.
        String name = event.getComment().getDiscussantName();
        if (StringUtils.isNotEmpty(name)) {
            commentEdt.setHint("回复  " + name + ":");
        } else {
            commentEdt.setHint("回复  " + "匿名用户" + ":");
        }

        commentEdt.setVisibility(View.VISIBLE);
        //获取焦点
        commentEdt.setFocusable(true);
        commentEdt.setFocusableInTouchMode(true);
        commentEdt.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) commentEdt.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(commentEdt, 0);
        // A top-level comment supplies its own id plus its reply user id and name as the reply
        // target.
        replyCommentId = event.getComment().getId();
        replyUserId = event.getComment().getReplyUserId();
        replyUserName = event.getComment().getReplyUserName();

        viewInput.setVisibility(View.GONE);
    }

    @Subscribe
    public void onEvent(CommentGetSecondEvent event) {
        String name = event.getSecondComment().getDiscussantName();
        if (StringUtils.isNotEmpty(name)) {
            commentEdt.setHint("回复  " + name + ":");
        } else {
            commentEdt.setHint("回复  " + "匿名用户" + ":");
        }

        commentEdt.setVisibility(View.VISIBLE);
        //获取焦点
        commentEdt.setFocusable(true);
        commentEdt.setFocusableInTouchMode(true);
        commentEdt.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) commentEdt.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(commentEdt, 0);
        // A second-level comment supplies its reply comment id and the discussant's id and name,
        // so replies go to the person who wrote it.
        replyCommentId = event.getSecondComment().getReplyCommentId();
        replyUserId = event.getSecondComment().getDiscussantId();
        replyUserName = event.getSecondComment().getDiscussantName();

        viewInput.setVisibility(View.GONE);

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result ;
        // In landscape, back returns to the normal screen and is consumed; every other key and
        // back in portrait take the default path.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//横屏返回按钮则是竖屏
            videoFragment.toNormalScreen();
            result = true;
        } else result = super.dispatchKeyEvent(event);
        return result;
    }

    /**
     * 如果当前是横屏，设置为竖屏
     * 如果当前是竖屏，则finish
     */
    private void backOrFinish() {
        // Shared by the header back icon so it behaves like the hardware back key.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            videoFragment.toNormalScreen();
        else finish();
    }

    /**
     * Both tabs are first reset, then index picks one; an index other than 0 or 1 leaves both
     * unselected but is still stored in tabIndex. Tab 0 allows pull-down and pull-up, tab 1 only
     * pull-down, and the comment count label shows only on tab 0.
     */
    private void setTab(int index) {
        //tab设置成默认
        commentTxt.setTextColor(getResources().getColor(R.color.tab_normal_font));
        commentTxt.setBackgroundColor(getResources().getColor(R.color.tab_normal_bg));
        moreTxt.setTextColor(getResources().getColor(R.color.tab_normal_font));
        moreTxt.setBackgroundColor(getResources().getColor(R.color.tab_normal_bg));

        //tab下面线设置默认
        lineLeftImg.setVisibility(View.INVISIBLE);
        lineRightImg.setVisibility(View.INVISIBLE);
        tabIndex = index;
        // Ends any refresh still running so the mode change below does not leave it pending.
        ptrLayout.refreshComplete();//恢复下拉刷新
        switch (index) {
            case 0:
                //tab设置被选中
                commentTxt.setTextColor(getResources().getColor(R.color.tab_selected_font));
                commentTxt.setBackgroundColor(getResources().getColor(R.color.tab_selected_bg));

                //tab下面线设置被选中
                lineLeftImg.setVisibility(View.VISIBLE);

                //ptr更新模式双开
                ptrLayout.setMode(PtrFrameLayout.Mode.BOTH);
                video_comment_count.setVisibility(View.VISIBLE);

                break;
            case 1:
                //tab设置被选中
                moreTxt.setTextColor(getResources().getColor(R.color.tab_selected_font));
                moreTxt.setBackgroundColor(getResources().getColor(R.color.tab_selected_bg));

                //tab下面线设置被选中
                lineRightImg.setVisibility(View.VISIBLE);

                //ptr更新模式单开（下拉）
                ptrLayout.setMode(PtrFrameLayout.Mode.REFRESH);
                video_comment_count.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Pull checks test scrollView instead of the content view the library passes in. Pull-up posts
     * type 1 and pull-down type 0 to the tab's fragment, and the matching type 2 event later calls
     * refreshComplete; for example, pull-down on tab 1 posts videoEvent with type 0.
     */
    private void initRefresh() {
        ptrLayout.setMode(PtrFrameLayout.Mode.BOTH);
        ptrLayout.setPtrHandler(new PtrHandler2() {

            //上拉的回调
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, scrollView, footer);
            }

            //上拉的执行语句
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if (tabIndex == 0) {
                    commentEvent.setType(1);
                    EventBus.getDefault().post(commentEvent);
                }else if(tabIndex == 1){
                    videoEvent.setType(1);
                    EventBus.getDefault().post(videoEvent);
                }
            }

            //下拉的回调
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, scrollView, header);
            }

            //下拉的执行语句
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (tabIndex == 0) {
                    commentEvent.setType(0);
                    EventBus.getDefault().post(commentEvent);
                }else if(tabIndex == 1){
                    videoEvent.setType(0);
                    EventBus.getDefault().post(videoEvent);
                }
            }
        });
    }

    /**
     * 将新评论发到服务器
     * @param text
     */
    public void publishToServer(String text, String id, List<AnchorpersonListEntity> anchorpersonList, String type, String replyCommentId, String replyUserId,String replyUserName) {
        // The id and type parameters shadow the fields, and onClick passes the field values. Empty
        // text only shows a toast. On success the result's description is toasted, comments are
        // reloaded with a type 0 event and the box is cleared; onNull only dismisses the dialog.
        if (TextUtils.isEmpty(text)) {
            YToast.shortToast(this, "评论不能为空");
        } else {
            CommentApi commentApi = new CommentApi();

            commentApi.sendComment(this, "", "", "", text, id,null ,replyCommentId,replyUserId,replyUserName,videoTitle, Constants.curColumnId, type, "", "", "", "", "", new AppCallBack<SendCommentBean>(this) {

                @Override
                public void onResultOk(SendCommentBean result) {
                    super.onResultOk(result);

                    YToast.shortToast(VideoActivity.this, result.getDes());
                    commentEvent.setType(0);
                    EventBus.getDefault().post(commentEvent);
                    commentEdt.setText("");
                }

                @Override
                public void onNull() {
                    super.onNull();
                    DialogUtils.dismissDialog();
                }
            });
        }
    }

    /**
     * 跳转到回复页面
     */
    private void goToReply(int type, String id, String type1,List<AnchorpersonListEntity> anchorpersonList){// type=0:语音 type=1:图片+文字 type=2:文字
        // A logged-out user is sent to login instead. The list is cast to Serializable to travel
        // as an extra, so it must be a Serializable list such as ArrayList.
        if(UserInfo.isLogin()){
            Intent intent = new Intent(this,ReplyActivity.class);
            intent.putExtra("startType",type);
            intent.putExtra("correlateId",id);
            intent.putExtra("type",type1);
            intent.putExtra("anchorpersonList",(Serializable)anchorpersonList);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_open, 0);
        }else{
            turnToLogin();
        }
    }

    /**
     * 从登录页返回后刷新点赞状态，直播时刷新主播账户信息
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the request, so each login trip triggers one like refresh.
        if(brefreshParse){
            brefreshParse = false;
            getIsParse();
        }
        // Live items re-read the anchor balance on every resume.
        if(isLive){
            getAnchorAccountSum();
        }
    }

    private void turnToLogin() {
        // Marks that the like state must be re-read when this screen resumes after login.
        brefreshParse = true;
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v == commentTxt) {
            setTab(0);
            if(isLive && topicFragment != null){
                // The topic fragment is shown with comments only for live items that already have
                // one.
                fragmentManager.beginTransaction().show(commentFragment).show(topicFragment).hide(videoListFragment).commit();
            }else {
                fragmentManager.beginTransaction().show(commentFragment).hide(videoListFragment).commit();
            }
        } else if (v == moreTxt) {
            setTab(1);
            if (isLive && topicFragment != null) {
                fragmentManager.beginTransaction().show(videoListFragment).hide(topicFragment).hide(commentFragment).commit();
            } else {
                fragmentManager.beginTransaction().show(videoListFragment).hide(commentFragment).commit();
            }
        } else if (v == backImg) {
            backOrFinish();
        } else if (v == commentBtn) {
            goToReply(2,String.valueOf(id),type,hostList);
        } else if (v == voiceImg) {
            goToReply(0,String.valueOf(id),type,hostList);
        } else if (v == picImg) {
            goToReply(1,String.valueOf(id),type,hostList);
        } else if (v == rightImg) {//分享
            // "-1" stands in the share link when nobody is logged in.
            String userid = "-1";
            if (UserInfo.isLogin()) {
                userid = UserInfo.getBase().getAppUserId();
            }
            // Example: a live item with id "42" and no login gives
            // ".../video?mobileId=-1&providerCode=<column id>&inApp=0&broadcastId=42"; a replay
            // ends with "&videoId=42" instead.
            String curUrl = HttpClentLinkNet.UMENG_SHARE_IP + "/video?mobileId=" + userid + "&providerCode=" + Constants.curColumnId + "&inApp=" + (0);
            if (isLive) {
                curUrl += "&broadcastId=" + id;           //直播
            } else {
                curUrl += "&videoId=" + id;            //回播
            }
            PlayWxShareUtil.getInstance(this).share(curUrl,coverUrl,videoTitle,videoContent);

        } else if (v == input_edittext_send) {
            if (UserInfo.isLogin()) {
                InputMethodManager inputManager = (InputMethodManager) commentEdt.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before sending, and the stored reply target goes along
                // with the text.
                inputManager.hideSoftInputFromWindow(commentEdt.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                publishToServer(commentEdt.getText().toString(), String.valueOf(id), hostList, type,replyCommentId,replyUserId,replyUserName);
            } else {
                turnToLogin();
            }
        } else if (v == ivReward) {//打赏
            if (UserInfo.isLogin()) {
                ReqGiftBean rgb = new ReqGiftBean();
                rgb.setAnchorId(anchorId);
                rgb.setAnchorName(anchorName);
                rgb.setCorrelateId(id+"");
                rgb.setObjectType("2");//打赏类型：视频
                rgb.setRewardObjectId(id + "");
                rgb.setRewardObjectName(videoTitle);
                // The user's admin id is sent only when it is not empty.
                if(!TextUtils.isEmpty(UserInfo.getBase().getAdminId())){
                    rgb.setUserAnchorId(UserInfo.getBase().getAdminId());
                }
                rgb.setUserId(UserInfo.getBase().getAppUserId());
                // anchorId and anchorName come from setRewardInfo, so they are null until a live
                // item with anchors has been shown.
                GiftFragment giftFragment = GiftFragment.getInstance(rgb, null, null, false, null);
                giftFragment.show(getSupportFragmentManager(),"VideoActivity");
            } else {
                turnToLogin();
            }

        }

    }

    /**
     * 监听软键盘的弹出与收起
     */
    public void setListenerToRootView() {
        // Compares the window's root height with the content view's height on every layout pass. A
        // difference over 350 px counts as the keyboard being open: for example root 1920 and
        // content 1200 give 720, so it counts as open. Closing after an open restores the input
        // row and clears the typed text.
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                        if (heightDiff > 350) { // 说明键盘是弹出状态
                            isOpened = true;
                            viewInput.setVisibility(View.GONE);
                        } else {
                            if (isOpened == true) {
                                viewInput.setVisibility(View.VISIBLE);
                                commentEdt.setText("");
                                isOpened = false;
                            }
                        }
                    }
                });
    }

    /**
     * 点赞
     */
    private boolean bParse = false;
    private boolean brefreshParse = false;
    /**
     * Replays query with type "6" and live items with "5"; a tag of 1 means the user has liked it,
     * and the count goes to the player fragment.
     */
    public void getIsParse() {
        String parseType = "6";
        if (isLive) {
            parseType = "5";
        }
        CommentApi commentApi = new CommentApi();
        commentApi.getIsPraise(this, String.valueOf(id), "3010", parseType, new AppCallBack<PraiseBean>(this) {
            @Override
            public void onResultOk(PraiseBean result) {
                bParse = result.getTag() == 1;
                if (videoFragment != null)
                    videoFragment.setParseInfo(bParse, result.getSum());
                super.onResultOk(result);
            }
        });
    }

    /**
     * Same type choice as getIsParse. An rt of 1 flips the stored state; any other value keeps it
     * and shows a failure toast worded by that state, and the fragment gets the returned count
     * either way.
     */
    public void setParse() {
        String parseType = "6";
        if (isLive) {
            parseType = "5";
        }
        if (UserInfo.isLogin()) {
            CommentApi commentApi = new CommentApi();
            commentApi.sendPraise(this, String.valueOf(id), parseType, "3010", "", "", new AppCallBack<PraiseBean>(this) {
                @Override
                public void onResultOk(PraiseBean result) {
                    if (result.getRt() == 1) {
                        bParse = bParse ? false : true;
                    } else {
                        if (bParse == false)
                            YToast.shortToast(VideoActivity.this, "点赞失败");
                        else
                            YToast.shortToast(VideoActivity.this, "取消点赞失败");
                    }
                    if (videoFragment != null)
                        videoFragment.setParseInfo(bParse, result.getSum());
                    super.onResultOk(result);
                }
            });
        } else {
            turnToLogin();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with onRestart so the player stops while the screen is hidden; videoFragment is
        // set in InitView.
        videoFragment.stop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        videoFragment.restart();
    }

    /**
     * 是否打开打赏开关
     */
    private boolean showRewrad;
    /**
     * Uses the channelId set in setRewardInfo. A status of "1" shows the reward icon and sets
     * showRewrad, which decides whether leaving fullscreen shows it again; any other value hides
     * it.
     */
    private void getRewardSwitch(){
        GiftApi giftApi = new GiftApi();
        giftApi.getRewardSwitch(this, channelId, "", new AppCallBack<RewardSwitchBean>(this) {
            @Override
            public void onResultOk(RewardSwitchBean result) {
                super.onResultOk(result);
                if(result.getSwitchStatus().equals("1")){
                    ivReward.setVisibility(View.VISIBLE);
                    showRewrad = true;
                }else{
                    ivReward.setVisibility(View.GONE);
                    showRewrad = false;
                }

            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }

    /**
     * 查询主播的账户信息
     */
    private void getAnchorAccountSum(){
        // Sends the first host's id, or an empty string when there is none, in both id arguments.
        // Entry 0 of the result fills the first name and balance pair and entry 1 the second; a
        // null entry hides its pair, and a null or empty list leaves both pairs as they were. For
        // example, a one-entry list shows the first pair and hides the second.
        String anchorId = "";
        if(hostList != null && !hostList.isEmpty() && hostList.get(0) != null){
            anchorId = hostList.get(0).getAnchorpersonId();
        }
        GiftApi giftApi = new GiftApi();
        giftApi.getAnchorAccountSum(this, anchorId, anchorId, "", new AppCallBack<RewardTotalBean>(this) {
            @Override
            public void onResultOk(RewardTotalBean result) {
                super.onResultOk(result);
                if(result.getCon() != null && result.getCon().size() > 0){
                    if(result.getCon().get(0)!= null){
                        tvRewardJf.setText(result.getCon().get(0).getMoneyName());
                        tvRewardJfNum.setText(result.getCon().get(0).getBalance());
                        tvRewardJf.setVisibility(View.VISIBLE);
                        tvRewardJfNum.setVisibility(View.VISIBLE);
                    }else{
                        tvRewardJf.setVisibility(View.GONE);
                        tvRewardJfNum.setVisibility(View.GONE);
                    }
                    if(result.getCon().size() > 1 && result.getCon().get(1)!= null){
                        tvRewardRmb.setText(result.getCon().get(1).getMoneyName());
                        tvRewardRmbNum.setText(result.getCon().get(1).getBalance());
                        tvRewardRmb.setVisibility(View.VISIBLE);
                        tvRewardRmbNum.setVisibility(View.VISIBLE);
                    }else{
                        tvRewardRmb.setVisibility(View.GONE);
                        tvRewardRmbNum.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }
}
