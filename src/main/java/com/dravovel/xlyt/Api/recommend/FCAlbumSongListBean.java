/*
 * Holds one page of song entries in con, together with page fields totalPage and currentPage, a
 * total count held as text, and a title and introduction. Nothing here checks that currentPage
 * lies within totalPage or that the size of con matches count; the bean keeps whatever the setters
 * receive. ConBean entries mix String ids with int counters and status, so unset numbers read 0.
 */
package com.dravovel.xlyt.Api.recommend;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class FCAlbumSongListBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;
    private String turnTitle;
    private String turnIntroduction;
    /**
     * count is a String while totalPage and currentPage are ints, so comparing them needs
     * Integer.parseInt on count, which throws NumberFormatException for null or non-numeric text.
     */
    private String count;
    /**
     * Both page fields read 0 before their setters run, so a check such as currentPage < totalPage
     * is 0 < 0, false, on an unset bean and a paging loop stops at once.
     */
    private int totalPage;
    private int currentPage;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public String getTurnTitle() {
        return turnTitle;
    }

    public void setTurnTitle(String turnTitle) {
        this.turnTitle = turnTitle;
    }

    public String getTurnIntroduction() {
        return turnIntroduction;
    }

    public void setTurnIntroduction(String turnIntroduction) {
        this.turnIntroduction = turnIntroduction;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public static class ConBean implements Serializable {

        private String albumId;
        private String providerCode;
        private String songId;
        private String albumName;
        private String anchorpersonName;
        /**
         * An int here, unlike DetailListBean's String listenNum, so values from the two types need
         * different comparison code.
         */
        private int listenNum;
        private String logoUrl;
        private String songName;
        /**
         * Primitive status value; an unset entry reads 0.
         */
        private int vipStatus;

        public String getAlbumId() {
            return albumId;
        }

        public void setAlbumId(String albumId) {
            this.albumId = albumId;
        }

        public String getProviderCode() {
            return providerCode;
        }

        public void setProviderCode(String providerCode) {
            this.providerCode = providerCode;
        }

        public String getSongId() {
            return songId;
        }

        public void setSongId(String songId) {
            this.songId = songId;
        }

        public String getAlbumName() {
            return albumName;
        }

        public void setAlbumName(String albumName) {
            this.albumName = albumName;
        }

        public String getAnchorpersonName() {
            return anchorpersonName;
        }

        public void setAnchorpersonName(String anchorpersonName) {
            this.anchorpersonName = anchorpersonName;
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

        public String getSongName() {
            return songName;
        }

        public void setSongName(String songName) {
            this.songName = songName;
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }
    }
}
