/*
 * Posted when a first-level comment is picked to be replied to; carries that comment.
 */
package com.dravovel.xlyt.events;

import com.dravovel.xlyt.Api.comment.CommentBean;

public class CommentGetFirstEvent {
    private CommentBean.ConBean comment;

    public CommentBean.ConBean getComment() {
        return comment;
    }

    public void setComment(CommentBean.ConBean comment) {
        this.comment = comment;
    }
}
