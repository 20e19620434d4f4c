/*
 * Response model for the sign-up status request: it extends AppBaseBean with two string flags,
 * ifCanSignUp and ifUserSignUp, read and written through plain accessors.
 */
package com.dravovel.xlyt.Api.activity;

import com.dravovel.xlyt.model.AppBaseBean;

public class ActivityInfoBean extends AppBaseBean {

    private String ifCanSignUp;
    private String ifUserSignUp;

    public String getIfCanSignUp() {
        return ifCanSignUp;
    }

    public void setIfCanSignUp(String ifCanSignUp) {
        this.ifCanSignUp = ifCanSignUp;
    }

    public String getIfUserSignUp() {
        return ifUserSignUp;
    }

    public void setIfUserSignUp(String ifUserSignUp) {
        this.ifUserSignUp = ifUserSignUp;
    }
}
