/*
 * Callback taking a position and an isHasMore flag for list scrolling.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

public interface OnListViewScrollListener {
    void onListViewScroll(int position, boolean isHasMore);
}
