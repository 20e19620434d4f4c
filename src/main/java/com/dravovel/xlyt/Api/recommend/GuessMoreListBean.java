/*
 * Same shape as BlockListBean: a response carrying a list of RecommendBean detail entries in con,
 * held by reference and null until set.
 */
package com.dravovel.xlyt.Api.recommend;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class GuessMoreListBean extends AppBaseBean {

    private List<RecommendBean.ConBean.DetailListBean> con;

    public List<RecommendBean.ConBean.DetailListBean> getCon() {
        return con;
    }

    public void setCon(List<RecommendBean.ConBean.DetailListBean> con) {
        this.con = con;
    }

}
