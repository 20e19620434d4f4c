/*
 * Draws the filter grid of trade types for RecordFiltrateActivity and reports taps back through
 * FiltrateClickListener. No selection state is kept here. Each bind reads the isChecked flag from
 * the shared Con list, and the listener updates those flags and calls notifyDataSetChanged so
 * every cell is restyled.
 */
package com.dravovel.xlyt.module.mine.payRecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.User.PayRecordTypeBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class RecordFiltrateAdapter extends RecyclerView.Adapter<RecordFiltrateAdapter.FiltrateViewHolder> {

    private Context context;
    private List<PayRecordTypeBean.Con> dataList;
    /**
     * Optional; while unset, taps on cells do nothing.
     */
    private FiltrateClickListener listener;

    public void setListener(FiltrateClickListener listener) {
        this.listener = listener;
    }

    public RecordFiltrateAdapter(Context context, List<PayRecordTypeBean.Con> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public FiltrateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.pay_record_filtrate_item, parent, false);
        return new FiltrateViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FiltrateViewHolder holder, final int position) {
        holder.tvTitle.setText(dataList.get(position).getTradeName());
        // Only isChecked equal to 1 counts as selected; any other value gets the gray style.
        if(dataList.get(position).getIsChecked()==1){
            holder.tvTitle.setBackgroundResource(R.drawable.shape_corner4_primary);
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            holder.tvTitle.setBackgroundResource(R.drawable.shape_corner4_round_gray);
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.font_gray_dark));
        }
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the position captured at bind time, which the activity uses as an
                    // index into typeList.
                    listener.onChecked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class FiltrateViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public FiltrateViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }

    /**
     * Implemented by RecordFiltrateActivity, which checks the tapped entry, unchecks all others
     * and stores its tradeType.
     */
    public interface FiltrateClickListener {
        void onChecked(int position);
    }
}
