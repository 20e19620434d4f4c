/*
 * Carries a single int totalCount, which reads 0 when never set, beside whatever AppBaseBean
 * provides.
 */
package com.dravovel.xlyt.Api.comment;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class DeleteCommentBean extends AppBaseBean implements Serializable {

    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
