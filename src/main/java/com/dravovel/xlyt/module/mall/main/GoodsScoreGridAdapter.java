/*
 * Binds goods into the score grid cell layout, showing an integral price and, beside it, either a
 * virtual currency amount with its tag or a money amount. YAdapter inflates the layout and calls
 * the ViewBind set in the constructor, passing isInflate as true for a new view, which is when the
 * ViewHolder is created and stored in the tag. Each bind resets every text and visibility it may
 * change, because cells are reused for other goods. A tap opens the goods detail for the bound
 * bean.
 */
package com.dravovel.xlyt.module.mall.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.mall.GoodsBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

public class GoodsScoreGridAdapter extends YAdapter<GoodsBean> {

    public GoodsScoreGridAdapter(Context context, List<GoodsBean> list) {
        super(context, list, R.layout.item_goods_grid_score_adapter, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View convertView, ViewGroup parent, boolean isInflate) {
                ViewHolder holder;
                // isInflate marks a newly inflated view whose tag has no holder yet; taking the
                // else path for such a view would leave holder null.
                if (isInflate) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                final GoodsBean bean = getList().get(position);

                // The label is reset to the plain score name first, because a recycled cell may
                // still hold the "+" variant set further down.
                holder.tvScoreName.setText(Constants.scoreName);
                // The integral text and its label are hidden together when StringUtils.isFree
                // accepts the integral's string form; every value is passed through
                // String.valueOf, so each check works on text.
                if (StringUtils.isFree(String.valueOf(bean.getGoodsIntegral()))) {
                    holder.tvScore.setVisibility(View.GONE);
                    holder.tvScoreName.setVisibility(View.GONE);
                } else {
                    holder.tvScore.setVisibility(View.VISIBLE);
                    holder.tvScoreName.setVisibility(View.VISIBLE);
                }

                // The tag starts hidden on every bind and is shown only in the virtual currency
                // branch below.
                holder.tvVirtualTag.setVisibility(View.GONE);
                holder.tvVirtualTag.setText(Constants.xnbName);

                // Virtual currency takes precedence over money. If isFree rejects the xnb text,
                // xnb is shown with its tag even when an amount exists, and the amount appears
                // only when xnb is judged free. For example, a free xnb and a non-free amount show
                // ¥ plus the formatted amount, with the tag hidden.
                if (StringUtils.isFree(String.valueOf(bean.getGoodsXnb())) &&
                        StringUtils.isFree(String.valueOf(bean.getAmount()))) {
                    holder.tvGoodsNewPrice.setVisibility(View.GONE);
                } else {
                    // The "+" suffix joins the score label to the second price; it is set whenever
                    // a second price is shown, even if the score was hidden above.
                    holder.tvScoreName.setText(Constants.scoreName + "+");
                    if (!StringUtils.isFree(String.valueOf(bean.getGoodsXnb()))) {
                        holder.tvGoodsNewPrice.setVisibility(View.VISIBLE);
                        holder.tvGoodsNewPrice.setText(String.valueOf(bean.getGoodsXnb()));
                        holder.tvVirtualTag.setVisibility(View.VISIBLE);
                    }  else if (!StringUtils.isFree(String.valueOf(bean.getAmount()))) {
                        holder.tvGoodsNewPrice.setVisibility(View.VISIBLE);
                        holder.tvGoodsNewPrice.setText("¥" + FormatUtil.getFormatMoney(bean.getAmount()));
                    }
                }

                holder.tvScore.setText(String.valueOf(bean.getGoodsIntegral()));
                holder.tvGoodsName.setText(bean.getGoodsName());
                // Covers are resized to a fixed 165 by 165, and unlike GoodsGridAdapter no
                // placeholder is set.
                YPic.with(context)
                        .into(holder.ivCover)
                        .shape(YPic.Shape.ROUND_CORNER)
                        .resize(165, 165)
                        .load(bean.getGoodsCover());


                // bean is final and captured on each bind, so this listener opens the goods the
                // cell shows at click time.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtil.jumpGoodsDetail(context,bean.getGoodsType(),bean.getGoodsId());
                    }
                });
            }
        });
    }

    static class ViewHolder {
        RelativeLayout itemRoot;
        ImageView ivCover;
        TextView tvGoodsName;
        TextView tvScore;
        TextView tvScoreName;
        TextView tvGoodsNewPrice;
        TextView tvVirtualTag;

        ViewHolder(View convertView) {
            ivCover = (ImageView) convertView.findViewById(R.id.iv_cover);
            tvGoodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            tvScore = (TextView) convertView.findViewById(R.id.tv_score);
            tvScoreName = (TextView) convertView.findViewById(R.id.tv_score_name);
            tvGoodsNewPrice = (TextView) convertView.findViewById(R.id.tv_goods_new_price);
            tvVirtualTag = (TextView) convertView.findViewById(R.id.tv_virtual_tag);
        }
    }

}
