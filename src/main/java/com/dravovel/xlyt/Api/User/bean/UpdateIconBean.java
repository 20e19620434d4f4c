package com.dravovel.xlyt.Api.User.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class UpdateIconBean extends AppBaseBean implements Serializable {

    private String icon;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
