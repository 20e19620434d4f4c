/*
 * Response wrapper holding the list of ShortAudioBean items under con.
 */
package com.dravovel.xlyt.Api.shortAudio;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.ArrayList;
import java.util.List;

public class ShortAudioListBean extends AppBaseBean {

    private List<ShortAudioBean> con;

    public List<ShortAudioBean> getCon() {
        // getCon never returns null. A missing list is replaced on first read by an empty
        // ArrayList that is stored in the field, so later additions to it persist.
        if (con == null) {
            con = new ArrayList<>();
        }
        return con;
    }

    public void setCon(List<ShortAudioBean> con) {
        this.con = con;
    }
}
