/*
 * Shows a list of news posts, one row each, in one of two layouts chosen by the constructor's
 * type: with type 1 each row shows a delete button and a review status, and with any other type it
 * shows praise and comment counts. getView binds each row from the shared brokeNewsList. Its click
 * handlers either open the detail screen, ask to confirm a delete and then call deleteBrokeNews,
 * or change the praise display at once and call sendPraise. The server replies then update the
 * model and trigger a rebind with notifyDataSetChanged, so the model, not the view, is the final
 * source of truth for each row.
 */
package com.dravovel.xlyt.components.brokenews;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsApi;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsBean;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.EllipseTextView;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.List;

public class BrokeNewListAdapter extends BaseAdapter {
    private Context context;
    private List<BrokeNewsBean> brokeNewsList = new ArrayList<>();
    /**
     * A value of 1 picks the delete-and-status layout; every other value picks the
     * praise-and-comment layout.
     */
    private int type;
    /**
     * Stays null until setDeleteListener is called; deleteBrokeNews checks for null before using
     * it.
     */
    private DeleteListener listener;

    public BrokeNewListAdapter(Context context, List<BrokeNewsBean> brokeNewsList, int type) {
        // The caller's list is kept by reference and not copied, so removals in deleteBrokeNews
        // and praise updates in sendPraise also change the list the caller holds.
        this.brokeNewsList = brokeNewsList;
        this.context = context;
        this.type = type;
    }

    public void setDeleteListener(DeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return brokeNewsList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // A new row finds each child view once and caches it in a ViewHolder tag; a recycled row
        // reuses the cached views.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.broke_item_new, null);
            viewHolder.ivAnchorLogo = (ImageView) view.findViewById(R.id.iv_icon);
            viewHolder.linkIcon = (ImageView) view.findViewById(R.id.iv_link_icon);
            viewHolder.tvAuthor = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tvPraise = (TextView) view.findViewById(R.id.tv_praise_num);
            viewHolder.tvCommentNum = (TextView) view.findViewById(R.id.tv_comment_num);
            viewHolder.ivComment = (ImageView) view.findViewById(R.id.iv_comment);
            viewHolder.tvContent = (EllipseTextView) view.findViewById(R.id.tv_content);
            viewHolder.tvDelete = (TextView) view.findViewById(R.id.tv_delete_top);
            viewHolder.tvTime = (TextView) view.findViewById(R.id.tv_time);
            viewHolder.photoGridView = (AtMostGridView) view.findViewById(R.id.gradview_photo);
            viewHolder.rlLink = (RelativeLayout) view.findViewById(R.id.rl_link);
            viewHolder.llContent = (LinearLayout) view.findViewById(R.id.llContent);
            viewHolder.tvStatus = (TextView) view.findViewById(R.id.tv_status);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
            // A recycled row may still show the previous post's photo grid, so the grid is hidden
            // here and shown again below only when this post has a photo list.
            viewHolder.photoGridView.setVisibility(View.GONE);
        }

        if (type == 1) {
            viewHolder.tvDelete.setVisibility(View.VISIBLE);
            viewHolder.tvPraise.setVisibility(View.GONE);
            viewHolder.tvCommentNum.setVisibility(View.GONE);
            viewHolder.ivComment.setVisibility(View.GONE);
            viewHolder.tvStatus.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvDelete.setVisibility(View.GONE);
            viewHolder.ivComment.setVisibility(View.VISIBLE);
            viewHolder.tvPraise.setVisibility(View.VISIBLE);
            viewHolder.tvCommentNum.setVisibility(View.VISIBLE);
            viewHolder.tvStatus.setVisibility(View.GONE);
        }

        // Avatar is cropped to a circle at 32 by 32, with the default head icon shown until the
        // image loads or if it cannot load.
        YPic.with(context).shape(YPic.Shape.CIRCLE).resize(32, 32).into(viewHolder.ivAnchorLogo)
                .placeHolder(R.drawable.icon_default_head_circle).load(brokeNewsList.get(position).getBrokeAutherIcon());

