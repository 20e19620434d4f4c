/*
 * Callbacks from the mic-link fragments to the host for closing, applying, queue cancel, exit and
 * muting.
 */
package com.dravovel.xlyt.module.live.chatroom.rtc;

public interface RTCListener {
    void closeRTCWindow();

    void onApplyClick();

    void applyRTC(boolean isApply);

    void cancelRTCQueue(boolean canApply);

    void exitRTC();

    void switchMuteState(boolean muteVoice);
}
