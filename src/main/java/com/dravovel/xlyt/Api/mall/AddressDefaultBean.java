/*
 * Wraps a single AddressBean under object; the getter returns null until the setter has run, so
 * callers must check it before reading address fields.
 */
package com.dravovel.xlyt.Api.mall;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class AddressDefaultBean extends AppBaseBean implements Serializable {

    private AddressBean object;

    public AddressBean getObject() {
        return object;
    }

    public void setObject(AddressBean object) {
        this.object = object;
    }
}
