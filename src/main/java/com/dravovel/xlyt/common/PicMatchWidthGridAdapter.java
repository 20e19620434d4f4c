/*
 * Shows ImgListBean images as 85 by 85 square thumbnails with a square placeholder and opens the
 * image preview on tap. It works like the other YAdapter grids: the binder caches a ViewHolder in
 * the row tag. A tap calls ComputeBoundsUtil with the image view, the list, the position and offY
 * before PreviewImageUtil starts the preview.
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

public class PicMatchWidthGridAdapter extends YAdapter<ImgListBean> {

    public PicMatchWidthGridAdapter(Context context, List<ImgListBean> list) {
        // Uses an offY of 0 for callers that need none.
        this(context, list, 0);
    }

    /**
     * offY is captured by every row's click listener and passed unchanged to ComputeBoundsUtil.
     */
    public PicMatchWidthGridAdapter(Context context, List<ImgListBean> list, final int offY) {
        super(context, list, R.layout.item_pic_match_width_grid, null);

        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View convertView, ViewGroup parent, boolean isNeedBind) {

                final ViewHolder finalViewHolder;
                ViewHolder holder;
                // When isNeedBind is true a ViewHolder is created and tagged; when false the tag
                // from an earlier bind is reused.
                if (isNeedBind) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // A final copy lets the anonymous listener use the holder, which is assigned in
                // two branches.
                finalViewHolder = holder;

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ComputeBoundsUtil.computeSingleBoundsBackward(
                                finalViewHolder.picImg, getList(), position, offY);
                        PreviewImageUtil.startActivity(context, getList(), position);
                    }
                });

                ImgListBean bean = getList().get(position);
                YPic.with(context)
                        .into(holder.picImg)
                        .resize(85, 85)
                        .shape(YPic.Shape.SQUARE)
                        .placeHolder(R.drawable.default_play_square)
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
