/*
 * Response wrapper for a news list. con holds ConBean rows, each with a news id, title, cover,
 * link url and nickName, all strings stored without checks.
 */
package com.dravovel.xlyt.Api.news;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class NewsListBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    /**
     * Serializable so the outer list can be serialized with its rows; the rows hold only strings,
     * so every field is null until set.
     */
    public static class ConBean implements Serializable {

        private String newsId;
        private String newsTitle;
        private String newsCover;
        /**
         * linkUrl is kept separate from newsId, so an item can carry a link and an id
         * independently.
         */
        private String linkUrl;
        private String nickName;

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getNewsCover() {
            return newsCover;
        }

        public void setNewsCover(String newsCover) {
            this.newsCover = newsCover;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
