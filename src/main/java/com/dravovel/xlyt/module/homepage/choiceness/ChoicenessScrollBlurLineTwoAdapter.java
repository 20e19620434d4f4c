/*
 * Feeds a RecyclerView with recommendation entries drawn as item_service_scroll_double_title
 * cards: a 269 by 109 cover rounded at the top, the name, the description, and the click count
 * followed by "人看过". Each holder is inflated in onCreateViewHolder and filled in onBindViewHolder
 * from albumList. Taps go through each holder's item-view listener to TypedOnItemClickListener,
 * built from the block list and block position last stored by setItemClickListener; these are null
 * and 0 if that setter has not been called.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.RoundCornerTransform;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.homepage.template.TypedOnItemClickListener;
import com.dravovel.xlyt.util.FormatUtil;

import java.util.List;

public class ChoicenessScrollBlurLineTwoAdapter extends RecyclerView.Adapter<ChoicenessScrollBlurLineTwoAdapter.ViewHolder> {

    private List<RecommendBean.ConBean.DetailListBean> albumList;
    private List<RecommendBean.ConBean> list;
    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Block position from setItemClickListener, not an item index; the position parameters of
     * getItemId and onBindViewHolder shadow it, and only the click listener reads this field.
     */
    private int position;
	
    public ChoicenessScrollBlurLineTwoAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> albumList) {
        layoutInflater = LayoutInflater.from(context);
        mContext = context;
        this.albumList = albumList;
    }

    /**
     * Replaces the reference only; no change notification is sent here.
     */
    public void setList(List<RecommendBean.ConBean.DetailListBean> albumList) {
		this.albumList = albumList;
	}

    public void setItemClickListener(List<RecommendBean.ConBean> list, int position) {
        this.list = list;
        this.position = position;
    }

    /**
     * Ids equal positions, so they are not tied to the entries.
     */
    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public ChoicenessScrollBlurLineTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_service_scroll_double_title, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ChoicenessScrollBlurLineTwoAdapter.ViewHolder holder, int position) {
        RecommendBean.ConBean.DetailListBean item = albumList.get(position);
        YPic.with(mContext).into(holder.imgCover)
                .cornerType(RoundCornerTransform.CornerType.TOP)
                .resize(269, 109)
                .placeHolder(R.drawable.default_play)
                .load(item.getLogo());
        holder.tvName.setText(item.getName());
        holder.tvDes.setText(item.getDescriptions());
        holder.tvNum.setText(FormatUtil.getTenThousandNum(item.getClickCount()) + "人看过");
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so onBindViewHolder is never asked for a position and
        // albumList is not read.
        if (albumList == null) {
            return 0;
        }
        return albumList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llRoot;
        private ImageView imgCover;
        private TextView tvTag;
        private TextView tvNum;
        private TextView tvName;
        private TextView tvDes;

        ViewHolder(View itemView) {
            super(itemView);

            llRoot = (LinearLayout) itemView.findViewById(R.id.ll_root);
            imgCover = (ImageView) itemView.findViewById(R.id.img_cover);
            tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
            tvNum = (TextView) itemView.findViewById(R.id.tvNum);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvDes = (TextView) itemView.findViewById(R.id.tv_des);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION occurs when the holder's item was removed or its position awaits
                    // a layout pass; such taps are dropped, and the others pass the current
                    // adapter position as the item index.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        new TypedOnItemClickListener(mContext, list, position).onRecyclerItemClick(getAdapterPosition());
                    }
                }
            });

        }
    }
}
