/*
 * Models a comment listing: a list of top-level ConBean comments plus curcount and total counters,
 * where each ConBean may hold its replies as a nested list of DetailsBean. Values go in through
 * setters and come back out through getters; nothing is computed, validated or copied. Replies are
 * kept both as a count (detailsCount) and as a list (details), and the class does not tie the two
 * together. All three classes implement Serializable so an instance with its nested lists can pass
 * through Java serialization, provided the list elements, including ImgListBean, can too.
 */
package com.dravovel.xlyt.Api.comment;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

public class CommentBean extends AppBaseBean implements Serializable {

    /**
     * Null until setCon is called; getCon returns the same reference, so edits to it alter this
     * bean.
     */
    private List<ConBean> con;
    /**
     * curcount and total are independent ints; nothing here checks that curcount stays at or below
     * total, or that either matches con.size().
     */
    private int curcount;
    private int total;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public int getCurcount() {
        return curcount;
    }

    public void setCurcount(int curcount) {
        this.curcount = curcount;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One comment as received; being a static nested class, it can be created without an enclosing
     * CommentBean instance.
     */
    public static class ConBean implements Serializable {

        private String id;
        /**
         * contentType is a String while type further down is an int; they are separate fields and
         * nothing here relates them.
         */
        private String contentType;
        private String content;
        /**
         * isPresenter and isBeReplyAnchor are Strings, not booleans or ints, so callers compare
         * them as text; isTop and isPraise are ints instead.
         */
        private String isPresenter;
        /**
         * praiseCount and detailsCount are stored as given and never recomputed: detailsCount may
         * be 5 while details holds 2 entries, and this class keeps both as set.
         */
        private int praiseCount;
        private int detailsCount;
        private String discussantName;
        /**
         * voiceUrl and voiceDuration are both Strings, so any numeric use of the duration requires
         * the caller to parse it.
         */
        private String voiceUrl;
        private String discussantIcon;
        /**
         * ImgListBean is declared elsewhere; the list reference is kept without copying and may be
         * null.
         */
        private List<ImgListBean> imgList;
        private String discussantId;
        private String replyUserName;
        /**
         * Kept as raw text with no parsing or format check.
         */
        private String createTime;
        private int type;
        private int isTop;
        private int isPraise;
        /**
         * Nested replies; this list may be null or empty independently of what detailsCount says.
         */
        private List<DetailsBean> details;
        private String voiceDuration;
        private String isBeReplyAnchor;
        /**
         * Held as an opaque String; no lookup against other ids happens in this class.
         */
        private String correlateId;
        private String replyUserId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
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

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public String getDiscussantIcon() {
            return discussantIcon;
        }

        public void setDiscussantIcon(String discussantIcon) {
            this.discussantIcon = discussantIcon;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public String getVoiceDuration() {
            return voiceDuration;
        }

        public void setVoiceDuration(String voiceDuration) {
            this.voiceDuration = voiceDuration;
        }

        public String getIsBeReplyAnchor() {
            return isBeReplyAnchor;
        }

        public void setIsBeReplyAnchor(String isBeReplyAnchor) {
            this.isBeReplyAnchor = isBeReplyAnchor;
        }

        public String getCorrelateId() {
            return correlateId;
        }

        public void setCorrelateId(String correlateId) {
            this.correlateId = correlateId;
        }

        public String getReplyUserId() {
            return replyUserId;
        }

        public void setReplyUserId(String replyUserId) {
            this.replyUserId = replyUserId;
        }

        /**
         * Reply record that shares many field names with ConBean but is a separate type with no
         * inheritance, so a field added to one is not added to the other; it lacks the count,
         * media, time and flag fields and adds replyCommentId.
         */
        public static class DetailsBean implements Serializable {

            private String discussantName;
            private String isPresenter;
            private String content;
            private String replyUserName;
            private String replyUserId;
            private String contentType;
            private String isBeReplyAnchor;
            private String discussantId;
            private String id;
            /**
             * Held as a String; nothing here checks it against the id of a ConBean or another
             * DetailsBean.
             */
            private String replyCommentId;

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

            public String getReplyUserName() {
                return replyUserName;
            }

            public void setReplyUserName(String replyUserName) {
                this.replyUserName = replyUserName;
            }

            public String getReplyUserId() {
                return replyUserId;
            }

            public void setReplyUserId(String replyUserId) {
                this.replyUserId = replyUserId;
            }

            public String getContentType() {
                return contentType;
            }

            public void setContentType(String contentType) {
                this.contentType = contentType;
            }

            public String getIsBeReplyAnchor() {
                return isBeReplyAnchor;
            }

            public void setIsBeReplyAnchor(String isBeReplyAnchor) {
                this.isBeReplyAnchor = isBeReplyAnchor;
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

            public String getReplyCommentId() {
                return replyCommentId;
            }

            public void setReplyCommentId(String replyCommentId) {
                this.replyCommentId = replyCommentId;
            }
        }
    }
}
