/*
 * Shows one vote, topic or notice, chosen by the "type" extra, with its comment thread below it,
 * and lets the user reply. onCreate inflates two list headers, loads the item's details into the
 * first one and loads the first page of comments. Pull-to-refresh reloads both, while load-more
 * fetches the next page using the paging cursor fId/lastId/lastReplyTime. Tapping a comment
 * arrives as an event that stores the reply target fields, and publishToServer sends those with
 * the typed text. Refresh spinners are stopped by a CommentRefreshEvent posted onto the event bus,
 * and a layout listener hides the input bar while the keyboard is up.
 */
package com.dravovel.xlyt.module.live.chatroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YTextWatcher;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.live.mode.ColumnNoticeBean;
import com.dravovel.xlyt.Api.live.mode.ColumnTopicBean;
import com.dravovel.xlyt.Api.live.mode.ColumnVoteBean;
import com.dravovel.xlyt.Api.topic.bean.TopicBean;
import com.dravovel.xlyt.Api.topic.bean.VoteInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.common.PicMatchWidthGridAdapter;
import com.dravovel.xlyt.components.preview.ComputeBoundsUtil;
import com.dravovel.xlyt.components.preview.PreviewImageUtil;
import com.dravovel.xlyt.components.service.PlayerService;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentGetFirstEvent;
import com.dravovel.xlyt.events.CommentGetSecondEvent;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.comment.CommentAdapter;
import com.dravovel.xlyt.module.live.chatroom.popupwindow.LiveVoteAdapter;
import com.dravovel.xlyt.module.play.reply.ReplyActivity;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * 投票，话题，公告评论列表
 */
