/*
 * Signals the order detail screen to refresh, carried as a single int flag.
 */
package com.dravovel.xlyt.events;

public class OrderDetailRefreshEvent {
    private int isRefresh;

    public int getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(int isRefresh) {
        this.isRefresh = isRefresh;
    }
}
