/*
 * Shows one comment with a paged list of its replies, and lets the user like the comment, delete
 * it or post a reply. InitView hides header parts this screen does not use, builds the reply and
 * picture adapters, installs the pull handler and calls getData. Each getData call rereads the
 * comment from the intent and asks for the reply page after the cursor fId; on success
 * initDataView redraws the header and appends that page, then moves fId to the last reply's id.
 * Pull-down refresh and a successful reply reset fId to "0" and clear the list before reloading.
 * Deleting posts a CommentRefreshEvent and closes the screen, and stopping the screen pauses the
 * shared player.
 */
package com.dravovel.xlyt.module.play.comment;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvitor.sdk.net.BaseBean;
import com.solvitor.sdk.net.CallBack;
import com.dravovel.xlyt.model.AppCallBack;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.Api.comment.SecondCommentBean;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.face.FaceConversionUtil;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.module.bigimage.BigImageActivity;
import com.dravovel.xlyt.module.myplayer.MyPlayer;
import com.dravovel.xlyt.module.user.login.LoginActivity;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.AtMostListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 回复对评论的回复
 */
public class CommentDetailActivity extends CActivity {

    @Bind(R.id.head_img)
    ImageView headImg;
    @Bind(R.id.name_txt)
    TextView nameTxt;
    @Bind(R.id.logo_img)
    ImageView logoImg;
    @Bind(R.id.comment_txt)
    TextView commentTxt;
    @Bind(R.id.content_txt)
    TextView contentTxt;
    @Bind(R.id.photo_gridview)
    AtMostGridView photoGridview;
    @Bind(R.id.voice_txt)
    TextView voiceTxt;
    @Bind(R.id.time_txt)
    TextView timeTxt;
    @Bind(R.id.delete_txt)
    TextView deleteTxt;
    @Bind(R.id.comment_listView)
    AtMostListView commentListView;
    @Bind(R.id.more_txt)
    TextView moreTxt;
    @Bind(R.id.listView)
    AtMostListView listView;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    @Bind(R.id.content_layout)
    LinearLayout contentLayout;
    /**
     * Reply list adapter backed by dataList; refresh and successful replies clear it through
     * getList before loading the first page again.
     */
    private DetailReplyAdapter adapter;
    private GridPicAdapter picAdapter;
    /**
     * Most recent successful reply page; initDataView reads its replies right after it is stored.
     */
    private SecondCommentBean bean;
    private List<SecondCommentBean.ConBean> dataList = new ArrayList<>();
    /**
     * Starts empty and only feeds the first picture adapter; when the comment has images,
     * initDataView replaces that adapter with one over the comment's own list.
     */
    private List<ImgListBean> imgList = new ArrayList<>();
    /**
     * Reassigned from the "comment" intent extra on every getData call and read by all click
     * handlers and callbacks.
     */
    private CommentBean.ConBean comment;
    @Bind(R.id.reply_edt)
    EditText replyEdt;
    @Bind(R.id.this_comment_txt)
    TextView thisCommentTxt;
    @Bind(R.id.this_good_txt)
    TextView thisGoodTxt;
    @Bind(R.id.good_txt)
    TextView goodTxt;
    @Bind(R.id.send_txt)
    Button sendTxt;
    /**
     * Paging cursor sent with every reply request: "0" asks for the first page, otherwise it holds
     * the id of the last reply already shown.
     */
    private String fId = "0";

    /**
     * setContentView must come before ButterKnife.bind, because binding looks the views up in the
     * inflated layout.
     */
    @Override
    protected void LoadFram() {
        setContentView(R.layout.activity_comment_detail);
        ButterKnife.bind(this);
    }

    /**
     * The adapters and pull handler are set up before getData, because the success path of getData
     * uses the adapter; the content layout stays hidden until a response arrives.
     */
    @Override
    protected void InitView() {
        commentListView.setVisibility(View.GONE);
        moreTxt.setVisibility(View.GONE);
        commentTxt.setVisibility(View.GONE);
        goodTxt.setVisibility(View.GONE);
        voiceTxt.setVisibility(View.GONE);
        contentTxt.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        initHeader("评论详情");
        initAdapter();
        initRefresh();
        scrollView.smoothScrollBy(0, 0);
        getData();
    }

