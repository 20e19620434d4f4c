/*
 * Carries an anchor id together with whether that anchor is now followed, as a plain mutable value
 * object.
 */
package com.dravovel.xlyt.module.live.chatroom;

public class FollowEvent {
    private String anchorId;
    private boolean isFollow;

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }
}
