/*
 * Describes a set of column entries: the outer bean holds the list in `con` plus its own
 * broadcastPlayUrl, and each ConBean holds ids, names, flags and a further list of LogoBean
 * entries. All three levels are plain holders whose setters store values unchanged. Nothing keeps
 * the outer broadcastPlayUrl and the per-item one in step.
 */
package com.dravovel.xlyt.Api.anchor.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class AnchorColumnInfo extends AppBaseBean implements Serializable {

    private List<ConBean> con;
    /**
     * Independent of ConBean.broadcastPlayUrl: setting one never updates the other, so a caller
     * must choose which level it reads.
     */
    private String broadcastPlayUrl;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public String getBroadcastPlayUrl() {
        return broadcastPlayUrl;
    }

    public void setBroadcastPlayUrl(String broadcastPlayUrl) {
        this.broadcastPlayUrl = broadcastPlayUrl;
    }

    /**
     * Static nested type. Several beans in this package define a ConBean, so code that uses more
     * than one must qualify this one as AnchorColumnInfo.ConBean.
     */
    public static class ConBean implements Serializable {

        private List<LogoBean> logoList;
        /**
         * An int with no unit or range enforced here. It reads 0 when never set, which callers
         * cannot tell apart from an explicit 0.
         */
        private int interval;
        private String programId;
        private String columnId;
        private String columnName;
        private String broadcastId;
        /**
         * isUgc is an int while ugcStatus is a String; both are stored as given, and no check ties
         * one to the other.
         */
        private int isUgc;
        private String broadcastPlayUrl;
        private String ugcStatus;
        private String resourceId;

        public List<LogoBean> getLogoList() {
            return logoList;
        }

        public void setLogoList(List<LogoBean> logoList) {
            this.logoList = logoList;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public String getProgramId() {
            return programId;
        }

        public void setProgramId(String programId) {
            this.programId = programId;
        }

        public String getColumnId() {
            return columnId;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public String getBroadcastId() {
            return broadcastId;
        }

        public void setBroadcastId(String broadcastId) {
            this.broadcastId = broadcastId;
        }

        public int getIsUgc() {
            return isUgc;
        }

        public void setIsUgc(int isUgc) {
            this.isUgc = isUgc;
        }

        public String getBroadcastPlayUrl() {
            return broadcastPlayUrl;
        }

        public void setBroadcastPlayUrl(String broadcastPlayUrl) {
            this.broadcastPlayUrl = broadcastPlayUrl;
        }

        public String getUgcStatus() {
            return ugcStatus;
        }

        public void setUgcStatus(String ugcStatus) {
            this.ugcStatus = ugcStatus;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public static class LogoBean implements Serializable {

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
