// Stand-in for Qiniu RTC's QNAudioDevice (com.qiniu.droid.rtc.model): the audio outputs.
package com.qiniu.droid.rtc.model;

public enum QNAudioDevice {
    SPEAKER_PHONE, EARPIECE, WIRED_HEADSET, BLUETOOTH, NONE
}
