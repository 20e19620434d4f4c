/*
 * Holds three String values, presentIcon, rewardInfo and presentNum, with plain accessors and no
 * checks.
 */
package com.dravovel.xlyt.Api.comment;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class CommentRewordBean extends AppBaseBean implements Serializable {

    private String presentIcon;
    private String rewardInfo;
    /**
     * presentNum is a String, so arithmetic on it needs parsing by the caller, and a non-numeric
     * value would fail there rather than here.
     */
    private String presentNum;

    public String getPresentIcon() {
        return presentIcon;
    }

    public void setPresentIcon(String presentIcon) {
        this.presentIcon = presentIcon;
    }

    public String getRewardInfo() {
        return rewardInfo;
    }

    public void setRewardInfo(String rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public String getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(String presentNum) {
        this.presentNum = presentNum;
    }
}
