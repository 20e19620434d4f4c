/*
 * Holds the plates of a video home list. Each VideoPlateListBean has a type, a cover, a title,
 * play text and url, a live start time, a sort key and a click count, plus VideoInfoBean and
 * VideoExpandBean data. The class only stores and returns what was set.
 */
package com.dravovel.xlyt.Api.video.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class VideoHomeListBean extends AppBaseBean implements Serializable {

    private List<VideoPlateListBean> videoPlateList;

    public List<VideoPlateListBean> getVideoPlateList() {
        return videoPlateList;
    }

    public void setVideoPlateList(List<VideoPlateListBean> videoPlateList) {
        this.videoPlateList = videoPlateList;
    }

    /**
     * Static nested, so a plate can be created and serialized apart from the outer list without
     * carrying a reference to it.
     */
    public static class VideoPlateListBean implements Serializable {

        private int type;
        private VideoInfoBean videoInfo;
        private String cover;
        private VideoExpandBean videoExpand;
        /**
         * Stored as the text it was set with; nothing here turns it into a time.
         */
        private String liveStartTime;
        private String title;
        private String playDescribe;
        private String playUrl;
        /**
         * A String, so comparing two plates by it compares text, and "10" sorts before "2". To
         * order numerically, parse it first with Integer.parseInt, which throws on empty or
         * non-digit text.
         */
        private String sort;
        /**
         * Also text, so adding to or comparing counts requires parsing first, and a count that was
         * never set stays null.
         */
        private String clickNum;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public VideoInfoBean getVideoInfo() {
            return videoInfo;
        }

        public void setVideoInfo(VideoInfoBean videoInfo) {
            this.videoInfo = videoInfo;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public VideoExpandBean getVideoExpand() {
            return videoExpand;
        }

        public void setVideoExpand(VideoExpandBean videoExpand) {
            this.videoExpand = videoExpand;
        }

        public String getLiveStartTime() {
            return liveStartTime;
        }

        public void setLiveStartTime(String liveStartTime) {
            this.liveStartTime = liveStartTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPlayDescribe() {
            return playDescribe;
        }

        public void setPlayDescribe(String playDescribe) {
            this.playDescribe = playDescribe;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getClickNum() {
            return clickNum;
        }

        public void setClickNum(String clickNum) {
            this.clickNum = clickNum;
        }
    }
}
