/*
 * The user's level (icon, name, growth value) and, for a fan badge, the anchor and intimacy it
 * belongs to. Servers return it beside results, and UserInfo keeps the latest one.
 */
package com.dravovel.xlyt.model;

import java.io.Serializable;

public class UserLevelInfo implements Serializable {
    private String levelIcon;
    private String levelName;
    private String growthValue;
    private String anchorId;
    private String badgeId;
    private String intimacy;
    private String intimacyIcon;
    private String intimacyName;

    public String getLevelIcon() {
        return levelIcon;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(String growthValue) {
        this.growthValue = growthValue;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setBadgeId(String badgeId) {
        this.badgeId = badgeId;
    }

    public String getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(String intimacy) {
        this.intimacy = intimacy;
    }

    public String getIntimacyIcon() {
        return intimacyIcon;
    }

    public void setIntimacyIcon(String intimacyIcon) {
        this.intimacyIcon = intimacyIcon;
    }

    public String getIntimacyName() {
        return intimacyName;
    }

    public void setIntimacyName(String intimacyName) {
        this.intimacyName = intimacyName;
    }
}
