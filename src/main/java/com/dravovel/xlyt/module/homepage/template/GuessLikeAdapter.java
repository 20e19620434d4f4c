/*
 * Binds a list of CategoryBean to tag holders that use view binding, one tag per entry, showing
 * the category name. The owner swaps in a new list with setListAndNotifyDataSetChanged and gets
 * tap positions through OnItemClickListener. It then looks the category up in its own list by that
 * position.
 */
package com.dravovel.xlyt.module.homepage.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.databinding.ItemGuessLikeTagBinding;
import com.dravovel.xlyt.model.CategoryBean;

import java.util.List;

/**
 * The "guess you like" tag row of a recommendation section: one tag per category, showing its
 * name. A tap hands the tag's position to the listener, which opens the category page.
 */
public class GuessLikeAdapter extends RecyclerView.Adapter<GuessLikeAdapter.TagHolder> {

    private final Context context;
    /**
     * May be null; getItemCount then reports 0, so an empty or missing list shows no tags.
     */
    private List<CategoryBean> list;
    private OnItemClickListener onItemClickListener;

    public GuessLikeAdapter(Context context, List<CategoryBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference and redraws every tag; no item-level change animations run.
     */
    public void setListAndNotifyDataSetChanged(List<CategoryBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagHolder(ItemGuessLikeTagBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagHolder holder, int position) {
        CategoryBean bean = list.get(position);
        // A null entry shows an empty tag instead of failing.
        holder.vb.tv.setText(bean == null ? "" : bean.getCategoryName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reads the holder's position at tap time, not the bound position, so the
                    // listener gets the current position even after earlier items moved; during a
                    // layout change this can be RecyclerView.NO_POSITION (-1).
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class TagHolder extends RecyclerView.ViewHolder {
        /**
         * Binding of the tag layout; onBindViewHolder reaches the text view through it.
         */
        final ItemGuessLikeTagBinding vb;

        TagHolder(ItemGuessLikeTagBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
