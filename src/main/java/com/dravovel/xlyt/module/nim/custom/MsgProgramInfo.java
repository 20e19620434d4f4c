/*
 * Data holder for a program's live state: the room id, a url, the program id, RTC live flags kept
 * as strings, and a message switch type and video status kept as ints. Accessors store and return
 * values unchanged, with no checks.
 */
package com.dravovel.xlyt.module.nim.custom;

public class MsgProgramInfo {

    /**
     * rtcLive and rtcLiveStatus are strings, so unset values are null rather than 0.
     */
    private String rtcLive;
    private String rtcLiveStatus;
    private String roomId;
    private String url;
    private String programId;
    /**
     * Both int fields default to 0 when absent, which cannot be told apart from an explicit 0.
     */
    private int messageSwitchType;
    private int videoStatus;


    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public int getMessageSwitchType() {
        return messageSwitchType;
    }

    public void setMessageSwitchType(int messageSwitchType) {
        this.messageSwitchType = messageSwitchType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRtcLive() {
        return rtcLive;
    }

    public void setRtcLive(String rtcLive) {
        this.rtcLive = rtcLive;
    }

    public String getRtcLiveStatus() {
        return rtcLiveStatus;
    }

    public void setRtcLiveStatus(String rtcLiveStatus) {
        this.rtcLiveStatus = rtcLiveStatus;
    }
}
