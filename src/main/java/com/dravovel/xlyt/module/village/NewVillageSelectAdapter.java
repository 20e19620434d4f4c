/*
 * Shows a list of BlockBean.ConBean entries in a RecyclerView with two row layouts.
 * getItemViewType picks the company layout when an entry's band type equals BandType.company and
 * the village layout for every other entry. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills in the name and wires the click. Clicks on either kind of row go to the
 * optional ClickListener as the bound position. Only village rows show a selected state, which is
 * read from each entry's isChecked flag.
 */
package com.dravovel.xlyt.module.village;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.community.BlockBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class NewVillageSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept by reference, so changes the caller makes to it show up once the
     * caller notifies the adapter.
     */
    private List<BlockBean.ConBean> list;
    private Context context;
    private ClickListener clickListener;
    private static int ITEM_VILLAGE = 1;
    private static int ITEM_COMPANY = 2;

    public NewVillageSelectAdapter(Context context, List<BlockBean.ConBean> list) {
        this.list = list;
        this.context = context;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the constant means a null band type falls through to the village
        // layout, since equals(null) returns false.
        if (BandType.company.equals(list.get(position).getBandType())) {
            return ITEM_COMPANY;
        } else {
            return ITEM_VILLAGE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_COMPANY) {
            View v = LayoutInflater.from(context).inflate(R.layout.village_new_select_item_company, parent, false);
            return new CompanyViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.village_new_select_item, parent, false);
            return new VillageViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CompanyViewHolder) {
            CompanyViewHolder h = (CompanyViewHolder) holder;
            // Company rows have no selected state and only show the name.
            h.tvName.setText(list.get(position).getCountryName());
            h.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // The position is the one captured at bind time. The listener field is
                        // read at click time, so a listener set after binding still receives
                        // clicks.
                        clickListener.onClick(position);
                    }
                }
            });
        } else if (holder instanceof VillageViewHolder) {
            VillageViewHolder h = (VillageViewHolder) holder;
            h.tvName.setText(list.get(position).getCountryName());
            // An isChecked of 1 marks the selected village with the primary text colour and a
            // tinted background. Any other value, including 0, gets dark text on grey.
            if (list.get(position).getIsChecked() == 1) {
                h.tvName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                h.tvName.setBackgroundResource(R.drawable.shape_corner_primary_trans30);
            } else {
                h.tvName.setTextColor(ContextCompat.getColor(context, R.color.dark_black));
                h.tvName.setBackgroundResource(R.drawable.shape_corner_gray4_f4);
            }
            h.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the adapter position of the tapped name, for either kind of row.
     */
    public interface ClickListener {
        void onClick(int position);
    }

    static class CompanyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public CompanyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }

    static class VillageViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public VillageViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }

}
