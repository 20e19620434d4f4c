/*
 * Renders purchase options as RecyclerView cells with a single selection. Each cell shows the item
 * name and its price followed by Constants.xnbName. The item named "自己选" shows only a choose
 * label, and VIP-free items show an icon in place of the price. Clicking a cell can mark it as the
 * only selected item through selectData, which redraws all cells, and then passes the item and
 * position to the registered listener. The select flag lives on the items themselves, so the list
 * handed to the constructor carries the selection state.
 */
package com.dravovel.xlyt.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.song.BuySongGridItem;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;

import java.util.List;

public class BuySongAdapter extends RecyclerView.Adapter<BuySongAdapter.ViewHolder> {

    /**
     * Stored as given by the caller; selectData writes the select flags straight into these items.
     */
    private List<BuySongGridItem> dataList;
    private Context context;
    private OnItemClickListener mListener;

    public BuySongAdapter(Context context, List<BuySongGridItem> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_buy_song, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final BuySongGridItem bean = dataList.get(position);
        holder.tvTitle.setText(bean.getName());
        // The price is followed directly by Constants.xnbName with nothing between them, and the
        // visibility checks below may then hide this text.
        holder.tvPrice.setText(bean.getPrice() + Constants.xnbName);

        // The "自己选" entry hides both title and price and shows only the choose label, so the
        // VIP-free check in the other branch never applies to it.
        if (bean.getName().equals("自己选")) {
            holder.tvTitle.setVisibility(View.GONE);
            holder.tvPrice.setVisibility(View.GONE);
            holder.tvChoose.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvChoose.setVisibility(View.GONE);

            // A VIP-free item hides the price even though it was made visible just above, and
            // shows the free icon in its place.
            if (bean.isVipFree()) {
                holder.ivVipFree.setVisibility(View.VISIBLE);
                holder.tvPrice.setVisibility(View.GONE);
            } else {
                holder.ivVipFree.setVisibility(View.GONE);
                holder.tvPrice.setVisibility(View.VISIBLE);
            }
        }
        // The background follows the item's own select flag, which selectData sets.
        if (bean.isSelect()) {
            holder.itemView.setBackgroundResource(R.drawable.shape_corner4_primary_trans10);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.shape_corner_gray_light_f8);
        }
        if (bean.isShowVip()) {
            holder.tvVip.setVisibility(View.VISIBLE);
        } else {
            holder.tvVip.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "自己选" entry becomes selected only when it shows the VIP badge and the user
                // is not VIP. In any other case the selection stays where it was, but the listener
                // below is still called.
                if (bean.getName().equals("自己选")) {
                    if (bean.isShowVip() && !UserInfo.isVip()) {
                        selectData(position);
                    }
                } else {
                    selectData(position);
                }
                // The listener is optional. It runs after selectData, so it sees the updated
                // select flags.
                if(mListener != null){
                    mListener.onItemClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvPrice;
        private ImageView ivVipFree;
        private TextView tvVip;
        private TextView tvChoose;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvPrice = view.findViewById(R.id.tv_price);
            ivVipFree = view.findViewById(R.id.iv_vip_free);
            tvVip = view.findViewById(R.id.tv_vip);
            tvChoose = view.findViewById(R.id.tv_choose);
        }
    }

    /**
     * Clears the flag on every item and then sets it on one, so exactly one item is selected
     * afterwards. positon must be a valid index. notifyDataSetChanged rebinds every cell so all
     * backgrounds update.
     */
    private void selectData(int positon) {
        for (BuySongGridItem bean : dataList) {
            bean.setSelect(false);
        }
        dataList.get(positon).setSelect(true);
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(BuySongGridItem bean, int pos);
    }
}
