/*
 * Gson model for a paged list of TV channel entries: the outer object carries paging counters and
 * the con list of ConDTO entries, and each ConDTO describes one channel. TvBannerImageLoader
 * treats any ConDTO in its data as a TV video slide, reading videoPlayUrl, clickCount and logoUrl
 * from it.
 */
package com.dravovel.xlyt.module.tv.main;

import com.google.gson.annotations.SerializedName;
import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

/**
 * Adds only the paging fields and the entry list to whatever AppBaseBean declares.
 */
public class TvMainTopVideoData extends AppBaseBean {

    /**
     * Counters are boxed Integer, so a key absent from the JSON stays null instead of 0, and
     * callers must null-check before unboxing.
     */
    @SerializedName("totalPage")
    private Integer totalPage;
    @SerializedName("count")
    private Integer count;
    @SerializedName("currentPage")
    private Integer currentPage;
    @SerializedName("perPage")
    private Integer perPage;
    /**
     * Entries in the order the JSON lists them; null when the response has no con key.
     */
    @SerializedName("con")
    private List<ConDTO> con;

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public void setPerPage(Integer perPage) {
        this.perPage = perPage;
    }

    public List<ConDTO> getCon() {
        return con;
    }

    public void setCon(List<ConDTO> con) {
        this.con = con;
    }

    public static class ConDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("broadCastId")
        private String broadCastId;
        @SerializedName("broadCastName")
        private String broadCastName;
        @SerializedName("clickCount")
        private Integer clickCount;
        @SerializedName("logoUrl")
        private String logoUrl;
        @SerializedName("playUrl")
        private String playUrl;
        @SerializedName("videoPlayUrl")
        private String videoPlayUrl;
        @SerializedName("radioId")
        private String radioId;
        @SerializedName("modelType")
        private String modelType;
        @SerializedName("interactiveModelType")
        private String interactiveModelType;
        /**
         * Shares its key name with the outer list but holds a single ConDTO of the same class, so
         * entries can nest as deep as the JSON goes.
         */
        @SerializedName("con")
        private ConDTO con;
        @SerializedName("switchStatus")
        private String switchStatus;
        @SerializedName("columnRoomId")
        private String columnRoomId;
        /**
         * Integer, unlike the other type fields, which are strings; null when the key is absent.
         */
        @SerializedName("xcxModelType")
        private Integer xcxModelType;
        private boolean hasRing;
        @SerializedName("name")
        private String name;


        public String getBroadCastId() {
            return broadCastId;
        }

        public void setBroadCastId(String broadCastId) {
            this.broadCastId = broadCastId;
        }

        public String getBroadCastName() {
            return broadCastName;
        }

        public void setBroadCastName(String broadCastName) {
            this.broadCastName = broadCastName;
        }

        /**
         * May be null when the JSON omits the key; the banner's view-count label then shows null.
         */
        public Integer getClickCount() {
            return clickCount;
        }

        public void setClickCount(Integer clickCount) {
            this.clickCount = clickCount;
        }

        /**
         * Loaded as the round-cornered cover drawn over the channel's video slide.
         */
        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        /**
         * Passed to the player's setUp when the channel is bound as a TV video slide; distinct
         * from playUrl, which the banner does not read.
         */
        public String getVideoPlayUrl() {
            return videoPlayUrl;
        }

        public void setVideoPlayUrl(String videoPlayUrl) {
            this.videoPlayUrl = videoPlayUrl;
        }

        public String getRadioId() {
            return radioId;
        }

        public void setRadioId(String radioId) {
            this.radioId = radioId;
        }

        public String getModelType() {
            return modelType;
        }

        public void setModelType(String modelType) {
            this.modelType = modelType;
        }

        public String getInteractiveModelType() {
            return interactiveModelType;
        }

        public void setInteractiveModelType(String interactiveModelType) {
            this.interactiveModelType = interactiveModelType;
        }

        public ConDTO getCon() {
            return con;
        }

        public void setCon(ConDTO con) {
            this.con = con;
        }

        public String getSwitchStatus() {
            return switchStatus;
        }

        public void setSwitchStatus(String switchStatus) {
            this.switchStatus = switchStatus;
        }

        public String getColumnRoomId() {
            return columnRoomId;
        }

        public void setColumnRoomId(String columnRoomId) {
            this.columnRoomId = columnRoomId;
        }

        public Integer getXcxModelType() {
            return xcxModelType;
        }

        public void setXcxModelType(Integer xcxModelType) {
            this.xcxModelType = xcxModelType;
        }

        public boolean isHasRing() {
            return hasRing;
        }

        public void setHasRing(boolean hasRing) {
            this.hasRing = hasRing;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
}
