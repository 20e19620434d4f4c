/*
 * A vertical layout whose height the subclass sets by code (e.g. one more row when a line
 * appears): setViewHeight stores the height it should have and applies it at once or with a short
 * animation.
 */
package com.dravovel.xlyt.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExpandLayout extends LinearLayout {

    private int viewHeight = -1;

    public ExpandLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The height set last, or the measured height before any was set. */
    public int getViewHeight() {
        if (viewHeight < 0) {
            return getMeasuredHeight();
        }
        return viewHeight;
    }

    public void setViewHeight(int height, boolean animate) {
        final int from = getLayoutParams() != null && getLayoutParams().height >= 0
                ? getLayoutParams().height : getMeasuredHeight();
        viewHeight = Math.max(0, height);
        if (!animate || from == viewHeight) {
            applyHeight(viewHeight);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, viewHeight);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void applyHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.height = height;
        setLayoutParams(lp);
    }
}
