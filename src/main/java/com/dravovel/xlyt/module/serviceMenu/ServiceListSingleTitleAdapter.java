/*
 * Shows recommendation detail entries as rows with a square 35 by 35 icon and a name only, with no
 * description. A tap forwards the entry to ServiceItemClickHandler in the same way as the
 * double-title adapter. The holder looks up its three views once at inflation, and the adapter
 * reads the list it was given for both the count and each row.
 */
package com.dravovel.xlyt.module.serviceMenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class ServiceListSingleTitleAdapter extends RecyclerView.Adapter<ServiceListSingleTitleAdapter.SingleTitleViewHolder> {
    private Context context;
    /**
     * Held by reference, so changes made by the caller show up in the count and bound rows.
     */
    private List<RecommendBean.ConBean.DetailListBean> dataList;

    public ServiceListSingleTitleAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public SingleTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is used only for layout params; with attachToRoot false, the RecyclerView
        // attaches the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_list_single_title, parent, false);
        return new SingleTitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleTitleViewHolder holder, int position) {
        RecommendBean.ConBean.DetailListBean bean = dataList.get(position);
        holder.tvTitle.setText(bean.getName());
        // Same icon request as the double-title adapter: square, 35 by 35, with
        // default_play_square as placeholder.
        YPic.with(context).shape(YPic.Shape.SQUARE).into(holder.ivIcon).resize(35, 35)
                .placeHolder(R.drawable.default_play_square).load(bean.getLogo());
        // Set again on each bind, so a recycled row always points at its current bean. The null
        // third argument and the bean in the fourth slot make this a detail-entry click.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceItemClickHandler.handleClick(context, "", null, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the row's root, icon and title, found once when the row is inflated.
     */
    static class SingleTitleViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRoot;
        ImageView ivIcon;
        TextView tvTitle;

        public SingleTitleViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            llRoot = itemView.findViewById(R.id.llRoot);
        }
    }
}
