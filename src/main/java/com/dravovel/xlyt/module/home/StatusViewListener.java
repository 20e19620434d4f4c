/*
 * Callback told whether a status view is now shown or hidden.
 */
package com.dravovel.xlyt.module.home;

public interface StatusViewListener {
    void onStatusViewChanged(boolean isShow);
}
