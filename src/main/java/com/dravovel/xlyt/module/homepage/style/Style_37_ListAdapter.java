/*
 * Binds list rows of a name, an optional description and a square icon. Unlike the plain list
 * style, a row collapses its description line when the item has none.
 */
package com.dravovel.xlyt.module.homepage.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.BaseRecyclerAdapter;
import com.dravovel.xlyt.databinding.Style37ListItemBinding;

import java.util.List;

public class Style_37_ListAdapter extends BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style37ListItemBinding> {


    public Style_37_ListAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        super(context, list);
    }

    @Override
    protected void onBindingData(BaseHolder<Style37ListItemBinding> holder, RecommendBean.ConBean.DetailListBean data, int position) {
        holder.getVb().tvTitle.setText(data.getName());
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the line.
        // GONE rather than INVISIBLE removes the space the line would take. Both branches set
        // visibility because a reused row may still carry the previous item's state.
        if (!TextUtils.isEmpty(data.getDescriptions())) {
            holder.getVb().tvDescription.setVisibility(View.VISIBLE);
            holder.getVb().tvDescription.setText(data.getDescriptions());
        } else {
            holder.getVb().tvDescription.setVisibility(View.GONE);
        }
        // The icon is requested at 35 by 35, smaller than the 40 by 40 of the plain list style.
        YPic.with(context).shape(YPic.Shape.SQUARE).into(holder.getVb().ivIcon).resize(35, 35).placeHolder(R.drawable.default_play_square).load(data.getLogo());
    }

    @Override
    protected Style37ListItemBinding onBindingView(ViewGroup parent) {
        return Style37ListItemBinding.inflate(LayoutInflater.from(context), parent, false);
    }
}
