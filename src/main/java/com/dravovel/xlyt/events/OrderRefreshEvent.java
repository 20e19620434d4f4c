/*
 * Signals an order list refresh through one int flag defaulting to 0.
 */
package com.dravovel.xlyt.events;

public class OrderRefreshEvent {
    private int isRefresh;

    public int getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(int isRefresh) {
        this.isRefresh = isRefresh;
    }
}
