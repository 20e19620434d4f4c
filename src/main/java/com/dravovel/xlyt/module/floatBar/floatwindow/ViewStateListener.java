package com.dravovel.xlyt.module.floatBar.floatwindow;

/**
 * What happens to a float window: shown, hidden, dragged, snapped, packed up to the screen edge and popped up again,
 * clicked, destroyed, and the app going to the background.
 */
public interface ViewStateListener {
    /** The window moved from (x, y) to (toX, toY), in screen pixels. */
    void onPositionUpdate(int x, int y, int toX, int toY);

    void onShow();

    void onHide();

    /** The window slid to the edge, leaving only a handle on screen. */
    void onPackUp();

    /** The window slid back out to its full width. */
    void onPopUp();

    /** A tap on the window that was no drag. */
    void onFloatClick();

    void onDismiss();

    void onMoveAnimStart();

    /** A slide ended; isPopUp is true when it ended fully out, false when packed up. */
    void onMoveAnimEnd(boolean isPopUp);

    /** A drag ended (before any snap animation). */
    void onMoveFinish();

    void onBackToDesktop();
}
