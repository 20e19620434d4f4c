/*
 * Binds video recommendation items into a two-column grid card with a taller cover than the 10/11
 * style. It loads the logo at a size taken from dimension resources and sets the title. It shows
 * one tag chosen by videoType: 11 live, 12 video, 16 collection, otherwise none.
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
import com.dravovel.xlyt.databinding.Style1213GridTwoItemBinding;

import java.util.List;

public class Style_12_13_GridTwoAdapter extends BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style1213GridTwoItemBinding> {

    public Style_12_13_GridTwoAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        super(context, list);
    }

    @Override
    protected void onBindingData(BaseHolder<Style1213GridTwoItemBinding> holder, RecommendBean.ConBean.DetailListBean bean, int position) {
        int style = bean.getStyle();
        int videoType = bean.getVideoType();

        //限定图片尺寸
        int width = (int) context.getResources().getDimension(R.dimen.template_double_square_height);
        int height = (int) context.getResources().getDimension(R.dimen.template_double_rec_height_ver);

        // resize is given the false flag and the default_play placeholder, like the other grid
        // adapters that load a logo.
        YPic.with(context)
                .into(holder.getVb().ivCover)
                .resize(width, height, false)
                .placeHolder(R.drawable.default_play)
                .load(bean.getLogo());
        holder.getVb().tvTitle.setText(bean.getName());

        // The reset-then-show order matters for recycled cards; without the GONE calls, a card
        // that was live and is rebound as a video would show both tags.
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
    protected Style1213GridTwoItemBinding onBindingView(ViewGroup parent) {
        return Style1213GridTwoItemBinding.inflate(LayoutInflater.from(context),parent,false);
    }
}
