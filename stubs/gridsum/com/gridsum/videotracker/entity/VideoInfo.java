// Stand-in for the Gridsum trackers' VideoInfo (com.gridsum.videotracker.entity): what a tracked play describes.
package com.gridsum.videotracker.entity;

public class VideoInfo {
    public final String VideoID;
    public String VideoName;
    public String VideoOriginalName;
    public String VideoUrl;
    public String VideoTVChannel;
    public String VideoWebChannel;
    public String extendProperty1;
    public String extendProperty2;
    public String extendProperty3;

    public VideoInfo(String videoId) {
        this.VideoID = videoId;
    }
}
