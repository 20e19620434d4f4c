/*
 * Holds the response of the older category request: a banner list that reuses RecommendBean's
 * banner type, and a list of columns. Each column names a type and a channel and carries its own
 * list of album or song entries. As an AppBaseBean subclass, it inherits whatever common response
 * fields that base defines. Its getters and setters only store and return references, so lists
 * come back exactly as set and are null until set.
 */
package com.dravovel.xlyt.Api.classify;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.PayAlbumInfoBean;

import java.util.List;

public class OldClassificationBean extends AppBaseBean {

    private List<RecommendBean.BannerListBean> bannerList;
    private List<columnItem> columns;

    public List<RecommendBean.BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<RecommendBean.BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<columnItem> getColumns() {
        return columns;
    }

    public void setColumns(List<columnItem> columns) {
        this.columns = columns;
    }

    /**
     * One column of the old layout. atypeId here is a String, while each entry's atypeId is an
     * int, so matching an entry to its column needs a conversion.
     */
    public static class columnItem {
        private String atypeId;
        private String atypeName;
        /**
         * Stored as an int, whereas ClassificationDao.getClassificationDetail takes channelId as a
         * String, so it has to be converted, for example with String.valueOf, before it is passed
         * there.
         */
        private int channelId;
        private List<albumDetailItem> albumDetailList;

        public String getAtypeId() {
            return atypeId;
        }

        public void setAtypeId(String atypeId) {
            this.atypeId = atypeId;
        }

        public String getAtypeName() {
            return atypeName;
        }

        public void setAtypeName(String atypeName) {
            this.atypeName = atypeName;
        }

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public List<albumDetailItem> getAlbumDetailList() {
            return albumDetailList;
        }

        public void setAlbumDetailList(List<albumDetailItem> albumDetailList) {
            this.albumDetailList = albumDetailList;
        }

        /**
         * One entry in a column. It extends PayAlbumInfoBean, so it also carries the pay-related
         * state defined there, and it holds album fields and song fields side by side in a single
         * type.
         */
        public static class albumDetailItem extends PayAlbumInfoBean{
            private int id;
            private int atypeId;
            /**
             * The album id is a long, while the entry id and provider id are ints, so keep the
             * wider type when passing it on.
             */
            private long albumId;
            private String albumName;
            private int providerId;
            private String providerName;
            private String logo;
            /**
             * dDate and sortNum are plain strings, so any date handling or numeric ordering has to
             * parse them first. Sorted as text, "10" comes before "9".
             */
            private String dDate;
            private String sortNum;
            /**
             * placeTop is an int but placeBottom is a String, so the two cannot be compared
             * directly.
             */
            private int placeTop;
            private String placeBottom;

            // 单曲字段
            private String songId;
            /**
             * The song fields are independent of the album ones; nothing here ties songId to
             * albumId or songLogo to logo.
             */
            private String songLogo;
            private String songName;
            private String songUrl;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAtypeId() {
                return atypeId;
            }

            public void setAtypeId(int atypeId) {
                this.atypeId = atypeId;
            }

            public long getAlbumId() {
                return albumId;
            }

            public void setAlbumId(long albumId) {
                this.albumId = albumId;
            }

            public String getAlbumName() {
                return albumName;
            }

            public void setAlbumName(String albumName) {
                this.albumName = albumName;
            }

            public int getProviderId() {
                return providerId;
            }

            public void setProviderId(int providerId) {
                this.providerId = providerId;
            }

            public String getProviderName() {
                return providerName;
            }

            public void setProviderName(String providerName) {
                this.providerName = providerName;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getdDate() {
                return dDate;
            }

            public void setdDate(String dDate) {
                this.dDate = dDate;
            }

            public String getSortNum() {
                return sortNum;
            }

            public void setSortNum(String sortNum) {
                this.sortNum = sortNum;
            }

            public int getPlaceTop() {
                return placeTop;
            }

            public void setPlaceTop(int placeTop) {
                this.placeTop = placeTop;
            }

            public String getPlaceBottom() {
                return placeBottom;
            }

            public void setPlaceBottom(String placeBottom) {
                this.placeBottom = placeBottom;
            }

            public String getSongId() {
                return songId;
            }

            public void setSongId(String songId) {
                this.songId = songId;
            }

            public String getSongLogo() {
                return songLogo;
            }

            public void setSongLogo(String songLogo) {
                this.songLogo = songLogo;
            }

            public String getSongName() {
                return songName;
            }

            public void setSongName(String songName) {
                this.songName = songName;
            }

            public String getSongUrl() {
                return songUrl;
            }

            public void setSongUrl(String songUrl) {
                this.songUrl = songUrl;
            }
        }
    }
}
