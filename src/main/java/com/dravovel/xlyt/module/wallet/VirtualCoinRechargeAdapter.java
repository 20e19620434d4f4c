/*
 * Shows coin packages in a RecyclerView with a single highlighted item. setData loads the list and
 * resets the highlight to the first package, and check moves it and redraws every row. Each bind
 * derives the row's style from currentCheckedItemPosition, and isSelected only mirrors that field
 * for the bound position. Row clicks go to the listener set from outside, which receives the row's
 * current adapter position.
 */
package com.dravovel.xlyt.module.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.wallet.VirtualCoinPackageBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.util.FormatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VirtualCoinRechargeAdapter extends RecyclerView.Adapter<VirtualCoinRechargeAdapter.VirtualViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 until setData supplies a non-empty list.
     */
    private List<VirtualCoinPackageBean.ConBean> virtualCoinList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * setData fills a false entry per index, and each bind overwrites the bound position's entry
     * from currentCheckedItemPosition before reading it.
     */
    private Map<Integer, Boolean> isSelected = new HashMap<>();
    private int currentCheckedItemPosition;

    private Context context;

    public VirtualCoinRechargeAdapter(Context context) {
        this.context = context;
    }

    //当需要给item设置点击事件的时候，需要设置这个方法，供外部调用
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setData(List<VirtualCoinPackageBean.ConBean> virtualCoinList) {
        // An empty list is ignored, so the previous packages and highlight stay. Example: a list
        // of 3 packages sets the highlight to 0 and isSelected to {0:false, 1:false, 2:false}
        // before rebinding.
        if (virtualCoinList.size() > 0) {
            this.virtualCoinList = virtualCoinList;
            currentCheckedItemPosition = 0;
            for (int i = 0; i < this.virtualCoinList.size(); i++) {
                isSelected.put(i, false);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public VirtualViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_virtualcoin, parent, false);
        return new VirtualViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VirtualViewHolder holder, int position) {
        holder.nameTv.setText(Constants.xnbName);
        holder.valueTv.setText(String.valueOf(virtualCoinList.get(position).getMeatCount()));
        holder.RMBTv.setText(FormatUtil.getFormatMoney(virtualCoinList.get(position).getMeatMoney()) + "元");
        //如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // Only rows bound after a listener is set get the click handler. The position is read
            // at click time with getAdapterPosition, so it reflects moves since binding, and it
            // can be NO_POSITION while the adapter has pending changes.
            holder.rootLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }

        // Example: with the highlight at 2, row 2 takes bg_guard_round_purple with white text, and
        // the other rows take shape_round_purple_bg with the c_8734F7 and font_dark colours.
        if (currentCheckedItemPosition == position) {
            isSelected.put(position, true);
        } else {
            isSelected.put(position, false);
        }
        if (isSelected.get(position)) {
            holder.rootLL.setBackground(context.getResources().getDrawable(R.drawable.bg_guard_round_purple));
            holder.valueTv.setTextColor(context.getResources().getColor(R.color.white));
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.white));
            holder.RMBTv.setTextColor(context.getResources().getColor(R.color.white));
        } else{
            holder.rootLL.setBackground(context.getResources().getDrawable(R.drawable.shape_round_purple_bg));
            holder.valueTv.setTextColor(context.getResources().getColor(R.color.c_8734F7));
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.c_8734F7));
            holder.RMBTv.setTextColor(context.getResources().getColor(R.color.font_dark));

        }
    }

    @Override
    public int getItemCount() {
        if (virtualCoinList.size() > 0) {
            return virtualCoinList.size();
        } else {
            return 0;
        }
    }

    /**
     * Only changes the field: rows already on screen keep their old highlight until rebound, and a
     * later non-empty setData resets it to 0. Use check for an immediate redraw.
     */
    public void setDefaultCheckedItemPosition(int defaultSelectedItemPosition) {
        currentCheckedItemPosition = defaultSelectedItemPosition;
    }

    public int getCheckedItemPosition() {
        return currentCheckedItemPosition;
    }

    public void check(int position) {
        setDefaultCheckedItemPosition(position);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    class VirtualViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rootLL;
        private TextView valueTv;
        private TextView nameTv;
        private TextView RMBTv;

        public VirtualViewHolder(View itemView) {
            super(itemView);
            rootLL = (LinearLayout) itemView.findViewById(R.id.ll_virtual_root);
            valueTv = (TextView)itemView.findViewById(R.id.tv_virtual_value);
            nameTv = (TextView)itemView.findViewById(R.id.tv_virtual_name);
            RMBTv = (TextView)itemView.findViewById(R.id.tv_virtual_RMB);
        }
    }
}
