/*
 * Makes adjustResize work on full-screen (immersive) pages: when the visible area shrinks because
 * the keyboard opens, the content view's height follows it, and comes back when it closes.
 */
package com.dravovel.xlyt.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class AndroidAdjustResizeBugFix {

    private final View mChildOfContent;
    private final ViewGroup.LayoutParams frameLayoutParams;
    /**
     * The visible bottom seen on the last pass. It starts at 0, so the first layout pass always
     * sets the height.
     */
    private int usableHeightPrevious;

    /**
     * The global layout listener holds the instance, so the caller keeps nothing. The view must be
     * a ViewGroup that already has its page layout as first child.
     */
    public static void assistActivity(View content) {
        new AndroidAdjustResizeBugFix(content);
    }

    private AndroidAdjustResizeBugFix(View content) {
        ViewGroup frame = (ViewGroup) content;
        mChildOfContent = frame.getChildAt(0);
        frameLayoutParams = mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom edge of the visible window area, which rises while the keyboard is open.
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // With a root height of 2000 and a bottom of 1200, the difference of 800 is above 500,
            // so the height becomes 1200. A gap of 100, as from a navigation bar, stays under the
            // quarter and restores MATCH_PARENT.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            // Stored only after a resize, so layout passes with the same bottom do nothing.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
