/*
 * Adapts DetailListBeans for YAdapter as image-only cells, loading each bean's logo with rounded
 * corners and a placeholder into the grid item layout. The binder set in the constructor builds a
 * ViewHolder on every bind instead of caching one in the view.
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

public class ChoicenessTripleRectAdapter extends YAdapter<RecommendBean.ConBean.DetailListBean> {

    public ChoicenessTripleRectAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> itemList) {
        // Hands the item layout and list to YAdapter; the row binder follows through setBinder.
        super(context, itemList, R.layout.choiceness_grid_triple_item, null);

        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View rootView, ViewGroup parent, boolean isDequeueView) {
                // A new holder, and with it a new findViewById lookup, is created on every bind
                // whether or not the view is reused.
                ViewHolder holder = new ViewHolder(rootView);

                // Bean looked up from the list YAdapter holds; no null check, so a null entry
                // would fail at getLogo.
                final RecommendBean.ConBean.DetailListBean bean = getList().get(position);
                // Logo loads into picImg with rounded corners and no explicit size, showing
                // default_play until done.
                YPic.with(context).
                        into(holder.picImg).
                        shape(YPic.Shape.ROUND_CORNER).
                        placeHolder(R.drawable.default_play).
                        load(bean.getLogo());

            }
        });
    }

    // viewHolder静态类
    static class ViewHolder {
        /**
         * The only view bound in this layout.
         */
        private ImageView picImg;

        ViewHolder(View view) {
            picImg = view.findViewById(R.id.pic_img);
        }
    }
}
