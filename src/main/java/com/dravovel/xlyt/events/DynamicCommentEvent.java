package com.dravovel.xlyt.events;

/**
 * Reports a comment action result as a type constant plus the current count.
 */
public class DynamicCommentEvent {
    public static final int DELETE_FAILED = 0;
    public static final int DELETE_SUCESS = 1;
    public static final int PUBLISH_FAILED = 2;
    public static final int PUBLISH_SUCESS = 3;
    public static final int MORE = 4;

    /**
     * Defaults to 0, which equals DELETE_FAILED, so an event sent without setType reads as a
     * failed delete.
     */
    private int type;
    private int curCount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCurCount() {
        return curCount;
    }

    public void setCurCount(int curCount) {
        this.curCount = curCount;
    }
}
