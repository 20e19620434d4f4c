/*
 * Shows one top-level comment on a short audio item in the list header, with its replies paged
 * below, and lets a logged-in user reply, like the top comment or play its voice clip.
 * getSecondComment is the only loader: it runs on start, on pull-to-refresh and load-more, and
 * after a like, and each run rebuilds both the header and the reply list from the server. Who a
 * reply goes to is decided by commentObj and the reply fields: tapping the header picks the top
 * comment, and a ShortAudioGetSecondEvent picks a reply. publishToServer then sends the text and
 * puts a local copy at the top of the list. The voice clip goes through one MediaPlayer whose
 * progress is tracked in mediaState.
 */
package com.dravovel.xlyt.module.shortAudio;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YTextWatcher;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioCommentApi;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioSecondCommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.common.PicGridAdapter;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.ShortAudioGetSecondEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.video.VideoEvent;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.RichText;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * 二级评论
 */
public class SecondaryCommentActivity extends AppActivity implements View.OnClickListener {
    private ListView listView;
    private TextView noCommentTv;
    private EditText inputEt;
    private TextView sendTv;

    private SecondaryCommentAdapter secondaryCommentAdapter;
    private View headView;
    private ImageView headImg;
    private TextView nameTv;
    private LinearLayout priseLL;

    private ImageView writeIv;
    private RefreshLayout refreshLayout;
    /**
     * True when the next getSecondComment result should replace the list (first load or
     * pull-to-refresh); false for load-more, where an empty result shows a "no more data" toast.
     */
    private boolean isRefresh = true;

    private RelativeLayout headRL;
    boolean isOpened = false;
    /**
     * Id of the top-level comment, read from the intent; used as the parent id both when loading
     * replies and when sending one.
     */
    private String replyCommentId;
    /**
     * Optional reply id from the intent; the first load scrolls to the row with this id, once only
     * (see isSmooth).
     */
    private String replyId;
    private TextView priseNumTv;
    private RichText firstCommentTxt;
    private AtMostGridView firstCommentImg;
    private TextView timeTv;
    /**
     * Praise count of the top comment as last loaded; the optimistic like shows priseCount + 1,
     * e.g. 4 becomes "5" before the server answers.
     */
    private int priseCount;
    private LinearLayout replyLL;
    private TextView replyNumTv;
    private TextView replyTv;
    /**
     * Id of the item the comments belong to, from the intent; sent with every list, comment and
     * praise request.
     */
    private String correlateId;
    /**
     * Comment type sent to every API call; ShortAudioGetSecondEvent is handled only when its type
     * equals this same "34", and sendPraise maps it to report item type 4.
     */
    private String type = "34";
    //0:未点赞  1:点赞
    private int isPrise = 0;
    private ImageView priseIv;
    /**
     * Set once the list has scrolled to replyId, so later refreshes and load-mores do not jump
     * back to that row.
     */
    private boolean isSmooth = false;
    private String replyUserId;
    private String replyUserName;
    /**
     * Author id and name of a second-level comment chosen through ShortAudioGetSecondEvent; used
     * as the recipient when commentObj is 2.
     */
    private String replyUserIdTwo = null;
    private String replyUserNameTwo = null;
    /**
     * Id of the reply being answered; null when answering the top comment. It is sent with the
     * comment and also decides whether a reply action is reported.
     */
    private String beReplyCommentId;
    /**
     * Text of the reply being answered; copied into the local row that publishToServer adds, so it
     * can show what was answered.
     */
    private String contentTwo;

    /**
     * Top comment as returned by the last load; supplies the recipient when commentObj is 1 and
     * the id for sendPraise.
     */
    private ShortAudioSecondCommentBean.ReplyInfoBean replyInfoBean;

