/*
 * Shows a list of second-level replies and handles the actions a user can take on each reply. The
 * binder fills each row with name, avatar, time, content and praise state, and attaches click,
 * long-press and praise listeners. A praise tap changes the row's icon and count at once and then
 * sends a request. The server's answer is written back to the bean, and the list is redrawn from
 * it. Delete goes through a confirm dialog and a removal request, then drops the reply from the
 * list, tells the listener, posts a count event for some types and records the action.
 */
package com.dravovel.xlyt.module.shortAudio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YAdapter;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.DeleteCommentBean;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioSecondCommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentNumUpdateEvent;
import com.dravovel.xlyt.events.ShortAudioGetSecondEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.RichText;
import com.dravovel.xlyt.view.dialog.CommentMenuDialog;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.dravovel.xlyt.view.dialog.SystemDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 二级评论
 */
public class SecondaryCommentAdapter extends YAdapter<ShortAudioSecondCommentBean.ConBean> {
    /**
     * Set from the row being bound, so it holds only the value of the row bound most recently.
     */
    private int isHot;
    /**
     * These three reply fields are overwritten on every bind and read straight away in that same
     * bind, so between binds they describe only the last row drawn.
     */
    private String replyUserId;
    private String replyUserName;
    private String replyContent = "";
    /**
     * Sent with every praise request as the id the replies belong to.
     */
    private String correlateId;
    private String commentType;//评论关联类型
    /**
     * Optional listener; every call to it is guarded by a null check.
     */
    private IDeleteCommentSuc deleteCommentSuc;

    /**
     * Receives the index of a deleted reply while that reply is still in the list.
     */
    public interface IDeleteCommentSuc {

        void onSuccess(int position);
    }

