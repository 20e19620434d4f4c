/*
 * Reply bean for the review process list: AppBaseBean's shared fields plus a list of ReviewProcess
 * entries, each an id and display name pair.
 */
package com.dravovel.xlyt.Api.audit;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class AuditGroupListBean extends AppBaseBean {

    /**
     * reviewProcessId : 8f5a4aba140647f7aa5624dc28a19e27
     * reviewProcessName : 审核人才
     */

    private List<ReviewProcess> con;

    /**
     * Returns the list unchanged; it stays null until set, so callers should check before
     * iterating.
     */
    public List<ReviewProcess> getCon() {
        return con;
    }

    public void setCon(List<ReviewProcess> con) {
        this.con = con;
    }

    /**
     * Static nested, so instances can be created without an outer bean.
     */
    public static class ReviewProcess {
        private String reviewProcessId;
        private String reviewProcessName;

        public String getReviewProcessId() {
            return reviewProcessId;
        }

        public void setReviewProcessId(String reviewProcessId) {
            this.reviewProcessId = reviewProcessId;
        }

        public String getReviewProcessName() {
            return reviewProcessName;
        }

        public void setReviewProcessName(String reviewProcessName) {
            this.reviewProcessName = reviewProcessName;
        }
    }
}
