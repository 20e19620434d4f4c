// Stand-in for Qiniu RTC's QNTrackInfoBuilder (com.qiniu.droid.rtc): builds a local track.
package com.qiniu.droid.rtc;

public class QNTrackInfoBuilder {
    private QNSourceType sourceType = QNSourceType.AUDIO;
    private int bitrate;
    private boolean master;

    public QNTrackInfoBuilder setSourceType(QNSourceType sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public QNTrackInfoBuilder setBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public QNTrackInfoBuilder setMaster(boolean master) {
        this.master = master;
        return this;
    }

    public QNTrackInfo create() {
        return new QNTrackInfo(sourceType, bitrate, master);
    }
}
