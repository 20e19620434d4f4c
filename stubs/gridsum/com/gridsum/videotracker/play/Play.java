// Stand-in for the Gridsum trackers' Play (com.gridsum.videotracker.play): one tracked play and the video it describes.
package com.gridsum.videotracker.play;

import com.gridsum.videotracker.entity.VideoInfo;

public class Play {
    private final VideoInfo videoInfo;

    protected Play(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }
}
