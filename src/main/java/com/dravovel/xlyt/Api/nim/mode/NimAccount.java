/*
 * Data holder for a user's display attributes (nickname, icon, level logo, intimacy and guard
 * details) plus a comment id and type, with one getter and setter per field and no other logic. It
 * extends AppBaseBean and is Serializable, so an instance can go into a Bundle or Intent extra as
 * a whole.
 */
package com.dravovel.xlyt.Api.nim.mode;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class NimAccount extends AppBaseBean implements Serializable {

    private String intimacyIcon;
    private String nickName;
    private String levelLogo;
    private String guardBubbleName;
    private String intimacyName;
    /**
     * intimacyLevel is a String, so levels must be parsed before ordering them; comparing the text
     * puts "10" before "9".
     */
    private String intimacyLevel;
    /**
     * isAnchor and isGuard are Strings, not booleans, so callers must compare them as text, and
     * either stays null until its setter runs.
     */
    private String isAnchor;
    private String guardColor;
    private String isGuard;
    private String icon;
    /**
     * commentType is the only int field: when never set it reads as 0, the int default, so 0
     * cannot be told apart from a missing value.
     */
    private int commentType;
    private String commentId;

    public String getIntimacyIcon() {
        return intimacyIcon;
    }

    public void setIntimacyIcon(String intimacyIcon) {
        this.intimacyIcon = intimacyIcon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLevelLogo() {
        return levelLogo;
    }

    public void setLevelLogo(String levelLogo) {
        this.levelLogo = levelLogo;
    }

    public String getGuardBubbleName() {
        return guardBubbleName;
    }

    public void setGuardBubbleName(String guardBubbleName) {
        this.guardBubbleName = guardBubbleName;
    }

    public String getIntimacyName() {
        return intimacyName;
    }

    public void setIntimacyName(String intimacyName) {
        this.intimacyName = intimacyName;
    }

    public String getIntimacyLevel() {
        return intimacyLevel;
    }

    public void setIntimacyLevel(String intimacyLevel) {
        this.intimacyLevel = intimacyLevel;
    }

    public String getIsAnchor() {
        return isAnchor;
    }

    public void setIsAnchor(String isAnchor) {
        this.isAnchor = isAnchor;
    }

    public String getGuardColor() {
        return guardColor;
    }

    public void setGuardColor(String guardColor) {
        this.guardColor = guardColor;
    }

    public String getIsGuard() {
        return isGuard;
    }

    public void setIsGuard(String isGuard) {
        this.isGuard = isGuard;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
