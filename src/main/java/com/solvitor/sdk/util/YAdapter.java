/*
 * List adapter that holds items of type T, inflates layoutId for rows the list cannot recycle and
 * hands every row to a ViewBind to fill. The constructor copies the given data into its own
 * ArrayList. setList stores the caller's list itself, and getList returns the live list, so edits
 * to it change what getCount and getItem report.
 */
package com.solvitor.sdk.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class YAdapter<T> extends BaseAdapter {
    private Context context;
    private int layoutId;
    private List<T> dataList;
    private YAdapter.ViewBind bind;

    public YAdapter(Context context, List<T> data, int layoutId, YAdapter.ViewBind bind) {
        super();
        dataList = new ArrayList<T>();
        // The incoming list must not be null; later changes to it are not reflected.
        dataList.addAll(data);
        this.context = context;
        this.layoutId = layoutId;
        this.bind = bind;
    }

    /**
     * The binder may be null, in which case rows are returned unfilled.
     */
    public void setBinder(YAdapter.ViewBind bind) {
        this.bind = bind;
    }

    public List<T> getList() {
        return dataList;
    }

    public void setList(List<T> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    public interface ViewBind {
        void bindData(int pos, View view, ViewGroup parent, boolean isNewCreate);
    }

    /**
     * Returns null when the list is empty.
     */
    public T getLastItem() {
        if (getCount() == 0) {
            return null;
        } else {
            return dataList.get(getCount() - 1);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * isNewCreate is true only for a view inflated here, so the binder can do its one-time setup
     * just then; recycled views arrive with false.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean isNewCreate = false;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, null);
            isNewCreate = true;
        }
        if (bind != null) {
            bind.bindData(position, convertView, parent, isNewCreate);
        }
        return convertView;
    }
}
