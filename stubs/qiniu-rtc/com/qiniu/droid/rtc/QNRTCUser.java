// Stand-in for Qiniu RTC's QNRTCUser (com.qiniu.droid.rtc): a user in a room.
package com.qiniu.droid.rtc;

public class QNRTCUser {
    private final String userId;

    public QNRTCUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
