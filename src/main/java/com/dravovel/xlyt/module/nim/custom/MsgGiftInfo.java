/*
 * Plain data holder for one gift event: which present was given (name, icon, type, count and
 * cost), how to display it (showType, screenGif), and who sent it and to which anchor. It has no
 * logic. Each field has a getter and setter that store and return values with no checks, so unset
 * numbers stay 0 and unset strings stay null.
 */
package com.dravovel.xlyt.module.nim.custom;

public class MsgGiftInfo {
    /**
     * Cost is a double, so fractional amounts are kept. The count is an int.
     */
    private double presentCast;
    private String presentIcon;
    private String presentName;
    private int presentNum;
    private String presentType;
    /**
     * showType is an int code with 0 as its default when never set.
     */
    private int showType;
    private String userLevelIcon;
    private String userName;
    private String userIcon;
    /**
     * isPresenter is a string flag, not a boolean, so readers compare text.
     */
    private String isPresenter;
    private String anchorpersonId;
    private String anchorpersonName;
    private String screenGif;

    public double getPresentCast() {
        return presentCast;
    }

    public void setPresentCast(double presentCast) {
        this.presentCast = presentCast;
    }

    public String getPresentIcon() {
        return presentIcon;
    }

    public void setPresentIcon(String presentIcon) {
        this.presentIcon = presentIcon;
    }

    public String getPresentName() {
        return presentName;
    }

    public void setPresentName(String presentName) {
        this.presentName = presentName;
    }

    public int getPresentNum() {
        return presentNum;
    }

    /**
     * The count is taken as given, and zero or negative values are not rejected.
     */
    public void setPresentNum(int presentNum) {
        this.presentNum = presentNum;
    }

    public String getPresentType() {
        return presentType;
    }

    public void setPresentType(String presentType) {
        this.presentType = presentType;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getUserLevelIcon() {
        return userLevelIcon;
    }

    public void setUserLevelIcon(String userLevelIcon) {
        this.userLevelIcon = userLevelIcon;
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

    public String getIsPresenter() {
        return isPresenter;
    }

    public void setIsPresenter(String isPresenter) {
        this.isPresenter = isPresenter;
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

    public String getScreenGif() {
        return screenGif;
    }

    /**
     * screenGif is a string like the other display fields.
     */
    public void setScreenGif(String screenGif) {
        this.screenGif = screenGif;
    }
}
