/*
 * Adapter for the horizontal row of poster actions: each SharePosterBean is shown as an icon with
 * a label, and taps are forwarded with their position to the single registered
 * OnItemClickListener. The list is kept by reference, so the caller's position order is the order
 * shown and reported.
 */
package com.dravovel.xlyt.module.share.poster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;

public class SharePosterAdapter extends RecyclerView.Adapter<SharePosterAdapter.ViewHolder> {

    private Context context;
    /**
     * The empty initial list is replaced by the constructor argument, so this is the caller's list
     * itself.
     */
    private List<SharePosterBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public SharePosterAdapter(Context context, List<SharePosterBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never reuses a
        // holder from one position at another.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.share_poster_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SharePosterBean bean = dataList.get(position);
        holder.tvDes.setText(bean.getDes());
        holder.ivLogo.setImageResource(bean.getResId());
        // The listener field is read at click time, so a listener set after binding still receives
        // taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(dataList.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivLogo;
        private TextView tvDes;

        private ViewHolder(View view) {
            super(view);
            ivLogo = (ImageView) view.findViewById(R.id.ivLogo);
            tvDes = (TextView) view.findViewById(R.id.tvDes);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    interface OnItemClickListener {
        void onItemClick(SharePosterBean bean, int position);
    }
}
