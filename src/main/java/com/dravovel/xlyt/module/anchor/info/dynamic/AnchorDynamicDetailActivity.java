/*
 * Shows one anchor post (author, text, image grid or link card, time, praise and comment counts)
 * and lets a logged-in user praise it, comment on it or reply to a comment. initAppView binds the
 * views and calls initDate, which fetches the post through getAnchorDynamicInfo and puts a new
 * DynamicCommentFragment in place; that fragment's load callback updates the comment count. The
 * fields isPraise, praiseNum and the reply fields are shared by onClick, the server callbacks and
 * the EventBus subscribers. Events link this page to the comment list: a CommentGetFirstEvent
 * turns the input into a reply, and a DynamicCommentEvent of type 1 or a successful login reloads
 * the post.
 */
package com.dravovel.xlyt.module.anchor.info.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YTextWatcher;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.Api.dynamic.DynamicApi;
import com.dravovel.xlyt.Api.dynamic.bean.DynamicInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.common.PicMatchWidthGridAdapter;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentGetFirstEvent;
import com.dravovel.xlyt.events.DynamicCommentEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.comment.DynamicCommentFragment;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.ObservableScrollView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/*
 * 动态正文
 * */
public class AnchorDynamicDetailActivity extends AppActivity implements View.OnClickListener {

    private ImageView ivIcon;
    private TextView tvName;
    private TextView tvContent;
    private ImageView ivLinkIcon;
    private TextView tvLinkTitle;
    private TextView tvTime;
    private TextView tvCommentNum;
    private TextView tvPraiseNum;
    private EditText etComment;
    private TextView commentSendBtn;
    /**
     * Set in initDate to anchorId when the logged-in admin id equals anchorId, and otherwise to
     * the app user id.
     */
    private String discussantId;    //评论人id
    private AtMostGridView gradviewPhoto;
    private RelativeLayout rlLink;
    private View dynamicLayout;
    private LinearLayout llCommentNum;
    /**
     * Filled by the CommentGetFirstEvent subscriber and passed to sendComment; tapping the input
     * or the comment count sets this and replyUserName back to null.
     */
    private String replyUserId;
    private String replyUserName;
    /**
     * Starts as "0" and is set to "1" in initDate when the admin id matches anchorId.
     */
    private String isAnchorperson = "0";
    private TextView noCommentTxt;
    private RefreshLayout refreshLayout;
    private ObservableScrollView scrollView;
    /**
     * Set by the CommentGetFirstEvent subscriber and passed twice to sendComment; when it is
     * non-empty, a successful send also records a reply report.
     */
    private String replyCommentId;
    /**
     * Only the first initDate shows the wait dialog, because getAnchorDynamicInfo sets this to
     * false and later refreshes and reloads check it.
     */
    private boolean isFirst = true;
    /**
     * Holds 1 when the user has praised the post and 0 otherwise: it is loaded from the server,
     * flipped at once on a tap, then replaced by the praise response's tag.
     */
    private int isPraise = 0;
    /**
     * The count shown beside the praise icon; at 0 the label reads "点赞" instead of a number.
     */
    private int praiseNum = 0;
    /**
     * 动态id
     */
    private String dynamicId;
    /**
     * Read from the intent extra; it is compared with the admin id and passed to the comment
     * fragment.
     */
    private String anchorId;

