/*
 * Posted when a page header (app bar) opens or collapses: open tells which, offset how far it moved,
 * type which page posted it.
 */
package com.dravovel.xlyt.events;

public class AppbarEvent {
    private boolean open;
    private int offset;
    private int type;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
