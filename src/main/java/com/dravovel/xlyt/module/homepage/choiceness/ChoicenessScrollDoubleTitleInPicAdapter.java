/*
 * Binds recommendation entries to item_service_scroll cards with a title, a description and a 148
 * by 64 cover with radius 4. Each bind attaches a listener to llRoot that sends the bound entity
 * to ServiceItemClickHandler.handleClick, with an empty string and null as the other arguments.
 * The holder also listens on its whole item view and forwards the adapter position to
 * TypedOnItemClickListener. That call also carries the block list and position from
 * setItemClickListener, which are null and 0 until that setter is called.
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
import com.dravovel.xlyt.module.serviceMenu.ServiceItemClickHandler;

import java.util.List;

public class ChoicenessScrollDoubleTitleInPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RecommendBean.ConBean.DetailListBean> dataList;
    private List<RecommendBean.ConBean> list;
    private int position;
    private Context context;
    public ChoicenessScrollDoubleTitleInPicAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> dataList) {
        this.context = context;
        this.dataList = dataList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_service_scroll, parent, false);
        return new ScrollDoubleTittleViewHolder(view);

    }
    /**
     * Stores the values the item-view listener passes to TypedOnItemClickListener; they apply to
     * every card of this adapter.
     */
    public void setItemClickListener(List<RecommendBean.ConBean> list, int position) {
        this.list = list;
        this.position = position;
    }
    public void setList(List<RecommendBean.ConBean.DetailListBean> albumList) {
        this.dataList = albumList;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entity is final so the listener set below captures the item bound now; the listener
        // is replaced on every bind, so a recycled card reports its current entity.
        final RecommendBean.ConBean.DetailListBean  entity = dataList.get(position);
        // onCreateViewHolder only creates ScrollDoubleTittleViewHolder, so this check passes for
        // every holder this adapter binds.
        if (holder instanceof ScrollDoubleTittleViewHolder){
            ((ScrollDoubleTittleViewHolder) holder).tvTitle.setText(entity.getName());
            ((ScrollDoubleTittleViewHolder) holder).tvDescription.setText(entity.getDescriptions());
            YPic.with(context)
                    .setRadius(4)
                    .into(((ScrollDoubleTittleViewHolder) holder).ivCover)
                    .resize(148, 64)
                    .placeHolder(R.drawable.default_play)
                    .load(entity.getLogo());
            ((ScrollDoubleTittleViewHolder) holder).llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Because llRoot has its own click listener, Android delivers taps inside it
                    // here rather than to the item-view listener set in the holder.
                    ServiceItemClickHandler.handleClick(context, "", null, entity);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ScrollDoubleTittleViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout llRoot;
        private RelativeLayout rlRoot;
        private ImageView ivCover;
        private TextView tvTitle;
        private TextView tvDescription;

        public ScrollDoubleTittleViewHolder(View itemView) {
            super(itemView);
            llRoot = (RelativeLayout) itemView.findViewById(R.id.llroot);
            rlRoot = (RelativeLayout) itemView.findViewById(R.id.rlRoot);
            ivCover = (ImageView) itemView.findViewById(R.id.ivCover);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvDescription = (TextView) itemView.findViewById(R.id.tvDescription);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while the holder has no adapter position, for example after
                    // its item is removed.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        new TypedOnItemClickListener(context, list, position).onRecyclerItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
