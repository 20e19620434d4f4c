/*
 * Holds the media addresses of an upload as three Strings, each with a getter and setter.
 */
package com.dravovel.xlyt.Api.upload;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

public class MediaUploadBean extends AppBaseBean implements Serializable {

    /**
     * A single String, unlike the ImgListBean lists in the other beans; any splitting into
     * separate images is left to the caller.
     */
    private String imgList;
    private String voiceUrl;
    private String videoUrl;

    public String getImgList() {
        return imgList;
    }

    public void setImgList(String imgList) {
        this.imgList = imgList;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
