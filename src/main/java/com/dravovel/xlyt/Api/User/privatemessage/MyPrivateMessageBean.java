package com.dravovel.xlyt.Api.User.privatemessage;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class MyPrivateMessageBean extends AppBaseBean implements Serializable {

    private List<MyPrivateMessageBean.PrivateMessageItem> con;

    public List<MyPrivateMessageBean.PrivateMessageItem> getCon() {
        return con;
    }

    public void setCon(List<MyPrivateMessageBean.PrivateMessageItem> con) {
        this.con = con;
    }

    public static class PrivateMessageItem implements Serializable {

        private int messageNum;
        private String userName;
        private String userIcon;
        private String content;
        private String contentType;
        private String userId;
        private String isAnchorperson;
        private String id;

        public int getMessageNum() {
            return messageNum;
        }

        public void setMessageNum(int messageNum) {
            this.messageNum = messageNum;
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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getIsAnchorperson() {
            return isAnchorperson;
        }

        public void setIsAnchorperson(String isAnchorperson) {
            this.isAnchorperson = isAnchorperson;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
