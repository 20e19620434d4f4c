/*
 * Extends AppBaseBean with one list of NoticeBean entries, held under the name noiceList.
 */
package com.dravovel.xlyt.Api.fandom;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class NoticeListBean extends AppBaseBean implements Serializable {

    /**
     * Null until set; the getter hands back the same list.
     */
    private List<NoticeBean> noiceList;

    public List<NoticeBean> getNoiceList() {
        return noiceList;
    }

    public void setNoiceList(List<NoticeBean> noiceList) {
        this.noiceList = noiceList;
    }
}
