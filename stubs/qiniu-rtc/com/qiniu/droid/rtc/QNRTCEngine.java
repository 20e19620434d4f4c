// Stand-in for Qiniu RTC's QNRTCEngine (com.qiniu.droid.rtc): the engine of a voice/video room. No RTC service can be reached: joining a room
// reports CONNECTING, then onError and IDLE; nothing is published and the room has no users.
package com.qiniu.droid.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class QNRTCEngine {
    /** The error code of a room that could not be reached. */
    public static final int ERROR_SERVICE_UNAVAILABLE = 10001;

    private final Handler main = new Handler(Looper.getMainLooper());
    private QNRTCEngineEventListener listener;
    private QNRoomState state = QNRoomState.IDLE;

    private QNRTCEngine() {
    }

    public static QNRTCEngine createEngine(Context context) {
        return new QNRTCEngine();
    }

    public void setEventListener(QNRTCEngineEventListener listener) {
        this.listener = listener;
    }

    public void joinRoom(String roomToken) {
        main.post(() -> {
            setState(QNRoomState.CONNECTING);
            if (listener != null) {
                listener.onError(ERROR_SERVICE_UNAVAILABLE, "RTC service not available");
            }
            setState(QNRoomState.IDLE);
        });
    }

    private void setState(QNRoomState next) {
        state = next;
        if (listener != null) {
            listener.onRoomStateChanged(next);
        }
    }

    public void leaveRoom() {
        if (state != QNRoomState.IDLE) {
            main.post(() -> setState(QNRoomState.IDLE));
        }
    }

    public QNTrackInfoBuilder createTrackInfoBuilder() {
        return new QNTrackInfoBuilder();
    }

    /** Tracks can only be published in a connected room, which is never reached here. */
    public void publishTracks(List<QNTrackInfo> tracks) {
    }

    public void muteTracks(List<QNTrackInfo> tracks) {
    }

    public void muteLocalVideo(boolean mute) {
    }

    public void setRenderWindow(QNTrackInfo track, QNSurfaceView view) {
    }

    public List<QNRTCUser> getUserList() {
        return new ArrayList<>();
    }

    public void destroy() {
        listener = null;
        state = QNRoomState.IDLE;
    }
}
