/*
 * Binds each goods item of a section into a grid cell, showing its name, a struck-through list
 * price, the current amount and a rounded cover, and opens the goods detail for that item on tap.
 * Cells are reused through a ViewHolder kept in the view tag, so every bind rewrites all shown
 * fields and the click listener.
 */
package com.dravovel.xlyt.module.mall.main;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.Api.mall.GoodsBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

public class GoodsGridAdapter extends YBaseAdapter<GoodsBean> {

    public GoodsGridAdapter(Context context, List<GoodsBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh view is inflated and its holder stored in the tag only once; a reused view gets
        // its holder back from the tag, so both paths leave holder pointing at this cell's child
        // views.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_goods_grid_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // goodsPrice feeds the old price and amount feeds the new price; both are formatted by
        // FormatUtil and get the ¥ prefix.
        holder.tvGoodsOldPrice.setText("¥" + FormatUtil.getFormatMoney(dataList.get(position).getGoodsPrice()));
        holder.tvGoodsNewPrice.setText("¥" + FormatUtil.getFormatMoney(dataList.get(position).getAmount()));
        holder.tvGoodsName.setText(dataList.get(position).getGoodsName());
        holder.tvGoodsOldPrice.getPaint().setAntiAlias(true);
        // The strike flag is OR-ed into the existing paint flags, so repeated binds of a recycled
        // cell keep the other flags and never add the strike twice.
        holder.tvGoodsOldPrice.getPaint().setFlags(holder.tvGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The cover is resized to a third of YPic.screenWidth minus 12 on both sides; for example,
        // a screenWidth of 1080 gives 360 - 12 = 348.
        YPic.with(context)
                .into(holder.ivCover)
                .shape(YPic.Shape.ROUND_CORNER)
                .placeHolder(R.drawable.default_play)
                .resize(YPic.screenWidth / 3 - 12, YPic.screenWidth / 3 - 12)
                .load(dataList.get(position).getGoodsCover());


        // A new listener replaces the old one on each bind, and position is final, so a recycled
        // cell always opens the item it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.jumpGoodsDetail(context,dataList.get(position).getGoodsType(),dataList.get(position).getGoodsId());
            }
        });

        return convertView;
    }

    /**
     * Holds the cell's child views so that findViewById runs once per inflated cell rather than on
     * every bind.
     */
    private static class ViewHolder {
        private LinearLayout itemRoot;
        private ImageView ivCover;
        private TextView tvGoodsName;
        private TextView tvGoodsNewPrice;
        private TextView tvGoodsOldPrice;

        public ViewHolder(View convertView) {
            itemRoot = (LinearLayout) convertView.findViewById(R.id.item_root);
            ivCover = (ImageView) convertView.findViewById(R.id.iv_cover);
            tvGoodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            tvGoodsNewPrice = (TextView) convertView.findViewById(R.id.tv_goods_new_price);
            tvGoodsOldPrice = (TextView) convertView.findViewById(R.id.tv_goods_old_price);
        }
    }

}
