// Stand-in for Qiniu RTC's QNRoomState (com.qiniu.droid.rtc): the states of a room connection.
package com.qiniu.droid.rtc;

public enum QNRoomState {
    IDLE, CONNECTING, CONNECTED, RECONNECTING, RECONNECTED
}
