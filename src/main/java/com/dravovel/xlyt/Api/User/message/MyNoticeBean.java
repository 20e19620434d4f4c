package com.dravovel.xlyt.Api.User.message;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class MyNoticeBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;
    private int currentPage;
    private int totalPage;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public static class ConBean implements Serializable {

        private int correlateType;
        private String replyUserId;
        private String replyUserName;
        private String fandomHandleType;
        private String correlateId;
        private int type;
        private String content;
        private String correlateLogo;
        private String createTime;
        private int replyId;
        private String icon;
        private String title;
        private String id;
        private String fandomId;
        private String replyUserAccid;
        private String replyCommentId;
        private int isPresenter;
        private String replyContent;

        public int getCorrelateType() {
            return correlateType;
        }

        public void setCorrelateType(int correlateType) {
            this.correlateType = correlateType;
        }

        public String getReplyUserId() {
            return replyUserId;
        }

        public void setReplyUserId(String replyUserId) {
            this.replyUserId = replyUserId;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public void setReplyUserName(String replyUserName) {
            this.replyUserName = replyUserName;
        }

        public String getFandomHandleType() {
            return fandomHandleType;
        }

        public void setFandomHandleType(String fandomHandleType) {
            this.fandomHandleType = fandomHandleType;
        }

        public String getCorrelateId() {
            return correlateId;
        }

        public void setCorrelateId(String correlateId) {
            this.correlateId = correlateId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCorrelateLogo() {
            return correlateLogo;
        }

        public void setCorrelateLogo(String correlateLogo) {
            this.correlateLogo = correlateLogo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getReplyId() {
            return replyId;
        }

        public void setReplyId(int replyId) {
            this.replyId = replyId;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFandomId() {
            return fandomId;
        }

        public void setFandomId(String fandomId) {
            this.fandomId = fandomId;
        }

        public String getReplyUserAccid() {
            return replyUserAccid;
        }

        public void setReplyUserAccid(String replyUserAccid) {
            this.replyUserAccid = replyUserAccid;
        }

        public String getReplyCommentId() {
            return replyCommentId;
        }

        public void setReplyCommentId(String replyCommentId) {
            this.replyCommentId = replyCommentId;
        }

        public int getIsPresenter() {
            return isPresenter;
        }

        public void setIsPresenter(int isPresenter) {
            this.isPresenter = isPresenter;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }
    }
}
