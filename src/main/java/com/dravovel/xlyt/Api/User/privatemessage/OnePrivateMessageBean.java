package com.dravovel.xlyt.Api.User.privatemessage;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class OnePrivateMessageBean extends AppBaseBean implements Serializable {

    private List<OnePrivateMessageItem> con;

    public List<OnePrivateMessageItem> getCon() {
        return con;
    }

    public void setCon(List<OnePrivateMessageItem> con) {
        this.con = con;
    }

    public static class OnePrivateMessageItem implements Serializable {

        private String content;
        private String contentType;
        private String createTime;
        private String duration;
        private String id;
        private boolean bShowTime;
        private String discussantId;
        private String discussantIcon;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isbShowTime() {
            return bShowTime;
        }

        public void setbShowTime(boolean bShowTime) {
            this.bShowTime = bShowTime;
        }

        public String getDiscussantId() {
            return discussantId;
        }

        public void setDiscussantId(String discussantId) {
            this.discussantId = discussantId;
        }

        public String getDiscussantIcon() {
            return discussantIcon;
        }

        public void setDiscussantIcon(String discussantIcon) {
            this.discussantIcon = discussantIcon;
        }
    }
}
