/*
 * RecyclerView adapter that shows entries from a caller-supplied list, each with a name and a
 * rounded cover, and the caller can swap the list through setList. Clicks are handled at two
 * levels. The whole item view builds a TypedOnItemClickListener from the section list and index
 * stored by setItemClickListener, while the rlRoot child opens the album directly through
 * JumpUtil. setList only replaces the reference, so the rows change only after the caller notifies
 * the adapter.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.homepage.template.TypedOnItemClickListener;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

public class SongScrollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both are set by setItemClickListener and read only by the item view's click handler; until
     * then they are null and 0.
     */
    private List<RecommendBean.ConBean> list;
    private int position;

    /**
     * Declared as an inner class so its click handler can read the adapter's context, list and
     * position fields.
     */
    class ScrollDoubleTittleViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlRoot;
        private ImageView ivCover;
        private TextView tvTitle;

        public ScrollDoubleTittleViewHolder(View itemView) {
            super(itemView);
            rlRoot = itemView.findViewById(R.id.rlRoot);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips clicks that arrive while the holder has no adapter position, for
                    // example during removal or before layout.
                    if(getAdapterPosition() != RecyclerView.NO_POSITION){
                        // position here is the adapter's stored section index, while
                        // getAdapterPosition gives the index of the tapped item.
                        new TypedOnItemClickListener(context, list, position).onRecyclerItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    private Context context;
    /**
     * Must be non-null, since binding and getItemCount read it without a check.
     */
    private List<RecommendBean.ConBean.DetailListBean> dataList;

    public SongScrollAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.song_item_album_reco, parent, false);
        return new ScrollDoubleTittleViewHolder(view);
    }

    public void setItemClickListener(List<RecommendBean.ConBean> list, int position) {
        this.list = list;
        this.position = position;
    }

    /**
     * Only the reference changes; the caller has to notify the adapter for the rows to update.
     */
    public void setList(List<RecommendBean.ConBean.DetailListBean> dataList){
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This position parameter hides the adapter's position field, so inside this method it is
        // the row index.
        final RecommendBean.ConBean.DetailListBean detailListBean = dataList.get(position);
        if (holder instanceof ScrollDoubleTittleViewHolder){
            ScrollDoubleTittleViewHolder viewHolder = (ScrollDoubleTittleViewHolder) holder;
            viewHolder.tvTitle.setText(detailListBean.getName());

            // Loads the logo with corner radius 4 at 77 by 77, showing default_play as the
            // placeholder.
            YPic
                    .with(context)
                    .setRadius(4)
                    .into(viewHolder.ivCover)
                    .resize(77, 77)
                    .placeHolder(R.drawable.default_play)
                    .load(detailListBean.getLogo());

            // Set on each bind and captures this row's bean; it passes the fixed string "3010" as
            // the provider code instead of a value from the item.
            viewHolder.rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtil.jumpAlbum(context, detailListBean.getAlbumId(), "3010", false);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows, because this adapter has no header.
        return dataList.size();
    }
}
