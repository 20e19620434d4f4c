/*
 * Binds the replies under a comment into rows of item_comment_reply, each drawn from one HTML
 * string. That string holds the commenter's name, an optional replied-to name, and the content,
 * with drawables shown inline. fromType picks the colours and padding of each row. Tapping a row
 * stores whether its author is a presenter in Constants and posts a CommentGetSecondEvent carrying
 * that reply. A long press opens a copy, delete and report menu. Its delete path asks for
 * confirmation, removes the reply through CommentApi, drops it from the list, tells the Listener,
 * and records a delete action for the comment types it recognises.
 */
package com.dravovel.xlyt.module.comment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentGetSecondEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.TextViewUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.dialog.CommentMenuDialog;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.dravovel.xlyt.view.dialog.SystemDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReplyAdapter extends YAdapter<CommentBean.ConBean.DetailsBean> {
    private int fromType;
    /**
     * Spaced separator placed between the commenter's name and the replied-to user's name.
     */
    private static final String REPLY_TAG = " 回复 ";
    private Listener listener;
    /**
     * When set, forces the delete option into the menu regardless of the per-reply permission
     * check.
     */
    private boolean canDelete = false;

    /**
     * Told the remaining reply count and the removed position after a successful delete.
     */
    public interface Listener {
        void onDataChanged(int count, int position);
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public ReplyAdapter(final Context context, int fromType, List<CommentBean.ConBean.DetailsBean> list, final String type, Listener l) {
        // The superclass gets a null binder; the real one is installed just below with setBinder.
        super(context, list, R.layout.item_comment_reply, null);
        listener = l;
        this.fromType = fromType;
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View itemView, ViewGroup parent, boolean noCache) {
                ViewHolder holder = null;
                // A new view gets a fresh holder stored as its tag; a recycled view reuses its
                // holder and has deleteTxt hidden.
                if (noCache) {
                    holder = new ViewHolder(itemView);
                    itemView.setTag(holder);
                } else {
                    holder = (ViewHolder) itemView.getTag();
                    holder.deleteTxt.setVisibility(View.GONE);
                }
                // fromType 1 gives white text at 0.6 alpha with 10dp left and 6dp right padding; 2
                // gives brown text with no padding; any other value gives brown text with the
                // 10dp/6dp padding.
                if(fromType == 1){
                    holder.replyTxt.setTextColor(context.getResources().getColor(R.color.white));
                    holder.replyTxt.setAlpha(0.6f);
                    holder.llReply.setPadding(Util.dip2px(context, 10f), 0, Util.dip2px(context, 6f), 0);
                }else{
                    holder.replyTxt.setTextColor(context.getResources().getColor(R.color.font_brown));
                    holder.replyTxt.setAlpha(1f);
                    holder.llReply.setPadding(0, 0, 0, 0);
                    if(fromType == 2){
                        holder.llReply.setPadding(0, 0, 0, 0);
                    }else{
                        holder.llReply.setPadding(Util.dip2px(context, 10f), 0, Util.dip2px(context, 6f), 0);
                    }
                }
                final CommentBean.ConBean.DetailsBean bean = getList().get(position);

                String nickName = null;
                if(fromType == 1){
                    // Names are HTML-encoded before being wrapped in a font tag, so characters
                    // such as < in a name can't break the markup; the colour attribute is the raw
                    // int from getColor.
                    nickName = "<font color='" + context.getResources().getColor(R.color.font_gray) + "'>" + htmlText(bean.getDiscussantName()) + "</font>";
                }else if(fromType == 2){
                    nickName = "<font color='" + context.getResources().getColor(R.color.font_blue_light) + "'>" + htmlText(bean.getDiscussantName()) + "</font>";
                }else {
                    nickName = "<font color='" + context.getResources().getColor(R.color.font_gray_dark) + "'>" + htmlText(bean.getDiscussantName()) + "</font>";
                }
                if (StringUtils.isNotEmpty(bean.getIsPresenter()) && bean.getIsPresenter().equals("1")){
                    // Presenter replies get an anchor tag image whose src is the drawable's
                    // resource id written as a number.
                    nickName = nickName + "<img src='" + R.drawable.anchor_comment_tag + "'/>" + "";
                }
                String body = nickName;
                // The reply-target part is added only when replyUserId is non-empty, giving e.g.
                // "A 回复 B : hi" instead of "A : hi".
                if (!TextUtils.isEmpty(bean.getReplyUserId())) {

                    String replyName = null;
                    if(fromType == 1){
                        replyName = "<font color='" + context.getResources().getColor(R.color.font_gray) + "'>" + htmlText(bean.getReplyUserName()) + "</font>";
                    }else if(fromType == 2){
                        replyName = "<font color='" + context.getResources().getColor(R.color.font_blue_light) + "'>" + htmlText(bean.getReplyUserName()) + "</font>";
                    }else {
                        replyName = "<font color='" + context.getResources().getColor(R.color.font_gray_dark) + "'>" + htmlText(bean.getReplyUserName()) + "</font>";
                    }
                    if (StringUtils.isNotEmpty(bean.getIsBeReplyAnchor()) && bean.getIsBeReplyAnchor().equals("1")){
                        replyName = replyName + "<img src='" + R.drawable.anchor_comment_tag + "'/>";
                    }
                    body = body + REPLY_TAG + replyName ;

                }
                // Content type "6" gets a voice icon before the text. The content is HTML-encoded,
                // spaces become &nbsp; so runs of spaces survive, and newlines become <br />
                // because HTML rendering would otherwise collapse them.
                if (bean.getContentType() != null && bean.getContentType().equals("6")) {
                    body += " : &nbsp;<img src='" + R.drawable.anchor_comment_voice + "'/>&nbsp;" + TextUtils.htmlEncode(bean.getContent() == null ? "" : bean.getContent()).replace(" ", "&nbsp;").replace("\n", "<br />");
                } else {
                    body += " : " + TextUtils.htmlEncode(bean.getContent() == null ? "" : bean.getContent()).replace(" ", "&nbsp;").replace("\n", "<br />");
                }

                TextViewUtils.showImageInTextView(context, holder.replyTxt, body);
                // Both listeners are set again on every bind, so a recycled view acts on the
                // current position and bean.
                holder.replyTxt.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        //长按弹出对话框
                        openMenuDialog(context, position, type);
                        return true;
                    }
                });
                holder.replyTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	// Written to a shared static field before the event is posted, so handlers
                    	// of the event can read it.
                    	Constants.replyedUserIsAnchor = bean.getIsPresenter();
                        CommentGetSecondEvent event = new CommentGetSecondEvent();
                        event.setSecondComment(bean);
                        EventBus.getDefault().post(event);
                    }
                });
            }
        });
    }

    /**
     * String.valueOf turns a null name into the text "null" rather than throwing.
     */
    private static String htmlText(String text) {
        return TextUtils.htmlEncode(String.valueOf(text));
    }

    /**
     * Asks for confirmation first; the reply id is looked up only when OK is pressed, using the
     * position captured when the menu opened.
     */
    private void deleteComment(final Context context, final int position, final String type) {
        DialogShow.dialogShow(context, "",
                context.getString(R.string.comment_confirm_delete),
                context.getString(R.string.confirm_delete_btn),
                context.getString(R.string.confirm_cancel_btn),
                new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        final CommentBean.ConBean.DetailsBean reply = getList().get(position);
                        final String id = reply.getId();
                        CommentApi commentApi = new CommentApi();
                        commentApi.removeReply(context,
                                id,
                                "2",
                                UserInfo.getAnchorpersonUserId(), type, new AppCallBack<AppBaseBean>(context) {
                                    @Override
                                    public void onResultOk(AppBaseBean bean) {
                                        super.onResultOk(bean);
                                        // The reply is removed from where it stands now, which an
                                        // earlier delete may have moved; one already gone is left.
                                        final int index = getList().indexOf(reply);
                                        if (index >= 0) {
                                            getList().remove(index);
                                            listener.onDataChanged(getList().size(), index);
                                            notifyDataSetChanged();

                                            ReportActionEntity entity = new ReportActionEntity();
                                            entity.setAction_type(ReportActionType.DELETE_COMMENT.getValue());
                                            // An empty id is recorded as 0.
                                            entity.setOrigin_item_id(StringUtils.isEmpty(id) ? 0 : Long.parseLong(id));
                                            // Maps comment type to report item type: "9" or "10"
                                            // to 2, "1" to 1, "3" or "34" to 4, and "8" to 5, or
                                            // to 6 when fromType is 2.
                                            if("9".equals(type) || "10".equals(type)){
                                                entity.setItem_type(2);
                                            }else if("1".equals(type)){
                                                entity.setItem_type(1);
                                            }else if("3".equals(type) || "34".equals(type)){
                                                entity.setItem_type(4);
                                            }else if("8".equals(type)){
                                                entity.setItem_type(5);
                                                if(fromType == 2){
                                                    entity.setItem_type(6);
                                                }
                                            }
                                            // A record is sent only when the item type is
                                            // non-zero, which every mapped type above sets.
                                            if(entity.getItem_type() != 0){
                                                NewBlueRecord.action(entity);
                                            }
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Copy is offered when the reply has content. Delete is offered when UserInfo.canDelete allows
     * it for the author and the content type isn't "5", or whenever canDelete is set. With neither
     * option, no menu opens.
     */
    public void openMenuDialog(final Context context, final int position, final String type) {
        final CommentBean.ConBean.DetailsBean bean = getList().get(position);
        //内容不空，可以复制
        boolean copy = !TextUtils.isEmpty(bean.getContent());
        boolean delete = UserInfo.canDelete(bean.getDiscussantId(), bean.getIsPresenter())
                && (!"5".equals(bean.getContentType()));
        if(canDelete){
            delete = true;
        }
        if(!copy && !delete){
            // 内容为空，无法复制；并且无法删除则不弹出窗口
            return;
        }
        CommentMenuDialog menuDialog = new CommentMenuDialog(context, copy, delete,
                new CommentMenuDialog.OptionSelectListener() {
                    @Override
                    public void onCopy() {
                        CommentMenuDialog.copy(context, bean.getContent());
                    }

                    @Override
                    public void onDelete() {
                        deleteComment(context, position, type);
                    }

                    @Override
                    public void onReport() {
                        SystemDialog.showReportDialog(context);
                    }
                });
        menuDialog.open();
    }

    /**
     * Holds the row's three views so a recycled row skips findViewById.
     */
    class ViewHolder {
        private TextView replyTxt;
        private LinearLayout llReply;
        private TextView deleteTxt;

        ViewHolder(View v) {
            llReply = (LinearLayout) v.findViewById(R.id.ll_reply);
            replyTxt = (TextView) v.findViewById(R.id.reply_txt);
            deleteTxt = (TextView) v.findViewById(R.id.delete_txt);
        }
    }
}
