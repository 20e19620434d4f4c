/*
 * Holds one broadcast's details: name, cycle text, icon, introduction, play count, address, start
 * and end times, H5 address, its anchors and a showType group. Like VideoExpandBean it implements
 * Serializable and uses AnchorpersonListEntity for its anchors, so serialization works only when
 * those elements are serializable.
 */
package com.dravovel.xlyt.Api.video.bean;

import com.dravovel.xlyt.model.AnchorpersonListEntity;

import java.io.Serializable;
import java.util.List;

public class VideoInfoBean implements Serializable{

    /**
     * showType : 1
     * broadcastCycle : 一直播
     * broadcastIcon : b06775FR376MQh4tw6iCFy.png
     * broadcastId : broad-55ca7deadf5b48
     * broadcastIntroduce : broakvesve
     * broadcastName : testshi
     * broadcastPv :
     * broadcastUrl :
     * anchorpersonList : [{"anchorpersonIcon":"","anchorpersonIntroduce":"","anchorpersonName":"","id":"anch-1547ca15a1b641"}]
     * startTime : 2017-03-01
     * endTime : 2017-03-01
     * h5Url
     */

    private int showType;
    /**
     * broadcastCycle is free text, as in the sample, not a coded value.
     */
    private String broadcastCycle;
    private String broadcastIcon;
    private String broadcastId;
    private String broadcastIntroduce;
    private String broadcastName;
    /**
     * broadcastPv is an int though the sample shows it empty; an absent value reads 0.
     */
    private int broadcastPv;
    private String broadcastUrl;
    /**
     * startTime and endTime stay as date Strings in the sample's year-month-day form; while every
     * part is zero-padded, as in the sample, plain String comparison orders them the same as the
     * dates, otherwise they need parsing first.
     */
    private String startTime;
    private String endTime;
    /**
     * Each object in the sample's anchorpersonList array corresponds to one element of this list.
     */
    private List<AnchorpersonListEntity> anchorpersonList;
    private String h5Url;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getBroadcastCycle() {
        return broadcastCycle;
    }

    public void setBroadcastCycle(String broadcastCycle) {
        this.broadcastCycle = broadcastCycle;
    }

    public String getBroadcastIcon() {
        return broadcastIcon;
    }

    public void setBroadcastIcon(String broadcastIcon) {
        this.broadcastIcon = broadcastIcon;
    }

    public String getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public String getBroadcastIntroduce() {
        return broadcastIntroduce;
    }

    public void setBroadcastIntroduce(String broadcastIntroduce) {
        this.broadcastIntroduce = broadcastIntroduce;
    }

    public String getBroadcastName() {
        return broadcastName;
    }

    public void setBroadcastName(String broadcastName) {
        this.broadcastName = broadcastName;
    }

    public int getBroadcastPv() {
        return broadcastPv;
    }

    public void setBroadcastPv(int broadcastPv) {
        this.broadcastPv = broadcastPv;
    }

    public String getBroadcastUrl() {
        return broadcastUrl;
    }

    public void setBroadcastUrl(String broadcastUrl) {
        this.broadcastUrl = broadcastUrl;
    }

    public List<AnchorpersonListEntity> getAnchorpersonList() {
        return anchorpersonList;
    }

    public void setAnchorpersonList(List<AnchorpersonListEntity> anchorpersonList) {
        this.anchorpersonList = anchorpersonList;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}
