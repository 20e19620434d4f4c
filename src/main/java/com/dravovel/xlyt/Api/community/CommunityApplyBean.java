/*
 * Response bean whose object field holds the resident information that submitApply receives after
 * posting an application.
 */
package com.dravovel.xlyt.Api.community;

import com.dravovel.xlyt.Api.User.account.UserBean;
import com.dravovel.xlyt.model.AppBaseBean;

public class CommunityApplyBean extends AppBaseBean {
    private UserBean.ConBean.ResidentInfo object;

    public UserBean.ConBean.ResidentInfo getObject() {
        return object;
    }

    public void setObject(UserBean.ConBean.ResidentInfo object) {
        this.object = object;
    }
}
