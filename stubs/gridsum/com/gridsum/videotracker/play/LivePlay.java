// Stand-in for the Gridsum trackers' LivePlay (com.gridsum.videotracker.play): a live play.
package com.gridsum.videotracker.play;

import com.gridsum.videotracker.entity.VideoInfo;
import com.gridsum.videotracker.provider.ILiveInfoProvider;

public class LivePlay extends Play {
    private final ILiveInfoProvider provider;

    public LivePlay(VideoInfo videoInfo, ILiveInfoProvider provider) {
        super(videoInfo);
        this.provider = provider;
    }
}
