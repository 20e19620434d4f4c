/*
 * Posted when a video starts or stops so other players pause; type tells which.
 */
package com.dravovel.xlyt.events;

public class VideoPlayEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
