/*
 * Binds notice rows to a RecyclerView and opens the detail screen for the tapped notice. setData
 * swaps in the caller's list and team id and redraws.
 */
package com.dravovel.xlyt.module.fandom.notice;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.fandom.NoticeBean;
import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;

public class NoticeRecyclerAdapter extends RecyclerView.Adapter<NoticeRecyclerAdapter.NoticeViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount is 0 before setData; afterwards it is the caller's list
     * itself, so changes made there appear on the next notify.
     */
    private List<NoticeBean> dataList;
    private String teamId;

    public NoticeRecyclerAdapter(Context context) {
        dataList = new ArrayList<>();
        this.context = context;
    }

    public void setData(List<NoticeBean> list, String teamId) {
        this.dataList = list;
        this.teamId = teamId;
        notifyDataSetChanged();
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fandom_notice_list_item, parent, false);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, final int position) {
        holder.titleTv.setText(dataList.get(position).getTitle());
        holder.contentTv.setText(dataList.get(position).getContent());
        holder.authorTv.setText(dataList.get(position).getAnchorName());
        holder.timeTv.setText(dataList.get(position).getUpdateTime());
        holder.rootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NoticeDetailActivity.class);
                // These are the extras NoticeDetailActivity reads to load the notice.
                intent.putExtra("teamId", teamId);
                intent.putExtra("noticeId", dataList.get(position).getNoticeId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the five views of fandom_notice_list_item, found once per row.
     */
    static class NoticeViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rootLl;
        private TextView titleTv;
        private TextView contentTv;
        private TextView authorTv;
        private TextView timeTv;

        public NoticeViewHolder(View view) {
            super(view);
            rootLl = view.findViewById(R.id.ll_root);
            titleTv = view.findViewById(R.id.tv_announcement_title);
            contentTv = view.findViewById(R.id.tv_announcement_content);
            authorTv = view.findViewById(R.id.tv_announcement_author);
            timeTv = view.findViewById(R.id.tv_announcement_time);
        }
    }
}
