/*
 * Models a reply thread view: replyInfo holds the single comment being replied to and con holds
 * the replies as a flat list of ConBean. The two parts are set separately and the class does not
 * link them, so con entries carry no reference back to replyInfo. Values pass unchanged between
 * setters and getters. ReplyInfoBean repeats most fields of CommentBean.ConBean but is its own
 * type, and this ConBean is a different class from CommentBean.ConBean despite the shared simple
 * name.
 */
package com.dravovel.xlyt.Api.comment;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

public class SecondCommentBean extends AppBaseBean implements Serializable {

    /**
     * Null until setCon; the getter returns the stored list itself, not a copy.
     */
    private List<ConBean> con;
    /**
     * A single object, not a list; it is null until setReplyInfo runs, so readers must check it
     * before use.
     */
    private SecondCommentBean.ReplyInfoBean replyInfo;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public SecondCommentBean.ReplyInfoBean getReplyInfo() {
        return replyInfo;
    }

    public void setReplyInfo(SecondCommentBean.ReplyInfoBean replyInfo) {
        this.replyInfo = replyInfo;
    }

    /**
     * Each reply here is flat: there is no details list, so replies to replies are not nested in
     * this type, and it has replyUserName but no replyUserId.
     */
    public static class ConBean implements Serializable {

        private String discussantName;
        private String content;
        /**
         * A String, matching the same field in CommentBean, so compare it as text.
         */
        private String isPresenter;
        private String contentType;
        private String discussantId;
        private String id;
        private String replyUserName;
        /**
         * Raw text; no parsing here.
         */
        private String createTime;
        private String discussantIcon;

        public String getDiscussantName() {
            return discussantName;
        }

        public void setDiscussantName(String discussantName) {
            this.discussantName = discussantName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIsPresenter() {
            return isPresenter;
        }

        public void setIsPresenter(String isPresenter) {
            this.isPresenter = isPresenter;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getDiscussantId() {
            return discussantId;
        }

        public void setDiscussantId(String discussantId) {
            this.discussantId = discussantId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public void setReplyUserName(String replyUserName) {
            this.replyUserName = replyUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDiscussantIcon() {
            return discussantIcon;
        }

        public void setDiscussantIcon(String discussantIcon) {
            this.discussantIcon = discussantIcon;
        }
    }

    /**
     * Carries praiseCount and detailsCount as given; detailsCount is not derived from con.size(),
     * so a value of 12 can sit beside a con list of 10 entries.
     */
    public static class ReplyInfoBean implements Serializable {

        private String contentType;
        private int praiseCount;
        private int detailsCount;
        private String discussantName;
        private String isPresenter;
        private String content;
        /**
         * Kept as the passed reference; ImgListBean is declared elsewhere.
         */
        private List<ImgListBean> imgList;
        private String id;
        /**
         * isPraise is an int here, whereas isPresenter above is a String.
         */
        private int isPraise;
        private String discussantId;
        private String discussantIcon;
        private String createTime;
        private String voiceUrl;
        /**
         * The duration is a String; any numeric use needs parsing outside this class.
         */
        private String voiceDuration;
        private String correlateId;
        /**
         * The int type and the String contentType are separate fields that this class does not
         * keep in step.
         */
        private int type;

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public int getDetailsCount() {
            return detailsCount;
        }

        public void setDetailsCount(int detailsCount) {
            this.detailsCount = detailsCount;
        }

        public String getDiscussantName() {
            return discussantName;
        }

        public void setDiscussantName(String discussantName) {
            this.discussantName = discussantName;
        }

        public String getIsPresenter() {
            return isPresenter;
        }

        public void setIsPresenter(String isPresenter) {
            this.isPresenter = isPresenter;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public String getVoiceDuration() {
            return voiceDuration;
        }

        public void setVoiceDuration(String voiceDuration) {
            this.voiceDuration = voiceDuration;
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
    }
}
