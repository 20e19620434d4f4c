/*
 * Wraps a list of RecommendBean.ConBean.DetailListBean items under AppBaseBean, reusing that
 * nested type rather than declaring its own, so any change to that type also changes this bean.
 */
package com.dravovel.xlyt.Api.home;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class SectionChangeBean extends AppBaseBean implements Serializable {

    private List<RecommendBean.ConBean.DetailListBean> con;

    public List<RecommendBean.ConBean.DetailListBean> getCon() {
        return con;
    }

    public void setCon(List<RecommendBean.ConBean.DetailListBean> con) {
        this.con = con;
    }
}
