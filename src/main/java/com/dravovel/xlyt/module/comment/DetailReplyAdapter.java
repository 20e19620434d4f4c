/*
 * Binds the replies shown under a comment detail. Each row shows the author, avatar, presenter
 * badge, time, and text with an optional reply-to prefix, rendered through TextViewUtils so inline
 * image tags display. A tap passes the reply to the Listener. A long press opens
 * CommentMenuDialog, whose copy and delete options depend on the reply's content and the user's
 * rights. Delete asks for confirmation, then calls CommentApi.removeReply; only on success does it
 * notify the Listener, remove the row and refresh the list.
 */
package com.dravovel.xlyt.module.comment;

import android.content.Context;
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
import com.dravovel.xlyt.Api.comment.SecondCommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.TextViewUtils;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.dialog.CommentMenuDialog;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.dravovel.xlyt.view.dialog.SystemDialog;

import java.util.List;

public class DetailReplyAdapter extends YAdapter<SecondCommentBean.ConBean> {

    /**
     * The same listener the constructor receives; the long-press path reads it from here, while
     * the click path uses the captured constructor parameter.
     */
    private Listener mListener;

    public DetailReplyAdapter(final Context context, List<SecondCommentBean.ConBean> list, final Listener listener) {
        super(context, list, R.layout.item_detail_reply, null);
        mListener = listener;
        // The binder runs for every row; isNewView tells whether the row view still needs a
        // ViewHolder attached to its tag.
        setBinder(new ViewBind() {
            @SuppressWarnings("WrongConstant")
            @Override
            public void bindData(final int position, View convertView, ViewGroup parent, boolean isNewView) {
                ViewHolder holder;
                if (isNewView) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                final SecondCommentBean.ConBean bean = getList().get(position);
                holder.nameTxt.setText(bean.getDiscussantName());
                // The text is parsed for HTML tags, so the gap after the colon is written as the
                // &nbsp; entity.
                String prefix = "";
                if (StringUtils.isNotEmpty(bean.getReplyUserName())) {
                    prefix = "回复 " + TextUtils.htmlEncode(bean.getReplyUserName()) + ":&nbsp;";
                }
                String content = prefix + TextUtils.htmlEncode(String.valueOf(bean.getContent()));
                // For content type "6" an inline image tag sits between the prefix and the text;
                // for example, a reply to user A becomes "回复 A:&nbsp;" then the image tag,
                // "&nbsp;" and the content.
                if (bean.getContentType() != null && bean.getContentType().equals("6")) {
                    content = prefix+"<img src='" + R.drawable.anchor_comment_voice + "'/>&nbsp;" + TextUtils.htmlEncode(String.valueOf(bean.getContent()));
                }
                TextViewUtils.showImageInTextView(context, holder.contentTxt, content);

                holder.timeTxt.setText(TimerUtils.getFormatTime(bean.getCreateTime()));

                //显示头像
                YPic.with(context)
                        .into(holder.headImg)
                        .resize(32,32)
                        .shape(YPic.Shape.CIRCLE)
                        .placeHolder(R.drawable.icon_default_head_circle)
                        .load(bean.getDiscussantIcon());

                // Both branches set visibility because rows are recycled, and a badge left visible
                // by an earlier item would otherwise show on a non-presenter.
                if (UserInfo.isPresenter(bean.getIsPresenter())) {
                    holder.logoImg.setVisibility(View.VISIBLE);
                }else{
                    holder.logoImg.setVisibility(View.GONE);
                }
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onReplyClicked(bean);
                    }
                });
                // Returning true consumes the long press, so the row's click listener does not
                // also fire after the menu opens.
                convertView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        openMenuDialog(context,position,mListener);
                        return true;
                    }
                });
            }
        });
    }

    public void openMenuDialog(final Context context, final int position,final Listener listener){
        final SecondCommentBean.ConBean bean = getList().get(position);
        // Copy is offered only when there is text. Delete is offered only when UserInfo.canDelete
        // approves and the content type is not "5". If neither applies, no menu opens.
        boolean isCopyEnable = true;
        if (TextUtils.isEmpty(bean.getContent())) {
            isCopyEnable = false;
        }
        final boolean isDeleteEnable = (UserInfo.canDelete(bean.getDiscussantId(), bean.getIsPresenter())
                && !"5".equals(bean.getContentType()));
        if (isCopyEnable || isDeleteEnable) {
            CommentMenuDialog menuDialog = new CommentMenuDialog(context, isCopyEnable, isDeleteEnable, new CommentMenuDialog.OptionSelectListener() {
                @Override
                public void onCopy() {
                    CommentMenuDialog.copy(context, bean.getContent());
                }

                @Override
                public void onDelete() {
                    deleteComment(context, position,listener);
                }

                @Override
                public void onReport() {
                    SystemDialog.showReportDialog(context);
                }
            });
            menuDialog.open();
        }
    }

    private void deleteComment(final Context context, final int position, final Listener listener) {
        DialogShow.dialogShow(context, "", context.getString(R.string.comment_confirm_delete),
                context.getString(R.string.confirm_delete_btn), context.getString(R.string.confirm_cancel_btn), new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        final SecondCommentBean.ConBean bean = getList().get(position);
                        // The reply id goes as text with kind "2", and the acting user id comes
                        // from UserInfo.getUserIdByIsHost using the reply's presenter flag.
                        new CommentApi().removeReply(context, String.valueOf(bean.getId()), "2", UserInfo.getUserIdByIsHost(bean.getIsPresenter()), null, new AppCallBack<AppBaseBean>(context) {
                            @Override
                            public void onResultOk(AppBaseBean obj) {
                                super.onResultOk(obj);
                                // The listener hears of the delete before the row leaves the list;
                                // on an error the list is left unchanged.
                                listener.onDelete();
                                getList().remove(bean);
                                notifyDataSetChanged();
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

    /**
     * Implemented by the host screen: onDelete follows a successful server-side removal, and
     * onReplyClicked receives the tapped reply.
     */
    interface Listener {
        void onDelete();

        void onReplyClicked(SecondCommentBean.ConBean bean);
    }

    static class ViewHolder {
        private LinearLayout llTop;
        private ImageView headImg;
        private TextView nameTxt;
        private ImageView logoImg;
        private TextView contentTxt;
        private TextView timeTxt;
        private TextView replyTxt;

        ViewHolder(View view) {
            llTop = (LinearLayout) view.findViewById(R.id.ll_top);
            headImg = (ImageView) view.findViewById(R.id.head_img);
            nameTxt = (TextView) view.findViewById(R.id.name_txt);
            logoImg = (ImageView) view.findViewById(R.id.logo_img);
            contentTxt = (TextView) view.findViewById(R.id.content_txt);
            timeTxt = (TextView) view.findViewById(R.id.time_txt);
            replyTxt = (TextView) view.findViewById(R.id.reply_txt);
        }
    }
}
