package com.dravovel.xlyt.module.live.chatroom;

/**
 * Posted by the player when the programme it moved to can't be listened back, so the room hides
 * its listen-back bar.
 */
public class ListenBackEvent {
    private boolean hide;

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
