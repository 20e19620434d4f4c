/*
 * Shows ImgListBean images as 80 by 80 square thumbnails in a YAdapter grid and opens the image
 * preview at the tapped item. The binder reuses a ViewHolder kept in the row's tag. Each tap first
 * calls ComputeBoundsUtil with the tapped image view, the whole list and the position, then starts
 * the preview through PreviewImageUtil with the same list and position.
 */
package com.dravovel.xlyt.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.preview.ComputeBoundsUtil;
import com.dravovel.xlyt.components.preview.PreviewImageUtil;
import com.dravovel.xlyt.model.ImgListBean;

import java.util.List;

public class PicGridAdapter extends YAdapter<ImgListBean> {

    public PicGridAdapter(Context context, List<ImgListBean> list) {
        super(context, list, R.layout.item_pic_grid, null);

        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View convertView, ViewGroup parent, boolean isNeedBind) {

                final ViewHolder finalViewHolder;
                ViewHolder holder;
                // A new ViewHolder is made and tagged only when isNeedBind is true; otherwise the
                // tag set on an earlier bind is read back, so both branches must keep the tag in
                // step.
                if (isNeedBind) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // Copied into a final variable because the anonymous click listener cannot capture
                // holder, which is assigned in two branches.
                finalViewHolder = holder;

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ComputeBoundsUtil.computeSingleBoundsBackward(
                                finalViewHolder.picImg, getList(), position);
                        PreviewImageUtil.startActivity(context, getList(), position);
                    }
                });

                ImgListBean bean = getList().get(position);
                YPic.with(context)
                        .into(holder.picImg)
                        .resize(80, 80)
                        .shape(YPic.Shape.SQUARE)
                        .placeHolder(R.drawable.default_play)
                        .load(bean.getUrl());
            }
        });
    }


    static class ViewHolder {
        private final ImageView picImg;

        ViewHolder(View view) {
            picImg = (ImageView) view.findViewById(R.id.pic_img);
        }
    }

}
