/*
 * Shows a bottom-anchored comment list for the item named by the "correlateId" extra, always using
 * comment type "10". Pages of 10 comments are fetched with lastId as a cursor: "0" means the first
 * page, which replaces the list, and after each non-empty page lastId becomes the id of the last
 * loaded comment. Every response updates the count label and posts a CommentNumUpdateEvent with
 * the total. The activity is subscribed to EventBus from onCreate to onDestroy, so it can prepend
 * new comments, stop voice animations and close on request. Writing a comment opens ReplyActivity,
 * and signed-out users are sent to login.
 */
package com.dravovel.xlyt.module.video.port;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gw.swipeback.SwipeBackLayout;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioCommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragmentActivity;
import com.dravovel.xlyt.components.service.PlayerService;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentNumUpdateEvent;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.play.reply.ReplyActivity;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.shortAudio.ShortAudioCommentAdapter;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 评论列表
 */
public class VerticalVideoCommentActivity extends AppFragmentActivity implements View.OnClickListener {

    private ListView listView;
    private EditText etInput;

    private List<ShortAudioCommentBean.ConBean> commentList = new ArrayList<>();
    private RefreshLayout refreshLayout;
    private TextView noCommentTv, commentNumTv;
    /**
     * Paging cursor: "0" asks for the first page and makes the result clear the list; otherwise it
     * holds the id of the last comment shown.
     */
    private String lastId = "0";
    /**
     * Set when the user triggers load-more, so an empty page then shows the "no more data" toast.
     */
    private boolean isLoadMore = false;
    private ShortAudioCommentAdapter commentAdapter;
    private SwipeBackLayout mSwipeBackLayout;
    /**
     * Lowered when a comment that was added locally is deleted.
     */
    private int commentCount = 0;
    private String correlateId = "";
    private boolean isFirstScroll = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vertical_video_comment);
        // Registration must happen before events can arrive; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置dialog宽度 填充父容器
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //将dialog底部放到屏幕底部
        params.gravity = Gravity.BOTTOM;
        //设置dialog进出动画
        params.windowAnimations = R.style.BottomDialogAnimation;
        //属性设置完成后重新添加到窗口中
        getWindow().setAttributes(params);
        correlateId = getIntent().getStringExtra("correlateId");
        initView();
    }

    private void initView() {
        commentNumTv = findViewById(R.id.commentNumTv);
        refreshLayout = findViewById(R.id.refresh_layout);
        listView = findViewById(R.id.commentListView);
        noCommentTv = findViewById(R.id.noCommentTv);
        etInput = findViewById(R.id.et_input);

        findViewById(R.id.closeIv).setOnClickListener(this);
        findViewById(R.id.bankView).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);
        findViewById(R.id.comment_layout).setOnClickListener(this);
        findViewById(R.id.commentNumRl).setOnClickListener(this);

        mSwipeBackLayout = findViewById(R.id.swipeBackLayout);
        // Only a swipe that runs to the end closes the screen; intermediate positions are ignored.
        mSwipeBackLayout.setSwipeBackListener(new SwipeBackLayout.OnSwipeBackListener() {
            @Override
            public void onViewPositionChanged(View mView, float swipeBackFraction, float swipeBackFactor) {
            }

            @Override
            public void onViewSwipeFinished(View mView, boolean isEnd) {
                if (isEnd) {
                    finish();
                }
            }

        });
        // The adapter gets the current user's id, the anchor flag and comment type "10", the same
        // type this screen uses for requests, events and ReplyActivity.
        commentAdapter = new ShortAudioCommentAdapter(this, R.layout.short_audio_comment_item, commentList, UserInfo.getBase().getAppUserId(), UserInfo.isAnchor(), "10");
        commentAdapter.setiPlayVoice(new ShortAudioCommentAdapter.IPlayVoice() {
            @Override
            public void play(String url) {
                //发送消息，播放语音时使用
                VoiceEvent event = new VoiceEvent();
                event.setUrl(url);
                EventBus.getDefault().post(event);
            }
        });
        commentAdapter.setiDeleteCommentSuc(new ShortAudioCommentAdapter.IDeleteCommentSuc() {
            @Override
            public void onSucess(int position, boolean isAddLocal) {
                // A locally added comment only lowers the counter. Any other deletion refetches
                // starting from the first page.
                if (isAddLocal) {
                    commentCount--;
                } else {
                    lastId = "0";
                    getCommentList();
                }
            }
        });
        listView.setAdapter(commentAdapter);

        // Pull-down refresh is disabled, so the only reload paths are bottom load-more, deletions,
        // and the first call below.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isLoadMore = true;
                getCommentList();
            }
        });
        // The first fetch runs with lastId "0", so it fills the empty list.
        getCommentList();
    }

    /**
     * 获取评论列表
     */
    private void getCommentList() {
        CommentApi commentApi = new CommentApi();
        // Requests up to "10" comments after the lastId cursor for this item and the anchor user.
        commentApi.getFirstCommentList(this, correlateId, lastId, "10", UserInfo.getAnchorpersonUserId(), new AppCallBack<ShortAudioCommentBean>(this) {
            @Override
            public void onResultOk(ShortAudioCommentBean commentBean) {
                super.onResultOk(commentBean);
                // Stops the load-more spinner before the result is handled, whether or not the
                // page has data.
                if (refreshLayout != null)
                    refreshLayout.finishLoadmore();
                CommentNumUpdateEvent commentNumUpdateEvent = new CommentNumUpdateEvent();
                commentNumUpdateEvent.setAction(0);
                commentNumUpdateEvent.setCommentType("10");
                commentNumUpdateEvent.setVideoShowType(1);
                // des carries the total count as text and must be numeric for Integer.valueOf; an
                // empty value shows and posts 0.
                if (StringUtils.isNotEmpty(commentBean.getDes())) {
                    commentNumTv.setText(commentBean.getDes());
                    commentNumUpdateEvent.setTotalCount(Integer.valueOf(commentBean.getDes()));
                } else {
                    commentNumTv.setText("0");
                    commentNumUpdateEvent.setTotalCount(0);
                }
                EventBus.getDefault().post(commentNumUpdateEvent);

                if (commentBean.getCon() != null && commentBean.getCon().size() > 0) {
                    // After a server deletion resets lastId to "0", the fresh first page replaces
                    // the old list instead of being appended to it.
                    if ("0".equals(lastId)) {
                        commentAdapter.getList().clear();
                    }
                    commentAdapter.getList().addAll(commentBean.getCon());
                    commentAdapter.notifyDataSetChanged();
                    // Example: if the page ends with a comment whose id is "57", the next
                    // load-more sends "57" as lastId.
                    lastId = commentAdapter.getList().get(commentAdapter.getList().size() - 1).getId();
                }
                // The toast appears only for load-more; an empty first page just falls through to
                // the empty-state view.
                if (isLoadMore && (commentBean.getCon() == null || commentBean.getCon().size() == 0)) {
                    YToast.shortToast(VerticalVideoCommentActivity.this, getResources().getString(R.string.no_more_date_to_load));
                }
                setEmptyView();
            }

            @Override
            public void onNull() {
                super.onNull();
                if (refreshLayout != null)
                    refreshLayout.finishLoadmore();
                setEmptyView();
            }
        });
    }

    /**
     * The "no comments" label shows when the list is null or empty and hides otherwise.
     */
    private void setEmptyView() {
        if (commentAdapter.getList() == null || commentAdapter.getList().size() < 1)
            noCommentTv.setVisibility(View.VISIBLE);
        else
            noCommentTv.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the close icon and the dimmed background close the screen.
            case R.id.closeIv:
            case R.id.bankView:
                finish();
                break;

            case R.id.tv_send:
                // The text is read and checked only for a signed-in user; otherwise login is
                // started.
                if (UserInfo.isLogin()) {
                    //隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) etInput.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(etInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String content = etInput.getText().toString();
                    publishToServer(content);
                } else {
                    turnToLogin();
                }

                break;

            case R.id.comment_layout:
                startReplyActivity();
                break;
        }
    }

    @Subscribe
    public void onEvent(CommentRefreshEvent event) {
        // Only type 0 events for comment type "10" that carry a comment are applied: the comment
        // goes to the top and the list scrolls there.
        if (event.getType() == 0) {
            if ("10".equals(String.valueOf(event.getCommentType()))) {
                if (event.getCommentBean() != null) {
                    commentAdapter.getList().add(0, event.getCommentBean());
                    // The new total comes from the label's text, which onResultOk fills with
                    // digits. Example: "12" becomes "13".
                    int commentTotalCount = Integer.valueOf(commentNumTv.getText().toString()) + 1;
                    commentNumTv.setText(commentTotalCount + "");
                    commentAdapter.notifyDataSetChanged();
                    listView.smoothScrollToPosition(0);
                    setEmptyView();
                }
            }
        }
    }

    @Subscribe
    public void onEvent(VoiceEvent event) {
        // When a voice event marks a comment as played, the adapter stops its voice animation.
        if (event.isPlayCommented()) {
            if (commentAdapter != null) {
                commentAdapter.stopPlayVoiceAnim();
            }
        }
    }

    @Subscribe
    public void onEvent(VerticalVideoCommentEvent event) {
        if (event.isFinish()) {
            finish();
        }
    }

    /**
     * 转到评论页面
     */
    private void startReplyActivity() {
        // ReplyActivity receives the same item id, comment type "10" and videoShowType 1 that this
        // screen uses.
        if (UserInfo.isLogin()) {
            Intent intent = new Intent(this, ReplyActivity.class);
            intent.putExtra("correlateId", correlateId);
            intent.putExtra("type", "10");
            intent.putExtra("videoShowType", 1);
            startActivity(intent);
        } else {
            turnToLogin();
        }
    }

    /**
     * 提交评论
     */
    public void publishToServer(String con) {
        // Blank or whitespace-only text is rejected with a toast and nothing else happens.
        if (TextUtils.isEmpty(con.trim())) {
            YToast.shortToast(this, "评论不能为空");
            return;
        }
    }

    private void turnToLogin() {
        JumpUtil.jumpLogin(this);
        // After login is launched, this screen and VerticalVideoSecondaryCommentActivity are
        // removed from ActivityStackManager's stack.
        ActivityStackManager.getInstance().popSingleActivity(VerticalVideoCommentActivity.class);
        ActivityStackManager.getInstance().popSingleActivity(VerticalVideoSecondaryCommentActivity.class);
    }

    @Override
    public void finish() {
        // Any comment voice still playing through the PlayerService instance is stopped before the
        // screen closes.
        if (PlayerService.getInstance() != null) {
            PlayerService.getInstance().stopVoice();
        }
        super.finish();
        // Passing 0, 0 right after super.finish turns off the exit transition animation.
        overridePendingTransition(0, 0);
        InputMethodUtils.hide(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends the EventBus subscription started in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