        // Null or empty content hides the text view; otherwise the ellipsizing view is reset to
        // collapsed before new text is set, so a recycled row never stays expanded.
        if (TextUtils.isEmpty(brokeNewsList.get(position).getBrokeContent())) {
            viewHolder.tvContent.setVisibility(View.GONE);
        } else {
            viewHolder.tvContent.setVisibility(View.VISIBLE);
            //设置字体回到收起状态
            viewHolder.tvContent.setShowAll(false);
            viewHolder.tvContent.setText(brokeNewsList.get(position).getBrokeContent());
            //替换文本
            viewHolder.tvContent.replaceText(3);
            //设置文本通用的属性
            viewHolder.tvContent.setMaxLines(3);
            viewHolder.tvContent.getFreezesText();
        }
        viewHolder.tvTime.setText(TimerUtils.getFormatTime(brokeNewsList.get(position).getBrokeTime()));
        viewHolder.tvAuthor.setText(brokeNewsList.get(position).getBrokeAutherName());


        // A count of zero shows the word label instead of "0"; other counts are formatted by
        // FormatUtil.getTenThousandNum.
        if (brokeNewsList.get(position).getCommentNum() == 0) {
            viewHolder.tvCommentNum.setText("评论");
        } else {
            viewHolder.tvCommentNum.setText(FormatUtil.getTenThousandNum(brokeNewsList.get(position).getCommentNum()));
        }
        //0审核中 1通过 其他未通过
        if (brokeNewsList.get(position).getIfExamine() == 0) {
            viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.broke_status_checking));
            viewHolder.tvStatus.setText("审核中");
        } else if (brokeNewsList.get(position).getIfExamine() == 1) {
            viewHolder.tvStatus.setText("已通过");
            viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.broke_status_check_success));
        } else {
            viewHolder.tvStatus.setText("未通过");
            viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.broke_status_check_failed));
        }
        if (brokeNewsList.get(position).getPraiseNum() == 0) {
            viewHolder.tvPraise.setText("赞");
        } else {
            viewHolder.tvPraise.setText(FormatUtil.getTenThousandNum(brokeNewsList.get(position).getPraiseNum()));
        }
        // Only an isPraise of exactly 1 shows the selected icon; every other value shows the gray
        // one. The icon is 16dp square in pixels (density 3 gives 48 by 48) and is set as the left
        // compound drawable.
        if (1 == brokeNewsList.get(position).getIsPraise()) {
            Drawable rightDrawable = context.getResources().getDrawable(
                    R.drawable.icon_praise_selected);
            rightDrawable.setBounds(0, 0, (int) (Screen.density * 16), (int) (Screen.density * 16));
            viewHolder.tvPraise.setCompoundDrawables(rightDrawable, null, null, null);
        } else {
            Drawable rightDrawable = context.getResources().getDrawable(
                    R.drawable.icon_praise_gray);
            rightDrawable.setBounds(0, 0, (int) (Screen.density * 16), (int) (Screen.density * 16));
            viewHolder.tvPraise.setCompoundDrawables(rightDrawable, null, null, null);

        }

        // A null photo list leaves the grid hidden; a non-null list, even an empty one, shows the
        // grid with a new BrokePicGridAdapter made on each bind.
        if (brokeNewsList.get(position).getBrokeLogo() != null) {
            viewHolder.photoGridView.setVisibility(View.VISIBLE);
            BrokePicGridAdapter adapter = new BrokePicGridAdapter(context, brokeNewsList.get(position).getBrokeLogo());
            viewHolder.photoGridView.setAdapter(adapter);
            viewHolder.photoGridView.setOnTouchInvalidPositionListener(new AtMostGridView.OnTouchInvalidPositionListener() {
                @Override
                public boolean onTouchInvalidPosition(int motionEvent) {
                    // Returns false for every touch on an empty grid position.
                    return false;
                }
            });
        }

        // The delete button is only visible in the type 1 layout, but the listener is set on every
        // bind.
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content;
                if (Constants.squareMenuMode == 1) {
                    content = context.getString(R.string.square_confirm_delete);
                } else {
                    content = context.getString(R.string.square_confirm_delete);
                }
                DialogShow.dialogShow(context, content, null, context.getString(R.string.confirm_delete_btn), context.getString(R.string.confirm_cancel_btn), new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        // position is the one captured when the row was bound; deleteBrokeNews
                        // reads the item at that index before it sends the request.
                        deleteBrokeNews(position, brokeNewsList.get(position).getBrokeId());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });

        viewHolder.tvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is sent to login, and neither the view nor the model
                // changes.
                if (UserInfo.isLogin()) {
                    // The icon and count change at once, before the server replies; the model is
                    // left as it is so that a failed reply can restore the row with a rebind.
                    if (brokeNewsList.get(position).getIsPraise() == 0) {
                        Drawable rightDrawable = context.getResources().getDrawable(
                                R.drawable.icon_praise_selected);
                        rightDrawable.setBounds(0, 0, (int) (Screen.density * 16), (int) (Screen.density * 16));
                        viewHolder.tvPraise.setCompoundDrawables(rightDrawable, null, null, null);
                        // Until the reply triggers a rebind, the new count is shown as a plain
                        // number rather than in the ten-thousand format.
                        viewHolder.tvPraise.setText(String.valueOf(brokeNewsList.get(position).getPraiseNum() + 1));
                    } else {
                        Drawable rightDrawable = context.getResources().getDrawable(
                                R.drawable.icon_praise_gray);
                        rightDrawable.setBounds(0, 0, (int) (Screen.density * 16), (int) (Screen.density * 16));
                        viewHolder.tvPraise.setCompoundDrawables(rightDrawable, null, null, null);
                        if (brokeNewsList.get(position).getPraiseNum() > 0) {
                            viewHolder.tvPraise.setText(String.valueOf(brokeNewsList.get(position).getPraiseNum() - 1));
                        } else {
                            viewHolder.tvPraise.setText("点赞");
                        }
                    }
                    // sendPraise writes the server's praise flag and total into the model and
                    // rebinds, which replaces the values guessed above.
                    sendPraise(position);
                } else {
                    JumpUtil.jumpLogin(context);
                }
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the row opens the detail screen, passing the post id under
                // the "brokeId" extra.
                Intent intent = new Intent(context, BrokeNewsDetailActivity.class);
                intent.putExtra("brokeId", brokeNewsList.get(position).getBrokeId());
                context.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Caches the row's child views so a recycled row does not look them up again; it is stored as
     * the row's tag.
     */
    private static class ViewHolder {
        private ImageView ivAnchorLogo, linkIcon, ivComment;
        private TextView tvAuthor, tvPraise, tvCommentNum, tvDelete, tvTime, tvStatus;
        private EllipseTextView tvContent;
        private AtMostGridView photoGridView;
        private RelativeLayout rlLink;
        private LinearLayout llContent;

    }

    /**
     * The row is removed only when the server reports success. The item is removed by identity, so
     * an earlier removal that shifted the list does not change which row goes.
     */
    private void deleteBrokeNews(final int position, String brokeId) {
        BrokeNewsApi news = new BrokeNewsApi();
        // The item is read now, before the request, so the success callback removes this object
        // even if indexes have changed by the time the reply comes.
        final BrokeNewsBean item = brokeNewsList.get(position);
        news.deleteBrokeNews(context, brokeId, new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean dTO) {
                super.onResultOk(dTO);
                //删除成功
                YToast.shortToast(context, dTO.getDes());
                if (brokeNewsList.remove(item)) {
                    notifyDataSetChanged();
                }
                if (listener != null) {
                    // The listener gets the index captured when the row was bound, and it is
                    // called even when the item was no longer in the list.
                    listener.onDelete(position);
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                // An empty reply only shows a failure toast; the row stays in the list.
                YToast.shortToast(context, "删除失败！");
            }
        });
    }

    private void sendPraise(final int position) {
        CommentApi commentApi = new CommentApi();
        // The post id is passed as a string, together with the fixed code "7", the provider code
        // and two empty strings.
        commentApi.sendPraise(context, "" + brokeNewsList.get(position).getBrokeId(), "7", HttpClentLinkNet.providerCode, "", "", new
                AppCallBack<PraiseBean>(context) {

                    @Override
                    public void onResultOk(PraiseBean dTO) {
                        super.onResultOk(dTO);
                        // A tag of 1 marks the post as praised and -1 as not praised; any other
                        // tag leaves the flag as it was, but the total from the reply is still
                        // stored.
                        if (dTO.getTag() == 1) {
                            //点赞成功
                            brokeNewsList.get(position).setIsPraise(1);
                        } else if (dTO.getTag() == -1) {
                            //取消点赞成功
                            brokeNewsList.get(position).setIsPraise(0);
                        }
                        brokeNewsList.get(position).setPraiseNum(dTO.getSum());
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onResultError(PraiseBean dTO) {
                        super.onResultError(dTO);
                        YToast.shortToast(context, dTO.getDes());
                        // The model was not changed on error, so rebinding puts back the icon and
                        // count that the click had changed.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * Receives the bind-time index of a post after the server confirms it was deleted.
     */
    interface DeleteListener {
        void onDelete(int position);
    }
}
