/*
 * Binds packet history items into redpaperhistory_item rows through the binder callback that
 * YAdapter invokes for each row. Each row shows the name, count, creation time and integral of its
 * item, read from getList at that position.
 */
package com.dravovel.xlyt.module.anchor.redpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.redpaper.RedpaperHistoryBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class RedpaperHistoryAdapter extends YAdapter<RedpaperHistoryBean.ReadpaperHistoryItem> {

    public RedpaperHistoryAdapter(Context context, List<RedpaperHistoryBean.ReadpaperHistoryItem> list) {
        super(context, list, R.layout.redpaperhistory_item, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View convertView, ViewGroup parent, boolean isNewView) {
                ViewHolder viewHolder;
                // A newly inflated row gets a ViewHolder stored in its tag. A recycled row reads
                // that holder back, so the findViewById lookups happen once per row view.
                if (isNewView) {
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                viewHolder.tvName.setText(getList().get(position).getRedgiftbagName());
                viewHolder.tvCount.setText(getList().get(position).getSendNum());
                viewHolder.tvTime.setText(getList().get(position).getCreateTime());
                viewHolder.tvMoney.setText(getList().get(position).getIntegral());
            }
        });
    }

    /**
     * Caches the four text views of one row so rebinding a recycled row avoids repeated lookups.
     */
    static class ViewHolder {
        private TextView tvCount;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvMoney;

        ViewHolder(View view) {
            tvCount=(TextView)view.findViewById(R.id.redpaperhistory_count);
            tvName=(TextView)view.findViewById(R.id.redpaperhistory_name);
            tvTime = (TextView) view.findViewById(R.id.redpaperhistory_time);
            tvMoney=(TextView)view.findViewById(R.id.redpaperhistory_money);
        }
    }
}
