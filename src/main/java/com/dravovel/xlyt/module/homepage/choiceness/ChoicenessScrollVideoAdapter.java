/*
 * Feeds a horizontally scrolling RecyclerView with video cards, each showing a cover and a title
 * from one DetailListBean. The bean's style picks the corner icon: style 20 shows ivLiveTag, style
 * 21 shows ivPause. Card taps build a TypedOnItemClickListener from the section list and section
 * index that setItemClickListener stored, together with the tapped row, so setItemClickListener
 * should run before the list is shown.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.homepage.template.TypedOnItemClickListener;

import java.util.List;

public class ChoicenessScrollVideoAdapter extends RecyclerView.Adapter<ChoicenessScrollVideoAdapter.ViewHolder> {
    /**
     * Cards bound by position; null is treated as an empty list.
     */
    private List<RecommendBean.ConBean.DetailListBean> albumList; //专辑列表
    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Section data read at click time; null and 0 until setItemClickListener supplies them.
     */
    private List<RecommendBean.ConBean> list;
    private int position;

    /**
     * Keeps whatever list reference is passed, including null.
     */
    public ChoicenessScrollVideoAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> albumList) {
        layoutInflater = LayoutInflater.from(context);
        mContext = context;
        this.albumList = albumList;
    }

    /**
     * Replaces the reference only; visible rows update once the owner refreshes the RecyclerView.
     */
    public void setList(List<RecommendBean.ConBean.DetailListBean> albumList) {
        this.albumList = albumList;
    }

    /**
     * 点击单个视图item监听
     */
    public void setItemClickListener(List<RecommendBean.ConBean> list, int position) {
        // Stored rather than applied, so every existing card picks up new values on its next tap.
        this.list = list;
        this.position = position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item layout as the horizontal grid video adapter, so the ids found in
        // ViewHolder must exist there.
        View view = LayoutInflater.from(mContext).inflate(R.layout.grid_two_single_title_video_hor_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Indexed by the position RecyclerView passes, which stays below the size reported by
        // getItemCount.
        RecommendBean.ConBean.DetailListBean bean = albumList.get(position);
        bean.getType();
        // Style alone decides the icon state below; the video type is not consulted here.
        int style = bean.getStyle();
        // Requests the logo at the fixed 158 by 88 size, showing default_play until it loads.
        YPic.with(mContext)
                .into(holder.ivCover)
                .resize(158, 88)
                .placeHolder(R.drawable.default_play)
                .load(bean.getLogo());
        holder.tvTitle.setText(bean.getName());

        // Style 20 shows the live tag and hides the pause icon.
        if (style == 20) {
            holder.ivLiveTag.setVisibility(View.VISIBLE);
            holder.ivPause.setVisibility(View.GONE);
        } else if (style == 21) {
            holder.ivLiveTag.setVisibility(View.GONE);
            holder.ivPause.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields 0, so RecyclerView requests no binds.
        return albumList == null ? 0 : albumList.size();
    }

    @Override
    public long getItemId(int position) {
        // Position is returned as the id, so ids are not tied to item content.
        return position;
    }

    /**
     * Finds the cover, the two icon views and the title once per holder and installs the tap
     * handler.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCover;
        private ImageView ivLiveTag;
        private ImageView ivPause;
        private TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            ivCover = (ImageView) view.findViewById(R.id.ivCover);
            ivLiveTag = (ImageView) view.findViewById(R.id.ivLiveTag);
            ivPause = (ImageView) view.findViewById(R.id.ivPause);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION, which occurs while the item is being removed, causes the tap to
                    // be ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // A fresh listener is built per tap from the current section list and
                        // index, so changes made through setItemClickListener apply right away.
                        TypedOnItemClickListener typedOnItemClickListener = new TypedOnItemClickListener(mContext, list, ChoicenessScrollVideoAdapter.this.position);
                        typedOnItemClickListener.onRecyclerItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
