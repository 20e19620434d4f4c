/*
 * Callbacks for a pager: setup done, page released, page selected.
 */
package com.dravovel.xlyt.module.video.port;

public interface OnPagerListener {
    void onInitComplete();
    void onPageRelease(boolean isNext, int index);
    void onPageSelected(int index, boolean isSmooth);
}
