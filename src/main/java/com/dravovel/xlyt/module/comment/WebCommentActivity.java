/*
 * Shows a paged list of comments for one item named by intent extras, lets a logged-in user post a
 * comment or a reply, and plays comment voice clips. loadFram reads the extras and wires the input
 * bar. initAppView builds the adapter and header, then starts the first fetch. getComment pages
 * with the fId, lastId and lastReplyTime cursor, which every refresh resets. EventBus events set
 * the reply-target fields, publishToServer sends them and then clears them. A single MediaPlayer,
 * tracked by mediaState, plays clips until finish stops it.
 */
package com.dravovel.xlyt.module.comment;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YTextWatcher;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.Api.news.NewsApi;
import com.dravovel.xlyt.Api.news.NewsResultBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.useraction.GetuiEventTracker;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentGetFirstEvent;
import com.dravovel.xlyt.events.CommentGetSecondEvent;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.reply.ReplyActivity;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * Acts as its own click listener for the send button, the comment_layout bar and the empty-state
 * text; EventBus subscribers below drive the reply and refresh flows.
 */
public class WebCommentActivity extends AppActivity  implements View.OnClickListener{
    private TextView noCommentTxt;
    private EditText editText;
    private TextView tvSend;
    private View view_input;
    private ListView comment_activity_list;
    private CommentAdapter commentAdapter;
    private String picUrl = "";
    private String title = "";
    private String columnNameStr = "";
    private ImageView cPicImg;
    private TextView cSongNameTxt;
    private TextView cColumnNameTxt;
    private TextView cNumTxt;
    private String channelName;
    /**
     * Set while the keyboard is judged open by the global layout listener, so the hint reset and
     * input-bar restore run once per close instead of on every layout pass.
     */
    boolean isOpened = false;
    /**
     * Handed to the adapter at construction; all later clearing and appending goes through
     * commentAdapter.getList().
     */
    private List<CommentBean.ConBean> dataList = new ArrayList<CommentBean.ConBean>();
    private RefreshLayout refreshLayout;
    private String correlateId="";
    private String type ="";
    private String timeStr = "";
    /**
     * Paging value sent with each request; 0 means first page, which clears the list and rewrites
     * the count header, and after a non-empty page it takes bean.getCurcount().
     */
    private int fId =0;
    private String replyUserId;
    private String replyUserName;
    private String replyCommentId;
    private String beReplyCommentId;
    /**
     * lastId and lastReplyTime hold the id and createTime of the last listed comment and are sent
     * with the next page request; "0" and "" start from the top.
     */
    private String lastId = "0";
    private String lastReplyTime = "";
    /**
     * Count shown in the header, seeded from the first page's des value and lowered by the delete
     * callback.
     */
    private int songCommentCount = 0;
    /**
     * Created eagerly; stopVoice may set it to null, and playVoice rebuilds it in that case.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * 0 idle, 1 after prepareAsync while preparing, 2 once started; completion, error and
     * stopVoice return it to 0.
     */
    private int mediaState = 0;
    private String currentVoiceUrl = "";
    private String channelId;
    private String linkUrl;

