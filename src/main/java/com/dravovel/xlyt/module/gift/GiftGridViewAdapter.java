/*
 * Grid adapter for one page of gifts, built by GiftPagerAdapter with that page's slice and page
 * number. It fills each cell from a GiftBean, showing either the money price or the JF name, price
 * and icon, and highlights the cell whose page and slot match the static GiftConstant.point.
 */
package com.dravovel.xlyt.module.gift;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.gift.GiftBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class GiftGridViewAdapter extends YAdapter<GiftBean> {


    /**
     * index is the page number, compared with point.x to find the highlighted cell; positions are
     * local to the page, 0 to 7.
     */
    public GiftGridViewAdapter(Context context, List<GiftBean> dataList, final int index) {
        super(context, dataList, R.layout.item_gift_grid, null);
        YAdapter.ViewBind binder = new YAdapter.ViewBind() {
            @Override
            public void bindData(final int position, View view, ViewGroup parent,
                                    boolean viewIsNull) {
                ViewHolder holder;
                // When viewIsNull is true, a new holder is created and stored as the view's tag;
                // otherwise the holder stored earlier is read back.
                if (viewIsNull) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                GiftBean bean = getList().get(position);
                // Reset to the plain colour first, since a reused view may still carry the
                // highlight.
                holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.bg_lightwhite));
                if (GiftConstant.point.x == index && GiftConstant.point.y == position)
                    holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.bg_lightyellow));
                // Types other than RMB and JF change neither layout's visibility.
                if ("RMB".equals(bean.getPresentType())) {
                    holder.JFLayout.setVisibility(View.GONE);
                    holder.moneyLayout.setVisibility(View.VISIBLE);
                    holder.moneyTxt.setText(bean.getPresentCost());
                } else if ("JF".equals(bean.getPresentType())) {
                    holder.JFLayout.setVisibility(View.VISIBLE);
                    holder.moneyLayout.setVisibility(View.GONE);

                    holder.nameTxt.setText(bean.getPresentName());
                    holder.text.setText(bean.getPresentCost() + bean.getMoneyName());


                    YPic.with(context)
                            .into(holder.img)
                            .shape(YPic.Shape.SQUARE)
                            .load(bean.getPresentIcon());
                }
            }
        };
        setBinder(binder);
    }

    /**
     * Holds one item's views; its constructor binds them by ID.
     */
    static class ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.name_txt)
        TextView nameTxt;
        @Bind(R.id.text)
        TextView text;
        @Bind(R.id.JF_layout)
        RelativeLayout JFLayout;
        @Bind(R.id.money_txt)
        TextView moneyTxt;
        @Bind(R.id.money_layout)
        LinearLayout moneyLayout;
        @Bind(R.id.item_layout)
        LinearLayout itemLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
