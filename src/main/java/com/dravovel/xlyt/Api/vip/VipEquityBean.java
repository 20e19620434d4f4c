/*
 * Holds one int, resId, with a getter and setter; an instance where it was never set reads 0.
 */
package com.dravovel.xlyt.Api.vip;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class VipEquityBean extends AppBaseBean implements Serializable {

    private int resId;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
