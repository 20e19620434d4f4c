package com.dravovel.xlyt.Api.news;

import com.dravovel.xlyt.model.AppBaseBean;
import java.io.Serializable;
import java.util.List;

public class ListenNewsListBean extends AppBaseBean implements Serializable {

    private List<ListenNewsBean> con;

    public List<ListenNewsBean> getCon() {
        return con;
    }

    public void setCon(List<ListenNewsBean> con) {
        this.con = con;
    }
}
