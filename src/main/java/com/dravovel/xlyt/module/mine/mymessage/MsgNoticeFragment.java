package com.dravovel.xlyt.module.mine.mymessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.User.message.MyMessageApi;
import com.dravovel.xlyt.Api.User.message.MyNoticeBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.components.brokenews.BrokeNewsDetailActivity;
import com.dravovel.xlyt.components.square.SquareDetailActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.dynamic.AnchorDynamicDetailActivity;
import com.dravovel.xlyt.module.comment.CommentDetailActivity;
import com.dravovel.xlyt.module.mine.interactive.MyInteractiveActivity;
import com.dravovel.xlyt.module.shortAudio.SecondaryCommentActivity;
import com.dravovel.xlyt.module.shortAudio.ShortAudioActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-消息-系统通知
 */
public class MsgNoticeFragment extends AppFragment implements MsgNoticeAdapter.NoticeOnClickListener {

    /**
     * Kept from onAttach so the adapter, API calls and intents all use the hosting context.
     */
    private Context context;
    private ListView listView;
    private RefreshLayout refreshLayout;
    /**
     * The adapter holds this same list. It is cleared and refilled in place and never reassigned,
     * so the adapter always shows the current rows.
     */
    private List<MyNoticeBean.ConBean> noticeList = new ArrayList<>();

    private MsgNoticeAdapter noticeAdapter;
    private boolean isRefresh;
    private String perPage;
    /**
     * Zero-based page sent with each request. It is reset to 0 on pull-to-refresh and only moves
     * forward when the response reports more pages.
     */
    private int commentMsgPageIndex = 0;
    private String lastId = "";
    private int isPresenter;
    private String replyUserId;
    /**
     * Used when nobody is logged in. Each request replaces it with the account's app user id while
     * logged in.
     */
    private String userId = Constants.UNIQUE_ID;
    private String correlateId;
    private String replyCommentId;
    private String replyId;  //回复Id

