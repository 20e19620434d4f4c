/*
 * Binds each shop goods entry in the list to a row inflated from the mshop_item layout. Each row
 * shows the goods name, the price with a "¥" prefix, and the goods picture. The picture is loaded
 * through YPic, center-cropped and resized to 150 by 150.
 */
package com.dravovel.xlyt.module.anchor.info.mShop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.anchor.bean.MShopListBean;
import com.dravovel.xlyt.R;

import java.util.List;

/**
 * 商城显示
 */
public class MShopAdapter extends YAdapter<MShopListBean.MShopBean> {
    public MShopAdapter(final Context context, List<MShopListBean.MShopBean> list) {
        super(context, list, R.layout.mshop_item, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View parentView, ViewGroup parent, boolean isLoad) {
                ViewHolder vh;
                // When isLoad is true, the views are looked up once and kept in a holder stored as
                // the row's tag. Otherwise the holder from the earlier bind is read back from the
                // tag, so findViewById is not repeated for reused rows.
                if (isLoad) {
                    vh = new ViewHolder();
                    vh.ivPic = (ImageView) parentView.findViewById(R.id.iv_goods);
                    vh.tvName = (TextView) parentView.findViewById(R.id.tv_goods);
                    vh.tvPrice = (TextView) parentView.findViewById(R.id.tv_price);
                    parentView.setTag(vh);
                } else {
                    vh = (ViewHolder) parentView.getTag();
                }
                MShopListBean.MShopBean bean = getList().get(position);
                vh.tvName.setText(bean.getGoodsName());
                // The price is joined to the prefix as-is, so a price of 12.5 shows as "¥12.5"
                // with no extra formatting.
                vh.tvPrice.setText("¥" + bean.getGoodsPrice());
                YPic.with(context)
                        .into(vh.ivPic)
                        .scaleType(YPic.Scale.CENTER_CROP)
                        .resize(150,150)
                        .load(bean.getGoodsPicture());
            }
        });
    }

    /**
     * Caches the three row views so later binds of a reused row skip the lookups.
     */
    class ViewHolder {
        ImageView ivPic;
        TextView tvName;
        TextView tvPrice;
    }
}
