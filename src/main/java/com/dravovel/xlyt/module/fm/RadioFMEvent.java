package com.dravovel.xlyt.module.fm;

/**
 * Posted when a station is picked in the FM list: the event type (1 = a station was picked), the station's position
 * and the position of its category tab.
 */
public class RadioFMEvent {
    private int eventType;
    private int radioPos;
    private int tagPos;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setRadioPos(int radioPos) {
        this.radioPos = radioPos;
    }

    public void setTagPos(int tagPos) {
        this.tagPos = tagPos;
    }
}
