/*
 * Binds recommendation detail entries into the same score grid cell layout that
 * GoodsScoreGridAdapter uses, with the same display rules for integral, virtual currency and
 * money. It differs in three ways: it reads the recommendation bean's name and logo fields, it
 * spaces the "+" label, and on tap it sends step-link entries to their link URL and every other
 * entry to the goods detail. A holder is created only when YAdapter reports a fresh inflation and
 * is then reused through the view tag.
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
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

public class GoodsTempGridAdapter extends YAdapter<RecommendBean.ConBean.DetailListBean> {

    public GoodsTempGridAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        super(context, list, R.layout.item_goods_grid_score_adapter, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View convertView, ViewGroup parent, boolean isInflate) {
                ViewHolder holder;
                // A fresh view gets a new holder saved in its tag, and a reused view returns its
                // holder from the tag; a fresh view has no tag to read.
                if (isInflate) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                final RecommendBean.ConBean.DetailListBean bean = getList().get(position);

                // The label is reset to the plain score name on every bind, so a recycled cell
                // does not keep the " + " text set below.
                holder.tvScoreName.setText(Constants.scoreName);
                // The score and its label are hidden together when StringUtils.isFree accepts the
                // integral's string form.
                if (StringUtils.isFree(String.valueOf(bean.getGoodsIntegral()))) {
                    holder.tvScore.setVisibility(View.GONE);
                    holder.tvScoreName.setVisibility(View.GONE);
                } else {
                    holder.tvScore.setVisibility(View.VISIBLE);
                    holder.tvScoreName.setVisibility(View.VISIBLE);
                }

                // The virtual currency tag is hidden by default and is shown only when xnb is
                // displayed.
                holder.tvVirtualTag.setVisibility(View.GONE);
                holder.tvVirtualTag.setText(Constants.xnbName);

                // xnb wins over amount. When isFree rejects the xnb text, xnb is shown with its
                // tag; only a free xnb with a non-free amount shows ¥ plus the formatted amount.
                // When both are free, the price view is hidden.
                if (StringUtils.isFree(String.valueOf(bean.getGoodsXnb())) &&
                        StringUtils.isFree(String.valueOf(bean.getAmount()))) {
                    holder.tvGoodsNewPrice.setVisibility(View.GONE);
                } else {
                    // This label uses " + " with spaces, whereas GoodsScoreGridAdapter uses "+"
                    // without them.
                    holder.tvScoreName.setText(Constants.scoreName + " + ");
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
                // The name and cover come from getName and getLogo of the recommendation bean
                // rather than from goods fields.
                holder.tvGoodsName.setText(bean.getName());
                YPic.with(context)
                        .into(holder.ivCover)
                        .shape(YPic.Shape.ROUND_CORNER)
                        .resize(165, 165)
                        .load(bean.getLogo());


                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // uniqueType is a string, so the TYPE_STEPLINK constant is compared
                        // through String.valueOf; a match opens the entry's link URL instead of a
                        // goods page.
                        if (String.valueOf(AppType.TYPE_STEPLINK).equals(bean.getUniqueType())) {
                            JumpUtil.jumpStepLink(context, bean.getLinkUrl());
                        } else {
                            // For every other entry goodsType must be numeric text, because
                            // Integer.parseInt turns it into the int that jumpGoodsDetail takes;
                            // the id passed is the bean's own id.
                            JumpUtil.jumpGoodsDetail(context, Integer.parseInt(bean.getGoodsType()), bean.getId());
                        }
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
