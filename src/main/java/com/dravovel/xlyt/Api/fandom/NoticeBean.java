/*
 * Serializable record for one notice: title, content, anchor name and id, update time, a push flag
 * and the notice id, all held as Strings. NoticeListBean keeps a list of these. It does not extend
 * AppBaseBean.
 */
package com.dravovel.xlyt.Api.fandom;

import java.io.Serializable;

public class NoticeBean implements Serializable {

    private String title;
    private String anchorName;
    /**
     * updateTime is plain text; nothing here parses or orders it.
     */
    private String updateTime;
    private String content;
    private String anchorId;
    /**
     * Stored as a String, not a boolean, so callers compare text and get null when it was never
     * set.
     */
    private String isPush;
    private String noticeId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getIsPush() {
        return isPush;
    }

    public void setIsPush(String isPush) {
        this.isPush = isPush;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }
}
