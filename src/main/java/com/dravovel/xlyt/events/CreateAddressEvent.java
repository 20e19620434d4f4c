/*
 * Tells the address screens whether to reload the list or just close.
 */
package com.dravovel.xlyt.events;

public class CreateAddressEvent {
    private int isRefresh;//0 刷新数据列表  1直接关闭

    public int getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(int isRefresh) {
        this.isRefresh = isRefresh;
    }
}
