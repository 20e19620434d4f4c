/*
 * Carries the details of one video as a plain data holder. It holds ids for the resource, column,
 * program, room and broadcast, plus the video URL, title, content text, cover URL, host list and
 * live state. Each field has a getter and a setter that read or store it directly, with no checks
 * or copies. Fields that are never set keep the Java defaults of null, 0 and false.
 */
package com.dravovel.xlyt.module.floatBar;

import com.dravovel.xlyt.model.AnchorpersonListEntity;

import java.util.List;

public class FloatVideoBean {

    private String resourceId;
    /**
     * Kept as a raw int; this class gives its values no meaning and does no range check.
     */
    private int videoType;
    private String videoUrl;
    private String columnId;
    private String programId;

    /**
     * The setter stores the caller's list reference, so later changes to that list are also seen
     * through getHostList.
     */
    private List<AnchorpersonListEntity> hostList;
    private String videoTitle;
    private String videoContent;
    private String coverUrl;
    /**
     * Exposed through isBroadcasting and setBroadcasting, following JavaBean naming for a boolean
     * property.
     */
    private boolean isBroadcasting;
    private String roomId;
    /**
     * No unit is fixed here; setTimeLeft stores whatever long value it is given.
     */
    private long timeLeft;
    private String broadcastId;
    /**
     * Held as a String and stored and returned unchanged.
     */
    private String interactiveModelType;

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getInteractiveModelType() {
        return interactiveModelType;
    }

    public void setInteractiveModelType(String interactiveModelType) {
        this.interactiveModelType = interactiveModelType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(long timeLeft) {
        this.timeLeft = timeLeft;
    }

    public String getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public List<AnchorpersonListEntity> getHostList() {
        return hostList;
    }

    public void setHostList(List<AnchorpersonListEntity> hostList) {
        this.hostList = hostList;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getVideoContent() {
        return videoContent;
    }

    public void setVideoContent(String videoContent) {
        this.videoContent = videoContent;
    }

    public boolean isBroadcasting() {
        return isBroadcasting;
    }

    public void setBroadcasting(boolean broadcasting) {
        isBroadcasting = broadcasting;
    }
}
