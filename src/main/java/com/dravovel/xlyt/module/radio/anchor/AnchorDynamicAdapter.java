/*
 * Shows anchor dynamic posts in a list, reusing each row's views through a holder stored as the
 * row's tag. Each bind fills the avatar, name, counts, content and time, then uses the item's type
 * string to choose between a picture grid and a link card. Taps open a full-size image screen or a
 * web page screen, or pass the row position to the registered listener. A delete control appears
 * only on the logged-in user's own posts; it calls the delete API and, on success, removes the
 * item from the list passed to the constructor, which is the caller's own list object.
 */
package com.dravovel.xlyt.module.radio.anchor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.net.BaseBean;
import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.anchor.bean.AnchorDynamicListBean;
import com.dravovel.xlyt.Api.dynamic.DynamicApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.bigimage.BigImageActivity;
import com.dravovel.xlyt.module.musichtml.MusicHtmlActivity;
import com.dravovel.xlyt.module.play.comment.GridPicAdapter;
import com.dravovel.xlyt.view.AtMostGridView;

import java.io.Serializable;
import java.util.List;

public class AnchorDynamicAdapter extends BaseAdapter {

    private Context context;
    private List<AnchorDynamicListBean.ConBean> list;
    private GotoAnchorDetail gotoAnchorDetail;


    /**
     * Listener for avatar taps, given the row position rather than the item; while none is set,
     * avatar taps do nothing.
     */
    public interface GotoAnchorDetail {
        void onClickFavoriteSong(int position);
    }

    /**
     * Looked-up child views of one inflated row, kept as the row's tag so recycled rows skip the
     * findViewById calls.
     */
    private class ViewHoler {
        private ImageView icon;
        private ImageView linkIcon;
        private TextView tvName;
        private TextView tvPraiseNum;
        private TextView tvCommentNum;
        private TextView tvContent;
        private TextView tvDeleteTop;
        private TextView tvTime;
        private TextView tvLinkTitle;
        private AtMostGridView gradView;
        private RelativeLayout rlLink;
    }

    public AnchorDynamicAdapter(Context context, List<AnchorDynamicListBean.ConBean> list) {
        this.context = context;
        this.list = list;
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
        // The position doubles as the id, so an item's id changes once an earlier row is deleted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoler holder = null;
        if (convertView == null) {
            holder = new ViewHoler();
            convertView = View.inflate(context, R.layout.radio_anchordynamic_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.linkIcon = (ImageView) convertView.findViewById(R.id.iv_link_icon);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvLinkTitle = (TextView) convertView.findViewById(R.id.tv_link_title);
            holder.tvPraiseNum = (TextView) convertView.findViewById(R.id.tv_praise_num);
            holder.tvCommentNum = (TextView) convertView.findViewById(R.id.tv_comment_num);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tvDeleteTop = (TextView) convertView.findViewById(R.id.tv_delete_top);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.gradView = (AtMostGridView) convertView.findViewById(R.id.gradview_photo);
            holder.rlLink = (RelativeLayout) convertView.findViewById(R.id.rl_link);
            convertView.setTag(holder);

        } else {
            holder = (ViewHoler) convertView.getTag();

            // A recycled row may still show the grid or link card of its previous item, so both
            // are hidden here and the type branch below reveals only the one it needs.
            holder.gradView.setVisibility(View.GONE);
            holder.rlLink.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(list.get(position).getAnchorImg())){
            YPic.with(context).shape(YPic.Shape.CIRCLE).into(holder.icon).load(list.get(position).getAnchorImg());
        } else {
            // Clearing the image keeps a recycled row from showing the previous item's avatar.
            holder.icon.setImageDrawable(null);
        }

        holder.tvName.setText(list.get(position).getAnchorName());
        // Concatenating with an empty string passes text to setText, whatever the getter returns.
        holder.tvPraiseNum.setText(list.get(position).getPraiseCount() + "");
        holder.tvCommentNum.setText(list.get(position).getCommentNum() + "");
        holder.tvContent.setText(list.get(position).getContent());
        holder.tvTime.setText(list.get(position).getCreateTime());

        // Delete is visible only when a user model exists, the user is logged in, and the post's
        // anchor id equals that user's anchor person id.
        if (Constants.userMode != null && Constants.isLogin) {
            if (list.get(position).getAnchorId().equals(Constants.userMode.getAnchorpersonId())) {
                holder.tvDeleteTop.setVisibility(View.VISIBLE);
            } else {
                holder.tvDeleteTop.setVisibility(View.GONE);
            }
        } else {
            holder.tvDeleteTop.setVisibility(View.GONE);
        }

        // The listener is set again on every bind so that it captures this row's current position.
        holder.tvDeleteTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDynamic(position);
            }
        });

        // Type "0" shows the photo grid and type "1" the link card; on a recycled row any other
        // type, or type "0" with no image list, leaves both hidden after the reset above.
        if (list.get(position).getType().equals("0")) {
            holder.rlLink.setVisibility(View.GONE);
            if (list.get(position).getImgList() != null) {//这里显示9宫格布局
                holder.gradView.setVisibility(View.VISIBLE);
                // A new grid adapter is built on every bind, so the grid always reflects this
                // item's images.
                GridPicAdapter picAdapter = new GridPicAdapter(context, list.get(position).getImgList());
                holder.gradView.setAdapter(picAdapter);

                holder.gradView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int index, long id) {
                        // Sends the tapped index and the whole image list, so the image screen can
                        // open on the tapped picture.
                        context.startActivity(
                                new Intent(context, BigImageActivity.class)
                                        .putExtra("position", index)
                                        .putExtra("list", (Serializable) list.get(position).getImgList()));
                    }
                });
            }
        } else if (list.get(position).getType().equals("1")) {
            holder.rlLink.setVisibility(View.VISIBLE);
            holder.gradView.setVisibility(View.GONE);
            holder.tvLinkTitle.setText(list.get(position).getTitle());
            if(!TextUtils.isEmpty(list.get(position).getCover())){
                YPic.with(context).into(holder.linkIcon).load(list.get(position).getCover());
            } else {
                holder.linkIcon.setImageDrawable(null);
            }

            holder.rlLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link URL and title travel as the "htmlurl" and "htmltitle" extras.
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
                // The listener field is read at tap time, so a listener set after binding still
                // receives taps.
                if (gotoAnchorDetail != null) {
                    gotoAnchorDetail.onClickFavoriteSong(position);
                }
            }
        });
        return convertView;
    }

    private void deleteDynamic(final int position) {
        // The item is captured before the asynchronous call so that the removal targets this
        // object even if rows shift before the response arrives, whereas removing by index could
        // drop a different post.
        final AnchorDynamicListBean.ConBean item = list.get(position);
        DynamicApi dynamicApi = new DynamicApi();
        dynamicApi.delAnchorDynamic(context, list.get(position).getId(), list.get(position).getAnchorId(),
                new CallBack<BaseBean>(context) {
                    @Override
                    public void onResultOk(BaseBean result) {
                        super.onResultOk(result);
                        // Only a result code of 1 counts as success; any other code leaves the
                        // list unchanged and shows no message.
                        if (result.getRt() == 1) {
                            list.remove(item);
                            // Rebinding the rows refreshes the positions captured by their
                            // listeners after the removal.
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
     * May be called before or after binding, since taps read the field when they happen.
     */
    public void setGotoAnchor(GotoAnchorDetail gotoAnchor) {
        this.gotoAnchorDetail = gotoAnchor;
    }
}
