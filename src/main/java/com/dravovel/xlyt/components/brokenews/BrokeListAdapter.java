/*
 * Binds a list of BrokeNewsBean items to rows of item_broke_list and picks which controls a row
 * shows from the type given at construction. Type 1 shows the delete button and the review status;
 * any other value shows the author, the anchor logo and the comment and praise counts. Tapping a
 * row opens BrokeNewsDetailActivity with the item's brokeId. Delete asks for confirmation, calls
 * BrokeNewsApi, removes the item from the shared list and then tells the DeleteListener. Praise
 * updates the row's icon and count at once, then sendPraise writes the server's tag and sum back
 * into the bean and redraws the list.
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
import android.widget.TextView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsApi;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsBean;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.PicGridAdapter;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.List;

public class BrokeListAdapter extends BaseAdapter {
    private Context context;

    /**
     * Called after the server confirms a delete, with the row position taken when the delete
     * button's click listener was bound.
     */
    interface  DeleteListener {
        void onDelete(int position);
    }

    /**
     * Optional; deleteBrokeNews skips the callback when this is null.
     */
    private DeleteListener listener;

    public void setDeleteListener(DeleteListener listener) {
        this.listener = listener;
    }



    /**
     * A value of 1 selects the own-submissions layout in getView; every other value selects the
     * public layout.
     */
    private int type;

    /**
     * The list is kept by reference, not copied, so the caller and this adapter see the same
     * additions and removals, and a delete here shrinks the caller's list too.
     */
    public BrokeListAdapter(Context context,List<BrokeNewsBean> brokeNewsList,int type){
        this.brokeNewsList =brokeNewsList;
        this.context = context;
        this.type =type;
    }
    /**
     * Field initializers run before the constructor body, so this empty list is always replaced by
     * the constructor argument.
     */
    private List<BrokeNewsBean> brokeNewsList = new ArrayList<>();
    @Override
    public int getCount() {
        return brokeNewsList.size();
    }

    @Override
    public Object getItem(int position) {
        return brokeNewsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position serves as the id, so an item's id shifts when rows above it are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Views are looked up only on first inflation and cached in a ViewHolder stored as the
        // row's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_broke_list, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            holder.photoGridView = (AtMostGridView) convertView.findViewById(R.id.photo_gridview);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tvAuther = (TextView) convertView.findViewById(R.id.tv_auther);
            holder.tvDelete = (TextView) convertView.findViewById(R.id.tv_delete);
            holder.tvPraise = (TextView) convertView.findViewById(R.id.tv_praise);
            holder.tvComment = (TextView) convertView.findViewById(R.id.tv_comment);
            holder.llCommentPraise = (LinearLayout) convertView.findViewById(R.id.ll_comment_praise);
            holder.tvStatus = (TextView)convertView.findViewById(R.id.tv_status);
            holder.ivAnchorLogo = (ImageView)convertView.findViewById(R.id.iv_anchor_logo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // A recycled row may still show the previous item's photo grid, so it is hidden here
            // and shown again below only when the current item has logos.
            holder.photoGridView.setVisibility(View.GONE);
        }
        if(type==1){//我的爆料列表
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.llCommentPraise.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvAuther.setVisibility(View.GONE);
            holder.ivAnchorLogo.setVisibility(View.GONE);
        }else{
            holder.tvDelete.setVisibility(View.GONE);
            holder.llCommentPraise.setVisibility(View.VISIBLE);
            holder.tvStatus.setVisibility(View.GONE);
            holder.tvAuther.setVisibility(View.VISIBLE);
            // An isPresenter value of 1 shows the anchor logo; any other value hides it, so a
            // recycled row never keeps a stale logo.
            if(brokeNewsList.get(position).getIsPresenter()==1){
                holder.ivAnchorLogo.setVisibility(View.VISIBLE);
            }else{
                holder.ivAnchorLogo.setVisibility(View.GONE);
            }

        }

        holder.tvTitle.setText(brokeNewsList.get(position).getBrokeTitle());
        // Null or empty content hides the body text instead of leaving a blank line.
        if(TextUtils.isEmpty(brokeNewsList.get(position).getBrokeContent())){
            holder.tvContent.setVisibility(View.GONE);
        }else{
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(brokeNewsList.get(position).getBrokeContent());
        }


        holder.tvTime.setText(brokeNewsList.get(position).getBrokeTime());
        holder.tvAuther.setText("来自："+brokeNewsList.get(position).getBrokeAutherName());
        holder.tvComment.setText(String.valueOf(brokeNewsList.get(position).getCommentNum()));
        if(brokeNewsList.get(position).getIfExamine()==0){//待审核
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.broke_status_checking));
            holder.tvStatus.setText("审核中");
        }else if(brokeNewsList.get(position).getIfExamine()==1){//已通过
            holder.tvStatus.setText("已通过");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.broke_status_check_success));
        }else{
            // Every ifExamine value other than 0 and 1 lands here, so any unknown state is shown
            // as not passed.
            holder.tvStatus.setText("未通过");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.broke_status_check_failed));
        }
        holder.tvPraise.setText(String.valueOf(brokeNewsList.get(position).getPraiseNum()));

        // Bounds must be set because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, does not size the drawable. 16 * density gives
        // 16dp; for example, at density 3 the icon is 48px square.
        if (1 == brokeNewsList.get(position).getIsPraise()) {
            Drawable leftDrawables = context.getResources().getDrawable(R.drawable.icon_praise_selected);
            leftDrawables.setBounds(0, 0, (int) (16 * Screen.density), (int) (16 * Screen.density));
            holder.tvPraise.setCompoundDrawables(leftDrawables, null, null, null);
        } else {
            Drawable leftDrawables = context.getResources().getDrawable(R.drawable.icon_praise_gray);
            leftDrawables.setBounds(0, 0, (int) (16 * Screen.density), (int) (16 * Screen.density));
            holder.tvPraise.setCompoundDrawables(leftDrawables, null, null, null);

        }
        Drawable commentDrawable = context.getResources().getDrawable(R.drawable.ic_comment);
        // The comment icon is passed through ViewUtil.tintGray and then sized the same way as the
        // praise icon.
        Drawable tintDrawable = ViewUtil.tintGray(commentDrawable);
        tintDrawable.setBounds(0, 0, (int) (16 * Screen.density), (int) (16 * Screen.density));
        holder.tvComment.setCompoundDrawables(tintDrawable, null, null, null);
        // When the logo list is null, the grid stays in whatever visibility the row already had,
        // which is hidden for recycled rows. A new PicGridAdapter is built on every bind.
        if (brokeNewsList.get(position).getBrokeLogo() != null) {
            holder.photoGridView.setVisibility(View.VISIBLE);
            PicGridAdapter picGridAdapter = new PicGridAdapter(context, brokeNewsList.get(position).getBrokeLogo());
            holder.photoGridView.setAdapter(picGridAdapter);
            holder.photoGridView.setOnTouchInvalidPositionListener(new AtMostGridView.OnTouchInvalidPositionListener() {
                @Override
                public boolean onTouchInvalidPosition(int i) {
                    return false;
                }
            });
        }
        //设置删除监听
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //弹框提示
               DialogShow.dialogShow(context, context.getString(R.string.broke_confirm_delete), null, context.getString(R.string.confirm_delete_btn), context
                                .getString(R.string.confirm_cancel_btn),new DialogShow.ICallBack() {
                        @Override
                        public void onOkClick() {
                            // The brokeId is looked up through the captured position when the user
                            // confirms, not when the dialog opens.
                            deleteBrokeNews(position,brokeNewsList.get(position).getBrokeId());
                        }
                        @Override
                            public void onCancel() {
                        }
                    });

            }

        });
        //点赞监听
        holder.tvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user who is not logged in is sent to login, and no request is made.
                if (UserInfo.isLogin()) {
                    // The row is updated optimistically from the bean's current isPraise. A value
                    // of 0 shows the selected icon with the count plus one, so 5 shows 6.
                    // Otherwise it shows the gray icon with the count minus one, and the text is
                    // left unchanged when the count is 0. The bean itself is not changed here.
                    if (brokeNewsList.get(position).getIsPraise() == 0) {
                        Drawable leftDrawables = context.getResources().getDrawable(R.drawable.icon_praise_selected);
                        leftDrawables.setBounds(0, 0, (int) (16 * Screen.density), (int) (16 * Screen.density));
                        holder.tvPraise.setCompoundDrawables(leftDrawables, null, null, null);
                        holder.tvPraise.setText(String.valueOf(brokeNewsList.get(position).getPraiseNum() + 1));

                    } else {
                        Drawable leftDrawables = context.getResources().getDrawable(R.drawable.icon_praise_gray);
                        leftDrawables.setBounds(0, 0, (int) (16 * Screen.density), (int) (16 * Screen.density));
                        holder.tvPraise.setCompoundDrawables(leftDrawables, null, null, null);
                        if (brokeNewsList.get(position).getPraiseNum() > 0) {
                            holder.tvPraise.setText(String.valueOf(brokeNewsList.get(position).getPraiseNum() - 1));
                        }

                    }
                    sendPraise(position);
                } else {
                    JumpUtil.jumpLogin(context);
                }

            }
        });

        //爆料详情监听
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives only the brokeId, under the extra key "brokeId".
                Intent intent = new Intent(context, BrokeNewsDetailActivity.class);
                intent.putExtra("brokeId",brokeNewsList.get(position).getBrokeId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    //删除爆料
    private void deleteBrokeNews(final int position, String id) {
        final BrokeNewsBean bean = brokeNewsList.get(position);
        BrokeNewsApi api = new BrokeNewsApi();
        api.deleteBrokeNews(context, id, new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean result) {
                super.onResultOk(result);
                YToast.shortToast(context, result.getDes());
                // The item is removed only after the server replies OK. The item taken when the
                // delete started is removed, so rows shifted in the meantime are not affected. The
                // listener is still called with the position even when nothing was removed.
                if (brokeNewsList.remove(bean)) {
                    notifyDataSetChanged();
                }
                if (listener != null) {
                    listener.onDelete(position);
                }

            }
            @Override
            public void onNull() {
                super.onNull();
                // On a null reply, only a toast is shown; the list and the listener are left
                // untouched.
                YToast.shortToast(context, "删除失败！");
            }
        });
    }


    /**
     * 向服务器发送点赞，并按返回结果更新点赞状态
     */
    private void sendPraise(final int position) {
        CommentApi api = new CommentApi();
        // The brokeId is turned into a String by concatenation; the other fixed arguments are
        // passed as given.
        api.sendPraise(context, brokeNewsList.get(position).getBrokeId() + "", "7", HttpClentLinkNet.providerCode, "", "", new AppCallBack<PraiseBean>(context) {
            @Override
            public void onResultOk(PraiseBean result) {
                super.onResultOk(result);
                // A tag of 1 marks the item liked and -1 marks it unliked; any other tag leaves
                // isPraise as it was. The count is always replaced with result.getSum() and the
                // list redrawn, which overwrites the optimistic text set on click.
                if (result.getTag() == 1) {
                    brokeNewsList.get(position).setIsPraise(1);
                } else if (result.getTag() == -1) {
                    brokeNewsList.get(position).setIsPraise(0);
                }
                brokeNewsList.get(position).setPraiseNum(result.getSum());
                notifyDataSetChanged();
            }

            @Override
            public void onResultError(PraiseBean result) {
                super.onResultError(result);
                // On error, neither the bean nor the list is changed, so the redraw below shows
                // the bean's earlier praise state again.
                YToast.shortToast(context, result.getDes());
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
     * Holds the views of one inflated row so getView can rebind them without calling findViewById
     * again.
     */
    private class ViewHolder{
        private TextView tvTitle,tvContent,tvTime,tvAuther,tvDelete,tvPraise,tvComment,tvStatus;
        private AtMostGridView photoGridView;
        private LinearLayout llCommentPraise;
        private ImageView ivAnchorLogo;
    }
}
