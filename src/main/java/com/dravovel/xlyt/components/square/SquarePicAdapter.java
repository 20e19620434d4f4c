/*
 * Binds a list of images into a RecyclerView, one square thumbnail per item. onCreateViewHolder
 * inflates the item layout, and onBindViewHolder loads the URL for the given position. Tapping an
 * item first computes bounds from the tapped view, then opens the image preview with the whole
 * list and that index.
 */
package com.dravovel.xlyt.components.square;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.preview.ComputeBoundsUtil;
import com.dravovel.xlyt.components.preview.PreviewImageUtil;
import com.dravovel.xlyt.model.ImgListBean;

import java.util.List;

/**
 * @ description：图片列表
 */
public class SquarePicAdapter extends RecyclerView.Adapter<SquarePicAdapter.PicViewHolder> {

    private List<ImgListBean> dataList;
    private Context context;

    public SquarePicAdapter(List<ImgListBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public PicViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed with attachToRoot false, so the layout params come from the
        // RecyclerView, which attaches the row itself.
        return new PicViewHolder(LayoutInflater.from(context).inflate(R.layout.square_detail_img_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final PicViewHolder holder, final int position) {
        ImgListBean img = dataList.get(position);
        //图片
        YPic.with(context)
                .into(holder.ivImg)
                .shape(YPic.Shape.SQUARE)
                .placeHolder(R.drawable.default_play_square)
                .load(img.getUrl());

        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bounds are computed before the preview starts, using the same list and position
                // that are then passed to PreviewImageUtil.
                ComputeBoundsUtil.computeSingleBoundsBackward(holder.ivImg, dataList, position);
                PreviewImageUtil.startActivity(context, dataList, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the list reference held from the constructor.
        return dataList.size();
    }

    static class PicViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llRoot;
        private ImageView ivImg;

        PicViewHolder(View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.llRoot);
            ivImg = itemView.findViewById(R.id.ivImg);
        }
    }
}
