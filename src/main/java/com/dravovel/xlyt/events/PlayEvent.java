/*
 * Posted by the player service with a play state change; type is the new state.
 */
package com.dravovel.xlyt.events;

public class PlayEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
