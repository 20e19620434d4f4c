/*
 * Response for the favourite short-audio list call, holding AppBaseBean's inherited fields plus
 * ShortAudioBean items in con.
 */
package com.dravovel.xlyt.Api.favourite;

import com.dravovel.xlyt.Api.shortAudio.ShortAudioBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class FavouriteShortAudioListBean extends AppBaseBean {
    private List<ShortAudioBean> con;

    public List<ShortAudioBean> getCon() {
        return con;
    }

    public void setCon(List<ShortAudioBean> con) {
        this.con = con;
    }
}
