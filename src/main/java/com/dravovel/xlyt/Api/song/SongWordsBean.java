/*
 * Carries a list of SongWordBean items in its object field on top of AppBaseBean; the field is
 * declared below its accessors.
 */
package com.dravovel.xlyt.Api.song;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class SongWordsBean extends AppBaseBean {
    public List<SongWordBean> getObject() {
        return object;
    }

    public void setObject(List<SongWordBean> object) {
        this.object = object;
    }

    private List<SongWordBean> object;
}
