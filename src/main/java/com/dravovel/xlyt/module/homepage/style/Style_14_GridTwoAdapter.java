/*
 * Binds goods items into a two-column grid card with a name, a cover rounded on its top corners
 * and a price line. The price line always has a score part and may add one more price. A
 * virtual-coin price takes precedence over a cash price when both are set. The score label gains a
 * trailing " + " whenever that extra price is shown. Visibility is reset or set on each bind so
 * recycled cards do not keep another item's price.
 */
package com.dravovel.xlyt.module.homepage.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvitor.sdk.pic.RoundCornerTransform;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.common.BaseRecyclerAdapter;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.databinding.Style14GridTwoItemBinding;
import com.dravovel.xlyt.util.FormatUtil;

import java.util.List;

public class Style_14_GridTwoAdapter extends BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style14GridTwoItemBinding> {
    public Style_14_GridTwoAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        super(context, list);
    }

    @Override
    protected void onBindingData(BaseHolder<Style14GridTwoItemBinding> holder, RecommendBean.ConBean.DetailListBean bean, int position) {
        Style14GridTwoItemBinding vb = holder.getVb();
        // This label is replaced further down by score_xnb, which may carry the " + " suffix.
        vb.tvScoreName.setText(Constants.scoreName);
        //积分信息
        if (StringUtils.isFree(String.valueOf(bean.getGoodsIntegral()))) {
            vb.tvScore.setVisibility(View.GONE);
            vb.tvScoreName.setVisibility(View.GONE);
        } else {
            vb.tvScore.setVisibility(View.VISIBLE);
            vb.tvScoreName.setVisibility(View.VISIBLE);
        }

        // The coin tag is hidden first and shown again only in the coin branch, so a cash price
        // never shows the coin tag.
        vb.tvVirtualTag.setVisibility(View.GONE); //虚拟币标识
        vb.tvVirtualTag.setText(Constants.xnbName); //虚拟币标识
        String score_xnb = Constants.scoreName;
        // The extra price takes the coin branch when goodsXnb is not free and the cash branch only
        // when goodsXnb is free and amount is not. If both are free, the new-price view is hidden
        // and the label stays the plain score name.
        if (!StringUtils.isFree(String.valueOf(bean.getGoodsXnb())) || !StringUtils.isFree(String.valueOf(bean.getAmount()))) {
            score_xnb = Constants.scoreName + " + ";
            if (!StringUtils.isFree(String.valueOf(bean.getGoodsXnb()))) {//组合支付(虚拟币 + 积分)
                vb.tvGoodsNewPrice.setVisibility(View.VISIBLE);
                vb.tvGoodsNewPrice.setText(String.valueOf(bean.getGoodsXnb()));
                vb.tvVirtualTag.setVisibility(View.VISIBLE);
            } else if (!StringUtils.isFree(String.valueOf(bean.getAmount()))) {//组合支付(现金 + 积分)
                vb.tvGoodsNewPrice.setVisibility(View.VISIBLE);
                // A cash amount is shown as "¥" followed by the FormatUtil-formatted amount.
                vb.tvGoodsNewPrice.setText("¥" + FormatUtil.getFormatMoney(bean.getAmount()));
            }
        } else {
            vb.tvGoodsNewPrice.setVisibility(View.GONE);
        }

        vb.tvScore.setText(String.valueOf(bean.getGoodsIntegral()));
        vb.tvScoreName.setText(score_xnb);
        vb.tvGoodsName.setText(bean.getName());
        YPic.with(context)
                .into(vb.ivCover)
                .shape(YPic.Shape.ROUND_CORNER)
                .cornerType(RoundCornerTransform.CornerType.TOP)
                .load(bean.getLogo());
    }

    @Override
    protected Style14GridTwoItemBinding onBindingView(ViewGroup parent) {
        return Style14GridTwoItemBinding.inflate(LayoutInflater.from(context),parent,false);
    }
}
