/*
 * Input to BuySongUtil.generatorData describing the album and the current song. A vipModel of 2 or
 * 3 sets showVip on every option, and 3 also sets vipFree. An albumModel of 1 or 3 adds the 全集
 * option. songId must equal the first listed song's id for the 本集 option to appear.
 */
package com.dravovel.xlyt.Api.song;

import java.io.Serializable;

public class BuySongParam implements Serializable {

    private int month;
    private String songId;
    private String albumId;
    /**
     * albumVipPrice is used for the 全集 price when UserInfo.isVip() is true, and albumPrice
     * otherwise. Both are ints, so a value left unset prices the album at 0.
     */
    private int albumVipPrice;
    private int albumPrice;
    /**
     * albumName becomes the dialog title of the 全集 option.
     */
    private String albumName;
    private String albumCover;
    private int vipModel;
    private int albumModel;
    private int songModel;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public int getAlbumVipPrice() {
        return albumVipPrice;
    }

    public void setAlbumVipPrice(int albumVipPrice) {
        this.albumVipPrice = albumVipPrice;
    }

    public int getAlbumPrice() {
        return albumPrice;
    }

    public void setAlbumPrice(int albumPrice) {
        this.albumPrice = albumPrice;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumCover() {
        return albumCover;
    }

    public void setAlbumCover(String albumCover) {
        this.albumCover = albumCover;
    }

    public int getVipModel() {
        return vipModel;
    }

    public void setVipModel(int vipModel) {
        this.vipModel = vipModel;
    }

    public int getAlbumModel() {
        return albumModel;
    }

    public void setAlbumModel(int albumModel) {
        this.albumModel = albumModel;
    }

    public int getSongModel() {
        return songModel;
    }

    public void setSongModel(int songModel) {
        this.songModel = songModel;
    }
}
