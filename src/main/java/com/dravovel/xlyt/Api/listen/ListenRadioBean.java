/*
 * Reply bean for the air resource list: the base fields plus a con list of RecommendBean.ConBean
 * entries.
 */
package com.dravovel.xlyt.Api.listen;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class ListenRadioBean extends AppBaseBean {

    private List<RecommendBean.ConBean> con;

    public List<RecommendBean.ConBean> getCon() {
        return con;
    }

    public void setCon(List<RecommendBean.ConBean> con) {
        this.con = con;
    }

}
