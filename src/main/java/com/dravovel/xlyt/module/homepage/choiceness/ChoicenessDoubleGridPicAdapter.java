/*
 * Supplies the cells of a grid in which each recommended entry shows only its logo, inflated from
 * template_grid_two_img. The YAdapter superclass holds the list and the layout, while the binder
 * set in the constructor fills each cell: it gets or creates the cell's ViewHolder, then loads the
 * entry's logo with corners of radius 4, a size of 159 by 67 and a placeholder.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;

import java.util.List;

/**
 * 两张图标的节目单
 */

public class ChoicenessDoubleGridPicAdapter extends YAdapter<RecommendBean.ConBean.DetailListBean> {

    public ChoicenessDoubleGridPicAdapter(final Context context, List<RecommendBean.ConBean.DetailListBean> datas) {
        super(context, datas, R.layout.template_grid_two_img, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View view, ViewGroup viewGroup, boolean isReuse) {
                ViewHolder holder;
                // When isReuse is true a new holder is built from the view and kept in its tag;
                // otherwise the holder stored earlier in the tag is used, so the tag must already
                // hold one.
                if (isReuse) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                RecommendBean.ConBean.DetailListBean data = getList().get(position);
                if (data != null) {
                    YPic.with(context)
                            .setRadius(4)
                            .into(holder.ivCover)
                            .resize(159, 67)
                            .placeHolder(R.drawable.default_play)
                            .load(data.getLogo());
                }
            }
        });
    }

    static class ViewHolder {
        private ImageView ivCover;

        ViewHolder(View root) {
            ivCover = root.findViewById(R.id.ivCover);
        }
    }

}
