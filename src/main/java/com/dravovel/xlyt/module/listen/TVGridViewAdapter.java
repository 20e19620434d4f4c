/*
 * Binds TVResourceBean items to tv_gridview_item cells, each showing the resource icon resized to
 * 100x100 and the resource name. The list is the caller's own instance.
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
import com.dravovel.xlyt.Api.listen.TVResourceBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class TVGridViewAdapter extends BaseAdapter {

    Context context;
    List<TVResourceBean.TVResourceItem> curList;

    public TVGridViewAdapter(Context context, List<TVResourceBean.TVResourceItem> curList) {
        this.context = context;
        this.curList = curList;
    }

    @Override
    public int getCount() {
        return curList.size ();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index itself, not the resource item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new cell and repeats both lookups. No
        // state carries over between binds.
        View view = LayoutInflater.from (context).inflate (R.layout.tv_gridview_item, null);

        ImageView iv_logo = (ImageView) view.findViewById (R.id.iv_logo);
        TextView tv_name = (TextView) view.findViewById (R.id.tv_name);
        YPic.with (context).into (iv_logo).resize (100, 100).placeHolder (R.drawable.default_play)
                .load (curList.get (position).getResourceIcon ());
        tv_name.setText (curList.get (position).getResourceName ());
        return view;
    }

}
