/*
 * Renders VideosBean items as cover thumbnails with titles, each framed by a border that marks the
 * selected one. Selection is kept on the beans through their select flag. A cover tap first calls
 * the listener with the row's position, then setSelectPosition marks only that row and redraws all
 * of them. The constructor stores the caller's list reference, so later changes to that list are
 * shown once the adapter is notified.
 */
package com.dravovel.xlyt.module.video.port;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.video.bean.VideosBean;
import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;

public class VideoChildListAdapter extends RecyclerView.Adapter<VideoChildListAdapter.VideoChildViewHolder> {
    private Context context;
    /**
     * The empty initial list is replaced by the constructor argument, which may be null;
     * getItemCount treats null as empty.
     */
    private List<VideosBean> videoList = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public VideoChildListAdapter(Context context, List<VideosBean> videoList) {
        this.context = context;
        this.videoList = videoList;
    }

    @Override
    public VideoChildListAdapter.VideoChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_port_child_list, parent, false);
        return new VideoChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoChildListAdapter.VideoChildViewHolder holder, final int position) {
        holder.tvTitle.setText(videoList.get(position).getVideoTitle());
        // Loads the cover at 115 by 136 as a square shape, with a default image shown until it
        // arrives.
        YPic.with(context)
                .into(holder.coverImg)
                .resize(115, 136)
                .shape(YPic.Shape.SQUARE)
                .placeHolder(R.drawable.default_play_square)
                .load(videoList.get(position).getVideoIcon());

        // The border drawable follows the bean's select flag, so a rebind after any selection
        // change redraws it.
        if (videoList.get(position).isSelect()) {
            holder.stroke.setBackgroundResource(R.drawable.shape_square_video_selected);
        } else {
            holder.stroke.setBackgroundResource(R.drawable.shape_square_video_normal);
        }
        // The position is captured when the row is bound; setSelectPosition rebinds every row,
        // which refreshes it.
        holder.coverImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
                // The listener runs before the selection changes, so during onItemClick the beans
                // still show the previous selection.
                setSelectPosition(position);
            }
        });
    }

    public void setSelectPosition(int position) {
        // Example: with three items and position 1 the flags become false, true, false; a position
        // outside the list clears them all.
        for (int i = 0; i < videoList.size(); i++) {
            videoList.get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    class VideoChildViewHolder extends RecyclerView.ViewHolder {
        private View stroke;
        private ImageView coverImg;
        private TextView tvTitle;

        private VideoChildViewHolder(View itemView) {
            super(itemView);
            coverImg = itemView.findViewById(R.id.cover_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
            stroke = itemView.findViewById(R.id.stroke);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnItemClickListener {
        void onItemClick(int position);
    }
}
