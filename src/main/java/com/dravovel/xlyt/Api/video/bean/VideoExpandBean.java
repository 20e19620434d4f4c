/*
 * Holds one video entry within a broadcast listing: its id and broadcastId, duration text, icon,
 * introduction, play count, region, title, video and H5 addresses, a showType group and its list
 * of anchors. It implements Serializable, so writing it out succeeds only if the anchorperson list
 * and its AnchorpersonListEntity elements are serializable too.
 */
package com.dravovel.xlyt.Api.video.bean;

import com.dravovel.xlyt.model.AnchorpersonListEntity;

import java.io.Serializable;
import java.util.List;

//showType;//广播列表的分组样式，1 正在直播  2 即将直播 3 即将结束 4 已停播
public class VideoExpandBean implements Serializable {

    /**
     * showType : 3
     * broadcastId : 232
     * id : 13456
     * videoDuration : 00:06:41
     * videoIcon : testImage
     * videoIntroduce :
     * videoPv :
     * videoRegion :
     * videoTitle : 火眼新闻2.0版视频测试
     * videoUrl : testVideo
     * anchorpersonList : []
     * h5Url :
     */

    private int showType;
    /**
     * broadcastId and id are Strings although the sample above shows numeric values, so callers
     * compare them as text.
     */
    private String broadcastId;
    private String id;
    /**
     * videoDuration stays as the display text shown in the sample rather than a number, so any
     * arithmetic on it needs parsing first.
     */
    private String videoDuration;
    private String videoIcon;
    private String videoIntroduce;
    /**
     * The sample shows videoPv empty; as an int, an absent value here reads 0.
     */
    private int videoPv;
    private String videoRegion;
    private String videoTitle;
    private String videoUrl;
    private String h5Url;
    /**
     * The sample shows anchorpersonList as an empty array, so callers should expect an empty list
     * as well as a populated one.
     */
    private List<AnchorpersonListEntity> anchorpersonList;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getVideoIcon() {
        return videoIcon;
    }

    public void setVideoIcon(String videoIcon) {
        this.videoIcon = videoIcon;
    }

    public String getVideoIntroduce() {
        return videoIntroduce;
    }

    public void setVideoIntroduce(String videoIntroduce) {
        this.videoIntroduce = videoIntroduce;
    }

    public int getVideoPv() {
        return videoPv;
    }

    public void setVideoPv(int videoPv) {
        this.videoPv = videoPv;
    }

    public String getVideoRegion() {
        return videoRegion;
    }

    public void setVideoRegion(String videoRegion) {
        this.videoRegion = videoRegion;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<AnchorpersonListEntity> getAnchorpersonList() {
        return anchorpersonList;
    }

    public void setAnchorpersonList(List<AnchorpersonListEntity> anchorpersonList) {
        this.anchorpersonList = anchorpersonList;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}
