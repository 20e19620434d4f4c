/*
 * Shows service menu entries as rows with a name and a round 42 by 42 icon. A tap sends the menu
 * entry to ServiceItemClickHandler in the third argument, with null as the fourth, which is the
 * opposite slot from the recommendation adapters. getItemViewType returns ITEM_TYPE_GRID for every
 * position, so onCreateViewHolder always builds a ServiceViewHolder and the instanceof check in
 * onBindViewHolder always matches.
 */
package com.dravovel.xlyt.module.serviceMenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.serviceMenu.ServiceMenuBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class ServiceRecyclerAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference; the count, the bound text and the clicked entry are all read from this
     * list.
     */
    private List<ServiceMenuBean.ConBean> serviceList;

    /**
     * The only view type: getItemViewType returns it for every position, and onCreateViewHolder
     * builds a holder only for this value.
     */
    private static final int ITEM_TYPE_GRID = 1;

    /**
     * Created once from the constructor's context and reused for every row that is inflated.
     */
    private LayoutInflater inflater;


    public ServiceRecyclerAdapter(Context context, List<ServiceMenuBean.ConBean> serviceList) {
        this.context = context;
        this.serviceList = serviceList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
         if (viewType == ITEM_TYPE_GRID) {
            holder = new ServiceViewHolder(inflater.inflate(R.layout.service_recycler_item, parent, false));
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Guards the cast; with a single view type, every holder reaching here is a
        // ServiceViewHolder.
        if (holder instanceof ServiceViewHolder) {
            ServiceViewHolder vh= (ServiceViewHolder) holder;
            vh.titleTv.setText(serviceList.get(position).getServiceName());

            // Round crop at 42 by 42; unlike the other adapters, no placeholder drawable is set.
            YPic.with(context).resize(42, 42).into(vh.serviceIv).shape(YPic.Shape.CIRCLE)
                    .load(serviceList.get(position).getServiceIcon());

            // The entry is read from serviceList when the click happens, using the position this
            // row was bound with.
            vh.rootLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   ServiceItemClickHandler.handleClick(context, "", serviceList.get(position), null);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_GRID;
    }

    /**
     * Caches the title, icon and root views of one inflated row.
     */
    public static class ServiceViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv;
        ImageView serviceIv;
        LinearLayout rootLl;


        public ServiceViewHolder(View itemView) {
            super(itemView);
            titleTv=itemView.findViewById(R.id.tv_title);
            serviceIv=itemView.findViewById(R.id.iv_service);
            rootLl=itemView.findViewById(R.id.ll_root);
        }
    }

}
