/*
 * Describes one welfare offer tied to an anchor: its id, name, icon and kind, its creation time,
 * the current user's eligibility flag, and the links and ad poster used when it is opened. Unlike
 * RedPaperBean it has no base class, so the anchor's id, name and icon sit in its own fields.
 * Every value is stored raw through plain setters, with no checks or conversions.
 */
package com.dravovel.xlyt.Api.topic.bean;

public class WelfareInfoBean {
    /**
     * An int, not a boolean. Which numbers mean eligible is left to callers, because nothing here
     * interprets the value.
     */
    private int ifUserCanRob; //当前用户是否有资格
    private String userLevelIcon;//用户等级logo
    /**
     * Kept as a string and never parsed here, so any ordering or formatting of times happens
     * elsewhere.
     */
    private String createTime; //时间
    /**
     * A long, so large ids are not truncated.
     */
    private long welfareId;  //福利的id
    private String welfareName;  //福利名
    private String welfareIcon;   //福利logo
    private String anchorpersonIcon;   //主播logo
    private String anchorpersonId;   //主播id
    private String anchorpersonName;   //主播名
    /**
     * General jump link. It is kept apart from the two ad fields below, which pair the ad's jump
     * target with its poster image.
     */
    private String linkUrl;         //跳转链接
    private String welfareAdLinkUrl;   //福利广告跳转
    private String welfareAdUrl;       //福利广告海报

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIfUserCanRob() {
        return ifUserCanRob;
    }

    public void setIfUserCanRob(int ifUserCanRob) {
        this.ifUserCanRob = ifUserCanRob;
    }

    public String getAnchorpersonIcon() {
        return anchorpersonIcon;
    }

    public void setAnchorpersonIcon(String anchorpersonIcon) {
        this.anchorpersonIcon = anchorpersonIcon;
    }

    public String getAnchorpersonId() {
        return anchorpersonId;
    }

    public void setAnchorpersonId(String anchorpersonId) {
        this.anchorpersonId = anchorpersonId;
    }

    public String getAnchorpersonName() {
        return anchorpersonName;
    }

    public void setAnchorpersonName(String anchorpersonName) {
        this.anchorpersonName = anchorpersonName;
    }

    public String getUserLevelIcon() {
        return userLevelIcon;
    }

    public void setUserLevelIcon(String userLevelIcon) {
        this.userLevelIcon = userLevelIcon;
    }

    public String getWelfareIcon() {
        return welfareIcon;
    }

    public void setWelfareIcon(String welfareIcon) {
        this.welfareIcon = welfareIcon;
    }

    public long getWelfareId() {
        return welfareId;
    }

    public void setWelfareId(long welfareId) {
        this.welfareId = welfareId;
    }

    public String getWelfareName() {
        return welfareName;
    }

    public void setWelfareName(String welfareName) {
        this.welfareName = welfareName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * Returns the field declared below it. Declaration order does not matter to Java.
     */
    public int getWelfareType() {
        return welfareType;
    }

    public void setWelfareType(int welfareType) {
        this.welfareType = welfareType;
    }

    /**
     * Only 1 (free-shipping card), 2 (posted link) and 3 (watch an ad) are documented.
     * setWelfareType stores any int, and nothing in this class ties the type to which link fields
     * get filled.
     */
    private int welfareType;      //1：包邮卡 2：上链接 3：看广告

    public String getWelfareAdLinkUrl() {
        return welfareAdLinkUrl;
    }

    public void setWelfareAdLinkUrl(String welfareAdLinkUrl) {
        this.welfareAdLinkUrl = welfareAdLinkUrl;
    }

    public String getWelfareAdUrl() {
        return welfareAdUrl;
    }

    public void setWelfareAdUrl(String welfareAdUrl) {
        this.welfareAdUrl = welfareAdUrl;
    }
}
