/*
 * Holds one song's details as the songInfo entry of SongInfoBean. These cover identity and names,
 * play and download addresses, counts, prices, payment and expiry flags, column data and anchors.
 * It is a plain data holder: each getter and setter reads or writes exactly one field, with no
 * checks or derived values. Flags and some counts are ints that read 0 when never set. Ids, times,
 * the duration and some counts are strings, so any numeric work on those needs parsing first.
 */
package com.dravovel.xlyt.Api.song;

import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class SongInfo extends AppBaseBean implements Serializable {

    /**
     * The id is a string, so compare it with equals rather than ==.
     */
    private String id;
    /**
     * An int field left unset reads 0, so this holder cannot tell an explicit 0 from a value that
     * was never set.
     */
    private int vipModel;
    private int isAudition;
    private String name;
    private int ifDownload;
    private String logoUrl;
    private int songModel;
    /**
     * The underscore is part of the name and is repeated in getIsExpired_song and
     * setIsExpired_song, so rename all three together.
     */
    private int isExpired_song;
    private String columnId;
    private int albumModel;
    private int listenType;
    private String playUrl;
    private int isExpired;
    private String columnName;
    /**
     * Duration is kept as text, unlike sortNum or praiseCount, so time arithmetic must parse it
     * first.
     */
    private String duration;
    /**
     * Both a single anchorperson string and a list of AnchorpersonListEntity are held, and setting
     * one leaves the other untouched.
     */
    private String anchorperson;
    private List<AnchorpersonListEntity> anchorpersonList;
    private int sortNum;
    /**
     * createTime is a string, so sorting songs by it compares text. That matches time order only
     * if every value shares one fixed format.
     */
    private String createTime;
    private int vipStatus;
    /**
     * praiseCount is an int, but replyNum and listenNum below are strings, so they cannot be
     * summed or compared as numbers without parsing.
     */
    private int praiseCount;
    /**
     * downloadUrl and playUrl are separate fields, so a song can carry one without the other.
     */
    private String downloadUrl;
    private String replyNum;
    private String listenNum;
    private int isPraise;
    private int columnFollows;
    /**
     * Prices are whole ints, and this class holds no currency or scale for them.
     */
    private int originalPrice;
    private int vipPrice;
    private int buyMonth;
    private int isCollect;
    /**
     * needPay is an int like the other flags here, not a boolean, so any nonzero value passes a !=
     * 0 test.
     */
    private int needPay;
    private String providerName;
    private String stationId;
    private int workState;
    private String artist;
    private int tvLiveType;
    private int isFollowColumn;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getVipModel() {
        return vipModel;
    }

    public void setVipModel(int vipModel) {
        this.vipModel = vipModel;
    }

    public int getIsAudition() {
        return isAudition;
    }

    public void setIsAudition(int isAudition) {
        this.isAudition = isAudition;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIfDownload() {
        return ifDownload;
    }

    public void setIfDownload(int ifDownload) {
        this.ifDownload = ifDownload;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getSongModel() {
        return songModel;
    }

    public void setSongModel(int songModel) {
        this.songModel = songModel;
    }

    public int getIsExpired_song() {
        return isExpired_song;
    }

    public void setIsExpired_song(int isExpired_song) {
        this.isExpired_song = isExpired_song;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public int getAlbumModel() {
        return albumModel;
    }

    public void setAlbumModel(int albumModel) {
        this.albumModel = albumModel;
    }

    public int getListenType() {
        return listenType;
    }

    public void setListenType(int listenType) {
        this.listenType = listenType;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAnchorperson() {
        return anchorperson;
    }

    public void setAnchorperson(String anchorperson) {
        this.anchorperson = anchorperson;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<AnchorpersonListEntity> getAnchorpersonList() {
        return anchorpersonList;
    }

    /**
     * Keeps the caller's list reference without copying it, and a null is stored as given.
     */
    public void setAnchorpersonList(List<AnchorpersonListEntity> anchorpersonList) {
        this.anchorpersonList = anchorpersonList;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
    }

    public String getListenNum() {
        return listenNum;
    }

    public void setListenNum(String listenNum) {
        this.listenNum = listenNum;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getColumnFollows() {
        return columnFollows;
    }

    public void setColumnFollows(int columnFollows) {
        this.columnFollows = columnFollows;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(int vipPrice) {
        this.vipPrice = vipPrice;
    }

    public int getBuyMonth() {
        return buyMonth;
    }

    public void setBuyMonth(int buyMonth) {
        this.buyMonth = buyMonth;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getNeedPay() {
        return needPay;
    }

    public void setNeedPay(int needPay) {
        this.needPay = needPay;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public int getWorkState() {
        return workState;
    }

    public void setWorkState(int workState) {
        this.workState = workState;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public int getTvLiveType() {
        return tvLiveType;
    }

    public void setTvLiveType(int tvLiveType) {
        this.tvLiveType = tvLiveType;
    }

    public int getIsFollowColumn() {
        return isFollowColumn;
    }

    public void setIsFollowColumn(int isFollowColumn) {
        this.isFollowColumn = isFollowColumn;
    }
}
