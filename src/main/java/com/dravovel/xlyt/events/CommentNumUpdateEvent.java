/*
 * Mutable holder for a comment-count update: an action code, a total count, a comment position, a
 * display type and a comment type. Each field is set and read through plain accessors with no
 * checks, and ints left unset read as 0.
 */
package com.dravovel.xlyt.events;

public class CommentNumUpdateEvent {
    private int action;  /**0正常，1屏蔽，2删除**/
    private int totalCount;
    private int commentPos;

    public int getVideoShowType() {
        return videoShowType;
    }

    public void setVideoShowType(int videoShowType) {
        this.videoShowType = videoShowType;
    }

    public int getCommentPos() {
        return commentPos;
    }

    public void setCommentPos(int commentPos) {
        this.commentPos = commentPos;
    }

    private int videoShowType;
    /**
     * Stored as a String even though its codes are numbers, so callers must compare it as text,
     * and it is null until set.
     */
    private String  commentType;/*-1评论 0 电台1广播2回放3/剧集*/

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
