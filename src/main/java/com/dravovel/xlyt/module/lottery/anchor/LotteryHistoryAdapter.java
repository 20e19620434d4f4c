/*
 * Binds each lottery history entry to a lottery_item_history row, showing its name, creation time
 * and a status label.
 */
package com.dravovel.xlyt.module.lottery.anchor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.lottery.LotteryHistoryBean;
import com.dravovel.xlyt.R;

import java.util.List;

/**
 * 历史列表适配器
 * */
public class LotteryHistoryAdapter extends YAdapter<LotteryHistoryBean.LotteryHistory> {
    /**
     * Caches the row's child views in the view's tag, so a recycled row skips repeated
     * findViewById lookups.
     */
    static class ViewHolder {
        private TextView contentTxt,timeTxt,stateTxt;
        private ImageView ivArrow;
        ViewHolder(View view) {
            contentTxt = (TextView) view.findViewById(R.id.content_txt);
            timeTxt = (TextView) view.findViewById(R.id.time_txt);
            ivArrow = (ImageView) view.findViewById(R.id.iv_arrow);
            stateTxt= (TextView) view.findViewById(R.id.state_txt);
        }
    }

    public LotteryHistoryAdapter(final Context context, List<LotteryHistoryBean.LotteryHistory> dataList) {
        super(context, dataList, R.layout.lottery_item_history, null);
        setBinder(new ViewBind(){
            @Override
            public void bindData(final int position, View view, ViewGroup parent, boolean isNew) {
                ViewHolder holder;
                // isNew marks a freshly inflated row that still needs a holder; a reused row
                // already carries one in its tag.
                if(isNew){
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                }else{
                    holder = (ViewHolder)view.getTag();
                }
                LotteryHistoryBean.LotteryHistory data = getList().get(position);
                holder.contentTxt.setText(data.getLotteryName());
                holder.timeTxt.setText(data.getCreateTime());
                //抽奖状态（0：已开奖，1：已撤回，2：发起失败）
                if ("0".equals(data.getLotteryStatus())){
                    holder.stateTxt.setText("已开奖");
                }else if ("1".equals(data.getLotteryStatus())){
                    holder.stateTxt.setText("已撤回");
                }else if ("2".equals(data.getLotteryStatus())){
                    holder.stateTxt.setText("发起失败");
                }
            }
        });
    }

}
