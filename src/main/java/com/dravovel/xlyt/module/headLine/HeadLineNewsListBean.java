/*
 * Holds one page of headline news with its paging marks, the main item list, a separate top list,
 * and banner and advert entries that reuse the recommend banner type. Only historyNum, con and
 * each item's uniqueType have setters, so callers can change these after the page arrives. Both
 * the page and its ConBean items are Serializable, so they can travel through Java serialisation,
 * for instance as Intent extras.
 */
package com.dravovel.xlyt.module.headLine;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.video.bean.VideoInfoBean;
import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of headline news (/headlines/indexNew, /headlines/indexResources and a theme's
 * headlines). historyNum, firstId and lastId are the paging marks sent back on the next request.
 */
public class HeadLineNewsListBean implements Serializable {

    /**
     * Kept as a string exactly as the server sends it, so it can be sent back unchanged on the
     * next page request.
     */
    private String historyNum;
    /**
     * The page's first and last item ids; with historyNum they mark where the next request
     * continues.
     */
    private String firstId;
    private String lastId;
    /**
     * The main list of items on the page; setCon lets a caller replace it, for example with a
     * filtered list.
     */
    private List<ConBean> con;
    /**
     * Items shown above the main list, kept apart from con.
     */
    private List<ConBean> topCon;
    /**
     * Banner and advert entries use the recommend module's banner type, so the same banner code
     * can show both.
     */
    private List<RecommendBean.BannerListBean> bannerList;
    private List<RecommendBean.BannerListBean> advertList;

    public String getHistoryNum() {
        return historyNum;
    }

    /**
     * The only paging mark with a setter, so a caller can change it before the next request.
     */
    public void setHistoryNum(String historyNum) {
        this.historyNum = historyNum;
    }

    public String getFirstId() {
        return firstId;
    }

    public String getLastId() {
        return lastId;
    }

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public List<ConBean> getTopCon() {
        return topCon;
    }

    public List<RecommendBean.BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<RecommendBean.BannerListBean> getAdvertList() {
        return advertList;
    }

    /**
     * One news item. resourceType picks the video layout, cover is a single picture, covers is a
     * list of pictures, and videoInfo holds the video details.
     */
    public static class ConBean implements Serializable {
        private String resourceId;
        private String resourceTitle;
        private String resourceDes;
        private int resourceType;
        private String resourceNum;
        /**
         * uniqueType has a setter, unlike most fields, so a caller can change it on the item after
         * loading.
         */
        private int uniqueType;
        private String author;
        private String organization;
        private String createTime;
        private String cover;
        private List<ImgListBean> covers;
        private String linkUrl;
        /**
         * Kept as a string as the server sends it, not as a number.
         */
        private String clickCount;
        private VideoInfoBean videoInfo;

        public String getResourceId() {
            return resourceId;
        }

        public String getResourceTitle() {
            return resourceTitle;
        }

        public String getResourceDes() {
            return resourceDes;
        }

        /** 0 is a landscape video, otherwise portrait. */
        public int getResourceType() {
            return resourceType;
        }

        public String getResourceNum() {
            return resourceNum;
        }

        public int getUniqueType() {
            return uniqueType;
        }

        public void setUniqueType(int uniqueType) {
            this.uniqueType = uniqueType;
        }

        public String getAuthor() {
            return author;
        }

        public String getOrganization() {
            return organization;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCover() {
            return cover;
        }

        public List<ImgListBean> getCovers() {
            return covers;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getClickCount() {
            return clickCount;
        }

        public VideoInfoBean getVideoInfo() {
            return videoInfo;
        }
    }
}
