/*
 * A ViewPager whose height follows the page shown: each page registers its view with
 * setObjectForPosition, and resetHeight(position) sizes the pager to that page's content.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class AutoHeightViewPager extends ViewPager {

    /**
     * Page views are kept by position. Only the view at `current` is measured.
     */
    private final SparseArray<View> pageViews = new SparseArray<>();
    private int current;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        pageViews.put(position, view);
    }

    /**
     * requestLayout runs onMeasure again, which sizes the pager to the newly chosen page.
     */
    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pageViews.get(current);
        if (page != null) {
            // An UNSPECIFIED height lets the page report its full content height. The width spec
            // is passed through unchanged.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = page.getMeasuredHeight();
            // A height of 0 (for example a page with no content yet) keeps the incoming spec.
            // Otherwise the layout params are set to the same height, so later layout passes by
            // the parent see the same fixed height.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                ViewGroup.LayoutParams lp = getLayoutParams();
                if (lp != null && lp.height != height) {
                    lp.height = height;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