    private int beReplyCommentId;  //被回复评论Id
    private int correlateType;
    private int noticeType;  //类型  1：回复 2：点赞
    private String replyUserName;
    private int oldListY;
    private int clickPos;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg_system_news, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        listView = (ListView) view.findViewById(R.id.list_view);
        noticeAdapter = new MsgNoticeAdapter(context, noticeList, this);
        listView.setAdapter(noticeAdapter);
        LinearLayout emptyLayout = (LinearLayout) view.findViewById(R.id.empty_common_layout);
        listView.setEmptyView(emptyLayout);
        //底部空白自适应
        setFooter(listView);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The response callback reads this flag to decide whether old rows are dropped
                // before the new page is appended.
                isRefresh = true;
                commentMsgPageIndex = 0;
                getNoticeMsg();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = false;
                getNoticeMsg();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                //空白列表
                if (position == noticeList.size()) {
                    return;
                }
                // Remembered so intentActivity can read this row again for the types that route by
                // correlate id or reply comment id.
                clickPos = position;
                if (noticeList.get(position).getType() == 5) { //审核回复
                    JumpUtil.jumpAuditDetail(context, noticeList.get(position).getReplyUserId(), noticeList.get(position).getCorrelateType());
                } else {
                    correlateId = noticeList.get(position).getCorrelateId();

                    //判断是不是点赞   0    是点赞，  否为 回复
                    if (TextUtils.isEmpty(noticeList.get(position).getReplyContent())) {
                        replyCommentId = String.valueOf(noticeList.get(position).getReplyId());
                        replyUserId = null;
                        replyUserName = null;

                    } else {
                        replyCommentId = String.valueOf(noticeList.get(position).getReplyCommentId());
                        replyUserId = noticeList.get(position).getReplyUserId();
                        replyUserName = noticeList.get(position).getReplyUserName();
                    }
                    beReplyCommentId = noticeList.get(position).getReplyId();
                    correlateType = noticeList.get(position).getCorrelateType();
                    noticeType = noticeList.get(position).getType();
                    replyId = String.valueOf(noticeList.get(position).getReplyId());

                    int[] location = {-1, -1};
                    view.getLocationOnScreen(location);
                    oldListY = location[1];
                    intentActivity();
                }
            }
        });
        getNoticeMsg();
    }

    //根据关联类型跳转对应页面
    private void intentActivity() {
        // Inside type 34 only notice types 2 and 1 open a screen. Any other notice type does
        // nothing.
        if (correlateType == 34) {
            //声音详情
            if (noticeType == 2) {  //点赞时 判断replyCommentId和replyId
                if (isEmptyId(replyId) && isEmptyId(replyCommentId)) {  //[id为空，评论Id为空]=点赞声音
                    Intent intent = new Intent(context, ShortAudioActivity.class);
                    // Shared static flag, set before every ShortAudioActivity launch from this
                    // screen.
                    Constants.shortAudioEnterType = 3;
                    intent.putExtra("position", 0);
                    intent.putExtra("id", correlateId);
                    startActivity(intent);
                } else {  //[id为评论Id，评论Id为评论回复Id]=点赞二级评论回复
                    //二级评论
                    Intent intent = new Intent(context, SecondaryCommentActivity.class);
                    intent.putExtra("correlateId", correlateId);
                    intent.putExtra("replyCommentId", replyCommentId);
                    intent.putExtra("replyId", replyId);
                    startActivity(intent);
                }
            }
            //回复时  判断replyCommentId和replyId
            if (noticeType == 1) {
                if (!isEmptyId(replyCommentId) && !isEmptyId(replyId)) {  //[id不为空，评论Id不为空]=回复二级评论回复
                    //二级评论
                    Intent intent = new Intent(context, SecondaryCommentActivity.class);
                    intent.putExtra("correlateId", correlateId);
                    intent.putExtra("replyCommentId", replyCommentId);
                    intent.putExtra("replyId", replyId);
                    startActivity(intent);

                } else if (isEmptyId(replyCommentId) && !isEmptyId(replyId)) {  //[id不为空，评论Id为空]=回复声音评论
                    //二级评论
                    Intent intent = new Intent(context, SecondaryCommentActivity.class);
                    intent.putExtra("correlateId", correlateId);
                    intent.putExtra("replyCommentId", replyCommentId);
                    intent.putExtra("replyId", replyId);
                    startActivity(intent);

                } else {  //[id为空,评论id为空]=回复声音
                    Intent intent = new Intent(context, ShortAudioActivity.class);
                    Constants.shortAudioEnterType = 3;
                    intent.putExtra("position", 0);
                    intent.putExtra("id", correlateId);
                    startActivity(intent);
                }
            }
        } else if (correlateType == 11) {
            Intent intentDynamic = new Intent(context, AnchorDynamicDetailActivity.class);
            intentDynamic.putExtra("dynamicId", noticeList.get(clickPos).getCorrelateId());
            intentDynamic.putExtra("anchorId", UserInfo.getAnchorpersonUserId());
            startActivity(intentDynamic);

        } else if (correlateType == 12) {
            // The global square menu mode picks which detail screen a type 12 notice opens. Both
            // screens get the same "brokeId" extra.
            if (Constants.squareMenuMode == 1) {
                Intent intentBroke = new Intent(context, BrokeNewsDetailActivity.class);
                intentBroke.putExtra("brokeId", noticeList.get(clickPos).getCorrelateId());
                startActivity(intentBroke);
            } else {
                Intent intentSquare = new Intent(context, SquareDetailActivity.class);
                intentSquare.putExtra("brokeId", noticeList.get(clickPos).getCorrelateId());
                startActivity(intentSquare);
            }
        } else if (correlateType == 64) {
            Intent intentSquare = new Intent(context, MyInteractiveActivity.class);
            intentSquare.putExtra("selectTab", 1);
            startActivity(intentSquare);
        } else if (correlateType == 68) {

        } else {//  其他类型都是点击直接跳转未读评论详情
            Intent intentComment = new Intent(context, CommentDetailActivity.class);
            intentComment.putExtra("id", String.valueOf(noticeList.get(clickPos).getReplyCommentId()));
            intentComment.putExtra("type", String.valueOf(noticeList.get(clickPos).getCorrelateType()));
            intentComment.putExtra("userId", UserInfo.getAnchorpersonUserId());
            intentComment.putExtra("commentType", "");
            startActivity(intentComment);
        }
    }


    private boolean isEmptyId(String id) {
        return id == null || "0".equals(id) || "null".equals(id);
    }

    /**
     * One call serves both refresh and load-more. Set isRefresh and commentMsgPageIndex before
     * calling.
     */
    private void getNoticeMsg() {
        if (UserInfo.isLogin()) {
            userId = UserInfo.getBase().getAppUserId();
        }
        new MyMessageApi().getMyNoticeList(context, userId, UserInfo.getAnchorId(), commentMsgPageIndex,
                new AppCallBack<MyNoticeBean>(context) {
                    @Override
                    public void onResultOk(MyNoticeBean noticeBean) {
                        // Both spinners are stopped on every success, because either gesture may
                        // have started this request.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        // A null page leaves the current rows untouched, even on a refresh.
                        if (noticeBean.getCon() != null) {
                            if (isRefresh) {
                                noticeList.clear();
                            }
                            noticeList.addAll(noticeBean.getCon());
                        }
                        noticeAdapter.notifyDataSetChanged();
                        //加载更多时没有数据则提示
                        if (commentMsgPageIndex != 0 && (noticeBean.getCon() == null || noticeBean.getCon().size() == 0)) {
                            YToast.shortToast(context, context.getResources().getString(R.string.no_more_date_to_load));
                        }
                        //当前页小于总页数时currentPage++
                        if (noticeBean.getCurrentPage() < noticeBean.getTotalPage()) {
                            commentMsgPageIndex++;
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

    @Override
    public void headImgClick(View view) {
        // The view tag must hold the row position as an Integer, or the cast throws. Only rows
        // with isPresenter 1 open the anchor page; other heads do nothing.
        isPresenter = noticeList.get((Integer) view.getTag()).getIsPresenter();
        int anchorType = 1;
        if (isPresenter == anchorType) {
            String replyUserId = noticeList.get((Integer) view.getTag()).getReplyUserId();
            String anchorType1 = "";
            JumpUtil.jumpAnchorDetail(context, replyUserId, anchorType1);
        }
    }

    @Override
    public void nameClick(View view) {
        isPresenter = noticeList.get((Integer) view.getTag()).getIsPresenter();
        int anchorType = 1;
        if (isPresenter == anchorType) {
            String replyUserId = noticeList.get((Integer) view.getTag()).getReplyUserId();
            String anchorType1 = "";
            JumpUtil.jumpAnchorDetail(context, replyUserId, anchorType1);
        }
    }

    @Override
    public void imgClick(View v) {
        // Only type 34 rows react to an image tap. They open the short audio directly rather than
        // going through the notice routing.
        if (noticeList.get((Integer) v.getTag()).getCorrelateType() == 34) {
            Intent intentShortVoice = new Intent(context, ShortAudioActivity.class);
            Constants.shortAudioEnterType = 3;
            intentShortVoice.putExtra("position", 0);
            intentShortVoice.putExtra("id", noticeList.get((Integer) v.getTag()).getCorrelateId());
            startActivity(intentShortVoice);
        }
    }

}
