/*
 * Base for list adapters over a List<T>. The list is kept by reference, so a caller that refills
 * its own list and calls notifyDataSetChanged shows the new rows. Subclasses build rows in getView
 * from dataList and context.
 */
package com.solvitor.sdk.util;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class YBaseAdapter<T> extends BaseAdapter {
    protected Context context;
    public List<T> dataList;

    public YBaseAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList != null ? dataList : new ArrayList<T>();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
