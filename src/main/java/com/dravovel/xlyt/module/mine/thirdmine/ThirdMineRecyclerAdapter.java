/*
 * Binds a list of recommendation detail items to grid cells and reports taps back by position
 * through an optional listener. Each cell shows a name and a 35x35 square logo. The constructor's
 * type picks the item layout for every cell: 3 selects the third-grid layout and any other value
 * selects the fourth. The list is held by reference, so the caller must call the adapter's notify
 * methods after changing it.
 */
package com.dravovel.xlyt.module.mine.thirdmine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class ThirdMineRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Optional; while it is null, taps on a cell do nothing.
     */
    private ThirdMineItemListener listener;

    public void setListener(ThirdMineItemListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the five views once per inflated cell; tvNum and tvNew are found but this adapter
     * never writes to them.
     */
    static class ThirdViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextView tvName;
        TextView tvNum;
        TextView tvNew;
        LinearLayout root;

        public ThirdViewHolder(View view) {
            super(view);
            ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvNum = (TextView) view.findViewById(R.id.tvNum);
            tvNew = (TextView) view.findViewById(R.id.tvNew);
            root = (LinearLayout) view.findViewById(R.id.root);
        }
    }

    private Context context;
    private List<RecommendBean.ConBean.DetailListBean> dataList;
    /**
     * Layout selector fixed at construction and compared only against 3 in onCreateViewHolder.
     */
    private int type;

    public ThirdMineRecyclerAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> dataList, int type) {
        this.context = context;
        this.dataList = dataList;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (type == 3) {
            view = LayoutInflater.from(context).inflate(R.layout.item_third_mine_grid, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_fourth_mine_grid, parent, false);
        }
        return new ThirdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The item is read before the type check; every holder this adapter creates is a
        // ThirdViewHolder, so the check passes for all of them.
        RecommendBean.ConBean.DetailListBean demoBean = dataList.get(position);
        if (holder instanceof ThirdViewHolder) {
            demoBean.getLinkType();
            ThirdViewHolder viewHolder = (ThirdViewHolder) holder;
            viewHolder.tvName.setText(demoBean.getName());
            // Loads the logo at 35x35 with square shape, showing default_play_square until the
            // image arrives.
            YPic.with(context).resize(35, 35).into(viewHolder.ivIcon)
                    .shape(YPic.Shape.SQUARE).placeHolder(R.drawable.default_play_square).load(demoBean.getLogo());
            viewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        // Reports the position captured when this holder was last bound.
                        listener.onItemClick(position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list is not accepted here, because size() is called on it directly.
        return dataList.size();
    }

    public interface ThirdMineItemListener {
        void onItemClick(int pos);
    }

}
