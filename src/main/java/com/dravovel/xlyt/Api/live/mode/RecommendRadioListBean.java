/*
 * Carries a single list of RadioModel.Con entries in the field con; the setter stores the given
 * list reference, the getter returns it unchanged, and it is null until set.
 */
package com.dravovel.xlyt.Api.live.mode;

import com.dravovel.xlyt.Api.radio.RadioModel;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class RecommendRadioListBean extends AppBaseBean implements Serializable {

    private List<RadioModel.Con> con;

    public List<RadioModel.Con> getCon() {
        return con;
    }

    public void setCon(List<RadioModel.Con> con) {
        this.con = con;
    }
}
