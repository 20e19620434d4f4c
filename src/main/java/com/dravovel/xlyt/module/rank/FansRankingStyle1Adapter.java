/*
 * Binds fan entries to rows of the item_ranking_style1_other_anchor_fans layout, reusing recycled
 * rows through a holder kept in each row's tag. The rankingType given at construction decides how
 * the reward total is shown: "SH" appends "天", and "XNB", "JF", "QMD" and "SH" each choose a left
 * icon. Row numbering is offset by two: positions 0 and 1 show the icon_ranking2_style1 and
 * icon_ranking3_style1 images, and every later position shows its number as text, computed as
 * position + 2.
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
import com.dravovel.xlyt.Api.anchor.bean.FansListBean;
import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;

public class FansRankingStyle1Adapter extends BaseAdapter {
    private Context context;
    /**
     * Always replaced by the list passed to the constructor; the adapter reads that same list for
     * count, items and binding.
     */
    private List<FansListBean.FansBean> rankList = new ArrayList<>();
    private String rankingType;

    FansRankingStyle1Adapter(Context context, List<FansListBean.FansBean> rankList, String rankingType) {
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
            convertView = View.inflate(context, R.layout.item_ranking_style1_other_anchor_fans, null);
            holder = new OtherViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OtherViewHolder) convertView.getTag();
        }

        holder.tvName.setText(rankList.get(position).getNickName());
        // Only "SH" appends the suffix to the total; every other type shows getRewardTotal()
        // unchanged.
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
            holder.tvNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_rank_qmd_style1, 0, 0, 0); //给文本的左边设置drawable
        }

        // Loads the fan's avatar as a 35 by 35 circle, with the default head image as placeholder.
        YPic.with(context)
                .into(holder.imgLogo)
                .resize(35, 35)
                .shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.icon_default_head_circle)
                .load(rankList.get(position).getIcon());

        // Each branch sets every styled property (rank text and icon visibility, image, avatar
        // frame, name colour, background), so a recycled row never keeps styling from its previous
        // position.
        if (position == 0) {
            holder.tvRank.setVisibility(View.GONE);
            holder.ivRank.setVisibility(View.VISIBLE);
            holder.ivRank.setImageResource(R.drawable.icon_ranking2_style1);
            holder.imgLogo.setBackgroundResource(R.drawable.shape_circle_silver_empty_rank);
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.font_silver));
            holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.bg_light));
        } else if (position == 1) {
            holder.tvRank.setVisibility(View.GONE);
            holder.ivRank.setVisibility(View.VISIBLE);
            holder.ivRank.setImageResource(R.drawable.icon_ranking3_style1);
            holder.imgLogo.setBackgroundResource(R.drawable.shape_circle_copper_empty_rank);
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.font_coppery));
            holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.bg_light));
        } else {
            holder.tvRank.setVisibility(View.VISIBLE);
            holder.ivRank.setVisibility(View.GONE);
            // Example: position 2 shows "4" and position 7 shows "9", continuing the count after
            // the two icon rows.
            holder.tvRank.setText(String.valueOf(position + 2));
            holder.tvRank.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0); //清除文本四周的drawable
            // Removes any silver or copper avatar frame that a recycled row may still carry.
            holder.imgLogo.setBackgroundResource(0);
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.font_brown_dark));
            holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.bg_light));
        }


        return convertView;

    }

    /**
     * Caches the row's child views at inflation so rebinding a recycled row needs no lookups.
     */
    static class OtherViewHolder {
        private View itemLayout;
        private ImageView imgLogo, ivRank;
        private TextView tvRank, tvName, tvNum;

        OtherViewHolder(View view) {
            itemLayout = view.findViewById(R.id.item_layout);
            imgLogo = view.findViewById(R.id.img_logo);
            ivRank = view.findViewById(R.id.iv_rank);
            tvName = view.findViewById(R.id.tv_name);
            tvRank = view.findViewById(R.id.tv_rank);
            tvNum = view.findViewById(R.id.tv_num);
        }
    }
}
