/*
 * Response model for the album detail request. It extends PayAlbumInfoBean with the album's column
 * identity, paging bounds, subscription and collection state, anchors, prices, mode flags and the
 * current page of songs in con. Values are filled in and read back through accessors, and only two
 * getters add behaviour. getShortDescriptions substitutes placeholder text when the field is
 * empty, and the nested AlbumSongInfo's getPlayUrl turns null into an empty string. AlbumSongInfo
 * is a separate Serializable per-song model that also extends PayAlbumInfoBean.
 */
package com.dravovel.xlyt.Api.album;

import android.text.TextUtils;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.model.AlbumCollection;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.PayAlbumInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 专辑信息
 */

public class AlbumInfoBean extends PayAlbumInfoBean {

    /**
     * Holds entries of com.dravovel.xlyt.model.AlbumCollection, a different type from the class
     * nested in AlbumCollectionBean despite the shared name.
     */
    private List<AlbumCollection> albumCollection; // 专辑集
    /**
     * collect, isSubscribe and the other state flags are ints, so an absent value reads as 0.
     */
    private int collect;        // 是否已收藏
    private String columnId;        // 栏目id
    private String columnName;      // 栏目名称
    private int count;      // 节目数
    /**
     * currentPage, maxPageIndex, minPageIndex, perPage and totalPage describe the page returned
     * for the pageIndex that getAlbumInfo sent. Nothing here checks that currentPage lies between
     * the min and max bounds.
     */
    private int currentPage;        // 当前页
    private String descriptions;        // 详情简介
    private String shortDescriptions;   // 简介
    /**
     * anchorpersons is a single string, while anchorpersonList holds structured entries; the two
     * are set independently.
     */
    private String anchorpersons;   // 主播
    private List<AnchorpersonListEntity> anchorpersonList;   // 主播列表
    /**
     * Prices here are ints, unlike the strings in AlbumCollectionBean. This field's accessors drop
     * the V and are named getDiscountedPrice and setDiscountedPrice.
     */
    private int discountedPriceV;
    private int isSubscribe;        // 订阅状态
    private int listenNum;      // 收听量
    private String logoUrl;     // 栏目Logo
    private int maxPageIndex;       // 最大有效页
    private int minPageIndex;       // 最小有效页
    private int perPage;        // 每页节目数
    /**
     * This is an int, while AlbumApi.getAlbumInfo sends providerCode as a string and substitutes
     * 3010 when it is empty.
     */
    private int providerCode;       // 提供商id
    private String providerName;        // 提供商名称
    private int subscribeId;        // 订阅id
    private int totalPage;      // 总页数
    private String timestamp;   //时间戳
    /**
     * The songs of the current page, held as SongInfo items rather than the nested AlbumSongInfo.
     */
    private List<SongInfo> con;

    /**
     * expireTime is an int here but a String in AlbumCollectionBean and in AlbumApi.payAlbum, so
     * values passed between them need conversion.
     */
    private String expireDate;
    private int expireTime;
    private int vipPrice;

    /**
     * Three separate int mode flags. Nothing here makes them mutually exclusive, and each reads 0
     * when absent.
     */
    private int albumModel;  //专辑模式
    private int vipModel;    //vip模式
    private int songModel;   //单集模式

    public int getMaxPageIndex() {
        return maxPageIndex;
    }

    public void setMaxPageIndex(int maxPageIndex) {
        this.maxPageIndex = maxPageIndex;
    }

    public int getMinPageIndex() {
        return minPageIndex;
    }

