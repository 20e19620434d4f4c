/*
 * Binds each VirtualListBean row of item_virtual_details: a signed, coloured amount, the record
 * text and its creation time. Row views are reused through a ViewHolder kept in the view's tag.
 */
package com.dravovel.xlyt.module.wallet;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.wallet.CashRecordBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class VirtualCoinDetailsAdapter extends YAdapter<CashRecordBean.VirtualListBean> {

    public VirtualCoinDetailsAdapter(Context context, List<CashRecordBean.VirtualListBean> list) {
        super(context, list, R.layout.item_virtual_details,null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View convetview, ViewGroup parent, boolean isNewView) {
                // A new view gets its holder created and stored in the tag; a recycled view takes
                // the holder back from the tag instead of repeating the lookups.
                ViewHolder holder;
                if (isNewView) {
                    holder = new ViewHolder(convetview);
                    convetview.setTag(holder);
                } else {
                    holder = (ViewHolder) convetview.getTag();
                }

                CashRecordBean.VirtualListBean virtualListBean = getList().get(position);
                // "1" shows "+" in orange and "-1" shows "-" in dark black. Any other non-null
                // type shows the raw cash value in the layout's default colour.
                if (virtualListBean.getCashType() != null){
                    if (virtualListBean.getCashType().equals("1")){
                        holder.countTv.setText("+" + virtualListBean.getCash());
                        holder.countTv.setTextColor(context.getResources().getColor(R.color.orange_light));
                    } else if (virtualListBean.getCashType().equals("-1")){
                        holder.countTv.setText("-" + virtualListBean.getCash());
                        holder.countTv.setTextColor(context.getResources().getColor(R.color.dark_black));
                    } else {
                        holder.countTv.setText(virtualListBean.getCash());
                        // Resetting to the default matters on recycled rows, which would otherwise
                        // keep the orange or black colour set for an earlier record.
                        holder.countTv.setTextColor(holder.defaultCountColors);
                    }
                } else {
                    // A null cashType shows the raw cash value with no sign, in the layout's default colour.
                    holder.countTv.setText(virtualListBean.getCash());
                    holder.countTv.setTextColor(holder.defaultCountColors);
                }
                // Title and time are set on every bind, so a recycled row does not keep the
                // previous record's text.
                holder.titleTv.setText(virtualListBean.getCashInfo());
                holder.timeTv.setText(virtualListBean.getCreateTime());
            }
        });
    }
    static class ViewHolder {
        private TextView countTv;
        private TextView titleTv;
        private TextView timeTv;
        /**
         * Text colours of tv_count as inflated, kept so bindData can restore them for records
         * without a recognised sign.
         */
        private ColorStateList defaultCountColors;

        ViewHolder(View v) {
            countTv = v.findViewById(R.id.tv_count);
            // Captured straight after the lookup, before any bind has recoloured this view, so it
            // holds the layout's own colours.
            defaultCountColors = countTv.getTextColors();
            titleTv = v.findViewById(R.id.tv_title);
            timeTv = v.findViewById(R.id.tv_time);
        }
    }
}
