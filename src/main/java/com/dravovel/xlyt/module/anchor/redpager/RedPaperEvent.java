/*
 * Carries a single refresh flag that is set and read through its accessors.
 */
package com.dravovel.xlyt.module.anchor.redpager;

public class RedPaperEvent {

    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
