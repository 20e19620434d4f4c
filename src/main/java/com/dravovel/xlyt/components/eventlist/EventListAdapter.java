/*
 * Renders each activity item as a row with a cover image, title, date range, view count and a
 * status label. It reads the list the activity passes in and changes in place, so getCount
 * reflects its contents at each notifyDataSetChanged. Rows are recycled, and the child views found
 * once are cached in a ViewHolder stored as the row's tag.
 */
package com.dravovel.xlyt.components.eventlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.activity.ActivityListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.Util;

import java.util.List;

/**
 * 活动列表数据填充适配器
 */
public class EventListAdapter extends BaseAdapter {

    /**
     * The caller's list itself, not a copy, so the caller's clear and addAll show up here after
     * notifyDataSetChanged.
     */
    private List<ActivityListBean.activityListItem> items;
    private Context context;
    private LayoutInflater inflater;

    public EventListAdapter(Context context, List<ActivityListBean.activityListItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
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
        // The position doubles as the id, since the item ids are not used by the list view.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its children are looked up only once; recycled rows recover
        // them from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.eventlist_adapter_item,
                    null);
            holder.img = (ImageView) convertView
                    .findViewById(R.id.eventlist_item_img);
            holder.title = (TextView) convertView
                    .findViewById(R.id.eventlist_item_title);
            holder.summary = (TextView) convertView
                    .findViewById(R.id.eventlist_item_summary);
            holder.event_info = (LinearLayout) convertView
                    .findViewById(R.id.event_info);
            holder.click_number = (TextView) convertView.findViewById(R.id.click_number);
            holder.event_state = (TextView) convertView.findViewById(R.id.event_state);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Resets the placeholder and visibility first, so a recycled row never keeps the previous
        // item's cover while the new one loads or when the cover is null.
        holder.img.setImageResource(R.drawable.default_play);
        holder.event_info.setVisibility(View.VISIBLE);

        if (items.get(position).getCover() != null) {
            YPic.with(context).into(holder.img).resize(YPic.screenWidth, 144).load(items.get(position).getCover());
        }
        holder.title.setText(items.get(position).getTitle());
        // Each date is reduced by getDateStr, so a value shaped like "Y-M-D time" shows as
        // "Y.M.D".
        String dateStr = "活动时间：" + getDateStr(items.get(position).getStartDate()) + "-" + getDateStr(items.get(position).getEndDate());
        holder.summary.setText(dateStr);
        holder.click_number.setText(items.get(position).getBrowseVolume() + "人");
        // isOpen only returns -1, 0 or 1, so the default branch is never reached.
        switch (isOpen(items.get(position).getStartDate(), items.get(position).getEndDate())) {
            case -1:
                holder.event_state.setText("已结束");
                holder.event_state.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 0:
                holder.event_state.setText("进行中");
                holder.event_state.setTextColor(context.getResources().getColor(R.color.c_22ac38));
                break;
            case 1:
                holder.event_state.setText("即将开始");
                holder.event_state.setTextColor(context.getResources().getColor(R.color.c_f56000));
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * 格式化日期，将源格式日期中的“-”转化为“.”
     */
    private String getDateStr(String sourcesStr) {
        String targetStr;
        // The input must contain a space; otherwise indexOf gives -1 and substring throws.
        // Everything from the first space on, such as a time part, is dropped.
        targetStr = sourcesStr.substring(0, sourcesStr.indexOf(" "));
        if (targetStr.contains("-")) {
            targetStr = targetStr.replace("-", ".");
        }
        return targetStr;
    }

    /**
     * 活动是否已结束，未开始，进行中
     * -1 已结束  0 进行中 1 未开始
     */
    private int isOpen(String startDate, String endDate) {
        // Both dates are compared with Util.getDate(). The start is tested first, so a positive
        // result for the start gives 1 whatever the end is; only then does a positive result for
        // the end give 0.
        if (Util.compare_date(startDate, Util.getDate()) > 0) {
            return 1;
        } else if (Util.compare_date(endDate, Util.getDate()) > 0) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Keeps the row's child views found at inflation, so getView avoids findViewById on recycled
     * rows.
     */
    private static class ViewHolder {
        private ImageView img;
        private TextView title;
        private TextView summary;
        private LinearLayout event_info;
        private TextView click_number;
        private TextView event_state;
    }

}
