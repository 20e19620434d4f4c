/*
 * Posted when a reply under a comment is picked to be replied to; carries that reply.
 */
package com.dravovel.xlyt.events;

import com.dravovel.xlyt.Api.comment.CommentBean;

public class CommentGetSecondEvent {
    private CommentBean.ConBean.DetailsBean secondComment;

    public CommentBean.ConBean.DetailsBean getSecondComment() {
        return secondComment;
    }

    public void setSecondComment(CommentBean.ConBean.DetailsBean secondComment) {
        this.secondComment = secondComment;
    }
}
