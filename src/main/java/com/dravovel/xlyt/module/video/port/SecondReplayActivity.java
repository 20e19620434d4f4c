/*
 * Screen for typing a reply to a comment and sending it to the server. Intent extras read in
 * initView set the reply target, the comment type and the hint, and a text watcher keeps the send
 * button off while the input is empty. Tapping send checks login and then calls publishToServer.
 * On a successful reply it posts EventBus refresh events chosen by the comment type, may record a
 * reply action, hides the keyboard and closes. Tapping the blank area closes it without sending.
 */
package com.dravovel.xlyt.module.video.port;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YTextWatcher;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragmentActivity;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentNumUpdateEvent;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.events.DynamicCommentEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

/**
 * Describe:二级回复
 */
public class SecondReplayActivity extends AppFragmentActivity implements View.OnClickListener {

    private ImageView ivWriteComment;
    private EditText etInput;
    private TextView tvSend;
    private LinearLayout llInputBottom;
    private View blankView;
    private LinearLayout llContent;
    /**
     * Defaults to 1. A value of 2 makes onClick reply to the second user pair instead of
     * replyUserId/replyUserName.
     */
    private int commentObj = 1;
    private String correlateId;
    private String replyCommentId;
    private String replyUserId;
    private String replyUserName;
    private String beReplyCommentId;
    /**
     * Second reply target pair. It is null unless passed in the intent, and is only used when
     * commentObj is 2.
     */
    private String replyUserIdTwo = null;
    private String replyUserNameTwo = null;
    private String hint = "";
    /**
     * Comment type string. It is passed to sendComment and also picks which events are posted and
     * which report item type is used.
     */
    private String type;
    /**
     * Not used here except to be forwarded in CommentNumUpdateEvent.
     */
    private int videoShowType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_replay);
        initView();
    }

    /**
     * Binds the views, opens the keyboard, makes the window full width with the bottom-dialog
     * animation, then copies all intent extras into fields. String extras that are missing come
     * back as null. Missing int extras fall back to 1 and 0.
     */
    private void initView() {
        ivWriteComment = this.findViewById(R.id.ivWriteComment);
        etInput = this.findViewById(R.id.etInput);
        tvSend = this.findViewById(R.id.tvSend);
        llInputBottom = this.findViewById(R.id.llInputBottom);
        blankView = this.findViewById(R.id.blankView);
        llContent = (LinearLayout) this.findViewById(R.id.llContent);
        findViewById(R.id.tvSend).setOnClickListener(this);
        findViewById(R.id.blankView).setOnClickListener(this);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etInput, InputMethodManager.SHOW_FORCED);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.BottomDialogAnimation;
        getWindow().setAttributes(params);

        hint = getIntent().getStringExtra("hint");
        commentObj = getIntent().getIntExtra("commentObj", 1);
        correlateId = getIntent().getStringExtra("correlateId");
        replyCommentId = getIntent().getStringExtra("replyCommentId");
        replyUserId = getIntent().getStringExtra("replyUserId");
        replyUserName = getIntent().getStringExtra("replyUserName");
        beReplyCommentId = getIntent().getStringExtra("beReplyCommentId");
        replyUserNameTwo = getIntent().getStringExtra("replyUserNameTwo");
        replyUserIdTwo = getIntent().getStringExtra("replyUserIdTwo");
        type = getIntent().getStringExtra("type");
        videoShowType = getIntent().getIntExtra("videoShowType", 0);

        etInput.setHint(hint);
        // Disables the send button and greys its text while the input is empty. A whitespace-only
        // input still enables it, and publishToServer rejects that case later.
        etInput.addTextChangedListener(new YTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvSend.setEnabled(false);
                    tvSend.setTextColor(getResources().getColor(R.color.font_gray));
                } else {
                    tvSend.setEnabled(true);
                    tvSend.setTextColor(SkinCompatResources.getColor(SecondReplayActivity.this,
                            R.color.colorPrimary));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.blankView:
                InputMethodUtils.hide(this);
                this.finish();
                break;
            case R.id.tvSend:
                if (UserInfo.isLogin()) {
                    // Overwrites the primary target fields rather than using locals, so any later
                    // send from this screen also goes to the second pair.
                    if (commentObj == 2) {
                        replyUserId = replyUserIdTwo;
                        replyUserName = replyUserNameTwo;
                    }
                    publishToServer(etInput.getText().toString(), replyUserId, replyUserName);
                } else {
                    toLogin();
                }
                // Runs whether the user is logged in or not.
                ivWriteComment.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Works out an entity name from the shared Constants state, rejects blank content, and sends
     * the reply with correlateId, replyCommentId, beReplyCommentId and type. The result is handled
     * in the callback.
     */
    public void publishToServer(String content, String userId, String name) {
        String entityName = "";
        // The current entity's name is used only when the current column id is "-1". Otherwise the
        // current song's name is used if there is one, and if neither applies the name stays "".
        if (Constants.curEntity != null && Constants.curColumnId.equals("-1")) {
            entityName = Constants.curEntity.getName();
        } else if (Constants.curSong != null) {
            entityName = Constants.curSong.getName();
        }
        // Trims before testing, so an input of "   " shows the empty-comment toast and no request
        // is made.
        if (TextUtils.isEmpty(content.trim())) {
            YToast.shortToast(this, "评论不能为空");
            return;
        }
        // The input is cleared before the request goes out, so it is empty whichever callback
        // runs.
        etInput.setText("");
        new CommentApi().sendComment(this, "", "", "3", content, correlateId, "", replyCommentId, userId, name,
                entityName, HttpClentLinkNet.providerCode, type, beReplyCommentId, "", "", "", "",
                new AppCallBack<SendCommentBean>(this) {
                    @Override
                    public void onResultOk(SendCommentBean sendCommentBean) {
                        super.onResultOk(sendCommentBean);
                        YToast.shortToast(SecondReplayActivity.this, sendCommentBean.getDes());
                        //刷新二级评论列表
                        SecondCommentRefreshEvent event = new SecondCommentRefreshEvent();
                        EventBus.getDefault().post(event);
                        // Type "10" also posts a comment-count update carrying the server's total
                        // and a comment-list refresh. Type "12" posts a dynamic-comment event with
                        // type 3. Any other type only gets the second-level refresh posted above.
                        if ("10".equals(type)) {
                            CommentNumUpdateEvent commentNumUpdateEvent = new CommentNumUpdateEvent();
                            commentNumUpdateEvent.setAction(0);
                            commentNumUpdateEvent.setCommentType(type);
                            commentNumUpdateEvent.setVideoShowType(videoShowType);
                            commentNumUpdateEvent.setTotalCount(sendCommentBean.getTotalCount());
                            EventBus.getDefault().post(commentNumUpdateEvent);

                            CommentRefreshEvent commentRefreshEvent = new CommentRefreshEvent();
                            commentRefreshEvent.setType(0);
                            commentRefreshEvent.setCommentType(type);
                            EventBus.getDefault().post(commentRefreshEvent);
                        } else if ("12".equals(type)) {
                            DynamicCommentEvent dynamicCommentEvent = new DynamicCommentEvent();
                            dynamicCommentEvent.setType(3);
                            EventBus.getDefault().post(dynamicCommentEvent);
                        }
                        // An action is reported only when this reply targets an existing comment
                        // id. That id must parse as a long.
                        if (!TextUtils.isEmpty(beReplyCommentId)) {
                            ReportActionEntity reportActionEntity = new ReportActionEntity();
                            reportActionEntity.setOrigin_item_id(
                                    StringUtils.isEmpty(beReplyCommentId) ? 0 : Long.parseLong(beReplyCommentId));
                            reportActionEntity.setAction_type(ReportActionType.COMMENT_REPLAY.getValue());
                            HashMap<String, Object> extra = new HashMap<>();
                            extra.put("target_user_id", sendCommentBean.getId());
                            reportActionEntity.setExtra(extra);
                            // Maps the comment type to a report item type: "1" gives 1, "9" or
                            // "10" gives 2, "3" or "34" gives 4, and "8" gives 5. For example,
                            // type "10" gives item type 2. Other types leave the entity's item
                            // type untouched.
                            boolean isActScene = "9".equals(type) || "10".equals(type);
                            if ("1".equals(type)) {
                                reportActionEntity.setItem_type(1);
                            } else if (isActScene) {
                                reportActionEntity.setItem_type(2);
                            } else if ("3".equals(type) || "34".equals(type)) {
                                reportActionEntity.setItem_type(4);
                            } else if ("8".equals(type)) {
                                reportActionEntity.setItem_type(5);
                            }
                            // The action is recorded only when a non-zero item type was set.
                            if (reportActionEntity.getItem_type() != 0) {
                                NewBlueRecord.action(reportActionEntity);
                            }
                        }

                        // The keyboard is hidden and the screen closed only on success. On an
                        // error only the server's message is shown and the screen stays open.
                        InputMethodUtils.hide(SecondReplayActivity.this);
                        finish();
                    }

                    @Override
                    public void onResultError(SendCommentBean sendCommentBean) {
                        super.onResultError(sendCommentBean);
                        YToast.shortToast(SecondReplayActivity.this, sendCommentBean.getDes());
                    }
                });
    }

    /**
     * Opens the login screen and closes this one, so the reply has to be started again after
     * logging in.
     */
    private void toLogin() {
        JumpUtil.jumpLogin(this);
        finish();
    }
}
