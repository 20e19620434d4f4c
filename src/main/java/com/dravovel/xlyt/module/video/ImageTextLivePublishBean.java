package com.dravovel.xlyt.module.video;

/**
 * 图文直播发布参数: PublishImageTextActivity / PublishVideoActivity fill it and post it as JSON
 * (Gson, field names are the keys) to /liveInteractive/graphicLivePublish. An id is set when an
 * existing item is edited.
 */
public class ImageTextLivePublishBean {
    private String id;
    private String author;
    private String videoInfoId;
    private String roomId;
    private String reviewProcessId;
    /** 图文内容 */
    private String content;
    /** 图片集合 (json) */
    private String images;
    private String videoTitle;
    private String videoUrl;
    private String videoCover;

    public void setId(String id) {
        this.id = id;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setVideoInfoId(String videoInfoId) {
        this.videoInfoId = videoInfoId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setReviewProcessId(String reviewProcessId) {
        this.reviewProcessId = reviewProcessId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }
}
