/*
 * Binds each item of a two-column grid as a cover image only, loading the item's logo through YPic
 * into ivCover.
 */
package com.dravovel.xlyt.module.homepage.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.BaseRecyclerAdapter;
import com.dravovel.xlyt.databinding.Style34GridTwoItemBinding;

import java.util.List;

public class Style_34_GridTwoAdapter extends BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style34GridTwoItemBinding> {

    public Style_34_GridTwoAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        super(context, list);
    }

    @Override
    protected void onBindingData(BaseHolder<Style34GridTwoItemBinding> holder, RecommendBean.ConBean.DetailListBean data, int position) {
        // Corners are rounded with radius 4, a 168 by 72 image is requested, and default_play
        // shows while the logo loads. The item's name and other fields are not bound.
        YPic.with(context).setRadius(4).into(holder.getVb().ivCover).resize(168, 72).placeHolder(R.drawable.default_play).load(data.getLogo());
    }

    @Override
    protected Style34GridTwoItemBinding onBindingView(ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the row is
        // attached later by the list.
        return Style34GridTwoItemBinding.inflate(LayoutInflater.from(context), parent, false);
    }
}
