/*
 * Binds each anchor video entry to a row from the item_anchor_video layout. Each row gets a cover
 * image, a title and a formatted click count. Every bind forces the same fixed tag text and icon
 * state, because rows are reused. Whether the click count is shown is decided by a global check in
 * Util, not by the item.
 */
package com.dravovel.xlyt.module.anchor.info.product;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.anchor.bean.AnchorVideoListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.ConvertUtils;
import com.dravovel.xlyt.util.Util;

import java.util.List;

/**
 * 主播 视频列表
 */
public class AnchorVideoAdapter extends YAdapter<AnchorVideoListBean.ConBean> {
    public AnchorVideoAdapter(final Context context, List<AnchorVideoListBean.ConBean> list) {
        super(context, list, R.layout.item_anchor_video, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View parentView, ViewGroup parent, boolean isLoad) {
                VideoViewHolder holder = null;
                // A new holder is built only when isLoad is true and is then kept as the row's
                // tag. Reused rows read it back instead of looking the views up again.
                if (isLoad) {
                    holder = new VideoViewHolder(parentView);
                    parentView.setTag(holder);
                } else {
                    holder = (VideoViewHolder) parentView.getTag();
                }
                AnchorVideoListBean.ConBean info = getList().get(position);
                // The tag label, the hidden time-left text and the visible video icon are reset on
                // every bind. Without this, a reused row could keep state set elsewhere.
                holder.tvTag.setText("视频");
                holder.tvTimeLeft.setVisibility(View.GONE);
                holder.imgVideoLive.setVisibility(View.VISIBLE);
                // getDimension returns pixels as a float, which is truncated to an int for the
                // resize call.
                int height = (int) context.getResources().getDimension(R.dimen.video_height);
                YPic.with(context)
                        .into(holder.imgCover)
                        .placeHolder(R.drawable.default_play)
                        .resize(YPic.screenWidthPx,height,false)
                        .load(info.getVideoIcon());
                holder.tvTitle.setText(info.getVideoTitle());
                // 是否显示点击量
                if (Util.notShowVideoClickNum()) {
                    holder.tvClickNum.setVisibility(View.GONE);
                }else {
                    holder.tvClickNum.setVisibility(View.VISIBLE);
                }
                // The count is set even when the view is hidden. The numeric page-view value is
                // turned into a string and passed through ConvertUtils for display formatting.
                holder.tvClickNum.setText(ConvertUtils.getFormatNumString(String.valueOf(info.getVideoPv())));
            }
        });
    }

    /**
     * Looks up the six row views once in its constructor so a reused row can be bound without
     * searching the hierarchy again.
     */
    private static class VideoViewHolder {
        /**标题*/
        private TextView tvTitle;
        /**封面图片*/
        private ImageView imgCover;
        /**视频*/
        private ImageView imgVideoLive;
        /**时间*/
        private TextView tvTimeLeft;
        /**标识视频*/
        private TextView tvTag;
        /**点击量*/
        private TextView tvClickNum;

        public VideoViewHolder(View root) {
            tvTitle = root.findViewById(R.id.tv_title);
            imgCover = root.findViewById(R.id.img_cover);
            imgVideoLive = root.findViewById(R.id.img_video_live);
            tvTimeLeft = root.findViewById(R.id.tv_time_left);
            tvTag = root.findViewById(R.id.tv_tag);
            tvClickNum = root.findViewById(R.id.tv_click_num);
        }
    }
}
