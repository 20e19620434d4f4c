/*
 * Binds a list of column ranking entries to rows of the item_ranking_style2_all layout. The
 * constructor keeps the caller's list reference, so getCount, getItem and getView all read that
 * same list, and changes to it appear once the list view refreshes. getView reuses recycled rows
 * through a ViewHolder stored in each row's tag. It fills in the name, sum, anchor names and icon,
 * then styles the row by position: the first three rows get distinct medal styling, positions up
 * to 9 get a numbered rank icon, and later rows hide the icon.
 */
package com.dravovel.xlyt.module.rank;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.rank.ColumnRankBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

public class ColumnRankingStyle2Adapter extends BaseAdapter {
    private Context context;
    /**
     * Always replaced by the constructor's list, which must not be null because getCount calls
     * size() on it.
     */
    private List<ColumnRankBean.ColumnRankItem> rankList = new ArrayList<>();
    /**
     * Compared only against "3", which adds a left drawable to the sum text.
     */
    private String rankingType;

    ColumnRankingStyle2Adapter(Context context, List<ColumnRankBean.ColumnRankItem> rankList, String rankingType) {
        this.context = context;
        this.rankList = rankList;
        this.rankingType = rankingType;
    }

    @Override
    public int getCount() {
        return rankList.size();
    }

    @Override
    public Object getItem(int position) {
        return rankList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the entry when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and given a holder; a recycled row already carries its
        // holder in the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_ranking_style2_all, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvColumnName.setText(rankList.get(position).getColumnName());
        holder.tvNum.setText(rankList.get(position).getSum());
        holder.tvAnchorName.setText(UserInfo.getAnchorpersonName(rankList.get(position).getAnchorpersonList()));
        // Only rankingType "3" gets the praise icon beside the sum; other types leave the text's
        // compound drawables as they are.
        if("3".equals(rankingType)){
            holder.tvNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_rank_praise_style2, 0, 0, 0); //给文本的左边设置drawable
        }
        // Loads the column icon into imgLogo as a rounded-corner image resized to 96 by 54, with a
        // placeholder shown while it loads.
        YPic.with(context)
                .shape(YPic.Shape.ROUND_CORNER)
                .setRadius(8)
                .into(holder.imgLogo)
                .resize(96,54)
                .placeHolder(R.drawable.default_play)
                .load(rankList.get(position).getColumnIcon());


        // The listener is replaced on every bind, so a recycled row opens the column at its
        // current position, not the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.jumpColumnLive(context,rankList.get(position).getColumnId());
            }
        });

        // Restores the defaults first, because a recycled row may still carry the gold, silver or
        // copper styling or the hidden icon of an earlier position; the branches below only
        // override what differs.
        holder.ivRank.setVisibility(View.VISIBLE);
        holder.imgLogo.setBackgroundResource(0);
        holder.itemLayout.setBackgroundResource(R.drawable.shape_square_rank_item_bg_other);
        holder.tvColumnName.setTextColor(context.getResources().getColor(R.color.gray_dark));
        // Example: position 0 gets black text, icon_rank1 and gold backgrounds, while position 5
        // keeps the default gray text and background and shows icon_rank6.
        if (position == 0) {
            holder.tvColumnName.setTextColor(context.getResources().getColor(R.color.black));
            holder.ivRank.setImageResource(R.drawable.icon_rank1);
            holder.imgLogo.setBackgroundResource(R.drawable.shape_square_rank_gradient_gold);
            holder.itemLayout.setBackgroundResource(R.drawable.shape_square_rank_item_bg_gradient_gold);
        } else if (position == 1) {
            holder.tvColumnName.setTextColor(context.getResources().getColor(R.color.black));
            holder.ivRank.setImageResource(R.drawable.icon_rank2);
            holder.imgLogo.setBackgroundResource(R.drawable.shape_square_rank_gradient_sliver);
            holder.itemLayout.setBackgroundResource(R.drawable.shape_square_rank_item_bg_gradient_sliver);
        } else if (position == 2) {
            holder.tvColumnName.setTextColor(context.getResources().getColor(R.color.black));
            holder.ivRank.setImageResource(R.drawable.icon_rank3);
            holder.imgLogo.setBackgroundResource(R.drawable.shape_square_rank_gradient_copper);
            holder.itemLayout.setBackgroundResource(R.drawable.shape_square_rank_item_bg_gradient_copper);
        }  else if (position == 3) {
            holder.ivRank.setImageResource(R.drawable.icon_rank4);
        } else if (position == 4) {
            holder.ivRank.setImageResource(R.drawable.icon_rank5);
        } else if (position == 5) {
            holder.ivRank.setImageResource(R.drawable.icon_rank6);
        } else if (position == 6) {
            holder.ivRank.setImageResource(R.drawable.icon_rank7);
        } else if (position == 7) {
            holder.ivRank.setImageResource(R.drawable.icon_rank8);
        } else if (position == 8) {
            holder.ivRank.setImageResource(R.drawable.icon_rank9);
        } else if (position == 9) {
            holder.ivRank.setImageResource(R.drawable.icon_rank10);
        } else {
            holder.ivRank.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Caches the row's child views once at inflation, so each later bind skips the findViewById
     * lookups.
     */
    private static class ViewHolder {
        private RelativeLayout itemLayout;
        private ImageView ivRank, imgLogo;
        private TextView tvColumnName, tvNum, tvAnchorName;


        ViewHolder(View view) {
            itemLayout = view.findViewById(R.id.rl_item);
            ivRank = view.findViewById(R.id.iv_rank);
            imgLogo = view.findViewById(R.id.img_logo);
            tvColumnName = view.findViewById(R.id.tv_column_name);
            tvNum = view.findViewById(R.id.tv_num);
            tvAnchorName = view.findViewById(R.id.tv_anchor_name);
        }
    }
}
