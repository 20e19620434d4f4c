/*
 * Extends AppBaseBean with a list con of entries, each tying one anchor (id and name) to fan
 * details: an intimacy value, fan name, logo, a wear flag and an intimacy id. All values are
 * Strings, and every accessor only reads or assigns.
 */
package com.dravovel.xlyt.Api.fans;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class BadgeListBean extends AppBaseBean implements Serializable {

    /**
     * Null until setCon is called; getCon returns that same list.
     */
    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

        private String anchorId;
        /**
         * fansIntimacy is a String, so comparing or sorting by it numerically needs parsing, and
         * an unset value is null.
         */
        private String fansIntimacy;
        private String fansName;
        private String fansLogo;
        /**
         * isWear is also text, not a boolean, and nothing here limits how many entries are marked
         * worn.
         */
        private String isWear;
        private String anchorName;
        private String intimacyId;

        public String getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public String getFansIntimacy() {
            return fansIntimacy;
        }

        public void setFansIntimacy(String fansIntimacy) {
            this.fansIntimacy = fansIntimacy;
        }

        public String getFansName() {
            return fansName;
        }

        public void setFansName(String fansName) {
            this.fansName = fansName;
        }

        public String getFansLogo() {
            return fansLogo;
        }

        public void setFansLogo(String fansLogo) {
            this.fansLogo = fansLogo;
        }

        public String getIsWear() {
            return isWear;
        }

        public void setIsWear(String isWear) {
            this.isWear = isWear;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public String getIntimacyId() {
            return intimacyId;
        }

        public void setIntimacyId(String intimacyId) {
            this.intimacyId = intimacyId;
        }
    }
}
