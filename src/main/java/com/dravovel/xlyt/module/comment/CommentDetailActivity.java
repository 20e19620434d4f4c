/*
 * Shows one comment with its paged replies and lets the user reply to it or to a reply, like it,
 * delete it and play its voice clip. initAppView hides the content, reads id, type, userId and
 * commentType from the intent and calls getData. Each successful response replaces bean and
 * comment, and initDataView rebinds the header, appends the reply page and moves fId to the last
 * reply's id so the next load-more asks for the page after it. Pull-to-refresh and a successful
 * send reset fId to "0" and clear the list before reloading. Click handlers set the reply-target
 * fields, which publishToServer and the input hint then read. One MediaPlayer, tracked by
 * mediaState, plays clips and pauses the app's main player while a clip runs.
 */
package com.dravovel.xlyt.module.comment;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.google.gson.Gson;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YTextWatcher;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentRewordBean;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.Api.comment.SecondCommentBean;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.common.PicGridAdapter;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ActivityCommentDetailBinding;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.video.VideoEvent;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TextViewUtils;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

public class CommentDetailActivity extends AppBaseActivity<ActivityCommentDetailBinding> {


    /**
     * Built over dataList; the activity adds and clears items through getList(), so both name the
     * same reply list.
     */
    private DetailReplyAdapter adapter;
    /**
     * Holds every loaded reply page in order. initDataView appends to it and a refresh or send
     * clears it.
     */
    private List<SecondCommentBean.ConBean> dataList = new ArrayList();
    /**
     * Latest server response; the voice click reads the clip URL from it rather than from comment.
     */
    private SecondCommentBean bean;
    private String id;
    private String type;
    private String userId;
    /**
     * Top-level comment from the latest response. It is null until the first load succeeds, and
     * most click handlers dereference it.
     */
    private SecondCommentBean.ReplyInfoBean comment = null;
    /**
     * Paging cursor: "0" asks for the first page, otherwise it holds the id of the last reply
     * shown.
     */
    private String fId = "0";
    /**
     * True when the reply targets the top comment, false when it targets a reply;
     * getPrivateCommentTag picks the hint wording from it.
     */
    private boolean isFirstComment = true;  //初次评论
    private PicGridAdapter picAdapter;
    /**
     * Reply target, filled from the clicked reply in onReplyClicked and sent by publishToServer.
     */
    private String replyUserId;
    private String replyUserName;
    private String commentType;
    /**
     * Id of the reply being answered; when set, a successful send also reports an analytics
     * action.
     */
    private String beReplyCommentId;// 被回复回复id
    /**
     * Content type of what is being answered: "6" switches the hint to private-message wording,
     * and the value is sent with the reply.
     */
    private String contentType;
    /**
     * Animation of the voice icon. It is replaced on each voice click, started in onPrepared and
     * reset to frame 0 on completion or error.
     */
    private AnimationDrawable animPlayVoice;
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * A value of 1 lets playVoice ignore repeat taps on the same URL while it is still preparing.
     */
    private int mediaState = 0;//0:stop; 1:preparing; 2:playing
    private String currentVoiceUrl = "";
    /**
     * Set only when the app's main player was playing and got paused for a clip, so completion
     * resumes only playback this screen stopped.
     */
    private boolean bPauseByCommentListen = false;

    @Override
    protected void initAppView() {
        // Everything starts hidden and getData shows the parts only after data arrives, so an
        // empty layout is never displayed.
        vb.includeItem.commentDividerLine.setVisibility(View.GONE);
        vb.includeItem.commentListView.setVisibility(View.GONE);
        vb.includeItem.moreTxt.setVisibility(View.GONE);
        vb.includeItem.voiceLayout.setVisibility(View.GONE);
        vb.includeItem.contentTxt.setVisibility(View.VISIBLE);
        vb.contentLayout.setVisibility(View.GONE);
        vb.scrollView.setVisibility(View.GONE);
        vb.replyLayout.rootLayout.setVisibility(View.GONE);

        // setCompoundDrawables uses the drawable's own bounds, so they must be set first; here
        // they are a fixed 48x48 pixels.
        Drawable drawableLeft = ViewUtil.tintGray(getResources().getDrawable(R.drawable.ic_comment));
        drawableLeft.setBounds(0, 0, 48, 48);
        vb.includeItem.commentTxt.setCompoundDrawables(drawableLeft, null, null, null);

        initHeader("评论详情");
        initAdapter();
        initRefresh();
        vb.scrollView.smoothScrollBy(0, 0);

        // Every getData callback dismisses this dialog, whether data came back or not.
        DialogUtils.showWaitDialog(this, "正在加载...");


        // These extras must be read before getData, because the request sends id, type and userId;
        // sendPraise later sends commentType.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        userId = getIntent().getStringExtra("userId");
        commentType = getIntent().getStringExtra("commentType");
        InputMethodUtils.hide(this);

        getData();
    }

