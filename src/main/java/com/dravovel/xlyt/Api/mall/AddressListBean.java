/*
 * Holds a list of AddressBean records in con, kept in the order set and shared by reference; it is
 * null until setCon runs.
 */
package com.dravovel.xlyt.Api.mall;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class AddressListBean extends AppBaseBean implements Serializable {

    private List<AddressBean> con;

    public List<AddressBean> getCon() {
        return con;
    }

    public void setCon(List<AddressBean> con) {
        this.con = con;
    }
}
