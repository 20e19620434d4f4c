/*
 * Binds an anchor's feed posts to list rows, reusing row views through a ViewHolder stored in each
 * row's tag. getView fills in the name, counts, time and text, then shows either an image grid or
 * a link card, and wires the click handlers that open the detail, edit or link screens. Delete
 * goes through a confirmation dialog into deleteDynamic, which calls the server and on success
 * removes the entry from the list and refreshes. Long-pressing the content opens a copy/report
 * menu through openMenuDialog, and avatar clicks go to an optional GotoAnchorDetail callback.
 */
package com.dravovel.xlyt.module.anchor.info.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.anchor.bean.AnchorDynamicListBean;
import com.dravovel.xlyt.Api.dynamic.DynamicApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.PicMatchWidthGridAdapter;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JsonUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.EllipseTextView;
import com.dravovel.xlyt.view.dialog.CommentMenuDialog;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.dravovel.xlyt.view.dialog.SystemDialog;

import java.util.HashMap;
import java.util.List;

public class AnchorDynamicAdapter extends BaseAdapter {
    private Context context;
    private List<AnchorDynamicListBean.ConBean> list;
    private GotoAnchorDetail gotoAnchorDetail;
    /**
     * When false, the delete and edit controls stay hidden on every row, whoever is logged in.
     */
    private boolean needDelete;

