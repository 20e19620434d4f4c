/*
 * Hears the scroll position of an ObservableScrollView.
 */
package com.dravovel.xlyt.view;

public interface OnScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
