/*
 * Holds list replies from both the general and the own-list requests as a con list of
 * BrokeNewsBean items, null until set.
 */
package com.dravovel.xlyt.Api.brokenews;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class BrokeNewsListBean extends AppBaseBean {

    private List<BrokeNewsBean> con;

    public List<BrokeNewsBean> getCon() {
        return con;
    }

    public void setCon(List<BrokeNewsBean> con) {
        this.con = con;
    }

}
