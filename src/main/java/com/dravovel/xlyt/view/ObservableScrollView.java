/*
 * A ScrollView that reports each scroll change to its listener, e.g. to fade a title bar in.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Keeps two listener slots, one per interface, and each slot is set through its own overload of
 * setOnScrollViewListener. Both listeners get the same arguments after ScrollView's own handling
 * has run.
 */
public class ObservableScrollView extends ScrollView {

    private OnScrollViewListener scrollViewListener;
    private OnSrollViewListener srollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollViewListener(OnScrollViewListener listener) {
        scrollViewListener = listener;
    }

    /**
     * Setting one slot leaves the other untouched, so both listeners can be active at once.
     * Passing a null literal would be ambiguous between the two overloads and needs a cast.
     */
    public void setOnScrollViewListener(OnSrollViewListener listener) {
        srollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // x and y are the new scroll offsets in px, and oldx and oldy are the previous ones.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
        if (srollViewListener != null) {
            srollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
