/*
 * Renders each VIP plan as a selectable card showing its title, description and price, and
 * forwards card taps to a listener by position. A plan flagged first-purchase (isFirst == 1) shows
 * the tag and its first-time amount, with the regular amount struck through; otherwise only the
 * regular amount appears. Selection lives in each bean's check flag and only changes the card
 * background; the owning activity sets the flags and calls notifyDataSetChanged.
 */
package com.dravovel.xlyt.module.mine.vip;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.vip.VipListBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class VIPCardAdapter extends RecyclerView.Adapter<VIPCardAdapter.ViewHolder> {
    private Context mContext;
    private List<VipListBean.VipBean> list;
    private OnItemCardClickListener onItemCardClickListener;

    VIPCardAdapter(Context context, List<VipListBean.VipBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vip_card_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        VipListBean.VipBean bean = list.get(i);

        viewHolder.tvName.setText(bean.getTitle());
        viewHolder.tvDes.setText(bean.getDescribe());
        // Example: isFirst 1, firstAmount 9 and amount 30 show a price of 9 next to a
        // struck-through ¥30.
        if (bean.getIsFirst() == 1) {
            viewHolder.tvTag.setVisibility(View.VISIBLE);
            viewHolder.tvOldPrice.setVisibility(View.VISIBLE);
            viewHolder.tvPrice.setText(String.valueOf(bean.getFirstAmount()));
            viewHolder.tvOldPrice.setText("¥" + bean.getAmount());
            // setFlags replaces every paint flag, so anti-aliasing is set again together with
            // strike-through.
            viewHolder.tvOldPrice.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            viewHolder.tvTag.setVisibility(View.GONE);
            // INVISIBLE keeps the old-price slot's space in the layout, while GONE removes the tag
            // entirely.
            viewHolder.tvOldPrice.setVisibility(View.INVISIBLE);
            viewHolder.tvPrice.setText(String.valueOf(bean.getAmount()));
            // Cards are recycled, so the strike-through must be cleared here or a reused card
            // would keep it.
            viewHolder.tvOldPrice.getPaint().setFlags(0);
        }
        if (bean.isCheck()) {
            viewHolder.llCard.setBackgroundResource(R.drawable.shape_corner8_vip_selected);
        } else {
            viewHolder.llCard.setBackgroundResource(R.drawable.shape_corner8_gray_empty);
        }
        // The lambda captures the bind position i; the selection logic itself lives in the
        // listener.
        viewHolder.llCard.setOnClickListener(v -> {
            if (onItemCardClickListener != null) {
                onItemCardClickListener.onItemClick(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvDes;
        TextView tvPrice;
        TextView tvOldPrice;
        TextView tvTag;
        LinearLayout llCard;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvDes = itemView.findViewById(R.id.tvDes);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvOldPrice = itemView.findViewById(R.id.tvOldPrice);
            tvTag = itemView.findViewById(R.id.tvTag);
            llCard = itemView.findViewById(R.id.llCard);
        }
    }

    void setOnItemCardClickListener(OnItemCardClickListener onItemCardClickListener) {
        this.onItemCardClickListener = onItemCardClickListener;
    }

    interface OnItemCardClickListener {
        void onItemClick(int pos);
    }
}
