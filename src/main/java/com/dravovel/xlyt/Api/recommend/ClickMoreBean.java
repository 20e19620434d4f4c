/*
 * Wraps one list, con, of RecommendBean.ConBean.DetailListBean, so its items expose the same
 * fields as a RecommendBean section's detailList.
 */
package com.dravovel.xlyt.Api.recommend;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class ClickMoreBean extends AppBaseBean implements Serializable {

    private List<RecommendBean.ConBean.DetailListBean> con;

    public List<RecommendBean.ConBean.DetailListBean> getCon() {
        return con;
    }

    public void setCon(List<RecommendBean.ConBean.DetailListBean> con) {
        this.con = con;
    }
}
