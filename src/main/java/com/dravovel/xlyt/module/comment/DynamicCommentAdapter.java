/*
 * Binds a list of comments. Each row shows the author, avatar, presenter badge, time and text; a
 * reply-to prefix, with a badge image when the replied-to user is an anchor, is rendered through
 * TextViewUtils. The delete control appears when the user may delete the comment, or for any
 * comment when isAnchor is set and type is "11". A confirmed delete calls CommentApi.removeReply
 * and posts a DynamicCommentEvent carrying the new count. The comment button posts a
 * CommentGetFirstEvent on the main thread, or sends a logged-out user to login.
 */
package com.dravovel.xlyt.module.comment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentGetFirstEvent;
import com.dravovel.xlyt.events.DynamicCommentEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TextViewUtils;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicCommentAdapter extends YAdapter<CommentBean.ConBean> {
    /**
     * Sent as the last argument of removeReply and checked against "11" to let an anchor delete
     * any comment.
     */
    private String type;
    /**
     * Starts as "0"; this adapter only ever sets it to "1", once a row by a presenter has been
     * bound.
     */
    String isAnchorperson = "0";

    public DynamicCommentAdapter(final Context context, List<CommentBean.ConBean> list, final String userId, final String type, final boolean isAnchor) {
        super(context, list, R.layout.item_dynamic_comment, null);
        this.type = type;
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View convertView, ViewGroup parent, boolean isNewView) {
                ViewHolder holder;
                if (isNewView) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                    // A recycled row returns to its defaults, with badge and delete hidden and the
                    // comment button shown, so only the checks below turn items on for this
                    // comment.
                    holder.logoImg.setVisibility(View.GONE);
                    holder.llDelete.setVisibility(View.GONE);
                    holder.commentTxt.setVisibility(View.VISIBLE);
                }
                final CommentBean.ConBean bean = getList().get(position);
                holder.nameTxt.setText(bean.getDiscussantName());
                YPic.with(context)
                        .into(holder.headImg)
                        .resize(32,32)
                        .placeHolder(R.drawable.icon_default_head_circle)
                        .shape(YPic.Shape.CIRCLE)
                        .load(bean.getDiscussantIcon());
                if (UserInfo.isPresenter(bean.getIsPresenter())) {
                    holder.logoImg.setVisibility(View.VISIBLE);
                    isAnchorperson="1";
                }
                if (StringUtils.isNotEmpty(bean.getReplyUserName())) {
                    String content = "";
                    // The badge image tag follows the name only when the replied-to user's flag is
                    // exactly "1"; for example, a non-anchor reply to user A reads "回复 A:"
                    // followed by the content.
                    if (StringUtils.isNotEmpty(bean.getIsBeReplyAnchor())&&bean.getIsBeReplyAnchor().equals(String.valueOf(1))){
                        content = "回复 " + TextUtils.htmlEncode(bean.getReplyUserName()) + "<img src='" + R.drawable.anchor_comment_tag + "'/>: " + TextUtils.htmlEncode(String.valueOf(bean.getContent()));
                    }else {
                        content = "回复 " + TextUtils.htmlEncode(bean.getReplyUserName()) + ":" + TextUtils.htmlEncode(String.valueOf(bean.getContent()));
                    }
                    TextViewUtils.showImageInTextView(context, holder.contentTxt, content);
                } else {
                    // A comment without a reply target is set as literal text, with no tag
                    // parsing.
                    holder.contentTxt.setText(bean.getContent());
                }
                holder.timeTxt.setText(TimerUtils.getFormatTime(bean.getCreateTime()));
                // A null userId given to the constructor hides delete on every row; otherwise
                // delete shows when canDelete approves, or when isAnchor is set and type is "11".
                if (userId != null) {
                    if (UserInfo.canDelete(bean.getDiscussantId(), bean.getIsPresenter()) || (isAnchor && "11".equals(type))) {
                        holder.llDelete.setVisibility(View.VISIBLE);
                    } else {
                        holder.llDelete.setVisibility(View.GONE);
                    }
                } else {
                    holder.llDelete.setVisibility(View.GONE);
                }
                holder.deleteTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The acting user sent on delete is UserInfo.getAnchorpersonUserId(), not
                        // the userId given to the constructor.
                        deleteComment(context, position, UserInfo.getAnchorpersonUserId());
                    }
                });
                holder.commentTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Login is checked when tapped, not when bound, so signing in later
                        // enables commenting without rebinding the row.
                        if(UserInfo.getBase().getAppUserId()==null){
                            JumpUtil.jumpLogin(context);
                        }else {
                            sendCommentEvent(position);
                        }
                    }
                });
            }
        });
    }


    private void deleteComment(final Context context, final int position, final String userId) {
        DialogShow.dialogShow(context, "", context.getString(R.string.comment_confirm_delete),
                context.getString(R.string.confirm_delete_btn), context.getString(R.string.confirm_cancel_btn), new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        final CommentBean.ConBean bean = getList().get(position);
                        // Comments are removed with kind "1" and this adapter's type;
                        // DetailReplyAdapter uses kind "2" with no type.
                        new CommentApi().removeReply(context, String.valueOf(bean.getId()), "1", userId, type, new AppCallBack<AppBaseBean>(context) {
                            @Override
                            public void onResultOk(AppBaseBean obj) {
                                super.onResultOk(obj);
                                // The comment is looked up where it stands now, which an earlier
                                // delete may have moved; one no longer listed ignores the result.
                                final int index = getList().indexOf(bean);
                                if (index >= 0){
                                    DynamicCommentEvent event=new DynamicCommentEvent();
                                    // The count is taken before the removal, so a list of 5
                                    // reports 4; the event is posted after the removal and before
                                    // the adapter refresh.
                                    event.setCurCount(getList().size()-1);
                                    event.setType(1);
                                    getList().remove(index);
                                    EventBus.getDefault().post(event);
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onResultError(AppBaseBean obj) {
                                super.onResultError(obj);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    static class ViewHolder {
        private LinearLayout userLayout, llDelete;
        private ImageView headImg;
        private TextView nameTxt;
        private ImageView logoImg;
        private TextView contentTxt;
        private TextView timeTxt;
        private TextView commentTxt, deleteTxt;

        ViewHolder(View view) {
            userLayout = (LinearLayout) view.findViewById(R.id.user_layout);
            headImg = (ImageView) view.findViewById(R.id.head_img);
            nameTxt = (TextView) view.findViewById(R.id.name_txt);
            logoImg = (ImageView) view.findViewById(R.id.logo_img);
            contentTxt = (TextView) view.findViewById(R.id.content_txt);
            timeTxt = (TextView) view.findViewById(R.id.time_txt);
            commentTxt = (TextView) view.findViewById(R.id.comment_txt);
            llDelete = (LinearLayout) view.findViewById(R.id.ll_delete);
            deleteTxt = (TextView) view.findViewById(R.id.delete_txt);
        }

    }

    public void sendCommentEvent(final int position){
        // Posting through a main-looper Handler moves the work to a later main-thread message even
        // when called on that thread, and the bean is read by position only when the message runs.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                CommentBean.ConBean bean = getList().get(position);
                // The shared static flag is set before the event is posted, so subscribers
                // handling CommentGetFirstEvent can read the replied-to author's presenter status.
                Constants.replyedUserIsAnchor=bean.getIsPresenter();
                CommentGetFirstEvent firstEvent=new CommentGetFirstEvent();
                firstEvent.setComment(bean);
                EventBus.getDefault().post(firstEvent);
            }
        });
    }
}
