/*
 * Shows one anchor's dynamic post (author, text, image grid or link card, praise and comment
 * counts) and hosts a comment list fragment with an input for posting comments or replies. Every
 * resume and every pull-down runs initDate, which works out who is commenting, puts a new
 * DynamicCommentFragment in place and reloads the post through DynamicApi. EventBus links the
 * screen and the comment list. A CommentGetFirstEvent switches the input into reply mode, and a
 * DynamicCommentEvent of type 1 reloads the post. This screen posts type 4 on pull-up and type 3
 * after a comment is sent. Comment, praise and send taps first check the global login flags and
 * otherwise open LoginActivity.
 */
package com.dravovel.xlyt.module.radio.anchor;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.Api.dynamic.DynamicApi;
import com.dravovel.xlyt.Api.dynamic.bean.DynamicInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.face.EmojiEditText;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentGetFirstEvent;
import com.dravovel.xlyt.events.DynamicCommentEvent;
import com.dravovel.xlyt.module.bigimage.BigImageActivity;
import com.dravovel.xlyt.module.musichtml.MusicHtmlActivity;
import com.dravovel.xlyt.module.play.comment.DynamicCommentFragment;
import com.dravovel.xlyt.module.play.comment.GridPicAdapter;
import com.dravovel.xlyt.module.play.reply.MyRectangleView;
import com.dravovel.xlyt.module.user.login.LoginActivity;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.ObservableScrollView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AnchorDynamicDetailActivity extends CActivity implements View.OnClickListener {

    /*动态id*/
    private String dynamicId;
    /*主播id*/
    private String anchorId;
    /*空白*/
    private TextView noCommentTxt;

    //头像
    private ImageView ivIcon;
    //名字
    private TextView tvName;
    //描述
    private TextView tvContent;
    //链接布局
    private RelativeLayout rlLink;
    //连接带图标
    private ImageView ivLinkIcon;
    //链接标题
    private TextView tvLinkTitle;
    //图片Grid
    private AtMostGridView gradviewPhoto;
    //发布时间
    private TextView tvTime;
    //删除
    private TextView tvDelete;
    //评论数
    private TextView tvCommentNum;
    //点赞数
    private TextView tvPraiseNum;

    private PtrClassicFrameLayout ptrFrameLayout; // 下拉刷新布局
    /**
     * Scroll container for the post. The pull handlers test this view, not the frame's content
     * view, to decide whether a pull can start. It stays invisible until a post has loaded.
     */
    private ObservableScrollView scrollView;

    /**
     * Input for comment text. It starts focusable but not focusable in touch mode, so a tap
     * reaches onClick rather than raising the keyboard.
     */
    private EmojiEditText etComment;

    /**
     * Custom send button whose label and colours are set in code rather than in the layout.
     */
    private MyRectangleView commentSendBtn;

    //默认不是回复别人的评论
    private String replyUserId;
    /**
     * Set together with replyUserId from a CommentGetFirstEvent and reset to null when the input
     * or the comment count is tapped. Both null means the next send is a top-level comment, not a
     * reply.
     */
    private String replyUserName;

    /**
     * Filled by initDate. It is anchorId when the logged-in user is this post's anchor, otherwise
     * the user's own id.
     */
    private String discussantId;
    /**
     * "0" by default. initDate only ever sets it to "1", when the user's anchor id equals
     * anchorId.
     */
    private String isAnchorperson = "0";


    @Override
    protected void LoadFram() {
        setContentView(R.layout.activity_anchor_dymanic_detail);
    }

    @Override
    protected void InitView() {
        initHeader("动态正文");
        // Both ids come from the launching Intent. dynamicId keys every load, praise and comment
        // call, and anchorId decides in initDate whether the user comments as the anchor.
        dynamicId = getIntent().getStringExtra("dynamicId");
        anchorId = getIntent().getStringExtra("anchorId");

        noCommentTxt = (TextView) findViewById(R.id.no_comment_txt);

        ptrFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.ptr_frame_layout);
        scrollView = (ObservableScrollView) findViewById(R.id.scrollView);
        // Hidden until getAnchorDynamicInfo receives a non-null post, so empty labels are not
        // shown while the first load runs.
        scrollView.setVisibility(View.INVISIBLE);

        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvContent = (TextView) findViewById(R.id.tv_content);
        rlLink = (RelativeLayout) findViewById(R.id.rl_link);
        ivLinkIcon = (ImageView) findViewById(R.id.iv_link_icon);
        tvLinkTitle = (TextView) findViewById(R.id.tv_link_title);
        gradviewPhoto = (AtMostGridView) findViewById(R.id.gradview_photo);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvDelete = (TextView) findViewById(R.id.tv_delete);
        tvCommentNum = (TextView) findViewById(R.id.tv_comment_num);

        tvPraiseNum = (TextView) findViewById(R.id.tv_praise_num);

        etComment = (EmojiEditText) findViewById(R.id.et_comment);
        commentSendBtn = (MyRectangleView) findViewById(R.id.comment_send_btn);
        // Draws a filled rectangle in the primary colour with white "发送" text.
        commentSendBtn.settextStr("发送");
        commentSendBtn.settextColor(getResources().getColor(R.color.white));
        commentSendBtn.setRectangleColor(getResources().getColor(R.color.colorPrimary));
        commentSendBtn.setbFill(true);

        // Touch-mode focus stays off here, so the first tap on the input goes to onClick. onClick
        // turns it on only after the login check passes.
        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(false);
        etComment.requestFocus();

        // All five views share this activity's onClick switch, which branches on the view id.
        tvDelete.setOnClickListener(this);
        tvPraiseNum.setOnClickListener(this);
        tvCommentNum.setOnClickListener(this);
        commentSendBtn.setOnClickListener(this);
        etComment.setOnClickListener(this);

        ptrFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.ptr_frame_layout);

        // Pull-down reloads everything through initDate. Pull-up loads nothing here; it asks the
        // comment fragment for its next page by posting a DynamicCommentEvent of type 4.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Checking scrollView means a pull-up only starts once the post and the comments
                // below it are scrolled to the bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, scrollView, footer);
            }

            //                                加载更多
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                DynamicCommentEvent dynamicEvent = new DynamicCommentEvent();
                dynamicEvent.setType(4);
                EventBus.getDefault().post(dynamicEvent);
                // Ends the footer animation at once, because the page load runs in the fragment
                // and this handler does not wait for it.
                ptrFrameLayout.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down only starts when scrollView is already at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                YLog.v("refresh");
                initDate();
            }
        });

    }

    /**
     * Runs on every resume and every pull-down. It picks the commenter id, replaces the comment
     * list, then reloads the post. Example: a user whose anchor id equals anchorId comments as
     * that anchor with isAnchorperson "1". A user with an empty or different anchor id comments
     * under their own user id.
     */
    private void initDate() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (StringUtils.isNotEmpty(UserInfo.getUser().getAnchorpersonId())) {
            if(UserInfo.getUser().getAnchorpersonId().equals(anchorId)){
                discussantId = anchorId;
                isAnchorperson = "1";
            }else{
                discussantId = UserInfo.getUser().getId();
            }
        }else{
            discussantId = UserInfo.getUser().getId();
        }
        // The same "11" type code is sent with each new comment in publishToServer.
        DynamicCommentFragment commentFragment = DynamicCommentFragment
                .getInstance("11",anchorId,dynamicId);
        // replace removes whatever fragment was in ll_comment, so each refresh starts the list
        // from a new instance for this anchor and dynamic.
        ft.replace(R.id.ll_comment,
                commentFragment).commit();
        getAnchorDynamicInfo();
        // Stops the refresh spinner right after the request starts, not when the post arrives.
        ptrFrameLayout.refreshComplete();
    }

    /**
     * 获取动态详情
     */
    private void getAnchorDynamicInfo() {
        String userId;
        // Logged-in users are identified by account id. Otherwise the value in Constants.MAC is
        // sent, so the request always carries some user key.
        if (Constants.userMode != null && Constants.isLogin) {
            userId = Constants.userMode.getId();
        } else {
            userId = Constants.MAC;
        }
        DynamicApi dynamicApi = new DynamicApi();
        dynamicApi.getAnchorDynamicInfo(this, dynamicId, userId, new CallBack<DynamicInfoBean>(this) {
            @Override
            public void onResultOk(final DynamicInfoBean result) {
                super.onResultOk(result);
                // A response without an object leaves the screen as it was, including a
                // still-hidden scroll view on the first load.
                if (result.getObject() != null) {
                    final DynamicInfoBean.DynamicBean db = result.getObject();
                    if (!TextUtils.isEmpty(db.getAnchorImg())) {
                        YPic.with(AnchorDynamicDetailActivity.this)
                                .shape(YPic.Shape.CIRCLE)
                                .into(ivIcon)
                                .load(db.getAnchorImg());
                    }
                    scrollView.setVisibility(View.VISIBLE);
                    tvName.setText(db.getAnchorName());
                    // Every post on this screen draws the host badge to the right of the name.
                    tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_host_logo, 0);
                    tvPraiseNum.setText("" + db.getPraiseCount());

                    tvCommentNum.setText("" + db.getCommentNum());
                    // A count of zero shows the placeholder text in place of an empty comment
                    // area. Any other count hides it.
                    if (db.getCommentNum() == 0) {
                        noCommentTxt.setVisibility(View.VISIBLE);
                        noCommentTxt.setText("暂无评论");
                    } else {
                        noCommentTxt.setVisibility(View.GONE);
                    }

                    tvTime.setText(db.getCreateTime());
                    tvContent.setText(db.getContent());
                    // isPraise 1 means the current user has already praised the post. Any other
                    // value draws the plain icon.
                    if (1 == db.getIsPraise()) {
                        tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_good_selected, 0, 0, 0);
                    } else {
                        tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_good, 0, 0, 0);
                    }
                    //0 文字动态  1文字链接动态
                    if (db.getType().equals("0")) {
                        rlLink.setVisibility(View.GONE);
                        // With no image list the grid keeps whatever visibility and adapter it
                        // already had.
                        if (db.getImgList() != null) {
                            gradviewPhoto.setVisibility(View.VISIBLE);
                            gradviewPhoto.setAdapter(new GridPicAdapter(AnchorDynamicDetailActivity.this, db.getImgList()));
                            gradviewPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The viewer gets the whole image list plus the tapped index,
                                    // so it can open on that picture and page through the rest.
                                    startActivity(new Intent(AnchorDynamicDetailActivity.this, BigImageActivity.class)
                                            .putExtra("position", position).putExtra("list", (Serializable) db.getImgList()));
                                }
                            });
                        }
                    } else if (db.getType().equals("1")) {
                        rlLink.setVisibility(View.VISIBLE);
                        // A link post hides the image grid. The card then opens MusicHtmlActivity
                        // with the post's link URL and title.
                        gradviewPhoto.setVisibility(View.GONE);
                        tvLinkTitle.setText(db.getTitle());
                        if (!TextUtils.isEmpty(db.getCover())) {
                            YPic.with(AnchorDynamicDetailActivity.this)
                                    .into(ivLinkIcon)
                                    .load(db.getCover());
                        }

                        rlLink.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(AnchorDynamicDetailActivity.this, MusicHtmlActivity.class);
                                intent.putExtra("htmlurl", db.getLinkUrl());
                                intent.putExtra("htmltitle", db.getTitle());
                                startActivity(intent);
                            }
                        });

                    }
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                // The no-comment label doubles as the load-failure message when the response is
                // empty.
                noCommentTxt.setVisibility(View.VISIBLE);
                noCommentTxt.setText("加载失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every branch checks Constants.userMode and Constants.isLogin, and opens LoginActivity
        // when either check fails. Tapping the input or the comment count clears the reply target,
        // so only a CommentGetFirstEvent can make the next send a reply.
        switch (v.getId()) {
            case R.id.et_comment://评论
                if (Constants.userMode != null && Constants.isLogin) {
                    etComment.setHint("我也来说两句");
                    etComment.setFocusable(true);
                    etComment.setFocusableInTouchMode(true);
                    etComment.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) etComment.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The input was made touch-focusable just above, so the keyboard can attach to
                    // it.
                    inputManager.showSoftInput(etComment, 0);
                    replyUserId = null;
                    replyUserName = null;
                } else {
                    gotoLogin();
                }
                break;
            case R.id.comment_send_btn:
                //发表评论
                if (Constants.userMode != null && Constants.isLogin) {
                    // Sends with whatever reply target is current. Both reply fields null means a
                    // top-level comment.
                    publishToServer(this, dynamicId, discussantId, replyUserId, isAnchorperson, replyUserName);
                } else {
                    gotoLogin();
                }
                break;
            case R.id.tv_comment_num:
                if (Constants.userMode != null && Constants.isLogin) {
                    etComment.setHint("我也来说两句");
                    etComment.setFocusable(true);
                    etComment.setFocusableInTouchMode(true);
                    etComment.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) etComment.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(etComment, 0);
                    replyUserId = null;
                    replyUserName = null;
                } else {
                    gotoLogin();
                }
                break;
            case R.id.tv_praise_num://点赞
                if (Constants.userMode != null && Constants.isLogin) {
                    sendPraise(this);
                } else {
                    gotoLogin();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到登录界面
     */
    private void gotoLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * 点赞
     */
    private void sendPraise(final Context context) {
        CommentApi commentApi = new CommentApi();
        // The dynamic id goes with the fixed code "3" and the global Constants.curColumnId. On rt
        // 1 the response carries the new total in sum and the user's state in tag, where tag 1
        // draws the selected icon.
        commentApi.sendPraise(context, dynamicId, "3", Constants.curColumnId, new CallBack<PraiseBean>(context) {
            @Override
            public void onResultOk(PraiseBean result) {
                super.onResultOk(result);
                if (result.getRt() == 1) {
                    tvPraiseNum.setText(result.getSum() + "");
                    if (result.getTag() == 1) {
                        tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_good_selected, 0, 0, 0);
                    } else {
                        tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_good, 0, 0, 0);
                    }
                }
            }

            @Override
            public void onResultError(PraiseBean result) {
                super.onResultError(result);
                // Shows the server's description text for the failed praise.
                YToast.shortToast(context, result.getDes());
            }
        });
    }

    /**
     * 清空编辑内容，隐藏键盘
     */
    private void cleanAndHide() {
        // Called after every send outcome, success, error or empty. It resets the text and hint
        // but does not change replyUserId or replyUserName.
        etComment.setText("");
        etComment.setHint("我也来说两句");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The input's window token identifies which window's keyboard to hide.
        imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
    }

    @Subscribe
    public void onEvent(final CommentGetFirstEvent dbs) {
        String name = dbs.getComment().getDiscussantName();
        if (StringUtils.isNotEmpty(name)) {
            etComment.setHint("回复  " + name + ":");
        } else {
            etComment.setHint("回复  匿名用户:");
        }
        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(true);
        etComment.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) etComment.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(etComment, 0);
        replyUserId = dbs.getComment().getDiscussantId();
        replyUserName = dbs.getComment().getDiscussantName();
    }

    @Subscribe
    public void onEvent(DynamicCommentEvent dynamicCommentEvent) {
        if (dynamicCommentEvent.getType() == 1) {
            getAnchorDynamicInfo();
        }
    }

    /**
     * 发表评论动态
     */
    public void publishToServer(final Context context, String dynamicId, String userId, String replyUserId,
                                String isAnchorperson, String replyUserName) {
        // An empty input only shows a toast; no request is made.
        if (TextUtils.isEmpty(etComment.getText().toString())) {
            YToast.shortToast(context, "评论不能为空");
        } else {
                // The comment text goes to the server with this dynamic id, the reply target and
                // type "11". On success the post is reloaded for fresh counts, and a type 3 event
                // tells the comment list to refresh.
                new CommentApi().sendComment(context, etComment.getText().toString(),
                    dynamicId, null, null, replyUserId, replyUserName, null, null, "11",
                    new CallBack<SendCommentBean>(context) {
                        @Override
                        public void onResultOk(SendCommentBean result) {
                            super.onResultOk(result);
                            //评论成功，刷新动态详情
                            getAnchorDynamicInfo();

                            //通知dynamicfragment页面刷新
                            DynamicCommentEvent dynamicCommentEvent = new DynamicCommentEvent();
                            dynamicCommentEvent.setType(3);
                            EventBus.getDefault().post(dynamicCommentEvent);

                            YToast.shortToast(context, result.getDes());
                            cleanAndHide();
                        }

                        @Override
                        public void onResultError(SendCommentBean result) {
                            super.onResultError(result);
                            YToast.shortToast(context, result.getDes());
                            cleanAndHide();
                        }

                        @Override
                        public void onNull() {
                            super.onNull();
                            // An empty response still clears the input and hides the keyboard, but
                            // shows no message.
                            cleanAndHide();
                        }
                    });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, coming back from login, the image viewer or the link
        // page rebuilds the comment fragment and fetches the post again.
        initDate();
    }
}
