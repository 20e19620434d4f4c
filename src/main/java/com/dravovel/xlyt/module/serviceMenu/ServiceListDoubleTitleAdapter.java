/*
 * Shows recommendation detail entries as rows with a square 35 by 35 icon, a name and an optional
 * description, and sends a tap on a row to ServiceItemClickHandler as a detail-entry click.
 * onCreateViewHolder inflates the row layout, and the holder looks up its four views once, so
 * onBindViewHolder only fills in content. The adapter keeps the list it was given and reads it
 * directly for both the count and each row.
 */
package com.dravovel.xlyt.module.serviceMenu;

import android.content.Context;
import android.text.TextUtils;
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

public class ServiceListDoubleTitleAdapter extends RecyclerView.Adapter<ServiceListDoubleTitleAdapter.DoubleTitleViewHolder> {
    private Context context;
    /**
     * Held by reference, so later changes to the caller's list reach getItemCount and
     * onBindViewHolder.
     */
    private List<RecommendBean.ConBean.DetailListBean> dataList;

    public ServiceListDoubleTitleAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public DoubleTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve against the
        // RecyclerView, which attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_list_double_title, parent, false);
        return new DoubleTitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DoubleTitleViewHolder holder, int position) {
        RecommendBean.ConBean.DetailListBean bean = dataList.get(position);
        holder.tvTitle.setText(bean.getName());
        // Both branches set visibility because holders are recycled. A row with a null or empty
        // description hides the view with GONE, so it takes no space, and a later row with text
        // must make it VISIBLE again.
        if (!TextUtils.isEmpty(bean.getDescriptions())){
            holder.tvDescription.setVisibility(View.VISIBLE);
            holder.tvDescription.setText(bean.getDescriptions());
        }else {
            holder.tvDescription.setVisibility(View.GONE);
        }
        // The icon is requested with a square shape at 35 by 35, with default_play_square as
        // placeholder, and load is the last call in the chain.
        YPic.with(context).shape(YPic.Shape.SQUARE).into(holder.ivIcon).resize(35, 35)
                .placeHolder(R.drawable.default_play_square).load(bean.getLogo());
        // The listener is replaced on every bind, so a recycled row acts on the entry it now
        // shows. Passing null as the third argument and the bean as the fourth marks this as a
        // detail-entry click.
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
     * Finds the views once for each inflated row, so binding needs no findViewById calls.
     */
    static class DoubleTitleViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRoot;
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvDescription;

        public DoubleTitleViewHolder(View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.llRoot);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDescription = itemView.findViewById(R.id.tvDescription);
        }
    }
}