    @Override
    protected void loadFram() {
        setContentView(R.layout.comment_activity);
        // Extras absent from the intent come back as null; timeStr is checked with
        // StringUtils.isEmpty before use in initAppView.
        this.correlateId = getIntent().getStringExtra("correlateId");
        this.type = getIntent().getStringExtra("type");
        this.picUrl = getIntent().getStringExtra("picUrl");
        this.title = getIntent().getStringExtra("title");
        this.columnNameStr = getIntent().getStringExtra("columnNameStr");
        this.timeStr = getIntent().getStringExtra("tvPlayTime");
        this.linkUrl = getIntent().getStringExtra("linkUrl");
        initHeader("评论");
        noCommentTxt = (TextView) findViewById(R.id.no_comment_txt);
        noCommentTxt.setOnClickListener(this);
        editText = (EditText) findViewById(R.id.et_input);
        tvSend = (TextView) findViewById(R.id.tv_send);
        // Whitespace-only text still enables the button, so publishToServer trims and rejects it
        // separately.
        editText.addTextChangedListener(new YTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvSend.setEnabled(false);
                    tvSend.setTextColor(getResources().getColor(R.color.font_gray));
                } else {
                    tvSend.setEnabled(true);
                    tvSend.setTextColor(SkinCompatResources.getColor(WebCommentActivity.this,R.color.colorPrimary));
                }
            }
        });
        tvSend.setOnClickListener(this);
        findViewById(R.id.comment_layout).setOnClickListener(this);
        // Registers the keyboard listener that hides view_input while the soft keyboard is up.
        setListenerToRootView();
    }

    @Override
    protected void initAppView() {
        comment_activity_list = (ListView) findViewById(R.id.comment_activity_list);
        cPicImg = (ImageView) findViewById(R.id.comment_pic_img);
        cSongNameTxt = (TextView) findViewById(R.id.comment_song_name_txt);
        cColumnNameTxt = (TextView) findViewById(R.id.comment_column_name_txt);
        cNumTxt = (TextView) findViewById(R.id.comment_num_txt);
        view_input = findViewById(R.id.view_input);
        commentAdapter = new CommentAdapter(this, dataList, UserInfo.getAnchorpersonUserId(), false,type);
        // Voice items in the list call back here so that one MediaPlayer, owned by the activity,
        // plays every clip.
        commentAdapter.setiPlayVoice(new CommentAdapter.IPlayVoice() {
            @Override
            public void play(String url) {
                playVoice(url);
            }
        });
        // Top-level deletes subtract one; otherwise the item's details count plus one is removed,
        // e.g. count 10 with getDetailsCount() 3 at that position gives 6.
        commentAdapter.setiDeleteCommentSuc(new CommentAdapter.IDeleteCommentSuc() {
            @Override
            public void onSucess(int position, boolean isTopLevel) {
                if(isTopLevel){
                    songCommentCount-=1;
                }else{
                    songCommentCount = songCommentCount-commentAdapter.getList().
                            get(position).getDetailsCount()-1;
                }
                cNumTxt.setText("互动评论 (" + songCommentCount + "条)");
            }
        });
        comment_activity_list.setAdapter(commentAdapter);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        // Refresh resets the cursor so the first page replaces the list; load-more keeps the
        // cursor so the next page is appended.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                fId = 0;
                lastId = "0";
                lastReplyTime = "";
                getComment();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getComment();
            }
        });
        YPic.with(WebCommentActivity.this).into(cPicImg).resize(60, 60)
                .scaleType(YPic.Scale.CENTER_CROP).placeHolder(R.drawable.default_play)
                .load(picUrl);
        cSongNameTxt.setText(title);
        // Keeps only the text before the first space and adds a label prefix; a value without a
        // space is shown unchanged with no prefix.
        if (!StringUtils.isEmpty(timeStr) && timeStr.contains(" ")) {
            timeStr = timeStr.substring(0, timeStr.indexOf(" "));
            timeStr = "发布时间：" + timeStr;
        }
        // Type "3" shows the column name under the title, every other type shows the trimmed time
        // text.
        if("3".equals(type)){
            cColumnNameTxt.setText(columnNameStr);
        }else{
            cColumnNameTxt.setText(timeStr);
        }
        // Initial load always starts from the first page.
        fId = 0;
        lastId = "0";
        lastReplyTime = "";
        getComment();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                // Not logged in sends the user to login and leaves the typed text in place.
                if (UserInfo.isLogin()) {
                    InputMethodUtils.hide(WebCommentActivity.this);
                    publishToServer(editText.getText().toString());
                } else {
                    //跳转到登录页面
                    JumpUtil.jumpLogin(WebCommentActivity.this);
                }
                break;
            case R.id.comment_layout:
                // Opens ReplyActivity, after the same login check as the send button.
                beforeStartReplyActivity();
                break;
            case R.id.no_comment_txt:
            {
                // Tapping the empty-state text retries the first page.
                fId =0;
                lastId = "0";
                lastReplyTime = "";
                getComment();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reply to a top-level comment: the target is that comment's id plus its reply user fields;
     * beReplyCommentId is cleared, so no earlier second-level target goes with it.
     */
    @Subscribe
    public void onEvent(CommentGetFirstEvent event) {
        String discussantName = event.getComment().getDiscussantName();
        if (StringUtils.isNotEmpty(discussantName)) {
            editText.setHint("回复" + "  " + discussantName + ":");
        } else {
            editText.setHint("回复" + "  " + "匿名用户" + ":");
        }
        editText.setVisibility(View.VISIBLE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Showing the keyboard sets off the layout listener, which hides view_input while it stays
        // open.
        inputManager.showSoftInput(editText, 0);
        replyCommentId = event.getComment().getId();
        replyUserId = event.getComment().getReplyUserId();
        replyUserName = event.getComment().getReplyUserName();
        beReplyCommentId = null;
    }

    /**
     * Reply to a second-level comment: replyCommentId comes from the comment it belongs to, the
     * target user is its discussant, and beReplyCommentId is the reply's own id.
     */
    @Subscribe
    public void onEvent(CommentGetSecondEvent event) {

        String discussantName = event.getSecondComment().getDiscussantName();
        if (StringUtils.isNotEmpty(discussantName)) {
            editText.setHint("回复" + "  " + discussantName + ":");
        } else {
            editText.setHint("回复" + "  " + "匿名用户" + ":");
        }
        editText.setVisibility(View.VISIBLE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);

        replyCommentId = event.getSecondComment().getReplyCommentId();
        replyUserId = event.getSecondComment().getDiscussantId();
        replyUserName = event.getSecondComment().getDiscussantName();
        beReplyCommentId = event.getSecondComment().getId();
    }
    @Subscribe
    public void onEvent(CommentRefreshEvent event) {
        // Only type 0 reloads; other refresh types are ignored by this screen.
        if (event.getType() == 0) {
            fId = 0;
            lastId = "0";
            lastReplyTime = "";
            getComment();
        }
    }
    //获取评论列表
    private void getComment() {
        new CommentApi().getCommentList(WebCommentActivity.this, correlateId, String.valueOf(fId), lastId
                , lastReplyTime, type, UserInfo.getAnchorpersonUserId(), new AppCallBack<CommentBean>(WebCommentActivity.this) {
            @Override
            public void onResultOk(CommentBean bean) {
                super.onResultOk(bean);

                // Both spinners are stopped because one callback serves refresh and load-more
                // alike.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();

                // First page: clears old rows before appending and sets the header and
                // songCommentCount from des.
                if (fId == 0) {
                    commentAdapter.getList().clear();
                    cNumTxt.setText("互动评论 (" + bean.getDes() + "条)");
                    songCommentCount = Integer.valueOf(bean.getDes());
                }

                // Only a non-empty page moves the cursor forward; an empty page leaves fId, lastId
                // and lastReplyTime unchanged.
                if ((bean.getCon() != null) && (bean.getCon().size() > 0)) {
                    commentAdapter.getList().addAll(bean.getCon());
                    fId = bean.getCurcount();
                    lastId = commentAdapter.getList().get(commentAdapter.getList().size() - 1).getId();
                    lastReplyTime = commentAdapter.getList().get(commentAdapter.getList().size() - 1).getCreateTime();
                }
                commentAdapter.notifyDataSetChanged();
                // An empty list hides the refresh layout and shows the tappable empty-state text
                // instead.
                if (commentAdapter.getList().size() == 0) {
                    refreshLayout.setVisibility(View.GONE);
                    noCommentTxt.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    noCommentTxt.setVisibility(View.GONE);
                }


                boolean isTheLastPage = false;
                // Example: a first page moves fId off 0; a later empty load-more then shows the
                // no-more-data toast. An empty first load leaves fId at 0, so no toast, only the
                // empty state.
                if (fId != 0 && ((bean.getCon() == null) || (bean.getCon().size() == 0))) {
                    isTheLastPage = true;
                }
                if (isTheLastPage) {
                    YToast.shortToast(WebCommentActivity.this, WebCommentActivity.this.getResources().getString(R.string.no_more_date_to_load));
                }
            }
        });
    }
    public void setListenerToRootView() {
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Root view height minus content height; a gap above 350 px counts as
                        // keyboard open, e.g. root 1920 and content 1200 gives 720, so the input
                        // bar is hidden.
                        int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                        if (heightDiff > 350) { // 说明键盘是弹出状态
                            isOpened = true;
                            view_input.setVisibility(View.GONE);
                        } else if (isOpened == true) {
                            editText.setHint(getResources().getString(R.string.comment_first_hint));
                            isOpened = false;
                            view_input.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
    private void getNewsData() {
       new NewsApi().getNewsData(WebCommentActivity.this, correlateId, new AppCallBack<NewsResultBean>(WebCommentActivity.this) {
            @Override
            public void onResultOk(NewsResultBean bean) {
                super.onResultOk(bean);
                if (bean.getStatus() == 1) {
                    if (bean.getCategoryList() != null && bean.getCategoryList().size() > 0) {
                        channelId = String.valueOf(bean.getCategoryList().get(0).getCategoryId());
                        channelName = bean.getCategoryList().get(0).getCategoryName();
                    }
                }else{
                    YToast.shortToast(WebCommentActivity.this,bean.getDes());
                    finish();
                }
            }
        });
    }
    //发表评论
    public void publishToServer(String content) {
        // Blank or whitespace-only input is refused with a toast and no request is made.
        if (TextUtils.isEmpty(content.trim())) {
            YToast.shortToast(WebCommentActivity.this, "评论不能为空");
            return;
        }

        // The reply fields are null unless a reply event has set them, in which case the post is
        // sent as a reply to that comment.
        new CommentApi().sendComment(WebCommentActivity.this, "", "", "", content, correlateId, null, replyCommentId
                , replyUserId, replyUserName, title, HttpClentLinkNet.providerCode, type,  beReplyCommentId, "","","",""
                , new AppCallBack<SendCommentBean>(WebCommentActivity.this) {
            @Override
            public void onResultOk(SendCommentBean bean) {
                super.onResultOk(bean);
                YToast.shortToast(WebCommentActivity.this, bean.getDes());
                // Success reloads from the first page and empties the input.
                fId = 0;
                lastId = "0";
                lastReplyTime = "";
                getComment();
                editText.setText("");
                GetuiEventTracker.countNewsCommentSecond();
                // Report records are made only for replies. Type 1 maps to item type 1, types 9
                // and 10 to 2, 3 and 34 to 4, and 8 to 5; if the item type is still 0 afterwards,
                // nothing is recorded.
                if (!TextUtils.isEmpty(replyCommentId)) {
                    ReportActionEntity report = new ReportActionEntity();
                    report.setOrigin_item_id(StringUtils.isEmpty(replyCommentId) ? 0L : Long.parseLong(replyCommentId));
                    report.setAction_type(ReportActionType.COMMENT_REPLAY.getValue());
                    HashMap<String, Object> hs = new HashMap<>();
                    hs.put("target_user_id", bean.getId());
                    report.setExtra(hs);
                    boolean isSpecialType = false;
                    if ("9".equals(type)||"10".equals(type)) {
                        isSpecialType = true;
                    }
                    if ("1".equals(type)) {
                        report.setItem_type(1);
                    } else if (isSpecialType) {
                        report.setItem_type(2);
                    } else if ("3".equals(type)||"34".equals(type)) {
                        report.setItem_type(4);
                    } else if ("8".equals(type)) {
                        report.setItem_type(5);
                    }
                    if (report.getItem_type() != 0) {
                        NewBlueRecord.action(report);
                    }
                }
                // Clearing the reply target makes the next send a plain comment.
                replyCommentId = null;
                replyUserId = null;
                replyUserName = null;
                beReplyCommentId = null;
            }
            @Override
            public void onResultError(SendCommentBean bean) {
                super.onResultError(bean);
                YToast.shortToast(WebCommentActivity.this, bean.getDes());
            }
            @Override
            public void onNull() {
                super.onNull();
                replyCommentId = null;
                replyUserId = null;
                replyUserName = null;
                beReplyCommentId = null;
            }
        });
    }

    public void beforeStartReplyActivity() {
        if (UserInfo.isLogin()) {
            startReplyActivity();
        } else {
            JumpUtil.jumpLogin(WebCommentActivity.this);
        }
    }

    public void startReplyActivity() {
        ArrayList<Object> anchorpersonList = new ArrayList<>();
        Intent intent = new Intent(WebCommentActivity.this, ReplyActivity.class);
        // Passes the current user's app id, the item id, the type and an empty anchorperson list
        // to ReplyActivity.
        intent.putExtra("replyUserId", UserInfo.getBase().getAppUserId());
        intent.putExtra("correlateId", correlateId);
        intent.putExtra("type",type);
        intent.putExtra("anchorpersonList", anchorpersonList);
        startActivity(intent);
    }
    //传入播放地址
    public void playVoice(String url) {
        // A second tap on the same URL while it is still preparing is ignored; in state 2 it falls
        // through, resets and plays the clip again from the start.
        if (mediaState == 1&&currentVoiceUrl.equals(url)){
            return;
        }
        // Rebuilds the player after stopVoice has released it and set the field to null.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            currentVoiceUrl = url;
            // reset returns a reused player to idle, which setDataSource needs before it can
            // accept a new URL.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            mediaState = 1;
            // Playback starts only once async preparation finishes, which moves the state to 2.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                    mediaState = 2;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // If the adapter paused the main player for this clip, that player resumes
                    // here, then the flag is cleared so the next clip starts clean.
                    mediaState = 0;
                    // 若主播放器因收听评论语音而暂停，则恢复播放
                    if(commentAdapter.isbPauseByCommentListern()){
                        MyPlayer mediaPlayer1 = MyPlayer.getInstance(WebCommentActivity.this);
                        mediaPlayer1.play();
                    }
                    commentAdapter.setbPauseByCommentListern(false);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    mediaState = 0;
                    // Returning false lets MediaPlayer go on to call the completion listener, so
                    // the main-player resume logic also runs after an error.
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void finish() {
        // Stops any playing clip and releases the player before the activity closes.
        stopVoice();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            mediaState = 0;
        }
        super.finish();
    }

    //释放资源
    public void stopVoice() {
        // Acts only while a clip is actually playing: it stops and releases the player, sets the
        // field to null and resets the state and the adapter's pause flag.
        if (mediaPlayer!= null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            mediaState = 0;
            commentAdapter.setbPauseByCommentListern(false);
        }
    }
    @Subscribe
    public void onEvent(VoiceEvent voiceEvent) {
        // Stops the adapter's voice animation when the event marks a comment clip as played; it
        // does nothing while the adapter does not yet exist.
        if (voiceEvent.isPlayCommented()){
            if (commentAdapter != null)
            commentAdapter.stopPlayVoiceAnim();
        }
    }
}
