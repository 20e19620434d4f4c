/*
 * Pairs one VideosBean, videoInfo, with a list of further VideosBean items. Both are null until
 * set, and the class adds nothing to AppBaseBean beyond these two fields.
 */
package com.dravovel.xlyt.Api.video.bean;

import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class VideoListBean extends AppBaseBean implements Serializable {

    private VideosBean videoInfo;
    private List<VideosBean> videoList;

    public VideosBean getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideosBean videoInfo) {
        this.videoInfo = videoInfo;
    }

    public List<VideosBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideosBean> videoList) {
        this.videoList = videoList;
    }
}
