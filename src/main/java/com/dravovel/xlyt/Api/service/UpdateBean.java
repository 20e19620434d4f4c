/*
 * Response wrapper for version-update info: the AppBaseBean fields plus one UpdateItem in obj,
 * which is null until set.
 */
package com.dravovel.xlyt.Api.service;

import com.dravovel.xlyt.model.AppBaseBean;

public class UpdateBean extends AppBaseBean {
    private UpdateItem obj;

    public UpdateItem getObj() {
        return obj;
    }

    public void setObj(UpdateItem obj) {
        this.obj = obj;
    }

}
