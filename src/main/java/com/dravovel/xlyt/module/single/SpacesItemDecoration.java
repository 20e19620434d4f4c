package com.dravovel.xlyt.module.single;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space (px) between the items of a list: after each item but the last, along the list's direction.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm != null && lm.canScrollHorizontally()) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }
}