    public void setMinPageIndex(int minPageIndex) {
        this.minPageIndex = minPageIndex;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<AlbumCollection> getAlbumCollection() {
        return albumCollection;
    }

    public void setAlbumCollection(List<AlbumCollection> albumCollection) {
        this.albumCollection = albumCollection;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    /**
     * Never returns null or empty: a null or empty shortDescriptions yields the placeholder text.
     * Because of this, callers cannot use this getter to detect a missing summary, and
     * descriptions has no such fallback.
     */
    public String getShortDescriptions() {

        if (StringUtils.isNotEmpty(shortDescriptions)) {
            return shortDescriptions;
        }
        return "暂无简介内容";
    }

    public void setShortDescriptions(String shortDescriptions) {
        this.shortDescriptions = shortDescriptions;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public int getListenNum() {
        return listenNum;
    }

    public void setListenNum(int listenNum) {
        this.listenNum = listenNum;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getPerPage() {
        return perPage;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public int getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(int providerCode) {
        this.providerCode = providerCode;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public int getSubscribeId() {
        return subscribeId;
    }

    public void setSubscribeId(int subscribeId) {
        this.subscribeId = subscribeId;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public String getAnchorpersons() {
        return anchorpersons;
    }

    public void setAnchorpersons(String anchorpersons) {
        this.anchorpersons = anchorpersons;
    }

    public List<AnchorpersonListEntity> getAnchorpersonList() {
        return anchorpersonList;
    }

    public void setAnchorpersonList(List<AnchorpersonListEntity> anchorpersonList) {
        this.anchorpersonList = anchorpersonList;
    }

    /**
     * Reads and writes the discountedPriceV field under the property name discountedPrice.
     */
    public int getDiscountedPrice() {
        return discountedPriceV;
    }

    public void setDiscountedPrice(int discountedPriceV) {
        this.discountedPriceV = discountedPriceV;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public List<SongInfo> getCon() {
        return con;
    }

    public void setCon(List<SongInfo> con) {
        this.con = con;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public int getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(int vipPrice) {
        this.vipPrice = vipPrice;
    }

    public int getAlbumModel() {
        return albumModel;
    }

    public void setAlbumModel(int albumModel) {
        this.albumModel = albumModel;
    }

    public int getVipModel() {
        return vipModel;
    }

    public void setVipModel(int vipModel) {
        this.vipModel = vipModel;
    }

    public int getSongModel() {
        return songModel;
    }

    public void setSongModel(int songModel) {
        this.songModel = songModel;
    }

    /**
     * 专辑下面的歌曲信息
     */
    public static class AlbumSongInfo extends PayAlbumInfoBean implements Serializable {
        /**
         * Per-song model that inherits PayAlbumInfoBean's members like the album does. Because it
         * is Serializable, instances can go through Java serialization as long as every field type
         * allows it.
         */
        private String anchorperson;    // 作者
        private String artist;          //歌手
        /**
         * Starts as an empty string, so getId returns "" rather than null until set. setId(null)
         * can still make it null.
         */
        private String id = "";
        /**
         * index, isCollect, listenNum, replyNum, ifDownload and tvLiveType are ints that default
         * to 0. duration and createTime stay unparsed strings.
         */
        private int index;
        private int isCollect;          // 是否已收藏
        private int listenNum;
        private String logoUrl;         // 封面
        private String name;            // 歌曲名称
        private String playUrl;         // 播放地址
        private String providerName;    // 音频提供商名称
        private int replyNum;           // 评论数
        private String stationId;
        private String duration; // 时长
        private String createTime; // 创建时间
        private String downloadUrl;
        private int ifDownload; // 是否允许下载
        private int tvLiveType;

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public String getAnchorperson() {
            return anchorperson;
        }

        public void setAnchorperson(String anchorperson) {
            this.anchorperson = anchorperson;
        }

        public String getArtist() {
            return artist;
        }

        public void setArtist(String artist) {
            this.artist = artist;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getListenNum() {
            return listenNum;
        }

        public void setListenNum(int listenNum) {
            this.listenNum = listenNum;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns "" for a null or empty playUrl, so callers never get null from this getter: an
         * unset playUrl yields "", while "x" returns "x". getDownloadUrl has no such fallback and
         * can return null.
         */
        public String getPlayUrl() {

            if (TextUtils.isEmpty(playUrl)) {
                return "";
            }
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getIfDownload() {
            return ifDownload;
        }

        public void setIfDownload(int ifDownload) {
            this.ifDownload = ifDownload;
        }

        public int getTvLiveType() {
            return tvLiveType;
        }

        public void setTvLiveType(int tvLiveType) {
            this.tvLiveType = tvLiveType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }


}
