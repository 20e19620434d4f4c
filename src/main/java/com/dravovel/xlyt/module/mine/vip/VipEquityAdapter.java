/*
 * Renders each benefit entry as an icon with a caption, taking the drawable id and the text
 * straight from the bean, with no click handling. The list is kept by reference, so the owner must
 * notify the adapter after changing it.
 */
package com.dravovel.xlyt.module.mine.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.vip.VipEquityBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class VipEquityAdapter extends RecyclerView.Adapter<VipEquityAdapter.ViewHolder> {
    private Context mContext;
    private List<VipEquityBean> list;

    VipEquityAdapter(Context mContext, List<VipEquityBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vip_equity_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        VipEquityBean bean = list.get(i);
        viewHolder.tvDes.setText(bean.getDes());
        // The bean carries a resource id, so the icon is loaded from app resources rather than
        // from the network.
        viewHolder.ivCover.setImageResource(bean.getResId());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvDes;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvDes = itemView.findViewById(R.id.tvDes);

        }
    }
}
