/*
 * What a user must do to join a running lottery (follow, subscribe, comment...), one condition a row, from the comma-separated list the server sends.
 */
package com.dravovel.xlyt.view.lottery;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are plain strings shown as they arrive. The list is parsed once in the constructor and does
 * not change afterwards.
 */
public class LotteryInteractInfoAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<String> items = new ArrayList<>();

    public LotteryInteractInfoAdapter(Activity activity, String list) {
        this.activity = activity;
        if (list != null) {
            // Splits on both the ASCII and the full-width comma, trims each part and drops blank
            // ones: "a, b，,c" gives a, b and c. A null list gives no rows.
            for (String item : list.split("[,，]")) {
                if (item.trim().length() > 0) {
                    items.add(item.trim());
                }
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, since the strings carry no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is no recycled view to reuse; the text is set either
        // way.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.adapter_lottery_condition_list, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(items.get(position));
        return convertView;
    }
}
