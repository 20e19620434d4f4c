/*
 * Holds one entry of a song choice list: album id, song id and name, listen_set, an isExpired
 * state, and a buy_month with its price. Unlike the other song beans it does not extend
 * AppBaseBean; in this code it is used as the element type of SongToChooseBeans.
 */
package com.dravovel.xlyt.Api.song;

public class SongToChooseBean {
    private        String albumId;
    private        int    isExpired;//0表示未登录该歌曲被试听过或未登录，未被试听      1表示有权限听，不需要试听    2表示先听完该歌曲再试听其他歌曲，其他歌曲先置灰操作,不可以点
    private        String   songName;
    private          int  buy_month;//月份
    /**
     * price is a double, unlike the int prices in SongLiteBean, so it can hold fractional amounts.
     */
    private        double price;//价格

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public int getBuy_month() {
        return buy_month;
    }

    public void setBuy_month(int buy_month) {
        this.buy_month = buy_month;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getListen_set() {
        return listen_set;
    }

    public void setListen_set(int listen_set) {
        this.listen_set = listen_set;
    }

    public int getSongId() {
        return songId;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    /**
     * These two fields are declared after the accessors that use them, which Java allows. songId
     * is an int here but a String in SongLiteBean.
     */
    private int listen_set;
    private int songId;
}
