package com.dravovel.xlyt.Api.User.account;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class SignBean extends AppBaseBean implements Serializable {

    private String integral;
    private String integralAlias;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getIntegralAlias() {
        return integralAlias;
    }

    public void setIntegralAlias(String integralAlias) {
        this.integralAlias = integralAlias;
    }
}
