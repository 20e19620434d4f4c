// Stand-in for Qiniu RTC's QNSourceType (com.qiniu.droid.rtc): where a track's media comes from.
package com.qiniu.droid.rtc;

public enum QNSourceType {
    AUDIO, VIDEO_CAMERA, VIDEO_SCREEN, VIDEO_EXTERNAL
}