    private void initAdapter() {
        // A tap on a reply only sets the input hint to that replier's name; onDelete lowers the
        // shown reply count, for example from 3 to 2.
        adapter = new DetailReplyAdapter(this, dataList, new DetailReplyAdapter.Listener() {
            @Override
            public void onReplyClicked(SecondCommentBean.ConBean con) {
                replyEdt.setHint(con.getDiscussantName());
            }

            @Override
            public void onDelete() {
                comment.setDetailsCount(comment.getDetailsCount() - 1);
                thisCommentTxt.setText(String.valueOf(comment.getDetailsCount()));
            }
        });
        listView.setAdapter(adapter);

        picAdapter = new GridPicAdapter(this, imgList);
        photoGridview.setAdapter(picAdapter);
        // Reads picAdapter when tapped, not when the listener is set, so once initDataView has
        // replaced the adapter the comment's own images are passed; the list must be Serializable
        // to fit in the intent.
        photoGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(CommentDetailActivity.this, BigImageActivity.class)
                        .putExtra("list", (Serializable) picAdapter.getList())
                        .putExtra("position", position));
            }
        });
    }

    private void initRefresh() {
        // Both pull checks test scrollView rather than the content argument, since the scroll view
        // is what actually scrolls inside the frame.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, scrollView, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Loading more keeps the current fId, so the next page is requested after the last
                // reply shown.
                getData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The cursor is reset and the list cleared before reloading; without the clear,
                // the first page would be appended after the replies already shown.
                fId = "0";
                adapter.getList().clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    private void getData() {
        // The intent must carry a "comment" extra, since getId is called on it directly; userId
        // comes from a separate string extra.
        comment = (CommentBean.ConBean) getIntent().getSerializableExtra("comment");
        String correlateId = comment.getId();
        int type = comment.getType();
        String userId = getIntent().getStringExtra("userId");
        new CommentApi().getSecondCommentList(this, correlateId, String.valueOf(type), userId, fId, new AppCallBack<SecondCommentBean>(this) {
            @Override
            public void onResultOk(SecondCommentBean result) {
                super.onResultOk(result);
                // Every callback outcome calls refreshComplete, so the pull header or footer
                // closes whether the request succeeds, returns nothing or fails.
                ptrFrameLayout.refreshComplete();
                // A null result leaves the content layout hidden and fId unchanged.
                if (result != null) {
                    contentLayout.setVisibility(View.VISIBLE);
                    bean = result;
                    initDataView();
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                ptrFrameLayout.refreshComplete();
            }

            @Override
            public void onResultError(SecondCommentBean result) {
                super.onResultError(result);
                ptrFrameLayout.refreshComplete();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                ptrFrameLayout.refreshComplete();
            }
        });
    }

    /**
     * Runs after every successful page, so the header is redrawn and its click listeners are
     * replaced each time, while replies are only appended.
     */
    private void initDataView() {
        YPic.with(this).into(headImg).shape(YPic.Shape.CIRCLE).load(comment.getDiscussantIcon());
        nameTxt.setText(comment.getDiscussantName());
        // The badge is only ever made visible here, never hidden again.
        if (UserInfo.isPresenter(comment.getIsPresenter())) {
            logoImg.setVisibility(View.VISIBLE);
        }
        SpannableString spannableString = FaceConversionUtil.getInstace()
                .getExpressionString(this, comment.getContent());
        contentTxt.setText(spannableString);

        if (comment.getImgList() != null) {
            picAdapter = new GridPicAdapter(this, comment.getImgList());
            photoGridview.setVisibility(View.VISIBLE);
            photoGridview.setAdapter(picAdapter);
        }

        timeTxt.setText(comment.getCreateTime());
        thisCommentTxt.setText(String.valueOf(comment.getDetailsCount()));
        thisGoodTxt.setText(String.valueOf(comment.getPraiseCount()));

        // The like icon goes in the right-hand drawable slot: selected when the comment is already
        // liked, plain otherwise.
        if (UserInfo.isPraise(comment.getIsPraise())) {
            thisGoodTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_good_selected, 0);
        } else {
            thisGoodTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_good, 0);
        }

        thisGoodTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a user model or login, tapping opens the login screen and sends no
                // request.
                if (Constants.userMode == null || !Constants.isLogin) {
                    Intent intent = new Intent(CommentDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                sendPraise();
            }
        });

        // 是否可以删除
        if (UserInfo.canDelete(comment.getDiscussantId(), "0")) {
            deleteTxt.setVisibility(View.VISIBLE);
            deleteTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteComment(comment.getId(), "1");
                }
            });
        }

        // 语音评论
        if (!TextUtils.isEmpty(comment.getVoiceUrl())) {
            voiceTxt.setVisibility(View.VISIBLE);
            // Shows the duration followed by S and a quote mark, for example 12 becomes 12 S".
            voiceTxt.setText(comment.getVoiceDuration() + " S\"");
            voiceTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        thisCommentTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the hint changes; publishToServer always sends the comment's own id as the
                // parent, whatever the hint shows.
                replyEdt.setHint(comment.getDiscussantName());
            }
        });

        sendTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.userMode == null || !Constants.isLogin) {
                    Intent intent = new Intent(CommentDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Only an empty field is refused with a toast; text made of spaces passes and is
                // sent.
                if (!TextUtils.isEmpty(replyEdt.getText().toString())) {
                    publishToServer();
                } else {
                    YToast.shortToast(CommentDetailActivity.this, "评论不能为空");
                }
            }
        });

        // Appends the page and moves the cursor: if the page ends with reply id 57, fId becomes
        // "57" and the next load sends it.
        if (bean.getCon() != null) {
            adapter.getList().addAll(bean.getCon());
            adapter.notifyDataSetChanged();
            fId = String.valueOf(adapter.getLastItem().getId());
        }

    }

    /**
     * 停止播放
     */
    public void pause(Context context) {
        // Pauses the shared player instance obtained for the given context.
        MyPlayer.getInstance(context).mPause();
    }

    /**
     * 删除评论
     */
    private void deleteComment(String replyId, String replyLevel) {
        // The user id is chosen by UserInfo.getUserIdByIsHost from the comment's presenter flag;
        // on error the server's description is shown as a toast.
        new CommentApi().removeReply(this, replyId, replyLevel, UserInfo.getUserIdByIsHost(comment.getIsPresenter()), null, new AppCallBack<BaseBean>(this) {
            @Override
            public void onResultError(BaseBean result) {
                super.onResultError(result);
                YToast.shortToast(CommentDetailActivity.this, result.getDes());
            }

            @Override
            public void onResultOk(BaseBean result) {
                super.onResultOk(result);
                // Event type 0 tells subscribers to refresh their comment lists before this screen
                // finishes.
                CommentRefreshEvent event = new CommentRefreshEvent();
                event.setType(0);
                EventBus.getDefault().post(event);
                finish();
            }
        });
    }

    /**
     * 发送回复到服务器
     */
    public void publishToServer() {
        // Sends the typed text as a reply with the comment's correlate id and its own id as the
        // parent; Constants.curSong must be set, because getName is called on it.
        new CommentApi().sendComment(this, "", "", "", replyEdt.getText().toString(), comment.getCorrelateId(), null, comment.getId(), null, null, Constants.curSong.getName(), Constants.curColumnId,
                String.valueOf(comment.getType()), "", "", "", "", "", new AppCallBack<SendCommentBean>(CommentDetailActivity.this) {
                    @Override
                    public void onResultOk(SendCommentBean result) {
                        YToast.shortToast(CommentDetailActivity.this, result.getDes());
                        super.onResultOk(result);
                        // After a successful send the input and hint are cleared, the list
                        // restarts from the first page, and the local reply count goes up by one.
                        replyEdt.setText("");
                        replyEdt.setHint("");
                        fId = "0";
                        adapter.getList().clear();
                        adapter.notifyDataSetChanged();
                        getData();
                        comment.setDetailsCount(comment.getDetailsCount() + 1);
                        // 隐藏软键盘
                        InputMethodManager inputMethodManager =
                                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Uses the window token of the currently focused view to close the soft
                        // keyboard.
                        inputMethodManager.hideSoftInputFromWindow(CommentDetailActivity.this.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                });
    }

    /**
     * 点赞
     */
    private void sendPraise() {
        // Tag 1 switches to the selected icon and -1 to the plain one, while any other tag keeps
        // the current icon; the returned sum is shown in every success case.
        new CommentApi().sendPraise(this, String.valueOf(comment.getId()), "0", Constants.curColumnId, "", "", new AppCallBack<PraiseBean>(this) {
            @Override
            public void onResultOk(PraiseBean result) {
                super.onResultOk(result);
                if (result.getTag() == 1) {
                    thisGoodTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_good_selected, 0);
                } else if (result.getTag() == -1) {
                    thisGoodTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_good, 0);
                }
                thisGoodTxt.setText(String.valueOf(result.getSum()));
            }

            @Override
            public void onResultError(PraiseBean result) {
                super.onResultError(result);
                YToast.shortToast(CommentDetailActivity.this, result.getDes());
            }
        });
    }

    /**
     * Pausing in onStop stops playback once the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        pause(this);
    }
}
