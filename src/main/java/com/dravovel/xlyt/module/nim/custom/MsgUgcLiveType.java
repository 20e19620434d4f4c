/*
 * Carries a single live-status value as a string, with a getter and setter.
 */
package com.dravovel.xlyt.module.nim.custom;

public class MsgUgcLiveType {
    // 直播状态
    private String liveType;

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }
}
