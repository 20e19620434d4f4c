/*
 * Adapts column ranking items to a ListView, starting at second place. Positions 0 and 1 get the
 * second- and third-place badge, a gradient frame and a name colour, and later positions show
 * their rank as text. Each row shows the column name, its sum, the anchor names that UserInfo
 * builds from the item's anchorperson list, and a rounded-corner cover. Tapping a row opens that
 * column's live page. Rows are recycled through the holder in the view tag, so each rank branch
 * sets the visibility, frame and colour that the other branch changes.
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
import com.dravovel.xlyt.Api.rank.ColumnRankBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 栏目排行榜列表页面
 */

public class ColumnRankingStyle1Adapter extends BaseAdapter {
    private Context context;
    private String rankingType;

    /**
     * Holds the caller's list itself, as assigned in the constructor.
     */
    private List<ColumnRankBean.ColumnRankItem> rankList = new ArrayList<>();

    /**
     * rankingType only matters when it equals "3", which adds the praise icon to the count.
     */
    ColumnRankingStyle1Adapter(Context context, List<ColumnRankBean.ColumnRankItem> rankList, String rankingType) {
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
            convertView = View.inflate(context, R.layout.item_ranking_style1_other_clomun, null);
            other = new OtherViewHolder(convertView);
            convertView.setTag(other);
        } else {
            other = (OtherViewHolder) convertView.getTag();
        }

        other.tvColumnName.setText(rankList.get(position).getColumnName());
        other.tvNum.setText(rankList.get(position).getSum());
        other.tvAnchorName.setText(UserInfo.getAnchorpersonName(rankList.get(position).getAnchorpersonList()));
        // There is no else branch. rankingType is fixed for the adapter, so every row is handled
        // the same way.
        if ("3".equals(rankingType)) {
            other.tvNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_rank_praise_style1, 0, 0, 0);
        }
        // Loads the cover at 77x54 with a corner radius of 8, showing default_play until it loads.
        YPic.with(context).shape(YPic.Shape.ROUND_CORNER).setRadius(8).into(other.imgLogo).resize(77, 54).placeHolder(R.drawable.default_play).load(rankList.get(position).getColumnIcon());
        // Rebuilt on each bind so a recycled row opens the column at its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.jumpColumnLive(context, rankList.get(position).getColumnId());
            }
        });
        // Position 0 is second place and position 1 is third place.
        if (position == 0) {
            other.tvRank.setVisibility(View.GONE);
            other.ivRank.setVisibility(View.VISIBLE);
            other.ivRank.setImageResource(R.drawable.icon_ranking2_style1);
            other.imgLogo.setBackgroundResource(R.drawable.shape_square_rank_gradient_sliver);
            other.tvColumnName.setTextColor(ContextCompat.getColor(context, R.color.font_silver));
        } else if (position == 1) {
            other.tvRank.setVisibility(View.GONE);
            other.ivRank.setVisibility(View.VISIBLE);
            other.ivRank.setImageResource(R.drawable.icon_ranking3_style1);
            other.imgLogo.setBackgroundResource(R.drawable.shape_square_rank_gradient_copper);
            other.tvColumnName.setTextColor(ContextCompat.getColor(context, R.color.font_coppery));
        } else {
            other.tvRank.setVisibility(View.VISIBLE);
            other.ivRank.setVisibility(View.GONE);
            // Rank is position + 2: position 2 shows 4 and position 9 shows 11.
            other.tvRank.setText(String.valueOf(position + 2));
            other.tvRank.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Resource 0 clears the gradient frame the top two branches set, so a recycled row
            // does not keep it.
            other.imgLogo.setBackgroundResource(0);
            other.tvColumnName.setTextColor(ContextCompat.getColor(context, R.color.font_brown_dark));
        }


        return convertView;
    }

    /**
     * View holder for one row, stored in the row's tag when the row is inflated.
     */
    static class OtherViewHolder {
        private View itemLayout;
        private ImageView imgLogo;//台标
        private TextView tvAnchorName;
        private TextView tvColumnName;//节目名字
        private TextView tvNum;//数量
        private TextView tvRank;//排行
        private ImageView ivRank;//排行，第二名或第三名

        OtherViewHolder(View view) {
            itemLayout = view.findViewById(R.id.item_layout);
            tvRank = (TextView) view.findViewById(R.id.tv_rank);
            imgLogo = (ImageView) view.findViewById(R.id.img_logo);
            tvColumnName = (TextView) view.findViewById(R.id.tv_column_name);
            tvNum = (TextView) view.findViewById(R.id.tv_num);
            tvAnchorName = (TextView) view.findViewById(R.id.tv_anchor_name);
            ivRank = (ImageView) view.findViewById(R.id.iv_rank);
        }
    }
}
