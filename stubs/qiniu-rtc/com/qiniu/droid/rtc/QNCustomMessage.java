// Stand-in for Qiniu RTC's QNCustomMessage (com.qiniu.droid.rtc): a message sent through the room.
package com.qiniu.droid.rtc;

public class QNCustomMessage {
    private final String content;

    public QNCustomMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
