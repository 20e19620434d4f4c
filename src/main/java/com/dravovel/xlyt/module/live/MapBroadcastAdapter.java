/*
 * Shows a list of broadcasts as item views, each with a name and a rounded logo, and opens the
 * tapped broadcast through JumpUtil. The adapter keeps the caller's list object rather than a
 * copy, so the owner can refill that list and call notifyDataSetChanged.
 */
package com.dravovel.xlyt.module.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.live.mode.MapBroadcastBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

public class MapBroadcastAdapter extends RecyclerView.Adapter<MapBroadcastAdapter.ViewHolder> {

    /**
     * Same list instance the owner mutates; size and contents are read live on every bind.
     */
    private List<MapBroadcastBean> broadcastList;
    private Context context;

    public MapBroadcastAdapter(Context context, List<MapBroadcastBean> broadcastList) {
        this.context = context;
        this.broadcastList = broadcastList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.radio_list_map_xl_item_broadcast, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        MapBroadcastBean bean = broadcastList.get(i);
        holder.tv.setText(bean.getBroadCastName());
        // The logo is resized to 69 by 69 with corner radius 8, and the placeholder shows until
        // the URL loads or if it fails.
        YPic.with(context).into(holder.iv).resize(69, 69).shape(YPic.Shape.ROUND_CORNER).setRadius(8).placeHolder(R.drawable.default_play_square).load(bean.getLogoUrl());
        // A new listener is set on each bind, so a recycled holder always opens the bean of its
        // current position.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.jumpBroadcast(context, bean.getModelType(), "2", bean.getBroadCastId(), bean.getBroadCastName(), bean.getPlayUrl(), bean.getRadioId(), bean.getLogoUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return broadcastList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rootView;
        private ImageView iv;
        private TextView tv;

        public ViewHolder(View view) {
            super(view);
            this.rootView = view.findViewById(R.id.rootView);
            this.iv = view.findViewById(R.id.iv);
            this.tv = view.findViewById(R.id.tv);
        }
    }
}
