/*
 * Binds one page's slice of gifts into grid cells, reusing a ViewHolder kept in each cell's tag.
 * The index passed in is the page number. A cell is highlighted when the shared GiftConstant.point
 * holds that page as x and the cell position as y; GiftPagerAdapter sets that point on a tap. Each
 * cell shows the gift name, a 36x36 square icon, the cost with a currency suffix chosen by gift
 * type, and a fan-ticket badge.
 */
package com.dravovel.xlyt.components.gift;

import com.dravovel.xlyt.module.gift.GiftConstant;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.gift.GiftBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;

import java.util.List;

/**
 * 自定义礼物的GridViewAdapter
 */
public class GiftGridViewAdapter extends YAdapter<GiftBean> {

    /**
     * index must equal the page position the pager stores in point.x, or no cell on this page can
     * ever match the selection.
     */
    public GiftGridViewAdapter(final Context context, final List<GiftBean> dataSource, final int index) {
        super(context, dataSource, R.layout.item_gift_grid, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View view, ViewGroup parent, boolean isNewView) {
                // New views get a holder built once and stored in the view tag; recycled views
                // read it back, so the id lookups run only once per view.
                ViewHolder holder;
                if (isNewView) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                // position is relative to this page's list, which matches point.y as the pager's
                // click handler records it.
                GiftBean giftBean = GiftGridViewAdapter.this.getList().get(position);
                //如果选中了某个position，则背景置黄
                if (GiftConstant.point.x == index && GiftConstant.point.y == position){
                    holder.itemLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_square_yellow_empty));
                }
                // Every cell uses the JF layout; the money layout is always hidden here.
                holder.JFLayout.setVisibility(View.VISIBLE);
                holder.moneyLayout.setVisibility(View.GONE);
                holder.nameTxt.setText(giftBean.getPresentName());
                YPic.with(context).into(holder.img).resize(36, 36).shape(YPic.Shape.SQUARE).load(giftBean.getPresentIcon());
                //礼物价格及货币单位显示
                if ("XNB".equals(giftBean.getPresentType())) {
                    holder.text.setText(giftBean.getPresentCost() + Constants.xnbName);
                } else if ("JF".equals(giftBean.getPresentType())){
                    holder.text.setText(giftBean.getPresentCost() + giftBean.getMoneyName());
                }
                //粉丝票标记
                if ("1".equals(giftBean.getIsTickets())){
                    holder.ivFansTicket.setVisibility(View.VISIBLE);
                }else{
                    holder.ivFansTicket.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Caches the cell's child views, looked up by id once per inflated view.
     */
    static class ViewHolder {

        private LinearLayout itemLayout;

        private RelativeLayout JFLayout;
        private ImageView img;
        private TextView nameTxt;
        private TextView text;

        private LinearLayout moneyLayout;
        private TextView moneyTxt;
        private ImageView ivFansTicket;

        ViewHolder(View view) {
            itemLayout = view.findViewById(R.id.item_layout);
            JFLayout = view.findViewById(R.id.JF_layout);
            img = view.findViewById(R.id.img);
            nameTxt = view.findViewById(R.id.name_txt);
            text = view.findViewById(R.id.text);

            moneyLayout = view.findViewById(R.id.money_layout);
            moneyTxt = view.findViewById(R.id.money_txt);
            ivFansTicket = view.findViewById(R.id.iv_fans_ticket);
        }
    }
}
