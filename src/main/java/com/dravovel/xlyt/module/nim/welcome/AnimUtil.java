/*
 * Builds unstarted property animators for the welcome views: a horizontal slide on translationX
 * and a fade on alpha, which callers give listeners and then combine in an AnimatorSet.
 */
package com.dravovel.xlyt.module.nim.welcome;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * 平移动画
 */
public class AnimUtil {

    /**
     * The slide's direction comes only from the values given. from and to are pixel offsets from
     * the view's laid-out position, and duration is in milliseconds.
     */
    public static ObjectAnimator createFlyFromRtoL(View target, float from, float to, int duration, TimeInterpolator interpolator) {
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(target, "translationX", from, to);
        translateAnimator.setInterpolator(interpolator);
        translateAnimator.setDuration(duration);
        return translateAnimator;
    }

    //渐变
    public static ObjectAnimator createAlpha(View target, float from, float to, int duration) {
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(target, "alpha", from, to);
        alphaAnim.setDuration(duration);
        return alphaAnim;
    }
}
