/*
 * Carries a video list update: type picks the kind of update from the constants below, and the
 * event can bring a single VideosBean, a whole VideoListBean, or both, plus a videoType int.
 */
package com.dravovel.xlyt.events;

import com.dravovel.xlyt.Api.video.bean.VideoListBean;
import com.dravovel.xlyt.Api.video.bean.VideosBean;

public class VideoRefreshEvent {

    public static final int REFRESH = 0;
    public static final int LOADMORE = 1;
    public static final int COMPLETE = 2;
    public static final int REFRESH_ALL = 3;
    public static final int REFRESH_LIVE_STATE = 4;

    /**
     * Defaults to 0, the same value as REFRESH, so an event whose type is never set reads as a
     * plain refresh.
     */
    private int type;
    private VideosBean bean;
    private VideoListBean videoListBean;
    private int videoType;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public VideosBean getBean() {
        return bean;
    }

    public void setBean(VideosBean bean) {
        this.bean = bean;
    }

    public VideoListBean getVideoListBean() {
        return videoListBean;
    }

    public void setVideoListBean(VideoListBean videoListBean) {
        this.videoListBean = videoListBean;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}
