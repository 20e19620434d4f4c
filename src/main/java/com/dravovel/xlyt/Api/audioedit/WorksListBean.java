/*
 * Holds one page of works entries: a list of nested ConBean records plus the page number, each
 * reachable through plain getters and setters with no validation or copying. Both the outer class
 * and ConBean implement Serializable, which Java serialization needs for every object it writes,
 * including each element of con.
 */
package com.dravovel.xlyt.Api.audioedit;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class WorksListBean extends AppBaseBean implements Serializable {

    /**
     * Stored and returned as the same list reference, so changes a caller makes to the returned
     * list show up here; it stays null until setCon is called.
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

        /**
         * These int fields default to 0 when never set, so a stored 0 cannot be told apart from a
         * value that was never supplied.
         */
        private int worksStatus;
        private int isDelete;
        private String worksId;
        private String worksName;
        private String worksIcon;
        private String worksUrl;

        public int getWorksStatus() {
            return worksStatus;
        }

        public void setWorksStatus(int worksStatus) {
            this.worksStatus = worksStatus;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public String getWorksId() {
            return worksId;
        }

        public void setWorksId(String worksId) {
            this.worksId = worksId;
        }

        public String getWorksName() {
            return worksName;
        }

        public void setWorksName(String worksName) {
            this.worksName = worksName;
        }

        public String getWorksIcon() {
            return worksIcon;
        }

        public void setWorksIcon(String worksIcon) {
            this.worksIcon = worksIcon;
        }

        public String getWorksUrl() {
            return worksUrl;
        }

        public void setWorksUrl(String worksUrl) {
            this.worksUrl = worksUrl;
        }
    }
}
