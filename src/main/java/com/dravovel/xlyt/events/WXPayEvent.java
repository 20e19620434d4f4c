/*
 * Posted when a WeChat payment ends; type is the payment result code (0 success).
 */
package com.dravovel.xlyt.events;

public class WXPayEvent {
    private int type;

    public WXPayEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
