// Stand-in for the Gridsum trackers' VodPlay (com.gridsum.videotracker.play): an on-demand play.
package com.gridsum.videotracker.play;

import com.gridsum.videotracker.entity.VideoInfo;
import com.gridsum.videotracker.provider.IVodInfoProvider;

public class VodPlay extends Play {
    private final IVodInfoProvider provider;

    public VodPlay(VideoInfo videoInfo, IVodInfoProvider provider) {
        super(videoInfo);
        this.provider = provider;
    }
}
