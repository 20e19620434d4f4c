/*
 * Holds a list of favourite-song entries. The outer bean extends AppBaseBean and carries the
 * entries in con, while each SongBean carries one song's text fields plus a checked flag. Every
 * type here implements Serializable, so an instance can pass through Java serialization as one
 * object graph.
 */
package com.dravovel.xlyt.Api.favourite;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class FavouriteSongListBean extends AppBaseBean implements Serializable {

    /**
     * Null until setCon is called, so callers check it before iterating.
     */
    private List<FavouriteSongListBean.SongBean> con;

    public List<FavouriteSongListBean.SongBean> getCon() {
        return con;
    }

    public void setCon(List<FavouriteSongListBean.SongBean> con) {
        this.con = con;
    }

    public static class SongBean implements Serializable {

        private String songName;
        private String albumName;
        private String logo;
        private String songId;
        /**
         * A plain boolean that defaults to false; nothing in this class sets it, so it stays false
         * until setChecked is called.
         */
        private boolean checked;
        /**
         * Kept apart from songId; the two strings are set separately and neither is checked
         * against the other.
         */
        private String id;

        public String getSongName() {
            return songName;
        }

        public void setSongName(String songName) {
            this.songName = songName;
        }

        public String getAlbumName() {
            return albumName;
        }

        public void setAlbumName(String albumName) {
            this.albumName = albumName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getSongId() {
            return songId;
        }

        public void setSongId(String songId) {
            this.songId = songId;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
