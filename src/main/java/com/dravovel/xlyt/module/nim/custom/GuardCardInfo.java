/*
 * Holds the guard message fields with getters and setters. Three fields describe the anchor (id,
 * name, icon), four describe the user who became guard (id, name, icon, level logo), and two give
 * the guard length and the count it added.
 */
package com.dravovel.xlyt.module.nim.custom;

/**
 * Content of a guard message (data type 360): who became the guard of which anchor, for how many days, and the coins it added.
 */
public class GuardCardInfo {
    /**
     * The anchor who gained the guard.
     */
    private String anchorId;
    private String anchorName;
    private String anchorIcon;
    /**
     * The user who became the guard, with the name, icon and level logo below.
     */
    private String appUserId;
    private String userName;
    private String userIcon;
    /**
     * The user's level badge, kept as a String as sent.
     */
    private String levelLogo;
    /**
     * The guard length in days, kept as the String that came in the message.
     */
    private String guardDay;
    /**
     * An int, so it stays 0 when the content has no such field.
     */
    private int presentNum;


    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getAnchorIcon() {
        return anchorIcon;
    }

    public void setAnchorIcon(String anchorIcon) {
        this.anchorIcon = anchorIcon;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getLevelLogo() {
        return levelLogo;
    }

    public void setLevelLogo(String levelLogo) {
        this.levelLogo = levelLogo;
    }

    public String getGuardDay() {
        return guardDay;
    }

    public void setGuardDay(String guardDay) {
        this.guardDay = guardDay;
    }

    public int getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(int presentNum) {
        this.presentNum = presentNum;
    }

}
