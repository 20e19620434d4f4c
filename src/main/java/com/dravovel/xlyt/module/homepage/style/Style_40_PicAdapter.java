/*
 * Binds picture-only cards, drawing each item's logo into imgCover with rounded corners.
 */
package com.dravovel.xlyt.module.homepage.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.BaseRecyclerAdapter;
import com.dravovel.xlyt.databinding.Style40PicItemBinding;

import java.util.List;

public class Style_40_PicAdapter extends BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style40PicItemBinding> {

    private RecommendBean.ConBean conBean;

    public Style_40_PicAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list, RecommendBean.ConBean c) {
        super(context, list);
        this.conBean = c;
    }

    @Override
    protected void onBindingData(BaseHolder<Style40PicItemBinding> holder, RecommendBean.ConBean.DetailListBean data, int position) {
        Style40PicItemBinding vb = holder.getVb();
        // ROUND_CORNER with setRadius(8) rounds the corners with radius 8, and default_play_square
        // shows while the logo loads. No resize call is made here, unlike the list styles.
        YPic.with(context).into(vb.imgCover).shape(YPic.Shape.ROUND_CORNER)
                .setRadius(8).placeHolder(R.drawable.default_play_square).load(data.getLogo());
    }

    @Override
    protected Style40PicItemBinding onBindingView(ViewGroup parent) {
        // attachToRoot false keeps the inflated row detached, and the parent only supplies layout
        // parameters.
        return Style40PicItemBinding.inflate(LayoutInflater.from(context), parent, false);
    }
}
