/*
 * Plain data holder carrying an image-URL JSON string and a video URL, each with a getter and
 * setter; both start null.
 */
package com.dravovel.xlyt.module.video;

public class FinishSelfEvent {
    private String imgUrlJson;
    private String videoUrl;

    public String getImgUrlJson() {
        return imgUrlJson;
    }

    public void setImgUrlJson(String imgUrlJson) {
        this.imgUrlJson = imgUrlJson;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
