/*
 * Spacing around each grid cell, given in px under "top_space", "bottom_space", "left_space" and
 * "right_space" (a missing key counts as 0).
 */
package com.dravovel.xlyt.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Reads the four offsets once, in the constructor, and gives every item the same four whatever its
 * position. Two neighbouring cells are therefore separated by right plus left, or by bottom plus
 * top.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int top, bottom, left, right;

    public GridItemDecoration(HashMap<String, Integer> spaceValue) {
        top = value(spaceValue, "top_space");
        bottom = value(spaceValue, "bottom_space");
        left = value(spaceValue, "left_space");
        right = value(spaceValue, "right_space");
    }

    private static int value(HashMap<String, Integer> map, String key) {
        // A null map gives 0 for every side, and so does a key mapped to null. Unboxing happens
        // only after the null check.
        Integer v = map == null ? null : map.get(key);
        return v == null ? 0 : v;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
