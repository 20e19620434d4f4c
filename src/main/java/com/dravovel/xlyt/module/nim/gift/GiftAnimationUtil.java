package com.dravovel.xlyt.module.nim.gift;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;
import android.widget.TextView;

/**
 * Builds the animators of the gift banner: fly in from the left, pulse the combo count, fade out
 * upwards.
 */
public class GiftAnimationUtil {

    /**
     * Moves the target along x from start to end (pixels) in duration ms.
     */
    public static ObjectAnimator createFlyFromLtoR(View target, float start, float end, int duration, TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", start, end);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Moves the target along y from start to end while fading it out; a zero duration only puts it
     * back in place.
     */
    public static ObjectAnimator createFadeAnimator(View target, int start, int end, int duration, int startDelay) {
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", start, end);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, translationY, alpha);
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Enlarges the combo count and lets it settle back to its size.
     */
    public static ObjectAnimator scaleGiftNum(TextView target) {
        PropertyValuesHolder anim1 = PropertyValuesHolder.ofFloat("scaleX", 1.7f, 0.8f, 1f);
        PropertyValuesHolder anim2 = PropertyValuesHolder.ofFloat("scaleY", 1.7f, 0.8f, 1f);
        PropertyValuesHolder anim3 = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, anim1, anim2, anim3);
        animator.setDuration(480);
        return animator;
    }

    /**
     * Plays first, then second.
     */
    public static AnimatorSet startAnimation(ObjectAnimator first, ObjectAnimator second) {
        AnimatorSet set = new AnimatorSet();
        set.play(second).after(first);
        set.start();
        return set;
    }

    /**
     * Plays both at once.
     */
    public static AnimatorSet startAnimationBoth(ObjectAnimator first, ObjectAnimator second) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(first, second);
        set.start();
        return set;
    }
}
