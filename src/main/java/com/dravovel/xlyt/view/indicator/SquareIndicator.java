/*
 * Square page dots put into a given row: count dots of size dp with margin dp between them; the
 * dot of the current page (position modulo count, for looping pagers) is lit.
 */
package com.dravovel.xlyt.view.indicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Not a view itself: it fills a LinearLayout the caller gives it and recolours those children. The
 * caller registers it on the pager.
 */
public class SquareIndicator implements ViewPager.OnPageChangeListener {

    private final LinearLayout container;
    private final int count;

    public SquareIndicator(Context context, LinearLayout container, int count, int sizeDp, int marginDp) {
        this.container = container;
        this.count = count;
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.round(sizeDp * density);
        int margin = Math.round(marginDp * density);
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            // Each dot is a bar a quarter as high as it is wide, at least 1 px: sizeDp 12 at
            // density 2 gives 24 × 6 px.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, Math.max(1, size / 4));
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            container.addView(dot, lp);
        }
        // The first dot is lit before any page event arrives.
        select(0);
    }

    private void select(int position) {
        for (int i = 0; i < container.getChildCount(); i++) {
            // A fresh drawable for each child on every call: opaque white for the chosen dot,
            // translucent white for the rest.
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(i == position ? 0xffffffff : 0x66ffffff);
            container.getChildAt(i).setBackground(shape);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (count > 0) {
            // Taken modulo count: with 4 dots, page 10 of a looping pager lights dot 2. The count
            // check avoids a modulo by zero when built with no dots.
            select(position % count);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
