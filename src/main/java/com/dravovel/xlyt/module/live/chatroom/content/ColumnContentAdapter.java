/*
 * ListView adapter that renders column content items in two row layouts chosen by content type.
 * Type 11 rows show a wide video cover with a comment count; all other rows show a small image
 * with title, author and formatted creation time. Rows are recycled per view type through view
 * holders stored as the view tag. Tapping a row opens the video or image-news page for that item
 * and, when the tracker status is "2", records the tap through UserBehaviourHttp.
 */
package com.dravovel.xlyt.module.live.chatroom.content;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.live.mode.ColumnContentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.useraction.TrackerBean;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;

import java.util.ArrayList;
import java.util.List;

class ColumnContentAdapter extends BaseAdapter {

    private static final int ITEM_TYPE_IMG_TEXT = 0;
    private static final int ITEM_TYPE_VIDEO = 1;
    /**
     * Two types, 0 and 1. ListView needs this count to exceed every value getItemViewType returns,
     * so each layout is recycled only into its own type and the holder casts in getView stay
     * valid.
     */
    private static final int VIEW_TYPE_COUNT = ITEM_TYPE_VIDEO + 1;

    private List<ColumnContentBean.ConBean> dataList = new ArrayList<>();
    private Context context;
    private TrackerBean trackerBean;

    public ColumnContentAdapter(Context context, List<ColumnContentBean.ConBean> dataList, TrackerBean trackerBean) {
        // Keeps the caller's list itself, so changes the activity makes show up after
        // notifyDataSetChanged.
        this.dataList = dataList;
        this.context = context;
        this.trackerBean = trackerBean;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, contentType 11 gives ITEM_TYPE_VIDEO (1), while 0, 12 or any other value
        // gives ITEM_TYPE_IMG_TEXT (0).
        if (dataList.get(position).getContentType() == 11) {
            return ITEM_TYPE_VIDEO;
        } else {
            return ITEM_TYPE_IMG_TEXT;
        }
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (getItemViewType(position) == ITEM_TYPE_VIDEO) {

            VideoViewHolder holder = null;
            // A null convertView means a fresh row, so it is inflated and given a new holder.
            // Otherwise the recycled row has the same view type, so its tag is a VideoViewHolder.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_cloumn_video, null);
                holder = new VideoViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (VideoViewHolder) convertView.getTag();
            }

            holder.tvTitle.setText(dataList.get(position).getContentTitle());
            holder.tvAuthor.setText(dataList.get(position).getAnchorpersonName());
            // Shows the statistical data value followed by the comments label.
            holder.tvComment.setText(dataList.get(position).getStatisticalData() + "评论");
            // The cover is sized to the screen width by 139, with a placeholder shown until the
            // image loads.
            YPic.with(context).into(holder.imgCover).resize(YPic.screenWidth, 139).placeHolder(R.drawable.default_play)
                    .load(dataList.get(position).getLinkImg());

            // A new listener is set on every bind, so a recycled row opens the item now at this
            // position and not the one it showed before.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ColumnContentBean.ConBean item = dataList.get(position);

                    // showType 0 opens jumpVideo and any other value opens jumpVideoPort; both
                    // calls pass 12 and the content id.
                    if (item.getShowType() == 0) {
                        JumpUtil.jumpVideo(context, 12, item.getContentId());

                    } else {
                        JumpUtil.jumpVideoPort(context, 12, item.getContentId());
                    }

                    // Only status "2" from the launching intent is recorded; a missing status
                    // never matches.
                    if ("2".equals(trackerBean.getStatus())) {
                        UserBehaviourHttp.liveRecord(trackerBean.getColumnId(), trackerBean.getProgramId(), String.valueOf(dataList.get(position).getContentId()), 211);
                    }
                }
            });
        } else {
            ImageTextViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_cloumn_img_text, null);
                holder = new ImageTextViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ImageTextViewHolder) convertView.getTag();
            }

            holder.tvTitle.setText(dataList.get(position).getContentTitle());
            holder.tvAuthor.setText(dataList.get(position).getAnchorpersonName());

            // An empty or null creation time hides the separator line.
            if (!TextUtils.isEmpty(dataList.get(position).getCreateTime())) {
                holder.tvComment.setText(TimerUtils.getFormatTime(dataList.get(position).getCreateTime()));
                holder.tvLine.setVisibility(View.VISIBLE);
            } else {
                holder.tvComment.setText("");
                holder.tvLine.setVisibility(View.GONE);
            }

            // Image-text rows use a fixed 104 by 72 cover.
            YPic.with(context).into(holder.imgCover).resize(104, 72).placeHolder(R.drawable.default_play)
                    .load(dataList.get(position).getLinkImg());

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the link URL, title, content id, image, creation time and 6 to the
                    // image-news page.
                    JumpUtil.jumpImgNews(context, dataList.get(position).getLinkUrl(),

                            dataList.get(position).getContentTitle(),
                            String.valueOf(dataList.get(position).getContentId()), dataList.get(position).getLinkImg(),
                            dataList.get(position).getCreateTime(), 6);
                    if ("2".equals(trackerBean.getStatus())) {
                        UserBehaviourHttp.liveRecord(trackerBean.getColumnId(), trackerBean.getProgramId(), String.valueOf(dataList.get(position).getContentId()), 211);
                    }
                }
            });
        }

        return convertView;
    }

    /**
     * Caches the video row's views so findViewById runs once per inflated row.
     */
    private static class VideoViewHolder {
        private ImageView imgCover;
        private TextView tvTitle;
        private TextView tvAuthor;
        private TextView tvComment;

        public VideoViewHolder(View container) {
            this.tvTitle = (TextView) container.findViewById(R.id.tv_title);
            this.tvComment = (TextView) container.findViewById(R.id.tv_comment);
            this.tvAuthor = (TextView) container.findViewById(R.id.tv_author);
            this.imgCover = (ImageView) container.findViewById(R.id.img_cover);
        }

    }

    /**
     * Does the same for image-text rows, plus the separator line that shows only when a creation
     * time is present.
     */
    private static class ImageTextViewHolder {
        private ImageView imgCover;
        private TextView tvTitle;
        private TextView tvAuthor;
        private TextView tvComment;
        private TextView tvLine;

        public ImageTextViewHolder(View container) {
            this.tvTitle = (TextView) container.findViewById(R.id.tv_title);
            this.tvComment = (TextView) container.findViewById(R.id.tv_comment);
            this.tvAuthor = (TextView) container.findViewById(R.id.tv_author);
            this.imgCover = (ImageView) container.findViewById(R.id.img_cover);
            this.tvLine = (TextView) container.findViewById(R.id.tv_line);

        }

    }

}
