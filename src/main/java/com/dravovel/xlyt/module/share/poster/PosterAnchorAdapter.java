/*
 * Shows up to four anchorperson avatars as circular images in a RecyclerView, loading each picture
 * through YPic with a round default-head placeholder. Because the item count is capped, binding
 * only ever receives positions below four.
 */
package com.dravovel.xlyt.module.share.poster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.model.AnchorpersonListEntity;

import java.util.List;

public class PosterAnchorAdapter extends RecyclerView.Adapter<PosterAnchorAdapter.MyViewHolder> {
    private Context context;
    private List<AnchorpersonListEntity> anchorpersonList;

    public PosterAnchorAdapter(Context context, List<AnchorpersonListEntity> anchorpersonList) {
        this.context = context;
        this.anchorpersonList = anchorpersonList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.poster_anchor_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // load is called last, after the target view, the circular shape and the placeholder are
        // set. getAnchorpersonPic is passed as it is.
        YPic.with(context)
                .into(holder.headImg)
                .shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.icon_default_head_circle)
                .load(anchorpersonList.get(position).getAnchorpersonPic());
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing. Otherwise the count is capped at four, so six anchors show
        // four and two anchors show two.
        if (anchorpersonList != null) {
            return Math.min(anchorpersonList.size(), 4);
        }
        return 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView headImg;

        public MyViewHolder(View view) {
            super(view);
            headImg = (ImageView) view.findViewById(R.id.head_img);
        }
    }
}
