/*
 * Gives every RecyclerView item, including the last, a bottom offset of space pixels, which makes
 * an even vertical gap under each row.
 */
package com.dravovel.xlyt.module.single;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public VerItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = space;
    }
}
