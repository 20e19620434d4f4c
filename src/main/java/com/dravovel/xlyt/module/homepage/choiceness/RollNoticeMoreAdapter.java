/*
 * RecyclerView adapter for the notice list that puts one blank row at position 0 and one notice
 * row per data item after it. getItemViewType picks the blank layout for position 0 and the notice
 * layout for every other position, so each data index is the adapter position minus one. Notice
 * rows show the title and a cover image, and clicks report the data index to the registered
 * NoticeClickListener. The list is held by reference, so the owner's changes appear after
 * notifyDataSetChanged.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class RollNoticeMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RecommendBean.BannerListBean> dataList;
    private String type;
    /**
     * Optional; while it is null, taps on notice rows do nothing.
     */
    private NoticeClickListener listener;

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int BLANK_VIEW = 1;
    private static final int NOTICE_VIEW= 2;

    public void setListener(NoticeClickListener listener) {
        this.listener = listener;
    }

    public RollNoticeMoreAdapter(Context context, List<RecommendBean.BannerListBean> dataList, String type){
        this.context = context;
        this.dataList = dataList;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than BLANK_VIEW falls through to the notice row layout.
        if(viewType == BLANK_VIEW){
            View view = LayoutInflater.from(context).inflate(R.layout.roll_notice_more_item_blank, parent, false);
            return new BlankViewHolder(view);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.roll_notice_more_item, parent, false);
            return new NoticeViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof NoticeViewHolder){
            // Position 0 is the blank header row, so data indices are shifted by one
            NoticeViewHolder viewHolder = (NoticeViewHolder) holder;
            viewHolder.tvTitle.setText(dataList.get(position-1).getTitle());
            // The cover is visible only when type is "0" or "6"; for any other type the image is
            // still loaded into the hidden view.
            if ("0".equals(type) || "6".equals(type)){
                viewHolder.ivCover.setVisibility(View.VISIBLE);
            }else{
                viewHolder.ivCover.setVisibility(View.GONE);
            }

            YPic.with(context).shape(YPic.Shape.SQUARE).resize(61, 31).into(viewHolder.ivCover).load(dataList.get(position-1).getUrl());
            // A new listener is attached on each bind and captures that bind's position; for
            // example, adapter position 3 reports data index 2.
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onItemClick(position - 1);
                    }
                }
            });
        }else if(holder instanceof BlankViewHolder){

        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the blank header, so an empty data list still yields one row.
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the blank row; every later position maps to dataList at position
        // minus one.
        if(position == 0){
            return BLANK_VIEW;
        }else{
            return NOTICE_VIEW;
        }
    }

    /**
     * Implemented by the hosting screen and receives data indices, with the header offset already
     * removed.
     */
    public interface NoticeClickListener {
        void onItemClick(int position);
    }


    /**
     * Caches the notice row's views once so each bind does not search the view tree again.
     */
    static class NoticeViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout rootView;
        private ImageView ivCover;
        private TextView tvTitle;
        private ImageView ivArrow;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootView);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivArrow = itemView.findViewById(R.id.ivArrow);
        }
    }

    /**
     * Holds the blank header row, which has nothing to bind.
     */
    static class BlankViewHolder extends RecyclerView.ViewHolder{
        public BlankViewHolder(View itemView) {
            super(itemView);
        }
    }
}
