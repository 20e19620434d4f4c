/*
 * Wraps a single ReaderBean as the object of the response that CollectionApi.getReaderInfo
 * requests.
 */
package com.dravovel.xlyt.Api.collection;

import com.dravovel.xlyt.model.AppBaseBean;

/**
 * 分级阅读音频bean
 */

public class ReaderInfoBean extends AppBaseBean {
    private ReaderBean object;

    public ReaderBean getObject() {
        return object;
    }

    public void setObject(ReaderBean object) {
        this.object = object;
    }
}
