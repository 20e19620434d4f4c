/*
 * Holds a list of playable items in con. Each item has ids, names, provider details, play and logo
 * URLs, a duration and a list of anchorperson entries. The list element type
 * AnchorpersonListEntity comes from the model package; the nested AnchorpersonBean declared here
 * is a separate class and is not the type of that list. All accessors only read or assign, and
 * every scalar is kept as a String.
 */
package com.dravovel.xlyt.Api.drive;

import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class DriveSongBean extends AppBaseBean implements Serializable {

    /**
     * Null until setCon is called; getCon returns the stored reference.
     */
    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

        /**
         * Typed with AnchorpersonListEntity, so code that builds this list must use that type
         * rather than ConBean.AnchorpersonBean.
         */
        private List<AnchorpersonListEntity> anchorpersonList;
        private String id;
        private String name;
        /**
         * A String rather than a boolean, so callers compare its text, and an unset value is null.
         */
        private String isCollect;
        private String topicName;
        private String providerCode;
        private String playUrl;
        private String logoUrl;
        private String topicId;
        private String providerName;
        /**
         * Duration is a String as well, so any arithmetic on it needs parsing first.
         */
        private String duration;

        public List<AnchorpersonListEntity> getAnchorpersonList() {
            return anchorpersonList;
        }

        public void setAnchorpersonList(List<AnchorpersonListEntity> anchorpersonList) {
            this.anchorpersonList = anchorpersonList;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getProviderCode() {
            return providerCode;
        }

        public void setProviderCode(String providerCode) {
            this.providerCode = providerCode;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        /**
         * Holds only an anchorperson name; as a static nested class it can be created without a
         * ConBean instance.
         */
        public static class AnchorpersonBean implements Serializable {

            private String anchorpersonName;

            public String getAnchorpersonName() {
                return anchorpersonName;
            }

            public void setAnchorpersonName(String anchorpersonName) {
                this.anchorpersonName = anchorpersonName;
            }
        }
    }
}
