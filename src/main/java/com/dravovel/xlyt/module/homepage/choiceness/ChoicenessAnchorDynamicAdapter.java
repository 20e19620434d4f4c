/*
 * Binds anchor posts to list rows. Each row shows the poster's avatar, name, like and comment
 * counts, a description capped at three lines and a formatted creation time. getView inflates a
 * row once and caches its child views in a ViewHolder stored as the view's tag, then rebinds
 * everything from list on each call. The post's linkType picks the body: 0 shows an image grid
 * built from getImgList, and 1 shows a link card that opens MusicHtmlActivity. setList only swaps
 * the reference, so the caller must call notifyDataSetChanged before the list redraws.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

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

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.PicMatchWidthGridAdapter;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.EllipseTextView;

import java.util.List;

public class ChoicenessAnchorDynamicAdapter extends BaseAdapter {
    private Context context;
    /**
     * Read by getCount, getItem, getView and the click handlers; getCount calls size() on it
     * directly, so it must not be null.
     */
    private List<RecommendBean.ConBean.DetailListBean> list;

    public ChoicenessAnchorDynamicAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        this.context = context;
        this.list = list;
    }
    public void setList(List<RecommendBean.ConBean.DetailListBean> list) {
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
        // The id is only the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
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
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.gradView = (AtMostGridView) convertView.findViewById(R.id.gradview_photo);
            holder.rlLink = (RelativeLayout) convertView.findViewById(R.id.rl_link);
            holder.llComentNum = (LinearLayout) convertView.findViewById(R.id.ll_comment_num);
            convertView.setTag(holder);
        } else {
            // A recycled row may still show the grid or link card of the post it held before.
            // Hiding both here lets the linkType branch below turn on only the one this post
            // needs.
            holder = (ViewHolder) convertView.getTag();
            holder.gradView.setVisibility(View.GONE);
            holder.rlLink.setVisibility(View.GONE);
        }
        // A null or empty logo sets the default circular head directly and makes no request.
        // Otherwise YPic loads the logo into icon, cropped to a circle at 33 by 33, with the same
        // drawable as placeholder.
        if (!TextUtils.isEmpty(list.get(position).getLogo())) {
            YPic.with(context).shape(YPic.Shape.CIRCLE)
                    .into(holder.icon)
                    .resize(33, 33)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .load(list.get(position).getLogo());
        } else {
            holder.icon.setImageResource(R.drawable.icon_default_head_circle);
        }
        holder.tvName.setText(list.get(position).getUserNames());
        holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_host_logo, 0);
        // The like icon is scaled to two thirds of its intrinsic size with integer division, e.g.
        // 30 by 31 gives 20 by 20 (60 / 3 and 62 / 3). setCompoundDrawables uses these bounds,
        // unlike the WithIntrinsicBounds call used for the name.
        Drawable praiseDrawable = context.getResources().getDrawable(R.drawable.icon_praise_gray);
        praiseDrawable.setBounds(0, 0, praiseDrawable.getIntrinsicWidth() * 2 / 3, praiseDrawable.getIntrinsicHeight() * 2 / 3);
        holder.tvPraiseNum.setCompoundDrawables(praiseDrawable, null, null, null);
        // A count of 0 shows a text label instead of the number; any other value is printed as is.
        if (list.get(position).getClickCount() == 0) {
            holder.tvPraiseNum.setText("点赞");
        } else {
            holder.tvPraiseNum.setText(String.valueOf(list.get(position).getClickCount()));
        }
        // Comments follow the same rule: a text label at 0, otherwise the count.
        if (list.get(position).getCommentCount() == 0) {
            holder.tvCommentNum.setText("评论");
        } else {
            holder.tvCommentNum.setText(String.valueOf(list.get(position).getCommentCount()));
        }

        // The content view's show-all flag is reset on every bind, since the view may come from
        // another post. replaceText and setMaxLines are both given the same limit of 3.
        holder.tvContent.setShowAll(false);
        holder.tvContent.setText(list.get(position).getDescriptions());
        holder.tvContent.replaceText(3);
        holder.tvContent.setMaxLines(3);
        holder.tvTime.setText(TimerUtils.getFormatTime(list.get(position).getCreateTime()));
        // A new listener is set on every bind and captures this call's position. On a tap it reads
        // list at that index and passes its radio id and an empty string to
        // JumpUtil.jumpAnchorDetail.
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.jumpAnchorDetail(context, list.get(position).getRadioId(), "");
            }
        });
        //图文
        if (list.get(position).getLinkType() == 0) {
            holder.rlLink.setVisibility(View.GONE);
            // With a null image list the grid stays hidden (on recycled rows it was hidden above).
            // A new PicMatchWidthGridAdapter is built on every bind.
            if (list.get(position).getImgList() != null) {
                holder.gradView.setVisibility(View.VISIBLE);
                PicMatchWidthGridAdapter picMatchWidthGridAdapter = new PicMatchWidthGridAdapter(context, list.get(position).getImgList());
                holder.gradView.setAdapter(picMatchWidthGridAdapter);
                // The invalid-position touch listener always returns false, whatever position it
                // is given.
                holder.gradView.setOnTouchInvalidPositionListener(new AtMostGridView.OnTouchInvalidPositionListener() {
                    @Override
                    public boolean onTouchInvalidPosition(int motionEvent) {
                        return false;
                    }
                });
            }
        } else if (list.get(position).getLinkType() == 1) {
            // Link card: the title comes from getName. The thumbnail is loaded at 50 by 50 only
            // when getVideoLogo is non-empty; when it is empty, the layout's default icon is set.
            holder.rlLink.setVisibility(View.VISIBLE);
            holder.gradView.setVisibility(View.GONE);
            holder.tvLinkTitle.setText(list.get(position).getName());
            if (!TextUtils.isEmpty(list.get(position).getVideoLogo())) {
                YPic.with(context)
                        .into(holder.linkIcon)
                        .resize(50, 50)
                        .load(list.get(position).getVideoLogo());
            } else {
                holder.linkIcon.setImageResource(R.drawable.default_play_square);
            }
            holder.rlLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extras "htmlurl" and "htmltitle" carry the link URL and the description.
                    // Both are read from list at tap time, not at bind time.
                    Intent intent = new Intent(context, MusicHtmlActivity.class);
                    intent.putExtra("htmlurl", list.get(position).getLinkUrl());
                    intent.putExtra("htmltitle", list.get(position).getDescriptions());
                    context.startActivity(intent);
                }
            });
        }
        // Rows whose linkType is neither 0 nor 1 get no body set here. On a recycled row, both the
        // grid and the link card were hidden above.
        return convertView;
    }

    /**
     * Holds the row's child views so that findViewById runs only when a row is first inflated.
     */
    private class ViewHolder {
        private ImageView icon;
        private ImageView linkIcon;
        private TextView tvName;
        private TextView tvPraiseNum;
        private TextView tvCommentNum;
        private EllipseTextView tvContent;
        private TextView tvTime;
        private TextView tvLinkTitle;
        private AtMostGridView gradView;
        private RelativeLayout rlLink;
        private LinearLayout llComentNum;
    }
}
