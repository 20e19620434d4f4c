/*
 * Binds a post's image list into grid cells of equal size and opens a full-screen preview when a
 * cell is tapped. YAdapter inflates or reuses each cell and calls the binder with hasInflate,
 * which tells it whether to create and tag a new ViewHolder or read the existing one. Before the
 * preview activity starts, each tap records the bounds of the tapped image, for the same list and
 * position.
 */
package com.dravovel.xlyt.components.brokenews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.preview.ComputeBoundsUtil;
import com.dravovel.xlyt.components.preview.PreviewImageUtil;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.util.Util;

import java.util.List;

public class BrokePicGridAdapter extends YAdapter<ImgListBean> {

    public BrokePicGridAdapter(final Context context, List<ImgListBean> list) {
        super(context, list, R.layout.item_broke_photo_gridview, null);
        setBinder(new YAdapter.ViewBind() {
            @Override
            public void bindData(final int position, View convertView, ViewGroup parent, boolean hasInflate) {

                final ViewHolder finalViewHolder;

                if (hasInflate) {
                    finalViewHolder = new ViewHolder(convertView);
                    convertView.setTag(finalViewHolder);
                } else {
                    finalViewHolder = (ViewHolder) convertView.getTag();
                }

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ComputeBoundsUtil.computeSingleBoundsBackward(finalViewHolder.picImg, getList(), position);
                        PreviewImageUtil.startActivity(context, getList(), position);
                    }
                });

                ImgListBean imgListBean = getList().get(position);

                // The two 14dp and two 6dp margins are subtracted from the screen width, the
                // result is divided by density to get dp, truncated, and then divided by three.
                // For example, width 1080 at density 3 with margins of 84 and 36 pixels gives
                // (1080-84-36)/3 = 320, and 320/3 = 106.
                int px = (int) ((Screen.width - Util.dip2px(context, 14) * 2 - Util.dip2px(context, 6) * 2) / Screen.density) / 3;
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) finalViewHolder.picImg.getLayoutParams();
                // px is in dp here, so it is converted back to pixels for the layout size, while
                // YPic's resize is given the dp value itself.
                lp.width = Util.dip2px(context, px);
                lp.height = Util.dip2px(context, px);
                finalViewHolder.picImg.setLayoutParams(lp);
                YPic.with(context).into(finalViewHolder.picImg).resize(px, px).shape(YPic.Shape.SQUARE)
                        .placeHolder(R.drawable.default_play_square).load(imgListBean.getUrl());
            }
        });
    }

    static class ViewHolder {
        private final ImageView picImg;

        ViewHolder(View rootView) {
            this.picImg = (ImageView) rootView.findViewById(R.id.item_grid_image);
        }
    }
}
