/*
 * Carries a user's score as the single int entity, read and written through a plain getter and
 * setter.
 */
package com.dravovel.xlyt.Api.User;

import com.dravovel.xlyt.model.AppBaseBean;

public class PeopleScoreBean extends AppBaseBean {
    /**
     * {"isError":false,"errorMsg":"此用户积分信息返回成功!","entity":"0"}
     */
    private int entity;

    public int getEntity() {
        return entity;
    }

    public void setEntity(int entity) {
        this.entity = entity;
    }
}
