/*
 * Wraps a list of SongToChooseBean entries in the object field, adding AppBaseBean's fields so the
 * list is handled as a single bean.
 */
package com.dravovel.xlyt.Api.song;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class SongToChooseBeans extends AppBaseBean{
    private List<SongToChooseBean> object;

    public List<SongToChooseBean> getObject() {
        return object;
    }

    public void setObject(List<SongToChooseBean> object) {
        this.object = object;
    }
}
