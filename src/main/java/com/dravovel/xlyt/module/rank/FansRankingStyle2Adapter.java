/*
 * Binds fan entries to rows of the item_ranking_style2_other layout, reusing recycled rows through
 * a holder kept in each row's tag. The rankingType chosen at construction controls the "天" suffix
 * and the left icon on the total. Each row's rank text is its position plus 4, so the first entry
 * in the list is labelled 4.
 */
package com.dravovel.xlyt.module.rank;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.anchor.bean.FansListBean;
import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;

public class FansRankingStyle2Adapter extends BaseAdapter {
    private Context context;
    /**
     * Always replaced by the constructor's list; all adapter methods read that same reference.
     */
    private List<FansListBean.FansBean> rankList = new ArrayList<>();
    private String rankingType;

    FansRankingStyle2Adapter(Context context, List<FansListBean.FansBean> rankList, String rankingType) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OtherViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_ranking_style2_other, null);
            holder = new OtherViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OtherViewHolder) convertView.getTag();
        }

        holder.tvName.setText(rankList.get(position).getNickName());
        // Only "SH" appends the suffix; other types show the total as returned.
        if ("SH".equals(rankingType)) {
            holder.tvNum.setText(rankList.get(position).getRewardTotal() + "天");
        } else {
            holder.tvNum.setText(rankList.get(position).getRewardTotal());
        }

        // Types other than these four leave the number's compound drawables unchanged.
        if ("XNB".equals(rankingType)) {
            holder.tvNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_xnb, 0, 0, 0); //给文本的左边设置drawable
        } else if ("JF".equals(rankingType)) {
            holder.tvNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_score, 0, 0, 0); //给文本的左边设置drawable
        } else if ("QMD".equals(rankingType) || "SH".equals(rankingType)) {
            holder.tvNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_rank_qmd_style2, 0, 0, 0); //给文本的左边设置drawable
        }

        // Loads the avatar as a 38 by 38 circle, with the default head image as placeholder.
        YPic.with(context)
                .into(holder.imgLogo)
                .resize(38, 38)
                .shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.icon_default_head_circle)
                .load(rankList.get(position).getIcon());

        // Example: position 0 shows "4" and position 6 shows "10". This layout has no per-position
        // styling, so this text is the only thing besides the data that changes between binds.
        holder.tvRank.setText(String.valueOf(position + 4));
        return convertView;
    }

    /**
     * Holds the four child views found once at inflation, reused on every later bind of the row.
     */
    static class OtherViewHolder {
        private ImageView imgLogo;
        private TextView tvName, tvNum, tvRank;

        OtherViewHolder(View view) {
            imgLogo = view.findViewById(R.id.img_logo);
            tvName = view.findViewById(R.id.tv_name);
            tvNum = view.findViewById(R.id.tv_num);
            tvRank = view.findViewById(R.id.tv_rank);
        }
    }
}
