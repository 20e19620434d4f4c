/*
 * Holds one advertisement entry as a set of string fields plus one boolean flag on top of
 * AppBaseBean, each reached through a plain getter and setter. Nothing is validated, derived or
 * defaulted, so every string stays null and the flag stays false until a setter or a deserializer
 * fills it.
 */
package com.dravovel.xlyt.Api.topic.bean;

import com.dravovel.xlyt.model.AppBaseBean;

public class AdBean extends AppBaseBean {
    private String linkTitle; //标题
    private String version;  //版本号
    private String linkUrl;
    private String adCover;
    private String adId;
    /**
     * The field is named isAdHub but its accessors are isAdHub() and setAdHub(), so bean-style
     * introspection sees a property called adHub. Code that reads fields directly by reflection
     * sees isAdHub instead.
     */
    private boolean isAdHub;
    private String resourcesId;
    private String expertId;
    private String programId;
    private String title;

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getAdCover() {
        return adCover;
    }

    public void setAdCover(String adCover) {
        this.adCover = adCover;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public boolean isAdHub() {
        return isAdHub;
    }

    public void setAdHub(boolean adHub) {
        isAdHub = adHub;
    }

    public String getResourcesId() {
        return resourcesId;
    }

    public void setResourcesId(String resourcesId) {
        this.resourcesId = resourcesId;
    }

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the field declared further down. Field order in a class has no effect on its
     * accessors.
     */
    public String getUniqueType() {
        return uniqueType;
    }

    public void setUniqueType(String uniqueType) {
        this.uniqueType = uniqueType;
    }

    private String uniqueType;
    /**
     * This is a second link field besides linkUrl, commented as the ad's jump target. The setters
     * keep the two independent, and neither is filled from the other.
     */
    private String skipUrl;//广告跳转链接

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    private String headColor;
    /**
     * Commented as the live room ID. It is stored as a plain string with no format check, like
     * every other field here.
     */
    private String appletId; //直播间ID

    public String getHeadColor() {
        return headColor;
    }

    public void setHeadColor(String headColor) {
        this.headColor = headColor;
    }

    public String getAppletId() {
        return appletId;
    }

    public void setAppletId(String appletId) {
        this.appletId = appletId;
    }
}
