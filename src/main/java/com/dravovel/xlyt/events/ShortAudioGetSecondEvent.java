/*
 * Posted when a reply under a short-audio comment is picked to be replied to; carries that reply
 * and the kind of resource it belongs to.
 */
package com.dravovel.xlyt.events;

import com.dravovel.xlyt.Api.shortAudio.ShortAudioSecondCommentBean;

public class ShortAudioGetSecondEvent {
    private ShortAudioSecondCommentBean.ConBean comment;
    private String commentType;

    public ShortAudioSecondCommentBean.ConBean getComment() {
        return comment;
    }

    public void setComment(ShortAudioSecondCommentBean.ConBean comment) {
        this.comment = comment;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }
}
