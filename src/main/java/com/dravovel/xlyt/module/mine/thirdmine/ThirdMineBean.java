/*
 * Carries a list of RecommendBean.ConBean entries alongside whatever AppBaseBean supplies, with a
 * plain getter and setter and no other logic.
 */
package com.dravovel.xlyt.module.mine.thirdmine;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class ThirdMineBean extends AppBaseBean {

    private List<RecommendBean.ConBean> con;


    public List<RecommendBean.ConBean> getCon() {
        return con;
    }

    public void setCon(List<RecommendBean.ConBean> con) {
        this.con = con;
    }
}
