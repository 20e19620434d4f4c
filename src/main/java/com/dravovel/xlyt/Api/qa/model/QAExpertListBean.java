/*
 * Carries a list of QAExpertBean in con, which stays null until setCon is called.
 */
package com.dravovel.xlyt.Api.qa.model;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class QAExpertListBean extends AppBaseBean {


    private List<QAExpertBean> con;

    public List<QAExpertBean> getCon() {
        return con;
    }

    public void setCon(List<QAExpertBean> con) {
        this.con = con;
    }

    public static class ConBean {
    }
}
