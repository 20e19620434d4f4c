// Stand-in for Qiniu RTC's QNTrackInfo (com.qiniu.droid.rtc): a local or remote audio/video track.
package com.qiniu.droid.rtc;

public class QNTrackInfo {
    private final QNSourceType sourceType;
    private final int bitrate;
    private final boolean master;
    private boolean muted;

    QNTrackInfo(QNSourceType sourceType, int bitrate, boolean master) {
        this.sourceType = sourceType;
        this.bitrate = bitrate;
        this.master = master;
    }

    public boolean isVideo() {
        return sourceType != QNSourceType.AUDIO;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public String toString() {
        return "QNTrackInfo{" + sourceType + ", bitrate=" + bitrate + ", master=" + master + ", muted=" + muted + "}";
    }
}
