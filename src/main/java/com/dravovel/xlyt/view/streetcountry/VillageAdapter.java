/*
 * Lists the villages of one country, using the item layout shared with the street and country
 * lists. A bean's checked flag decides whether its row shows the check icon and the primary color
 * or hides the icon and uses dark black. The flags are set by the selecting view, which then calls
 * notifyDataSetChanged. A row click reports the adapter position to an optional listener; nothing
 * happens when none is set.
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

public class VillageAdapter extends RecyclerView.Adapter<VillageAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list is kept by reference, not copied, so checked flags changed by the selecting view
     * appear on the next bind.
     */
    private List<StreetBean.CountryInfoBean.VillageInfoBean> list;
    private OnItemClickListener onItemClickListener;

    interface OnItemClickListener {
        void onItemClick(int position);
    }

    VillageAdapter(Context context, List<StreetBean.CountryInfoBean.VillageInfoBean> villageInfoBeans) {
        this.mContext = context;
        this.list = villageInfoBeans;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.street_country_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final StreetBean.CountryInfoBean.VillageInfoBean bean = list.get(position);
        holder.tvName.setText(bean.getVillageName());
        // Setting both visibility and color in each branch stops a recycled row from carrying over
        // another village's highlight.
        if (bean.isChecked()) {
            holder.ivCheck.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            holder.ivCheck.setVisibility(View.GONE);
            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.dark_black));
        }
        // The click listener is replaced on every bind, so a reused row reports the position it
        // was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position indexes the same list passed to the constructor, which the
                    // receiver uses to find the village.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list on screen instead of an exception.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Caches the name text and check icon views, looked up once per holder.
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
