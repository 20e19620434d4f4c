/*
 * Extends AppBaseBean with one int field, object, which stays 0 until set.
 */
package com.dravovel.xlyt.Api.User.bean;

import com.dravovel.xlyt.model.AppBaseBean;

public class RegisterStatusBean extends AppBaseBean{
    private int object;

    public int getObject() {
        return object;
    }

    public void setObject(int object) {
        this.object = object;
    }
}
