package com.dravovel.xlyt.Api.vip;

import com.dravovel.xlyt.model.AppBaseBean;
import java.io.Serializable;

public class VipEquityBean extends AppBaseBean implements Serializable {

    private String resId;

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }
}
