/*
 * Holds one comment thread: replyInfo describes the comment being replied to, and con lists the
 * replies under it. ConBean adds reply fields (replyUserId, replyUserName, replyContent) to the
 * usual author, content and counter fields, but has no image, voice or status fields.
 * ReplyInfoBean carries images, a voice URL and a duration. Both nested types are static and
 * Serializable, so serializing the outer bean walks replyInfo, con and every element of both
 * lists.
 */
package com.dravovel.xlyt.Api.shortAudio;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

public class ShortAudioSecondCommentBean extends AppBaseBean implements Serializable {

    /**
     * A single object, not a list, and null until setReplyInfo is called, so a null check is
     * needed before use.
     */
    private ShortAudioSecondCommentBean.ReplyInfoBean replyInfo;
    /**
     * The replies, held by reference. The getter returns this list, not a copy.
     */
    private List<ConBean> con;

    /**
     * Returns the stored object itself, not a copy.
     */
    public ShortAudioSecondCommentBean.ReplyInfoBean getReplyInfo() {
        return replyInfo;
    }

    public void setReplyInfo(ShortAudioSecondCommentBean.ReplyInfoBean replyInfo) {
        this.replyInfo = replyInfo;
    }

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    /**
     * A different class from ShortAudioCommentBean.ConBean despite the same simple name, so the
     * import decides which one a caller gets.
     */
    public static class ConBean implements Serializable {

        private String id;
        private int praiseCount;
        private String content;
        /**
         * isPraise and ishot are ints here and read 0 when never set.
         */
        private int isPraise;
        private int ishot;
        private String discussantName;
        private String discussantIcon;
        /**
         * Kept as a raw String, with no parsing or format check.
         */
        private String createTime;
        /**
         * The three reply fields are plain Strings that stay null when never set. Nothing in this
         * class ties them to replyInfo.
         */
        private String replyUserId;
        private String replyUserName;
        private String replyContent;
        private String discussantId;
        /**
         * contentType is a String here and in ShortAudioCommentBean.ConBean, so values can be
         * compared across both without conversion.
         */
        private String contentType;
        /**
         * An int, so a missing value reads as 0.
         */
        private int detailsCount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public int getIshot() {
            return ishot;
        }

        public void setIshot(int ishot) {
            this.ishot = ishot;
        }

        public String getDiscussantName() {
            return discussantName;
        }

        public void setDiscussantName(String discussantName) {
            this.discussantName = discussantName;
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

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public String getDiscussantId() {
            return discussantId;
        }

        public void setDiscussantId(String discussantId) {
            this.discussantId = discussantId;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public int getDetailsCount() {
            return detailsCount;
        }

        public void setDetailsCount(int detailsCount) {
            this.detailsCount = detailsCount;
        }
    }

    /**
     * Not a ConBean: its isPraise is a String, while both ConBean types store isPraise as an int,
     * so a value copied between them needs converting.
     */
    public static class ReplyInfoBean implements Serializable {

        private String isPraise;
        private String id;
        private String voiceUrl;
        private String replyUserId;
        private String replyUserName;
        /**
         * detailsCount and praiseCount are ints and read 0 when never set. Every other field is a
         * String or the image list and reads null.
         */
        private int detailsCount;
        /**
         * A list of ImgListBean held by reference. Serializing this bean also needs the list and
         * each of its elements to be serializable.
         */
        private List<ImgListBean> imgList;
        private String discussantIcon;
        private String discussantName;
        private int praiseCount;
        private String createTime;
        private String content;
        /**
         * A String, as in ShortAudioCommentBean.ConBean, so numeric use needs parsing.
         */
        private String voiceDuration;

        /**
         * Returns the String form. Comparing it with an int flag from a ConBean needs parsing
         * first.
         */
        public String getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(String isPraise) {
            this.isPraise = isPraise;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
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

        public int getDetailsCount() {
            return detailsCount;
        }

        public void setDetailsCount(int detailsCount) {
            this.detailsCount = detailsCount;
        }

        /**
         * Returns the stored list or null: the same reference the setter received.
         */
        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        public String getDiscussantIcon() {
            return discussantIcon;
        }

        public void setDiscussantIcon(String discussantIcon) {
            this.discussantIcon = discussantIcon;
        }

        public String getDiscussantName() {
            return discussantName;
        }

        public void setDiscussantName(String discussantName) {
            this.discussantName = discussantName;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVoiceDuration() {
            return voiceDuration;
        }

        public void setVoiceDuration(String voiceDuration) {
            this.voiceDuration = voiceDuration;
        }
    }
}
