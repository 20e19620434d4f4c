/*
 * Binds a list of village entries to a RecyclerView, one name row per entry, and passes taps to an
 * optional listener. Each row shows the village name when the entry's band type is 2 and the
 * country name otherwise, the same rule the selection screen uses. The list is kept by reference,
 * so a caller that changes it must also notify the adapter.
 */
package com.dravovel.xlyt.module.village;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.community.VillageBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class VillageSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VillageBean.ConBean> villageList;
    private OnItemClickListener listener;
    private Context context;

    /**
     * Receives the adapter position of the tapped row; the listener is read at tap time, so it may
     * be set after rows are bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public VillageSearchAdapter(Context context, List<VillageBean.ConBean> villageList) {
        this.context = context;
        this.villageList = villageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.village_search_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder as a SearchViewHolder, so this check passes
        // for all of them.
        if (holder instanceof SearchViewHolder) {
            VillageBean.ConBean conBean =  villageList.get(position);
            String name;
            if (conBean.getBandType() == 2) {
                name = conBean.getVillageName() ;
            } else {
                name = conBean.getCountryName();
            }
            ((SearchViewHolder) holder).tvName.setText(name);
            ((SearchViewHolder) holder).tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reports the position captured when this row was bound.
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return villageList.size();
    }

    static class SearchViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;

        public SearchViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
        }
    }
}
