/*
 * A grid layout manager for a RecyclerView inside a scroll view: it lays out every row and leaves
 * the vertical scrolling to the outer view.
 */
package com.dravovel.xlyt.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
