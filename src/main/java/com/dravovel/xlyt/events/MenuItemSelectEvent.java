/*
 * Asks the main screen to switch to the bottom menu entry at the given index.
 */
package com.dravovel.xlyt.events;

public class MenuItemSelectEvent {
    private int index;

    public MenuItemSelectEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
