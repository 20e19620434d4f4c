/*
 * Binds each lottery detail entry to a row showing the user name, gift, time and exchange status,
 * plus an expandable recipient block with name, phone and address. Expansion is stored per row
 * position in map. Tapping a row toggles its flag and refreshes the whole list, and the block is
 * shown only for rows whose exchange type is "1".
 */
package com.dravovel.xlyt.module.lottery.anchor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.lottery.LotteryHistoryDetailBean;
import com.dravovel.xlyt.R;

import java.util.HashMap;
import java.util.List;

/**
 * 历史详情适配器
 * */
public class LotteryHistoryDetailAdapter extends YAdapter<LotteryHistoryDetailBean.LotteryDetail> {
    /**
     * Maps a row position to its expanded flag, and a missing key counts as collapsed. Keys are
     * positions, so a flag stays with the index rather than with a particular entry.
     */
    private HashMap<Integer, Boolean> map = new HashMap<Integer, Boolean>();
    static class ViewHolder {
        private TextView contentTxt,timeTxt,stateTxt,tvPhone,tvAddr,tvName,tvContent;
        private LinearLayout llDetail;
        ViewHolder(View view) {
            tvContent= (TextView) view.findViewById(R.id.tv_content);
            contentTxt = (TextView) view.findViewById(R.id.content_txt);
            timeTxt = (TextView) view.findViewById(R.id.time_txt);
            stateTxt= (TextView) view.findViewById(R.id.state_txt);
            llDetail= (LinearLayout) view.findViewById(R.id.ll_detail);
            tvName= (TextView) view.findViewById(R.id.tv_name);
            tvPhone= (TextView) view.findViewById(R.id.tv_phone);
            tvAddr= (TextView) view.findViewById(R.id.tv_addr);
        }
    }


    public LotteryHistoryDetailAdapter(final Context context, List<LotteryHistoryDetailBean.LotteryDetail> dataList) {
        super(context, dataList, R.layout.lottery_item_history_detail, null);
        setBinder(new ViewBind(){
            @Override
            public void bindData(final int position, View view, ViewGroup parent, boolean isNew) {
                ViewHolder holder;
                // A new row gets a holder stored in its tag; a reused row reads that holder back.
                if(isNew){
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                }else{
                    holder = (ViewHolder)view.getTag();
                }
                LotteryHistoryDetailBean.LotteryDetail data = getList().get(position);
                holder.contentTxt.setText(data.getUserName());
                holder.tvAddr.setText(data.getAddress());
                holder.tvContent.setText(data.getGiftName());
                // Phone and name get fixed label prefixes, and string concatenation turns a null
                // value into the text null.
                holder.tvPhone.setText("收件人手机："+data.getPhoneNum());
                holder.timeTxt.setText(data.getCreateTime());
                holder.tvName.setText("收件人姓名："+data.getName());
                //兑换状态（0：待兑换，1：兑换详情，2：已过期，3：到账）
                if ("0".equals(data.getExchangeType())){
                    holder.stateTxt.setText("待兑换");
                }else if ("1".equals(data.getExchangeType())){
                    holder.stateTxt.setText("兑换详情");
                }else if ("2".equals(data.getExchangeType())){
                    holder.stateTxt.setText("已过期");
                }else if ("3".equals(data.getExchangeType())){
                    holder.stateTxt.setText("到账");
                }
                // The block is visible only when the flag is true and the type is "1". For
                // example, a tapped row of type "0" has its flag set to true yet stays GONE.
                if (map.get(position) != null && map.get(position)&&"1".equals(data.getExchangeType())){
                    holder.llDetail.setVisibility(View.VISIBLE);
                }else{
                    holder.llDetail.setVisibility(View.GONE);
                }

                // The listener is set again on every bind so that a recycled view captures the
                // position it currently displays.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 切换点击位置的展开状态
                        if (map.get(position) != null && map.get(position)) {
                            map.put(position, false);
                        } else {
                            map.put(position, true);
                        }
                        // Refreshing the whole list re-runs bindData, which applies the new flag
                        // to the tapped row's visibility.
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }
}
