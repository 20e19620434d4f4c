/*
 * Response bean holding the street list, as StreetBean entries, that getCommunityList receives.
 */
package com.dravovel.xlyt.Api.community;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class CommunityBean extends AppBaseBean {
    private List<StreetBean> con;

    public List<StreetBean> getCon() {
        return con;
    }

    public void setCon(List<StreetBean> con) {
        this.con = con;
    }
}
