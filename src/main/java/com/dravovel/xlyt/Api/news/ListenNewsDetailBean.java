/*
 * Response for getListenNewsDetail: the AppBaseBean common fields plus one listenNews item, which
 * is null until set.
 */
package com.dravovel.xlyt.Api.news;

import com.dravovel.xlyt.model.AppBaseBean;

public class ListenNewsDetailBean extends AppBaseBean {

    private ListenNewsBean listenNews;

    public ListenNewsBean getListenNews() {
        return listenNews;
    }

    public void setListenNews(ListenNewsBean listenNews) {
        this.listenNews = listenNews;
    }
}
