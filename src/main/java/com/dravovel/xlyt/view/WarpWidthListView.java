/*
 * A ListView (for popup menus) as wide as its widest row and as tall as all its rows.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * onMeasure builds and measures every adapter row with no size limit to find the widest one. It
 * then gives ListView that width plus padding, and an AT_MOST height with no practical limit, so
 * ListView grows to the full height of its rows.
 */
public class WarpWidthListView extends ListView {

    public WarpWidthListView(Context context) {
        super(context);
    }

    public WarpWidthListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WarpWidthListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        ListAdapter adapter = getAdapter();
        if (adapter != null) {
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < adapter.getCount(); i++) {
                // Each row is built anew on every measure pass, with no convertView.
                View item = adapter.getView(i, null, this);
                item.measure(unspecified, unspecified);
                width = Math.max(width, item.getMeasuredWidth());
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        // An EXACTLY width from the parent is kept. Under AT_MOST the content width is capped at
        // the limit: rows 320 px wide give 320 with 400 available and 250 with 250 available.
        // UNSPECIFIED takes the content width. A width of 0 leaves the parent's spec as it is.
        int widthSpec = width > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
                ? MeasureSpec.makeMeasureSpec(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST
                ? Math.min(width, MeasureSpec.getSize(widthMeasureSpec)) : width, MeasureSpec.EXACTLY)
                : widthMeasureSpec;
        // MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because its top two bits
        // carry the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
