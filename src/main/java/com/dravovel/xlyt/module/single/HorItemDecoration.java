package com.dravovel.xlyt.module.single;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The horizontal twin of VerItemDecoration: space (px) to the right of every item, the last one included.
 */
public class HorItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public HorItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.right = space;
    }
}
