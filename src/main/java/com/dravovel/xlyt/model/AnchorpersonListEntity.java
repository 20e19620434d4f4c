/*
 * Serializable data object for one anchorperson entry: ID, name, picture, an anchor flag, follow
 * state and fan count, each reached through plain getters and setters with no validation.
 */
package com.dravovel.xlyt.model;

import java.io.Serializable;

public class AnchorpersonListEntity implements Serializable {
        /**
         * anchorpersonId : anchorperson0001
         * isFollow: 1已关注，0未关注
         * introduction: 主播简介
         * fansNum: 主播粉丝数
         */

    private String anchorpersonId;
    /**
     * The name, picture and ID fields stay null until their setters run, so display code must
     * allow for null.
     */
    private String anchorpersonName;
    private String anchorpersonPic;
    /**
     * Held as a String, unlike isFollow, which is an int, so callers compare it as text rather
     * than as a number.
     */
    private String isAnchorPerson;
    /**
     * Defaults to 0 when never set, which the codes in the doc comment above read as not followed.
     */
    private int isFollow;
    private String introduction;
    /**
     * An int count that defaults to 0 and is stored exactly as given, including negative values.
     */
    private int fansNum;

    public void setAnchorpersonId(String anchorpersonId) {
        this.anchorpersonId = anchorpersonId;
    }

    public void setAnchorpersonName(String anchorpersonName) {
        this.anchorpersonName = anchorpersonName;
    }

    public void setAnchorpersonPic(String anchorpersonPic) {
        this.anchorpersonPic = anchorpersonPic;
    }

    public String getAnchorpersonId() {
        return anchorpersonId;
    }

    public String getAnchorpersonName() {
        return anchorpersonName;
    }

    public String getAnchorpersonPic() {
        return anchorpersonPic;
    }

    public String getIsAnchorPerson() {
        return isAnchorPerson;
    }

    public void setIsAnchorPerson(String isAnchorPerson) {
        this.isAnchorPerson = isAnchorPerson;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }
}
