/*
 * Draws each checked order item as a row showing its cover, name, spec, quantity and a shortage
 * notice, with price text chosen by mallType. The last row also carries the order-wide summary
 * taken from the ObjectBean: item count, shipping fee and the order total. Rows are recycled
 * through a ViewHolder kept in the view tag. For that reason every visibility the row depends on
 * is set on each bind.
 */
package com.dravovel.xlyt.module.mall.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.Api.mall.CheckOrderBean;
import com.dravovel.xlyt.Api.mall.ShoppingCartBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.util.FormatUtil;

import java.util.List;

public class GoodsOrderAdapter extends YBaseAdapter<ShoppingCartBean> {
    private int mallType;
    /**
     * Order-level totals from the check reply, read for the last row and the price texts.
     */
    private CheckOrderBean.ObjectBean objectBean;

    public GoodsOrderAdapter(Context context, List<ShoppingCartBean> dataList, int mallType, CheckOrderBean.ObjectBean objectBean) {
        super(context, dataList);
        this.mallType = mallType;
        this.objectBean = objectBean;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        View vh = view;
        // A fresh row is inflated and its views are cached in the holder. A recycled row reuses
        // the holder from its tag.
        if (view == null) {
            holder = new ViewHolder();
            vh = View.inflate(context, R.layout.item_goods_order, null);
            vh.setTag(holder);
            holder.tvNotEnough = (TextView) vh.findViewById(R.id.tv_not_enough);
            holder.imgGoodsCover = (ImageView) vh.findViewById(R.id.img_goods_cover);
            holder.tvGoodsName = (TextView) vh.findViewById(R.id.tv_goods_name);
            holder.tvGoodsSpec = (TextView) vh.findViewById(R.id.tv_goods_spec);
            holder.tvGoodsPrice = (TextView) vh.findViewById(R.id.tv_goods_price);
            holder.tvBuyCount = (TextView) vh.findViewById(R.id.tv_buy_count);
            holder.tvExpressFee = (TextView) vh.findViewById(R.id.tv_express_fee);
            holder.layoutExpressFee = (LinearLayout) vh.findViewById(R.id.layout_express);
            holder.layoutTotal = (LinearLayout) vh.findViewById(R.id.layout_total);
            holder.dividerExpress = vh.findViewById(R.id.divider_express);
            holder.tvTotalCount = (TextView) vh.findViewById(R.id.tv_total_count);
            holder.tvScorePrice = (TextView) vh.findViewById(R.id.tv_score_price);
            holder.tvAdd = (TextView) vh.findViewById(R.id.tv_add);
            holder.tvPrice = (TextView) vh.findViewById(R.id.tv_price);
        } else {
            holder = (ViewHolder) vh.getTag();
        }

        ShoppingCartBean bean = dataList.get(position);
        YPic.with(context).into(holder.imgGoodsCover).shape(YPic.Shape.ROUND_CORNER).load(bean.getGoodsCover());
        holder.tvGoodsName.setText(bean.getGoodsName());
        holder.tvGoodsSpec.setText(bean.getSkuValue());
        holder.tvBuyCount.setText("x" + String.valueOf(bean.getBuyCount()));
        // Same rule as the commit button check in CheckOrderActivity. Example: stock 3 and buy 3
        // hides the notice, while stock 2 and buy 3 or goodsStatus "2" shows it.
        if (bean.getGoodsCount() >= bean.getBuyCount() && !"2".equals(bean.getGoodsStatus())) {
            holder.tvNotEnough.setVisibility(View.GONE);
        } else {
            holder.tvNotEnough.setVisibility(View.VISIBLE);
        }

        // Only the last row shows the totals. Other rows hide them explicitly, because a recycled
        // view may still have them visible.
        if (position == dataList.size() - 1) {
            holder.layoutTotal.setVisibility(View.VISIBLE);
            holder.tvTotalCount.setText("共计" + objectBean.getGoodsNum() + "件商品");
            // The shipping fee row and its divider appear only for a positive fee.
            if (objectBean.getShippingFee() > 0) {
                holder.layoutExpressFee.setVisibility(View.VISIBLE);
                holder.dividerExpress.setVisibility(View.VISIBLE);
                holder.tvExpressFee.setText("¥" + FormatUtil.getFormatMoney(objectBean.getShippingFee()));
            } else {
                holder.layoutExpressFee.setVisibility(View.GONE);
                holder.dividerExpress.setVisibility(View.GONE);
            }
        } else {
            holder.layoutTotal.setVisibility(View.GONE);
            holder.layoutExpressFee.setVisibility(View.GONE);
            holder.dividerExpress.setVisibility(View.GONE);
        }


        // In a cash order the row shows the item's ¥ amount and the order's goods amount, and the
        // score parts are hidden.
        if (mallType == 0) {
            holder.tvAdd.setVisibility(View.GONE);
            holder.tvScorePrice.setVisibility(View.GONE);
            holder.tvGoodsPrice.setText("¥" + FormatUtil.getFormatMoney(bean.getAmount()));
            holder.tvPrice.setText("¥" + FormatUtil.getFormatMoney(objectBean.getGoodsAmount()));
            holder.tvPrice.setVisibility(View.VISIBLE);
        } else {
            // Later assignments overwrite earlier ones. Example: integral 100 and a positive
            // amount shows 100, scoreName, "+¥" and the formatted amount; if xnb is also positive,
            // the xnb form replaces it.
            holder.tvGoodsPrice.setText(bean.getGoodsIntegral() + Constants.scoreName);
            if (bean.getAmount() > 0) {
                holder.tvGoodsPrice.setText(bean.getGoodsIntegral() + Constants.scoreName + "+¥" + FormatUtil.getFormatMoney(bean.getAmount()));
            }
            if (bean.getGoodsXnb() > 0) {
                holder.tvGoodsPrice.setText(bean.getGoodsIntegral() + Constants.scoreName + "+" + bean.getGoodsXnb() + Constants.xnbName);
            }

            // The total shows the order's integral. tvAdd and tvPrice are made visible only when
            // goodsAmount or orderXnb is positive, and the xnb text wins when both are.
            holder.tvScorePrice.setText(objectBean.getOrderIntegral() + Constants.scoreName);
            if (objectBean.getGoodsAmount() > 0) {
                holder.tvAdd.setVisibility(View.VISIBLE);
                holder.tvPrice.setVisibility(View.VISIBLE);
                holder.tvPrice.setText("¥" + FormatUtil.getFormatMoney(objectBean.getGoodsAmount()));
            }
            if (objectBean.getOrderXnb() > 0) {
                holder.tvAdd.setVisibility(View.VISIBLE);
                holder.tvPrice.setVisibility(View.VISIBLE);
                holder.tvPrice.setText(String.valueOf(objectBean.getOrderXnb()) + Constants.xnbName);
            }
        }

        return vh;
    }

    /**
     * Caches the row's child views so getView avoids findViewById on recycled rows.
     */
    private class ViewHolder {
        private TextView tvNotEnough ;
        private ImageView imgGoodsCover ;
        private TextView tvGoodsName ;
        private TextView tvGoodsSpec ;
        private TextView tvGoodsPrice ;
        private TextView tvBuyCount ;
        private TextView tvExpressFee ;
        private LinearLayout layoutExpressFee ;
        private LinearLayout layoutTotal ;
        private View dividerExpress ;
        private TextView tvTotalCount ;
        private TextView tvScorePrice ;
        private TextView tvAdd ;
        private TextView tvPrice ;
    }
}
