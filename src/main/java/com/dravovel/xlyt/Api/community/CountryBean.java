/*
 * Response bean whose con list holds StreetBean.CountryInfoBean entries rather than whole
 * StreetBean objects.
 */
package com.dravovel.xlyt.Api.community;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class CountryBean extends AppBaseBean {

    private List<StreetBean.CountryInfoBean> con;

    public List<StreetBean.CountryInfoBean> getCon() {
        return con;
    }

    public void setCon(List<StreetBean.CountryInfoBean> con) {
        this.con = con;
    }
}
