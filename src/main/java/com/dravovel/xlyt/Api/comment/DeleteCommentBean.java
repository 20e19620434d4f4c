package com.dravovel.xlyt.Api.comment;

import com.dravovel.xlyt.model.AppBaseBean;
import java.io.Serializable;

public class DeleteCommentBean extends AppBaseBean implements Serializable {

    private String totalCount;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
