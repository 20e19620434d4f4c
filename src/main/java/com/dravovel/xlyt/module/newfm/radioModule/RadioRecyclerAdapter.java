/*
 * Binds a list of station beans into a RecyclerView where each item shows only a rounded station
 * logo. Clicks on the logo are forwarded by position to an optional listener. Each bind first
 * hands the item view, its position and the item count to a BannerAdapterHelper, then loads the
 * logo.
 */
package com.dravovel.xlyt.module.newfm.radioModule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.radio.FMStationBean;
import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;

public class RadioRecyclerAdapter extends RecyclerView.Adapter<RadioRecyclerAdapter.ViewHolder>  {

    /**
     * The constructor fills this with its own copy, so later changes to the caller's list don't
     * reach the adapter; setList swaps in the caller's list itself instead.
     */
    private List<FMStationBean.RadioDetailListBean> mList = new ArrayList<>();

    private BannerAdapterHelper mBannerAdapterHelper = new BannerAdapterHelper();
    private Context context;

    public RadioRecyclerAdapter(Context context, List<FMStationBean.RadioDetailListBean> list) {
        mList.addAll(list);
        this.context = context;
    }

    public List<FMStationBean.RadioDetailListBean> getList() {
        return mList;
    }

    /**
     * Replaces the backing list by reference without notifying the RecyclerView, so the caller
     * must call a notify method for the change to show.
     */
    public void setList(List<FMStationBean.RadioDetailListBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.radiomodel_viewpager_item, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        mBannerAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        final FMStationBean.RadioDetailListBean bean = mList.get(position);

        // Loads the logo into a 96 by 96 image with rounded corners of radius 4, showing the
        // default square placeholder until it arrives.
        YPic.with(context)
                .into(holder.radioCoverIv)
                .resize(96, 96)
                .shape(YPic.Shape.ROUND_CORNER)
                .setRadius(4)
                .placeHolder(R.drawable.default_play_square)
                .load(bean.getLogoUrl());

        holder.radioCoverIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Reports the position captured when this holder was bound, not a fresh
                    // adapter position; nothing happens if no listener is set.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView radioCoverIv;

        public ViewHolder(View itemView) {
            super(itemView);
            radioCoverIv = (ImageView) itemView.findViewById(R.id.radioCoverIv);
        }
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
