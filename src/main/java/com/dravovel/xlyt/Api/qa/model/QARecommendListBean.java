/*
 * Wraps a con list of QARecommendBean; getRecommendList decodes into it, and con stays null until
 * set.
 */
package com.dravovel.xlyt.Api.qa.model;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class QARecommendListBean extends AppBaseBean implements Serializable {

    private List<QARecommendBean> con;

    public List<QARecommendBean> getCon() {
        return con;
    }

    public void setCon(List<QARecommendBean> con) {
        this.con = con;
    }
}
