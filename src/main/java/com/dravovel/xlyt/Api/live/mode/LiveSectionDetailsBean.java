/*
 * Plain data holder for one live section or broadcast, with identifiers, URLs, names, start and
 * end times, status codes, pay and access flags, and a list of AnchorpersonListEntity entries.
 * Values are kept exactly as set, with one exception: getClickCount returns "0" for any value that
 * StringUtils.isEmpty accepts. Unlike the response beans next to it, it neither extends
 * AppBaseBean nor implements Serializable.
 */
package com.dravovel.xlyt.Api.live.mode;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.model.AnchorpersonListEntity;

import java.util.List;

public class LiveSectionDetailsBean {

    /**
     * Identifiers are kept as strings and are never parsed or checked here, so any format the
     * sender uses passes through unchanged.
     */
    private String broadCastId;
    private String broadCastName;
    private String logoUrl;
    private String modelType;
    private String playUrl;
    private String radioId;
    private String interactiveModelType;
    /**
     * Held as a string, not a number, so this class applies no arithmetic or range check to it;
     * see getClickCount for how an empty value is reported.
     */
    private String clickCount;
    /**
     * Every int field defaults to 0 until it is set, so reading the field alone cannot tell a real
     * 0 from a value that was never supplied.
     */
    private int showType;
    private int goodsType;
    private int videoLiveStatus;
    private String hisVideoUrl;
    private String parentName;
    private String parentId;
    private String subResourceId;
    private String columnRoomId;
    /**
     * Start and end times are raw strings; nothing here parses them, handles time zones or checks
     * their order.
     */
    private String endTime;
    private String linkUrl;
    private String resourceId;
    private String resourceName;
    private String resourceStatus;
    private int resourceTemplate;
    private String resourceTitle;
    private String startTime;
    private int roomBaseNum;
    private int statisticalData;
    /**
     * Null until setAnchorpersonList is called; the getter returns the stored list itself, so
     * changes a caller makes to it show through this bean.
     */
    private List<AnchorpersonListEntity> anchorpersonList;
    /**
     * The ints from isPurchased through listenType accept any value, and this class gives no
     * meaning to particular numbers.
     */
    private int isPurchased;
    private int isExpired;
    private int needPay;
    private int isAudition;
    private int listenType;


    private int collectionType;

    public String getBroadCastId() {
        return broadCastId;
    }

    public void setBroadCastId(String broadCastId) {
        this.broadCastId = broadCastId;
    }

    public String getBroadCastName() {
        return broadCastName;
    }

    public void setBroadCastName(String broadCastName) {
        this.broadCastName = broadCastName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getRadioId() {
        return radioId;
    }

    public void setRadioId(String radioId) {
        this.radioId = radioId;
    }

    public String getInteractiveModelType() {
        return interactiveModelType;
    }

    public void setInteractiveModelType(String interactiveModelType) {
        this.interactiveModelType = interactiveModelType;
    }

    public String getClickCount() {
        // When StringUtils.isEmpty accepts the stored value, the literal "0" is returned in its
        // place and the field is left as it is. For example, after setClickCount("") the getter
        // reads "0" while the field still holds the empty string.
        if(StringUtils.isEmpty(clickCount)){
            return "0";
        }
        return clickCount;
    }

    /**
     * Stores the value exactly as given, including an empty one; the substitution happens only
     * when the value is read.
     */
    public void setClickCount(String clickCount) {
        this.clickCount = clickCount;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getVideoLiveStatus() {
        return videoLiveStatus;
    }

    public void setVideoLiveStatus(int videoLiveStatus) {
        this.videoLiveStatus = videoLiveStatus;
    }

    public String getHisVideoUrl() {
        return hisVideoUrl;
    }

    public void setHisVideoUrl(String hisVideoUrl) {
        this.hisVideoUrl = hisVideoUrl;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getSubResourceId() {
        return subResourceId;
    }

    public void setSubResourceId(String subResourceId) {
        this.subResourceId = subResourceId;
    }

    public String getColumnRoomId() {
        return columnRoomId;
    }

    public void setColumnRoomId(String columnRoomId) {
        this.columnRoomId = columnRoomId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceStatus() {
        return resourceStatus;
    }

    public void setResourceStatus(String resourceStatus) {
        this.resourceStatus = resourceStatus;
    }

    public int getResourceTemplate() {
        return resourceTemplate;
    }

    public void setResourceTemplate(int resourceTemplate) {
        this.resourceTemplate = resourceTemplate;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatisticalData() {
        return statisticalData;
    }

    public void setStatisticalData(int statisticalData) {
        this.statisticalData = statisticalData;
    }

    public int getRoomBaseNum() {
        return roomBaseNum;
    }

    public void setRoomBaseNum(int roomBaseNum) {
        this.roomBaseNum = roomBaseNum;
    }

    public List<AnchorpersonListEntity> getAnchorpersonList() {
        return anchorpersonList;
    }

    public void setAnchorpersonList(List<AnchorpersonListEntity> anchorpersonList) {
        this.anchorpersonList = anchorpersonList;
    }

    /**
     * isExpired and isPurchased are separate ints, and nothing here keeps them consistent with
     * each other or with needPay.
     */
    public int getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public int getNeedPay() {
        return needPay;
    }

    public void setNeedPay(int needPay) {
        this.needPay = needPay;
    }

    public int getIsAudition() {
        return isAudition;
    }

    public void setIsAudition(int isAudition) {
        this.isAudition = isAudition;
    }

    public int getListenType() {
        return listenType;
    }

    public void setListenType(int listenType) {
        this.listenType = listenType;
    }

    public int getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(int collectionType) {
        this.collectionType = collectionType;
    }
}
