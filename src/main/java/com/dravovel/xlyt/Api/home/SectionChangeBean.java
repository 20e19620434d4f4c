package com.dravovel.xlyt.Api.home;

import com.dravovel.xlyt.Api.shortAudio.ShortAudioBean;
import com.dravovel.xlyt.model.AppBaseBean;
import java.io.Serializable;
import java.util.List;

public class SectionChangeBean extends AppBaseBean implements Serializable {

    private List<ShortAudioBean> con;

    public List<ShortAudioBean> getCon() {
        return con;
    }

    public void setCon(List<ShortAudioBean> con) {
        this.con = con;
    }
}
