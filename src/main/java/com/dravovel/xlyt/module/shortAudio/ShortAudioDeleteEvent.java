/*
 * Posted when a short audio is removed from the shared list (Constants.shortAudioBeanList);
 * index is its position there, so lists showing the same items can drop it too.
 */
package com.dravovel.xlyt.module.shortAudio;

public class ShortAudioDeleteEvent {
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
