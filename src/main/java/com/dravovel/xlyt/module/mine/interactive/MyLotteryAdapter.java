/*
 * Shows the user's lottery entries as list rows, using the context and dataList inherited from
 * YBaseAdapter. getView reuses a recycled row through its ViewHolder tag and fills the text
 * fields. It then uses the entry's exchange type to choose between an exchange area with days left
 * and a coloured status label. The exchange button opens AddresseeEditActivity, and tapping a type
 * 1 row opens AddresseeInfoActivity, both with the lottery id.
 */
package com.dravovel.xlyt.module.mine.interactive;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.Api.lottery.LotteryListBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class MyLotteryAdapter extends YBaseAdapter<LotteryListBean.ConBean> {

    public MyLotteryAdapter(Context context, List<LotteryListBean.ConBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is nothing to recycle. Inflate the row, build a holder,
        // and store it as the tag that the else branch reads back.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_lottery_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvLotteryName.setText(dataList.get(position).getLotteryName());
        viewHolder.tvLotteryContent.setText(dataList.get(position).getContent());
        viewHolder.tvColumnName.setText(dataList.get(position).getAnchorName());
        viewHolder.tvTime.setText(dataList.get(position).getCreateTime());
        // Type 0 shows the exchange area and the days left; for example, getDays() of 5 gives
        // 剩余时间：5天. The status label is made INVISIBLE rather than GONE, so it still takes up its
        // space in the row.
        if (dataList.get(position).getExchangeType() == 0) {
            viewHolder.llExchange.setVisibility(View.VISIBLE);
            viewHolder.tvStatus.setVisibility(View.INVISIBLE);
            viewHolder.tvTimeLeft.setVisibility(View.VISIBLE);
            viewHolder.tvTimeLeft.setText("剩余时间：" + dataList.get(position).getDays() + "天");
        } else {
            // Any other type hides the exchange area and the days left and shows the status label,
            // coloured font_red for -1 and font_gray for 1, 2 and 3.
            viewHolder.llExchange.setVisibility(View.GONE);
            viewHolder.tvTimeLeft.setVisibility(View.GONE);
            viewHolder.tvStatus.setVisibility(View.VISIBLE);
            if (dataList.get(position).getExchangeType() == -1) {
                viewHolder.tvStatus.setText("兑换未开始");
                viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.font_red));
            } else if (dataList.get(position).getExchangeType() == 1) {
                viewHolder.tvStatus.setText("已兑换");
                viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.font_gray));
            } else if (dataList.get(position).getExchangeType() == 2) {
                viewHolder.tvStatus.setText("已过期");
                viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.font_gray));
            } else if (dataList.get(position).getExchangeType() == 3) {
                viewHolder.tvStatus.setText("到账");
                viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.font_gray));
            }
        }
        // Set on every row, whatever its type. The intent carries the id under lotteryId, whereas
        // the welfare adapter uses welfareId for the same screen.
        viewHolder.tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//跳转到输入地址页面
                Intent intent = new Intent(context, AddresseeEditActivity.class);
                intent.putExtra("lotteryId", dataList.get(position).getLotteryId());
                context.startActivity(intent);
            }
        });
        // The listener reads the entry at click time, and rows of any type other than 1 ignore the
        // tap. Type 1 also passes the days count along.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList.get(position).getExchangeType() == 1) {//跳转到已兑换地址详情页
                    Intent intent = new Intent(context, AddresseeInfoActivity.class);
                    intent.putExtra("lotteryId", dataList.get(position).getLotteryId());
                    intent.putExtra("days", dataList.get(position).getDays());
                    context.startActivity(intent);
                }

            }
        });
        return convertView;
    }

    /**
     * Looks up the row's child views once, in the constructor, so rebinding a recycled row only
     * sets values.
     */
    private final class ViewHolder {
        private TextView tvLotteryName;
        private TextView tvLotteryContent;
        private TextView tvColumnName;
        private TextView tvTime;
        private TextView tvStatus;
        private LinearLayout llExchange;
        private TextView tvTimeLeft;
        private TextView tvExchange;

        public ViewHolder(View view) {
            tvLotteryName = view.findViewById(R.id.tv_lottery_name);
            tvLotteryContent = view.findViewById(R.id.tv_lottery_content);
            tvColumnName = view.findViewById(R.id.tv_column_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvStatus = view.findViewById(R.id.tv_status);
            llExchange = view.findViewById(R.id.ll_exchange);
            tvTimeLeft = view.findViewById(R.id.tv_time_left);
            tvExchange = view.findViewById(R.id.tv_exchange);
        }
    }
}
