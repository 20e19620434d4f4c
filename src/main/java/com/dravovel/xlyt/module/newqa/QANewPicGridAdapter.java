/*
 * Fills a photo grid for one question item: each cell loads its image URL as a 108×108
 * centre-cropped thumbnail with a placeholder. Tapping a cell computes the tapped thumbnail's
 * bounds, then opens the image preview at that position with the whole list.
 */
package com.dravovel.xlyt.module.newqa;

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

public class QANewPicGridAdapter extends YAdapter<ImgListBean> {

    public QANewPicGridAdapter(final Context context, final List<ImgListBean> dataList) {
        super(context, dataList, R.layout.item_pic_qa_grid, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View arg1, ViewGroup arg2, boolean isFirstInflate) {
                // The holder is created on first inflate and kept in the view's tag, so reused
                // cells skip the lookup.
                final ViewHolder holder;
                if (isFirstInflate) {
                    holder = new ViewHolder(arg1);
                    arg1.setTag(holder);
                } else {
                    holder = (ViewHolder) arg1.getTag();
                }
                final ViewHolder finalViewHolder = holder;
                arg1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bounds are computed before the preview activity starts, from the
                        // tapped cell's image view, the full list and the tapped index.
                        ComputeBoundsUtil.computeSingleBoundsBackward(finalViewHolder.picImg, getList(), position);
                        PreviewImageUtil.startActivity(context, getList(), position);
                    }
                });
                ImgListBean imgListBean = dataList.get(position);
                YPic.with(context).into(holder.picImg).resize(108, 108).scaleType(YPic.Scale.CENTER_CROP).placeHolder(R.drawable.default_play).load(imgListBean.getUrl());
            }
        });
    }

    static
    class ViewHolder {
        ImageView picImg;

        ViewHolder(View view) {
            picImg = (ImageView) view.findViewById(R.id.pic_img);
        }
    }
}
