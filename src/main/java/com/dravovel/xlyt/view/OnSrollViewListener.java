/*
 * Hears the scroll position of an ObservableScrollView (the name the play pages use).
 */
package com.dravovel.xlyt.view;

public interface OnSrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
