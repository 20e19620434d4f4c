/*
 * Holds one page of news entries as a list of ConBean plus an int currentPage, moved in and out
 * through plain accessors with no paging logic.
 */
package com.dravovel.xlyt.Api.community;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class CommunityNewsBean extends AppBaseBean implements Serializable {

    /**
     * The outer con is a List of ConBean while ConBean has its own String field also named con, so
     * getCon returns a different type depending on which class it is called on.
     */
    private List<ConBean> con;
    private int currentPage;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public static class ConBean implements Serializable {

        private String id;
        /**
         * Raw text, not parsed here.
         */
        private String createTime;
        private String title;
        private String cover;
        private String author;
        private String con;
        /**
         * isTop and type are ints that default to 0; this class does not reorder the list by
         * isTop.
         */
        private int isTop;
        private int type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getCon() {
            return con;
        }

        public void setCon(String con) {
            this.con = con;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
