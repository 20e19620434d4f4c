package com.dravovel.xlyt.Api.subscribe;

import com.dravovel.xlyt.model.AppBaseBean;
import java.io.Serializable;
import java.util.List;

public class SubAlbumBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

    }
}
