/*
 * Renders one payment record per row from the list passed in by PayRecordActivity, which is the
 * same list that activity clears and refills. Each bind fills the title, channel label, signed
 * amount, time and a 29 by 29 icon from the CashList at that position. The row views come from a
 * holder that looks them up once.
 */
package com.dravovel.xlyt.module.mine.payRecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.User.PayRecordBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class PayRecordAdapter extends RecyclerView.Adapter<PayRecordAdapter.PayRecordViewHolder> {

    private Context context;
    /**
     * Held by reference, so after notifyDataSetChanged the item count and binds reflect the
     * activity's current contents.
     */
    private List<PayRecordBean.CashList> dataList;

    public PayRecordAdapter(Context context, List<PayRecordBean.CashList> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public PayRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.pay_record_item, parent, false);
        return new PayRecordViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PayRecordViewHolder holder, int position) {
        // The sign comes from cashType: "1" gives a plus and any other value a minus. For example,
        // cashType "1" with cash "20.00" shows "+20.00", and cashType "-1" shows "-20.00".
        String tvNum = (dataList.get(position).getCashType().equals("1")?"+":"-")+dataList.get(position).getCash();
        holder.tvTitle.setText(dataList.get(position).getCashInfo());
        // chargeType codes 0 to 5 map to payment channel labels. Other codes leave the label empty.
        int tradeType = dataList.get(position).getChargeType();
        if (tradeType == 0) {
            holder.tvWay.setText("余额");
        } else if (tradeType == 1) {
            holder.tvWay.setText("支付宝");
        } else if (tradeType == 2) {
            holder.tvWay.setText("微信");
        } else if (tradeType == 3) {
            holder.tvWay.setText("网银");
        }else if (tradeType == 4) {
            holder.tvWay.setText("ios内购");
        }else if (tradeType == 5) {
            holder.tvWay.setText("虚拟币");
        } else {
            holder.tvWay.setText("");
        }
        holder.tvNum.setText(tvNum);
        holder.tvTime.setText(dataList.get(position).getCreateTime());
        YPic.with(context).into(holder.ivIcon).resize(29, 29).placeHolder(R.drawable.default_play_square).load(dataList.get(position).getTradeIcon());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up each child view once per inflated row, so each bind only sets content.
     */
    static class PayRecordViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvWay;
        TextView tvTime;
        TextView tvNum;
        ImageView ivIcon;

        public PayRecordViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvNum = itemView.findViewById(R.id.tvNum);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvWay = itemView.findViewById(R.id.tvWay);
        }
    }
}
