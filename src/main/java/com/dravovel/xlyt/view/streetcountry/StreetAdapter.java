/*
 * Lists streets as rows that share the same item layout as the country and village lists. Each row
 * shows the street name, and the bean's checked flag decides the check icon and text color. The
 * selecting view sets those flags and calls notifyDataSetChanged; this adapter never changes them.
 * Row clicks go to an optional listener as the adapter position, and that listener drives the
 * switch to the country level.
 */
package com.dravovel.xlyt.view.streetcountry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.community.StreetBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class StreetAdapter extends RecyclerView.Adapter<StreetAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list is held by reference, so flags the selecting view changes on these beans show up
     * when rows are rebound.
     */
    private List<StreetBean> list;
    private OnItemClickListener onItemClickListener;

    interface OnItemClickListener {
        void onItemClick(int position);
    }

    StreetAdapter(Context context, List<StreetBean> streetList) {
        this.mContext = context;
        this.list = streetList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.street_country_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final StreetBean bean = list.get(position);
        holder.tvName.setText(bean.getStreetName());
        // Both branches set visibility and color, so a recycled row never keeps the highlight of a
        // street it showed before.
        if (bean.isChecked()) {
            holder.ivCheck.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            holder.ivCheck.setVisibility(View.GONE);
            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.dark_black));
        }
        // The listener is reattached on each bind, so a reused row reports the position it was
        // last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The index refers to the same list the adapter was built with, which the
                    // receiver reads again.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list, the adapter reports zero rows rather than failing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds the name and check views, found once when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView ivCheck;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            ivCheck = (ImageView) itemView.findViewById(R.id.ivCheck);
        }
    }
}
