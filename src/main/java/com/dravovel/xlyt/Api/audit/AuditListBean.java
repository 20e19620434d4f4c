/*
 * Carries a list of audit entries, each a ConBean with title, author, link and cover data plus
 * integer status and type codes. The outer bean only wraps the list; ConBean is a flat record
 * whose setters store values exactly as given. Each field is exposed through a matching getter and
 * setter pair, with no derived values or checks.
 */
package com.dravovel.xlyt.Api.audit;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

public class AuditListBean extends AppBaseBean implements Serializable {

    /**
     * Null until set; getCon hands back the stored reference rather than a copy, so edits through
     * it change this bean.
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
         * Two cover fields coexist: covers is a list of ImgListBean and cover is a single String,
         * and nothing here keeps them consistent, so a caller must decide which one to read.
         */
        private List<ImgListBean> covers;
        private int uniqueType;
        private String resourceTitle;
        private String linkUrl;
        private String cover;
        private String author;
        /**
         * Kept as raw text; no date parsing or format check happens in this class.
         */
        private String createTime;
        private String authorId;
        /**
         * These int codes read 0 when never set, and this class gives no meaning to any particular
         * value.
         */
        private int status;
        private String auditRecordId;
        private String resourceNum;
        private int resourceType;

        public List<ImgListBean> getCovers() {
            return covers;
        }

        public void setCovers(List<ImgListBean> covers) {
            this.covers = covers;
        }

        public int getUniqueType() {
            return uniqueType;
        }

        public void setUniqueType(int uniqueType) {
            this.uniqueType = uniqueType;
        }

        public String getResourceTitle() {
            return resourceTitle;
        }

        public void setResourceTitle(String resourceTitle) {
            this.resourceTitle = resourceTitle;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAuthorId() {
            return authorId;
        }

        public void setAuthorId(String authorId) {
            this.authorId = authorId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAuditRecordId() {
            return auditRecordId;
        }

        public void setAuditRecordId(String auditRecordId) {
            this.auditRecordId = auditRecordId;
        }

        public String getResourceNum() {
            return resourceNum;
        }

        public void setResourceNum(String resourceNum) {
            this.resourceNum = resourceNum;
        }

        public int getResourceType() {
            return resourceType;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }
    }
}
