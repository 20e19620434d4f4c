package com.dravovel.xlyt.module.nim.welcome;

/**
 * Told when a welcome or come-in banner has finished its animation, so the next one can show.
 */
public interface OnAnimationEndListener {
    void onAnimationEnd();
}
