/*
 * Chat menu entries, each with an integer code read through getValue: 0 to 12 in order, and MORE
 * set apart at 1000. setType changes a code for every user of that constant.
 */
package com.dravovel.xlyt.constant;

public enum ChatMenuType {
    GIFT(0),
    PRAISE(1),
    VIDEO(2),
    RTC(3),
    REDPAPER(4),
    REPLAY(5),
    LOTTERY(6),
    FANDOM(7),
    QA(8),
    BADGE(9),
    VIDEO_SWITCH(10),//视频开关
    PROGRAM(11),//节目信息
    SHARE(12),
    MORE(1000);

    private int type;

    ChatMenuType(int type) {
        this.type = type;
    }

    public int getValue() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
