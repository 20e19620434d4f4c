/*
 * Describes one short-audio item as parsed from list and detail responses: its name, logo,
 * broadcast address, counters, flags and list of anchors. It extends AppBaseBean, so each item
 * also carries the base response fields. It implements Serializable, which means Java
 * serialization of an instance succeeds only if every field value, including the AnchorBean
 * elements, is itself serializable.
 */
package com.dravovel.xlyt.Api.shortAudio;

import com.dravovel.xlyt.Api.anchor.bean.AnchorListBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class ShortAudioBean extends AppBaseBean implements Serializable {

    /**
     * anchorpersonList : [{"anchorpersonId":"string","anchorpersonName":"string"}]
     * broadcastAddress : string
     * commentNum : 0
     * id : string
     * isAnswer : 0
     * listenNum : 0
     * praiseNum : 0
     * shortAudioLogo : string
     * shortAudioName : string
     * isCollect : 0//是否收藏 [0:否,1:是]
     * shortAudioType : 1//类型 1：音频，2：视频
     * shortAudioUserId : string//音频发布者id (主播id或电台id)
     * isUser : string//是电台或者个人
     */

    private String broadcastAddress;
    /**
     * The counters are primitive ints that default to 0 when never set, so a missing count cannot
     * be told apart from zero.
     */
    private int commentNum;
    private String id;
    /**
     * isAnswer and isCollect are int flags rather than booleans, so callers compare them with
     * numbers such as 0 and 1.
     */
    private int isAnswer;
    private int listenNum;
    private int praiseNum;
    private String shortAudioLogo;
    private String shortAudioName;
    private int isCollect;
    /**
     * Holds a numeric type code and defaults to 0 if never set, a value outside the documented
     * codes.
     */
    private int shortAudioType;
    private String shortAudioUserId;
    /**
     * isUser is a String, unlike the other flags whose names begin with "is", which are ints.
     */
    private String isUser;
    /**
     * Not among the response fields listed above. It changes only through setChecked and starts as
     * false.
     */
    private boolean isChecked;
    /**
     * Its elements reuse AnchorListBean.AnchorBean. The list stays null until set, unlike
     * ShortAudioListBean.getCon, which replaces null with an empty list.
     */
    private List<AnchorListBean.AnchorBean> anchorpersonList;

    public List<AnchorListBean.AnchorBean> getAnchorpersonList() {
        return anchorpersonList;
    }

    public void setAnchorpersonList(List<AnchorListBean.AnchorBean> anchorpersonList) {
        this.anchorpersonList = anchorpersonList;
    }

    public String getBroadcastAddress() {
        return broadcastAddress;
    }

    public void setBroadcastAddress(String broadcastAddress) {
        this.broadcastAddress = broadcastAddress;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(int isAnswer) {
        this.isAnswer = isAnswer;
    }

    public int getListenNum() {
        return listenNum;
    }

    public void setListenNum(int listenNum) {
        this.listenNum = listenNum;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getShortAudioLogo() {
        return shortAudioLogo;
    }

    public void setShortAudioLogo(String shortAudioLogo) {
        this.shortAudioLogo = shortAudioLogo;
    }

    public String getShortAudioName() {
        return shortAudioName;
    }

    public void setShortAudioName(String shortAudioName) {
        this.shortAudioName = shortAudioName;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The accessors follow the boolean property naming pattern, isChecked and setChecked, rather
     * than getIsChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getShortAudioType() {
        return shortAudioType;
    }

    public void setShortAudioType(int shortAudioType) {
        this.shortAudioType = shortAudioType;
    }

    public String getShortAudioUserId() {
        return shortAudioUserId;
    }

    public void setShortAudioUserId(String shortAudioUserId) {
        this.shortAudioUserId = shortAudioUserId;
    }

    public String getIsUser() {
        return isUser;
    }

    public void setIsUser(String isUser) {
        this.isUser = isUser;
    }
}
