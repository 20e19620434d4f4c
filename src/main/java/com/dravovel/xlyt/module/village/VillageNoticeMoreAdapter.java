/*
 * Draws notice entries as rows of a shared list-item layout and reports taps by position. The list
 * is the caller's own object, stored as given, so the caller changes it and then calls
 * notifyDataSetChanged; the adapter never edits it. Each row shows a resized cover, the title, the
 * author or a fixed placeholder, and the creation time reformatted by TimerUtils.
 */
package com.dravovel.xlyt.module.village;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.TimerUtils;

import java.util.List;

public class VillageNoticeMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RecommendBean.BannerListBean> dataList;
    /**
     * May stay unset; taps are then ignored.
     */
    private NoticeClickListener listener;

    public void setListener(NoticeClickListener listener) {
        this.listener = listener;
    }

    public VillageNoticeMoreAdapter(Context context, List<RecommendBean.BannerListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One view type only, so every row is a NoticeViewHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.choiceness_type_retangle_listview_item, parent, false);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NoticeViewHolder) {
            NoticeViewHolder noticeHolder = (NoticeViewHolder) holder;
            // The layout's VIP label is hidden on every row.
            noticeHolder.tvVipStatus.setVisibility(View.GONE);
            // getDimension gives pixels as a float; the cast drops the fraction before the size is
            // passed to the image loader.
            int width = (int) context.getResources().getDimension(R.dimen.template_single_retangle_width);
            int height = (int) context.getResources().getDimension(R.dimen.template_single_retangle_height);
            YPic.with(context)
                    .into(noticeHolder.cover)
                    .resize(width, height, false)
                    .placeHolder(R.drawable.default_play)
                    .load(dataList.get(position).getCover());
            noticeHolder.name.setText(dataList.get(position).getTitle());
            // A null or empty author shows the fixed placeholder text instead.
            String author = !TextUtils.isEmpty(dataList.get(position).getAuthor()) ? dataList.get(position).getAuthor() : "暂无";
            noticeHolder.compere.setText(author);

            noticeHolder.tvTime.setText(TimerUtils.YMDHmsToYMD(dataList.get(position).getCreateTime()));

            // A new listener is set on each bind and reports the position this row was bound at,
            // which the caller uses to index its own list.
            noticeHolder.rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the row's views once per created view; the time label is the view with id
     * tv_duration.
     */
    static class NoticeViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rlRoot;
        private ImageView cover;
        private TextView name, compere, tvTime, tvVipStatus;

        public NoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.headphone);
            name = (TextView) itemView.findViewById(R.id.name);
            compere = (TextView) itemView.findViewById(R.id.compere);
            tvTime = (TextView) itemView.findViewById(R.id.tv_duration);
            tvVipStatus = itemView.findViewById(R.id.tvVipStatus);
            rlRoot = (RelativeLayout) itemView.findViewById(R.id.rlRoot);
        }
    }

    public interface NoticeClickListener {
        void onItemClick(int position);
    }
}
