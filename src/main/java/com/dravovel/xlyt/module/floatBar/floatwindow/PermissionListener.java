package com.dravovel.xlyt.module.floatBar.floatwindow;

/**
 * Result of asking for the overlay (draw over other apps) permission that a float window needs.
 */
public interface PermissionListener {
    void onSuccess();

    void onFail();
}
