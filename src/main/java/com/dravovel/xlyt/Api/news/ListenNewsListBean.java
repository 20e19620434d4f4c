package com.dravovel.xlyt.Api.news;

import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import java.io.Serializable;
import java.util.List;

public class ListenNewsListBean extends AppBaseBean implements Serializable {

    private List<SongInfo> con;

    public List<SongInfo> getCon() {
        return con;
    }

    public void setCon(List<SongInfo> con) {
        this.con = con;
    }
}
