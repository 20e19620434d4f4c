/*
 * Lists playback speeds, each shown as its float value followed by "X". The row at selectPos is in
 * the primary color and the others are brown. setSelect moves the highlight and redraws the list.
 */
package com.dravovel.xlyt.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.R;

import java.util.List;

public class SpeedAdapter extends YBaseAdapter<Float> {
    /**
     * Starts at 0, so the first speed shows as selected until setSelect is called.
     */
    private int selectPos = 0;

    public SpeedAdapter(Context context, List<Float> speedList) {
        super(context, speedList);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_speed, null);
            holder.tvSpeed = (TextView) convertView.findViewById(R.id.tv_speed);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // String.valueOf on a Float keeps the decimal, so 1.5f shows as "1.5X" and 1.0f as "1.0X".
        holder.tvSpeed.setText(String.valueOf(dataList.get(position)) + "X");
        // The color is set in both branches because a recycled view keeps the color of its
        // previous row.
        if (selectPos == position) {
            holder.tvSpeed.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

        } else {
            holder.tvSpeed.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
        }

        return convertView;
    }

    private static class ViewHolder {
        private TextView tvSpeed;
    }

    public void setSelect(int pos) {
        this.selectPos = pos;
        notifyDataSetChanged();
    }
}