    /**
     * The binder is passed to the superclass as null and set just below. The type is kept as the
     * comment type for reply events and is also captured by the listeners for deletes.
     */
    public SecondaryCommentAdapter(final Context context, List<ShortAudioSecondCommentBean.ConBean> list, String correlateId, boolean isTalk, final String type) {
        super(context, list, R.layout.item_secondary_comment, null);
        this.correlateId = correlateId;
        this.commentType = type;
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View convertView,
                                 ViewGroup parent, boolean isNew) {
                // A freshly inflated row gets a new holder stored in its tag, and a reused row
                // gets its holder back from the tag. This way the view lookups run once per
                // inflated view.
                ViewHolder viewHolder;
                if (isNew) {
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                final ShortAudioSecondCommentBean.ConBean bean = getList().get(position);
                isHot = bean.getIshot();
                //用户昵称
                viewHolder.userNameTv.setText(bean.getDiscussantName());
                //去除左侧标识
                viewHolder.contentTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                //用户头像
                YPic.with(context).into(viewHolder.userHeadImg).resize(30, 30)
                        .placeHolder(R.drawable.icon_default_head_circle)
                        .shape(YPic.Shape.CIRCLE)
                        .load(bean.getDiscussantIcon());
                //时间
                viewHolder.timeTv.setText(TimerUtils.getFormatTime(bean.getCreateTime()));
                replyUserId = bean.getReplyUserId();
                replyUserName = bean.getReplyUserName();
                replyContent = bean.getReplyContent();
                // The reply tag is the content, then "//", then the replied-to name in a font tag,
                // then the replied-to text. For example, content "Nice", name "Ann" and reply "hi"
                // give "Nice //<font …>@Ann</font> hi". Plain content is shown when the replied-to
                // user id or name is null.
                String replyName = "@" + replyUserName;
                String reply = bean.getContent() + " //<font color='" + context.getResources().getColor(R.color.font_red_answer) + "'>" + replyName + "</font> " + replyContent;
                if (replyUserId == null || replyUserName == null) {
                    viewHolder.contentTv.setRichText(bean.getContent());
                } else {
                    viewHolder.contentTv.setRichText(reply);
                }
                //长按弹框操作
                convertView.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        openMenuDialog(context, position, type);
                        return true;
                    }
                });
                //点击事件
                convertView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A null user id means no one is logged in, so the tap opens login instead
                        // of starting a reply.
                        if (null == UserInfo.getBase().getAppUserId()) {
                            JumpUtil.jumpLogin(context);
                        } else {
                            sendCommentEvent(position);
                        }
                    }
                });
                //点赞
                if (bean.getPraiseCount() == 0) {
                    viewHolder.priseNumTv.setText("");
                } else {
                    viewHolder.priseNumTv.setText(String.valueOf(bean.getPraiseCount()));
                }
                Drawable drawable;
                // An isPraise of 1 shows the selected icon; any other value shows the gray one.
                // Bounds are two thirds of the intrinsic size with integer division, so 48 becomes
                // 32 and 47 becomes 31.
                if (1 == bean.getIsPraise()) {
                    drawable = context.getResources().getDrawable(R.drawable.icon_praise_selected);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable
                            .getIntrinsicHeight() * 2 / 3);
                    viewHolder.priseIv.setImageDrawable(drawable);
                } else {
                    drawable = context.getResources().getDrawable(R.drawable.icon_praise_gray);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable
                            .getIntrinsicHeight() * 2 / 3);
                    viewHolder.priseIv.setImageDrawable(drawable);
                }
                // A final reference to the holder, which the praise listener below captures.
                final ViewHolder boundHolder = viewHolder;
                viewHolder.priseLl.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (null == UserInfo.getBase().getAppUserId()) {
                            JumpUtil.jumpLogin(context);
                        } else {
                            //数字和图片点击效果处理
                            if (bean.getIsPraise() == 0) {
                                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_praise_selected);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable
                                        .getIntrinsicHeight() * 2 / 3);
                                boundHolder.priseIv.setImageDrawable(drawable);
                                boundHolder.priseNumTv.setText(String.valueOf(bean.getPraiseCount() + 1));
                            } else {
                                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_praise_gray);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable
                                        .getIntrinsicHeight() * 2 / 3);
                                boundHolder.priseIv.setImageDrawable(drawable);
                                if (bean.getPraiseCount() - 1 == 0) {
                                    boundHolder.priseNumTv.setText("");
                                } else {
                                    boundHolder.priseNumTv.setText(String.valueOf(bean.getPraiseCount() - 1));
                                }
                            }
                            // The request's answer updates the bean and redraws the list, which
                            // replaces the display set just above.
                            sendPraise(context, position);
                        }
                    }
                });
            }
        });
    }

    /**
     * Nothing is sent until the user confirms in the dialog.
     */
    private void deleteComment(final Context context, final int position, final String type) {
        DialogShow.dialogShow(context, context.getString(R.string.comment_confirm_delete),
                "", context.getString(R.string.confirm_delete_btn),
                context.getString(R.string.confirm_cancel_btn), new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        // The reply object is taken when OK is pressed, so the callback can find
                        // it again by indexOf instead of trusting the old position.
                        final ShortAudioSecondCommentBean.ConBean item = getList().get(position);
                        CommentApi commentApi = new CommentApi();
                        // The request sends the reply id, the fixed value "2", the anchor user id
                        // and the comment type.
                        commentApi.removeReply(context, String.valueOf(item.getId()), "2",
                                UserInfo.getAnchorpersonUserId(), type, new AppCallBack<DeleteCommentBean>(context) {
                                    @Override
                                    public void onResultOk(DeleteCommentBean data) {
                                        super.onResultOk(data);
                                        // The reply is looked up where it stands now, which an
                                        // earlier delete may have moved.
                                        final int index = getList().indexOf(item);
                                        // An index of -1 means the reply is no longer in the list.
                                        // In that case the listener call and the removal are
                                        // skipped, but the count event and the action record below
                                        // still run.
                                        if (index >= 0) {
                                            // The listener runs before removal, so the index still
                                            // points at the deleted reply.
                                            if (deleteCommentSuc != null) {
                                                deleteCommentSuc.onSuccess(index);
                                            }
                                            //删除评论列表
                                            getList().remove(index);
                                            notifyDataSetChanged();
                                        }
                                        //回调修改评论数量
                                        if ("10".equals(type)) {
                                            CommentNumUpdateEvent event = new CommentNumUpdateEvent();
                                            event.setAction(1);
                                            event.setCommentType(type);
                                            event.setVideoShowType(1);
                                            event.setTotalCount(data.getTotalCount());
                                            EventBus.getDefault().post(event);
                                        }
                                        //评论删除事件上报
                                        ReportActionEntity reportActionEntity = new ReportActionEntity();
                                        reportActionEntity.setAction_type(ReportActionType.DELETE_COMMENT.getValue());
                                        // An empty id is recorded as 0. Any other id is parsed as
                                        // a long, and a non-numeric id would throw
                                        // NumberFormatException.
                                        reportActionEntity.setOrigin_item_id(StringUtils.isEmpty(item.getId()) ? 0 : Long.parseLong(item.getId()));//回复id
                                        // Types "9" and "10" map to item type 2, "1" to 1, "3" and
                                        // "34" to 4, and "8" to 5.
                                        if ("9".equals(type) || "10".equals(type)) {
                                            reportActionEntity.setItem_type(2);
                                        } else if ("1".equals(type)) {
                                            reportActionEntity.setItem_type(1);
                                        } else if ("3".equals(type) || "34".equals(type)) {
                                            reportActionEntity.setItem_type(4);
                                        } else if ("8".equals(type)) {
                                            reportActionEntity.setItem_type(5);
                                        }
                                        // Each branch above sets a nonzero item type, and the
                                        // action is recorded only when the item type is nonzero.
                                        if (reportActionEntity.getItem_type() != 0) {
                                            NewBlueRecord.action(reportActionEntity);
                                        }
                                    }

                                    @Override
                                    public void onResultError(DeleteCommentBean data) {
                                        super.onResultError(data);
                                        // The server's description is shown as a toast.
                                        YToast.shortToast(context, data.getDes());
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * The menu offers copy, delete or both. When neither applies, the method returns without
     * showing a dialog.
     */
    public void openMenuDialog(final Context context, final int position, final String type) {
        final ShortAudioSecondCommentBean.ConBean bean = getList().get(position);
        boolean isCopy = false;//能否复制
        boolean isDelete = false;//能否删除
        if (!TextUtils.isEmpty(bean.getContent())) {
            isCopy = true;
        }
        // Delete needs canDelete to pass for the reply's author and a content type other than "5".
        if (UserInfo.canDelete(bean.getDiscussantId(), "0") && !"5".equals(bean.getContentType())) {
            isDelete = true;
        }
        if (!isCopy && !isDelete) {
            return;
        }
        CommentMenuDialog commentMenuDialog = new CommentMenuDialog(context, isCopy, isDelete, new CommentMenuDialog.OptionSelectListener() {

            @Override
            public void onCopy() {
                CommentMenuDialog.copy(context, bean.getContent());
            }

            @Override
            public void onDelete() {
                // Uses the position captured when the menu opened; the reply at that position is
                // read again only when the user confirms.
                deleteComment(context, position, type);
            }

            @Override
            public void onReport() {
                SystemDialog.showReportDialog(context);
            }
        });
        commentMenuDialog.open();
    }

    /**
     * 发送点赞
     */
    private void sendPraise(Context context, final int position) {
        // The request carries the reply id, the fixed value "35", the provider code, the correlate
        // id and an empty string.
        ShortAudioSecondCommentBean.ConBean bean = getList().get(position);
        CommentApi api = new CommentApi();
        api.sendPraise(context, bean.getId(), "35", HttpClentLinkNet.providerCode, correlateId, "", new AppCallBack<PraiseBean>(context) {
            @Override
            public void onResultOk(PraiseBean data) {
                super.onResultOk(data);
                // Tag 1 marks the reply as praised and tag -1 as unpraised; any other tag leaves
                // the flag as it was. The count is always replaced by the server's sum, and the
                // redraw shows these bean values instead of the values set on tap.
                if (data.getTag() == 1) {
                    getList().get(position).setIsPraise(1);
                } else if (data.getTag() == -1) {
                    getList().get(position).setIsPraise(0);
                }
                getList().get(position).setPraiseCount(data.getSum());
                notifyDataSetChanged();
            }

            @Override
            public void onResultError(PraiseBean data) {
                super.onResultError(data);
                YToast.shortToast(context, data.getDes());
            }

            @Override
            public void onNull() {
                super.onNull();
                // A null answer leaves the bean untouched, so this redraw puts back the icon and
                // count from before the tap.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 发送回复事件
     */
    public void sendCommentEvent(int position) {
        // The tapped reply and this adapter's comment type are posted on the default EventBus for
        // a subscriber to act on.
        final ShortAudioSecondCommentBean.ConBean bean = getList().get(position);
        ShortAudioGetSecondEvent event = new ShortAudioGetSecondEvent();
        event.setComment(bean);
        event.setCommentType(commentType);
        EventBus.getDefault().post(event);
    }

    /**
     * Holds the row's child views, each looked up once when the row is first inflated.
     */
    public class ViewHolder {
        RelativeLayout rootView;
        LinearLayout userLayout;
        ImageView userHeadImg;
        TextView userNameTv;
        LinearLayout priseLl;
        TextView priseNumTv;
        ImageView priseIv;
        RichText contentTv;
        TextView timeTv;
        LinearLayout replyLl;
        TextView replyNumTv;
        TextView replyTv;
        View commentDividerLine;

        ViewHolder(View view) {
            rootView = (RelativeLayout) view.findViewById(R.id.root_view);
            userLayout = (LinearLayout) view.findViewById(R.id.user_layout);
            userHeadImg = (ImageView) view.findViewById(R.id.userHead_img);
            userNameTv = (TextView) view.findViewById(R.id.userName_tv);
            priseLl = (LinearLayout) view.findViewById(R.id.prise_ll);
            priseNumTv = (TextView) view.findViewById(R.id.prise_num_tv);
            priseIv = (ImageView) view.findViewById(R.id.prise_iv);
            contentTv = (RichText) view.findViewById(R.id.content_tv);
            timeTv = (TextView) view.findViewById(R.id.time_tv);
            replyLl = (LinearLayout) view.findViewById(R.id.reply_ll);
            replyNumTv = (TextView) view.findViewById(R.id.reply_num_tv);
            replyTv = (TextView) view.findViewById(R.id.reply_tv);
            commentDividerLine = view.findViewById(R.id.comment_divider_line);
        }
    }

    /**
     * Every position reports as disabled, so list item clicks do not fire for these rows. Taps are
     * handled only by the listeners set on each row's views during bind.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * May be set at any time; deletes that finish while it is null skip the callback.
     */
    public void setDeleteCommentSuc(IDeleteCommentSuc deleteCommentSuc) {
        this.deleteCommentSuc = deleteCommentSuc;
    }
}
