/*
 * Callback with two events: a page scroll reporting a position and a boolean flag, and a flag for
 * whether the banner is empty.
 */
package com.dravovel.xlyt.module.banner;

public interface OnBannerPageScrolledListener {
    void onPageScrolled(int selectPos, boolean isNext);

    void onBannerEmpty(boolean isEmpty);
}
