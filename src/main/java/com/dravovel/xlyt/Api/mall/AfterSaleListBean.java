/*
 * Holds a list of ShoppingCartBean items in one field, set and read as the same list through plain
 * accessors.
 */
package com.dravovel.xlyt.Api.mall;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class AfterSaleListBean extends AppBaseBean {


    private List<ShoppingCartBean> con;

    public List<ShoppingCartBean> getCon() {
        return con;
    }

    public void setCon(List<ShoppingCartBean> con) {
        this.con = con;
    }
}
