/*
 * Shows a user's points history as list rows: each row has a description, a time and a signed
 * points amount followed by Constants.scoreName. getCount decides whether the list is empty and
 * records that in isNull, and getView reads that flag to draw either a blank placeholder row or a
 * real entry. Row views are recycled through IntegralHolder, so each branch of getView resets
 * every view it changes.
 */
package com.dravovel.xlyt.module.mine.myaccount;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.User.account.IntegralListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;

import java.util.List;

public class IntegralListAdapter extends BaseAdapter {
    LayoutInflater inflater;
    List<IntegralListBean.Integral> integralList;
    /**
     * Written only by getCount and read by getView, so it is only valid because ListView asks for
     * the count before it asks for rows.
     */
    private boolean isNull = false;
    private Context context;

    public IntegralListAdapter(Context context,
                               List<IntegralListBean.Integral> integralList) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.integralList = integralList;
    }

    @Override
    public int getCount() {
        // An empty or null list still reports one row, so ListView draws a single blank
        // placeholder instead of nothing; for example, a list of size 0 yields a count of 1 with
        // isNull true.
        if (integralList == null || integralList.size() == 0) {
            isNull = true;
            return 1;
        }
        isNull = false;
        return integralList.size();
    }

    @Override
    public Object getItem(int position) {
        return integralList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IntegralHolder holder = null;
        if (convertView == null) {
            holder = new IntegralHolder();
            convertView = inflater.inflate(R.layout.integral_list_item, parent,false);
            holder.integral_content = convertView.findViewById(R.id.integral_content);
            holder.integral_time = convertView.findViewById(R.id.integral_time);
            holder.integral_detail = convertView.findViewById(R.id.integral_detail);
            holder.iv = convertView.findViewById(R.id.iv);
            holder.lineView = convertView.findViewById(R.id.line_view);
            holder.rlBg = convertView.findViewById(R.id.bg_rl);
            convertView.setTag(holder);
        } else {
            holder = (IntegralHolder) convertView.getTag();
        }
        // The placeholder row clears all text, hides the icon and divider and makes the background
        // transparent, because a recycled view may still show a previous entry.
        if (isNull) {
            holder.integral_content.setText("");
            holder.integral_detail.setText("");
            holder.integral_time.setText("");
            holder.iv.setVisibility(View.GONE);
            holder.rlBg.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            holder.lineView.setVisibility(View.GONE);
        } else {
            // These views are set back to visible with a light background because this holder may
            // have come from a placeholder row that hid them.
            holder.iv.setVisibility(View.VISIBLE);
            holder.rlBg.setBackgroundColor(context.getResources().getColor(R.color.bg_lightwhite));
            holder.lineView.setVisibility(View.VISIBLE);
            holder.integral_content.setText(integralList.get(position).getIntegralContent());
            holder.integral_time.setText(integralList.get(position).getCreateTime());
            // Green is the default for zero or negative amounts; the positive branch below
            // replaces it with red.
            holder.integral_detail.setTextColor(context.getResources().getColor(R.color.mall_green));
            holder.integral_detail.setText("");
            // This check stops Double.parseDouble from throwing on an empty amount; such a row
            // returns with its detail text cleared.
            if (TextUtils.isEmpty(integralList.get(position).getIntegral()))
                return convertView;
            // A value such as "5" is above 0, so it gets a "+" prefix and red text; "-3" or "0"
            // get no prefix and stay green, with the number passed through
            // StringUtils.formatNumber in both cases.
            if (Double.parseDouble(integralList.get(position).getIntegral()) > 0) {
                holder.integral_detail.setText("+" + StringUtils.formatNumber(integralList.get(position).getIntegral()) + Constants.scoreName);
                holder.integral_detail.setTextColor(context.getResources().getColor(R.color.mall_red));
            } else {
                holder.integral_detail.setText(StringUtils.formatNumber(integralList.get(position).getIntegral()) + Constants.scoreName);
            }
        }
        return convertView;
    }

    private class IntegralHolder {
        TextView integral_content;// 内容
        TextView integral_time; // 时间
        TextView integral_detail; // 积分详情
        ImageView iv;
        View lineView;
        RelativeLayout rlBg;
    }

}
