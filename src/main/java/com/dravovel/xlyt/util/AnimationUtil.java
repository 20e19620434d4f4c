/*
 * Small view animations: a layout that widens or narrows between two widths, and a slide in from
 * or out to the right edge.
 */
package com.dravovel.xlyt.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {

    /** Animates the view's width from minWidth to maxWidth. The caller starts it. */
    public static ValueAnimator expand(View view, int maxWidth, int minWidth) {
        return widthAnimator(view, minWidth, maxWidth);
    }

    /** Animates the view's width from maxWidth back to minWidth. The caller starts it. */
    public static ValueAnimator collapse(View view, int maxWidth, int minWidth) {
        return widthAnimator(view, maxWidth, minWidth);
    }

    private static ValueAnimator widthAnimator(final View view, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.width = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(lp);
            }
        });
        return animator;
    }

    /** Slides in from the right edge to the view's place. */
    public static TranslateAnimation moveViewRightToLocation(int duration) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        return animation;
    }

    /** Slides from the view's place out to the right edge. */
    public static TranslateAnimation moveViewLocationToRight(int duration) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        return animation;
    }
}