    private void initAdapter() {
        adapter = new DetailReplyAdapter(this, dataList, new DetailReplyAdapter.Listener() {
            @Override
            public void onReplyClicked(SecondCommentBean.ConBean item) {
                // Switches to reply-to-reply mode: the next send targets this reply's author and
                // id, and the hint becomes a reply hint.
                replyUserId = item.getDiscussantId();
                replyUserName = item.getDiscussantName();
                beReplyCommentId = item.getId() + "";
                contentType = item.getContentType();
                isFirstComment = false;
                showInputLayout(item.getDiscussantName(), true);
            }

            @Override
            public void onDelete() {
                // The adapter handles the removed row; here only the top comment's reply count is
                // lowered and shown again.
                comment.setDetailsCount(comment.getDetailsCount() - 1);
                vb.includeItem.commentTxt.setText(String.valueOf(comment.getDetailsCount()));
            }
        });
        vb.listView.setAdapter(adapter);
    }

    private void initRefresh() {

        vb.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The cursor is reset and the list cleared before reloading, so the first page is
                // not added after the old items.
                fId = "0";
                adapter.getList().clear();
                adapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // fId is kept as is, so the server returns the page after the last reply already
                // shown.
                getData();
            }
        });
    }

    private void getData() {
        CommentApi api = new CommentApi();
        api.getSecondCommentList(this, id, String.valueOf(type),
                userId, fId, new AppCallBack<SecondCommentBean>(this) {
                    @Override
                    public void onResultOk(SecondCommentBean data) {
                        super.onResultOk(data);
                        DialogUtils.dismissDialog();
                        // Both finish calls are made because one callback serves pull-to-refresh
                        // and load-more alike.
                        vb.refreshLayout.finishRefreshing();
                        vb.refreshLayout.finishLoadmore();

                        // A null response leaves contentLayout and the rest hidden.
                        if (data != null) {
                            vb.contentLayout.setVisibility(View.VISIBLE);

                            bean = data;
                            comment = bean.getReplyInfo();
                            // initDataView runs on every page, including load-more, so the header
                            // is rebound and listeners are set again each time.
                            if (comment != null) {
                                vb.scrollView.setVisibility(View.VISIBLE);
                                vb.replyLayout.rootLayout.setVisibility(View.VISIBLE);

                                initDataView();
                            } else {
                                // A response without replyInfo means the comment is gone, so the
                                // screen closes.
                                YToast.shortToast(CommentDetailActivity.this, "内容已被删除，无法查看!");
                                finish();
                            }

                            // Example: fId "0" with an empty page shows nothing, while fId "123"
                            // with an empty page shows the no-more-data toast. initDataView has
                            // already moved fId when the page was not empty.
                            boolean bNoMorePlayer = !"0".equals(fId) && (bean.getCon() == null || bean.getCon().size() == 0);
                            if (bNoMorePlayer) {
                                YToast.shortToast(CommentDetailActivity.this, getResources().getString(R.string.no_more_date_to_load));
                            }
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();

                        DialogUtils.dismissDialog();
                        vb.refreshLayout.finishRefreshing();
                        vb.refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onResultError(SecondCommentBean data) {
                        super.onResultError(data);
                        DialogUtils.dismissDialog();
                        vb.refreshLayout.finishRefreshing();
                        vb.refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();
                        DialogUtils.dismissDialog();
                        vb.refreshLayout.finishRefreshing();
                        vb.refreshLayout.finishLoadmore();
                    }
                });
    }

    private void initDataView() {
        // Resets the reply mode to the comment's own type. Passing false sets the hint without
        // opening the keyboard.
        contentType = comment.getContentType();
        showInputLayout(comment.getDiscussantName(), false);

        YPic.with(this).into(vb.includeItem.headImg).resize(30, 30).shape(YPic.Shape.CIRCLE).load(comment.getDiscussantIcon());
        vb.includeItem.nameTxt.setText(comment.getDiscussantName());
        // The presenter badge is only ever shown here, never hidden again.
        if (UserInfo.isPresenter(comment.getIsPresenter())) {
            vb.includeItem.logoImg.setVisibility(View.VISIBLE);
        }

        // Type "5" content is a JSON string parsed into CommentRewordBean and shown as HTML: the
        // reward text, then an optional icon, then " X count" in red. deleteTxt is hidden here,
        // but the canDelete check further down can show it again.
        if (comment.getContentType() != null && comment.getContentType().equals("5")) {
            vb.includeItem.deleteTxt.setVisibility(View.GONE);

            String jsonString = comment.getContent();
            Gson gson = new Gson();
            CommentRewordBean ev = gson.fromJson(jsonString, CommentRewordBean.class);
            String content = "";
            if (!TextUtils.isEmpty(ev.getPresentIcon())) {
                content = ev.getRewardInfo() + "<img src=\"" + ev.getPresentIcon() + "\"><font  color=\"#f42341\" > <big> X " + ev.getPresentNum() + "</big></font>";
            } else {
                content = ev.getRewardInfo() + "<font  color=\"#f42341\" > <big> X " + ev.getPresentNum() + "</big></font>";
            }
            vb.includeItem.contentTxt.setRichText(content);
        } else if (comment.getContentType() != null && comment.getContentType().equals("6")) {
            // Type "6" content gets an inline image tag put before the text, and TextViewUtils
            // renders it.
            String strInfo = "<img src='" + R.drawable.anchor_comment_voice + "'/>&nbsp;" + comment.getContent();
            TextViewUtils.showImageInTextView(CommentDetailActivity.this, vb.includeItem.contentTxt, strInfo);
        } else {
            vb.includeItem.contentTxt.setText(comment.getContent());
        }
        // The photo grid is shown only when the comment has images.
        if (comment.getImgList() != null && comment.getImgList().size() > 0) {
            picAdapter = new PicGridAdapter(this, comment.getImgList());
            vb.includeItem.photoGridview.setVisibility(View.VISIBLE);
            vb.includeItem.photoGridview.setAdapter(picAdapter);
        }
        vb.includeItem.timeTxt.setText(TimerUtils.getFormatTime(comment.getCreateTime()));
        vb.includeItem.commentTxt.setText(String.valueOf(comment.getDetailsCount()));

        // A count of zero shows a placeholder label instead of "0".
        if (comment.getPraiseCount() == 0) {
            vb.includeItem.goodTxt.setText("点赞");
        } else {
            vb.includeItem.goodTxt.setText(String.valueOf(comment.getPraiseCount()));
        }
        if (UserInfo.isPraise(comment.getIsPraise())) {
            Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_praise_selected);
            // Integer math scales the icon to two thirds: 36x36 becomes 24x24, and 40 becomes 26.
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth() * 2 / 3, drawableLeft.getIntrinsicHeight() * 2 / 3);
            vb.includeItem.goodTxt.setCompoundDrawables(drawableLeft, null, null, null);
        } else {
            Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_praise_gray);
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth() * 2 / 3, drawableLeft.getIntrinsicHeight() * 2 / 3);
            vb.includeItem.goodTxt.setCompoundDrawables(drawableLeft, null, null, null);
        }
        vb.includeItem.goodTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfo.isLogin()) {
                    sendPraise();
                } else {
                    JumpUtil.jumpLogin(CommentDetailActivity.this);
                }
            }
        });
        if (UserInfo.canDelete(comment.getDiscussantId(), comment.getIsPresenter())) {
            vb.includeItem.deleteTxt.setVisibility(View.VISIBLE);
            vb.includeItem.deleteTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "1" is the reply level passed when deleting the top-level comment itself.
                    deleteComment(comment.getId(), "1");

                }
            });
        }
        if (!TextUtils.isEmpty(comment.getVoiceUrl())) {
            vb.includeItem.voiceLayout.setVisibility(View.VISIBLE);
            // Shows the duration followed by a double-quote mark, the seconds sign.
            vb.includeItem.voiceTxt.setText(comment.getVoiceDuration() + " \"");
            vb.includeItem.voiceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts event 302 on EventBus before playback starts, for any subscriber
                    // elsewhere.
                    VideoEvent event = new VideoEvent();
                    event.setEvent(302);
                    EventBus.getDefault().post(event);

                    // Pauses the main player only when the service exists and reports state 1, and
                    // remembers it so onCompletion can resume it.
                    if (XlPlayerService.instance != null) {
                        int playState = XlPlayerService.instance.getState();
                        if (playState == PlayerConstant.PLAY_STATUS_ON) {
                            MyPlayer.getInstance(CommentDetailActivity.this).mPause();
                            bPauseByCommentListen = true;
                        }
                    }
                    YLog.i("==voiceUrl==" + bean.getReplyInfo().getVoiceUrl());
                    // The previous animation is stopped and reset to its first frame before the
                    // icon's drawable is taken again.
                    if (animPlayVoice != null) {
                        animPlayVoice.stop();
                        animPlayVoice.selectDrawable(0);
                    }
                    animPlayVoice = (AnimationDrawable) vb.includeItem.voiceImg.getDrawable();
                    playVoice(bean.getReplyInfo().getVoiceUrl());
                }
            });
        } else {
            vb.includeItem.voiceLayout.setVisibility(View.GONE);
        }
        vb.includeItem.commentTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replying to the top comment: clears the reply-to-reply mode, restores its
                // content type and opens the keyboard.
                isFirstComment = true;
                replyUserId = null;
                beReplyCommentId = null;
                contentType = comment.getContentType();
                showInputLayout(comment.getDiscussantName(), true);
            }
        });


        vb.replyLayout.etInput.addTextChangedListener(new YTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled for any non-empty text; text of only spaces is still refused
                // when clicked, because of the trim check.
                if (TextUtils.isEmpty(s.toString())) {
                    vb.replyLayout.tvSend.setEnabled(false);
                    vb.replyLayout.tvSend.setTextColor(getResources().getColor(R.color.font_gray));
                } else {
                    vb.replyLayout.tvSend.setEnabled(true);
                    vb.replyLayout.tvSend.setTextColor(SkinCompatResources.getColor(CommentDetailActivity.this, R.color.colorPrimary));
                }
            }
        });
        vb.replyLayout.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfo.isLogin()) {
                    if (!TextUtils.isEmpty(vb.replyLayout.etInput.getText().toString().trim())) {
                        // Made unclickable until the send's answer or failure gives it back, so a
                        // second tap cannot send the same reply twice.
                        vb.replyLayout.tvSend.setClickable(false);
                        publishToServer();
                    } else {
                        YToast.shortToast(CommentDetailActivity.this, "评论不能为空");
                    }
                } else {
                    JumpUtil.jumpLogin(CommentDetailActivity.this);
                }

            }
        });


        // Appends the new page and moves the cursor to the last reply's id. An empty page leaves
        // fId unchanged.
        if (bean.getCon() != null && bean.getCon().size() > 0) {
            adapter.getList().addAll(bean.getCon());
            adapter.notifyDataSetChanged();
            fId = String.valueOf(adapter.getLastItem().getId());
        }
    }

    /**
     * Asks for confirmation before deleting. On success it posts CommentRefreshEvent type 0 so
     * other screens can reload, then closes; on failure it shows the server's description.
     */
    private void deleteComment(String replyId, String replyLevel) {
        DialogShow.dialogShow(CommentDetailActivity.this, getString(R.string.comment_confirm_delete), "", getString(R.string.confirm_delete_btn), getString(R.string.confirm_cancel_btn), new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {
                CommentApi api = new CommentApi();
                // The acting user id depends on whether the comment's author is a presenter.
                api.removeReply(CommentDetailActivity.this, replyId, replyLevel, UserInfo.getUserIdByIsHost(comment.getIsPresenter()), null, new AppCallBack<AppBaseBean>(CommentDetailActivity.this) {
                    @Override
                    public void onResultError(AppBaseBean data) {
                        super.onResultError(data);
                        YToast.shortToast(CommentDetailActivity.this, data.getDes());
                    }

                    @Override
                    public void onResultOk(AppBaseBean data) {
                        super.onResultOk(data);
                        CommentRefreshEvent event = new CommentRefreshEvent();
                        event.setType(0);
                        EventBus.getDefault().post(event);
                        finish();
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Sends the input text against the top comment, using its author, correlate id, id and type
     * plus the current reply target. Lines that follow reset the mode and reload from the first
     * page so the new reply appears.
     */
    public void publishToServer() {
        CommentApi api = new CommentApi();
        api.sendComment(this, comment.getDiscussantId(), "", contentType,
                vb.replyLayout.etInput.getText().toString(), comment.getCorrelateId(), null, comment.getId(), replyUserId, replyUserName, "", HttpClentLinkNet.providerCode, String.valueOf(comment.getType()), beReplyCommentId
                , "", "", "", "", new AppCallBack<SendCommentBean>(this) {
                    @Override
                    public void onResultOk(SendCommentBean data) {
                        super.onResultOk(data);
                        YToast.shortToast(CommentDetailActivity.this, data.getDes());
                        InputMethodUtils.hide(CommentDetailActivity.this);


                        // Back to replying to the top comment, with its hint and without the
                        // keyboard.
                        isFirstComment = true;
                        contentType = comment.getContentType();
                        showInputLayout(comment.getDiscussantName(), false);

                        // replyUserName and the input are cleared here; replyUserId and
                        // beReplyCommentId are cleared after the report below.
                        replyUserName = "";
                        vb.replyLayout.etInput.setText("");
                        // Reloads from the first page because a new reply may land anywhere in the
                        // server's order.
                        fId = "0";
                        adapter.getList().clear();
                        adapter.notifyDataSetChanged();
                        getData();

                        comment.setDetailsCount(comment.getDetailsCount() + 1);

                        vb.replyLayout.tvSend.setClickable(true);


                        // Analytics are reported only when the send answered a reply; the answered
                        // reply's id becomes the origin item id.
                        if (!TextUtils.isEmpty(beReplyCommentId)) {
                            ReportActionEntity entity = new ReportActionEntity();
                            entity.setOrigin_item_id(StringUtils.isEmpty(beReplyCommentId) ? 0L : Long.parseLong(beReplyCommentId));
                            entity.setAction_type(ReportActionType.COMMENT_REPLAY.getValue());
                            HashMap<String, Object> extra = new HashMap<>();
                            // The id in the send response goes into the extra map under
                            // target_user_id.
                            extra.put("target_user_id", data.getId());
                            entity.setExtra(extra);
                            // item type by comment source type; unknown types are not reported
                            if ("1".equals(type)) {
                                entity.setItem_type(1);
                            } else if ("9".equals(type) || "10".equals(type)) {
                                entity.setItem_type(2);
                            } else if ("3".equals(type) || "34".equals(type)) {
                                entity.setItem_type(4);
                            } else if ("8".equals(type)) {
                                entity.setItem_type(5);
                            }
                            if (entity.getItem_type() != 0) {
                                NewBlueRecord.action(entity);
                            }
                        }
                        replyUserId = null;
                        beReplyCommentId = null;
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        // With no usable response the send button is given back, so the user can
                        // try again.
                        vb.replyLayout.tvSend.setClickable(true);
                    }

                    @Override
                    public void onResultError(SendCommentBean data) {
                        super.onResultError(data);
                        vb.replyLayout.tvSend.setClickable(true);
                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();
                        vb.replyLayout.tvSend.setClickable(true);
                    }
                });
    }

    /**
     * Updates the screen before the request: the icon and stored count flip at once, then the
     * server's tag and sum overwrite them. Example: liked with count 1 turns gray with count 0 and
     * shows the placeholder label. The comment's isPraise flag is not changed here.
     */
    private void sendPraise() {
        if (UserInfo.isPraise(comment.getIsPraise())) {
            Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_praise_gray);
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth() * 2 / 3, drawableLeft.getIntrinsicHeight() * 2 / 3);
            vb.includeItem.goodTxt.setCompoundDrawables(drawableLeft, null, null, null);
            // Keeps the stored count from going below zero.
            if (comment.getPraiseCount() > 0) {
                comment.setPraiseCount(comment.getPraiseCount() - 1);
            }
        } else {
            Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_praise_selected);
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth() * 2 / 3, drawableLeft.getIntrinsicHeight() * 2 / 3);
            vb.includeItem.goodTxt.setCompoundDrawables(drawableLeft, null, null, null);
            comment.setPraiseCount(comment.getPraiseCount() + 1);

        }
        if (comment.getPraiseCount() == 0) {
            vb.includeItem.goodTxt.setText("点赞");
        }

        CommentApi api = new CommentApi();
        api.sendPraise(CommentDetailActivity.this, String.valueOf(comment.getId()), "0", HttpClentLinkNet.providerCode, "", commentType, new AppCallBack<PraiseBean>(this) {
            @Override
            public void onResultOk(PraiseBean data) {
                super.onResultOk(data);
                // Tag 1 means liked and -1 means not liked; any other tag keeps the icon set
                // above.
                if (data.getTag() == 1) {
                    Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_praise_selected);
                    drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth() * 2 / 3, drawableLeft.getIntrinsicHeight() * 2 / 3);
                    vb.includeItem.goodTxt.setCompoundDrawables(drawableLeft, null, null, null);
                } else if (data.getTag() == -1) {
                    Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_praise_gray);
                    drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth() * 2 / 3, drawableLeft.getIntrinsicHeight() * 2 / 3);
                    vb.includeItem.goodTxt.setCompoundDrawables(drawableLeft, null, null, null);
                }
                // The server's sum replaces whatever count was shown before.
                if (data.getSum() == 0) {
                    vb.includeItem.goodTxt.setText("点赞");
                } else {
                    vb.includeItem.goodTxt.setText(String.valueOf(data.getSum()));
                }
            }

            @Override
            public void onResultError(PraiseBean data) {
                super.onResultError(data);
                YToast.shortToast(CommentDetailActivity.this, data.getDes());
            }
        });
    }

    /**
     * Sets the hint for the current reply mode and uses a placeholder name when the name is empty.
     * With isFocus it also focuses the field and opens the keyboard.
     */
    private void showInputLayout(String discussantName, boolean isFocus) {
        if (StringUtils.isNotEmpty(discussantName)) {
            vb.replyLayout.etInput.setHint(getPrivateCommentTag(discussantName));
        } else {
            vb.replyLayout.etInput.setHint(getPrivateCommentTag("匿名用户"));
        }
        if (isFocus) {
            vb.replyLayout.etInput.setFocusable(true);
            vb.replyLayout.etInput.setFocusableInTouchMode(true);
            vb.replyLayout.etInput.requestFocus();
            InputMethodUtils.show(this, vb.replyLayout.etInput);
        }
    }

    /**
     * Four hint forms come from isFirstComment and contentType. Example: false with "6" and name A
     * gives "私信回复A:", while false with any other type gives "回复：A".
     */
    private String getPrivateCommentTag(String discussantName) {
        if (isFirstComment) {
            if (contentType != null && contentType.equals("6")) {
                return "私信" + discussantName + ":";
            } else {
                return getResources().getString(R.string.comment_first_hint);
            }
        } else {
            if (contentType != null && contentType.equals("6")) {
                return "私信" + "回复" + discussantName + ":";
            } else {
                return "回复：" + discussantName;
            }
        }
    }

    /**
     * Repeat taps on the same URL while it is still preparing are ignored. Any other call, even
     * during playback, resets the player and prepares the new URL.
     */
    private void playVoice(String voiceUrl) {
        if (mediaState == 1 && currentVoiceUrl.equals(voiceUrl)) {//正在准备
            return;
        }

        // The player can be null after onDestroy has released it.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }


        try {
            currentVoiceUrl = voiceUrl;
            mediaPlayer.reset();
            mediaPlayer.setDataSource(voiceUrl);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();//准备播放
            mediaState = 1;
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Starts the icon animation and playback only after async preparation
                    // finishes.
                    animPlayVoice.start();
                    mediaPlayer.start();
                    mediaState = 2;
                }
            });
            //播放完成
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaState = 0;
                    // Resumes the main player only if this screen paused it, then clears the flag.
                    if (bPauseByCommentListen) {
                        MyPlayer.getInstance(CommentDetailActivity.this).play();
                    }
                    bPauseByCommentListen = false;
                    animPlayVoice.stop();
                    animPlayVoice.selectDrawable(0);

                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    mediaState = 0;
                    animPlayVoice.stop();
                    animPlayVoice.selectDrawable(0);
                    // Returning false makes MediaPlayer call the completion listener too, so an
                    // error also resumes a paused main player.
                    return false;
                }
            });
        } catch (Exception e) {
            // If setDataSource or prepareAsync throws, the exception is only logged and mediaState
            // is not set to 1.
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released when the activity is destroyed, and stopped first if it is
        // still playing.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            mediaState = 0;
            bPauseByCommentListen = false;
        }
    }
}
