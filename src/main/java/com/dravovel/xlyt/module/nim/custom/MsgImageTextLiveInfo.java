/*
 * Holds one image-text live post as plain fields. videoInfoNewsType picks which group of fields is
 * used: contentText and contentPicture for a text post (0), or videoUrl, videoCover and the video
 * size for a video post (1). The author's icon and name, createTime and isTop apply to both kinds.
 */
package com.dravovel.xlyt.module.nim.custom;

/**
 * One image-text live post: text with pictures (videoInfoNewsType 0) or a video (1), its author, time and pinned state (isTop 1).
 */
public class MsgImageTextLiveInfo {
    /**
     * The post id; a delete action names a post by this value.
     */
    private String id;
    private String icon;
    private String name;
    private String contentText;
    private String contentPicture;
    /**
     * 0 is a text post with pictures, 1 a video; the int stays 0 when the field is missing, so
     * such a post is treated as text.
     */
    private int videoInfoNewsType;
    private String videoUrl;
    private String videoCover;
    /**
     * Width and height of the video, which together give its aspect ratio; both stay 0 in a text
     * post.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * The creation time, kept as the String that was sent.
     */
    private String createTime;
    /**
     * 1 marks a pinned post; any other value, including a missing field left at 0, is not pinned.
     */
    private int isTop;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getContentPicture() {
        return contentPicture;
    }

    public void setContentPicture(String contentPicture) {
        this.contentPicture = contentPicture;
    }

    public int getVideoInfoNewsType() {
        return videoInfoNewsType;
    }

    public void setVideoInfoNewsType(int videoInfoNewsType) {
        this.videoInfoNewsType = videoInfoNewsType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

}
