/*
 * Holds one video status as a string, unlike the int videoStatus in MsgProgramInfo.
 */
package com.dravovel.xlyt.module.nim.custom;

public class MsgUgcLiveInfo {
    private String videoStatus;

    public String getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(String videoStatus) {
        this.videoStatus = videoStatus;
    }
}