    /**
     * Paging cursor: "0" asks for the first page; after each load it holds the id of the last row
     * in the adapter list.
     */
    private String lastId = "0";
    private String lastReplyTime = "";
    private boolean bCheckingState = false;
    //语音
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * 0 = idle, 1 = prepareAsync started, 2 = playing. Set by playVoice and its listeners, and by
     * stopVoice.
     */
    private int mediaState = 0;
    /**
     * URL last given to the player; together with mediaState 1 it keeps a second tap from
     * preparing the same clip again.
     */
    private String currentVoiceUrl = "";
    /**
     * Frame animation on the header voice icon; the click handler assigns it before playVoice,
     * because the player listeners and the VoiceEvent handler call it without a null check.
     */
    private AnimationDrawable animPlayVoice;
    private ImageView voiceImg;
    private TextView voiceTxt;
    private RelativeLayout voiceLayout;
    /**
     * 1 = the next send answers the top comment, 2 = it answers the reply picked by
     * ShortAudioGetSecondEvent; onClick reads it on send.
     */
    private int commentObj = 1;

    /**
     * Backing list handed to the adapter; getSecondComment also appends each page to it and
     * searches it for replyId.
     */
    private List<ShortAudioSecondCommentBean.ConBean> secondaryList = new ArrayList<>();
    private String isAnchorperson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondary_comment);
        initHeadView();

        initView();
    }

    /**
     * Sets the title and swaps in white text and a white back icon for this screen's dark title
     * area.
     */
    private void initHeadView() {
        initHeader("评论详情");
        titleTxt.setTextColor(getResources().getColor(R.color.white));
        backImg.setImageResource(R.drawable.icon_back_white);
    }

    /**
     * Binds the input bar and the list, inflates the header that shows the top comment, reads the
     * intent ids, wires the click and refresh listeners, and then loads the first page.
     */
    private void initView() {
        listView = (ListView) findViewById(R.id.secondary_comment_activity_list);
        noCommentTv = (TextView) findViewById(R.id.no_comment_tv);
        writeIv = (ImageView) findViewById(R.id.iv_write_comment);
        inputEt = (EditText) findViewById(R.id.et_input);
        sendTv = (TextView) findViewById(R.id.tv_send);
        // Inflated without a parent and added to the ListView as a header, so the top comment
        // scrolls together with the replies.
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

        // The send button is enabled only while the input holds text; an empty field greys it out,
        // e.g. deleting the last character disables it again.
        inputEt.addTextChangedListener(new YTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    sendTv.setEnabled(false);
                    sendTv.setTextColor(SecondaryCommentActivity.this.getResources().getColor(R.color.font_gray));
                } else {
                    sendTv.setEnabled(true);
                    sendTv.setTextColor(SkinCompatResources.getColor(SecondaryCommentActivity.this,R.color.colorPrimary));
                }
            }
        });

        // These three ids must be read before the adapter is built and before getSecondComment
        // runs, since both use correlateId and replyCommentId.
        replyCommentId = getIntent().getStringExtra("replyCommentId");
        correlateId = getIntent().getStringExtra("correlateId");
        replyId = getIntent().getStringExtra("replyId");


        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(headView);
        secondaryCommentAdapter = new SecondaryCommentAdapter(this, secondaryList,
                correlateId,UserInfo.isAnchor(),type);
        headRL.setOnClickListener(this);
        priseLL.setOnClickListener(this);
        sendTv.setOnClickListener(this);
        findViewById(R.id.ll_comment_input_bottom).setOnClickListener(this);
        listView.setAdapter(secondaryCommentAdapter);

        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        // Pull-to-refresh resets the cursor to "0" so the first page comes back; load-more keeps
        // lastId from the previous page.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isRefresh = true;
                lastId = "0";
                lastReplyTime = "";
                getSecondComment();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = false;
                getSecondComment();
            }
        });
        getSecondComment();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Points the input at the top comment: clears beReplyCommentId and sets commentObj to
            // 1, then opens the keyboard on the input.
            case R.id.secondary_comment_rl:
                if (UserInfo.isLogin()) {
                    inputEt.setHint("回复 :");
                    inputEt.setVisibility(View.VISIBLE);
                    inputEt.setFocusable(true);
                    inputEt.setFocusableInTouchMode(true);
                    inputEt.requestFocus();

                    InputMethodManager inputMethodManager = (InputMethodManager) inputEt.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(inputEt, 0);
                    beReplyCommentId = null;
                    commentObj = 1;
                } else {
                    toLogin();
                }
                break;
            case R.id.ll_comment_input_bottom:
                if (UserInfo.isLogin()) {
                    writeIv.setVisibility(View.GONE);
                } else {
                    toLogin();
                }
                break;
            // Picks the recipient: with commentObj 1 and a loaded top comment it is that comment's
            // reply user; otherwise the author kept from the last ShortAudioGetSecondEvent.
            case R.id.tv_send:
                if (UserInfo.isLogin()) {
                    InputMethodUtils.hide(SecondaryCommentActivity.this);

                    if (commentObj == 1 && replyInfoBean != null) {
                        replyUserId = replyInfoBean.getReplyUserId();
                        replyUserName = replyInfoBean.getReplyUserName();
                        publishToServer(inputEt.getText().toString(), replyUserId, replyUserName);
                    } else {
                        replyUserId = replyUserIdTwo;
                        replyUserName = replyUserNameTwo;
                        publishToServer(inputEt.getText().toString(), replyUserId, replyUserName);
                    }
                } else {
                    toLogin();
                }

                // Runs whether or not the user is logged in, so the write icon comes back after
                // any tap on send.
                writeIv.setVisibility(View.VISIBLE);
                break;
            // Login is checked through the app user id. The icon changes at once; the count is
            // raised only when liking, and sendPraise's reload then replaces both with server
            // values.
            case R.id.prise_ll:
                if (UserInfo.getBase().getAppUserId() == null) {
                    JumpUtil.jumpLogin(this);
                } else if (replyInfoBean != null) {
                    YLog.d("点赞事件" + isPrise);
                    if (isPrise == 0) {
                        Drawable d = getResources().getDrawable(R.drawable.icon_praise_selected);
                        // The icon is scaled to two thirds of its size, e.g. a 36x36 drawable gets
                        // 24x24 bounds.
                        d.setBounds(0, 0, (d.getIntrinsicWidth() * 2 / 3), (d.getIntrinsicHeight() * 2 / 3));
                        priseIv.setImageDrawable(d);
                        priseNumTv.setText(String.valueOf(priseCount + 1));
                    } else {
                        Drawable d = getResources().getDrawable(R.drawable.icon_praise_gray);
                        d.setBounds(0, 0, (d.getIntrinsicWidth() * 2 / 3), (d.getIntrinsicHeight() * 2 / 3));
                        priseIv.setImageDrawable(d);
                    }
                    sendPraise();
                }
                break;

            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(ShortAudioGetSecondEvent event) {

        if ("34".equals(event.getCommentType())) {
            String discussantName = event.getComment().getDiscussantName();
            if (StringUtils.isNotEmpty(discussantName)) {
                inputEt.setHint("回复  " + discussantName + ":");
            } else {
                inputEt.setHint("回复  匿名用户:");
            }
            inputEt.setVisibility(View.VISIBLE);
            inputEt.setFocusable(true);
            inputEt.setFocusableInTouchMode(true);
            inputEt.requestFocus();

            InputMethodManager inputMethodManager = (InputMethodManager) inputEt.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(inputEt, 0);

            replyUserIdTwo = event.getComment().getDiscussantId();
            replyUserNameTwo = event.getComment().getDiscussantName();
            beReplyCommentId = event.getComment().getId();
            contentTwo = event.getComment().getContent();
            commentObj = 2;
        }
    }

    /**
     * 获取列表数据
     */
    private void getSecondComment() {
        new ShortAudioCommentApi().getSecondCommentList(this, replyCommentId, correlateId, UserInfo.getBase().getAppUserId(),
                UserInfo.isAnchorPerson(), lastId,type, new AppCallBack<ShortAudioSecondCommentBean>(this) {
                    @Override
                    public void onResultOk(ShortAudioSecondCommentBean data) {
                        super.onResultOk(data);
                        // Both spinners are closed on every result, since the same callback serves
                        // refresh and load-more.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        if (isRefresh || "0".equals(lastId)) {
                            secondaryCommentAdapter.getList().clear();
                        }
                        if (data.getCon() != null) {
                            secondaryCommentAdapter.getList().addAll(data.getCon());
                            secondaryList.addAll(data.getCon());
                            // The empty-list label is updated only when the response has a con
                            // list; if it is null the label keeps its last state.
                            if(secondaryList.size() == 0){
                                noCommentTv.setVisibility(View.VISIBLE);
                            }else {
                                noCommentTv.setVisibility(View.GONE);
                            }
                        }
                        secondaryCommentAdapter.notifyDataSetChanged();
                        // Finds the first row whose id equals replyId and scrolls there only once;
                        // if the id is not on this page, the search runs again on later pages.
                        if (replyId != null && !isSmooth) {
                            for (int i = 0; i < secondaryList.size(); i++) {
                                if (secondaryList.get(i).getId().equals(replyId)) {
                                    listView.smoothScrollToPosition(i + listView.getHeaderViewsCount());
                                    isSmooth = true;
                                    break;
                                }
                            }
                        }
                        // The cursor moves to the last adapter row, e.g. rows with ids 11, 12 and
                        // 13 set lastId to "13" for the next load-more. An empty list keeps the
                        // old cursor.
                        if (secondaryCommentAdapter.getList().size() > 0) {
                            lastId = secondaryCommentAdapter.getList().get(secondaryCommentAdapter.getList().size() - 1).getId();
                            lastReplyTime = secondaryCommentAdapter.getList().get(secondaryCommentAdapter.getList().size() - 1).getCreateTime();
                        }
                        // The header is filled only when replyInfo is present; otherwise it keeps
                        // the values from the previous load.
                        replyInfoBean = data.getReplyInfo();
                        if (replyInfoBean != null) {
                            YPic.with(SecondaryCommentActivity.this).into(headImg).resize(30, 30).load(data.getReplyInfo().getDiscussantIcon());

                            nameTv.setText(data.getReplyInfo().getDiscussantName());

                            priseCount = data.getReplyInfo().getPraiseCount();

                            // A count of 0 shows blank text instead of "0".
                            if (priseCount == 0) {
                                priseNumTv.setText("");
                            } else {
                                priseNumTv.setText(String.valueOf(priseCount));
                            }

                            timeTv.setText(TimerUtils.getFormatTime(data.getReplyInfo().getCreateTime()));
                            String content = data.getReplyInfo().getContent();
                            if (content != null && !content.equals("")) {
                                firstCommentTxt.setVisibility(View.VISIBLE);
                                firstCommentTxt.setRichText(content);
                            } else {
                                firstCommentTxt.setVisibility(View.GONE);
                            }
                            // The reply count label is set only when it is non-zero, so it may
                            // keep an earlier value.
                            if (data.getReplyInfo().getDetailsCount() != 0) {
                                replyNumTv.setText(String.valueOf(data.getReplyInfo().getDetailsCount()));
                            }
                            // isPraise keeps its previous value when the server sends an empty
                            // flag; only the value 1 shows the selected icon.
                            if (StringUtils.isNotEmpty(replyInfoBean.getIsPraise())) {
                                isPrise = Integer.valueOf(replyInfoBean.getIsPraise());
                                YLog.d("点赞：" + isPrise);
                            }

                            if (1 == isPrise) {
                                Drawable d = getResources().getDrawable(R.drawable.icon_praise_selected);
                                d.setBounds(0, 0, (d.getIntrinsicWidth() * 2 / 3), (d.getIntrinsicHeight() * 2 / 3));
                                priseIv.setImageDrawable(d);
                            } else {
                                Drawable d = getResources().getDrawable(R.drawable.icon_praise_gray);
                                d.setBounds(0, 0, (d.getIntrinsicWidth() * 2 / 3), (d.getIntrinsicHeight() * 2 / 3));
                                priseIv.setImageDrawable(d);
                            }

                            // Shows the top comment's images in a grid. The listener that reports
                            // a touch on an empty area returns false, and the long-press handler
                            // returns true, which consumes the long press without any action.
                            if (data.getReplyInfo().getImgList() != null) {
                                firstCommentImg.setVisibility(View.VISIBLE);
                                firstCommentImg.setOnTouchInvalidPositionListener(new AtMostGridView.OnTouchInvalidPositionListener() {
                                    @Override
                                    public boolean onTouchInvalidPosition(int motionEvent) {
                                        return false;
                                    }
                                });

                                List<ImgListBean> imgList = data.getReplyInfo().getImgList();
                                PicGridAdapter gridAdapter = new PicGridAdapter(SecondaryCommentActivity.this,
                                        imgList);
                                firstCommentImg.setAdapter(gridAdapter);
                                firstCommentImg.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                                    @Override
                                    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                                        return true;
                                    }
                                });

                            }

                            // The voice row shows the duration followed by a double-quote mark,
                            // e.g. 12 becomes 12". It is hidden when there is no URL.
                            if (!TextUtils.isEmpty(data.getReplyInfo().getVoiceUrl())) {
                                voiceLayout.setVisibility(View.VISIBLE);
                                voiceTxt.setText(data.getReplyInfo().getVoiceDuration() + "\"");
                                voiceLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Event 302 is posted before playing; the activity posts
                                        // it and does nothing else with it.
                                        VideoEvent videoEvent = new VideoEvent();
                                        videoEvent.setEvent(302);
                                        EventBus.getDefault().post(videoEvent);

                                        // When the main player reports state 1 it is paused, and
                                        // the flag is set so the completion listener resumes it
                                        // after the clip ends.
                                        if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                                            MyPlayer.getInstance(SecondaryCommentActivity.this).mPause();
                                            setbPauseByCommentListern(true);
                                        }
                                        // Any animation still running is stopped and reset to
                                        // frame 0 before the icon's drawable is taken as the new
                                        // animation.
                                        if (animPlayVoice != null) {
                                            animPlayVoice.stop();
                                            animPlayVoice.selectDrawable(0);
                                        }
                                        animPlayVoice = (AnimationDrawable) voiceImg.getDrawable();
                                        YLog.i("==voiceUrl==" + data.getReplyInfo().getVoiceUrl());
                                        playVoice(data.getReplyInfo().getVoiceUrl());

                                    }
                                });

                            } else {
                                voiceLayout.setVisibility(View.GONE);
                            }

                        }
                        // On load-more only, an empty or missing page shows the "no more data"
                        // toast; an empty refresh shows nothing.
                        if (!isRefresh) {
                            if (data.getCon() == null || data.getCon().size() == 0) {
                                YToast.shortToast(SecondaryCommentActivity.this, getResources().getString(R.string.no_more_date_to_load));
                            }
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                    }


                });
    }

    /**
     * 评论回复
     *
     * @param comment 输入内容
     */
    public void publishToServer(final String comment, final String replyUserId, final String replyName) {
        String audioName = "";
        // The audio name comes from Constants.curEntity when the current column id is "-1",
        // otherwise from Constants.curSong; it stays empty when neither applies.
        if (Constants.curEntity != null && Constants.curColumnId.equals("-1"))
            audioName = Constants.curEntity.getName();
        else if (Constants.curSong != null)
            audioName = Constants.curSong.getName();

        final String audioName2 = audioName;

        // The check uses the trimmed text, so input of only spaces shows the empty-comment toast
        // and the input keeps its text.
        if (TextUtils.isEmpty(comment.trim())) {
            YToast.shortToast(SecondaryCommentActivity.this, "评论不能为空");
            return;
        }
        inputEt.setText("");

        final String modeId = HttpClentLinkNet.providerCode;

        // The local send time is used as the createTime of the row added locally, since the
        // server's time is not read back here.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final String time = sdf.format(new Date(System.currentTimeMillis()));
        final String replyContent = (commentObj == 1 && replyInfoBean != null) ? replyInfoBean.getContent() : contentTwo;
        // Apart from the content type "3" and the ids shown, the arguments are passed empty;
        // replyCommentId is the parent and beReplyCommentId is null when answering the top
        // comment.
        new CommentApi().sendComment(SecondaryCommentActivity.this,
                "",
                "",
                "3",
                comment, correlateId,
                "",
                replyCommentId,
                replyUserId,
                replyName,
                audioName2,
                modeId,
                type,
                beReplyCommentId,
                "",
                "",
                "",
                "",
                new AppCallBack<SendCommentBean>(SecondaryCommentActivity.this) {

                    @Override
                    public void onResultOk(SendCommentBean data) {
                        super.onResultOk(data);
                        YToast.shortToast(SecondaryCommentActivity.this, data.getDes());
                        // The cursor is reset, so the next load-more starts from the first page.
                        lastId = "0";
                        lastReplyTime = "";
                        inputEt.setHint(getResources().getString(R.string.comment_first_hint));
                        // Builds the new row from the reply text, the server id from data.getId(),
                        // the current user's profile and the send time, with praise counts at 0.
                        // It is added at index 0 so it shows first, without waiting for a reload.
                        ShortAudioSecondCommentBean.ConBean con = new ShortAudioSecondCommentBean.ConBean();
                        con.setContent(comment);
                        con.setDetailsCount(0);
                        con.setPraiseCount(0);
                        con.setIshot(0);
                        con.setIsPraise(0);
                        con.setId(data.getId());
                        con.setDiscussantName(UserInfo.getBase().getNickName());
                        con.setDiscussantId(UserInfo.getBase().getAppUserId());
                        con.setDiscussantIcon(UserInfo.getBase().getUserIcon());
                        con.setCreateTime(time);
                        con.setReplyContent(replyContent);
                        con.setReplyUserName(replyName);
                        con.setReplyUserId(replyUserId);
                        con.setContentType("3");

                        secondaryCommentAdapter.getList().add(0, con);

                        secondaryCommentAdapter.isEnabled(0);

                        secondaryCommentAdapter.notifyDataSetChanged();
                        listView.smoothScrollToPosition(0);
                        // The header count adds one to the count cached at the last load, e.g. 7
                        // becomes 8. The cached bean is not updated, so a second send before a
                        // reload still shows 8.
                        if (replyInfoBean != null) {
                            replyNumTv.setText(String.valueOf(replyInfoBean.getDetailsCount() + 1));
                        }
                        if (secondaryCommentAdapter.getList().size() == 0) {
                            noCommentTv.setVisibility(View.VISIBLE);
                        } else {
                            noCommentTv.setVisibility(View.GONE);
                        }

                        // Sets the recipient choice back to the top comment after a successful
                        // send.
                        commentObj = 1;

                        //回复id 非空时  上报
                        if (!TextUtils.isEmpty(beReplyCommentId)) {
                            ReportActionEntity reportActionEntity = new ReportActionEntity();
                            reportActionEntity.setOrigin_item_id(StringUtils.isEmpty(beReplyCommentId) ? 0 : Long.parseLong(beReplyCommentId));
                            reportActionEntity.setAction_type(ReportActionType.COMMENT_REPLAY.getValue());
                            HashMap<String, Object> extra = new HashMap<>();
                            extra.put("target_user_id", data.getId());
                            reportActionEntity.setExtra(extra);
                            reportActionEntity.setItem_type(4);
                            NewBlueRecord.action(reportActionEntity);
                        }
                        beReplyCommentId = null;

                    }

                    @Override
                    public void onResultError(SendCommentBean data) {
                        super.onResultError(data);
                        YToast.shortToast(SecondaryCommentActivity.this, data.getDes());
                    }

                });
    }

    /**
     * Toggles the like on the top comment. The server's tag 1 means liked and -1 means unliked;
     * that result and the returned sum are stored on replyInfoBean, a like action is reported, and
     * then getSecondComment reloads so the header shows server values. Needs replyInfoBean, so a
     * load must have finished first.
     */
    private void sendPraise() {
        new CommentApi().sendPraise(SecondaryCommentActivity.this, String.valueOf(replyInfoBean.getId()), "0", HttpClentLinkNet.providerCode, correlateId, "", new AppCallBack<PraiseBean>(SecondaryCommentActivity.this) {
            @Override
            public void onResultOk(PraiseBean data) {
                super.onResultOk(data);
                if (data.getTag() == 1) {
                    replyInfoBean.setIsPraise(String.valueOf(1));
                } else if (data.getTag() == -1) {
                    replyInfoBean.setIsPraise(String.valueOf(0));
                }
                replyInfoBean.setPraiseCount(data.getSum());
                Map<String, Object> extra = new HashMap<>();
                //添加点赞的操作上报
                ReportActionEntity reportActionEntity = new ReportActionEntity();
                reportActionEntity.setAction_type(ReportActionType.LIKE.getValue());
                reportActionEntity.setOrigin_item_id(StringUtils.isEmpty(replyInfoBean.getId()) ? 0 : Long.parseLong(replyInfoBean.getId()));
                // Comment type "34" maps to report item type 4 and "10" to 2; the report is sent
                // only when the item type is non-zero.
                if ("34".equals(type)) {
                    reportActionEntity.setItem_type(4);
                } else if ("10".equals(type)) {
                    reportActionEntity.setItem_type(2);
                }
                // action_status is "1" only for tag 1; any other tag is reported as "0".
                extra.put("action_status", data.getTag() == 1?"1":"0");
                reportActionEntity.setExtra(extra);
                if (reportActionEntity.getItem_type() != 0) {
                    NewBlueRecord.action(reportActionEntity);
                }
                isRefresh = true;
                lastId = "0";
                lastReplyTime = "";
                getSecondComment();
            }

            @Override
            public void onResultError(PraiseBean data) {
                super.onResultError(data);
                YToast.shortToast(SecondaryCommentActivity.this, data.getDes());
            }

            @Override
            public void onNull() {
                super.onNull();
                // No data still triggers a reload, so the optimistic icon and count are replaced
                // by server state.
                getSecondComment();
            }
        });
    }

    /**
     * Plays a clip by URL. A tap on the same URL while it is still preparing (mediaState 1) is
     * ignored. Any other call resets the player, prepares the clip in the background and starts
     * both the animation and the playback once it is ready.
     */
    public void playVoice(String url) {
        if (mediaState == 1 && currentVoiceUrl.equals(url)) {
            return;
        }
        // The player is rebuilt here after stopVoice has released it.
        if (null == mediaPlayer) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            currentVoiceUrl = url;
            // reset returns the player to its idle state, which setDataSource needs when a clip
            // was loaded before.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            mediaState = 1;
            // The listeners are attached right after prepareAsync; they use animPlayVoice, which
            // the voice click handler has set before calling this method.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    animPlayVoice.start();
                    mp.start();
                    mediaState = 2;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // On completion the main player resumes only if this screen paused it, and the
                    // flag is cleared either way. A VoiceEvent is posted so the voice animation is
                    // reset.
                    mediaState = 0;
                    if (isbPauseByCommentListern()) {
                        MyPlayer.getInstance(SecondaryCommentActivity.this).play();
                    }
                    setbPauseByCommentListern(false);
                    animPlayVoice.stop();
                    animPlayVoice.selectDrawable(0);

                    VoiceEvent voiceEvent = new VoiceEvent();
                    voiceEvent.setPlayCommented(true);
                    EventBus.getDefault().post(voiceEvent);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false makes MediaPlayer call the completion listener as well, so
                    // the main player can still resume after an error.
                    mediaState = 0;
                    animPlayVoice.stop();
                    animPlayVoice.selectDrawable(0);
                    VoiceEvent voiceEvent = new VoiceEvent();
                    voiceEvent.setPlayCommented(true);
                    EventBus.getDefault().post(voiceEvent);
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mediaState = 0;
            if (isbPauseByCommentListern()) {
                MyPlayer.getInstance(SecondaryCommentActivity.this).play();
            }
            setbPauseByCommentListern(false);
            YToast.shortToast(SecondaryCommentActivity.this, "语音播放失败");
        }
    }

    private void toLogin() {
        JumpUtil.jumpLogin(this);
    }

    @Override
    public void finish() {
        stopVoice();
        super.finish();
    }

    /**
     * Stops the player if it is playing, then releases it, sets it to null, and clears the pause
     * flag. A clip that is still preparing is released as well.
     */
    public void stopVoice() {
        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying()) {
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
    }

    /**
     * Flag set when playback of the comment voice paused the main player; the completion listener
     * reads it to decide whether to resume.
     */
    public boolean isbPauseByCommentListern() {
        return bPauseByCommentListern;
    }

    public void setbPauseByCommentListern(boolean bPauseByCommentListern) {
        this.bPauseByCommentListern = bPauseByCommentListern;
    }

    private boolean bPauseByCommentListern = false;

    @Subscribe
    public void onEvent(VoiceEvent event) {
        if (event.isPlayCommented()) {
            animPlayVoice.stop();
            animPlayVoice.selectDrawable(0);
        }
    }

}
