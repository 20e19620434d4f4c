package com.dravovel.xlyt.module.mine.interactive;

/**
 * Posted after an exchange succeeds: type 1 for an anchor welfare, type 2 for a lottery prize, so the list refreshes.
 */
public class ExchangeEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
