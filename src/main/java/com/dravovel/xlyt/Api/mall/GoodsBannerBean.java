/*
 * Plain serializable holder for one banner entry: an image url, an optional link (type, url, name)
 * and a category reference (type, id). MallIndexBean carries a list of these as its bannerList,
 * and each getter returns exactly what was last set.
 */
package com.dravovel.xlyt.Api.mall;

import java.io.Serializable;

public class GoodsBannerBean implements Serializable {

    /**
     * linkType and categoryType are int codes that stay 0 when never set, so 0 cannot be told
     * apart from an absent value; the string fields stay null instead.
     */
    private int linkType;
    private String id;
    private int categoryType;
    private String categoryId;
    private String url;
    private String linkUrl;
    private String linkName;

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }
}
