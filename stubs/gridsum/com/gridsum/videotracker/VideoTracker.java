// Stand-in for the Gridsum trackers' VideoTracker (com.gridsum.videotracker): makes the tracked plays. No analytics service is reached: the plays are
// made but nothing is sent.
package com.gridsum.videotracker;

import android.content.Context;

import com.gridsum.videotracker.entity.VideoInfo;
import com.gridsum.videotracker.play.LivePlay;
import com.gridsum.videotracker.play.VodPlay;
import com.gridsum.videotracker.provider.ILiveInfoProvider;
import com.gridsum.videotracker.provider.IVodInfoProvider;

public class VideoTracker {
    private static VideoTracker instance;

    private VideoTracker() {
    }

    public static synchronized VideoTracker getInstance(String vdProfileId, String sdProfileId, Context context) {
        if (instance == null) {
            instance = new VideoTracker();
        }
        return instance;
    }

    public VodPlay newVodPlay(VideoInfo videoInfo, IVodInfoProvider provider) {
        return new VodPlay(videoInfo, provider);
    }

    public LivePlay newLivePlay(VideoInfo videoInfo, ILiveInfoProvider provider) {
        return new LivePlay(videoInfo, provider);
    }
}
