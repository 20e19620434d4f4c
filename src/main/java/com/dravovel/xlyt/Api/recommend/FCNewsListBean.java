/*
 * Holds a list, con, of news entries, each carrying url, title, id, icon, author and creation time
 * as Strings plus a numeric newsType. The bean does no parsing: createTime stays as received text,
 * and newsType reads 0 when unset, so callers switching on it must treat 0 as either unset or a
 * real type.
 */
package com.dravovel.xlyt.Api.recommend;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class FCNewsListBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

        private String newsUrl;
        private String newsTitle;
        private String newsId;
        private String newsIcon;
        /**
         * No date type is used, so ordering entries by time needs the caller to parse this text.
         */
        private String createTime;
        /**
         * The only non-String field in ConBean, so it is the one value that cannot be null.
         */
        private int newsType;
        private String author;

        public String getNewsUrl() {
            return newsUrl;
        }

        public void setNewsUrl(String newsUrl) {
            this.newsUrl = newsUrl;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getNewsIcon() {
            return newsIcon;
        }

        public void setNewsIcon(String newsIcon) {
            this.newsIcon = newsIcon;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getNewsType() {
            return newsType;
        }

        public void setNewsType(int newsType) {
            this.newsType = newsType;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }
    }
}
