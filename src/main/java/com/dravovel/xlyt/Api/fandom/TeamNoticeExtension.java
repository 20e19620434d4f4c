/*
 * Extends AppBaseBean with a notice's id, title, time and content plus a nickname and icon, all
 * Strings. The notice fields carry a notice prefix, while nickName and icon use the same names as
 * in TeamMsgExtension and TeamMemberExtension.
 */
package com.dravovel.xlyt.Api.fandom;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class TeamNoticeExtension extends AppBaseBean implements Serializable {

    private String noticeId;
    private String noticeTitle;
    /**
     * noticeTime is text only; nothing here parses or formats it, so ordering by time needs the
     * caller to parse it.
     */
    private String noticeTime;
    private String noticeContent;
    private String nickName;
    private String icon;

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
