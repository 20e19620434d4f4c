/*
 * Adapter for top-level comments, binding each CommentBean.ConBean into an item_dynamic_comment
 * row with avatar, name, presenter badge, text, time and comment and delete actions. Recycled rows
 * are reset first, then set from the bean. The delete area shows only when the userId passed in
 * matches the author. A comment tap posts CommentGetFirstEvent with the bean, or opens
 * LoginActivity when the current user has no id. A delete calls CommentApi.removeReply, and on
 * success the row is removed and a DynamicCommentEvent of type 1 is posted.
 */
package com.dravovel.xlyt.module.play.comment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvitor.sdk.net.BaseBean;
import com.solvitor.sdk.net.CallBack;
import com.dravovel.xlyt.model.AppCallBack;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentGetFirstEvent;
import com.dravovel.xlyt.events.DynamicCommentEvent;
import com.dravovel.xlyt.module.user.login.LoginActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicCommentAdapter extends YAdapter<CommentBean.ConBean> {
    String isAnchorperson="0";

    public DynamicCommentAdapter(final Context context, final List<CommentBean.ConBean> dataList, final String userId) {
        super(context, dataList, R.layout.item_dynamic_comment, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View view, ViewGroup parent, boolean viewIsNull) {
                ViewHolder holder;
                if (viewIsNull) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                    // Recycled rows go back to the default state first, because the badge is only
                    // ever made visible below, never hidden there.
                    holder.logoImg.setVisibility(View.GONE);
                    holder.llDelete.setVisibility(View.GONE);
                    holder.commentTxt.setVisibility(View.VISIBLE);

                }
                final CommentBean.ConBean bean = getList().get(position);
                holder.nameTxt.setText(bean.getDiscussantName());
                YPic.with(context)
                        .into(holder.headImg)
                        .placeHolder(R.drawable.defaults)
                        .shape(YPic.Shape.CIRCLE)
                        .load(bean.getDiscussantIcon());

                if (UserInfo.isPresenter(bean.getIsPresenter())) {
                    holder.logoImg.setVisibility(View.VISIBLE);
                    isAnchorperson="1";
                }

                // A reply gets a prefix: with reply user "X" and content "hi", the text becomes
                // "回复 X:hi"; with an empty reply user name it is just "hi".
                if (StringUtils.isNotEmpty(bean.getReplyUserName())) {
                    holder.contentTxt.setText("回复 " + bean.getReplyUserName() + ":" + bean.getContent());
                } else {
                    holder.contentTxt.setText(bean.getContent());
                }

                holder.timeTxt.setText(bean.getCreateTime());

                // When userId is null, no row shows the delete area.
                if (userId!=null&&userId.equals(bean.getDiscussantId())) {
                    holder.llDelete.setVisibility(View.VISIBLE);
                } else {
                    holder.llDelete.setVisibility(View.GONE);
                }

                // The delete listener is attached on every bind, but it can be tapped only while
                // llDelete is visible.
                holder.deleteTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteComment(context, position, userId);
                    }
                });

               holder.commentTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null id on the current user is treated as logged out, so the tap opens
                        // the login screen and posts no event.
                        if(UserInfo.getUser().getId()==null){
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        }else{
                            CommentGetFirstEvent event = new CommentGetFirstEvent();
                            event.setComment(bean);
                            EventBus.getDefault().post(event);
                        }

                    }
                });

            }
        });

    }

    private void deleteComment(Context context, final int position, final String userId) {
        final CommentBean.ConBean bean = getList().get(position);
        // The userId handed to the constructor is sent with the request, along with the fixed
        // arguments "1" and "11".
        new CommentApi().removeReply(context, String.valueOf(bean.getId()), "1", userId, "11", new AppCallBack<BaseBean>(context) {
            @Override
            public void onResultOk(BaseBean result) {
                super.onResultOk(result);
                // The comment is looked up where it stands now, which an earlier delete may have
                // moved.
                final int index = getList().indexOf(bean);
                // If the comment is already gone, index is -1 and nothing happens: no removal, no
                // event and no redraw.
                if (index >= 0) {
                    getList().remove(index);
                    DynamicCommentEvent event = new DynamicCommentEvent();
                    // Type 1 tells DynamicCommentEvent subscribers that a comment was deleted.
                    event.setType(1);
                    EventBus.getDefault().post(event);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onResultError(BaseBean result) {
                super.onResultError(result);
            }
        });
    }


    /**
     * ButterKnife.bind fills these fields through DynamicCommentAdapter$ViewHolder$$ViewBinder, so
     * the views must have these ids in item_dynamic_comment.
     */
    static class ViewHolder {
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
        @Bind(R.id.time_txt)
        TextView timeTxt;
        @Bind(R.id.ll_delete)
        LinearLayout llDelete;
        @Bind(R.id.delete_txt)
        TextView deleteTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }


}
