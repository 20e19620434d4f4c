/*
 * Wraps a single boolean, refreshSuccess, behind a getter and setter; a new instance starts with
 * it false.
 */
package com.dravovel.xlyt.module.homepage;

/**
 * 消息bus
 */
public class TokenEvent {
    //是否刷新token成功
    private boolean refreshSuccess;

    public boolean isRefreshSuccess() {
        return refreshSuccess;
    }

    public void setRefreshSuccess(boolean refreshSuccess) {
        this.refreshSuccess = refreshSuccess;
    }
}
