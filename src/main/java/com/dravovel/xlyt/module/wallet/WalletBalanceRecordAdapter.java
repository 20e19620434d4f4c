/*
 * Binds each cash record to a row, reusing a ViewHolder stored in the row's tag. The label falls
 * back to a fixed cash-withdrawal text when objectName is empty. cashType picks the sign and
 * colour of the amount, and createTime is shown as given.
 */
package com.dravovel.xlyt.module.wallet;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.wallet.CashRecordBean;
import com.dravovel.xlyt.R;

import java.util.List;

/**
 * One row per cash record: what it was for (objectName, or a cash withdrawal when there is none),
 * the amount signed and coloured by cashType, and the time.
 */
public class WalletBalanceRecordAdapter extends YAdapter<CashRecordBean.CashListBean> {

    public WalletBalanceRecordAdapter(Context context, List<CashRecordBean.CashListBean> list) {
        super(context, list, R.layout.wallet_item_balance_record, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View convetview, ViewGroup parent, boolean isNewView) {
                ViewHolder holder;
                // A new row view gets a holder stored as its tag, and a recycled one reads it
                // back, so findViewById runs once per row view.
                if (isNewView) {
                    holder = new ViewHolder(convetview);
                    convetview.setTag(holder);
                } else {
                    holder = (ViewHolder) convetview.getTag();
                }
                CashRecordBean.CashListBean bean = getList().get(position);
                holder.contentTv.setText(TextUtils.isEmpty(bean.getObjectName()) ? "现金提现" : bean.getObjectName());
                // cashType is compared as text, so null or unknown values fall to the last branch.
                // For example, cash "12.50" with type "-1" shows "-12.50" in dark black.
                if ("1".equals(bean.getCashType())) {
                    holder.countTv.setText("+" + bean.getCash());
                    holder.countTv.setTextColor(context.getResources().getColor(R.color.orange_light));
                } else if ("-1".equals(bean.getCashType())) {
                    holder.countTv.setText("-" + bean.getCash());
                    holder.countTv.setTextColor(context.getResources().getColor(R.color.dark_black));
                } else {
                    holder.countTv.setText(bean.getCash());
                    // A recycled row may still carry orange or black from an earlier record, so
                    // the layout's own colours are put back.
                    holder.countTv.setTextColor(holder.countDefaultColors);
                }
                holder.timeTv.setText(bean.getCreateTime());
            }
        });
    }

    static class ViewHolder {
        private final TextView contentTv;
        private final TextView countTv;
        private final TextView timeTv;
        private final ColorStateList countDefaultColors;

        ViewHolder(View v) {
            contentTv = v.findViewById(R.id.content_txt);
            countTv = v.findViewById(R.id.count_txt);
            timeTv = v.findViewById(R.id.time_txt);
            // Captured before any binding changes the colour, this keeps the layout's original
            // text colours for the unsigned case.
            countDefaultColors = countTv.getTextColors();
        }
    }
}
