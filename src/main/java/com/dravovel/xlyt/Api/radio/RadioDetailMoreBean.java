/*
 * Carries the SectionDetailsBean list that getRadioDetailMore requests, in cons, which stays null
 * until set.
 */
package com.dravovel.xlyt.Api.radio;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class RadioDetailMoreBean extends AppBaseBean {


    private List<SectionDetailsBean> cons;

    public List<SectionDetailsBean> getCons() {
        return cons;
    }

    public void setCons(List<SectionDetailsBean> cons) {
        this.cons = cons;
    }

}
