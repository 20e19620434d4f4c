/*
 * Binds recommendation items into a single-column list row with a square cover, a VIP badge, a
 * title, a description and a row of statistics. The statistics depend on uniqueType. An album
 * shows listen count and episode count with the third stat hidden. A song shows comment count,
 * listen count and duration. Other types leave the stat views as the recycled row had them, except
 * albumView, which is hidden for every non-album row.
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
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.databinding.Style16ListItemBinding;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.FormatUtil;

import java.util.List;

public class Style_16_ListAdapter extends BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style16ListItemBinding> {
    public Style_16_ListAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        super(context, list);
    }

    @Override
    protected void onBindingData(BaseHolder<Style16ListItemBinding> holder, RecommendBean.ConBean.DetailListBean bean, int position) {
        // Width and height read the same square dimension, so the cover is always square.
        int width = (int) context.getResources().getDimension(R.dimen.template_single_square_size);
        int height = (int) context.getResources().getDimension(R.dimen.template_single_square_size);

        YPic.with(context)
                .into(holder.getVb().ivCover)
                .resize(width, height, false)
                .placeHolder(R.drawable.default_play)
                .load(bean.getLogo());


        //vip标识
        PlayerUtil.showVIP(holder.getVb().tvVipStatus, bean.getVipStatus());

        String type = bean.getUniqueType();
        // albumView is hidden on every bind and shown again only for albums, so a recycled album
        // row does not keep it.
        holder.getVb().albumView.setVisibility(View.GONE);
        // uniqueType is text, so it is compared with the constant turned into a String; a null or
        // unmatched type fails both branches without error.
        if (String.valueOf(AppType.TYPE_ALBUM).equals(type)) {//专辑
            holder.getVb().albumView.setVisibility(View.VISIBLE);
            holder.getVb().tv3.setVisibility(View.GONE);
            holder.getVb().iv3.setVisibility(View.GONE);
            holder.getVb().tv1.setText(FormatUtil.getTenThousandNum(bean.getListenNum()));
            holder.getVb().iv1.setImageResource(R.drawable.ic_template_headphone);
            // The episode count gets a 集 suffix, so 24 is shown as "24集".
            holder.getVb().tv2.setText(bean.getCount() + "集");
            holder.getVb().iv2.setImageResource(R.drawable.ic_template_count);
        } else if (String.valueOf(AppType.TYPE_SONG).equals(type)) {//单曲
            holder.getVb().tv3.setVisibility(View.VISIBLE);
            holder.getVb().iv3.setVisibility(View.VISIBLE);
            holder.getVb().tv1.setText(FormatUtil.getTenThousandNum(bean.getCommentCount()));
            holder.getVb().iv1.setImageResource(R.drawable.ic_template_comment);
            holder.getVb().tv2.setText(FormatUtil.getTenThousandNum(bean.getListenNum()));
            holder.getVb().iv2.setImageResource(R.drawable.ic_template_headphone);
            holder.getVb().tv3.setText(bean.getDuration());
            holder.getVb().iv3.setImageResource(R.drawable.ic_template_duration);
        }

        holder.getVb().tvTitle.setText(bean.getName());
        holder.getVb().tvDes.setText(bean.getDescriptions());
    }

    @Override
    protected Style16ListItemBinding onBindingView(ViewGroup parent) {
        return Style16ListItemBinding.inflate(LayoutInflater.from(context),parent,false);
    }
}
