/*
 * Reply bean for handling a join request: the base reply plus a single string field,
 * fandomHandleType.
 */
package com.dravovel.xlyt.Api.fandom;

import com.dravovel.xlyt.model.AppBaseBean;

public class FandomApplyBean extends AppBaseBean {
    private String fandomHandleType;
    public String getFandomHandleType() {
        return fandomHandleType;
    }

    public void setFandomHandleType(String fandomHandleType) {
        this.fandomHandleType = fandomHandleType;
    }
}
