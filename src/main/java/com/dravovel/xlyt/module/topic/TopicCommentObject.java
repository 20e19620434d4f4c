/*
 * One comment as the older comment screens (CommentActivity, MusicHtmlActivity) show it: who
 * wrote it, what it says, and its like count and whether the user liked it, both kept as text.
 */
package com.dravovel.xlyt.module.topic;

/**
 * A plain holder with no checks: each setter stores whatever it is given, null included, so the
 * defaults below hold only until a setter is called.
 */
public class TopicCommentObject {
    private String id;
    private String discussantId;
    /**
     * Null or empty shows as anonymous in TopicCommentAdapter.
     */
    private String discussantName;
    private String discussantIcon;
    private String content;
    /**
     * Shown as given, with no formatting; null shows as empty text.
     */
    private String createTime;
    /**
     * When non-empty, TopicCommentAdapter puts "回复 " and this name before the content.
     */
    private String replyUserName;
    /**
     * Shown after the like label by TopicCommentAdapter, so a comment whose count is never set
     * reads as 0 likes.
     */
    private String praiseCount = "0";
    /**
     * TopicCommentAdapter reads only "1" as liked; this default and any other value read as not
     * liked.
     */
    private String isPraise = "0";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }
}
