package com.dravovel.xlyt.module.homepage.zhibo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravovel.xlyt.model.ZhiBoType;

import java.util.List;

/**
 * Rows of the live type list: one name per type.
 */
public class ZhiBoTypeAdapter extends BaseAdapter {

    private Context context;
    private List<ZhiBoType> list;

    public ZhiBoTypeAdapter(Context context, List<ZhiBoType> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, android.R.layout.simple_list_item_1, null);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(list.get(position).getName());
        return convertView;
    }
}
