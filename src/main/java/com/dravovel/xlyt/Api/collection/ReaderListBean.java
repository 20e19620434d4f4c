/*
 * Carries the ReaderBean list returned to CollectionApi.getReaderList in con, which is null until
 * set.
 */
package com.dravovel.xlyt.Api.collection;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

/**
 * 拓展阅读列表bean
 */

public class ReaderListBean extends AppBaseBean{
    private List<ReaderBean> con;

    public List<ReaderBean> getCon() {
        return con;
    }

    public void setCon(List<ReaderBean> con) {
        this.con = con;
    }
}
