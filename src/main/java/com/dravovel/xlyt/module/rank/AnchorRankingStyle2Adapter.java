/*
 * Adapts anchor ranking items to a ListView for the ranks from fourth place on, using one row
 * layout for every position. Each row shows the name, the income, a 38x38 circular avatar and a
 * value icon chosen by rankingType. Tapping a row opens the anchor detail page. Rows are recycled
 * through a view holder stored in the view tag.
 */
package com.dravovel.xlyt.module.rank;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.rank.AnchorRankBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多主播排行榜列表页面
 */

public class AnchorRankingStyle2Adapter extends BaseAdapter {
    private Context context;
    private String rankingType;
    /**
     * Holds the caller's list itself; position i is shown as rank i + 4.
     */
    private List<AnchorRankBean.AnchorRankItem> rankList = new ArrayList<>();

    AnchorRankingStyle2Adapter(Context context, List<AnchorRankBean.AnchorRankItem> rankList, String rankingType) {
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
            convertView = View.inflate(context, R.layout.item_ranking_style2_other, null);
            other = new OtherViewHolder(convertView);
            convertView.setTag(other);
        } else {
            other = (OtherViewHolder) convertView.getTag();
        }

        other.tvName.setText(rankList.get(position).getNickName());
        other.tvNum.setText(rankList.get(position).getIncome());
        // Uses the same type mapping as the style 1 adapter except for the FANS icon. Other types
        // set no icon here.
        if ("XNB".equals(rankingType)) {
            other.tvNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_xnb, 0, 0, 0);
        } else if ("JF".equals(rankingType)) {
            other.tvNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_score, 0, 0, 0);
        } else if ("FANS".equals(rankingType)) {
            other.tvNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_rank_renqi_style2, 0, 0, 0);
        }
        // Circular avatar with the default head shown as the placeholder.
        YPic.with(context).into(other.imgLogo).resize(38, 38).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).load(rankList.get(position).getIcon());
        // Rebound on each bind so a recycled row opens the anchor at its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.jumpAnchorDetail(context, rankList.get(position).getAnchorId(), "");
            }
        });

        // Offset of 4 because this list starts at fourth place: position 0 shows 4 and position 6
        // shows 10. Every row is styled alike, so the text is the only per-position change.
        other.tvRank.setText(String.valueOf(position + 4));

        return convertView;
    }

    /**
     * Keeps the child views so recycled rows skip findViewById. There is no badge or root view
     * because every row looks the same.
     */
    private static class OtherViewHolder {
        private TextView tvRank;//排行
        private ImageView imgLogo;//台标
        private TextView tvName;//台名
        private TextView tvNum;//数量

        OtherViewHolder(View view) {
            imgLogo = (ImageView) view.findViewById(R.id.img_logo);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvNum = (TextView) view.findViewById(R.id.tv_num);
            tvRank = (TextView) view.findViewById(R.id.tv_rank);
        }
    }
}