    public AnchorDynamicAdapter(Context context, List<AnchorDynamicListBean.ConBean> list, boolean needDelete) {
        this.context = context;
        // The list is kept by reference, not copied, so deleteDynamic's removals also change the
        // caller's list.
        this.list = list;
        this.needDelete = needDelete;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift whenever an entry is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        // A fresh row is inflated and its child views are looked up once, then cached in the tag
        // so later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.radio_anchordynamic_item, null);

            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.linkIcon = (ImageView) convertView.findViewById(R.id.iv_link_icon);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvLinkTitle = (TextView) convertView.findViewById(R.id.tv_link_title);
            holder.tvPraiseNum = (TextView) convertView.findViewById(R.id.tv_praise_num);
            holder.tvCommentNum = (TextView) convertView.findViewById(R.id.tv_comment_num);
            holder.tvContent = (EllipseTextView) convertView.findViewById(R.id.tv_content);
            holder.tvDeleteTop = (TextView) convertView.findViewById(R.id.tv_delete_top);
            holder.tvEdit = (TextView) convertView.findViewById(R.id.tv_edit);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.gradView = (AtMostGridView) convertView.findViewById(R.id.gradview_photo);
            holder.rlLink = (RelativeLayout) convertView.findViewById(R.id.rl_link);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // A reused row may still show the previous item's grid or link card; hiding both lets
            // the type branch below re-show only the one this item needs. An item whose type is
            // neither 0 nor 1, or a type-0 item without images, ends with both hidden.
            holder.gradView.setVisibility(View.GONE);
            holder.rlLink.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(list.get(position).getAnchorImg())) {
            YPic.with(context).shape(YPic.Shape.CIRCLE).into(holder.icon).resize(33, 33).load(list.get(position).getAnchorImg());
        } else {
            holder.icon.setImageResource(R.drawable.icon_default_head_circle);
        }
        holder.tvName.setText(list.get(position).getAnchorName());
        holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_host_logo, 0);
        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_praise_gray);
        // setCompoundDrawables draws using the drawable's own bounds, so they must be set first;
        // integer math shrinks it to two-thirds, e.g. 36x36 becomes 24x24.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
        holder.tvPraiseNum.setCompoundDrawables(drawable, null, null, null);
        // A zero count shows the label text in place of the number; the comment count below
        // follows the same rule.
        if (list.get(position).getPraiseCount() == 0) {
            holder.tvPraiseNum.setText("点赞");
        } else {
            holder.tvPraiseNum.setText(String.valueOf(list.get(position).getPraiseCount()));
        }
        if (list.get(position).getCommentNum() == 0) {
            holder.tvCommentNum.setText("评论");
        } else {
            holder.tvCommentNum.setText(String.valueOf(list.get(position).getCommentNum()));
        }
        // Collapses the text to three lines each time a row is bound, so a reused row never keeps
        // another post's expanded state.
        holder.tvContent.setShowAll(false);
        holder.tvContent.setText(list.get(position).getContent());
        holder.tvContent.replaceText(3);
        holder.tvContent.setMaxLines(3);
        holder.tvContent.getFreezesText();
        holder.tvTime.setText(TimerUtils.getFormatTime(list.get(position).getCreateTime()));
        // Edit and delete appear only when needDelete is set, a user is logged in, and the post's
        // anchor id equals the logged-in user's admin id; every other case hides both.
        if (needDelete) {
            if (UserInfo.isLogin()) {
                if (list.get(position).getAnchorId().equals(UserInfo.getBase().getAdminId())) {
                    holder.tvDeleteTop.setVisibility(View.VISIBLE);
                    holder.tvEdit.setVisibility(View.VISIBLE);
                } else {
                    holder.tvDeleteTop.setVisibility(View.GONE);
                    holder.tvEdit.setVisibility(View.GONE);

                }
            } else {
                holder.tvDeleteTop.setVisibility(View.GONE);
                holder.tvEdit.setVisibility(View.GONE);
            }
        } else {
            holder.tvDeleteTop.setVisibility(View.GONE);
            holder.tvEdit.setVisibility(View.GONE);
        }

        // The listener captures this bind's position, and it is replaced on every bind, so it
        // refers to whichever item the row currently shows.
        holder.tvDeleteTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogShow.dialogShow(context, "确认删除动态吗?", "", "确认", "取消", new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        deleteDynamic(position);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });

        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Type 0 opens the image-text editor with the image list sent as JSON; any other
                // type opens the link editor with title, URL and cover.
                if (list.get(position).getType() == 0) {
                    intent = new Intent(context, CreateImageTextActivity.class);
                    intent.putExtra("imgJson", JsonUtil.toJson(list.get(position).getImgList()));

                } else {
                    intent = new Intent(context, CreateLinkActivity.class);
                    intent.putExtra("title", list.get(position).getTitle());
                    intent.putExtra("linkUrl", list.get(position).getLinkUrl());
                    intent.putExtra("cover", list.get(position).getCover());
                }
                // The anchor id comes from the logged-in user, not from the post, while resourceId
                // and content come from the post being edited.
                intent.putExtra("anchorId", UserInfo.getAnchorId());
                intent.putExtra("resourceId", list.get(position).getId());
                intent.putExtra("content", list.get(position).getContent());
                context.startActivity(intent);
            }
        });
        holder.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Takes the text straight from the view, so the menu copies what is shown on
                // screen.
                String content = ((TextView) v).getText().toString();
                openMenuDialog(content, position);
                // Returning true consumes the long press.
                return true;
            }
        });
        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AnchorDynamicDetailActivity.class);
                intent.putExtra("dynamicId", list.get(position).getId());
                intent.putExtra("anchorId", list.get(position).getAnchorId());
                context.startActivity(intent);
            }
        });
        // Type 0 shows the image grid; a new PicMatchWidthGridAdapter is built on every bind,
        // because the grid is reused across items.
        if (list.get(position).getType() == 0) {
            holder.rlLink.setVisibility(View.GONE);
            if (list.get(position).getImgList() != null) {
                holder.gradView.setVisibility(View.VISIBLE);
                PicMatchWidthGridAdapter adapter = new PicMatchWidthGridAdapter(context, list.get(position).getImgList());
                holder.gradView.setAdapter(adapter);
                holder.gradView.setOnTouchInvalidPositionListener(new AtMostGridView.OnTouchInvalidPositionListener() {
                    @Override
                    public boolean onTouchInvalidPosition(int motionEvent) {
                        return false;
                    }
                });
            }
        } else if (list.get(position).getType() == 1) {
            holder.rlLink.setVisibility(View.VISIBLE);
            holder.gradView.setVisibility(View.GONE);
            holder.tvLinkTitle.setText(list.get(position).getTitle());
            // With an empty cover the link icon shows the default image.
            if (!TextUtils.isEmpty(list.get(position).getCover())) {
                YPic.with(context).into(holder.linkIcon).resize(85, 85).shape(YPic.Shape.SQUARE).placeHolder(R.drawable.default_play).load(list.get(position).getCover());
            } else {
                holder.linkIcon.setImageResource(R.drawable.default_play);
            }
            holder.rlLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MusicHtmlActivity.class);
                    intent.putExtra("htmlurl", list.get(position).getLinkUrl());
                    intent.putExtra("htmltitle", list.get(position).getTitle());
                    context.startActivity(intent);
                }
            });

        }

        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; until setGotoAnchor is called, avatar taps do nothing.
                if (gotoAnchorDetail != null) {
                    gotoAnchorDetail.onClickFavoriteSong(position);
                }
            }
        });

        return convertView;
    }

    /**
     * Sends the post id and its anchor id to the server. Only an rt of 1 removes that post's
     * entry and refreshes the list; any other result leaves the list as it is and
     * shows no message.
     */
    private void deleteDynamic(final int position) {
        final AnchorDynamicListBean.ConBean item = list.get(position);
        new DynamicApi().delAnchorDynamic(context, item.getId(), item.getAnchorId(), new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                if (bean.getRt() == 1) {
                    list.remove(item);
                    notifyDataSetChanged();
                    YToast.shortToast(context, "删除成功！");
                }
            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }
    /**
     * Opens the comment menu with the post text. Copy puts that text on the clipboard, Report asks
     * for confirmation first, and Delete does nothing.
     */
    private void openMenuDialog(final String content, final int position) {
        new CommentMenuDialog(context, true, false, new CommentMenuDialog.OptionSelectListener() {
            @Override
            public void onCopy() {
                CommentMenuDialog.copy(context, content);
            }
            @Override
            public void onReport() {
                SystemDialog.showReportDialog(context, new SystemDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit() {
                        // The post is read from the list at submit time by position, not when the
                        // menu opened.
                        AnchorDynamicListBean.ConBean bean = list.get(position);
                        ReportActionEntity entity = new ReportActionEntity();
                        entity.setAction_type(ReportActionType.COMMENT_REPORT.getValue());
                        // An empty post id is reported as item 0; otherwise the string id is
                        // parsed to a long.
                        entity.setOrigin_item_id(StringUtils.isEmpty(bean.getId()) ? 0 : Long.parseLong(bean.getId()));
                        entity.setItem_type(6);
                        if(entity.getItem_type() != 0){
                            HashMap<String,Object> params = new HashMap<String,Object>();
                            // The post's anchor id goes along as the reported target user in the
                            // entity's extra map before NewBlueRecord.action records it.
                            params.put("target_user_id",bean.getAnchorId());
                            entity.setExtra(params);
                            NewBlueRecord.action(entity);
                        }
                    }
                });
            }

            @Override
            public void onDelete() {

            }
        }).open();
    }


    /**
     * Caches one row's child views so getView can rebind a reused row without looking them up
     * again.
     */
    private static class ViewHolder {
        private ImageView icon, linkIcon;
        private TextView tvName, tvPraiseNum, tvCommentNum, tvTime, tvLinkTitle, tvDeleteTop, tvEdit;
        private EllipseTextView tvContent;
        private AtMostGridView gradView;
        private RelativeLayout rlLink;
    }

    /**
     * Sets or replaces the single avatar-click listener; passing null turns avatar clicks off
     * again.
     */
    public void setGotoAnchor(GotoAnchorDetail gotoAnchorDetail) {
        this.gotoAnchorDetail = gotoAnchorDetail;
    }

    /**
     * Gets the row position of a tapped avatar; the caller looks the item up itself.
     */
    public interface GotoAnchorDetail {
        void onClickFavoriteSong(int position);
    }
}
