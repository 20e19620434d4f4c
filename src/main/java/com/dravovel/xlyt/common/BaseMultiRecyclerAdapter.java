/*
 * Base RecyclerView adapter where subclasses choose a view type per position, inflate a
 * ViewBinding for that type, and fill it from the item at that position. onCreateViewHolder wraps
 * the binding from onBindingView in a BaseHolder. onBindViewHolder hands that holder's binding,
 * the item from dataList and the position to onBindingData, then attaches the click listener if
 * one is set. dataList is the caller's list reference, so callers that change it must notify the
 * adapter.
 */
package com.dravovel.xlyt.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class BaseMultiRecyclerAdapter<T> extends RecyclerView.Adapter<BaseMultiRecyclerAdapter.BaseHolder> {

    public Context context;

    public List<T> dataList;

    private OnItemClickListener itemClickListener;

    public BaseMultiRecyclerAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public BaseMultiRecyclerAdapter.BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseMultiRecyclerAdapter.BaseHolder(onBindingView(parent, viewType));
    }

    protected abstract ViewBinding onBindingView(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(BaseMultiRecyclerAdapter.BaseHolder holder, final int position) {
        onBindingData(holder.vb, dataList.get(position), position);
        // The listener is read at bind time, so rows bound before setOnItemClickListener get no
        // click handler until they are bound again.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so zero rows are shown; any row that is bound still needs a
        // non-null list.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is the viewType that RecyclerView later passes to onBindingView.
        return getViewType(position);
    }

    protected abstract void onBindingData(ViewBinding vb, T item, int position);

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    protected abstract int getViewType(int position);

    /**
     * Keeps the binding so onBindViewHolder can pass the same object back to onBindingData; the
     * row view is the binding's root.
     */
    static class BaseHolder extends RecyclerView.ViewHolder {
        final ViewBinding vb;
        public BaseHolder(ViewBinding itemView) {
            super(itemView.getRoot());
            this.vb = itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
