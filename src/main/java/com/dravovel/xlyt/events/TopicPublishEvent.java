/*
 * Posted after a topic, vote or picture post is published; type tells which kind.
 */
package com.dravovel.xlyt.events;

public class TopicPublishEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
