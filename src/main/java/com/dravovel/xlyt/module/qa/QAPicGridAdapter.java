/*
 * Fills a grid with images read from local files and opens the full-screen preview when a cell is
 * tapped. The binder reuses a per-row holder, installs the click handler and then loads the item's
 * file into the cell.
 */
package com.dravovel.xlyt.module.qa;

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

import java.io.File;
import java.util.List;

public class QAPicGridAdapter extends YAdapter<ImgListBean> {

    public QAPicGridAdapter(final Context context, List<ImgListBean> list) {
        super(context, list, R.layout.item_qa_pic_grid, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int i, View view, ViewGroup viewGroup, boolean b) {
                final ViewHolder viewHolder;
                if (b) {

                    viewHolder = new ViewHolder(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) view.getTag();
                }

                final ViewHolder finalViewHolder = viewHolder;
                final int position = i;
                // On tap, the bounds of this cell's image view are recorded for the list before
                // the preview activity starts with the whole list.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ComputeBoundsUtil.computeSingleBoundsBackward(finalViewHolder.picImg, QAPicGridAdapter.this.getList(), position);
                        PreviewImageUtil.startActivity(context, QAPicGridAdapter.this.getList(), position);
                    }
                });

                ImgListBean imgListBean = getList().get(i);

                YPic.with(context)
                        .into(viewHolder.picImg)
                        .resize(54, 54)
                        .placeHolder(R.drawable.default_play)
                        .loadFile(new File(imgListBean.getUrl().replaceAll("file://", "")));
            }
        });
    }

    static class ViewHolder {
        ImageView picImg;

        ViewHolder(View view) {
            picImg = view.findViewById(R.id.pic_img);
        }
    }
}
