/*
 * Binds list rows that show each item's name as the title beside a square icon loaded from its
 * logo.
 */
package com.dravovel.xlyt.module.homepage.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.BaseRecyclerAdapter;
import com.dravovel.xlyt.databinding.Style36ListItemBinding;

import java.util.List;

public class Style_36_ListAdapter extends BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style36ListItemBinding> {


    public Style_36_ListAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        super(context, list);
    }

    @Override
    protected void onBindingData(BaseHolder<Style36ListItemBinding> holder, RecommendBean.ConBean.DetailListBean data, int position) {
        holder.getVb().tvTitle.setText(data.getName());
        // The icon is square and requested at 40 by 40, with default_play_square shown while the
        // logo loads. The description list style uses a 35 by 35 icon instead.
        YPic.with(context).shape(YPic.Shape.SQUARE).into(holder.getVb().ivIcon).resize(40, 40).placeHolder(R.drawable.default_play_square).load(data.getLogo());
    }

    @Override
    protected Style36ListItemBinding onBindingView(ViewGroup parent) {
        // Inflated with attachToRoot false, so the parent gives only layout parameters and the row
        // is not attached here.
        return Style36ListItemBinding.inflate(LayoutInflater.from(context), parent, false);
    }
}
