/*
 * Carries the sender and target details of a gift request, which GiftApi reads when it builds the
 * send parameters. All fields are Strings and the class is Serializable, so an instance can pass
 * through Java serialization whole.
 */
package com.dravovel.xlyt.Api.gift;

import java.io.Serializable;

public class ReqGiftBean implements Serializable{

    /**
     * correlateId and objectType are sent in plain text.
     */
    private String anchorId;
    private String anchorName;
    private String correlateId;
    private String objectType;
    /**
     * rewardObjectId, rewardObjectName, userAnchorId and userId are each encrypted with
     * CryptUtil.aesEncryptParameter before sending.
     */
    private String rewardObjectId;
    private String rewardObjectName;
    private String userAnchorId;
    private String userId;
    /**
     * userName, userIcon and userLevelIcon go unencrypted, and a null value is put into the map as
     * null.
     */
    private String userName;
    private String userIcon;
    private String userLevelIcon;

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

    public String getUserLevelIcon() {
        return userLevelIcon;
    }

    public void setUserLevelIcon(String userLevelIcon) {
        this.userLevelIcon = userLevelIcon;
    }

    public String getCorrelateId() {
        return correlateId;
    }

    public void setCorrelateId(String correlateId) {
        this.correlateId = correlateId;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getRewardObjectId() {
        return rewardObjectId;
    }

    public void setRewardObjectId(String rewardObjectId) {
        this.rewardObjectId = rewardObjectId;
    }

    public String getRewardObjectName() {
        return rewardObjectName;
    }

    public void setRewardObjectName(String rewardObjectName) {
        this.rewardObjectName = rewardObjectName;
    }

    public String getUserAnchorId() {
        return userAnchorId;
    }

    public void setUserAnchorId(String userAnchorId) {
        this.userAnchorId = userAnchorId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }
}
