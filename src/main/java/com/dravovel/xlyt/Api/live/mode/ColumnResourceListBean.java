/*
 * Lists column resources under con. Each ConBean gives a resource's id, title, logo and URL, an
 * int resourceType, a campaignType, the owning anchor id and an isVote flag. The classes only
 * store values; nothing derives one field from another.
 */
package com.dravovel.xlyt.Api.live.mode;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class ColumnResourceListBean extends AppBaseBean {

    /**
     * Null until set, so callers check before iterating.
     */
    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    /**
     * Static nested, so an entry can be created without a ColumnResourceListBean instance.
     */
    public static class ConBean {
        /**
         * The int codes campaignType, isVote and resourceType each read 0 when unset, so 0 doubles
         * as "absent".
         */
        private int campaignType;
        private String anchorpersonId;
        private int isVote;
        private String resourceId;
        private String resourceLogo;
        private String resourceTitle;
        private int resourceType;
        private String resourceUrl;

        public String getAnchorpersonId() {
            return anchorpersonId;
        }

        public void setAnchorpersonId(String anchorpersonId) {
            this.anchorpersonId = anchorpersonId;
        }

        public int getCampaignType() {
            return campaignType;
        }

        public void setCampaignType(int campaignType) {
            this.campaignType = campaignType;
        }

        public int getIsVote() {
            return isVote;
        }

        public void setIsVote(int isVote) {
            this.isVote = isVote;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getResourceLogo() {
            return resourceLogo;
        }

        public void setResourceLogo(String resourceLogo) {
            this.resourceLogo = resourceLogo;
        }

        public String getResourceTitle() {
            return resourceTitle;
        }

        public void setResourceTitle(String resourceTitle) {
            this.resourceTitle = resourceTitle;
        }

        public int getResourceType() {
            return resourceType;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }
    }
}
