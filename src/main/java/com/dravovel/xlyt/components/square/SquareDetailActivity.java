/*
 * Shows one square post, chosen by the "brokeId" intent extra, with its author card, images,
 * counts and a comment list, and lets the user share, call, praise or reply. Start-up wires the
 * click and refresh listeners, then mounts the comment fragment and requests the post detail. The
 * detail callback stores the post in brokeBean and phone, and initData renders it. Praise taps
 * update the view at once and then take the server's result. The reply-target fields are set by
 * comment events or cleared for top-level comments, then handed to the reply screen through
 * intentSecondReplay.
 */
package com.dravovel.xlyt.components.square;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsApi;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsBean;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsDetailBean;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.SquareDetailActivityBinding;
import com.dravovel.xlyt.events.CommentGetFirstEvent;
import com.dravovel.xlyt.events.DynamicCommentEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.comment.DynamicCommentFragment;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.module.video.port.SecondReplayActivity;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SquareDetailActivity extends AppBaseActivity<SquareDetailActivityBinding> implements View.OnClickListener {
    private String brokeId;
    private String phone;
    /**
     * Starts as an empty bean so clicks before the detail arrives read default values. It is
     * replaced only inside the detail callback, and only with a non-null object.
     */
    private BrokeNewsBean brokeBean = new BrokeNewsBean();

    /**
     * The three reply fields name the comment being answered. Empty strings mean a top-level
     * comment. loadComment and the comment bar clear them, the CommentGetFirstEvent handler fills
     * them, and intentSecondReplay forwards them.
     */
    private String replyUserId;
    private String replyUserName;
    private String replyCommentId;
    /**
     * Default prompt for a top-level comment. Replies to a person build their own prompt instead.
     */
    private String hint = "看对眼就留言，问问更多细节～";

    /**
     * Sent to the reply screen as the "commentObj" extra. The reply-event handler sets it to 1
     * again before each launch.
     */
    private int commentObj = 1;
    /**
     * Cleared on the first render, so focus is moved to the header only once and later refreshes
     * leave focus alone.
     */
    private boolean isFirst = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    private void initView() {
        initHeader("广场详情");
        // getStringExtra yields null when the extra is absent. The value is used as-is for the
        // view record, the detail request, the comment fragment and the reply intent.
        brokeId = getIntent().getStringExtra("brokeId");
        // Records the view as soon as the screen opens, before the detail request has answered.
        AppUserRecord.record(this, "", AppUserRecord.ActionType.LOOK, brokeId, "", "", AppUserRecord.ObjType.BROKE);

        rightImg.setVisibility(View.VISIBLE);
        // On a non-white theme the menu icon is tinted white so it stays visible against the
        // header.
        if (ViewUtil.isWhiteTheme()) {
            rightImg.setImageResource(R.drawable.ic_chatroom_menu_more);
        } else {
            rightImg.setImageDrawable(ViewUtil.tintWhite(getResources().getDrawable(R.drawable.ic_chatroom_menu_more)));
        }
        rightImg.setOnClickListener(this);

        vb.llComment.setOnClickListener(this);
        vb.includeComment.tvComment.setOnClickListener(this);
        vb.llContact.setOnClickListener(this);
        vb.includeItem.llPraise.setOnClickListener(this);
        vb.includeItem.llMore.setOnClickListener(this);
        vb.llShare.setOnClickListener(this);

        // Pull-to-refresh reloads both the post and the comment fragment. The detail callback ends
        // the refresh animation.
        vb.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getBrokeNewsDetail();
                loadComment();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more does not page here. It posts a type-4 DynamicCommentEvent for the
                // comment fragment to handle, and this activity's own DynamicCommentEvent handler
                // ignores type 4.
                DynamicCommentEvent dynamicCommentEvent = new DynamicCommentEvent();
                dynamicCommentEvent.setType(4);
                EventBus.getDefault().post(dynamicCommentEvent);
                // The footer is closed right away rather than waiting for the comment fragment to
                // finish loading.
                refreshLayout.finishLoadmore();
            }
        });

        // The comment list and the detail load independently, so the fragment can appear before
        // the post body is filled.
        loadComment();
        getBrokeNewsDetail();
    }

    private void initData() {
        // The call button is enabled only when the post has a phone number. This is why the
        // llContact click reaches callPhone only with a non-empty number.
        if (StringUtils.isNotEmpty(phone)) {
            vb.llContact.setBackgroundResource(R.drawable.shape_corner_round_primary);
            vb.llContact.setEnabled(true);
        } else {
            vb.llContact.setBackgroundResource(R.drawable.shape_corner_round_gray_middle);
            vb.llContact.setEnabled(false);
        }

        // A certification type of 1 shows the verified icons. Any other value shows the unverified
        // ones. The flavor check only picks which icon set is used.
        if (brokeBean.getCertificationType() == 1) {
            if (AppFlavor.KH.equals("xl")) {
                vb.includeItem.ivAuthTop.setImageResource(R.drawable.icon_real_name_done_fourth);
                vb.includeItem.ivAuth.setImageResource(R.drawable.icon_real_name_done_fourth);
            } else {
                vb.includeItem.ivAuthTop.setImageResource(R.drawable.icon_real_name_done);
                vb.includeItem.ivAuth.setImageResource(R.drawable.icon_real_name_done);
            }
            vb.includeItem.tvAuthDes.setText("实名认证已通过");
        } else {
            if (AppFlavor.KH.equals("xl")) {
                vb.includeItem.ivAuthTop.setImageResource(R.drawable.icon_real_name_undo_fourth);
                vb.includeItem.ivAuth.setImageResource(R.drawable.icon_real_name_undo_fourth);
            } else {
                vb.includeItem.ivAuthTop.setImageResource(R.drawable.icon_real_name_undo);
                vb.includeItem.ivAuth.setImageResource(R.drawable.icon_real_name_undo);
            }
            vb.includeItem.tvAuthDes.setText("用户未实名");
        }

        // The praise icon colour follows the stored isPraise flag: 1 gives the primary colour, any
        // other value gives the content colour.
        if (brokeBean.getIsPraise() == 1) {
            vb.includeItem.ivPraise.setColorFilter(getResources().getColor(R.color.colorPrimary));
        } else {
            vb.includeItem.ivPraise.setColorFilter(getResources().getColor(R.color.font_content));
        }


        if (TextUtils.isEmpty(brokeBean.getBrokeContent())) {
            vb.includeItem.tvContent.setVisibility(View.GONE);
        } else {
            vb.includeItem.tvContent.setVisibility(View.VISIBLE);
            vb.includeItem.tvContent.setText(brokeBean.getBrokeContent());
        }

        vb.includeItem.tvNameTop.setText(brokeBean.getBrokeAutherName());
        vb.includeItem.tvTime.setText(TimerUtils.getFormatTime(brokeBean.getBrokeTime()));
        // An empty category hides both category labels and the llMore button, so the tag jump in
        // onClick cannot be reached for such posts.
        if (TextUtils.isEmpty(brokeBean.getCategoryName())) {
            vb.includeItem.tvFrom.setVisibility(View.GONE);
            vb.includeItem.tvCategoryNameTop.setVisibility(View.GONE);
            vb.includeItem.llMore.setVisibility(View.GONE);
        } else {
            vb.includeItem.tvFrom.setVisibility(View.VISIBLE);
            vb.includeItem.tvCategoryNameTop.setVisibility(View.VISIBLE);
            vb.includeItem.llMore.setVisibility(View.VISIBLE);
            vb.includeItem.tvCategoryNameTop.setText(brokeBean.getCategoryName());
            vb.includeItem.tvCategoryName.setText(brokeBean.getCategoryName());
        }

        // Read and praise counts are shown with comma grouping. The praise label is later
        // overwritten by sendPraise without this formatting.
        vb.includeItem.tvReadNum.setText(FormatUtil.addComma(String.valueOf(brokeBean.getClickNum())));
        vb.includeItem.tvPraiseNum.setText(FormatUtil.addComma(String.valueOf(brokeBean.getPraiseNum())));

        vb.includeItem.tvName.setText(brokeBean.getBrokeAutherName());
        // The author's registration days and post count use the ten-thousand formatter before
        // being joined into one sentence.
        String listen = FormatUtil.getTenThousandNum(brokeBean.getRegisterCount());
        String content = FormatUtil.getTenThousandNum(brokeBean.getBrokeCount());
        vb.includeItem.tvDescription.setText("来喜欢听" + listen + "天，发布帖子" + content + "条。");

        // The author avatar is loaded twice, small in the top bar and large in the author card.
        // The third load shows the current user's avatar in the comment bar.
        YPic.with(this).into(vb.includeItem.ivHeadTop)
                .shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.icon_default_head_circle)
                .resize(38, 38)
                .load(brokeBean.getBrokeAutherIcon());

        YPic.with(this).into(vb.includeItem.ivHeadBig)
                .shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.icon_default_head_circle)
                .resize(58, 58)
                .load(brokeBean.getBrokeAutherIcon());

        YPic.with(this).into(vb.includeComment.ivHead)
                .shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.icon_default_head_circle)
                .resize(31, 31)
                .load(UserInfo.getBase().getUserIcon());


        // With images, the text needs no minimum height and the image list is shown. Without
        // images, the text keeps a 180dp minimum so a text-only post still fills the card. A new
        // adapter is created on each render.
        if (brokeBean.getBrokeLogo() != null && brokeBean.getBrokeLogo().size() > 0) {
            vb.includeItem.tvContent.setMinHeight(Util.dip2px(this, 0));
            vb.includeItem.recyclerView.setVisibility(View.VISIBLE);
            SquarePicAdapter adapter = new SquarePicAdapter(brokeBean.getBrokeLogo(), this);
            LinearLayoutManager llm = new LinearLayoutManager(this);
            vb.includeItem.recyclerView.setLayoutManager(llm);
            // Nested scrolling is off so the image list scrolls with the outer scroll view instead
            // of on its own.
            vb.includeItem.recyclerView.setNestedScrollingEnabled(false);
            vb.includeItem.recyclerView.setAdapter(adapter);
        } else {
            vb.includeItem.tvContent.setMinHeight(Util.dip2px(this, 180));
            vb.includeItem.recyclerView.setVisibility(View.GONE);
        }

        if (isFirst) {
            isFirst = false;
            // Making the header focusable in touch mode lets it take focus on the first render
            // instead of a child view further down.
            vb.includeItem.llHeader.setFocusable(true);
            vb.includeItem.llHeader.setFocusableInTouchMode(true);
            vb.includeItem.llHeader.requestFocus();
        }
    }

    private void loadComment() {
        replyUserId = "";
        replyUserName = "";
        replyCommentId = "";
        // Each call replaces whatever is in flSquareComment with a fresh fragment, which reloads
        // the list from scratch.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The "12" type matches the "type" extra that intentSecondReplay sends, so new comments
        // and this list refer to the same kind of object.
        DynamicCommentFragment dcf = DynamicCommentFragment.getInstance("12", UserInfo.getAnchorpersonUserId(), brokeId);
        dcf.setListener(new DynamicCommentFragment.Listener() {
            @Override
            public void onCommentLoaded(int commentSize) {

            }
        });
        // commitAllowingStateLoss lets this run from async events, such as login, even after the
        // activity state is saved. The transaction may then be lost on restore instead of
        // throwing.
        transaction.replace(R.id.flSquareComment, dcf).commitAllowingStateLoss();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_img:
                // The toolbar menu and the bottom share button both open the share dialog. Only
                // the toolbar menu asks for the report option.
                share(true);
                break;
            case R.id.llShare:
                share(false);
                break;
            case R.id.llContact:
                Util.callPhone(this, phone);
                break;
            case R.id.llComment:
                // Scrolls by the header's measured height so the comment area comes to the top. If
                // the layout has not been measured yet the height is 0.
                int height = vb.includeItem.llHeader.getHeight();
                vb.scrollView.scrollTo(0, height);
                break;
            case R.id.tv_comment:
                // A top-level comment needs a login. The reply fields are cleared first so a
                // target left over from an earlier reply event is not sent.
                if (UserInfo.isLogin()) {
                    replyUserId = "";
                    replyUserName = "";
                    replyCommentId = "";
                    intentSecondReplay(hint);
                } else {
                    gotoLogin();
                }
                break;
            case R.id.llPraise:
                if (UserInfo.isLogin()) {
                    sendPraise();
                } else {
                    gotoLogin();
                }
                break;
            case R.id.llMore:
                if (brokeBean != null) {
                    JumpUtil.jumpSquareTag(this, brokeBean.getCategoryId(), brokeBean.getCategoryName(), brokeBean.getCategoryType());
                }
                break;
        }
    }

    private void share(boolean isClickRight) {
        if (brokeBean != null) {
            // Empty category or content falls back to fixed Chinese strings. For example, an
            // author "A" with no category gives the title "A发布的广场信息".
            String categoryName = TextUtils.isEmpty(brokeBean.getCategoryName()) ? "广场" : brokeBean.getCategoryName();
            String title = brokeBean.getBrokeAutherName() + "发布的" + categoryName + "信息";

            // The link is the share host plus a fixed query string and the post id.
            String shareUrl = HttpClentLinkNet.UMENG_SHARE_IP + "/square?providerCode=3010&version=6.5.0&appCode=3010&id=" + brokeBean.getBrokeId();
            String shareIcon = "";
            // The first image, if there is one, becomes the share thumbnail. Otherwise the
            // thumbnail URL stays an empty string.
            if (brokeBean.getBrokeLogo() != null && brokeBean.getBrokeLogo().size() > 0) {
                shareIcon = brokeBean.getBrokeLogo().get(0).getUrl();
            }
            String content = TextUtils.isEmpty(brokeBean.getBrokeContent()) ? "喜欢听信息广场" : brokeBean.getBrokeContent();

            ShareBean shareBean = new ShareBean();
            shareBean.setShareUrl(shareUrl);
            shareBean.setImgUrl(shareIcon);
            shareBean.setTitle(title);
            shareBean.setContent(content);
            shareBean.setChannel(0);
            shareBean.setCorrelateId(brokeBean.getBrokeId());
            shareBean.setType(85);//广场帖子
            shareBean.setObjType(AppUserRecord.ObjType.SQUARE_DETAIL);
            shareBean.setVoidType(2);
            shareBean.setShowCollect(0);
            shareBean.setShowRefresh(0);
            shareBean.setShowBackHome(0);

            if (isClickRight) {
                shareBean.setShowReport(1);
            } else {
                shareBean.setShowReport(0);
            }
            ShareDialog.showDialog(this, shareBean, null, null);
        }
    }

    private void getBrokeNewsDetail() {
        // Sends the current app user id so the returned isPraise reflects this user's own praise
        // state.
        new BrokeNewsApi().getBrokeNewsDetail(this, brokeId, UserInfo.getBase().getAppUserId(), new AppCallBack<BrokeNewsDetailBean>(this) {
            @Override
            public void onResultOk(BrokeNewsDetailBean bean) {
                super.onResultOk(bean);
                // Both refresh indicators are stopped before the result is checked, so the
                // deleted-post path also ends the animation.
                vb.refreshLayout.finishRefreshing();
                vb.refreshLayout.finishLoadmore();
                // A reply with no object is treated as a deleted post: the user sees a toast and
                // the screen closes.
                if (bean.getObject() != null) {
                    brokeBean = bean.getObject();
                    phone = brokeBean.getBrokePhone();
                    initData();
                } else {
                    YToast.shortToast(SquareDetailActivity.this, "内容已被删除，无法查看!");
                    SquareDetailActivity.this.finish();
                }
            }

            @Override
            public void onNull() {
                // An empty reply only stops the indicators. Whatever post was shown before stays
                // on screen.
                super.onNull();
                vb.refreshLayout.finishRefreshing();
                vb.refreshLayout.finishLoadmore();
            }
        });
    }

    //点赞按钮
    private void sendPraise() {
        // Updates the count and icon before the server answers. If the post is not yet praised it
        // shows the stored count plus one, otherwise it shows the stored count minus one with the
        // grey icon. A successful reply overwrites both, and an error restores them.
        final String shownPraiseNum = vb.includeItem.tvPraiseNum.getText().toString();
        // The optimistic count is based on the stored praiseNum, not the label text. For example,
        // 10 stored and not yet praised shows 11. The stored isPraise stays unchanged until the
        // server answers.
        if (1 != brokeBean.getIsPraise()) {
            vb.includeItem.tvPraiseNum.setText(String.valueOf(brokeBean.getPraiseNum() + 1));
            vb.includeItem.ivPraise.setColorFilter(getResources().getColor(R.color.colorPrimary));
        } else {
            vb.includeItem.tvPraiseNum.setText(String.valueOf(brokeBean.getPraiseNum() - 1));
            vb.includeItem.ivPraise.setColorFilter(getResources().getColor(R.color.font_content));
        }

        // The post id, the fixed "7" argument and the provider code are sent as-is. Both callbacks
        // must run on the UI thread because they touch views.
        new CommentApi().sendPraise(this, brokeId, "7", HttpClentLinkNet.providerCode, "", "", new AppCallBack<PraiseBean>(this) {
            @Override
            public void onResultOk(PraiseBean bean) {
                super.onResultOk(bean);
                // The server's sum and tag are authoritative and kept for the next tap. Tag 1
                // means the post is now praised, and any other value means it is not.
                vb.includeItem.tvPraiseNum.setText(String.valueOf(bean.getSum()));
                // Storing the sum means the next tap's optimistic value starts from the server
                // count. For example, a sum of 11 makes an un-praise tap show 10.
                brokeBean.setPraiseNum(bean.getSum());

                if (bean.getTag() == 1) {
                    brokeBean.setIsPraise(1);
                    vb.includeItem.ivPraise.setColorFilter(getResources().getColor(R.color.colorPrimary));
                } else {
                    brokeBean.setIsPraise(0);
                    vb.includeItem.ivPraise.setColorFilter(getResources().getColor(R.color.font_content));
                }
                brokeBean.setIsPraise(bean.getTag());
            }

            @Override
            public void onResultError(PraiseBean praiseBean) {
                super.onResultError(praiseBean);
                // Because the optimistic step never changed isPraise, the stored flag still holds
                // the state from before the tap. Restoring the icon from it, together with the
                // captured text, undoes the optimistic change.
                vb.includeItem.tvPraiseNum.setText(shownPraiseNum);
                if (brokeBean.getIsPraise() == 1) {
                    vb.includeItem.ivPraise.setColorFilter(getResources().getColor(R.color.colorPrimary));
                } else {
                    vb.includeItem.ivPraise.setColorFilter(getResources().getColor(R.color.font_content));
                }
                YToast.shortToast(SquareDetailActivity.this, praiseBean.getDes());
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    // 点击评论评论人
    @Subscribe
    public void onEvent(CommentGetFirstEvent commentGetFirstEvent) {
        // Handles a tap on someone's comment. The reply prompt uses the commenter's name, or an
        // anonymous label when the name is empty.
        String discussantName = commentGetFirstEvent.getComment().getDiscussantName();
        String replyHint;
        if (StringUtils.isNotEmpty(discussantName)) {
            replyHint = "回复  " + discussantName + ":";
        } else {
            replyHint = "回复  " + "匿名用户:";
        }

        replyUserId = commentGetFirstEvent.getComment().getDiscussantId();
        // Stores the name even when it is empty, so the reply screen may get an empty
        // replyUserName alongside the anonymous prompt.
        replyUserName = commentGetFirstEvent.getComment().getDiscussantName();
        replyCommentId = commentGetFirstEvent.getComment().getId();
        // Reset to 1 so every reply launch sends the same comment object value.
        commentObj = 1;
        intentSecondReplay(replyHint);
    }

    //评论事件 刷新
    @Subscribe
    public void onEvent(DynamicCommentEvent event) {
        int type = event.getType();
        // Only types 1 and 3 rebuild the comment fragment. Every other type, including the type 4
        // this activity posts on load-more, is ignored here.
        if (type == 1 || type == 3) {
            loadComment();
        }
    }

    // 回复
    private void intentSecondReplay(String hint) {
        Intent intent = new Intent(this, SecondReplayActivity.class);
        // The hint parameter shadows the field, so the reply-event handler can pass its own prompt
        // while the comment bar passes the default.
        intent.putExtra("hint", hint);
        intent.putExtra("commentObj", commentObj);
        intent.putExtra("correlateId", brokeId);
        intent.putExtra("replyUserId", replyUserId);
        intent.putExtra("replyUserName", replyUserName);
        intent.putExtra("replyCommentId", replyCommentId);
        // The same comment id goes out as both replyCommentId and beReplyCommentId. The
        // second-level reply fields are always empty from this screen.
        intent.putExtra("beReplyCommentId", replyCommentId);
        intent.putExtra("replyUserIdTwo", "");
        intent.putExtra("replyUserNameTwo", "");
        intent.putExtra("type", "12");//广场12
        startActivity(intent);
    }

    //去登陆
    private void gotoLogin() {
        JumpUtil.jumpLogin(this);
    }

    @Subscribe
    public void onEvent(LoginEvent loginEvent) {
        // After a successful login, both the comments and the detail are reloaded so the praise
        // state and avatars reflect the new user. A failed login changes nothing.
        if (loginEvent.isLoginSuccess()) {
            loadComment();
            getBrokeNewsDetail();
        }
    }
}
