/*
 * Places the pages of a VerticalViewPager one below another instead of side by side.
 */
package com.dravovel.xlyt.view.verticalViewPager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class VerticalPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position < -1 || position > 1) {
            view.setAlpha(0);
            return;
        }
        view.setAlpha(1);
        // Undo the horizontal slide, then move the page by its height instead.
        view.setTranslationX(view.getWidth() * -position);
        view.setTranslationY(position * view.getHeight());
    }
}
