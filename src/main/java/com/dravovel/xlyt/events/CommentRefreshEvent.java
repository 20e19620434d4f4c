/*
 * Posted after a comment or reply is sent, deleted or pinned, so comment lists reload. type tells
 * what happened, tag tells which list posted it ("comment", "reply", "top"), commentType the kind
 * of resource commented on, and commentBean the new short-audio comment when there is one.
 */
package com.dravovel.xlyt.events;

import com.dravovel.xlyt.Api.shortAudio.ShortAudioCommentBean;

public class CommentRefreshEvent {
    private int type;
    private String tag;
    private String commentType;
    private ShortAudioCommentBean.ConBean commentBean;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public ShortAudioCommentBean.ConBean getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(ShortAudioCommentBean.ConBean commentBean) {
        this.commentBean = commentBean;
    }
}
