/*
 * Response wrapper whose con field lists GoodsBean items. con is null until set, so a missing list
 * and an empty list are different values.
 */
package com.dravovel.xlyt.Api.mall;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class MallSectionDetailBean extends AppBaseBean implements Serializable {

    private List<GoodsBean> con;

    public List<GoodsBean> getCon() {
        return con;
    }

    public void setCon(List<GoodsBean> con) {
        this.con = con;
    }
}
