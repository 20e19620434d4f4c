/*
 * Wraps a list of SongLiteBean in the object field, on top of AppBaseBean, so a whole list of
 * songs travels as one bean.
 */
package com.dravovel.xlyt.Api.song;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class SongLiteListBean extends AppBaseBean {

    private List<SongLiteBean> object;

    public List<SongLiteBean> getObject() {
        return object;
    }

    public void setObject(List<SongLiteBean> object) {
        this.object = object;
    }
}
