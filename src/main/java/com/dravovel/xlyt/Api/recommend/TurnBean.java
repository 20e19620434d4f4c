/*
 * Holds twenty values, eighteen strings and two ints, each behind a getter and setter pair, with
 * no logic beyond storing and returning them.
 */
package com.dravovel.xlyt.Api.recommend;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's members; adding, removing
 * or retyping a field makes instances serialized before the change fail to deserialize afterwards.
 */
public class TurnBean implements Serializable {

    /**
     * Every field is private and changes only through its setter or through deserialization. No
     * setter checks or trims its argument, so null and empty strings are stored as given.
     */
    private String title;
    private String linkUrl;
    private String id;
    private String type;
    private String icon;
    private String linkName;
    private String linkLogo;
    /**
     * One of only two int fields; it reads 0 when never set, which cannot be told apart from an
     * explicit 0, and its setter accepts any int.
     */
    private int isBig;
    private String turnType;
    private String backColor;
    private String webAppId;
    /**
     * Held as text rather than boolean, so any test on it has to compare strings and allow for
     * null.
     */
    private String enable;
    /**
     * Text, not a number, so arithmetic on it needs parsing, and the caller must handle null or
     * non-numeric content.
     */
    private String integral;
    private String mapMode;
    private String provinceId;
    private String recommendType;
    private String resourceId;
    private String resourceName;
    /**
     * Like isBig, this defaults to 0 when never set.
     */
    private int videoModeType;
    private String linkType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkLogo() {
        return linkLogo;
    }

    public void setLinkLogo(String linkLogo) {
        this.linkLogo = linkLogo;
    }

    public int getIsBig() {
        return isBig;
    }

    public void setIsBig(int isBig) {
        this.isBig = isBig;
    }

    public String getTurnType() {
        return turnType;
    }

    public void setTurnType(String turnType) {
        this.turnType = turnType;
    }

    public String getBackColor() {
        return backColor;
    }

    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public String getWebAppId() {
        return webAppId;
    }

    public void setWebAppId(String webAppId) {
        this.webAppId = webAppId;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getMapMode() {
        return mapMode;
    }

    public void setMapMode(String mapMode) {
        this.mapMode = mapMode;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(String recommendType) {
        this.recommendType = recommendType;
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

    public int getVideoModeType() {
        return videoModeType;
    }

    public void setVideoModeType(int videoModeType) {
        this.videoModeType = videoModeType;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }
}
