/*
 * Binds TVDemandBean items to tv_demand_item rows, each showing a logo resized to 100x60, the item
 * name and its duration text. It reads the list the caller passed in, so the caller's changes
 * appear after notifyDataSetChanged. Rows are recycled through a ViewHolder stored in the view's
 * tag, so findViewById runs only when a row is first inflated.
 */
package com.dravovel.xlyt.module.listen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.listen.TVDemandBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class TVDemandAdapter extends BaseAdapter {
    Context context;
    List<TVDemandBean.TVDemandItem> demandList;

    public TVDemandAdapter(Context context, List<TVDemandBean.TVDemandItem> demandList) {
        this.context = context;
        this.demandList = demandList;
    }

    @Override
    public int getCount() {
        return demandList.size ();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer, not the list element, so callers read items from
        // their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is available for reuse, so a row is inflated and its
        // views are looked up once.
        if (convertView == null) {
            viewHolder = new ViewHolder ();
            convertView = LayoutInflater.from (context).inflate (R.layout.tv_demand_item, null);
            viewHolder.iv_image = (ImageView) convertView
                    .findViewById (R.id.iv_image);
            viewHolder.tv_name = (TextView) convertView.findViewById (R.id.tv_name);
            viewHolder.tv_period = (TextView) convertView.findViewById (R.id.tv_period);
            convertView.setTag (viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag ();
        }
        // Every field is set on each bind because a recycled row still holds the previous item's
        // values.
        YPic.with (context).into (viewHolder.iv_image).resize (100, 60).placeHolder (R.drawable.default_play)
                .load (demandList.get (position).getLogoUrl ());
        viewHolder.tv_name.setText (demandList.get (position).getName ());
        viewHolder.tv_period.setText (demandList.get (position).getDuration ());
        return convertView;
    }

    private final class ViewHolder {
        public ImageView iv_image;
        public TextView tv_name, tv_period;
    }
}
