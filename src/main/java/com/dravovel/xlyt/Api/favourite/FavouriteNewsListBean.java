/*
 * Extends AppBaseBean with a list con of news entries. Each entry has its id, name, URL, logo,
 * creation time, anchorperson name, an int type and a checked flag. The checked flag is kept in
 * the same object as the data, so replacing the list through setCon drops every checked state. All
 * accessors only read or assign.
 */
package com.dravovel.xlyt.Api.favourite;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class FavouriteNewsListBean extends AppBaseBean implements Serializable {

    /**
     * Null until setCon is called; getCon returns the stored list.
     */
    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

        private String newsName;
        private String createTime;
        private String anchorpersonName;
        private String newsLogo;
        /**
         * Defaults to false for each new entry.
         */
        private boolean checked;
        /**
         * Primitive int, so an entry never given a type reads as 0.
         */
        private int newType;
        private String newsId;
        private String newsUrl;

        public String getNewsName() {
            return newsName;
        }

        public void setNewsName(String newsName) {
            this.newsName = newsName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAnchorpersonName() {
            return anchorpersonName;
        }

        public void setAnchorpersonName(String anchorpersonName) {
            this.anchorpersonName = anchorpersonName;
        }

        public String getNewsLogo() {
            return newsLogo;
        }

        public void setNewsLogo(String newsLogo) {
            this.newsLogo = newsLogo;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getNewType() {
            return newType;
        }

        public void setNewType(int newType) {
            this.newType = newType;
        }

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getNewsUrl() {
            return newsUrl;
        }

        public void setNewsUrl(String newsUrl) {
            this.newsUrl = newsUrl;
        }
    }
}
