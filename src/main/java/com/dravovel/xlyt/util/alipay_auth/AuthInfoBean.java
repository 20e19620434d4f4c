/*
 * Reply of /appUser/getAuthInfo: the signed auth string that starts the Alipay sign-in.
 */
package com.dravovel.xlyt.util.alipay_auth;

import com.dravovel.xlyt.model.AppBaseBean;

public class AuthInfoBean extends AppBaseBean {
    private String authInfo;

    public String getAuthInfo() {
        return authInfo;
    }
}
