/*
 * Shows recommendation detail entries as cards with a 150 by 64 cover image with corner radius 4,
 * a name and a description. A tap forwards the entry to ServiceItemClickHandler as a detail-entry
 * click. Unlike the list adapters, the root is a RelativeLayout, the image is a wide cover, and
 * the description is always set rather than hidden when empty. Only one holder type is ever
 * created, so the instanceof check in onBindViewHolder always passes.
 */
package com.dravovel.xlyt.module.serviceMenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class ServiceScrollDoubleTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference; the count and every bound card come straight from this list.
     */
    private List<RecommendBean.ConBean.DetailListBean> dataList;

    public ServiceScrollDoubleTitleAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching it, so the card's layout params fit the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_scroll_double_title, parent, false);
        return new ScrollDoubleTittleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bean is fetched before the type check; with a single holder type, the check never
        // skips it.
        RecommendBean.ConBean.DetailListBean bean = dataList.get(position);
        if (holder instanceof ScrollDoubleTittleViewHolder) {
            ScrollDoubleTittleViewHolder doubleTittleViewHolder = (ScrollDoubleTittleViewHolder) holder;
            doubleTittleViewHolder.tvTitle.setText(bean.getName());
            // Visibility is not touched here, so a null or empty description just leaves the text
            // blank instead of hiding the view.
            doubleTittleViewHolder.tvDescription.setText(bean.getDescriptions());
            // The cover is requested at 150 by 64 with a radius of 4 and default_play as
            // placeholder; load comes last and takes the logo URL.
            YPic.with(context).setRadius(4).into(doubleTittleViewHolder.ivCover).resize(150, 64)
                    .placeHolder(R.drawable.default_play).load(bean.getLogo());
            // Replaced on every bind, so the captured bean always matches the card currently
            // shown.
            doubleTittleViewHolder.rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ServiceItemClickHandler.handleClick(context, "", null, bean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the card's root, cover, title and description once per inflated view.
     */
    static class ScrollDoubleTittleViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlRoot;
        ImageView ivCover;
        TextView tvTitle;
        TextView tvDescription;

        public ScrollDoubleTittleViewHolder(View itemView) {
            super(itemView);
            rlRoot = itemView.findViewById(R.id.rlRoot);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDescription = itemView.findViewById(R.id.tvDescription);
        }
    }
}
