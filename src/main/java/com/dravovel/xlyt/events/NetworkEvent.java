/*
 * Posted by the network receiver when connectivity changes; type is the new network kind.
 */
package com.dravovel.xlyt.events;

public class NetworkEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
