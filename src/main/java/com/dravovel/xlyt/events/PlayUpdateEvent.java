/*
 * Posted by the player when what is playing changes: type tells the change, index the position in
 * the short-audio list and id the resource now playing.
 */
package com.dravovel.xlyt.events;

public class PlayUpdateEvent {
    private int type;
    private int index;
    private String id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
