/*
 * Binds video recommendation items into a two-column grid card with a cover, a title and at most
 * one type tag. The tag follows videoType: 11 shows the live tag, 12 the video tag and 16 the
 * collection tag, and any other value shows none.
 */
package com.dravovel.xlyt.module.homepage.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.BaseRecyclerAdapter;
import com.dravovel.xlyt.databinding.Style1011GridTwoItemBinding;

import java.util.List;

public class Style_10_11_GridTwoAdapter extends BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style1011GridTwoItemBinding> {


    public Style_10_11_GridTwoAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        super(context, list);
    }

    @Override
    protected void onBindingData(BaseHolder<Style1011GridTwoItemBinding> holder, RecommendBean.ConBean.DetailListBean bean, int position) {
        int style = bean.getStyle();
        int videoType = bean.getVideoType();

        // Fixed 161×90 size; the default_play placeholder shows until the logo loads.
        YPic.with(context)
                .into(holder.getVb().ivCover)
                .resize(161, 90)
                .placeHolder(R.drawable.default_play)
                .load(bean.getLogo());
        holder.getVb().tvTitle.setText(bean.getName());

        // All three tags are hidden first so a recycled card never keeps the tag of its previous
        // item. The if-chain then shows at most one, so a videoType of 13 leaves all three hidden.
        holder.getVb().tvTagLive.setVisibility(View.GONE);
        holder.getVb().tvTagVideo.setVisibility(View.GONE);
        holder.getVb().tvTagCollection.setVisibility(View.GONE);
        if (videoType == 11) {
            holder.getVb().tvTagLive.setVisibility(View.VISIBLE);
        } else if (videoType == 12) {
            holder.getVb().tvTagVideo.setVisibility(View.VISIBLE);
        } else if (videoType == 16) {
            holder.getVb().tvTagCollection.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Style1011GridTwoItemBinding onBindingView(ViewGroup parent) {
        return Style1011GridTwoItemBinding.inflate(LayoutInflater.from(context),parent,false);
    }
}
