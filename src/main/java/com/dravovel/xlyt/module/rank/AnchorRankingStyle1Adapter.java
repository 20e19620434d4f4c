/*
 * Adapts anchor ranking items to a ListView, starting at second place. Position 0 shows the
 * second-place badge, position 1 shows the third-place badge, and later positions show a number.
 * Each row shows the name, the income, a circular avatar and a value icon chosen by rankingType,
 * and tapping a row opens that anchor's detail page. Rows are recycled through a view holder kept
 * in the view tag, so each rank branch in getView sets the visibility, avatar ring, name colour
 * and row background that the other branch changes.
 */
package com.dravovel.xlyt.module.rank;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.rank.AnchorRankBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播排行榜说列表页面
 */

public class AnchorRankingStyle1Adapter extends BaseAdapter {
    private Context context;
    private String rankingType;

    /**
     * Holds the caller's list itself, so changes the caller makes show after notifyDataSetChanged.
     */
    private List<AnchorRankBean.AnchorRankItem> rankList = new ArrayList<>();

    /**
     * Package-private, so it can only be built from the rank package. rankingType picks the value
     * icon in getView.
     */
    AnchorRankingStyle1Adapter(Context context, List<AnchorRankBean.AnchorRankItem> rankList, String rankingType) {
        this.context = context;
        this.rankList = rankList;
        this.rankingType = rankingType;
    }

    @Override
    public int getCount() {
        return rankList.size();
    }

    @Override
    public Object getItem(final int position) {
        return rankList.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        OtherViewHolder other;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_ranking_style1_other_anchor_fans, null);

            other = new OtherViewHolder(convertView);
            convertView.setTag(other);
        } else {
            other = (OtherViewHolder) convertView.getTag();
        }

        other.tvName.setText(rankList.get(position).getNickName());
        other.tvNum.setText(rankList.get(position).getIncome());
        // Only "XNB", "JF" and "FANS" set an icon. rankingType is fixed for the adapter, so every
        // row gets the same treatment.
        if ("XNB".equals(rankingType)) {
            other.tvNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_xnb, 0, 0, 0);
        } else if ("JF".equals(rankingType)) {
            other.tvNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_score, 0, 0, 0);
        } else if ("FANS".equals(rankingType)) {
            other.tvNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_rank_renqi_style1, 0, 0, 0);
        }
        // Loads the avatar as a 35x35 circle, showing the default head until it loads.
        YPic.with(context).into(other.imgLogo).resize(35, 35).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).load(rankList.get(position).getIcon());
        // A new listener is set on each bind, so a recycled row opens the anchor at its current
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.jumpAnchorDetail(context, rankList.get(position).getAnchorId(), "");
            }
        });
        // Position 0 is second place and position 1 is third place, each with its own badge, ring
        // and name colour.
        if (position == 0) {
            other.tvRank.setVisibility(View.GONE);
            other.ivRank.setVisibility(View.VISIBLE);
            other.ivRank.setImageResource(R.drawable.icon_ranking2_style1);
            other.imgLogo.setBackgroundResource(R.drawable.shape_circle_silver_empty_rank);
            other.tvName.setTextColor(ContextCompat.getColor(context, R.color.font_silver));
            other.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.bg_light));
        } else if (position == 1) {
            other.tvRank.setVisibility(View.GONE);
            other.ivRank.setVisibility(View.VISIBLE);
            other.ivRank.setImageResource(R.drawable.icon_ranking3_style1);
            other.imgLogo.setBackgroundResource(R.drawable.shape_circle_copper_empty_rank);
            other.tvName.setTextColor(ContextCompat.getColor(context, R.color.font_coppery));
            other.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.bg_light));
        } else {
            other.tvRank.setVisibility(View.VISIBLE);
            other.ivRank.setVisibility(View.GONE);
            // Adds 2 because the list begins at second place: position 2 shows 4 and position 5
            // shows 7.
            other.tvRank.setText(String.valueOf(position + 2));
            // Removes any compound drawable from the rank text.
            other.tvRank.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Resource 0 removes the ring set by the top two branches, so a recycled row does not
            // keep it.
            other.imgLogo.setBackgroundResource(0);
            other.tvName.setTextColor(ContextCompat.getColor(context, R.color.font_brown_dark));
            other.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only once per inflated row.
     */
    private static class OtherViewHolder {
        /**
         * Row root whose background switches between light and white according to rank.
         */
        private View itemLayout;
        private TextView tvRank;//排行
        private ImageView ivRank;//排行，第二名或第三名
        private ImageView imgLogo;//台标
        private TextView tvName;//台名
        private TextView tvNum;//数量

        OtherViewHolder(View view) {
            itemLayout = view.findViewById(R.id.item_layout);
            imgLogo = (ImageView) view.findViewById(R.id.img_logo);
            ivRank = (ImageView) view.findViewById(R.id.iv_rank);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvNum = (TextView) view.findViewById(R.id.tv_num);
            tvRank = (TextView) view.findViewById(R.id.tv_rank);
        }
    }
}
