/*
 * Posted after a share succeeds; type is the kind of content that was shared.
 */
package com.dravovel.xlyt.events;

public class ShareCompleteEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
