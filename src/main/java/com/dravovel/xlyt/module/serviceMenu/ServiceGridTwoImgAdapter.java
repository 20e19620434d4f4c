/*
 * Shows a section's detail items as image cells, each loaded from the item's logo. Images are
 * loaded with a corner radius of 4 and a default_play placeholder. A tap hands the tapped item to
 * ServiceItemClickHandler as its only source, with an empty menu id and no menu bean.
 */
package com.dravovel.xlyt.module.serviceMenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class ServiceGridTwoImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RecommendBean.ConBean.DetailListBean> dataList;

    public ServiceGridTwoImgAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        this.context = context;
        this.dataList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_service_grid_two_img, viewGroup, false);
        return new GridTwoImgViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        RecommendBean.ConBean.DetailListBean bean = dataList.get(position);

        if (viewHolder instanceof GridTwoImgViewHolder) {
            // The target view and placeholder are set before load, which starts the request for
            // the logo URL.
            YPic.with(context)
                    .setRadius(4)
                    .into(((GridTwoImgViewHolder) viewHolder).ivCover)
                    .placeHolder(R.drawable.default_play)
                    .load(bean.getLogo());

            ((GridTwoImgViewHolder) viewHolder).ivCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing null for the menu bean leaves handleClick to build one from this
                    // detail item.
                    ServiceItemClickHandler.handleClick(context,"",null,bean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the section's detail list, which the parent adapter only
        // passes on when that list is non-empty.
        return dataList.size();
    }


    static class GridTwoImgViewHolder extends RecyclerView.ViewHolder {

        ImageView ivCover;

        public GridTwoImgViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
        }
    }
}
