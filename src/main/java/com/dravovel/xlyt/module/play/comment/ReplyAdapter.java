/*
 * Renders the replies under one comment as single rich-text rows and lets permitted users delete
 * them. Each row's text is built as an HTML string, with names escaped and coloured and a
 * presenter badge inserted as an img tag whose src is a drawable id. Html.fromHtml turns it into
 * styled text, using an image getter that resolves that id. Tapping a row posts a
 * CommentGetSecondEvent with its reply, and tapping delete sends a removal request that, on
 * success, drops the reply and notifies the Listener. getFormatString builds similar coloured text
 * with spans instead of HTML.
 */
package com.dravovel.xlyt.module.play.comment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvitor.sdk.net.BaseBean;
import com.solvitor.sdk.net.CallBack;
import com.dravovel.xlyt.model.AppCallBack;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentGetSecondEvent;
import com.dravovel.xlyt.view.CustomSpannableBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReplyAdapter extends YAdapter<CommentBean.ConBean.DetailsBean> {
    /**
     * Padded with spaces; getFormatString uses the same four characters, and its offset of 4
     * depends on that length.
     */
    private static final String REPLY_TAG = " 回复 ";

    /**
     * Told the new size and removed index after each successful delete.
     */
    private Listener listener;

    public ReplyAdapter(Context context, List<CommentBean.ConBean.DetailsBean> dataList, final Listener listener) {
        super(context, dataList, R.layout.item_comment_reply, null);

        this.listener = listener;

        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View view, ViewGroup parent, boolean viewIsNull) {
                ViewHolder holder;
                if (viewIsNull) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                    // A recycled row may still show the button from an earlier reply, so it is
                    // hidden before canDelete decides again.
                    holder.deleteTxt.setVisibility(View.GONE);
                }

                final CommentBean.ConBean.DetailsBean bean = getList().get(position);

                if(UserInfo.canDelete(bean.getDiscussantId(), "0")){
                    holder.deleteTxt.setVisibility(View.VISIBLE);
                    holder.deleteTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteComment(context, position);
                        }
                    });
                }

                int colorInt = context.getResources().getColor(R.color.button_bg_yes);
                // %X prints the ARGB int as eight hex digits, and dropping the first two removes
                // alpha, e.g. 0xFF3F8CFF gives "3F8CFF". This relies on an alpha of at least 0x10,
                // so the hex has all eight digits.
                String colorStr = String.format("%X", colorInt).substring(2);

                String comment = String.format("<font color=\"#%s\">%s</font>", colorStr, escapeHtml(bean.getDiscussantName()));
                if (StringUtils.isNotEmpty(bean.getIsPresenter()) && bean.getIsPresenter().equals("1")) {
                    //主持人
                    comment += "<img src='" + R.drawable.anchor_comment_tag + "'/>";
                }

                // Only replies aimed at another user get the " 回复 " part and a coloured reply
                // name.
                if (!TextUtils.isEmpty(bean.getReplyUserId())) {
                    comment += REPLY_TAG + String.format("<font color=\"#%s\">%s</font>", colorStr, escapeHtml(bean.getReplyUserName()));
                }
                // Every user-supplied part goes through escapeHtml, so a name or content such as
                // "<b>" shows as typed instead of becoming markup.
                comment += " : " + escapeHtml(bean.getContent());

                holder.replyTxt.setText(Html.fromHtml(comment, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        int id = Integer.parseInt(source);
                        Drawable d = context.getResources().getDrawable(id);
                        // Bounds start empty, so without them the badge would take no space and
                        // draw nothing.
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                        return d;
                    }
                }, null));

                // The tapped reply is handed on through the default EventBus instead of the
                // listener.
                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommentGetSecondEvent event = new CommentGetSecondEvent();
                        event.setSecondComment(bean);
                        EventBus.getDefault().post(event);
                    }
                });
            }
        });
    }

    // user text is shown as plain text inside the generated HTML
    private static String escapeHtml(String text) {
        // String.valueOf turns a null value into the text "null" before encoding, so the row shows
        // "null" rather than failing here.
        return TextUtils.htmlEncode(String.valueOf(text));
    }

    public interface Listener {
        void onDataChanged(int size, int position);
    }

    public SpannableStringBuilder getFormatString(Context context, CommentBean.ConBean.DetailsBean bean) {
        int lenReplyUser = bean.getReplyUserName().length();
        int discussant_len = bean.getDiscussantName().length();
        String commentString = bean.getDiscussantName() + " 回复 " + bean.getReplyUserName() + " : " + bean.getContent();

        // The short "name : content" form is used only when there is no reply user and the author
        // is not a presenter. A presenter reply with no reply user keeps the " 回复 " form.
        if (TextUtils.isEmpty(bean.getReplyUserId()) && !bean.getIsPresenter().equals("1")) {
            commentString = bean.getDiscussantName() + " : " + bean.getContent();
        }
        CustomSpannableBuilder builder = new CustomSpannableBuilder(context, commentString);
        SpannableStringBuilder ssb = builder.getSpannableString(0, discussant_len, R.color.button_bg_yes, null);
        if (!TextUtils.isEmpty(bean.getReplyUserId())) {
            // The reply name starts after the discussant name plus " 回复 ", e.g. with discussant
            // "Ann" it spans from 7 to 7 plus the reply name's length.
            ssb = builder.getSpannableString(discussant_len + 4, discussant_len + 4 + lenReplyUser, R.color.button_bg_yes, null);
        }
        return ssb;
    }

    private void deleteComment(final Context context, final int position) {
        // position is the value captured when the row was bound, so the reply is taken here. On
        // success it is removed from where it stands then, which an earlier delete may have
        // moved, and the listener gets the new size and that index. A failed request leaves the
        // list unchanged.
        final CommentBean.ConBean.DetailsBean bean = getList().get(position);
        // "2" and the anchorperson user id go with the reply id; no error handler is added here,
        // so a failed request changes nothing in the list.
        new CommentApi().removeReply(context, bean.getId(), "2", UserInfo.getAnchorpersonUserId(), null, new AppCallBack<BaseBean>(context) {
            @Override
            public void onResultOk(BaseBean result) {
                super.onResultOk(result);
                int index = getList().indexOf(bean);
                if (index >= 0) {
                    getList().remove(index);
                    listener.onDataChanged(getList().size(), index);
                    notifyDataSetChanged();
                }
            }
        });
    }

    class ViewHolder {
        @Bind(R.id.reply_txt)
        TextView replyTxt;
        @Bind(R.id.delete_txt)
        TextView deleteTxt;
        @Bind(R.id.layout)
        LinearLayout layout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
