/*
 * Binds each activity item from MyEventActivity to a row with its cover, title, a colored
 * review-status label and sign-up date. Inflated rows are reused through a ViewHolder kept in the
 * view's tag.
 */
package com.dravovel.xlyt.module.mine.myevent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravovel.xlyt.Api.User.activity.MyActivityListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.ImageUtil;

import java.util.List;

public class MyEventAdapter extends BaseAdapter {

    /**
     * The same list instance the activity mutates, so counts and rows follow it after
     * notifyDataSetChanged.
     */
    private List<MyActivityListBean.activityListItem> items;
    private Context context;
    private LayoutInflater inflater;
    private int state;

    public MyEventAdapter(Context context, List<MyActivityListBean.activityListItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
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
        // The row id is just the position, so ids do not stay tied to an item across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled convertView already carries its ViewHolder in its tag, so findViewById runs
        // only once per inflated row.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.myevent_adapter_item, null);
            holder.img = (ImageView) convertView.findViewById(R.id.myevent_item_img);
            holder.title = (TextView) convertView.findViewById(R.id.myevent_item_title);
            holder.state = (TextView) convertView.findViewById(R.id.myevent_item_state);
            holder.time = (TextView) convertView.findViewById(R.id.myevent_item_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image load is skipped when the item has no cover.
        if (null != items.get(position).getCover()) {
            ImageUtil.setImageView(items.get(position).getCover(), holder.img);
        } else {
            holder.img.setImageDrawable(null);
        }
        holder.title.setText(items.get(position).getTitle());
        // Status colors: "0" and "2" are red, "3" is c_535353, and any other value is green, e.g.
        // "1".
        if ("0".equals(items.get(position).getStatus()) || "2".equals(items.get(position).getStatus())) {
            holder.state.setTextColor(context.getResources().getColor(R.color.red));
        } else if ("3".equals(items.get(position).getStatus())) {
            holder.state.setTextColor(context.getResources().getColor(R.color.c_535353));
        } else {
            holder.state.setTextColor(context.getResources().getColor(R.color.green));
        }
        // The status string is parsed to choose the label: 0 under review, 1 passed, 2 not passed,
        // 3 expired.
        state = Integer.parseInt(items.get(position).getStatus());
        switch (state) {
            case 0:
                holder.state.setText("审核中");
                break;
            case 1:
                holder.state.setText("已通过");
                break;
            case 2:
                holder.state.setText("审核未通过");
                break;
            case 3:
                holder.state.setText("已过期 ");
                break;

        }
        // Prefixes the apply date with its sign-up time label.
        String message = "报名时间：" + items.get(position).getApplyDate();
        holder.time.setText(message);
        return convertView;
    }

    /**
     * Holds the four child views found at inflation so getView can rebind without lookups.
     */
    private final class ViewHolder {
        public ImageView img;
        public TextView title;
        public TextView state, time;
    }
}
