/*
 * Holds an id, an int status and an int totalCount, set and read directly with no computation.
 */
package com.dravovel.xlyt.Api.comment;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class SendCommentBean extends AppBaseBean implements Serializable {

    private String id;
    private int status;
    /**
     * Only as current as the last setTotalCount call; it is not kept in step with any comment
     * list.
     */
    private int totalCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
