/*
 * Carries a list of ConBean anchor entries under AppBaseBean. Each entry holds an icon, name, id
 * and two string fields, status and guard, with plain accessors and no logic.
 */
package com.dravovel.xlyt.Api.guard;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class GuardAnchorBean extends AppBaseBean implements Serializable {

    /**
     * Null until set, and a caller must treat null and an empty list as two different states.
     */
    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

        private String anchorIcon;
        /**
         * Kept as text, so any check on it is a string comparison; null means it was never set.
         */
        private String status;
        private String anchorName;
        private String anchorId;
        /**
         * Also text rather than a boolean or number, so callers must compare or parse the string
         * themselves.
         */
        private String guard;

        public String getAnchorIcon() {
            return anchorIcon;
        }

        public void setAnchorIcon(String anchorIcon) {
            this.anchorIcon = anchorIcon;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public String getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public String getGuard() {
            return guard;
        }

        public void setGuard(String guard) {
            this.guard = guard;
        }
    }
}
