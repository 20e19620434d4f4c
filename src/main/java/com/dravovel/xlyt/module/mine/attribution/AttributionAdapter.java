/*
 * Renders each bound community as a row with a name and an unbind button, reading from a list
 * owned by the caller. The adapter never changes that list. Unbind taps are forwarded by position
 * to a CancelBindListener, and the owner is expected to reload the list and notify the adapter.
 * Only one row layout and holder type are used.
 */
package com.dravovel.xlyt.module.mine.attribution;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.init.CommunityBindBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class AttributionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Same instance the caller passed in, so changes the caller makes show up after it notifies
     * the adapter.
     */
    private List<CommunityBindBean.Con> bindList;

    static class AttributionViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvCancelBind;

        public AttributionViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvCancelBind = itemView.findViewById(R.id.tvCancelBind);
        }
    }

    /**
     * Optional; while null, taps on the unbind button do nothing.
     */
    private CancelBindListener listener;

    public void setListener(CancelBindListener listener) {
        this.listener = listener;
    }

    public interface CancelBindListener {
        void onCancelBind(int position);
    }

    public AttributionAdapter(Context context, List<CommunityBindBean.Con> bindList) {
        this.context = context;
        this.bindList = bindList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mine_attribution_item, parent, false);
        return new AttributionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AttributionViewHolder) {
            String name = "";
            CommunityBindBean.Con bean = bindList.get(position);
            // A bandType of "2" shows the village name. Any other value, including null (since
            // "2".equals(null) is false), shows the country name.
            if ("2".equals(bean.getBandType())) {
                name = bean.getVillageName();
            } else {
                name = bean.getCountryName();

            }
            AttributionViewHolder viewHolder = (AttributionViewHolder) holder;
            viewHolder.tvName.setText(name);
            viewHolder.tvCancelBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Passes the adapter position this row had when it was last bound; the
                        // listener looks the item up again in its own list.
                        listener.onCancelBind(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return bindList.size();
    }
}