    /**
     * Reads the dynamicId and anchorId extras before anything else, because initDate's fetch and
     * fragment both need them; it then binds the views, installs the listeners and makes the first
     * load.
     */
    @Override
    protected void initAppView() {
        setContentView(R.layout.activity_anchor_dymanic_detail);
        initHeader("动态正文");
        dynamicId = getIntent().getStringExtra("dynamicId");
        anchorId = getIntent().getStringExtra("anchorId");
        noCommentTxt = (TextView) findViewById(R.id.no_comment_txt);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        // Pull-to-refresh reruns the whole initDate, which fetches the post again and puts a new
        // comment fragment in place.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more fetches nothing here: it only posts a DynamicCommentEvent of type 4
                // for other subscribers and stops the animation at once. This class itself reacts
                // only to type 1.
                DynamicCommentEvent dynamicCommentEvent = new DynamicCommentEvent();
                dynamicCommentEvent.setType(4);
                EventBus.getDefault().post(dynamicCommentEvent);
                refreshLayout.finishLoadmore();
            }
        });
        scrollView = (ObservableScrollView) findViewById(R.id.scrollView);
        dynamicLayout = findViewById(R.id.dynamic_info);
        // Kept invisible until a successful fetch shows it, so an empty post layout is never
        // displayed; a deleted post finishes the activity while it is still hidden.
        scrollView.setVisibility(View.INVISIBLE);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvContent = (TextView) findViewById(R.id.tv_content);
        rlLink = (RelativeLayout) findViewById(R.id.rl_link);
        ivLinkIcon = (ImageView) findViewById(R.id.iv_link_icon);
        tvLinkTitle = (TextView) findViewById(R.id.tv_link_title);
        gradviewPhoto = (AtMostGridView) findViewById(R.id.gradview_photo);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvCommentNum = (TextView) findViewById(R.id.tv_comment_num);
        llCommentNum = (LinearLayout) findViewById(R.id.ll_comment_num);
        tvPraiseNum = (TextView) findViewById(R.id.tv_praise_num);
        etComment = (EditText) findViewById(R.id.et_input);
        commentSendBtn = (TextView) findViewById(R.id.tv_send);
        etComment.addTextChangedListener(new YTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String option = s.toString();
                // The check is not trimmed, so whitespace alone enables the send button;
                // publishToServer rejects that case with a toast after trimming.
                if (TextUtils.isEmpty(option)) {
                    commentSendBtn.setEnabled(false);
                    commentSendBtn.setTextColor(getResources().getColor(R.color.font_gray));
                } else {
                    commentSendBtn.setEnabled(true);
                    commentSendBtn.setTextColor(SkinCompatResources.getColor(AnchorDynamicDetailActivity.this, R.color.colorPrimary));
                }
            }
        });
        // The input can take focus but not focus in touch mode, so a first tap fires onClick
        // instead of opening the keyboard; onClick checks login before it allows touch focus and
        // shows the keyboard.
        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(false);
        etComment.requestFocus();
        tvPraiseNum.setOnClickListener(this);
        llCommentNum.setOnClickListener(this);
        commentSendBtn.setOnClickListener(this);
        etComment.setOnClickListener(this);
        initDate();
    }

    /**
     * Runs on first show, on pull-to-refresh and after login. The refresh and load-more indicators
     * stop right after the request is sent, not when it returns.
     */
    private void initDate() {
        if (isFirst) {
            DialogUtils.showWaitDialog(this, "加载中...");
        }
        getAnchorDynamicInfo();
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();

        // Gives focus to the post layout so the comment input does not keep it after a reload.
        dynamicLayout.setFocusable(true);
        dynamicLayout.setFocusableInTouchMode(true);
        dynamicLayout.requestFocus();

        // Example: admin id "A1" with anchorId "A1" gives discussantId "A1" and isAnchorperson
        // "1". Any other admin id, or none, gives the app user id.
        if (StringUtils.isNotEmpty(UserInfo.getBase().getAdminId())) {
            if (UserInfo.getBase().getAdminId().equals(anchorId)) {
                discussantId = anchorId;
                isAnchorperson = "1";
            } else {
                discussantId = UserInfo.getBase().getAppUserId();
            }
        } else {
            discussantId = UserInfo.getBase().getAppUserId();
        }
        // Each call puts a new fragment built from "11", anchorId and dynamicId into
        // R.id.ll_comment, so the comments reload from scratch. commitAllowingStateLoss lets this
        // run even after the state has been saved, such as when a login event arrives then,
        // without an IllegalStateException.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        DynamicCommentFragment dynamicCommentFragment = DynamicCommentFragment.getInstance("11", anchorId, dynamicId);
        dynamicCommentFragment.setListener(new DynamicCommentFragment.Listener() {
            @Override
            public void onCommentLoaded(int commentCount) {
                setCommentNum(commentCount);
            }
        });
        transaction.replace(R.id.ll_comment, dynamicCommentFragment).commitAllowingStateLoss();
    }

    /**
     * At zero, the label reads "评论" and the "暂无评论" placeholder is shown. Any other value is shown
     * as a number and hides the placeholder; for example, 3 shows "3".
     */
    private void setCommentNum(int commentCount) {
        if (commentCount == 0) {
            tvCommentNum.setText("评论");
            noCommentTxt.setVisibility(View.VISIBLE);
            noCommentTxt.setText("暂无评论");
        } else {
            tvCommentNum.setText(String.valueOf(commentCount));
            noCommentTxt.setVisibility(View.GONE);
        }
    }

    /*
    获取主播动态详情
     */
    private void getAnchorDynamicInfo() {
        // Clearing the flag here means only the first load ever shows the wait dialog.
        isFirst = false;
        String userId;
        // Guests are identified by Constants.UNIQUE_ID instead of a user id.
        if (UserInfo.isLogin()) {
            userId = UserInfo.getBase().getAppUserId();
        } else {
            userId = Constants.UNIQUE_ID;
        }
        new DynamicApi().getAnchorDynamicInfo(this, dynamicId, userId, new AppCallBack<DynamicInfoBean>(this) {
            @Override
            public void onResultOk(DynamicInfoBean dynamicInfoBean) {
                super.onResultOk(dynamicInfoBean);
                DialogUtils.dismissDialog();
                // A null object is taken to mean the post is gone: the user gets a toast and the
                // activity finishes.
                if (dynamicInfoBean.getObject() != null) {
                    final DynamicInfoBean.DynamicBean dynamicBean = dynamicInfoBean.getObject();
                    // The avatar loads only when a URL is present; otherwise ivIcon keeps its
                    // layout image.
                    if (!TextUtils.isEmpty(dynamicBean.getAnchorImg())) {
                        YPic.with(AnchorDynamicDetailActivity.this).shape(YPic.Shape.CIRCLE)
                                .into(ivIcon).resize(33, 33).load(dynamicBean.getAnchorImg());
                    }
                    scrollView.setVisibility(View.VISIBLE);
                    tvName.setText(dynamicBean.getAnchorName());
                    tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_host_logo, 0);
                    setCommentNum(dynamicBean.getCommentNum());
                    tvTime.setText(TimerUtils.getFormatTime(dynamicBean.getCreateTime()));
                    tvContent.setText(dynamicBean.getContent());
                    isPraise = dynamicBean.getIsPraise();
                    praiseNum = dynamicBean.getPraiseCount();
                    if (praiseNum == 0) {
                        tvPraiseNum.setText("点赞");
                    } else {
                        tvPraiseNum.setText(String.valueOf(praiseNum));
                    }
                    // The icon follows the server's praise flag and is drawn at two thirds of its
                    // natural size; for example, 60x60 becomes 40x40. This uses setBounds because
                    // setCompoundDrawables draws with the bounds it is given.
                    if (1 == dynamicBean.getIsPraise()) {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_praise_selected);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);//设置边界
                        tvPraiseNum.setCompoundDrawables(drawable, null, null, null);//画在左边
                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_praise_gray);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);//设置边界
                        tvPraiseNum.setCompoundDrawables(drawable, null, null, null);//画在左边
                    }

                    // Type "0" hides the link card and shows the grid when an image list exists.
                    // Type "1" shows the link card and hides the grid. Any other type leaves both
                    // as the layout sets them.
                    if ("0".equals(dynamicBean.getType())) {
                        rlLink.setVisibility(View.GONE);
                        if (dynamicBean.getImgList() != null) {
                            gradviewPhoto.setVisibility(View.VISIBLE);
                            PicMatchWidthGridAdapter adapter = new PicMatchWidthGridAdapter(AnchorDynamicDetailActivity.this, dynamicBean.getImgList());
                            gradviewPhoto.setAdapter(adapter);
                        }
                    } else if ("1".equals(dynamicBean.getType())) {
                        rlLink.setVisibility(View.VISIBLE);
                        gradviewPhoto.setVisibility(View.GONE);
                        tvLinkTitle.setText(dynamicBean.getTitle());
                        if (!TextUtils.isEmpty(dynamicBean.getCover())) {
                            YPic.with(AnchorDynamicDetailActivity.this).shape(YPic.Shape.SQUARE)
                                    .into(ivLinkIcon).resize(100, 100).load(dynamicBean.getCover());
                        }
                        // Tapping the card opens MusicHtmlActivity with the post's link URL and
                        // title under the "htmlurl" and "htmltitle" extras.
                        rlLink.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(AnchorDynamicDetailActivity.this, MusicHtmlActivity.class);
                                intent.putExtra("htmlurl", dynamicBean.getLinkUrl());
                                intent.putExtra("htmltitle", dynamicBean.getTitle());
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    YToast.shortToast(AnchorDynamicDetailActivity.this, "内容已被删除，无法查看!");
                    finish();
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
                noCommentTxt.setVisibility(View.VISIBLE);
                noCommentTxt.setText("加载失败");
                if (praiseNum == 0) {
                    tvPraiseNum.setText("点赞");
                } else {
                    tvPraiseNum.setText(String.valueOf(praiseNum));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each of the four actions needs a login; without one, the user is sent to the login page.
        switch (view.getId()) {
            // Turns on touch focus and shows the keyboard, and clears the reply fields; the
            // current hint is left as it is.
            case R.id.et_input:
                if (UserInfo.isLogin()) {
                    etComment.setFocusable(true);
                    etComment.setFocusableInTouchMode(true);
                    etComment.requestFocus();
                    InputMethodManager imm = (InputMethodManager) etComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(etComment, 0); // 显示键盘
                    replyUserId = null;
                    replyUserName = null;
                    replyCommentId = null;
                } else {
                    gotoLogin();
                }
                break;
            case R.id.ll_comment_num:
                // Same as tapping the input, but first resets the hint to the first-comment text.
                if (UserInfo.isLogin()) {
                    etComment.setHint(getResources().getString(R.string.comment_first_hint));
                    etComment.setFocusable(true);
                    etComment.setFocusableInTouchMode(true);
                    etComment.requestFocus();
                    InputMethodManager imm = (InputMethodManager) etComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(etComment, 0); // 显示键盘
                    replyUserId = null;
                    replyUserName = null;
                    replyCommentId = null;
                } else {
                    gotoLogin();
                }
                break;
            case R.id.tv_send:  //发表评论点击事件
                if (UserInfo.isLogin()) {
                    publishToServer();
                } else {
                    gotoLogin();
                }
                break;
            // The count changes on the tap, before the server replies. Example: not yet praised
            // with 5 shows 6 and the selected icon; already praised with 5 shows 4. At 0 the count
            // is not lowered and the label is not changed. sendPraise then applies the server's
            // result.
            case R.id.tv_praise_num:
                if (UserInfo.isLogin()) {
                    if (isPraise == 0) {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_praise_selected);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
                        tvPraiseNum.setCompoundDrawables(drawable, null, null, null);//画在左边
                        isPraise = 1;
                        tvPraiseNum.setText(String.valueOf(++praiseNum));
                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_praise_gray);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
                        tvPraiseNum.setCompoundDrawables(drawable, null, null, null);//画在左边
                        isPraise = 0;
                        if (praiseNum > 0) {
                            tvPraiseNum.setText(String.valueOf(--praiseNum));
                        }
                    }
                    sendPraise(this);
                } else {
                    gotoLogin();
                }
                break;
        }
    }

    /**
     * @desc 跳转到登录页面
     */
    private void gotoLogin() {
        JumpUtil.jumpLogin(this);
    }

    /**
     * 发送点赞
     *
     * @param context
     */
    private void sendPraise(Context context) {
        // The praise targets dynamicId with type "3" and the provider code, and the two remaining
        // values are empty strings.
        CommentApi commentApi = new CommentApi();
        commentApi.sendPraise(context, dynamicId, "3", HttpClentLinkNet.providerCode, "", "", new AppCallBack<PraiseBean>(context) {
            @Override
            public void onResultOk(PraiseBean praiseBean) {
                super.onResultOk(praiseBean);
                // Only rt 1 applies the server's sum and tag, which replace what the tap set; the
                // sum is shown as a number. Any other rt leaves the state from the tap.
                if (praiseBean.getRt() == 1) {
                    tvPraiseNum.setText(String.valueOf(praiseBean.getSum()));
                    if (praiseBean.getTag() == 1) {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_praise_selected);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
                        tvPraiseNum.setCompoundDrawables(drawable, null, null, null);//画在左边
                        isPraise = 1;
                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_praise_gray);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
                        tvPraiseNum.setCompoundDrawables(drawable, null, null, null);//画在左边
                        isPraise = 0;
                    }
                    praiseNum = praiseBean.getSum();

                    //发送点赞记录
                    ReportActionEntity raEntity = new ReportActionEntity();
                    raEntity.setAction_type(ReportActionType.LIKE.getValue());
                    raEntity.setOrigin_item_id(StringUtils.isEmpty(dynamicId) ? 0 : Long.parseLong(dynamicId));
                    raEntity.setItem_type(6);
                    Map<String, Object> objectMap = new HashMap<>();
                    objectMap.put("action_status", "" + isPraise);
                    raEntity.setExtra(objectMap);
                    NewBlueRecord.action(raEntity);
                }
            }

            @Override
            public void onResultError(PraiseBean praiseBean) {
                super.onResultError(praiseBean);
                // Shows the server's message as a toast; the icon and count keep the values the
                // tap gave them.
                YToast.shortToast(context, praiseBean.getDes());
            }
        });
    }

    /**
     * Clearing the text also makes the text watcher disable the send button. The hint then goes
     * back to the first-comment text and the keyboard is hidden.
     */
    private void cleanAndHide() {
        etComment.setText("");
        etComment.setHint(getResources().getString(R.string.comment_first_hint));
        replyUserId = null;
        replyUserName = null;
        replyCommentId = null;
    /*
     * 隐藏键盘
     */
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
    }

    @Subscribe
    public void onEvent(CommentGetFirstEvent commentGetFirstEvent) {
        // Builds the hint "回复  name:", using "匿名用户" when the commenter's name is empty; no login
        // check is made here.
        String name = commentGetFirstEvent.getComment().getDiscussantName();
        if (StringUtils.isNotEmpty(name)) {
            etComment.setHint("回复  " + name + ":");
        } else {
            etComment.setHint("回复  " + "匿名用户" + ":");
        }
        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(true);
        etComment.requestFocus();
        InputMethodManager imm = (InputMethodManager) etComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etComment, 0); // 显示键盘
        // The reply target is stored only after the keyboard opens; publishToServer reads these
        // three fields when it sends.
        replyUserId = commentGetFirstEvent.getComment().getDiscussantId();
        replyUserName = commentGetFirstEvent.getComment().getDiscussantName();
        replyCommentId = commentGetFirstEvent.getComment().getId();
    }

    @Subscribe
    public void onEvent(DynamicCommentEvent dynamicCommentEvent) {
        // Only type 1 reloads the post itself, not the comment fragment; the types 3 and 4 that
        // this class posts are ignored here.
        if (dynamicCommentEvent.getType() == 1) {
            getAnchorDynamicInfo();
        }
    }

    @Override
    protected void onPause() {
        // Hides the keyboard whenever the page leaves the foreground.
        super.onPause();
        //隐藏键盘
        InputMethodUtils.hide(this);
    }

    //发表评论
    public void publishToServer() {
        // The emptiness check uses trimmed text, but the text actually sent is not trimmed.
        if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
            YToast.shortToast(this, "评论不能为空");
            return;
        }
        DialogUtils.showWaitDialog(this, "正在发送...");
        // Stops repeat sends while the request is in flight; every callback makes the button
        // clickable again.
        commentSendBtn.setClickable(false);
        CommentApi comment = new CommentApi();
        // dynamicId is the target, and replyCommentId is passed in two places. "11" is the same
        // type code used to build the comment fragment.
        comment.sendComment(this, "", "", "", etComment.getText().toString(), dynamicId, null, replyCommentId, replyUserId,
                replyUserName, null, null, "11", replyCommentId, "", "", "", "", new AppCallBack<SendCommentBean>(this) {
                    @Override
                    public void onResultOk(SendCommentBean sendCommentBean) {
                        super.onResultOk(sendCommentBean);
                        DialogUtils.dismissDialog();
                        // After a successful send, the post is fetched again for fresh counts and
                        // a type 3 event is posted. The user sees the server's message, and the
                        // input is cleared and the keyboard hidden.
                        getAnchorDynamicInfo();
                        DynamicCommentEvent dynamicCommentEvent1 = new DynamicCommentEvent();
                        dynamicCommentEvent1.setType(3);
                        EventBus.getDefault().post(dynamicCommentEvent1);
                        YToast.shortToast(AnchorDynamicDetailActivity.this, sendCommentBean.getDes());
                        commentSendBtn.setClickable(true);
                        // A reply report is recorded only when a reply target is set. Its origin
                        // id is replyCommentId parsed as a long, and target_user_id holds the new
                        // comment's id from the response.
                        if (!TextUtils.isEmpty(replyCommentId)) {//回复他人评论
                            //发送回复他人评论记录
                            ReportActionEntity raEntity = new ReportActionEntity();
                            raEntity.setOrigin_item_id(StringUtils.isEmpty(replyCommentId) ? 0 : Long.parseLong(replyCommentId));
                            raEntity.setAction_type(ReportActionType.COMMENT_REPLAY.getValue());
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("target_user_id", sendCommentBean.getId());//评论id
                            raEntity.setExtra(map);
                            raEntity.setItem_type(6);
                            NewBlueRecord.action(raEntity);
                        }
                        cleanAndHide();
                    }

                    @Override
                    public void onResultError(SendCommentBean sendCommentBean) {
                        // On failure the user sees the server's message and the input is cleared
                        // anyway, so the typed text is lost.
                        super.onResultError(sendCommentBean);
                        DialogUtils.dismissDialog();
                        YToast.shortToast(AnchorDynamicDetailActivity.this, sendCommentBean.getDes());
                        cleanAndHide();
                        commentSendBtn.setClickable(true);
                    }

                    @Override
                    public void onNull() {
                        // An empty response also dismisses the dialog, clears the input and makes
                        // the button clickable again.
                        super.onNull();
                        DialogUtils.dismissDialog();
                        cleanAndHide();
                        commentSendBtn.setClickable(true);
                    }
                });
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // A successful login reruns initDate, so the praise state, the commenter identity and the
        // comment list match the new user.
        if (event.isLoginSuccess()) {
            initDate();
        }
    }
}
