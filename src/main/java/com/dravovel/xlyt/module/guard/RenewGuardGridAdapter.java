/*
 * Shows renewal packages as a grid, one cell per GuardPackageBean.ConBean, with at most one cell
 * highlighted as the chosen package. The binder fills each cell's day count, unit label and price.
 * It paints the cell red or gray by comparing the cell's position with currentCheckedItemPosition.
 * Clicks are only passed to OnItemClickListener; the highlight moves only when the caller calls
 * check.
 */
package com.dravovel.xlyt.module.guard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.guard.GuardPackageBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RenewGuardGridAdapter extends YAdapter<GuardPackageBean.ConBean> {
    private OnItemClickListener itemClickListener;
    /**
     * Defaults to 0, so the first package is highlighted until another position is set. A position
     * outside the list highlights no cell.
     */
    private int currentCheckedItemPosition;
    /**
     * Filled with false for every index. bindData writes the entry for a position right before
     * reading it, so the lookup never returns null for a bound position.
     */
    private Map<Integer, Boolean> isSelected = new HashMap<>();

    public RenewGuardGridAdapter(Context context, final List<GuardPackageBean.ConBean> dataList) {
        super(context, dataList, R.layout.gridview_renew_guard_item, null);

        for (int i = 0; i < dataList.size(); i++) {
            isSelected.put(i, false);
        }

        setBinder(new ViewBind() {

            // A new view gets a holder stored in its tag, and a recycled view reuses that holder.
            // Every visual property is therefore set on each bind, or a recycled cell would keep
            // its old look.
            public void bindData(final int position, View view, ViewGroup data, boolean isNewView) {
                RenewViewHolder holder;
                if (isNewView) {
                    holder = new RenewViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (RenewViewHolder) view.getTag();
                }

                GuardPackageBean.ConBean bean = dataList.get(position);
                holder.tvRenewDayNum.setText(bean.getExpireTime());
                holder.tvRenewDay.setText("天");
                // Price and currency name are joined as text; for example, a price of 100 gives
                // "100" followed by Constants.xnbName.
                holder.tvRenewSpend.setText(bean.getPrice() + Constants.xnbName);

                // The click handler is attached only if a listener is registered when the cell
                // binds. Cells bound before setOnItemClickListener stay without one until they
                // rebind. The callback does not change the highlight itself.
                if (itemClickListener != null) {
                    holder.llRenewRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onItemClick(v, position);
                        }
                    });
                }

                if (currentCheckedItemPosition == position) {
                    isSelected.put(position, true);
                } else {
                    isSelected.put(position, false);
                }

                // Both branches set the background and all three text colors, so a recycled cell
                // drops the previous highlight.
                if (isSelected.get(position)) {
                    holder.llRenewRoot.setBackground(context.getResources().getDrawable(R.drawable.shape_round_red_bg));
                    holder.tvRenewDayNum.setTextColor(context.getResources().getColor(R.color.white));
                    holder.tvRenewDay.setTextColor(context.getResources().getColor(R.color.white));
                    holder.tvRenewSpend.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    holder.llRenewRoot.setBackground(context.getResources().getDrawable(R.drawable.shape_round_gray_bg));
                    holder.tvRenewDayNum.setTextColor(context.getResources().getColor(R.color.dark_black));
                    holder.tvRenewDay.setTextColor(context.getResources().getColor(R.color.light_gray));
                    holder.tvRenewSpend.setTextColor(context.getResources().getColor(R.color.light_gray));

                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Stores the position without any refresh, so it only takes effect on the next bind. For
     * example, 2 makes the third package start highlighted.
     */
    public void setDefaultCheckedItemPosition(int position) {
        currentCheckedItemPosition = position;
    }

    /**
     * Moves the highlight after the grid is shown by storing the position and requesting a refresh
     * through notifyDataSetChanged, so cells rebind with the new colors.
     */
    public void check(int position) {
        setDefaultCheckedItemPosition(position);
        notifyDataSetChanged();
    }

    static class RenewViewHolder {
        private LinearLayout llRenewRoot;
        private TextView tvRenewDayNum;
        private TextView tvRenewDay;
        private TextView tvRenewSpend;

        public RenewViewHolder(View view) {
            llRenewRoot = (LinearLayout) view.findViewById(R.id.ll_renew_root);
            tvRenewDayNum = (TextView) view.findViewById(R.id.tv_renew_day_num);
            tvRenewDay = (TextView) view.findViewById(R.id.tv_renew_day);
            tvRenewSpend = (TextView) view.findViewById(R.id.tv_renew_spend);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
