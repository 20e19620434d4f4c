/*
 * Shows a user's welfare items as list rows, one row per entry of the list passed in. getView
 * reuses a recycled row through the ViewHolder stored in its tag. It then picks the background,
 * badge and exchange button from the item's welfare status, and fills the text and images from the
 * item. Only a status 0 row shows the exchange button, which opens AddresseeEditActivity with the
 * item's welfare id.
 */
package com.dravovel.xlyt.module.mine.interactive;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.User.welfare.WelfareBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class AnchorWelfareAdapter extends BaseAdapter {
    Context context;
    /**
     * Kept by reference, so items the caller adds to or clears from its list appear here after
     * notifyDataSetChanged. getCount reads the size on each call.
     */
    List<WelfareBean.WelfareItem> welfareList;
    /**
     * Caches the row's child views so that a recycled row skips the findViewById lookups.
     */
    private final class ViewHolder {
        private View ll_total;
        private ImageView iv_anchor_head;
        private TextView iv_anchor_name;
        private TextView iv_get_time;
        private TextView iv_broadcast_name;
        private ImageView iv_welfare_pic;
        private TextView tv_welfare_name;
        private TextView tv_exchange;
        private TextView tv_welfare_time;
        private ImageView iv_outofdate;
    }

    public AnchorWelfareAdapter(Context context,List<WelfareBean.WelfareItem> welfareList) {
        this.context = context;
        this.welfareList = welfareList;
    }

    @Override
    public int getCount() { return welfareList.size(); }

    @Override
    public Object getItem(int position) { return position; }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no row to recycle. Inflate one, look up its views once
        // and store the holder as the row's tag, which the else branch reads back.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.anchor_welfare_item,null);
            holder.ll_total = convertView.findViewById(R.id.ll_total);
            holder.iv_anchor_head = convertView.findViewById(R.id.iv_anchor_head);
            holder.iv_anchor_name = convertView.findViewById(R.id.iv_anchor_name);
            holder.iv_get_time = convertView.findViewById(R.id.iv_get_time);
            holder.iv_broadcast_name = convertView.findViewById(R.id.iv_broadcast_name);
            holder.iv_welfare_pic =convertView.findViewById(R.id.iv_welfare_pic);
            holder.tv_welfare_name = convertView.findViewById(R.id.tv_welfare_name);
            holder.tv_exchange = convertView.findViewById(R.id.tv_exchange);
            holder.tv_welfare_time = convertView.findViewById(R.id.tv_welfare_time);
            holder.iv_outofdate = convertView.findViewById(R.id.iv_outofdate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each branch sets the background, the badge visibility and the button visibility, so a
        // recycled row never keeps the state of the item it showed before. Status 0 gets the long
        // background and the exchange button, 1 gets the welfare_exchanged badge, and any other
        // value gets the welfare_outofdate badge.
        if(welfareList.get(position).getWelfareStatus()==0){
            holder.ll_total.setBackgroundResource(R.drawable.welfare_long);
            holder.iv_outofdate.setVisibility(View.GONE);
            holder.tv_exchange.setVisibility(View.VISIBLE);
            // The listener reads position when clicked, and the intent carries the item's id under
            // the key welfareId.
            holder.tv_exchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AddresseeEditActivity.class);
                    intent.putExtra("welfareId",welfareList.get(position).getWelfareId());
                    context.startActivity(intent);
                }
            });

        }else if(welfareList.get(position).getWelfareStatus()==1){
            holder.ll_total.setBackgroundResource(R.drawable.welfare_short);
            holder.iv_outofdate.setVisibility(View.VISIBLE);
            holder.iv_outofdate.setImageResource(R.drawable.welfare_exchanged);
            holder.tv_exchange.setVisibility(View.GONE);

        }else{
            holder.ll_total.setBackgroundResource(R.drawable.welfare_short);
            holder.iv_outofdate.setVisibility(View.VISIBLE);
            holder.iv_outofdate.setImageResource(R.drawable.welfare_outofdate);
            holder.tv_exchange.setVisibility(View.GONE);

        }
        // Images are set through YPic by naming the target view, then the size, then the item's
        // image address.
        YPic.with(context).into(holder.iv_anchor_head)
                .resize(22, 22)
                .load(welfareList.get(position).getAdminIcon());
        holder.iv_anchor_name.setText(welfareList.get(position).getAdminName());
        holder.iv_get_time.setText(welfareList.get(position).getCreateTime());
        holder.iv_broadcast_name.setText(welfareList.get(position).getBroadcastName());
        // The welfare picture is sized YPic.screenWidth wide and 118 high, and shows default_play
        // as its placeholder.
        YPic.with(context).into(holder.iv_welfare_pic)
                .resize(YPic.screenWidth,118)
                .placeHolder(R.drawable.default_play)
                .load(welfareList.get(position).getWelfareIcon());
        holder.tv_welfare_name.setText(welfareList.get(position).getWelfareName()+"一份；请保持联系方式畅通");
        // Joins the start and end times into one line; for example, start A and end B give
        // 可用时间A至B.
        holder.tv_welfare_time.setText("可用时间"+welfareList.get(position).getStartTime()+"至"+welfareList.get(position).getEndTime());



        return convertView;
    }
}
