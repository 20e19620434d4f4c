/*
 * Carries an anchor id and a ticket-selection flag, both set through setters, for a request to
 * show the gift fragment.
 */
package com.dravovel.xlyt.module.live.chatroom.event;

public class ShowGiftFragmentEvent {
    private String anchorId;
    private boolean needSelectTicket;

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public boolean isNeedSelectTicket() {
        return needSelectTicket;
    }

    public void setNeedSelectTicket(boolean needSelectTicket) {
        this.needSelectTicket = needSelectTicket;
    }
}
