/*
 * Asks PlayerService to play a remind clip: type 0 the pay remind, any other type the end remind.
 */
package com.dravovel.xlyt.module.qa.event;

public class PayRemindVoiceEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
