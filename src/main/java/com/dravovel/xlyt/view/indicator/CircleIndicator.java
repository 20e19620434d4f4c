/*
 * Round page dots for a ViewPager: one dot per page, the current one filled.
 */
package com.dravovel.xlyt.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Draws its dots itself, centred in its own width and height, and follows pages by registering
 * itself as the pager's page listener.
 */
public class CircleIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int count;
    private int current;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
    }

    public void setViewPager(ViewPager viewPager) {
        // The page count is taken at this call; a pager with no adapter gives 0 and no dots. Later
        // moves arrive through onPageSelected.
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        current = viewPager.getCurrentItem();
        // Removing first keeps a repeated call from registering twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One page or none shows no dots.
        if (count <= 1) {
            return;
        }
        // Width of the whole row, used to centre it. At density 2 (radius 6, gap 16) with 3 pages,
        // total = 3 × 12 + 2 × 16 = 68, so on a 200 px view the first centre is 66 + 6 = 72.
        float total = count * radius * 2 + (count - 1) * gap;
        float x = (getWidth() - total) / 2f + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xffe0483f : 0xffcccccc);
            canvas.drawCircle(x, getHeight() / 2f, radius, paint);
            x += radius * 2 + gap;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
