/*
 * Binds recommendation entries to choiceness_scroll_square_card_item cards: a square cover rounded
 * at the top, the name and a VIP label. The cover's edge comes from the
 * template_three_square_size_large dimension, read in pixels on each bind, and is passed as both
 * width and height. Taps on a card go to TypedOnItemClickListener with the block list and position
 * stored by setItemClickListener, null and 0 before that call, plus the card's current adapter
 * position.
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

import com.solvitor.sdk.pic.RoundCornerTransform;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.homepage.template.TypedOnItemClickListener;
import com.dravovel.xlyt.module.play.PlayerUtil;

import java.util.List;

public class ChoicenessScrollSquareCardAdapter extends RecyclerView.Adapter<ChoicenessScrollSquareCardAdapter.ViewHolder> {

    private List<RecommendBean.ConBean.DetailListBean> albumList;
    private List<RecommendBean.ConBean> list;
    private LayoutInflater layoutInflater;
    private Context mContext;

    private int position;

    public ChoicenessScrollSquareCardAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> albumList) {
        layoutInflater = LayoutInflater.from(context);
        mContext = context;
        this.albumList = albumList;
    }

    /**
     * Replaces the reference only; the RecyclerView is not notified here.
     */
    public void setList(List<RecommendBean.ConBean.DetailListBean> albumList) {
        this.albumList = albumList;
    }

    public void setItemClickListener(List<RecommendBean.ConBean> list, int position) {
        this.list = list;
        this.position = position;
    }

    /**
     * Ids equal positions, so they do not identify entries across list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public ChoicenessScrollSquareCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.choiceness_scroll_square_card_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ChoicenessScrollSquareCardAdapter.ViewHolder holder, int position) {
        // getDimension returns the size in pixels as a float for the current screen density; the
        // int cast truncates it, so for example 100.5 px becomes 100.
        int width = (int) mContext.getResources().getDimension(R.dimen.template_three_square_size_large);
        RecommendBean.ConBean.DetailListBean item = albumList.get(position);
        String itemType = item.getType();
        int style = item.getStyle();
        YPic.with(mContext).into(holder.img)
                .resize(width, width, false)
                .cornerType(RoundCornerTransform.CornerType.TOP)
                .placeHolder(R.drawable.default_play)
                .load(item.getLogo());
        // After the name, the label view and the entry's VIP status go to PlayerUtil.showVIP; this
        // adapter sets nothing else on the label.
        holder.tvName.setText(item.getName());
        //  显示VIP标识
        PlayerUtil.showVIP(holder.tvVipStatus,item.getVipStatus());

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so binding never reads it.
        if (albumList == null) {
            return 0;
        }
        return albumList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout picLayout;
        private ImageView img;
        private TextView tvVipStatus;
        private TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);

            picLayout = (RelativeLayout) itemView.findViewById(R.id.pic_layout);
            img = (ImageView) itemView.findViewById(R.id.img);
            tvVipStatus = (TextView) itemView.findViewById(R.id.tvVipStatus);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are dropped while the holder has NO_POSITION, which happens after its
                    // item is removed or before a pending layout completes.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        new TypedOnItemClickListener(mContext, list, position).onRecyclerItemClick(getAdapterPosition());
                    }
                }
            });

        }
    }
}
