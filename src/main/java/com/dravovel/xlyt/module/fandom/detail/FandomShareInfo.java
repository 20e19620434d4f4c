/*
 * Holds what the fan circle page shares, namely the team's name, icon, introduction and member
 * count plus the anchor's name and icon, as a plain mutable bean with one getter and setter per
 * field. Nothing is checked, so the strings stay null until set.
 */
package com.dravovel.xlyt.module.fandom.detail;

/**
 * What the fan circle page shares: the team's name, icon, introduction and size, and its anchor.
 */
public class FandomShareInfo {
    private String teamName;
    private String teamIcon;
    private String introduce;
    /**
     * Stays 0 until setMemberCount is called; the setter stores any int as given, negative values
     * included.
     */
    private int memberCount;
    private String anchorName;
    private String anchorIcon;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamIcon() {
        return teamIcon;
    }

    public void setTeamIcon(String teamIcon) {
        this.teamIcon = teamIcon;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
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
}
