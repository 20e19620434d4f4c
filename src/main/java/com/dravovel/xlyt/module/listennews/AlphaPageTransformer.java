package com.dravovel.xlyt.module.listennews;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Fades pages in and out as they scroll: the page in the middle is opaque, a page one step away is at the minimum
 * alpha.
 */
public class AlphaPageTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_ALPHA = 0.3f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(MIN_ALPHA);
        } else {
            page.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position)));
        }
    }
}
