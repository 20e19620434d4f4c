/*
 * Adapter for the second-level replies under a comment, binding each SecondCommentBean.ConBean
 * into an item_detail_reply row. Each row shows the author, an emoticon-converted text, the time,
 * an avatar and a presenter badge, plus either a delete action or a reply action, depending on
 * UserInfo.canDelete. Reply taps go straight to the Listener. Delete taps call
 * CommentApi.removeReply, and on success the adapter tells the Listener, drops the row and redraws
 * the list.
 */
package com.dravovel.xlyt.module.play.comment;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvitor.sdk.net.BaseBean;
import com.solvitor.sdk.net.CallBack;
import com.dravovel.xlyt.model.AppCallBack;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.SecondCommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.face.FaceConversionUtil;
import com.dravovel.xlyt.constant.UserInfo;

import java.util.List;

public class DetailReplyAdapter extends YAdapter<SecondCommentBean.ConBean> {

    private Listener mListener;

    public DetailReplyAdapter(final Context context, List<SecondCommentBean.ConBean> dataList, final Listener listener) {
        super(context, dataList, R.layout.item_detail_reply, null);
        mListener = listener;
        // The row binding is installed here because it needs the context and listener taken by the
        // constructor.
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View view, ViewGroup parent, boolean viewIsNull) {
                ViewHolder holder;
                // New rows build and tag a ViewHolder, and recycled rows reuse the one stored in
                // the tag.
                if (viewIsNull) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                final SecondCommentBean.ConBean bean = getList().get(position);
                holder.nameTxt.setText(bean.getDiscussantName());
                SpannableString spannableString = FaceConversionUtil.getInstace().getExpressionString(context, bean.getContent());
                holder.contentTxt.setText(spannableString);
                holder.timeTxt.setText(bean.getCreateTime());
                YPic.with(context).into(holder.headImg).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.defaults).load(bean.getDiscussantIcon());
                // The badge is set in both branches so that a recycled row never keeps a badge
                // from an earlier item.
                if (UserInfo.isPresenter(bean.getIsPresenter())) {
                    holder.logoImg.setVisibility(View.VISIBLE);
                } else {
                    holder.logoImg.setVisibility(View.GONE);
                }
                // Exactly one of delete and reply is visible on each row, and only that one gets a
                // fresh click listener.
                if (UserInfo.canDelete(bean.getDiscussantId(), "0")) {
                    holder.delTxt.setVisibility(View.VISIBLE);
                    holder.replyTxt.setVisibility(View.GONE);
                    holder.delTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is captured when the row is bound, and deleteComment
                            // reads the item at that index when the tap happens.
                            deleteComment(context, position, listener);
                        }
                    });
                } else {
                    holder.delTxt.setVisibility(View.GONE);
                    holder.replyTxt.setVisibility(View.VISIBLE);
                    holder.replyTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onReplyClicked(bean);
                        }
                    });
                }
            }
        });
    }

    private void deleteComment(Context context, final int position, final Listener listener) {
        final SecondCommentBean.ConBean bean = getList().get(position);
        new CommentApi().removeReply(context, String.valueOf(bean.getId()), "2", UserInfo.getUserIdByIsHost(bean.getIsPresenter()), null, new AppCallBack<BaseBean>(context) {
            @Override
            public void onResultOk(BaseBean result) {
                super.onResultOk(result);
                // The listener hears of the delete before the row leaves the list.
                listener.onDelete();
                // Removing by object rather than by index takes out the right reply even if the
                // list has shifted since the request started.
                getList().remove(bean);
                notifyDataSetChanged();
            }

            @Override
            public void onResultError(BaseBean result) {
                super.onResultError(result);
            }
        });
    }

    public interface Listener {
        void onReplyClicked(SecondCommentBean.ConBean bean);

        void onDelete();
    }

    static class ViewHolder {
        @Bind(R.id.head_img)
        ImageView headImg;
        @Bind(R.id.name_txt)
        TextView nameTxt;
        @Bind(R.id.logo_img)
        ImageView logoImg;
        @Bind(R.id.content_txt)
        TextView contentTxt;
        @Bind(R.id.time_txt)
        TextView timeTxt;
        @Bind(R.id.del_txt)
        TextView delTxt;
        @Bind(R.id.reply_txt)
        TextView replyTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
