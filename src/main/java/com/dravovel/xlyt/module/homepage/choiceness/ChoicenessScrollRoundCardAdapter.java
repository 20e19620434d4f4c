/*
 * Binds recommendation entries to choiceness_scroll_round_card_item cards showing a circular 69 by
 * 69 logo with a round head placeholder, the name and the description. onCreateViewHolder inflates
 * each card and caches its views, and onBindViewHolder fills them from albumList by position. Item
 * taps go to TypedOnItemClickListener with the block list and position that setItemClickListener
 * stored, which are null and 0 if it was never called.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.homepage.template.TypedOnItemClickListener;

import java.util.List;

public class ChoicenessScrollRoundCardAdapter extends RecyclerView.Adapter<ChoicenessScrollRoundCardAdapter.ViewHolder> {

    private List<RecommendBean.ConBean.DetailListBean> albumList;
    private List<RecommendBean.ConBean> list;
    private LayoutInflater layoutInflater;
    private Context mContext;

    /**
     * Block position from setItemClickListener, not an item index; the position parameters in
     * getItemId and onBindViewHolder shadow it.
     */
    private int position;

    public ChoicenessScrollRoundCardAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> albumList) {
        layoutInflater = LayoutInflater.from(context);
        mContext = context;
        this.albumList = albumList;
    }

    /**
     * Swaps the list reference without notifying the RecyclerView.
     */
    public void setList(List<RecommendBean.ConBean.DetailListBean> albumList) {
        this.albumList = albumList;
    }

    public void setItemClickListener(List<RecommendBean.ConBean> list, int position) {
        this.list = list;
        this.position = position;
    }

    /**
     * Ids are just positions, so they follow the slot rather than the entry.
     */
    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public ChoicenessScrollRoundCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.choiceness_scroll_round_card_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ChoicenessScrollRoundCardAdapter.ViewHolder holder, int position) {
        RecommendBean.ConBean.DetailListBean item = albumList.get(position);
        YPic.with(mContext).into(holder.img)
                .resize(69, 69)
                .shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.icon_default_head_circle)
                .load(item.getLogo());
        holder.tvName.setText(item.getName());
        holder.tvDes.setText(item.getDescriptions());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind reads it.
        if (albumList == null) {
            return 0;
        }
        return albumList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout picLayout;
        private ImageView img;
        private TextView tvName;
        private TextView tvDes;

        ViewHolder(View itemView) {
            super(itemView);

            picLayout = (RelativeLayout) itemView.findViewById(R.id.pic_layout);
            img = (ImageView) itemView.findViewById(R.id.img);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvDes = (TextView) itemView.findViewById(R.id.tv_des);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Holders with NO_POSITION, such as one whose item was removed or is awaiting
                    // layout, ignore taps; the others pass their current adapter position.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        new TypedOnItemClickListener(mContext, list, position).onRecyclerItemClick(getAdapterPosition());
                    }
                }
            });

        }
    }
}