public class CommonCommentActivity extends AppActivity implements View.OnClickListener {
    private Context context;
    private ListView commentListView;
    /**
     * Paging offset for the comment request. 0 means first page and makes the response replace the
     * list; otherwise it holds the getCurcount value from the previous response.
     */
    private int fId = 0;
    /**
     * Id of the last comment received, sent as part of the next-page cursor. It is reset to "0"
     * together with fId and lastReplyTime whenever the list is reloaded.
     */
    private String lastId = "0";
    private String lastReplyTime = "";
    private String correlateId;
    /**
     * Server comment category derived from type in initData: 24 gives "15", 19 gives "0" and 89
     * gives "89". It stays null for any other type.
     */
    private String commentType;
    private CommentAdapter commentAdapter;
    private String programId;
    private TextView tvEmpty;
    private TextView tvSend;
    private EditText editText;
    private View viewInput;
    /**
     * Reply target fields, filled by the CommentGetFirstEvent and CommentGetSecondEvent handlers
     * and sent with the next comment; they keep their values after sending.
     */
    private String replyCommentId;
    private String replyUserId;
    private String replyUserName;
    private String beReplyCommentId;
    /**
     * Content type of the comment being replied to. It decides the private-message hint prefix and
     * the report item type after a reply is sent.
     */
    private String contentType;
    private List<CommentBean.ConBean> dataList = new ArrayList<>();
    /**
     * True while the keyboard is judged open, so the close branch of the layout listener runs once
     * per close rather than on every layout pass.
     */
    boolean isOpened = false;
    private RefreshLayout refreshLayout;
    private TextView tvTitle;
    private TextView contentTxt;
    private AtMostGridView photoGridView;
    private LiveVoteAdapter voteAdapter;
    private AtMostListView voteListView;
    private TextView tvCount;
    /**
     * Local running total shown in the count header. It is seeded from the first page's des field
     * and adjusted on delete.
     */
    private int commentCount;
    private int type;//投票24，话题19，公告89

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The root listener is attached before initView assigns viewInput, which works because
        // global layout callbacks come only after onCreate returns. initData needs the views found
        // in initView, and getCommentList runs last because its callback uses the adapter created
        // in initData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_comment);
        context = this;
        setListenerToRootView();
        initView();
        initData();
        getCommentList();
    }


    private void initView() {
        commentListView = (ListView) findViewById(R.id.list_view);
        tvEmpty = (TextView) findViewById(R.id.empty_view);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        editText = (EditText) findViewById(R.id.et_input);
        tvSend = (TextView) findViewById(R.id.tv_send);
        tvSend.setOnClickListener(this);
        // Enables Send only when the field holds at least one character. Whitespace-only text
        // still enables it and is rejected later in publishToServer.
        editText.addTextChangedListener(new YTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvSend.setEnabled(false);
                    tvSend.setTextColor(getResources().getColor(R.color.font_gray));
                } else {
                    tvSend.setEnabled(true);
                    tvSend.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
                }
            }
        });
        findViewById(R.id.comment_layout).setOnClickListener(this);
        viewInput = findViewById(R.id.view_input);
        // Pull-down resets the paging cursor so the next response replaces the list, and it also
        // reloads the header item for the current type. Load-more keeps the cursor so the next
        // page is appended.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                fId = 0;
                lastId = "0";
                lastReplyTime = "";
                getCommentList();
                if (type == AppType.TYPE_VOTE ) {
                    getVoteInfo();
                } else if (type == AppType.TYPE_TOPIC ) {
                    getTopicInfo();
                } else if (type == AppType.TYPE_NOTICE ) {
                    getNoticeInfo();
                }
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getCommentList();
            }
        });
    }

    private void initData() {
        correlateId = getIntent().getStringExtra("correlateId");
        programId = getIntent().getStringExtra("programId");
        // Defaults to -1 when the extra is absent. In that case no title is set, commentType stays
        // null and no header details are fetched.
        type = getIntent().getIntExtra("type", -1);
        if (type == AppType.TYPE_VOTE ) {
            initHeader("投票");
            commentType = "15";
        } else if (type == AppType.TYPE_TOPIC ) {
            initHeader("话题");
            commentType = "0";
        } else if (type == AppType.TYPE_NOTICE ) {
            initHeader("公告");
            commentType = "89";
        }

        // Both headers are added with isSelectable false so taps on them are not item clicks. They
        // are added before setAdapter, which older ListView versions require.
        View voteTopicHeader = initVoteTopicHeader();
        View commentCountHeader = initCommentCountHeader();
        commentListView.addHeaderView(voteTopicHeader, null, false);
        commentListView.addHeaderView(commentCountHeader, null, false);
        initCommentAdapter();
    }

    private void getTopicInfo() {
        // Only the first topic in the response is shown; an empty or missing list leaves the
        // header untouched. The content is rendered from HTML with clickable blue links.
        new LiveInteractiveApi().getTopicInfo(context, correlateId, UserInfo.getBase().getAppUserId(), new AppCallBack<ColumnTopicBean>(context) {
            @Override
            public void onResultOk(ColumnTopicBean result) {
                super.onResultOk(result);
                if (result.getTopicInfo() != null && result.getTopicInfo().size() > 0) {
                    TopicBean topicBean = result.getTopicInfo().get(0);
                    if (topicBean.getImgList() != null && topicBean.getImgList().size() > 0) {
                        photoGridView.setVisibility(View.VISIBLE);
                        photoGridView.setAdapter(new PicMatchWidthGridAdapter(context, topicBean.getImgList()));
                        photoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Computes the thumbnails' bounds from the grid before opening the
                                // image preview at the tapped position.
                                ComputeBoundsUtil.computeBoundsBackward(photoGridView, R.id.pic_img, topicBean.getImgList());
                                PreviewImageUtil.startActivity(context, topicBean.getImgList(), position);
                            }
                        });
                    } else {
                        photoGridView.setVisibility(View.GONE);
                    }
                    tvTitle.setText(topicBean.getTitle());
                    contentTxt.setVisibility(View.VISIBLE);
                    contentTxt.setLinksClickable(true);
                    contentTxt.setLinkTextColor(0xFF0000FF);
                    contentTxt.setMovementMethod(LinkMovementMethod.getInstance());
                    contentTxt.setText(Html.fromHtml(topicBean.getContent()));
                }
            }
        });
    }

    private void getNoticeInfo() {
        // Same rendering as getTopicInfo, except the notice arrives as a single object rather than
        // a list; a null object leaves the header unchanged.
        new LiveInteractiveApi().getNoticeInfo(context, correlateId, UserInfo.getBase().getAppUserId(), new AppCallBack<ColumnNoticeBean>(context) {
            @Override
            public void onResultOk(ColumnNoticeBean result) {
                super.onResultOk(result);
                if (result.getObject() != null) {
                    TopicBean noticeBean = result.getObject();
                    if (noticeBean.getImgList() != null && noticeBean.getImgList().size() > 0) {
                        photoGridView.setVisibility(View.VISIBLE);
                        photoGridView.setAdapter(new PicMatchWidthGridAdapter(context, noticeBean.getImgList()));
                        photoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ComputeBoundsUtil.computeBoundsBackward(photoGridView, R.id.pic_img, noticeBean.getImgList());
                                PreviewImageUtil.startActivity(context, noticeBean.getImgList(), position);
                            }
                        });
                    } else {
                        photoGridView.setVisibility(View.GONE);
                    }
                    tvTitle.setText(noticeBean.getTitle());
                    contentTxt.setVisibility(View.VISIBLE);
                    contentTxt.setLinksClickable(true);
                    contentTxt.setLinkTextColor(0xFF0000FF);
                    contentTxt.setMovementMethod(LinkMovementMethod.getInstance());
                    contentTxt.setText(Html.fromHtml(noticeBean.getContent()));
                }
            }
        });
    }

    /**
     * Inflates the vote/topic/notice header and starts the fetch for its details. It relies on
     * type already being read in initData, and the async result fills the views found here.
     */
    private View initVoteTopicHeader() {
        View view = View.inflate(context, R.layout.comment_vote_topic_header, null);
        voteListView = (AtMostListView) view.findViewById(R.id.list_view);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        contentTxt = (TextView) view.findViewById(R.id.content_txt);
        photoGridView = (AtMostGridView) view.findViewById(R.id.grid_view);
        if (type == AppType.TYPE_VOTE) {
            getVoteInfo();
        } else if (type == AppType.TYPE_TOPIC){
            getTopicInfo();
        } else if (type == AppType.TYPE_NOTICE){
            getNoticeInfo();
        }

        return view;
    }

    private View initCommentCountHeader() {
        View view = View.inflate(context, R.layout.comment_count_header, null);
        tvCount = (TextView) view.findViewById(R.id.tv_count);
        return view;
    }

    private void getVoteInfo() {
        // Only the first vote in the response is shown. Its options go to a LiveVoteAdapter, the
        // HTML content view is hidden, and vote images get no click preview.
        new LiveInteractiveApi().getVoteInfo(context, correlateId, UserInfo.getBase().getAppUserId(), new AppCallBack<ColumnVoteBean>(context, true) {
            @Override
            public void onResultOk(ColumnVoteBean result) {
                super.onResultOk(result);
                if (result.getVoteInfo() != null && result.getVoteInfo().size() > 0) {
                    VoteInfoBean voteInfoBean = result.getVoteInfo().get(0);
                    tvTitle.setText(voteInfoBean.getTitle());
                    voteAdapter = new LiveVoteAdapter(context, voteInfoBean);
                    voteListView.setAdapter(voteAdapter);
                    contentTxt.setVisibility(View.GONE);
                    if (voteInfoBean.getImgList() != null && voteInfoBean.getImgList().size() > 0) {
                        photoGridView.setVisibility(View.VISIBLE);
                        photoGridView.setAdapter(new PicMatchWidthGridAdapter(context, voteInfoBean.getImgList()));
                    } else {
                        photoGridView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initCommentAdapter() {
        // Built with dataList, the anchor id and whether the current user hosts programId, which
        // is why the LoginEvent handler rebuilds it.
        commentAdapter = new CommentAdapter(context, dataList, UserInfo.getAnchorpersonUserId(), UserInfo.isProgramHost(programId), commentType);
        commentListView.setAdapter(commentAdapter);
        commentAdapter.setiPlayVoice(new CommentAdapter.IPlayVoice() {
            @Override
            public void play(String url) {
                // Playback is handed off by posting a VoiceEvent on the default bus rather than
                // being started here.
                VoiceEvent voiceEvent = new VoiceEvent();
                voiceEvent.setUrl(url);
                EventBus.getDefault().post(voiceEvent);
            }
        });
        commentAdapter.setiDeleteCommentSuc(new CommentAdapter.IDeleteCommentSuc() {
            @Override
            public void onSucess(int position, boolean isFirstLevel) {
                // A first-level delete lowers the count by one. Otherwise the count drops by the
                // detail count of the item at position plus one; for example, 20 with an item
                // having 3 details becomes 20 - 3 - 1 = 16. Reaching 0 shows the empty view.
                if (isFirstLevel) {
                    commentCount--;
                } else {
                    commentCount = commentCount - commentAdapter.getList().get(position).getDetailsCount() - 1;
                }
                if (commentCount == 0) {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                tvCount.setText("互动评论 (" + commentCount + ")");
            }
        });
    }


    private void getCommentList() {
        // Sends the cursor fId, lastId and lastReplyTime with commentType. On success and on a
        // null response it posts a type 2 CommentRefreshEvent, so the refresh layout stops
        // spinning.
        new CommentApi().getSpecialCommentList(context, "", "",correlateId, String.valueOf(fId), lastId, lastReplyTime, commentType, UserInfo.getAnchorpersonUserId(), new AppCallBack<CommentBean>(context) {
            @Override
            public void onResultOk(CommentBean result) {
                super.onResultOk(result);
                CommentRefreshEvent event = new CommentRefreshEvent();
                event.setType(2);
                EventBus.getDefault().post(event);
                // On the first page both lists are cleared and the total is taken from des, which
                // must parse as an integer or Integer.valueOf throws NumberFormatException.
                if (fId == 0) {
                    commentAdapter.getList().clear();
                    dataList.clear();
                    commentCount = Integer.valueOf(result.getDes());
                    tvCount.setText("互动评论 (" + result.getDes() + ")");
                }
                if (result.getCon() != null && result.getCon().size() > 0) {
                    commentAdapter.getList().addAll(result.getCon());
                    dataList.addAll(result.getCon());
                    commentAdapter.notifyDataSetChanged();
                    tvEmpty.setVisibility(View.GONE);
                    // The last item of this page becomes the cursor for the next one, through its
                    // id and create time.
                    lastId = result.getCon().get(result.getCon().size() - 1).getId();
                    lastReplyTime = result.getCon().get(result.getCon().size() - 1).getCreateTime();
                } else {
                    if (fId == 0) {
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }

                // The returned current count becomes the next offset. For example, a first page
                // returning curcount 10 makes the next load-more send fId 10 together with the
                // last item's id and time.
                fId = result.getCurcount();

                // An empty page with a nonzero returned count shows the no-more-data toast. An
                // empty first page with count 0 only shows the empty view.
                if (fId != 0 && (result.getCon() == null || result.getCon().size() == 0)) {
                    YToast.shortToast(context, getResources().getString(R.string.no_more_date_to_load));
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

    @Subscribe
    public void onEvent(LoginEvent event) {
        // After login the adapter is rebuilt so its host and anchor flags reflect the new user,
        // and the header details for the current type are fetched again.
        if (event.isLoginSuccess()) {
            initCommentAdapter();
            if (type == AppType.TYPE_VOTE) {
                getVoteInfo();
            } else if (type == AppType.TYPE_TOPIC) {
                getTopicInfo();
            } else if (type == AppType.TYPE_NOTICE) {
                getNoticeInfo();
            }
        }
    }

    @Subscribe
    public void onEvent(CommentRefreshEvent event) {
        // 2: stop refreshing, 0: reload the list
        if (event.getType() == 2) {
            if (refreshLayout != null) {
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        } else if (event.getType() == 0) {
            // Type 0 restarts paging from the first page, the same reset used by pull-to-refresh
            // and after sending.
            fId = 0;
            lastId = "0";
            lastReplyTime = "";
            getCommentList();
        }
    }

    @Subscribe
    public void onEvent(CommentGetFirstEvent event) {
        // contentType is stored before showInputLayout because the hint prefix is read from it. A
        // reply to a top-level comment takes that comment's own id and its reply user fields.
        contentType = event.getComment().getContentType();
        showInputLayout(event.getComment().getDiscussantName());
        replyCommentId = event.getComment().getId();
        replyUserId = event.getComment().getReplyUserId();
        replyUserName = event.getComment().getReplyUserName();
        beReplyCommentId = null;
    }

    @Subscribe
    public void onEvent(CommentGetSecondEvent event) {
        // A reply to a nested comment targets its thread through getReplyCommentId and addresses
        // the nested comment's author. The nested comment's own id is recorded as
        // beReplyCommentId.
        String discussantName = event.getSecondComment().getDiscussantName();
        contentType = event.getSecondComment().getContentType();
        showInputLayout(discussantName);
        replyCommentId = event.getSecondComment().getReplyCommentId();
        replyUserId = event.getSecondComment().getDiscussantId();
        replyUserName = event.getSecondComment().getDiscussantName();
        beReplyCommentId = event.getSecondComment().getId();
    }

    private void showInputLayout(String discussantName) {
        // An empty name falls back to an anonymous label, and content type "6" prefixes the hint
        // with a private-message tag.
        if (StringUtils.isNotEmpty(discussantName)) {
            editText.setHint(getPrivateCommentTag() + "回复  " + discussantName + ":");
        } else {
            editText.setHint(getPrivateCommentTag() + "回复  " + "匿名用户" + ":");
        }
        // Focus is enabled and requested before the keyboard is shown so that typed input goes to
        // this field.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodUtils.show(this, editText);
    }

    private String getPrivateCommentTag() {
        // Only content type "6" gets the tag; null or any other type gives an empty prefix.
        if (contentType != null && contentType.equals("6")) {
            return "私信";
        } else {
            return "";
        }
    }


    public void setListenerToRootView() {
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The gap between the root view height and the content height is taken as the
                // keyboard height. For example, 2000 minus 1200 gives 800, which is above 350, so
                // the keyboard counts as open and the input bar is hidden. On close the bar is
                // restored and the reply hint cleared.
                int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                if (heightDiff > 350) { // if more than 350 pixels, its probably a keyboard...
                    isOpened = true;
                    viewInput.setVisibility(View.GONE);
                } else if (isOpened) {
                    viewInput.setVisibility(View.VISIBLE);
                    editText.setHint("");
                    isOpened = false;
                }
            }
        });
    }

    private void publishToServer(String content) {
        // Whitespace-only text is rejected with a toast before any request is made.
        if (TextUtils.isEmpty(content.trim())) {
            YToast.shortToast(context, "评论不能为空");
            return;
        }
        // Send stays unclickable until the request answers, so repeated taps do not post twice.
        // Both onResultOk and onNull restore it.
        tvSend.setClickable(false);
        // contentType and the reply target fields set by the comment events go out with the text;
        // if no event has arrived they are null.
        new CommentApi().sendComment(this, "", "",contentType, content, correlateId, null, replyCommentId, replyUserId,
                replyUserName, "", "3010", commentType, beReplyCommentId, "", "", "", "", new AppCallBack<SendCommentBean>(this) {
                    @Override
                    public void onResultOk(SendCommentBean result) {
                        super.onResultOk(result);
                        YToast.shortToast(context, result.getDes());
                        // A successful send reloads from the first page, clears the input and
                        // hides the keyboard.
                        fId = 0;
                        lastId = "0";
                        lastReplyTime = "";
                        getCommentList();
                        editText.setText("");
                        InputMethodUtils.hide(context);
                        tvSend.setClickable(true);

                        // A behavior report is built only for replies to a nested comment, that
                        // is, when beReplyCommentId is set. That id is parsed as a long, which
                        // throws if it is not numeric.
                        if (!TextUtils.isEmpty(beReplyCommentId)) {
                            ReportActionEntity reportBean = new ReportActionEntity();
                            reportBean.setOrigin_item_id(StringUtils.isEmpty(beReplyCommentId)? 0 : Long.parseLong(beReplyCommentId));
                            reportBean.setAction_type(ReportActionType.COMMENT_REPLAY.getValue());
                            HashMap<String, Object> map=new HashMap<String, Object>();
                            map.put("target_user_id", result.getId());
                            reportBean.setExtra(map);
                            boolean isServerComment= "9".equals(contentType)|| "10".equals(contentType);
                            // Content types map to item types: "1" to 1, "9" or "10" to 2, "3" or
                            // "34" to 4, and "8" to 5. Any other type leaves the item type unset,
                            // and the nonzero check then skips the report.
                            if("1".equals(contentType)){
                                reportBean.setItem_type(1);
                            }else if(isServerComment){
                                reportBean.setItem_type(2);
                            }else if("3".equals(contentType) || "34".equals(contentType)){
                                reportBean.setItem_type(4);
                            }else if("8".equals(contentType)){
                                reportBean.setItem_type(5);
                            }
                            if(reportBean.getItem_type()!=0) {
                                NewBlueRecord.action(reportBean);
                            }
                        }

                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        DialogUtils.dismissDialog();
                        tvSend.setClickable(true);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the comment area opens the full reply screen, or the login screen first when
            // the user is signed out.
            case R.id.comment_layout:
                beforeStartReplyActivity(false);
                break;
            case R.id.tv_send:
                // Logged-in users have the keyboard hidden and the text sent. Signed-out users go
                // to login, and the text stays in the field.
                if (UserInfo.isLogin()) {
                    InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (UserInfo.isLogin()) {
                    publishToServer(editText.getText().toString());
                } else {
                    loginInfo();
                }
                break;
            default:
                break;
        }
    }

    public void beforeStartReplyActivity(boolean isPrivate) {
        if (UserInfo.isLogin()) {
            startReplyActivity(isPrivate);
        } else {
            loginInfo();
        }
    }

    private void loginInfo() {
        JumpUtil.jumpLogin(this);
    }

    /**
     * Passes commentType, not type, as the "type" extra, along with correlateId and the private
     * flag.
     */
    public void startReplyActivity(boolean isPrivate) {
        Intent intent = new Intent(this, ReplyActivity.class);
        intent.putExtra("bPrivateReply", isPrivate);
        intent.putExtra("correlateId", correlateId);
        intent.putExtra("type", commentType);
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(VoiceEvent event) {
        // Only events flagged as commented playback stop the adapter's voice animation. The null
        // check covers an event arriving before the adapter exists.
        if (event.isPlayCommented()) {
            if (null != commentAdapter) {
                commentAdapter.stopPlayVoiceAnim();
            }
        }
    }

    @Override
    public void finish() {
        // Any comment voice playback is stopped before the screen closes, provided a PlayerService
        // instance exists.
        if (PlayerService.getInstance() != null) {
            PlayerService.getInstance().stopVoice();
        }
        super.finish();
    }

}
