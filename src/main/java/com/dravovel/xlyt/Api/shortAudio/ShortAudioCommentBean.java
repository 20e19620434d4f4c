/*
 * Holds a page of comments as a list of ConBean entries on top of AppBaseBean. Each entry mixes
 * text content, an optional voice clip (URL, duration and voiceContent), images as ImgListBean
 * items, author fields and counters. Several flags are ints or Strings rather than booleans, so
 * callers compare the numeric or text values themselves. Only userComment is a real boolean.
 */
package com.dravovel.xlyt.Api.shortAudio;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

public class ShortAudioCommentBean extends AppBaseBean implements Serializable {

    /**
     * Held by reference and null until setCon. The getter hands back this list, not a copy.
     */
    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    /**
     * When unset, the ints read 0 and the boolean reads false, so a real 0 count can't be told
     * apart from a missing one; Strings read null.
     */
    public static class ConBean implements Serializable {

        private String contentType;
        private String id;
        private String content;
        private String correlateId;
        private int praiseCount;
        private String voiceUrl;
        private boolean userComment;
        private int detailsCount;
        /**
         * isPraise is an int here, while ShortAudioSecondCommentBean.ReplyInfoBean stores a field
         * of the same name as a String, so code shared between them must convert.
         */
        private int isPraise;
        /**
         * May be null. Java serialization of this bean succeeds only if the list and each
         * ImgListBean in it are serializable.
         */
        private List<ImgListBean> imgList;
        private String discussantId;
        private String discussantName;
        private String discussantIcon;
        private int ishot;
        /**
         * Duration is kept as a String, not a number, so any arithmetic on it needs parsing first.
         */
        private String voiceDuration;
        /**
         * Kept as the raw String, with no date parsing in this class.
         */
        private String createTime;
        private String voiceContent;
        private int status;
        /**
         * A String, unlike the int ishot and isPraise flags beside it.
         */
        private String isPresenter;

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCorrelateId() {
            return correlateId;
        }

        public void setCorrelateId(String correlateId) {
            this.correlateId = correlateId;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        /**
         * Boolean property read through isUserComment rather than getUserComment, following the
         * JavaBeans naming rule for boolean getters.
         */
        public boolean isUserComment() {
            return userComment;
        }

        public void setUserComment(boolean userComment) {
            this.userComment = userComment;
        }

        public int getDetailsCount() {
            return detailsCount;
        }

        public void setDetailsCount(int detailsCount) {
            this.detailsCount = detailsCount;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        public String getDiscussantId() {
            return discussantId;
        }

        public void setDiscussantId(String discussantId) {
            this.discussantId = discussantId;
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

        /**
         * The getter keeps the field's lowercase-h spelling, so the bean property name is ishot.
         */
        public int getIshot() {
            return ishot;
        }

        public void setIshot(int ishot) {
            this.ishot = ishot;
        }

        public String getVoiceDuration() {
            return voiceDuration;
        }

        public void setVoiceDuration(String voiceDuration) {
            this.voiceDuration = voiceDuration;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getVoiceContent() {
            return voiceContent;
        }

        public void setVoiceContent(String voiceContent) {
            this.voiceContent = voiceContent;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getIsPresenter() {
            return isPresenter;
        }

        public void setIsPresenter(String isPresenter) {
            this.isPresenter = isPresenter;
        }
    }
}
