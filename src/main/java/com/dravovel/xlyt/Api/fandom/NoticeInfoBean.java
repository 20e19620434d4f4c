/*
 * Reply bean for one notice: the base reply with the notice held in object.
 */
package com.dravovel.xlyt.Api.fandom;

import com.dravovel.xlyt.model.AppBaseBean;

public class NoticeInfoBean extends AppBaseBean {
    private NoticeBean object;

    public NoticeBean getObject() {
        return object;
    }

    public void setObject(NoticeBean object) {
        this.object = object;
    }

}
