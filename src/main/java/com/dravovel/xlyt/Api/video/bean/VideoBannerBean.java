/*
 * Holds a banner list. Each BannerListBean carries a picture url, a title, a link type and link
 * url, two switches, and video data as VideoExpandBean and VideoInfoBean. The outer list is null
 * until set, and an empty list means no banners.
 */
package com.dravovel.xlyt.Api.video.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class VideoBannerBean extends AppBaseBean implements Serializable {

    private List<BannerListBean> bannerList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Static, so a banner can be made and serialized without an outer VideoBannerBean; a
     * non-static inner class would hold a hidden reference to its outer instance and serialize
     * that too.
     */
    public static class BannerListBean implements Serializable {

        /**
         * An int code whose values are read by other code; a banner where it was never set reads
         * 0.
         */
        private int linkType;
        private String url;
        /**
         * An int flag, unlike volumeOpen, which is a boolean, so the two are tested differently.
         */
        private int isOpenCommon;
        private String linkUrl;
        private VideoExpandBean videoExpand;
        private boolean volumeOpen;
        private String title;
        private VideoInfoBean videoInfo;

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getIsOpenCommon() {
            return isOpenCommon;
        }

        public void setIsOpenCommon(int isOpenCommon) {
            this.isOpenCommon = isOpenCommon;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public VideoExpandBean getVideoExpand() {
            return videoExpand;
        }

        public void setVideoExpand(VideoExpandBean videoExpand) {
            this.videoExpand = videoExpand;
        }

        public boolean isVolumeOpen() {
            return volumeOpen;
        }

        public void setVolumeOpen(boolean volumeOpen) {
            this.volumeOpen = volumeOpen;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public VideoInfoBean getVideoInfo() {
            return videoInfo;
        }

        public void setVideoInfo(VideoInfoBean videoInfo) {
            this.videoInfo = videoInfo;
        }
    }
}
