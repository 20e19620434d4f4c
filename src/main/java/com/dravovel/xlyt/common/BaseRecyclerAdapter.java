/*
 * Adapter for one row layout. Subclasses inflate the row's ViewBinding in onBindingView and fill
 * it in onBindingData; each holder keeps its binding. A row click goes to the listener set with
 * setOnItemClickListener, with the row's position.
 */
package com.dravovel.xlyt.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class BaseRecyclerAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseHolder<VB>> {

    /**
     * Both are public and shared with the caller, so after changing dataList from outside, the
     * caller must call a notify method so the rows match it.
     */
    public Context context;

    public List<T> dataList;

    /**
     * Null until set; while it is null, bound rows get no click handler.
     */
    private OnItemClickListener itemClickListener;

    public BaseRecyclerAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public BaseHolder<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindingView must return a binding whose root has no parent yet; BaseHolder uses that
        // root as the row view.
        return new BaseHolder<>(onBindingView(parent));
    }

    protected abstract VB onBindingView(ViewGroup viewGroup);

    @Override
    public void onBindViewHolder(BaseHolder<VB> holder, int position) {
        onBindingData(holder, dataList.get(position), position);
        // The handler is attached only during binding, so a listener set after rows are bound
        // reaches them only when they are bound again.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time instead of the bound position,
                    // because items moved since binding shift it. It is -1
                    // (RecyclerView.NO_POSITION) while the row is being removed.
                    itemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            });
        }
    }

    protected abstract void onBindingData(BaseHolder<VB> holder, T entity, int position);

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows, so onBindViewHolder never calls get on null.
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class BaseHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB vb;

        public BaseHolder(VB vb) {
            super(vb.getRoot());
            this.vb = vb;
        }

        public VB getVb() {
            return vb;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
