/*
 * Gson-filled model of one item in a studio section; DJStudioUtil builds these as the
 * sectionDetails of each DJConsBean. Every field is kept as the String the JSON gives, counters
 * and flags included. Only name, cover, collectNumber and isCollect have setters, so those four
 * are the only values the app can change after parsing.
 */
package com.dravovel.xlyt.module.dj.bean;

import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

/**
 * One item of a studio section. type: 0 column, 1 article, 2 event, 3 vote, 4 game, 5 single
 * audio; linkType "0" is a link inside the app (or an image post), "1" a third-party URL.
 */
public class SectionDetails implements Serializable {

    private String id;
    /**
     * Holds the item kind codes from the class comment as text, so compare it against "0", "1" and
     * so on, not against ints.
     */
    private String type;
    private String resourceId;
    private String providerCode;
    private String linkType;
    private String name;
    private String cover;
    private String createTime;
    private String linkUrl;
    private String descriptions;
    /**
     * Null when the JSON has no such key, because Gson leaves fields that are absent from the JSON
     * unset.
     */
    private List<ImgListBean> imgList;
    /**
     * Both collect fields are text. A caller that changes the collect state must parse the count
     * and write it back as text, for example "12" becomes "13".
     */
    private String collectNumber;
    private String isCollect;
    private String linkTitle;
    private String linkImg;
    private String lookNumber;
    private String commentNumber;
    private String anchorId;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public String getCollectNumber() {
        return collectNumber;
    }

    public void setCollectNumber(String collectNumber) {
        this.collectNumber = collectNumber;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getLinkImg() {
        return linkImg;
    }

    public String getLookNumber() {
        return lookNumber;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    public String getAnchorId() {
        return anchorId;
    }
}
