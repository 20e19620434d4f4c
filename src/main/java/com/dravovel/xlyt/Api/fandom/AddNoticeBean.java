/*
 * Extends AppBaseBean with a notice id and a creation time, both Strings read and written only
 * through plain accessors and never parsed here.
 */
package com.dravovel.xlyt.Api.fandom;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class AddNoticeBean extends AppBaseBean implements Serializable {

    private String noticeId;
    private String createTime;

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
